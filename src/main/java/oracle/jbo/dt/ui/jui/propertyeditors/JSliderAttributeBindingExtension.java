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
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJSliderAttrBinding;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * The JSliderAttributeBindingExtension class extends BC4J BaseModelExtension
 * class to add attribute binding specific functionality.
 * <p>
 *
 * This class provides the panel that shows the list of available
 * attributes bindings together with the minimum, maximum and extent
 * of the slider. Those bindings are in the form
 * of "view name" + "." + "attribute name".
 *
 * @see BC4JBaseModelExtension
 *
 */
public class JSliderAttributeBindingExtension
  extends BC4JBaseModelExtension
{
  private _attributePanel _bindPanel;
  private String _text = "";
  JboAppModule _appModule = null;

  private PropertyChangeSupport _support = null;

  /**
   * Constructor
   */
  public JSliderAttributeBindingExtension(PropertyChangeSupport support)
  {
    _support = support;
  }


  /**  Set the property value to be displayed
   *
   *   @param value   The value to be displayed
   */
  public void setValue(Object value)
  {
    // Until setApplicationModule or getCustomEditor has built a panel there is nothing to show, so
    // the value is dropped.
    if (_bindPanel == null)
      return;
    if (value instanceof DTJSliderAttrBinding)
    {
      DTJSliderAttrBinding sbb = (DTJSliderAttrBinding)value;
      _bindPanel.setValue(sbb);
      _text = sbb.toString();
    }
    else
    {
      // A value that is not a slider attribute binding, null included, resets the editor to a
      // fresh empty panel with the default minimum 0, maximum 100 and extent 1.
      _bindPanel = new _attributePanel(_appModule);
      _bindPanel.setHintText(HintTextArb.getString(39));
      _text = "";
    }
  }

  /**  Return the property value represented by this editor
   *
   *   @return the property value represented by this editor
   */
  public Object getValue()
  {
    if (_bindPanel != null)
    {
      try
      {
        // Returns null when the selected bind name lacks a view or an attribute part.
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
    return _text;
  }

  /**  Set up a custom property editor
   *
   *   @return a custom property editor
   */
  public Component getCustomEditor()
  {
    // The current value is read from the old panel before it is replaced, then loaded into the new
    // one, so reopening the editor keeps the earlier choice.
    Object o = getValue();
    _bindPanel = new _attributePanel(_appModule);
    _bindPanel.setHintText(HintTextArb.getString(39));
    setValue(o);
    HelpSystem.getHelpSystem().registerTopic(_bindPanel, "f1_jclientmodelattribute_html");
    return _bindPanel;
  }


  /**  Get a string to be used to initialize the property.
   *
   *   @return a string to be used to initialize the property.
   */
  public String getJavaInitializationString()
  {
    // With no attribute selected, or a bind name without a '.', there is nothing to initialize.
    DTJSliderAttrBinding val = (DTJSliderAttrBinding)getValue();
    if (val == null)
      return null;
    String bindName = val.getBindName();
    // Drops anything up to and including the first ':', so "x:Dept.Loc" becomes "Dept.Loc"; with
    // no ':' indexOf gives -1 and the whole name is kept.
    bindName = bindName.substring(bindName.indexOf(':')+1);
    if (bindName.indexOf('.') < 0)
      return null;
    // Text before the first '.' is the view, the rest is the attribute: "Dept.Loc" gives view
    // "Dept", attribute "Loc", and iterator name "DeptIter".
    String viewName = bindName.substring(0,bindName.indexOf('.'));
    String attributeName = bindName.substring(bindName.indexOf('.')+1);
    // Min, max and extent are pasted into the generated call as typed, without quotes.
    String min = val.getMin();
    String max = val.getMax();
    String ext = val.getExt();
    return new StringBuffer("JUSliderAttrBinding.createAttributeBinding(")
      .append(getPanelBindingVariableName()).append(", ")
      .append(getVariableName()).append(", \"")
      .append(viewName).append("\", null, \"")
      .append(viewName).append("Iter\", \"")
      .append(attributeName).append("\", ")
      .append(min).append(", ")
      .append(max).append(", ")
      .append(ext).append(")")
      .toString();
  }

  private String _bToS(boolean b)
  {
    return b? "true" : "false";
  }

  private boolean _sToB(String s)
  {
    return s.trim().equals("true");
  }

  /**  Sets the Application Module. This is an BC4J application module.
    *  Using the application module, the property editor can access View Objects and
    *  return a list of available objects and attributes.
    *
    *   @param appModule The application module
    */
  public void setApplicationModule(JboAppModule appModule)
  {
    // Each new application module gets a new panel, so any earlier selection is discarded.
    _bindPanel = new _attributePanel(appModule);
    _appModule = appModule;
  }

  class _attributePanel extends BaseOracleWizardPanel
    implements VetoableChangeListener
  {
    AttributeBindPanel _aPanel;
    JLabel _lblMin = new JLabel("Minimum");
    JTextField _txtMin = new JTextField("0");
    JLabel _lblMax = new JLabel("Maximum");
    JTextField _txtMax = new JTextField("100");
    JLabel _lblExt = new JLabel("Extent");
    JTextField _txtExt = new JTextField("1");

    //this is the original value.
    DTJSliderAttrBinding _origValue;

    public _attributePanel(JboAppModule appModule)
    {
      setLayout(new BorderLayout());
      _aPanel = new AttributeBindPanel(appModule);
      JPanel bPanel = new JPanel();
      JPanel boxPanel = new JPanel();
      boxPanel.setLayout(new BoxLayout(boxPanel, BoxLayout.Y_AXIS));
      // The 75 pixel top inset pushes the numeric fields down beside the attribute list.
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

    public void setValue(DTJSliderAttrBinding dtf)
    {
      _origValue = dtf;
      _aPanel.setBindName(dtf.getBindName());
      _aPanel.updateBindName();
      _txtMin.setText(dtf.getMin());
      _txtMax.setText(dtf.getMax());
      _txtExt.setText(dtf.getExt());
    }

    public DTJSliderAttrBinding getValue()
    {
      // Only the first two '.'-separated tokens are kept, so "A.B.C" becomes "A.B"; fewer than two
      // tokens make nextToken throw and null is returned.
      StringTokenizer st = new StringTokenizer(_aPanel.getBindName(), ".");
      try
      {
        String selectedView = st.nextToken();
        String attributeValue = st.nextToken();
        return new DTJSliderAttrBinding(new StringBuffer(selectedView).
                                        append('.').
                                        append(attributeValue).toString(),
                                        _txtMin.getText(),
                                        _txtMax.getText(),
                                        _txtExt.getText());
      }
      catch (Exception e)
      {
        return null;
      }
    }

    public void vetoableChange(PropertyChangeEvent evt)
        throws PropertyVetoException
    {
      _aPanel.vetoableChange(evt);
      // Only when the dialog is closing are the three fields checked, and each must parse as an
      // int, otherwise the close is vetoed after an error dialog.
      if ("closed".equals(evt.getPropertyName()) &&
          (Boolean)evt.getNewValue() == true)
      {
        try
        {
          Integer.valueOf(_txtMin.getText());
          Integer.valueOf(_txtMax.getText());
          Integer.valueOf(_txtExt.getText());
        }
        catch (NumberFormatException e)
        {
          DtuUtil.errorMessageDialog(this, PropEditArb.getString(21), null);
          throw new PropertyVetoException(PropEditArb.getString(21), null);
        }
      }
      // Listeners are notified on every event, not just on close; the property name is null and
      // the stored original value is never updated here.
      _support.firePropertyChange(null, _origValue, getValue());
    }
  } //end of helper class
}
