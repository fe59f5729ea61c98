/*
 * Edits a list navigation binding: an attribute-list panel picks a view and its attributes, and
 * the editor converts between that panel and DTJListNavigationBinding values, then generates a
 * JUListSingleSelBinding.createNavigationBinding call. setApplicationModule creates the panel, and
 * setValue is ignored until then. getCustomEditor reads the current value, rebuilds the panel and
 * reloads the value into it. Panel edits are fired through the support passed to the constructor,
 * with the binding last loaded by setValue as the old value.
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
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJListNavigationBinding;

public class JListNavigationBindingExtension extends  BC4JBaseModelExtension {

  public JListNavigationBindingExtension(PropertyChangeSupport support) {
    super();
    _support = support;
  }

  public void setValue(Object o) {
    if (_bindPanel == null)
      return;
    if (o instanceof DTJListNavigationBinding) {
       _bindPanel.setValue((DTJListNavigationBinding)o);
      _text = ((DTJListNavigationBinding)o).getBindName();
    }
    else {
      // Any value that is not a list navigation binding resets the editor to a blank panel and an
      // empty display string.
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
    if (o instanceof DTJListNavigationBinding) {
      _bindPanel.setValue((DTJListNavigationBinding)o);
    }
    HelpSystem.getHelpSystem().registerTopic(_bindPanel, "f1_jclientmodelnavigate_html");
    return _bindPanel;
  }

  public String getJavaInitializationString() {
    String bindName = _bindPanel.getValue().getBindName();
    // The bind name "Dept.Dname,Loc" gives the view "Dept" and the attributes "Dname" and "Loc",
    // which become {"Dname", "Loc"} in the generated array.
    String viewName = bindName.substring(0, bindName.indexOf("."));
    String attributeNames = bindName.substring(bindName.indexOf(".")+1);

    StringTokenizer atts = new StringTokenizer(attributeNames, ",");
    StringBuffer buf = new StringBuffer("\"" + atts.nextToken() +"\"");
    while (atts.hasMoreTokens()) {
       buf.append(", \"" + atts.nextToken() +"\"");
    }

    // The arguments match the combo box variant except that only one null follows the attribute
    // array.
    return "JUListSingleSelBinding.createNavigationBinding(" +  getPanelBindingVariableName() +
                ", " + getVariableName() + ", \"" + viewName +"\", null, " +
                "\"" + viewName + "Iter\", new String [] {" + buf.toString() + "}, " +
                "null)";
  }

  public void setApplicationModule(JboAppModule appModule) {
    _bindPanel = new _attributePanel(appModule);
    _appModule = appModule;
  }

  JboAppModule _appModule = null;
  private _attributePanel _bindPanel;
  private String _text = "";
  private PropertyChangeSupport _support = null;

/**
 * An attribute-list panel that remembers the binding it was loaded with, so that binding can be
 * reported as the old value.
 */
class _attributePanel
  extends AttributeListBindPanel
  implements VetoableChangeListener {
 public _attributePanel(JboAppModule appModule) {
     super(appModule);
 }
  DTJListNavigationBinding _origValue;

  public void setValue(DTJListNavigationBinding dtf) {
    _origValue = dtf;
    setBindName(dtf.getBindName());
    updateBindName();
  }
  public DTJListNavigationBinding getValue() {
    try {
      // Only the first two dot-separated tokens are used. A name without a dot makes nextToken
      // throw, and the method returns null.
      StringTokenizer st = new StringTokenizer(getBindName(), ".");
      String selectedView = st.nextToken();
      String attributeValue = st.nextToken();
      return new  DTJListNavigationBinding(selectedView + "." + attributeValue);
    }catch (Exception e) {
      return null;
    }
  }

  protected void firePropertyChange(String oldBindName, String newBindName) {
    // The string arguments are ignored in favour of the loaded binding and a binding rebuilt from
    // the current bind name.
    _support.firePropertyChange(null, _origValue, getValue());
  }

  public void vetoableChange(PropertyChangeEvent evt) throws
    PropertyVetoException {
    super.vetoableChange(evt);
  }
}
}
