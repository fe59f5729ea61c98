// Stand-in for the host's editor opening helpers: the default editor is a plain editor on the node made current; no frames.
package oracle.ide.editor;

import oracle.ide.Context;
import oracle.ide.model.Node;

public final class EditorUtil
{
  private EditorUtil()
  {
  }

  /** A plain editor on the node (in the active workspace and project), made the current editor. */
  public static Editor openDefaultEditorInFrame(Node node)
  {
    Context ctx = Context.newIdeContext();
    ctx.setNode(node);
    Editor editor = new Editor();
    editor.setContext(ctx);
    EditorManager.getEditorManager().setCurrentEditor(editor);
    return editor;
  }

  public static Editor openExplicitEditorInFrame(Class editorClass, Context context)
  {
    return null;
  }
}
