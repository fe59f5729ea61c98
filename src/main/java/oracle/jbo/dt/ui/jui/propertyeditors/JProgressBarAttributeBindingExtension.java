/*
 * Edits a progress-bar attribute binding in a property editor and turns it into Java source. The
 * inner _attributePanel pairs an AttributeBindPanel, which picks a "view.attribute" bind name,
 * with min and max text fields. setValue loads a binding into that panel, getValue builds a new
 * binding from it, and getJavaInitializationString writes a
 * JUProgressBarAttrBinding.createAttributeBinding call from that value. Until setApplicationModule
 * or getCustomEditor creates the panel, setValue does nothing and getValue returns null.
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
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJProgressBarAttrBinding;

/**
 * This class extends the Property Editor model to allow editing of a DTJProgressBarAttrBinding object.
 */
public class JProgressBarAttributeBindingExtension extends BC4JBaseModelExtension {

    private _attributePanel _bindPanel;

    private String _text = "";
    JboAppModule _appModule = null;

    private PropertyChangeSupport _support = null;

    public JProgressBarAttributeBindingExtension(PropertyChangeSupport support) {
        this._support = support;
    }

    /**
     * A DTJProgressBarAttrBinding is loaded into the current panel, and its toString becomes the
     * display text. Any other value, null included, swaps in a fresh empty panel and clears the
     * display text.
     */
    public void setValue(Object o) {
        if (_bindPanel == null)
            return;

        if (o instanceof DTJProgressBarAttrBinding) {
            DTJProgressBarAttrBinding sbb = (DTJProgressBarAttrBinding)o;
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
     * The value is read before the panel is replaced, so edits in the old panel carry into the new
     * one. If that value is null, setValue replaces the panel once more, and that empty panel is
     * the one returned.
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
        DTJProgressBarAttrBinding val = (DTJProgressBarAttrBinding) getValue();
        if (val == null)
            return null;
        // Drops everything up to and including the first ':'. With no ':', indexOf gives -1, so
        // the whole name is kept.
        String bindName = val.getBindName();
        bindName = bindName.substring(bindName.indexOf(':') + 1);
        if (bindName.indexOf('.') < 0)
            return null;
        String viewName = bindName.substring(0, bindName.indexOf('.'));
        String attributeName = bindName.substring(bindName.indexOf('.') + 1);

        String min = val.getMin();
        String max = val.getMax();


        // Min and max are appended without quotes, so their text goes into the source exactly as
        // typed. For "Emp.Sal" with 0 and 100 this yields
        // JUProgressBarAttrBinding.createAttributeBinding(<panel var>, <var>, "Emp", null,
        // "EmpIter", "Sal", 0, 100).
        return new StringBuffer("JUProgressBarAttrBinding.createAttributeBinding(")
            .append(getPanelBindingVariableName()).append(", ").append(getVariableName())
            .append(", \"").append(viewName).append("\", null, \"").append(viewName).append("Iter\", \"")
            .append(attributeName).append("\", ").append(min).append(", ")
            .append(max).append(")").toString();
    }

    private String _bToS(boolean b) {
        return b ? "true" : "false";
    }

    private boolean _sToB(String boolean_string) {
        return boolean_string.trim().equals("true");
    }

    /**
     * Always discards the current panel and its edits. The new panel gets no hint text until
     * setValue or getCustomEditor sets one.
     */
    public void setApplicationModule(JboAppModule appModule) {
        _bindPanel = new _attributePanel(appModule);
        _appModule = appModule;
    }

    class _attributePanel extends BaseOracleWizardPanel implements VetoableChangeListener {
        AttributeBindPanel _aPanel;
        JLabel _lblMin = new JLabel(PropEditArb.getString(3));
        /**
         * "0" and "100" are the defaults for a new panel; they are kept as raw text and not
         * checked as numbers.
         */
        JTextField _txtMin = new JTextField("0");
        JLabel _lblMax = new JLabel(PropEditArb.getString(4));
        JTextField _txtMax = new JTextField("100");
        DTJProgressBarAttrBinding _origValue;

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

            bPanel.add(boxPanel);

            add(_aPanel, BorderLayout.CENTER);
            add(bPanel, BorderLayout.EAST);
        }

        /**
         * _origValue is left unchanged here. On a fresh panel it is null, so the first change
         * event reports null as the old value.
         */
        public void setValue(DTJProgressBarAttrBinding dtf) {
            _aPanel.setBindName(dtf.getBindName());
            _aPanel.updateBindName();
            _txtMin.setText(dtf.getMin());
            _txtMax.setText(dtf.getMax());
        }

        /**
         * Keeps the first two '.'-separated tokens and skips empty ones, so "A.B.C" becomes "A.B"
         * and "A..B" becomes "A.B". With a single token, nextToken throws and the method returns
         * null.
         */
        public DTJProgressBarAttrBinding getValue() {
            //parse out the View and Attribute names
            StringTokenizer st = new StringTokenizer(_aPanel.getBindName(), ".");
            try {
                String selectedView = st.nextToken();
                String attributeValue = st.nextToken();

                return new DTJProgressBarAttrBinding(new StringBuffer(selectedView).append('.').
                                    append(attributeValue).toString(),
                                    _txtMin.getText(),
                                    _txtMax.getText());
            } catch (Exception ex) {
                return null;
            }
        }

        /**
         * The bind panel handles the event first, and a PropertyVetoException from it stops the
         * event here. Otherwise the old and new bindings are fired under a null property name, and
         * the new one is kept as the old value for the next event.
         */
        public void vetoableChange(PropertyChangeEvent pce) throws PropertyVetoException {
            _aPanel.vetoableChange(pce);
            _support.firePropertyChange(null, _origValue, getValue());
            _origValue = getValue();
        }
    }
}
