/*
 * Edits a list binding that ties an attribute to a fixed set of string values. Its panel places an
 * attribute bind panel beside an editable list of strings and converts between them and
 * DTJEnumListBinding values. setApplicationModule creates the panel, and setValue does nothing
 * before that. getCustomEditor reads the current value, builds a fresh panel and reloads the value
 * into it. On closing, the panel refuses an empty value list; every event it does not veto fires a
 * change through the shared support and makes the current value the new baseline.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;

import oracle.ide.help.HelpSystem;
import oracle.jbo.dt.common.controls.ListOfStringsField;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.jui.HintTextArb;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.AttributeBindPanel;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJEnumListBinding;
import oracle.jbo.dt.ui.main.DtuUtil;

public class JListEnumBindingExtension extends BC4JBaseModelExtension{
    public JListEnumBindingExtension(PropertyChangeSupport support) {
        super();
        _support = support;
    }

    public void setValue(Object o) {
        if (_bindPanel == null)
            return;

        if (o instanceof DTJEnumListBinding) {
            _bindPanel.setValue((DTJEnumListBinding)o);
            _text = ((DTJEnumListBinding)o).getBindName();
        }
        else {
            // A value that is not an enum binding resets the editor to a blank panel and an empty
            // display string.
            _bindPanel = new _enumBindPanel(_appModule);
            _bindPanel.setHintText(HintTextArb.getString(43));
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
        // The value is captured before the panel is replaced so that setValue can reload it into
        // the new panel.
        Object o = getValue();

        _bindPanel = new _enumBindPanel(_appModule);
        _bindPanel.setHintText(HintTextArb.getString(43));
        setValue(o);
        HelpSystem.getHelpSystem().registerTopic(_bindPanel,
                                                 "f1_jclientmodelenum_html");
        return _bindPanel;
    }

    public String getJavaInitializationString() {        
        DTJEnumListBinding binding = (DTJEnumListBinding) getValue();
        String bindName = (binding == null) ? null : binding.getBindName();
        // Without a binding or a dotted name there is nothing to initialize.
        if (bindName == null || bindName.indexOf(".") < 0)
            return null;
        // For "Emp.Job" the view is "Emp", the second name passed is "EmpIter" and the attribute
        // is "Job". The panel's listed values go in as a generated String array.
        String viewName = bindName.substring(0, bindName.indexOf("."));
        String attributeName = bindName.substring(bindName.indexOf(".") + 1);

        // The arguments are the panel binding variable, the component variable, the view name,
        // null, the view name plus "Iter", the attribute name and the values array.
        return "JUListSingleSelBinding.createEnumerationBinding(" +  getPanelBindingVariableName() +
                ", " + getVariableName() + ", \"" + viewName +"\", null, " +
                "\"" + viewName + "Iter\", \"" + attributeName + "\", " +
                _genStringArray(_bindPanel.getValue().getValues()) + ")";
    }

    public void setApplicationModule(JboAppModule appModule) {
        _bindPanel = new _enumBindPanel(appModule);
        _appModule = appModule;
    }

    JboAppModule _appModule = null;
    private _enumBindPanel _bindPanel;
    private String _text = "";
    private PropertyChangeSupport _support = null;

    /**
     * A composite panel with the attribute chooser in the centre and the values list on the east
     * side.
     */
    class _enumBindPanel
        extends BaseOracleWizardPanel
        implements VetoableChangeListener {
        public _enumBindPanel(JboAppModule appModule) {
            _attributePanel = new AttributeBindPanel(appModule);
            // The values list keeps a fixed 220 by 120 size, and BorderLayout gives the attribute
            // chooser the remaining space.
            JPanel enumPanel =
                new JPanel(new GridLayout())
                    {
                        public Dimension getPreferredSize() {
                            return new Dimension(220, 120);
                        }

                        public Dimension getMinimumSize() {
                            return getPreferredSize();
                        }
                    };
            // The outer empty border adds 15 pixels above and 10 below. The inner titled border
            // shows the section title from the resource string.
            enumPanel.setBorder(new
                                CompoundBorder(BorderFactory.createEmptyBorder(15, 0,
                                                                               10, 0),
                                               BorderFactory.createTitledBorder(BorderFactory.createEmptyBorder(3,
                                                                                                                0,
                                                                                                                6,
                                                                                                                0),
                                                                                PropEditArb.getString(0))));

            enumPanel.add(_enums);

            setLayout(new BorderLayout());
            add(_attributePanel, BorderLayout.CENTER);
            add(enumPanel, BorderLayout.EAST);
        }

        private AttributeBindPanel _attributePanel;
        private ListOfStringsField _enums = new ListOfStringsField();

        public void setValue(DTJEnumListBinding dte) {
            // This binding is reported as the old value of the next change event.
            _origValue = dte;
            _attributePanel.setBindName(dte.getBindName());
            _attributePanel.updateBindName();
            _enums.setListOfStrings(dte.getValues());
        }

        public DTJEnumListBinding getValue() {
            try {
                // Any failure to build the binding from the bind name and the list yields null.
                return new DTJEnumListBinding(_attributePanel.getBindName(),
                                              _enums.getListOfStrings());
            } catch (Exception e) {
                return null;
            }
        }

        public void vetoableChange(PropertyChangeEvent evt) throws
            PropertyVetoException {
            // The attribute panel sees the event first and may veto it, in which case nothing
            // below runs.
            _attributePanel.vetoableChange(evt);
            // Refuse to close the editor while the list of values is empty
            if ("closed".equals(evt.getPropertyName()) && (Boolean)evt.getNewValue()) {
              if( _enums.getListOfStrings() == null || _enums.getListOfStrings().length == 0 ){
                // A null list counts as empty here. The error dialog is shown before the veto is
                // thrown.
                DtuUtil.errorMessageDialog(this, PropEditArb.getString(20), null);
                throw new PropertyVetoException(PropEditArb.getString(20), null);
              }
            }
            // This runs for every event that is not vetoed, not only for closing. After firing,
            // the current value becomes the baseline for the next event.
            _support.firePropertyChange(null, _origValue, getValue());
            _origValue = getValue();

        }

        DTJEnumListBinding _origValue;
        /**
         * The whole panel asks for 600 by 400 and reports the same size as its minimum.
         */
        public Dimension getPreferredSize() {
            return new Dimension(600, 400);
        }

        public Dimension getMinimumSize() {
            return getPreferredSize();
        }

    }

}
