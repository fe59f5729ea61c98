// Stand-in for the host's visual (UI) editor: an editor on a Java class's component source.
package oracle.jdeveloper.uieditor;

import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.jdeveloper.cmt.CmtComponent;
import oracle.jdeveloper.cmt.CmtComponentManager;
import oracle.jdeveloper.cmt.CmtComponentSource;

public class UIEditor extends Editor
{
  private CmtComponentSource componentSource;

  /** The component model of the class in the context's node (a .java file) of the context's project. */
  public CmtComponentSource getComponentSource()
  {
    Context ctx = getContext();
    if (componentSource == null && ctx != null && ctx.getNode() != null)
    {
      CmtComponent c = CmtComponentManager.getCmtComponents(ctx.getProject()).getComponent(ctx.getNode().getURL());
      componentSource = c instanceof CmtComponentSource ? (CmtComponentSource) c : null;
    }
    return componentSource;
  }

  public void setComponentSource(CmtComponentSource componentSource)
  {
    this.componentSource = componentSource;
  }
}
