// Stand-in for the host's editor life-cycle listener.
package oracle.ide.editor;

public interface EditorListener
{
  void editorOpened(Editor editor);

  void editorActivated(Editor editor);

  void editorDeactivated(Editor editor);

  void editorClosed(Editor editor);
}
