// Stand-in for the host's editor opening helpers: no editor frames are opened here.
package oracle.ide.editor;

import oracle.ide.Context;
import oracle.ide.model.Node;

public final class EditorUtil
{
  private EditorUtil()
  {
  }

  public static Editor openDefaultEditorInFrame(Node node)
  {
    return null;
  }

  public static Editor openExplicitEditorInFrame(Class editorClass, Context context)
  {
    return null;
  }
}
