// Stand-in for the host's view selection listener.
package oracle.ide.view;

public interface ViewSelectionListener
{
  void viewSelectionChanged(ViewSelectionEvent event);
}
