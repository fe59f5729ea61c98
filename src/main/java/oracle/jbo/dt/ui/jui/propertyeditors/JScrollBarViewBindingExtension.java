/*
 * Edits a scroll-bar view binding in a property editor and turns it into Java source. The inner
 * _attributePanel pairs a ViewObjectBindPanel with check boxes for scrolling to the current row
 * and for using an estimated row count. setValue loads a binding into the panel, and getValue
 * builds a new one from the view part of the bind name and the box states. Until
 * setApplicationModule or getCustomEditor creates the panel, setValue is ignored and getValue
 * returns null.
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
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJScrollBarBinding;

public class JScrollBarViewBindingExtension extends BC4JBaseModelExtension {

    private _attributePanel _bindPanel;

    private String _text = "";
    JboAppModule _appModule = null;
    private PropertyChangeSupport _support = null;

    public JScrollBarViewBindingExtension(PropertyChangeSupport support) {
        this._support = support;
    }

    /**
     * A DTJScrollBarBinding is loaded into the panel and shown as the bind name, a comma and the
     * estimated-row-count flag, for example "Emp,false". Anything else installs an empty panel and
     * clears the text.
     */
    public void setValue(Object o) {
        if (_bindPanel == null)
            return;

        if (o instanceof DTJScrollBarBinding) {
            DTJScrollBarBinding sbb = (DTJScrollBarBinding)o;
            _bindPanel.setValue(sbb);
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
     * The value read first is restored into the new panel. If it is null, setValue replaces the
     * panel again, and that empty panel is the one returned.
     */
    public Component getCustomEditor() {
        Object o = getValue();
        _bindPanel = new _attributePanel(_appModule);
        _bindPanel.setHintText(HintTextArb.getString(40));
        setValue(o);

        // Context help
        HelpSystem.getHelpSystem().registerTopic(_bindPanel, "f1_jclientmodelview_html");

        return _bindPanel;
    }

    public String getJavaInitializationString() {
        if (_bindPanel.getValue() == null)
            return null;
        String viewName = _bindPanel.getValue().getBindName();
        String scrCurrRow = _bToS(_bindPanel.getValue().getScrollToCurrentRow());
        String useEstRC = _bToS(_bindPanel.getValue().getIsUsingEstimatedRowCount());

        // For view "Emp" with both boxes selected, this yields
        // JUScrollBarBinding.createViewBinding(<panel var>, <var>, "Emp", null, "EmpIter", true,
        // true).
        return new StringBuffer("JUScrollBarBinding.createViewBinding(")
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
     * Discards the current panel and any edits in it. The new panel has no hint text yet.
     */
    public void setApplicationModule(JboAppModule appModule) {
        _bindPanel = new _attributePanel(appModule);
        _appModule = appModule;
    }

    class _attributePanel  extends BaseOracleWizardPanel implements VetoableChangeListener {
        ViewObjectBindPanel _aPanel;
        /**
         * Both boxes start selected, so a new panel produces true for both flags until a binding
         * is loaded or the user changes them.
         */
        JCheckBox _scrollCurrRow = new JCheckBox("scroll to current row", true);
        JCheckBox _useEstRC = new JCheckBox("use estimated rowcount", true);
        DTJScrollBarBinding _origValue;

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

        public void setValue(DTJScrollBarBinding dtf) {
            // Keeping the loaded binding makes it the old value reported by the first change
            // event.
            _origValue = dtf;
            _aPanel.setBindName(dtf.getBindName());
            _aPanel.updateBindName();
            _scrollCurrRow.setSelected(dtf.getScrollToCurrentRow());
            _useEstRC.setSelected(dtf.getIsUsingEstimatedRowCount());
        }

        /**
         * Keeps only the text before the first '.', so "Emp.Sal" gives "Emp". An empty or all-dot
         * name makes nextToken throw, and null is returned.
         */
        public DTJScrollBarBinding getValue() {
            //parse out the View name
            try {
                StringTokenizer st = new StringTokenizer(_aPanel.getBindName(), ".");
                String selectedView = st.nextToken();

                return new DTJScrollBarBinding(selectedView, _scrollCurrRow.isSelected(), _useEstRC.isSelected());
            } catch (Exception ex) {
                return null;
            }
        }

        /**
         * Fixed at 300 by 400 and used as the minimum too, so the panel is not laid out smaller.
         */
        public Dimension getPreferredSize() {
            return new Dimension(300, 400);
        }

        public Dimension getMinimumSize() {
            return getPreferredSize();
        }

        /**
         * The view panel handles the event first and may veto it, which stops the firing.
         * Otherwise the old and new bindings are fired with a null property name, and the new one
         * becomes the old value for next time.
         */
        public void vetoableChange(PropertyChangeEvent pce) throws PropertyVetoException {
            _aPanel.vetoableChange(pce);
            _support.firePropertyChange(null, _origValue, getValue());
            _origValue = getValue();
        }
    }
}
