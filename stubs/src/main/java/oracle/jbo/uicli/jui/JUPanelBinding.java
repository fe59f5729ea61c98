// Stand-in for the client runtime's panel binding: its name, panel, application and binding context (it holds no region bindings
// or iterators); the members generated panels call.
package oracle.jbo.uicli.jui;

import java.awt.Container;
import javax.swing.JPanel;

import oracle.adf.model.BindingContext;
import oracle.jbo.LocaleContext;
import oracle.jbo.uicli.binding.JUApplication;
import oracle.jbo.uicli.binding.JUCtrlValueBinding;

public class JUPanelBinding
{
  private String name;
  private Container panel;
  private BindingContext bindingContext;
  private JUApplication application;

  public JUPanelBinding()
  {
  }

  public JUPanelBinding(JPanel panel)
  {
    this.panel = panel;
  }

  /** A binding named after its page definition usage, as generated panels declare it. */
  public JUPanelBinding(String name)
  {
    this.name = name;
  }

  public JUPanelBinding(String name, Container panel)
  {
    this.name = name;
    this.panel = panel;
  }

  /** A binding on the nested application module of that name; this binding holds no application module to look it up in. */
  public JUPanelBinding(String name, String nestedAppName, Container panel)
  {
    this(name, panel);
  }

  public String getName()
  {
    return name;
  }

  /** The name given at construction (application or binding-container name). */
  public String getApplicationName()
  {
    return name;
  }

  public Container getPanel()
  {
    return panel;
  }

  public void setPanel(Container panel)
  {
    this.panel = panel;
  }

  /** Binds the panel in the context: this binding, now on the panel. */
  public JUPanelBinding setup(BindingContext ctx, Object panel)
  {
    setBindingContext(ctx);
    setPanel((Container) panel);
    return this;
  }

  public void setApplication(JUApplication application)
  {
    this.application = application;
  }

  /** The application given to this binding, or one of its own where none was given. */
  public JUApplication getApplication()
  {
    if (application == null)
    {
      application = new JUApplication();
    }
    return application;
  }

  /** Executes the binding's iterators; it holds none. */
  public void execute()
  {
  }

  public void release(int flags)
  {
    panel = null;
  }

  public void releaseDataControl()
  {
    panel = null;
  }

  public void refreshControl()
  {
  }

  /**
   * Always false here, unlike ADF, which reports whether the data control's transaction has
   * pending changes.
   */
  public boolean isTransactionDirty()
  {
    return false;
  }

  public void reportException(Exception ex)
  {
    ex.printStackTrace();
  }

  /** The control's model (its document for a text control); this binding holds no control bindings of its own. */
  public Object bindUIControl(String controlBindingName, Object control)
  {
    return control instanceof javax.swing.text.JTextComponent ? ((javax.swing.text.JTextComponent) control).getDocument()
      : oracle.jbo.common.JboBeanUtils.getProperty(control, "model");
  }

  /**
   * Always null here, unlike ADF, which returns the named control value binding.
   */
  public JUCtrlValueBinding findCtrlValueBinding(String name)
  {
    return null;
  }

  public Object findControlBinding(String name)
  {
    return null;
  }

  public String getLabel(String viewName, String attName, LocaleContext locale)
  {
    return attName;
  }

  public JUPanelBinding findNestedPanelBinding(String name)
  {
    return (JUPanelBinding) findRegionBinding(name);
  }

  public void setBindingContext(BindingContext ctx)
  {
    bindingContext = ctx;
  }

  public BindingContext getBindingContext()
  {
    return bindingContext;
  }

  public Object findRegionBinding(String regionName)
  {
    return null;
  }
}
