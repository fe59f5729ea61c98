package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JCheckBox;

import oracle.ide.help.HelpSystem;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceListExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceMethodCallExpression;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.jui.HintTextArb;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.AttributeListBindPanel;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJTableBinding;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtPropertySetting;
import oracle.jdeveloper.cmt.CmtPropertyState;
import oracle.jdeveloper.cmt.CmtSubcomponent;

/**
 * An extension to handle the Java initialization and Component Property Unleashed integration for JTable components
 */
public class JTableBindingExtension extends BC4JBaseModelExtension {
    private _attributePanel _bindPanel;

    private String _text = "";

    JboAppModule _appModule = null;

    private PropertyChangeSupport _support = null;

    String lastParam = "null";

    public JTableBindingExtension(PropertyChangeSupport support) {
        _support = support;
    }

    /**
     * This is used to tell the extension that it's associated with a given JTable.
     * 
     * @param ps the property state that we are associated with.
     */
    public void setPropertyState(CmtPropertyState ps) {
        // A state with no subcomponent is ignored and leaves the earlier association and lastParam
        // in place.
        if (ps == null || ps.getSubcomponent() == null) {
            return;
        }

        super.setPropertyState(ps);

        // Assume it's null
        lastParam = "null";

        CmtSubcomponent subComponent = ps.getSubcomponent();
        CmtComponentSource outerComponent = (CmtComponentSource) subComponent.getOuterComponent();

        CmtPropertySetting pSetting = outerComponent.getInitMethod().getPropertySetting(subComponent, "model");

        // Let's check this one out
        if (pSetting != null) {
            try {
                SourceMethodCallExpression jmc = pSetting.getMethodCall().getJotMethodCall();
                SourceListExpression elist = jmc.getArgumentList();

                // Get the ArrayList of our argument top level
                List jexp = elist.getOperands();

                // This assumes the first argument of the "model" setter call is itself a method
                // call. Any other shape throws and falls back to "null".
                jmc = (SourceMethodCallExpression) jexp.get(0);
                elist = jmc.getArgumentList();
                jexp = elist.getOperands();

                // Keep the last argument of the binding call so it is written back unchanged
                lastParam = ((SourceExpression) jexp.get(7)).getText();

            } catch (Exception exp) {
                lastParam = "null";
            }
        }
    }

    /**
     * Initialize the object with a preexisting DTJTableBinding
     * 
     */
    public void setValue(Object o) {
        // Nothing to do until the application module has been set
        if (_bindPanel == null) {
            return;
        }

        if (o instanceof DTJTableBinding) {
            _bindPanel.setValue((DTJTableBinding) o);
            _text = ((DTJTableBinding) o).getBindName();
        } else {
            // Create a default panel
            _bindPanel = new _attributePanel(_appModule);
            // A non-table value replaces the panel with a fresh one, which also clears the sorting
            // checkbox.
            _bindPanel.setHintText(HintTextArb.getString(41));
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

        _bindPanel = new _attributePanel(_appModule);
        _bindPanel.setHintText(HintTextArb.getString(41));

        if (o instanceof DTJTableBinding) {
            _bindPanel.setValue((DTJTableBinding) o);
        }
        // Register help topic
        HelpSystem.getHelpSystem().registerTopic(_bindPanel, "f1_jclientmodeltable_html");
        return _bindPanel;
    }

    /**
     * @return the string that converts this BusinessObject to a statement
     */
    public String getJavaInitializationString() {
        DTJTableBinding binding = (DTJTableBinding) getValue();
        String bindName = (binding == null) ? null : binding.getBindName();
        // Without a binding or a dotted name there is nothing to initialize.
        if (bindName == null || bindName.indexOf(".") < 0)
            return null;
        String viewName = bindName.substring(0, bindName.indexOf("."));
        String attributeNames = bindName.substring(bindName.indexOf(".") + 1);
        String sortString = _bindPanel.getValue().getIsSorting()?"true":"false";

        StringTokenizer atts = new StringTokenizer(attributeNames, ",");
        StringBuffer buf = new StringBuffer("\"" + atts.nextToken() + "\"");

        // Unlike the spinner, every comma-separated attribute is emitted, so "Emp.Sal,Comm" gives
        // {"Sal", "Comm"}.
        while (atts.hasMoreTokens()) {
            buf.append(", \"" + atts.nextToken() + "\"");
        }

        return "JUTableBinding.createAttributeListBinding(" + getPanelBindingVariableName() + ", "
                + getVariableName() + ", " + "\"" + viewName + "\", null, \"" + viewName
                + "Iter\", new String [] {" + buf.toString() + "} ,"+sortString+", "+lastParam+")";
    }

    /**
     * Set the current application module this wizard operates against
     */
    public void setApplicationModule(JboAppModule appModule) {
        _bindPanel = new _attributePanel(appModule);
        _appModule = appModule;

    }

    /**
     * This is a mapping panel that lets you set a component to the view objects attribute.
     */
    class _attributePanel extends AttributeListBindPanel implements VetoableChangeListener {

        DTJTableBinding _origValue;
        JCheckBox sortingOnClient = new JCheckBox(PropEditArb.getString(8));

        public _attributePanel(JboAppModule appModule) {
            super(appModule);
            // The sorting checkbox sits in the SOUTH position, so the superclass layout is assumed
            // to be a BorderLayout.
            add(sortingOnClient, BorderLayout.SOUTH);
        }

        public void setValue(DTJTableBinding binding) {
            _origValue = binding;
            setBindName(binding.getBindName());
            updateBindName();
            sortingOnClient.setSelected(binding.getIsSorting());
        }

        /**
         * Get the current table binding extension object
         * 
         * @return the DTJTableBinding that is using this dialog box.
         */
        public DTJTableBinding getValue() {
            try {
                StringTokenizer st = new StringTokenizer(getBindName(), ".");
                String selectedView = st.nextToken();
                String attributeValue = st.nextToken();
                // Only the second "."-token is kept, so the attribute list must follow the first
                // dot. The sorting flag comes from the checkbox, not from the original binding.
                return new DTJTableBinding(selectedView + "." + attributeValue,sortingOnClient.isSelected());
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
            JTableBindingExtension.this._support.firePropertyChange(null, _origValue,
                                        getValue());
        }

        /**
         * Passes the veto check on to the superclass
         * 
         * @param evt who wants to veto this property change
         */
        public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {

            // Let the superclass handle the rest
            super.vetoableChange(evt);

        }

    }

}
