/*
 * Edits an enumeration combo box binding, which is one view attribute chosen in an
 * AttributeBindPanel plus a fixed list of strings, and writes it as a
 * JUComboBoxBinding.createEnumerationBinding call. setValue does nothing until
 * setApplicationModule or getCustomEditor has built the inner panel. The panel vetoes closing with
 * an empty list and reports each accepted change through the shared PropertyChangeSupport.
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
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJEnumComboBoxBinding;
import oracle.jbo.dt.ui.main.DtuUtil;

public class JComboBoxEnumBindingExtension extends BC4JBaseModelExtension
{
  private _enumBindPanel _bindPanel;
  private String _text = "";
  JboAppModule _appModule = null;
  private PropertyChangeSupport _support = null;
  
  public JComboBoxEnumBindingExtension(PropertyChangeSupport support)
  {
    super();
    _support = support;
  }

  public void setValue(Object o)
  {
    // With no panel yet the value is dropped; setApplicationModule or getCustomEditor creates the
    // panel.
    if (_bindPanel == null) return;
    // Anything other than an enumeration binding, null included, replaces the panel with an empty
    // one.
    if (o instanceof DTJEnumComboBoxBinding)
    {
      _bindPanel.setValue((DTJEnumComboBoxBinding)o);
      _text = ((DTJEnumComboBoxBinding)o).getBindName();
    } else
    {
      _bindPanel = new _enumBindPanel(_appModule);
      _bindPanel.setHintText(HintTextArb.getString(43));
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
      } catch (Exception e) {}
    }
    return null;
  }  

  public String getDisplayString()
  {
    return _text;
  }  

  public Component getCustomEditor()
  {
    // Taken from the old panel before it is replaced, so edits carry over.
    Object o = getValue();
    _bindPanel = new _enumBindPanel(_appModule);
    _bindPanel.setHintText(HintTextArb.getString(43));
    // If o is null or not an enumeration binding, setValue builds yet another panel, and that one
    // is what is returned below.
    setValue(o);
    HelpSystem.getHelpSystem().registerTopic(_bindPanel, "f1_jclientmodelenum_html"); //NOI18N
    return _bindPanel;
  }

  public String getJavaInitializationString()
  {
    DTJEnumComboBoxBinding binding = (DTJEnumComboBoxBinding) getValue();
    String bindName = (binding == null) ? null : binding.getBindName();
    // Without a binding or a dotted name there is nothing to initialize.
    if (bindName == null || bindName.indexOf(".") < 0)
      return null;
    // For "Emp.Sal" the view is "Emp" and the attribute "Sal".
    String viewName  = bindName.substring(0,bindName.indexOf("."));
    String attributeName = bindName.substring(bindName.indexOf(".")+1);
    // Arguments are the panel binding, the component variable, the quoted view, null, the view
    // plus Iter, the attribute and the string array; only the first dot splits, so "A.B.C" gives
    // view "A" and attribute "B.C".
    return "JUComboBoxBinding.createEnumerationBinding("+getPanelBindingVariableName()+ //NOI18N
           ", " + getVariableName() + //NOI18N
           ", \""+viewName+"\", null, \""+viewName+"Iter\", \""+attributeName+"\", "+ //NOI18N
           _genStringArray(_bindPanel.getValue().getValues())+")"; //NOI18N
  }

  public void setApplicationModule(JboAppModule appModule)
  {
    _bindPanel = new _enumBindPanel(appModule);
    _appModule = appModule;
  }

  class _enumBindPanel extends BaseOracleWizardPanel implements VetoableChangeListener
  {
    public _enumBindPanel(JboAppModule appModule)
    {
      _attributePanel = new AttributeBindPanel(appModule);
      JPanel enumPanel = new JPanel(new GridLayout())
      {
        public Dimension getPreferredSize(){return new Dimension(220,120);};
        public Dimension getMinimumSize(){return getPreferredSize();};
      };
      enumPanel.setBorder(new CompoundBorder(BorderFactory.createEmptyBorder(15,0,10,0),
                          BorderFactory.createTitledBorder(BorderFactory.createEmptyBorder(3,0,6,0),PropEditArb.getString(0))));
      enumPanel.add(_enums);
      setLayout(new BorderLayout());
      add(_attributePanel, BorderLayout.CENTER);
      add(enumPanel, BorderLayout.EAST);
    }
    
    public void setValue(DTJEnumComboBoxBinding dte)
    {
      // Kept as the old value for the change events fired from vetoableChange.
      _origValue = dte;
      _attributePanel.setBindName(dte.getBindName());
      _attributePanel.updateBindName();
      _enums.setListOfStrings(dte.getValues());
    }

    public DTJEnumComboBoxBinding getValue()
    {
      try
      {
        // Any exception while reading the fields yields null instead.
        return new DTJEnumComboBoxBinding(_attributePanel.getBindName(),_enums.getListOfStrings());
      } catch (Exception e)
      {
        return null;
      }
    }

    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
    {
     // The attribute panel checks the event first; its veto propagates and stops the rest of this
     // method.
     _attributePanel.vetoableChange(evt);
     // Only a close request whose Boolean new value is true checks for an empty list.
     if ( "closed".equals(evt.getPropertyName())
          && ((Boolean)evt.getNewValue()).booleanValue())
     {
         if (_enums.getListOfStrings() == null || _enums.getListOfStrings().length == 0)
         {
          DtuUtil.errorMessageDialog(this, PropEditArb.getString(20), null);
          throw new PropertyVetoException(PropEditArb.getString(20), null);
         }
     }
     // PropertyChangeSupport skips the event when both values are non-null and equal.
     _support.firePropertyChange(null, _origValue, getValue());    
    }

   
    public Dimension getPreferredSize(){return new Dimension(600,400);};
    public Dimension getMinimumSize(){return getPreferredSize();};
    
    private AttributeBindPanel _attributePanel;
    private ListOfStringsField _enums = new ListOfStringsField();
    private DTJEnumComboBoxBinding _origValue;
  };
}
