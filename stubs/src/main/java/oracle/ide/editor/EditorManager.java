// Stand-in for the host's editor manager: the current editor, the editor listeners, the dynamic editor addins and the
// editors' shared context menu, kept for the host to use.
package oracle.ide.editor;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.controller.ContextMenu;

public class EditorManager
{
  private static final EditorManager INSTANCE = new EditorManager();

  private final List<EditorListener> listeners = new ArrayList<EditorListener>();
  private final List<Object> dynamicAddins = new ArrayList<Object>();
  private final ContextMenu contextMenu = new ContextMenu();
  private Editor currentEditor;

  public static EditorManager getEditorManager()
  {
    return INSTANCE;
  }

  public Editor getCurrentEditor()
  {
    return currentEditor;
  }

  /** Makes the editor current, telling the listeners (opened on first use, deactivated, activated). */
  public void setCurrentEditor(Editor editor)
  {
    Editor old = currentEditor;
    currentEditor = editor;
    for (EditorListener l : getEditorListeners())
    {
      if (old != null && old != editor)
      {
        l.editorDeactivated(old);
      }
      if (editor != null && editor != old)
      {
        // Opened is told each time a different editor becomes current, not only the first time,
        // unlike the host, which tells it once per editor.
        l.editorOpened(editor);
        l.editorActivated(editor);
      }
    }
  }

  public synchronized void addEditorListener(EditorListener l)
  {
    listeners.add(l);
  }

  public synchronized List<EditorListener> getEditorListeners()
  {
    return new ArrayList<EditorListener>(listeners);
  }

  public synchronized void registerDynamic(Object editorAddin)
  {
    dynamicAddins.add(editorAddin);
  }

  public synchronized List<Object> getDynamicAddins()
  {
    return new ArrayList<Object>(dynamicAddins);
  }

  public ContextMenu getContextMenu()
  {
    return contextMenu;
  }
}
