// Stand-in for the host's visual (UI) editor: an editor on a Java class's component source.
package oracle.jdeveloper.uieditor;

import oracle.ide.editor.Editor;
import oracle.jdeveloper.cmt.CmtComponentSource;

public class UIEditor extends Editor
{
  private CmtComponentSource componentSource;

  public CmtComponentSource getComponentSource()
  {
    return componentSource;
  }

  public void setComponentSource(CmtComponentSource componentSource)
  {
    this.componentSource = componentSource;
  }
}
