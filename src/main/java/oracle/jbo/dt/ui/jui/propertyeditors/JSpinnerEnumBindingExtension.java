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
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJSpinnerEnumBinding;
import oracle.jbo.dt.ui.main.DtuUtil;

public class JSpinnerEnumBindingExtension
  extends BC4JBaseModelExtension
{
  private _enumBindPanel _bindPanel;
  private String _text = "";
  JboAppModule _appModule = null;
  private PropertyChangeSupport _support = null;

  public JSpinnerEnumBindingExtension(PropertyChangeSupport support)
  {
    log("JSpinnerEnumBindingExtension const");
    _support = support;
  }

  /**  Set the property value to be displayed
   *
   *   @param value   The value to be displayed
   */
  public void setValue(Object value)
  {
    log("JSpinnerEnumBindingExtension setValue");
    // Values are ignored until a panel exists.
    if (_bindPanel == null)
      return;
    if (value instanceof DTJSpinnerEnumBinding)
    {
      _bindPanel.setValue((DTJSpinnerEnumBinding)value);
      _text = ((DTJSpinnerEnumBinding)value).getBindName();
    }
    else
    {
      // A non-enum value, null included, resets the editor to an empty panel with no enumeration
      // entries.
      _bindPanel = new _enumBindPanel(_appModule);
      _bindPanel.setHintText(HintTextArb.getString(43));
      _text = "";
    }
  }

  /**  Return the property value represented by this editor
   *
   *   @return the property value represented by this editor
   */
  public Object getValue()
  {
    log("JSpinnerEnumBindingExtension getValue");
    if (_bindPanel != null)
    {
      try
      {
        return _bindPanel.getValue();
      }
      catch (Exception e)
      {
        return null;
      }
    }
    else
      return null;
  }

  /**  Return a string to display
   *
   *   @return a string to display
   */
  public String getDisplayString()
  {
    log("JSpinnerEnumBindingExtension getDisplayString");
    return _text;
  }

  /**  Set up a custom property editor
   *
   *   @return a custom property editor
   */
  public Component getCustomEditor()
  {
    log("JSpinnerEnumBindingExtension getCustomEditor");
    // The value is read before the panel is replaced and then reloaded into the new one.
    Object o = getValue();
    _bindPanel = new _enumBindPanel(_appModule);
    _bindPanel.setHintText(HintTextArb.getString(43));
    setValue(o);
    HelpSystem.getHelpSystem().registerTopic(_bindPanel, "f1_jclientmodelenum_html" );
    return _bindPanel;
  }

  /**  Get a string to be used to initialize the property.
   *
   *   @return a string to be used to initialize the property.
   */
  public String getJavaInitializationString()
  {
    log("JSpinnerEnumBindingExtension getJavaInitString");
    DTJSpinnerEnumBinding binding = (DTJSpinnerEnumBinding) getValue();
    String bindName = (binding == null) ? null : binding.getBindName();
    // Without a binding or a dotted name there is nothing to initialize.
    if (bindName == null || bindName.indexOf(".") < 0)
      return null;
    // "Dept.Status" splits into view "Dept" and attribute "Status", with iterator "DeptIter".
    String viewName = bindName.substring(0,bindName.indexOf("."));
    String attributeName = bindName.substring(bindName.indexOf(".")+1);
    return "JUSpinnerBinding.createEnumerationBinding(" +
      getPanelBindingVariableName() + ", " +
      getVariableName() + ", \"" +
      viewName + "\", null, \"" +
      viewName + "Iter\", \"" +
      attributeName + "\", " +
      _genStringArray(_bindPanel.getValue().getValues()) +
      ")";
  }


  /**  Sets the Application Module. This is an BC4J application module.
    *  Using the application module, the property editor can access View Objects and
    *  return a list of available objects and attributes.
    *
    *   @param appModule The application module
    */
  public void setApplicationModule(JboAppModule appModule)
  {
    log("JSpinnerEnumBindingExtension setApplicationModule");
    _bindPanel = new _enumBindPanel(appModule);
    _appModule = appModule;
  }

  /**
   * Intentionally empty; all log calls in this class do nothing.
   */
  void log(String s)
  {
  }

  // helper class to contain the panel to set the enums.
  class _enumBindPanel extends BaseOracleWizardPanel
    implements VetoableChangeListener
  {
    private AttributeBindPanel _attributePanel;
    private ListOfStringsField  _enums = new ListOfStringsField();

    // this is the original value
    private DTJSpinnerEnumBinding _origValue;

    public _enumBindPanel(JboAppModule appModule)
    {
      _attributePanel = new AttributeBindPanel(appModule);

      // The enumeration list is held at 220 by 120 pixels so the attribute panel in the centre
      // gets the remaining width.
      JPanel enumPanel = new JPanel(new GridLayout())
      {public Dimension getPreferredSize() {return new Dimension(220,120);}
	public Dimension getMinimumSize() {return getPreferredSize();}
      };
      enumPanel.setBorder(new CompoundBorder(
                     BorderFactory.createEmptyBorder(15,0,10,0),
				     BorderFactory.createTitledBorder(
				     BorderFactory.createEmptyBorder(3,0,6,0), PropEditArb.getString(0))));
      enumPanel.add(_enums);

      setLayout(new BorderLayout());
      add(_attributePanel,                     BorderLayout.CENTER);
      add(enumPanel,                           BorderLayout.EAST);
    }

    // set the value of this panel
    public void setValue(DTJSpinnerEnumBinding dte)
    {
      _origValue = dte;
      _attributePanel.setBindName(dte.getBindName());
      _attributePanel.updateBindName();
      _enums.setListOfStrings(dte.getValues());
    }

    // get the value of this panel
    public DTJSpinnerEnumBinding getValue()
    {
      try
      {
        return new DTJSpinnerEnumBinding(_attributePanel.getBindName(),
                                 _enums.getListOfStrings());
      }
      catch (Exception e)
      {
        return null;
      }
    }

    public void vetoableChange(PropertyChangeEvent evt)
        throws PropertyVetoException
    {
        _attributePanel.vetoableChange(evt);
        // On close, an enumeration list that is null or empty is rejected with an error dialog and
        // a veto, so every saved binding has at least one value.
        if ("closed".equals(evt.getPropertyName()) && (Boolean)evt.getNewValue() == true)
        {
          if (_enums.getListOfStrings() == null ||
              _enums.getListOfStrings().length == 0)
          {
            DtuUtil.errorMessageDialog(this,
                                   PropEditArb.getString(20),
                                   null);
            throw new PropertyVetoException(PropEditArb.getString(20), null);
          }
        }
        // Listeners get the change on every event, and the original is then moved to the new value
        // so later events compare against it.
        _support.firePropertyChange(null, _origValue, getValue());
        _origValue = getValue();
    }

    public Dimension getPreferredSize()
    {
      return new Dimension(600, 400);
    }

    public Dimension getMinimumSize()
    {
      return getPreferredSize();
    }
  } //end of helper class
}
