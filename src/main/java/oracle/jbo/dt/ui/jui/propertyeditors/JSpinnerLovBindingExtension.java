package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.Component;
import java.beans.PropertyChangeSupport;

import oracle.ide.help.HelpSystem;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.jui.HintTextArb;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.LovBindPanel;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJLovBindingDef;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJSpinnerLovBinding;
import oracle.jdeveloper.cmt.CmtPropertyState;

public class JSpinnerLovBindingExtension
  extends BC4JBaseModelExtension
{
  private  _lovBindPanel _bindPanel;
  private String _text = "";
  JboAppModule _appModule = null;
  private PropertyChangeSupport _support = null;

  /**
   * Constructor
   */
  public JSpinnerLovBindingExtension(PropertyChangeSupport support)
  {
    _support = support;
  }

  /**
   *  Passes the property state on only when it refers to a subcomponent.
   */
  public void setPropertyState( CmtPropertyState state )
  {
    // States without a subcomponent, and null, are ignored rather than passed to the superclass.
    if( state!=null && state.getSubcomponent()!=null )
    {
      super.setPropertyState(state);
    }
  }

  /**  Set the property value to be displayed
   *
   *   @param value   The value to be displayed
   */
  public void setValue(Object value)
  {
    // A binding whose definition is null counts as no value and resets the panel.
    if (value instanceof DTJSpinnerLovBinding &&
        ((DTJSpinnerLovBinding)value).getBindingDef() != null)
    {
      // Unlike the other editors there is no null check, so a valid value before
      // setApplicationModule or getCustomEditor throws.
      _bindPanel.setValue(((DTJSpinnerLovBinding)value).getBindingDef());
      _text = ((DTJSpinnerLovBinding)value).getBindingDef().toString();
    }
    else
    {
      _bindPanel = new _lovBindPanel(_appModule);
      _bindPanel.setHintText(HintTextArb.getString(44));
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
        // The panel's definition is wrapped in a new binding each time; a null definition is still
        // wrapped, not turned into null.
        return new DTJSpinnerLovBinding(_bindPanel.getValue());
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
    Object o = getValue();
    _bindPanel = new _lovBindPanel(_appModule);
    _bindPanel.setHintText(HintTextArb.getString(44));
    // The definition is loaded directly instead of through setValue, so a binding with a null
    // definition still reaches the panel.
    if(o instanceof DTJSpinnerLovBinding )
    {
      _bindPanel.setValue(((DTJSpinnerLovBinding)o).getBindingDef());
    }
    HelpSystem.getHelpSystem().registerTopic(_bindPanel, "f1_jclientmodellov_html");
    return _bindPanel;
  }


  /**  Get a string to be used to initialize the property.
   *
   *   @return a string to be used to initialize the property.
   */
  public String getJavaInitializationString()
  {
    DTJLovBindingDef def = _bindPanel.getValue();
    // With no list of values defined there is no initialization code, and null is returned.
    if(def == null)
      return null;
    StringBuffer buf = new StringBuffer("JUSpinnerBinding.createLovBinding(")
      .append(getPanelBindingVariableName()).append(", ")
      .append(getVariableName()).append(", \"")
      .append(def.getTargetView()).append("\", null, \"")
      .append(def.getTargetView()).append("Iter\", ")
      .append(_genStringArray(def.getTargetAttributes())).append(", \"")
      .append(def.getLovView()).append("\", ")
      .append(_genStringArray(def.getLovAttributes())).append(", ")
      .append(_genStringArray(def.getLovDisplayedAttributes())).append(")");
    return buf.toString();
  }


  /**  Sets the Application Module. This is an BC4J application module.
    *  Using the application module, the property editor can access View Objects and
    *  return a list of available objects and attributes.
    *
    *   @param appModule The application module
    */
  public void setApplicationModule(JboAppModule appModule)
  {
    _bindPanel = new _lovBindPanel(appModule);
    _appModule = appModule;
  }

  /**
   * Helper panel that forwards binding changes to the editor's listeners.
   */
  class  _lovBindPanel extends LovBindPanel
  {
    public _lovBindPanel(JboAppModule appModule)
    {
      super(appModule);
    }
    /**
     * Changes raised by the list of values panel go to this editor's listeners, wrapped in a
     * spinner LOV binding, under a null property name.
     */
    protected void firePropertyChange(DTJLovBindingDef oldvalue,
                                      DTJLovBindingDef newvalue )
    {
      _support.firePropertyChange(null, new DTJSpinnerLovBinding(oldvalue), new DTJSpinnerLovBinding(newvalue));
    }
  } // end of helper class
}
