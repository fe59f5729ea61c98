package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeSupport;
import java.util.StringTokenizer;

import oracle.ide.help.HelpSystem;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.jui.HintTextArb;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.ViewObjectBindPanel;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTIteratorBinding;
import oracle.jbo.uicli.controls.JUNavigationBar;

/**
 * This class supports configuring the view binding property of a
 * JUNavigationBar or JUStatusBar.
 * It returns a custom editor that
 * shows UI for selecting a view (iterator).
 */
public class JUIteratorBindingExtension extends BC4JBaseModelExtension {
    private _attributePanel _bindPanel;    // property editor UI
    private String _text="";               // Display string for property editor
    JboAppModule _appModule = null;
    private PropertyChangeSupport _support = null;

    public JUIteratorBindingExtension(PropertyChangeSupport support) {
        super();
        _support = support;
    }

    /** update the UI when the underlying value is changed */
    public void setValue(Object o) {
        // No panel means setApplicationModule has not run yet.
        if(_bindPanel == null)
            return;
        if (o instanceof DTIteratorBinding) {
            _bindPanel.setValue((DTIteratorBinding)o);
            _text = ((DTIteratorBinding)o).getBindName();
        } else {
            // Any other value, including null, resets to a fresh empty panel and an empty display
            // string.
            _bindPanel = new _attributePanel(_appModule);
            _bindPanel.setHintText(HintTextArb.getString(40));
            _text = "";
        }
    }
    
    /** return the current value of the editor */
    public Object getValue() {
        if (_bindPanel != null) {
            try {
                return _bindPanel.getValue();
            } catch(Exception e) { }
        }
        return null;
    }
    
    /** return the display String for the editor */
    public String getDisplayString() {
        return _text;
    }
    
    /** return the actual editor UI */
    public Component getCustomEditor() {
        // Read the value before the panel is replaced, then push it into the new panel so the
        // selection survives.
        Object o = getValue();
        _bindPanel = new _attributePanel(_appModule);
        _bindPanel.setHintText(HintTextArb.getString(40));
        setValue(o);
        HelpSystem.getHelpSystem().registerTopic(_bindPanel, 
            "f1_jclientmodelview_html");
        return _bindPanel;
    }
    


    /** compute optional initialization code to insert into the generated superclass for
        this property's value */
    public String getJavaInitializationString() {
        String viewName = _bindPanel.getValue().getBindName();

        // A navigation bar's factory also takes the control variable; a status bar's does not.
        if (getSubComponent().getLiveInstance() instanceof JUNavigationBar) {
            return _componentClass() + ".createViewBinding(" +
            getPanelBindingVariableName() + ", " + getVariableName() + ", \"" +
            viewName + "\", null, \"" + viewName + "Iter\")";
        }
        return _componentClass() + ".createViewBinding(" +
          getPanelBindingVariableName() + ", \"" +
          viewName + "\", null, \"" + viewName + "Iter\")";
    }
    
  public String _componentClass() {
    if (getSubComponent().getLiveInstance() instanceof JUNavigationBar) {
      return "JUNavigationBar";
    }
    return "JUStatusBar";
  }

    /** set the app module to browse for configuring this property's value */
    public void setApplicationModule(JboAppModule appModule) {
        _bindPanel = new _attributePanel(appModule);
        _appModule = appModule;
    }
    
    /** Specialized version of ViewObjectBindPanel that handles updating the display
        text and propagating changes to the containing property inspector */
    class _attributePanel extends ViewObjectBindPanel {
        DTIteratorBinding _origValue;

        public _attributePanel(JboAppModule appModule) {
            super(appModule);
        }
        
        /** update the panel with the current value of the property */
        public void setValue(DTIteratorBinding dti) {
          _origValue = dti;
            setBindName(dti.getBindName());
            updateBindName();
        }
        
        /** get the current value from this panel (called by getValue in the parent extension) */
        public DTIteratorBinding getValue() {
            try { 
                StringTokenizer st = new StringTokenizer(getBindName(), ".");
                // Only the part before the first dot is kept: "Dept.Loc" yields "Dept". An empty
                // bind name makes nextToken throw, and the method returns null.
                String selectedView = (String) st.nextToken();
                return new DTIteratorBinding(selectedView);
            } catch (Exception e) {
              return null; 
            }
        }

      protected void firePropertyChange(String oldBindName, String newBindName) {
        // The old value is whatever setValue last loaded, not the oldBindName argument.
        _support.firePropertyChange(null, _origValue, getValue());
      }

      public Dimension getPreferredSize() {
        return new Dimension(300, 400);
      }
      public Dimension getMinimumSize() {
        return getPreferredSize();
      }
    }
}
