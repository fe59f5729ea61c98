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
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJSpinnerNavigationBinding;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * An extension to handle the Java initialization and Component Property Unleashed integration for JSpinner components to
 * set up the navigation for this spinner
 */
public class JSpinnerNavigationBindingExtension extends BC4JBaseModelExtension {
    private _attributePanel _bindPanel;

    private String _text = "";

    JboAppModule _appModule = null;

    private PropertyChangeSupport _support = null;

    public JSpinnerNavigationBindingExtension(PropertyChangeSupport support) {
        _support = support;
    }

    /**
     * Initialize the object with a preexisting DTJSpinnerNavigationBinding
     * 
     */
    public void setValue(Object o) {
        // Nothing to do until the application module has been set
        if (_bindPanel == null) {
            return;
        }

        if (o instanceof DTJSpinnerNavigationBinding) {
            _bindPanel.setValue((DTJSpinnerNavigationBinding) o);
            _text = ((DTJSpinnerNavigationBinding) o).getBindName();
        } else {
            // Create a default panel
            _bindPanel = new _attributePanel(_appModule);
            // A value that is not a spinner binding replaces the panel with an empty one, so any
            // earlier selection is discarded.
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

    /**
     * Get a String representation of the BusinessObject
     */
    public String getDisplayString() {
        return _text;
    }

    /**
     * Create a UI version of the binding.
     */
    public Component getCustomEditor() {
        Object o = getValue();

        // A fresh panel is built on every call and replaces the one setValue and getValue use. The
        // current value is read first so that it can be loaded back into the new panel.
        _bindPanel = new _attributePanel(_appModule);
        _bindPanel.setHintText(HintTextArb.getString(46));

        if (o instanceof DTJSpinnerNavigationBinding) {
            _bindPanel.setValue((DTJSpinnerNavigationBinding) o);
        }
        // Register help topic
        HelpSystem.getHelpSystem().registerTopic(_bindPanel, "f1_jclientmodelnavigate_html");
        return _bindPanel;
    }

    /**
     * @return the string that converts this BusinessObject to a statement
     */
    public String getJavaInitializationString() {
        // Only the first attribute after the dot is emitted, so a bind name like "Emp.Sal,Comm"
        // produces new String [] {"Sal"}. If the name has no dot, indexOf returns -1 and substring
        // throws.
        String bindName = ((DTJSpinnerNavigationBinding) _bindPanel.getValue()).getBindName();
        String viewName = bindName.substring(0, bindName.indexOf("."));
        String attributeNames = bindName.substring(bindName.indexOf(".") + 1);

        StringTokenizer atts = new StringTokenizer(attributeNames, ",");
        StringBuffer buf = new StringBuffer("\"" + atts.nextToken() + "\"");

        return "JUSpinnerBinding.createNavigationBinding(" + getPanelBindingVariableName() + ", " + getVariableName()
                + ", " + "\"" + viewName + "\", null, \"" + viewName + "Iter\", new String [] {" + buf.toString()
                + "})";

    }

    /**
     * Set the current application module this wizard operates against
     */
    public void setApplicationModule(JboAppModule appModule) {
        // Each new application module gets a new panel, and setValue does nothing until this has
        // run once.
        _bindPanel = new _attributePanel(appModule);
        _appModule = appModule;

    }

    /**
     * This is a mapping panel that lets you set a component to the view objects attribute.
     */
    class _attributePanel extends AttributeListBindPanel implements VetoableChangeListener {
        DTJSpinnerNavigationBinding _origValue;
        public _attributePanel(JboAppModule appModule) {
            super(appModule);
        }


        public void setValue(DTJSpinnerNavigationBinding binding) {
            _origValue = binding;
            setBindName(binding.getBindName());
            updateBindName();
        }


        /**
         * Get the current spinner binding extension object
         * 
         * @return the DTJSpinnerNavigationBinding that is using this dialog box.
         */
        public DTJSpinnerNavigationBinding getValue() {
            try {
                // The name is split on "." and only the first two tokens are kept, so "Emp.Sal"
                // gives view "Emp" and attribute "Sal". A name with no dot throws, and the catch
                // returns null.
                StringTokenizer st = new StringTokenizer(getBindName(), ".");
                String selectedView = st.nextToken();
                String attributeValue = st.nextToken();
                return new DTJSpinnerNavigationBinding(selectedView + "." + attributeValue);
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Notifies listeners that the binding has changed
         * 
         * @param oldBindName is the name before the control was updated
         * @param newBindName is the name after the user has selected the component
         */
        protected void firePropertyChange(String oldBindName, String newBindName) {
            // The property name is null and the old value is the binding last passed to setValue.
            // If no binding was loaded, the old value is null as well.
            JSpinnerNavigationBindingExtension.this._support.firePropertyChange(null, _origValue,
                                        getValue());
        }

        /**
         * Vetoes closing the panel unless exactly one attribute is selected
         * 
         * @param evt who wants to veto this property change
         */
        public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
            // Mapping panel is closing.
            if ("closed".equals(evt.getPropertyName())) {
                // This assumes the new value of a "closed" event is a non-null Boolean; any other
                // type makes the cast throw.
                Boolean val = (Boolean) evt.getNewValue();

                if (val.booleanValue() == true) {

                    // Exactly one value needs to be set for the spinner
                    int count = _getAttributeCount();

                    if (count > 1) {
                        String err = PropEditArb.getString(25);
                        DtuUtil.errorMessageDialog(this, err, null);
                        throw new PropertyVetoException(err, null);
                    } else if (count <= 0) {
                        String err = PropEditArb.getString(26);
                        DtuUtil.errorMessageDialog(this, err, null);
                        throw new PropertyVetoException(err, null);
                    }
                }
            }

            // Let the superclass handle the rest
            super.vetoableChange(evt);

        }

    }

}
