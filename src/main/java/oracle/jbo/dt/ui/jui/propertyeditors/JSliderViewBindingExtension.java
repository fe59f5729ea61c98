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
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJSliderBinding;

/**
 * The JSliderViewBindingExtension class extends BC4J BaseModelExtension
 * class to add view binding specific functionality.
 * <p>
 *
 * This class provides the panel that shows the list of view objects.
 * You can select from this list a view object to bind a JSlider
 * component to the view.
 *
 * @see BC4JBaseModelExtension
 *
 */
public class JSliderViewBindingExtension
  extends BC4JBaseModelExtension
{
  private _attributePanel _bindPanel;
  private String _text = "";
  JboAppModule _appModule = null;
  private PropertyChangeSupport _support = null;

  /**
   * Constructor
   */
  public JSliderViewBindingExtension(PropertyChangeSupport support)
  {
    _support = support;
  }


  /**  Set the property value to be displayed
   *
   *   @param value   The value to be displayed
   */
  public void setValue(Object value)
  {
    // Until setApplicationModule or getCustomEditor has built a panel, incoming values are
    // ignored.
    if (_bindPanel == null)
      return;
    if (value instanceof DTJSliderBinding)
    {
      DTJSliderBinding sbb = (DTJSliderBinding)value;
      _bindPanel.setValue(sbb);
      // The display text is the bind name plus the estimated row count flag, for example
      // "Dept,true"; the scroll flag is left out.
      _text = sbb.getBindName() + "," + _bToS(sbb.getIsUsingEstimatedRowCount());
    }
    else
    {
      // Any other value, null included, replaces the panel with an empty one whose check boxes
      // start selected.
      _bindPanel = new _attributePanel(_appModule);
      _bindPanel.setHintText(HintTextArb.getString(40));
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
    // The current value is read from the old panel first, so the new panel shows the same
    // selection.
    Object o = getValue();
    _bindPanel = new _attributePanel(_appModule);
    _bindPanel.setHintText(HintTextArb.getString(40));
    setValue(o);
    HelpSystem.getHelpSystem().registerTopic(_bindPanel, "f1_jclientmodelview_html");
    return _bindPanel;
  }

  /**  Get a string to be used to initialize the property.
   *
   *   @return a string to be used to initialize the property.
   */
  public String getJavaInitializationString()
  {
    // getValue is called three times and builds a new binding each time; with no view selected
    // there is nothing to initialize.
    if (_bindPanel.getValue() == null)
      return null;
    String viewName = _bindPanel.getValue().getBindName();
    String scrCurrRow = _bToS(_bindPanel.getValue().getScrollToCurrentRow());
    String useEstRC = _bToS(_bindPanel.getValue().getIsUsingEstimatedRowCount());
    return new StringBuffer("JUSliderBinding.createViewBinding(")
      .append(getPanelBindingVariableName()).append(", ")
      .append(getVariableName()).append(", \"")
      .append(viewName).append("\", null, \"")
      .append(viewName).append("Iter\", ")
      .append(scrCurrRow).append(", ")
      .append(useEstRC).append(")")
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
    _bindPanel = new _attributePanel(appModule);
    _appModule = appModule;
  }


  class _attributePanel extends BaseOracleWizardPanel
    implements VetoableChangeListener
  {
    ViewObjectBindPanel _aPanel;
    /**
     * This box is never added to the panel, so it keeps whatever state setValue gives it and users
     * cannot change it.
     */
    JCheckBox _scrollCurrRow = new JCheckBox(PropEditArb.getString(6), true);
    JCheckBox _useEstRC = new JCheckBox(PropEditArb.getString(7), true);

    //this is the original value.
    DTJSliderBinding _origValue;

    public _attributePanel(JboAppModule appModule)
    {
      setLayout(new BorderLayout());
      _aPanel = new ViewObjectBindPanel(appModule);
      JPanel boxPanel = new JPanel();
      boxPanel.setLayout(new BoxLayout(boxPanel, BoxLayout.Y_AXIS));
      // The 75 pixel top inset lines the check box up below the view list header.
      boxPanel.setBorder(BorderFactory.createEmptyBorder(75, 5, 5, 5));
      boxPanel.add(_scrollCurrRow);
      boxPanel.add(_useEstRC);
      add(_aPanel, BorderLayout.CENTER);
      add(boxPanel, BorderLayout.EAST);
    }

    public void setValue(DTJSliderBinding dtf)
    {
      _origValue = dtf;
      _aPanel.setBindName(dtf.getBindName());
      _aPanel.updateBindName();
      _scrollCurrRow.setSelected(dtf.getScrollToCurrentRow());
      _useEstRC.setSelected(dtf.getIsUsingEstimatedRowCount());
    }

    public DTJSliderBinding getValue()
    {
      try
      {
        // Only the text before the first '.' is used as the view name; an empty bind name makes
        // nextToken throw, and null is returned.
        StringTokenizer st = new StringTokenizer(_aPanel.getBindName(), ".");
        String selectedView = st.nextToken();
        return new DTJSliderBinding(selectedView,
                                    _scrollCurrRow.isSelected(),
                                    _useEstRC.isSelected() );
      }
      catch (Exception e)
      {
        return null;
      }
    }

    public Dimension getPreferredSize()
    {
      return new Dimension(300, 400);
    }

    public Dimension getMinimumSize()
    {
      return getPreferredSize();
    }

    public void vetoableChange(PropertyChangeEvent evt)
        throws PropertyVetoException
    {
      _aPanel.vetoableChange(evt);
      // The original value is replaced after each notification, so the next event reports the
      // change from the latest state.
      _support.firePropertyChange(null, _origValue, getValue());
      _origValue = getValue();
    }
  } //end of helper class
}
