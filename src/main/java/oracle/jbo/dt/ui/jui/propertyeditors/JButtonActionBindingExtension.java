/*
 * Edits button action bindings through a custom panel that pairs a view object chooser with a
 * combo box of ten actions. The panel reports edits to the shared PropertyChangeSupport and
 * produces the Java text for a JUButtonBinding.createActionBinding call. A binding stores an
 * action code (0, 10 to 13, 20, 30, 40, 100 or 101), which _getActionIndex turns into a combo
 * index and _getActionIndexValue turns back. The two switches must stay inverse and in step with
 * the two parallel arrays. setValue does nothing until setApplicationModule or getCustomEditor has
 * created a panel.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JPanel;

import oracle.ide.help.HelpSystem;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.jui.HintTextArb;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.BindPanelsArb;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.ViewObjectBindPanel;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJUButtonActionBinding;
import oracle.jbo.dt.ui.main.DtuUtil;

public class JButtonActionBindingExtension extends BC4JBaseModelExtension
{
    /**
     * Replaced by each call to setApplicationModule and getCustomEditor, and whenever setValue
     * receives something that is not an action binding.
     */
    protected _attributePanel _bindPanel;
    /**
     * The text shown for the property, as "bindName, ActionLabel", or empty when there is no
     * binding.
     */
    private String _text = "";
    JboAppModule _appModule = null;

    /**
     * Combo box labels, indexed by combo position; entry i must describe the same action as
     * _actionValues[i].
     */
    String[] _actionStrings = new String[]
                              {
                              "Next",
                              "Previous",
                              "First",
                              "Last",
                              "Reset",
                              "Remove current row",
                              "Insert new row",
                              "Execute",
                              "Commit",
                              "Rollback"};

    /**
     * Constant names written into the generated code, in the same order as _actionStrings.
     */
    String[] _actionValues = new String[]
                              {
                              "JUActionBinding.ACTION_NEXT",
                              "JUActionBinding.ACTION_PREVIOUS",
                              "JUActionBinding.ACTION_FIRST",
                              "JUActionBinding.ACTION_LAST",
                              "JUActionBinding.ACTION_RESET",
                              "JUActionBinding.ACTION_REMOVE_CURRENT_ROW",
                              "JUActionBinding.ACTION_CREATE_INSERT_ROW",
                              "JUActionBinding.ACTION_EXECUTE",
                              "JUActionBinding.ACTION_COMMIT_TRANSACTION",
                              "JUActionBinding.ACTION_ROLLBACK_TRANSACTION"}
        ;

    private PropertyChangeSupport _support = null;

    JButtonActionBindingExtension(PropertyChangeSupport support)
    {
        _support = support;
    }

    public void setValue(Object o)
    {
        // Without a panel there is nothing to load the value into, so it is dropped and the
        // display text is left unchanged.
        if (_bindPanel == null) return;

        if (o instanceof DTJUButtonActionBinding)
        {
            DTJUButtonActionBinding sbb = (DTJUButtonActionBinding)o;
            _bindPanel.setValue(sbb);
            // Example: bind name "Dept" with code 10 maps to index 0, giving "Dept, Next". A code
            // not listed in _getActionIndex maps to -1, and the array lookup then throws
            // ArrayIndexOutOfBoundsException.
            _text = sbb.getBindName() + ", " + _actionStrings[_getActionIndex(sbb.getAction())];
        }
        else
        {
            // Any other value, null included, gets a fresh panel built from the stored module,
            // with its hint restored and the display text cleared.
            _bindPanel = new _attributePanel(_appModule);
            _bindPanel.setHintText(HintTextArb.getString(38)); // and reset text.
            _text = "";
        }
    }

    public Object getValue()
    {
        if (_bindPanel != null)
        {
            try
            {
                // Builds the binding from the panel's current view and action, and yields null if
                // reading the panel fails.
                return _bindPanel.getValue();
            } catch (Exception e)
            {
                return null;
            }
        }
        return null;
    }

    public String getDisplayString()
    {
        return _text;
    }

    public Component getCustomEditor()
    {
        // The value is read from the old panel before it is replaced, so the new fixed-size panel
        // can be filled with it through setValue.
        Object o = getValue();
        _bindPanel = new _attributePanel(_appModule)
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(300,400);
            }

            public Dimension getMinimumSize() {
                return getPreferredSize();
              }
        };
        _bindPanel.setHintText(HintTextArb.getString(38));
        setValue(o);

        // Ties the panel to its help topic, so context help opens the action-binding page.
        HelpSystem.getHelpSystem().registerTopic(_bindPanel, "f1_jclientmodelaction_html");

        return _bindPanel;
    }

    public String getJavaInitializationString()
    {
        // The bind name serves both as the view name and as the stem of the iterator name, so
        // "Dept" gives "Dept" and "DeptIter". This call needs a panel, because _bindPanel is read
        // directly.
        String viewName = _bindPanel.getValue().getBindName();
        // Example result: JUButtonBinding.createActionBinding(panelVar, var, "Dept", null,
        // "DeptIter", JUActionBinding.ACTION_NEXT) for code 10.
        String retvalue =
            "JUButtonBinding.createActionBinding(" +
            getPanelBindingVariableName() + ", " +
            getVariableName() + ", \"" + viewName + "\", null, \"" +
            viewName + "Iter\", " + _actionValues[_getActionIndex(_bindPanel.getValue().getAction())] + ")";
        return retvalue;
    }

    public void setApplicationModule(JboAppModule appModule)
    {
        _bindPanel = new _attributePanel(appModule);
        _appModule = appModule;
    }

    /**
     * Maps a stored action code to its combo index, for example 0 to 7 ("Execute") and 101 to 9
     * ("Rollback"). Unlisted codes give -1.
     */
    private int _getActionIndex(int value)
    {
        switch (value)
        {
            case 0:
                return 7;
            case 10:
                return 0;
            case 11:
                return 1;
            case 12:
                return 2;
            case 13:
                return 3;
            case 20:
                return 4;
            case 30:
                return 5;
            case 40:
                return 6;
            case 100:
                return 8;
            case 101:
                return 9;
            default:
                return -1;
        }
    }

    /**
     * Inverse of _getActionIndex, for example index 7 to code 0. Index -1, the value for an empty
     * selection, falls through to -1.
     */
    private int _getActionIndexValue(int value)
    {
        switch (value)
        {
            case 0:
                return 10;
            case 1:
                return 11;
            case 2:
                return 12;
            case 3:
                return 13;
            case 4:
                return 20;
            case 5:
                return 30;
            case 6:
                return 40;
            case 7:
                return 0;
            case 8:
                return 100;
            case 9:
                return 101;
            default:
                return -1;
        }
    }

    /**
     * The chooser sits in the center and the action combo box on the east side. Each edit fires a
     * change with the last reported binding as the old value.
     */
    class _attributePanel extends BaseOracleWizardPanel implements VetoableChangeListener
    {
        ViewObjectBindPanel _aPanel;
        JComboBox _actions;
        DTJUButtonActionBinding _origValue; // reported as the old value in property change events.

        public _attributePanel(JboAppModule appModule)
        {
            setLayout(new BorderLayout());
            _aPanel = new ViewObjectBindPanel(appModule);

            _actions = new JComboBox(_actionStrings);
            JPanel boxPanel = new JPanel();
            boxPanel.setLayout(new BorderLayout());
            boxPanel.setBorder(BorderFactory.createEmptyBorder(55, 0, 0, 0));
            boxPanel.add(_actions, BorderLayout.NORTH);

            add(_aPanel, BorderLayout.CENTER);
            add(boxPanel, BorderLayout.EAST);

            // The listener does not check the state change type, so one selection change runs it
            // for both the deselected and the selected item. Each run fires and then records the
            // binding it reported.
            _actions.addItemListener(new ItemListener()
            {
                public void itemStateChanged(ItemEvent e)
                {
                    _support.firePropertyChange(null, _origValue,
                                                new DTJUButtonActionBinding(_aPanel.getBindName(),
                                                                            _getActionIndexValue(
                                                                                _actions.getSelectedIndex())));
                    _origValue =  new DTJUButtonActionBinding(_aPanel.getBindName(),
                                                                  _getActionIndexValue(_actions.getSelectedIndex()));
                }
            });

        }

        /**
         * _origValue is set first, because setSelectedIndex can trigger the item listener, which
         * must report dtf as the old value.
         */
        public void setValue(DTJUButtonActionBinding dtf)
        {
            _origValue = dtf;
            _aPanel.setBindName(dtf.getBindName());
            _aPanel.updateBindName();
            // An unmapped action code gives -1, which clears the combo selection.
            _actions.setSelectedIndex(_getActionIndex(dtf.getAction()));
        }

        public DTJUButtonActionBinding getValue()
        {
            try
            {
                String selectedView;
                selectedView = _aPanel.getBindName();

                // An empty combo selection yields the action code -1.
                return new DTJUButtonActionBinding(selectedView, _getActionIndexValue(_actions.getSelectedIndex()));
            } catch (Exception e)
            {
                return null;
            }
        }

        /**
         * oldBindName is not read. The new binding combines newBindName with the current action
         * and becomes the old value for the next event.
         */
        protected void firePropertyChange(String oldBindName, String newBindName)
        {
            _support.firePropertyChange(null, _origValue, new DTJUButtonActionBinding(newBindName, _getActionIndexValue(_actions.getSelectedIndex())));
            _origValue = new DTJUButtonActionBinding(newBindName, _getActionIndexValue(_actions.getSelectedIndex()));
        }

        public void vetoableChange(PropertyChangeEvent evt) throws
            PropertyVetoException
        {
          if ("closed".equals(evt.getPropertyName()))
          {
            // Only a closing of true is checked; closing is vetoed when no view object is
            // selected, else the view is fired with the current action.
            if ((Boolean)evt.getNewValue())
            {
                String selectedView = null;
                Object obj;
                // The chosen view is read from the chooser's combo box, not from the panel's bind
                // name.
                obj = _aPanel.getAppModelView().getSelectedItem();
                if (obj != null) selectedView = obj.toString();

                // Null, empty or whitespace-only selections show an error dialog and throw a veto,
                // which stops the close.
                if (selectedView == null || selectedView.trim().equals(""))
                {
                    DtuUtil.errorMessageDialog(this, BindPanelsArb.getString(47),
                                               null);
                    throw new PropertyVetoException(BindPanelsArb.getString(47), null);
                }
                // Only after the check passes is the chosen view, with the current action,
                // reported as the new value.
                firePropertyChange(null, _aPanel.getBindName());
            }
          }
        }
    }
}
