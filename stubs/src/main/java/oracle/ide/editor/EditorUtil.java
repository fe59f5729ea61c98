// Stand-in for the host's editor opening helpers: an editor on the node (a plain one by default), opened and made current; no frames.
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

  /** An editor of the class on the context's node, opened and made the current editor. */
  public static Editor openExplicitEditorInFrame(Class editorClass, Context context)
  {
    try
    {
      Editor editor = (Editor) editorClass.getDeclaredConstructor().newInstance();
      editor.setContext(context);
      editor.open();
      EditorManager.getEditorManager().setCurrentEditor(editor);
      return editor;
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
