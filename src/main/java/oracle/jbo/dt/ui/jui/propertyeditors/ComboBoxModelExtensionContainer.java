/*
 * Chooses the combo box binding editor from four pairs: LOV, enumeration, navigation and array
 * attribute. Each pair has an ADF and a BC4J variant, all created up front on the container's
 * shared change support. The BC4J enumeration editor is hosted until a tag or a value selects
 * another. The use methods only replace the candidate pair, then the inherited switchExtension
 * decides which member is hosted. The parent class delegates editor calls to that member.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFArrayComboBoxExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFComboBoxEnumBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFComboBoxLovBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFComboBoxNavigationBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJComboBoxBinding;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJComboBoxNavigationBinding;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJEnumComboBoxBinding;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJUArrayComboBoxBinding;
import oracle.jbo.uicli.controls.JUArrayComboBox;

/**
 *  ComboBoxModelExtensionContainer.java
 *
 *  Extension used for maintaining sub-extensions used
 *  by comboBoxes used in JClient panels. These sub
 *  cases are Lov,Navigation, Enumerator and Array.
 *  
 *  It selects an appropriate base sub-extension on setValue()
 *
 *
 */

public class ComboBoxModelExtensionContainer extends ExtensionContainer {

  public final String LOV_BINDING = PropEditArb.getString (11);
  
  public final String ENUM_BINDING = PropEditArb.getString (14);

  public final String NAVIGATION_BINDING = 
        PropEditArb.getString (17);
        
  public final String ATTRIBUTE_BINDING = PropEditArb.getString (
        10 );
  
  protected final String [] TAGS = {LOV_BINDING, ENUM_BINDING, 
                    NAVIGATION_BINDING};
  
  protected final String [] ARRAY_TAGS = {ATTRIBUTE_BINDING};
  
  JComboBoxEnumBindingExtension mJBOEnumExtension = null;
  
  JComboBoxLovBindingExtension mJBOLovExtension = null;
  JComboBoxNavigationBindingExtension mJBONavigationExtension= null;
  JUArrayComboBoxExtension mJBOArrayExtension;
  
  ADFComboBoxEnumBindingExtension mADFEnumExtension;
  
  ADFComboBoxLovBindingExtension mADFLovExtension;
  ADFComboBoxNavigationBindingExtension mADFNavigationExtension;
  ADFArrayComboBoxExtension mADFArrayExtension;
  
  
  /**
   * The extensions must exist before the enumeration defaults are installed, so createExtensions
   * runs first.
   */
  public ComboBoxModelExtensionContainer () {    
    createExtensions();
    //default is enum
    super.setBC4JExtension(mJBOEnumExtension);
    super.setADFExtension(mADFEnumExtension);
    setActiveExtension(BC4J_EXTENSION);
  }
  
  
  void createExtensions () {
    mJBOEnumExtension = new JComboBoxEnumBindingExtension(_support);    
    mJBOLovExtension = new JComboBoxLovBindingExtension(_support);
    mJBONavigationExtension = new JComboBoxNavigationBindingExtension(_support);
    mJBOArrayExtension = new JUArrayComboBoxExtension(_support);
    
    mADFEnumExtension = new ADFComboBoxEnumBindingExtension(_support);        
    mADFLovExtension = new ADFComboBoxLovBindingExtension(_support);
    mADFNavigationExtension = new ADFComboBoxNavigationBindingExtension(_support);
    mADFArrayExtension = new ADFArrayComboBoxExtension(_support);
    
  }
  /**
   * A JUArrayComboBox offers only the attribute tag, and any other live component offers the LOV,
   * enumeration and navigation tags. No tags are offered when JClient editors cannot be shown.
   */
  public String []  getTags () { 
    if (canShowJClientEditors()){
      Object cbbx = getSubComponent().getLiveInstance();
      if (cbbx instanceof JUArrayComboBox) 
        return ARRAY_TAGS;      
      return TAGS;
    } else
        return new String[0];
    
  }
   
  /**
   * The use methods here do not switch. The single switchExtension call below picks ADF or BC4J by
   * project, and an unrecognized tag just re-picks within the current pair.
   */
  public void setSelectedTag (String tag) {
    if (tag.equals (LOV_BINDING))
      useLovExtension();
    else if (tag.equals (ENUM_BINDING))
      useEnumExtension();
    else if (tag.equals (NAVIGATION_BINDING))
      useNavigationExtension();
    else if (tag.equals (ATTRIBUTE_BINDING))
      useAttributeExtension();
    switchExtension ();
    
    // The hosted extension gets the stored property state, then gets its own value back through
    // the delegating getValue.
    if (getPropertyState () != null) {
      _hostedExtension.setPropertyState (getPropertyState ()); 
      _hostedExtension.setValue (getValue ());
    }
  }
  
  /**
   * Types are tested in this order, so the first match wins. The project-based choice made by
   * setSelectedTag is then replaced by switchExtension(value), which hosts the ADF variant for a
   * BaseObject value.
   */
  public void setValue  (Object value) {
      if (value instanceof DTJComboBoxBinding)
        setSelectedTag (LOV_BINDING);
      else if (value instanceof DTJEnumComboBoxBinding)
          setSelectedTag (ENUM_BINDING);
      else if (value instanceof DTJComboBoxNavigationBinding)
            setSelectedTag (NAVIGATION_BINDING);
      else if (value instanceof DTJUArrayComboBoxBinding)
              setSelectedTag (ATTRIBUTE_BINDING);
    
    
    switchExtension (value);      
    
    if (_hostedExtension != null)
      _hostedExtension.setValue (value);
  }


  
  
  // end setValue

  
  void useLovExtension () {
    // Only the candidates change here. The hosted extension stays as it was until switchExtension
    // runs.
    setBC4JExtension(mJBOLovExtension);
    setADFExtension(mADFLovExtension);
  }
  
  void useNavigationExtension () {
    setBC4JExtension(mJBONavigationExtension);
    setADFExtension(mADFNavigationExtension);
  }
  
  void useEnumExtension () {
    setBC4JExtension(mJBOEnumExtension);
    setADFExtension(mADFEnumExtension);
  }
  
  void useAttributeExtension () {
    setBC4JExtension (mJBOArrayExtension);
    setADFExtension(mADFArrayExtension);
  }
  
  
  
  
  
  /**
   * Each listed type matches one branch of setValue.
   */
  public Class [] getImplementationClasses() {
    return new Class [] {
      DTJComboBoxBinding.class,
      DTJEnumComboBoxBinding.class,
      DTJComboBoxNavigationBinding.class,         
      DTJUArrayComboBoxBinding.class,
      };
  }
      
  
}
