// Stand-in for the host's main window: a frame that knows the last active view (the current editor).
package oracle.ide;

import javax.swing.JFrame;

import oracle.ide.editor.EditorManager;
import oracle.ide.view.View;

public class MainWindow extends JFrame
{
  private View lastActiveView;

  public MainWindow(String title)
  {
    super(title);
  }

  public View getLastActiveView()
  {
    if (lastActiveView == null)
    {
      return EditorManager.getEditorManager().getCurrentEditor();
    }
    return lastActiveView;
  }
}
