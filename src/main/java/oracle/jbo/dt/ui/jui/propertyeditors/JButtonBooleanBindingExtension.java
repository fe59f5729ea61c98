/*
 * Edits boolean button bindings through a panel that pairs an attribute chooser with text fields
 * for the true and false values. Each vetoable change that passes the checks is reported to the
 * shared PropertyChangeSupport. The edited binding is turned into the Java text for a
 * JUButtonBinding.createBooleanBinding call. As with the display text, setValue only takes effect
 * once setApplicationModule or getCustomEditor has created the panel.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.help.HelpSystem;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.jui.HintTextArb;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.AttributeBindPanel;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJBoolButtonBinding;
import oracle.jbo.dt.ui.main.DtuUtil;

public class JButtonBooleanBindingExtension extends BC4JBaseModelExtension
{

    private _attributePanel _bindPanel;
    private String _text = "";
    JboAppModule _appModule = null;

    private PropertyChangeSupport _support = null;

    public JButtonBooleanBindingExtension(PropertyChangeSupport support)
    {
        _support = support;
    }

    public void setValue(Object o)
    {
        // A value that arrives before any panel exists is dropped.
        if (_bindPanel == null) return;

        if (o instanceof DTJBoolButtonBinding)
        {
            DTJBoolButtonBinding sbb = (DTJBoolButtonBinding)o;
            _bindPanel.setValue(sbb);
            // Example: bind name "Emp.Active" with the values "Y" and "N" shows as
            // "Emp.Active,Y,N".
            _text = sbb.getBindName() + "," + sbb.getTrueValue() + "," + sbb.getFalseValue();
        }
        else
        {
            // Any value that is not a boolean binding, null included, resets the panel and clears
            // the display text.
            _bindPanel = new _attributePanel(_appModule);
            _bindPanel.setHintText(HintTextArb.getString(42)); // and reset text.
            _text = "";
        }
    }

    public Object getValue()
    {
        if (_bindPanel != null)
        {
            try
            {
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
        // The current value is captured before the panel is rebuilt, then reloaded into it through
        // setValue.
        Object o = getValue();
        _bindPanel = new _attributePanel(_appModule)
        {
            public Dimension getPreferredSize()
            {
                // A fixed width of 600 gives room for the attribute chooser beside the value
                // fields.
                return new Dimension(600,400);
            }

            public Dimension getMinimumSize() {
                return getPreferredSize();
              }
        };
        _bindPanel.setHintText(HintTextArb.getString(42));

        setValue(o);

        HelpSystem.getHelpSystem().registerTopic(_bindPanel, "f1_jclientmodelboolean_html");

        return _bindPanel;
    }

    public String getJavaInitializationString()
    {
        // Null when there is no panel or reading the panel fails.
        DTJBoolButtonBinding binding = (DTJBoolButtonBinding) getValue();
        String bindName = (binding == null) ? null : binding.getBindName();
        // Without a binding or a dotted name there is nothing to initialize.
        if (bindName == null || bindName.indexOf(".") < 0)
            return null;
        // The bind name holds a dot, as in "Emp.Active", which gives view "Emp" and attribute
        // "Active".
        String viewName = bindName.substring(0, bindName.indexOf("."));
        // Only the first dot splits the name, so "Emp.Dept.Name" gives view "Emp" and attribute
        // "Dept.Name".
        String attributeName = bindName.substring(bindName.indexOf(".")+1);

        // The true and false values are read again from _bindPanel and not from binding. Result
        // shape: createBooleanBinding(panelVar, var, "Emp", null, "EmpIter", "Active", values
        // array, true).
        return "JUButtonBinding.createBooleanBinding(" + getPanelBindingVariableName() + ", " + getVariableName() +
            ", \"" + viewName + "\", null, \"" + viewName + "Iter\", \"" + attributeName + "\", " +
            _genStringArray(new String[]{_bindPanel.getValue().getTrueValue(), _bindPanel.getValue().getFalseValue()}) +
            ", true)";
    }


    public void setApplicationModule(JboAppModule appModule)
    {
        // This panel is what later setValue calls fill, so this method must run before them.
        _bindPanel = new _attributePanel(appModule);
        _appModule = appModule;
    }

    class _attributePanel extends BaseOracleWizardPanel implements VetoableChangeListener
     {
         AttributeBindPanel _aPanel;
         JTextField _trueValue;
         JTextField _falseValue;
         DTJBoolButtonBinding _origValue;

         public _attributePanel(JboAppModule appModule)
         {
             setLayout(new BorderLayout());

             _trueValue = new JTextField();
             _falseValue = new JTextField();
             // The override does not call the inherited vetoableChange, so this check replaces
             // whatever the base panel would test.
             _aPanel = new AttributeBindPanel(appModule)
             {
                 // Refuses closing while the true or false value is empty.
                 public void vetoableChange(PropertyChangeEvent evt) throws
                     PropertyVetoException
                 {
                   if ("closed".equals(evt.getPropertyName())) {
                     if ((Boolean)evt.getNewValue())
                     {
                         // Values made only of whitespace count as empty, and an error dialog
                         // appears before the veto.
                         if (_trueValue.getText().trim().equals("") ||
                             _falseValue.getText().trim().equals(""))
                         {
                             DtuUtil.errorMessageDialog(this, PropEditArb.getString(19), null);
                             throw new PropertyVetoException(PropEditArb.getString(19), null);
                         }
                     }
                   }
                 }
             };

             JPanel valuesPanel = new JPanel();
             valuesPanel.setLayout(new BoxLayout(valuesPanel, BoxLayout.Y_AXIS));
             valuesPanel.setBorder(BorderFactory.createEmptyBorder(75,5,5,5));

             JPanel truePanel = new JPanel();
             truePanel.
                 setBorder(BorderFactory.createTitledBorder(PropEditArb.getString(
                     1)));
             _trueValue.setColumns(15);
             truePanel.add(_trueValue);

             valuesPanel.add(truePanel);

             JPanel falsePanel = new JPanel();
             falsePanel.
                 setBorder(BorderFactory.createTitledBorder(PropEditArb.getString(
                     2)));
             _falseValue.setColumns(15);
             falsePanel.add(_falseValue);

             valuesPanel.add(falsePanel);

             JPanel rightPanel = new JPanel();
             rightPanel.add(valuesPanel);

             add(_aPanel, BorderLayout.CENTER);
             add(rightPanel, BorderLayout.EAST);
         }

         public void setValue(DTJBoolButtonBinding dtf)
         {
             // _origValue is recorded so that the next reported change uses dtf as its old value.
             _origValue = dtf;
             _aPanel.setBindName(dtf.getBindName());
             _aPanel.updateBindName();
             _trueValue.setText(dtf.getTrueValue());
             _falseValue.setText(dtf.getFalseValue());
         }

         public DTJBoolButtonBinding getValue()
         {
             try
             {
                 // The true and false texts are taken untrimmed.
                 return new DTJBoolButtonBinding(_aPanel.getBindName(), _trueValue.getText(), _falseValue.getText());
             }
             catch (Exception e)
             {
                 return null;
             }
         }

         public void vetoableChange(PropertyChangeEvent evt) throws
             PropertyVetoException
         {
           // The chooser's check runs first. A veto propagates out of this method, so no change is
           // fired for a refused close.
           _aPanel.vetoableChange(evt);
           // Fires for any property name, not only "closed", passing the last reported binding as
           // the old value.
           _support.firePropertyChange(null, _origValue, getValue());
           // A second getValue call builds a separate binding, which becomes the old value for the
           // next event.
           _origValue = getValue();
         }
     }
}
