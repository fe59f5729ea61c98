/*
 * Edits a scroll-bar attribute binding in a property editor and turns it into Java source. The
 * inner _attributePanel pairs an AttributeBindPanel, which picks a "view.attribute" bind name,
 * with min, max and ext text fields. setValue loads a binding into that panel, getValue builds a
 * new one from it, and getJavaInitializationString writes a
 * JUScrollBarAttrBinding.createAttributeBinding call from that value. setApplicationModule or
 * getCustomEditor must create the panel first; without it, setValue is ignored and getValue
 * returns null.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.help.HelpSystem;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.jui.HintTextArb;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.AttributeBindPanel;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJScrollBarAttrBinding;

public class JScrollBarAttributeBindingExtension extends BC4JBaseModelExtension  {

    private _attributePanel _bindPanel;

    private String _text = "";
    JboAppModule _appModule = null;
    private PropertyChangeSupport _support = null;

    public JScrollBarAttributeBindingExtension(PropertyChangeSupport support) {
        this._support = support;
    }

    /**
     * Only a DTJScrollBarAttrBinding is loaded into the panel, and its toString becomes the
     * display text. Anything else, null included, installs a new empty panel and clears that text.
     */
    public void setValue(Object o) {
        if (_bindPanel == null)
            return;

        if (o instanceof DTJScrollBarAttrBinding) {
            DTJScrollBarAttrBinding sbb = (DTJScrollBarAttrBinding)o;
            _bindPanel.setValue(sbb);
            _text = sbb.toString();
        }
        else  {
            _bindPanel =  new _attributePanel(_appModule);
            _bindPanel.setHintText(HintTextArb.getString(39));
            _text = "";
        }
    }

    public Object getValue() {
        if (_bindPanel != null) {
            try {
                return _bindPanel.getValue();
            } catch (Exception ex) {
                return null;
            }
        }

        return null;
    }

    public String getDisplayString() { return _text; }

    /**
     * Reads the value before swapping panels so edits survive the rebuild. When that value is
     * null, setValue swaps in one more empty panel, and that panel is the component returned.
     */
    public Component getCustomEditor() {
        Object o = getValue();
        _bindPanel = new _attributePanel(_appModule);
        _bindPanel.setHintText(HintTextArb.getString(39));
        setValue(o);
        HelpSystem.getHelpSystem().registerTopic(_bindPanel, "f1_jclientmodelattribute_html");
        return _bindPanel;
    }

    public String getJavaInitializationString() {
        DTJScrollBarAttrBinding val = (DTJScrollBarAttrBinding) getValue();
        if (val == null)
            return null;
        String bindName = val.getBindName();
        // With no ':', indexOf returns -1 and the substring keeps the whole name; otherwise the
        // prefix through the first ':' is dropped.
        bindName = bindName.substring(bindName.indexOf(':') + 1);
        if (bindName.indexOf('.') < 0)
            return null;
        // Splits at the first '.' only, so "Emp.Sal.X" gives view "Emp" and attribute "Sal.X".
        String viewName = bindName.substring(0, bindName.indexOf('.'));
        String attributeName = bindName.substring(bindName.indexOf('.') + 1);

        String min = val.getMin();
        String max = val.getMax();
        String ext = val.getExt();

        // Min, max and ext are written unquoted, as source text. For "Emp.Sal" with the defaults
        // this yields JUScrollBarAttrBinding.createAttributeBinding(<panel var>, <var>, "Emp",
        // null, "EmpIter", "Sal", 0, 100, 1).
        return new StringBuffer("JUScrollBarAttrBinding.createAttributeBinding(")
            .append(getPanelBindingVariableName()).append(", ").append(getVariableName())
            .append(", \"").append(viewName).append("\", null, \"").append(viewName).append("Iter\", \"")
            .append(attributeName).append("\", ").append(min).append(", ")
            .append(max).append(", ").append(ext).append(")").toString();
    }

    private String _bToS(boolean b) {
        return b ? "true" : "false";
    }

    private boolean _sToB(String boolean_string) {
        return boolean_string.trim().equals("true");
    }

    /**
     * Always discards the current panel and its edits. No hint text is set on the new panel here.
     */
    public void setApplicationModule(JboAppModule appModule) {
        _bindPanel = new _attributePanel(appModule);
        _appModule = appModule;
    }


    class _attributePanel extends BaseOracleWizardPanel implements VetoableChangeListener {
        AttributeBindPanel _aPanel;
        JLabel _lblMin = new JLabel(PropEditArb.getString(3));
        JTextField _txtMin = new JTextField("0");
        JLabel _lblMax = new JLabel(PropEditArb.getString(4));
        JTextField _txtMax = new JTextField("100");
        JLabel _lblExt = new JLabel(PropEditArb.getString(5));
        /**
         * The defaults are "0", "100" and "1", kept as raw text with no numeric check.
         */
        JTextField _txtExt = new JTextField("1");
        DTJScrollBarAttrBinding _origValue;

        public _attributePanel(JboAppModule appModule) {
            setLayout(new BorderLayout());
            _aPanel = new AttributeBindPanel(appModule);
            JPanel bPanel = new JPanel();

            JPanel boxPanel = new JPanel();
            boxPanel.setLayout(new BoxLayout(boxPanel, BoxLayout.Y_AXIS));
            boxPanel.setBorder(BorderFactory.createEmptyBorder(75, 5, 5, 5));

            boxPanel.add(_lblMin);
            boxPanel.add(_txtMin);
            boxPanel.add(_lblMax);
            boxPanel.add(_txtMax);
            boxPanel.add(_lblExt);
            boxPanel.add(_txtExt);

            bPanel.add(boxPanel);

            add(_aPanel, BorderLayout.CENTER);
            add(bPanel, BorderLayout.EAST);
        }

        public void setValue(DTJScrollBarAttrBinding dtf) {
            // Recording the loaded binding makes it the old value reported by the first change
            // event.
            _origValue = dtf;
            _aPanel.setBindName(dtf.getBindName());
            _aPanel.updateBindName();
            _txtMin.setText(dtf.getMin());
            _txtMax.setText(dtf.getMax());
            _txtExt.setText(dtf.getExt());
        }

        /**
         * Takes the first two '.'-separated tokens and skips empty ones, so "A.B.C" gives "A.B". A
         * single token makes nextToken throw, and the method returns null.
         */
        public DTJScrollBarAttrBinding getValue() {
            //parse out the View and Attribute names
            StringTokenizer st = new StringTokenizer(_aPanel.getBindName(), ".");
            try {
                String selectedView = st.nextToken();
                String attributeValue = st.nextToken();

                return new DTJScrollBarAttrBinding(new StringBuffer(selectedView).append('.').
                                    append(attributeValue).toString(),
                                    _txtMin.getText(),
                                    _txtMax.getText(),
                                    _txtExt.getText());
            } catch (Exception ex) {
                return null;
            }
        }

        /**
         * The attribute panel handles the event first and may veto it, which stops the firing.
         * Otherwise the old and new bindings are fired under a null property name, and the new one
         * is kept for the next event.
         */
        public void vetoableChange(PropertyChangeEvent pce) throws PropertyVetoException {
            _aPanel.vetoableChange(pce);
            _support.firePropertyChange(null, _origValue, getValue());
            _origValue = getValue();
        }
    }
}
