/*
 * Build hook that keeps an editor, a palette item and a Java file. After a successful build, it
 * queues an AddNodeToEditor with those three objects on the Swing event thread. After a failed
 * build, it does nothing.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import javax.swing.SwingUtilities;

import oracle.ide.compiler.PostBuilder;
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jdeveloper.uieditor.UIEditor;

public class HelperClassCompileListener
  implements PostBuilder
{
  public HelperClassCompileListener(UIEditor editor,
                                    PaletteItemDefinition item,
                                    JavaFile javaFile)
  {
    _editor    = editor;
    _item      = item;
    _javaFile  = javaFile;
  }

  public void postBuild(boolean compilationSuccessful)
  {
    if(compilationSuccessful)
    {
      // invokeLater queues the node addition to run later on the event dispatch thread instead of
      // inside postBuild.
      SwingUtilities.invokeLater(new AddNodeToEditor(_editor,
                                                     _item,
                                                     _javaFile));
    }
  }

  UIEditor                 _editor;
  PaletteItemDefinition    _item;
  JavaFile                 _javaFile;
}
