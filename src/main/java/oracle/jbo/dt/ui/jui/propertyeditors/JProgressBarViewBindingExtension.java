/*
 * Edits a progress-bar view binding in a property editor and turns it into Java source. The inner
 * _attributePanel pairs a ViewObjectBindPanel with two check boxes, one for scrolling to the
 * current row and one for using an estimated row count. setValue loads a binding into the panel,
 * and getValue builds a new one from the view part of the bind name and the box states. No panel
 * exists until setApplicationModule or getCustomEditor creates one; until then setValue is ignored
 * and getValue returns null.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.ide.help.HelpSystem;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.jui.HintTextArb;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.ViewObjectBindPanel;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJProgressBarBinding;

/**
 * This class extends the Property Editor model to allow editing of a ViewObject Binding
 */
public class JProgressBarViewBindingExtension extends BC4JBaseModelExtension {

    private _attributePanel _bindPanel;

    private String _text = "";
    JboAppModule _appModule = null;
    private PropertyChangeSupport _support = null;

    public JProgressBarViewBindingExtension(PropertyChangeSupport support) {
        this._support = support;
    }

    public void setValue(Object o) {
        if (_bindPanel == null)
            return;

        if (o instanceof DTJProgressBarBinding) {
            DTJProgressBarBinding sbb = (DTJProgressBarBinding)o;
            _bindPanel.setValue(sbb);
            // The display text is the bind name, a comma and the estimated-row-count flag, for
            // example "Emp,true". The scroll flag is not shown.
            _text = sbb.getBindName() + "," + _bToS(sbb.getIsUsingEstimatedRowCount());
        }
        else {
            _bindPanel =  new _attributePanel(_appModule);
            _bindPanel.setHintText(HintTextArb.getString(40));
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
     * Reading the value first lets the new panel start with the old panel's edits. A null value
     * makes setValue install yet another empty panel, which is the one returned.
     */
    public Component getCustomEditor() {
        Object o = getValue();
        _bindPanel = new _attributePanel(_appModule);
        _bindPanel.setHintText(HintTextArb.getString(40));
        setValue(o);
        HelpSystem.getHelpSystem().registerTopic(_bindPanel, "f1_jclientmodelview_html");
        return _bindPanel;
    }

    public String getJavaInitializationString() {
        if (_bindPanel.getValue() == null)
            return null;
        String viewName = _bindPanel.getValue().getBindName();
        String scrCurrRow = _bToS(_bindPanel.getValue().getScrollToCurrentRow());
        String useEstRC = _bToS(_bindPanel.getValue().getIsUsingEstimatedRowCount());

        // For view "Emp" with scrolling on and estimated count off, this yields
        // JUProgressBarBinding.createViewBinding(<panel var>, <var>, "Emp", null, "EmpIter", true,
        // false). The iterator name is the view name plus "Iter".
        return new StringBuffer("JUProgressBarBinding.createViewBinding(")
             .append(getPanelBindingVariableName()).append(", ").append(getVariableName())
             .append(", \"").append(viewName).append("\", null, \"").append(viewName)
             .append("Iter\", ").append(scrCurrRow).append(", ").append(useEstRC)
             .append(")").toString();
    }

    private String _bToS(boolean b) {
        return b ? "true" : "false";
    }

    private boolean _sToB(String boolean_string) {
        return boolean_string.trim().equals("true");
    }

    /**
     * Throws away the current panel and any edits in it. The new panel has no hint text until
     * setValue or getCustomEditor sets one.
     */
    public void setApplicationModule(JboAppModule appModule) {
        _bindPanel = new _attributePanel(appModule);
        _appModule = appModule;
    }

    class _attributePanel  extends BaseOracleWizardPanel implements VetoableChangeListener {
        ViewObjectBindPanel _aPanel;
        /**
         * Both boxes start selected, so a new panel yields true for both flags until a binding is
         * loaded or the user changes them.
         */
        JCheckBox _scrollCurrRow = new JCheckBox(PropEditArb.getString(6), true);
        JCheckBox _useEstRC = new JCheckBox(PropEditArb.getString(7), true);
        DTJProgressBarBinding _origValue;

        public _attributePanel(JboAppModule appModule) {
            this.setLayout(new BorderLayout());
            _aPanel = new ViewObjectBindPanel(appModule);
            JPanel boxPanel = new JPanel();
            boxPanel.setLayout(new BoxLayout(boxPanel, BoxLayout.Y_AXIS));
            boxPanel.setBorder(BorderFactory.createEmptyBorder(75, 5, 5, 5));
            boxPanel.add(_scrollCurrRow);
            boxPanel.add(_useEstRC);

            this.add(_aPanel, BorderLayout.CENTER);
            this.add(boxPanel, BorderLayout.EAST);
        }

        public void setValue(DTJProgressBarBinding dtf) {
            // Recording the loaded binding makes the first change event report it as the old
            // value.
            _origValue = dtf;
            _aPanel.setBindName(dtf.getBindName());
            _aPanel.updateBindName();
            _scrollCurrRow.setSelected(dtf.getScrollToCurrentRow());
            _useEstRC.setSelected(dtf.getIsUsingEstimatedRowCount());
        }

        /**
         * Only the text before the first '.' is kept, so "Emp.Sal" becomes "Emp". An empty or
         * all-dot name makes nextToken throw, and null is returned.
         */
        public DTJProgressBarBinding getValue() {
            //parse out the View name
            try {
                StringTokenizer st = new StringTokenizer(_aPanel.getBindName(), ".");
                String selectedView = st.nextToken();

                return new DTJProgressBarBinding(selectedView, _scrollCurrRow.isSelected(), _useEstRC.isSelected());
            } catch (Exception ex) {
                return null;
            }
        }

        /**
         * Fixed at 300 by 400 and also used as the minimum, so layouts do not shrink the panel
         * below that size.
         */
        public Dimension getPreferredSize() {
            return new Dimension(300, 400);
        }

        public Dimension getMinimumSize() {
            return getPreferredSize();
        }

        /**
         * The view panel sees the event first and may veto it, which stops the firing. Otherwise
         * the old and new bindings go out under a null property name, and the new one becomes the
         * old value for the next event.
         */
        public void vetoableChange(PropertyChangeEvent pce) throws PropertyVetoException {
            _aPanel.vetoableChange(pce);
            _support.firePropertyChange(null, _origValue, getValue());
            _origValue = getValue();
        }
    }
}
