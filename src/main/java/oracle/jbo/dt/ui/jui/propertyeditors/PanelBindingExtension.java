/*
 * Holds the panel binding property of a navigation bar or status bar itself, with no hosted
 * extension and no custom editor. Choosing its only tag stores a new DTIteratorPanelBinding and
 * fires a change through _support. The generated code and display text use "JUNavigationBar" when
 * the live instance is one, and "JUStatusBar" otherwise.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTIteratorPanelBinding;
import oracle.jbo.uicli.controls.JUNavigationBar;

public class PanelBindingExtension extends ExtensionContainer {
    public final String PANEL_BINDING = PropEditArb.getString(18);
    protected final String[] TAGS = {PANEL_BINDING};
    JboAppModule _appModule = null;
    Object _value = null;
    
    public PanelBindingExtension() {
    }

    /** return the list of tags */
    public String[] getTags() {
        // The tag is offered only for Java panels outside ADF projects.
        if (isJavaPanel() && !isAdfProject())
            return TAGS;
        return new String[] {};
    }
    
    public boolean supportsCustomEditor() {
        return false;
    }

    public Component getCustomEditor() {
        return null;
    }

    public void setSelectedTag(String tag) {
        // Any tag value gives a fresh, empty panel binding.
        setValue(new DTIteratorPanelBinding());
    }
    
    public void setValue(Object value) {
        Object oldValue = _value;
        _value = value;
        // The event has this object as its source and a null property name; PropertyChangeSupport
        // skips it when old and new are equal and non-null.
        _support.firePropertyChange(new PropertyChangeEvent(this,null,oldValue,_value));
    }

    public Object getValue() {
        return _value;
    }
    
    public Class[] getImplementationClasses() {
        return new Class[] {DTIteratorPanelBinding.class};
    }
    
    protected boolean isValid(Object o) {
        // instanceof is already false for null, so null is never valid.
        if (o != null && o instanceof DTIteratorPanelBinding)
            return true;
        return false;
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        _support.addPropertyChangeListener(l);
    }
    
    public void removePropertyChangeListener(PropertyChangeListener l) {
        _support.removePropertyChangeListener(l);
    }
    
    public String getJavaInitializationString() {
        // On a navigation bar this yields JUNavigationBar.createPanelBinding(panelVar,
        // componentVar), using the two variable names from the base class.
        return _componentClass() + ".createPanelBinding(" +
        getPanelBindingVariableName() + ", " + getVariableName() + ")";
    }

  public String _componentClass() {
      // Any live instance that is not a navigation bar, including null, gives "JUStatusBar".
      if (getSubComponent().getLiveInstance() instanceof JUNavigationBar) {
          return "JUNavigationBar";
      }
      return "JUStatusBar";
  }

    /**
     * Returning true tells the host that the value is edited in place, as there is no custom
     * editor.
     */
    public boolean isInline() {
      return true;
    }

    public String getDisplayString() {
      return _componentClass() + ".panelBinding";
    }
}
