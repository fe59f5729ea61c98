// Stand-in for the host's editor: a view on a document node.
package oracle.ide.editor;

import oracle.ide.view.View;

public class Editor extends View
{
  public void open()
  {
  }

  public void close()
  {
  }
}
