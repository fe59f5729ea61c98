// Stand-in for the host's visual editor controller: a component added to an editor goes into its component model.
package oracle.jdevimpl.uieditor;

import java.awt.Dimension;
import java.awt.Point;

import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtModel;
import oracle.jdeveloper.cmt.CmtModelNode;
import oracle.jdeveloper.uieditor.UIEditor;

public class UIEditorController
{
  private static final UIEditorController INSTANCE = new UIEditorController();

  public static UIEditorController getInstance()
  {
    return INSTANCE;
  }

  /**
   * Adds a component of the class to the parent node (the root when null) of the editor's model, which
   * writes the field and the jbInit calls and tells the model's observers.
   */
  public void addNode(UIEditor editor, String className, String initializer, String library,
                      String technologyScope, CmtModelNode parent, Point location, Dimension size)
  {
    CmtComponentSource source = editor == null ? null : editor.getComponentSource();
    if (source != null)
    {
      CmtModel model = source.getModel();
      model.add(parent != null ? parent : model.getRoot(), className, initializer, location, size, null);
    }
  }
}
