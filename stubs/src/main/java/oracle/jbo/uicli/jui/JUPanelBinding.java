// Stand-in for the client runtime's panel binding: its name, panel, binding context and region bindings.
package oracle.jbo.uicli.jui;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;

import oracle.adf.model.BindingContext;

public class JUPanelBinding
{
  private String name;
  private JPanel panel;
  private BindingContext bindingContext;
  private final Map<String, Object> regionBindings = new HashMap<String, Object>();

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

  public JUPanelBinding(String name, JPanel panel)
  {
    this.name = name;
    this.panel = panel;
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

  public JPanel getPanel()
  {
    return panel;
  }

  public void setBindingContext(BindingContext ctx)
  {
    bindingContext = ctx;
  }

  public BindingContext getBindingContext()
  {
    return bindingContext;
  }

  public void addRegionBinding(String regionName, Object binding)
  {
    regionBindings.put(regionName, binding);
  }

  public Object findRegionBinding(String regionName)
  {
    return regionBindings.get(regionName);
  }
}
