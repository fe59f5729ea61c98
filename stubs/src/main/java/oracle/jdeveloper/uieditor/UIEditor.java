// Stand-in for the host's visual (UI) editor: an editor on a Java class's component source; opening it runs jbInit on the live components.
package oracle.jdeveloper.uieditor;

import java.util.Collections;

import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.jdeveloper.cmt.CmtComponent;
import oracle.jdeveloper.cmt.CmtComponentManager;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtMethodCall;
import oracle.jdeveloper.cmt.CmtMethodSource;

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

  /** Opening the editor runs the class's jbInit calls on the live instances of its components. */
  public void open()
  {
    CmtMethodSource init = getComponentSource() == null ? null : getComponentSource().getInitMethod();
    for (Object call : init == null ? Collections.emptyList() : init.getMethodCalls(false))
    {
      ((CmtMethodCall) call).invoke();
    }
  }

  public void setComponentSource(CmtComponentSource componentSource)
  {
    this.componentSource = componentSource;
  }
}
