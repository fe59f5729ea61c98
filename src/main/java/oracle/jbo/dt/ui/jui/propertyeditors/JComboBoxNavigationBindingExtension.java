/*
 * Edits a combo box navigation binding: an attribute-list panel picks a view and its attributes,
 * and the editor converts between that panel and DTJComboBoxNavigationBinding values, then
 * generates a JUComboBoxBinding.createNavigationBinding call from them. setApplicationModule
 * creates the panel, and setValue does nothing until it has run. getCustomEditor reads the current
 * value, replaces the panel and loads that value into the new one. Panel edits reach listeners
 * through the PropertyChangeSupport given to the constructor, with the binding last loaded by
 * setValue as the old value.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.StringTokenizer;

import oracle.ide.help.HelpSystem;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.jui.HintTextArb;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.AttributeListBindPanel;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJComboBoxNavigationBinding;

public class JComboBoxNavigationBindingExtension extends  BC4JBaseModelExtension {

  /**
   * The inner panel fires its changes through this shared support.
   */
  public JComboBoxNavigationBindingExtension(PropertyChangeSupport support) {
    super();
    _support = support;
  }

  public void setValue(Object o) {
    if (_bindPanel == null)
      return;
    if (o instanceof DTJComboBoxNavigationBinding) {
       _bindPanel.setValue((DTJComboBoxNavigationBinding)o);
      _text = ((DTJComboBoxNavigationBinding)o).getBindName();
    }
    else {
      // Any value that is not a navigation binding resets the editor to a blank panel and an empty
      // display string.
      _bindPanel = new _attributePanel(_appModule);
      _bindPanel.setHintText(HintTextArb.getString(46));
      _text = "";
    }
  }

  public Object getValue() {
    if (_bindPanel != null) {
      try {
        return _bindPanel.getValue();
      } catch (Exception e) {
        return null;
      }
    }
    return null;
  }

  public String getDisplayString() {
    return _text;
  }

  public Component getCustomEditor() {
    // The value is read before the panel is replaced so the new panel can be loaded with it.
    Object o = getValue();

    _bindPanel = new _attributePanel(_appModule);
    _bindPanel.setHintText(HintTextArb.getString(46));
    if (o instanceof DTJComboBoxNavigationBinding) {
      _bindPanel.setValue((DTJComboBoxNavigationBinding)o);
    }
    HelpSystem.getHelpSystem().registerTopic(_bindPanel, "f1_jclientmodelnavigate_html");
    return _bindPanel;
  }

  public String getJavaInitializationString() {
    String bindName = _bindPanel.getValue().getBindName();
    // For a bind name "Emp.Ename,Sal" the view is "Emp" and the attribute text is "Ename,Sal".
    // Each comma-separated name then becomes a quoted element, giving {"Ename", "Sal"}.
    String viewName = bindName.substring(0, bindName.indexOf("."));
    String attributeNames = bindName.substring(bindName.indexOf(".")+1);

    StringTokenizer atts = new StringTokenizer(attributeNames, ",");
    StringBuffer buf = new StringBuffer("\"" + atts.nextToken() +"\"");
    while (atts.hasMoreTokens()) {
       buf.append(", \"" + atts.nextToken() +"\"");
    }

    // The arguments are the panel binding variable, the component variable, the view name, null,
    // the view name plus "Iter", the attribute array, and two nulls.
    return "JUComboBoxBinding.createNavigationBinding(" +  getPanelBindingVariableName() +
                ", " + getVariableName() + ", \"" + viewName +"\", null, " +
                "\"" + viewName + "Iter\", new String [] {" + buf.toString() + "}, " +
                "null, null)";
  }

  public void setApplicationModule(JboAppModule appModule) {
    // A new application module discards the previous panel and whatever it held.
    _bindPanel = new _attributePanel(appModule);
    _appModule = appModule;
  }

  JboAppModule _appModule = null;
  private _attributePanel _bindPanel;
  private String _text = "";
  private PropertyChangeSupport _support = null;

/**
 * An attribute-list panel that remembers the binding it was loaded with, so change events can
 * report that binding as the old value.
 */
class _attributePanel
  extends AttributeListBindPanel
  implements VetoableChangeListener {
 public _attributePanel(JboAppModule appModule) {
     super(appModule);
 }
  DTJComboBoxNavigationBinding _origValue;

  public void setValue(DTJComboBoxNavigationBinding dtf) {
    _origValue = dtf;
    setBindName(dtf.getBindName());
    updateBindName();
  }
  public DTJComboBoxNavigationBinding getValue() {
    try {
      // Only the first two dot-separated tokens are kept. A name without a dot makes nextToken
      // throw, and the method then returns null.
      StringTokenizer st = new StringTokenizer(getBindName(), ".");
      String selectedView = st.nextToken();
      String attributeValue = st.nextToken();
      return new  DTJComboBoxNavigationBinding(selectedView + "." + attributeValue);
    }catch (Exception e) {
      return null;
    }
  }

  protected void firePropertyChange(String oldBindName, String newBindName) {
    // The string arguments are ignored. The old value is the binding given to setValue, and the
    // new one is rebuilt from the panel's current bind name.
    _support.firePropertyChange(null, _origValue, getValue());
  }

  public void vetoableChange(PropertyChangeEvent evt) throws
    PropertyVetoException {
    super.vetoableChange(evt);
  }
}
}
