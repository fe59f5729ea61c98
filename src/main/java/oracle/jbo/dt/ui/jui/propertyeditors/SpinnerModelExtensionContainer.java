/*
 * Chooses among three binding editors for a spinner's model property: LOV, enumeration and
 * navigation. Each editor is a pair made of a BC4J extension and an ADF extension, and all six are
 * built once in the constructor. Picking a tag or assigning a value puts the matching pair into
 * the ExtensionContainer base and calls switchExtension; the hosted extension then receives the
 * property state and value.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFSpinnerEnumBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFSpinnerLovBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFSpinnerNavigationBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJSpinnerEnumBinding;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJSpinnerLovBinding;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJSpinnerNavigationBinding;

public class SpinnerModelExtensionContainer extends ExtensionContainer{
  public final String LOV_BINDING  = PropEditArb.getString(PropEditArb.LOV_BINDING);
  public final String ENUM_BINDING  = PropEditArb.getString(PropEditArb.ENUM_BINDING);
  public final String NAVIGATION_BINDING  = PropEditArb.getString(PropEditArb.NAVIGATION_BINDING);
  /**
   * Tags are compared with equals against these localized labels, so callers must pass back one of
   * these exact strings.
   */
  protected final String[] TAGS = new String[]{LOV_BINDING,ENUM_BINDING, NAVIGATION_BINDING};

  JSpinnerEnumBindingExtension mJBOEnumExtension       = null;

  JSpinnerLovBindingExtension mJBOLovExtension        = null;

  JSpinnerNavigationBindingExtension mJBONavigationExtension = null;

  ADFSpinnerEnumBindingExtension mADFEnumExtension;
  ADFSpinnerLovBindingExtension mADFLovExtension;
  ADFSpinnerNavigationBindingExtension mADFNavigationExtension;

        
        /**
         * The extensions must exist before the enum pair is handed to the base class, so
         * createExtensions runs first.
         */
        public SpinnerModelExtensionContainer(){
          createExtensions();
          super.setBC4JExtension(mJBOEnumExtension);
          super.setADFExtension(mADFEnumExtension);
          // Defaults sets is to "Enum"
          setActiveExtension(1);
        }

        void createExtensions(){
           mJBOEnumExtension    = new JSpinnerEnumBindingExtension(_support);
           mJBOLovExtension     = new JSpinnerLovBindingExtension(_support);
           mJBONavigationExtension = new JSpinnerNavigationBindingExtension(_support); 
          mADFEnumExtension     = new ADFSpinnerEnumBindingExtension(_support);
          mADFLovExtension      = new ADFSpinnerLovBindingExtension(_support);
          mADFNavigationExtension = new ADFSpinnerNavigationBindingExtension(_support);
        }

        public String[] getTags(){
          if (canShowJClientEditors())
            return TAGS;
          else
            return new String[0];
        }
        /**
         * Tag must not be null. An unrecognized tag leaves the current pair in place, and the
         * hosted extension receives state and value only once a property state has been set.
         */
        public void setSelectedTag(String tag){
          if (tag.equals(LOV_BINDING))
             useLovExtension();
          else if (tag.equals(NAVIGATION_BINDING))
            useNavigationExtension();
          else if (tag.equals(ENUM_BINDING))
             useEnumExtension();

          switchExtension();
          if (getPropertyState() != null){
            _hostedExtension.setPropertyState(getPropertyState());
            _hostedExtension.setValue(getValue());
          }
        }
        /**
         * The runtime type picks the pair: a DTJSpinnerLovBinding selects LOV, a
         * DTJSpinnerNavigationBinding selects navigation, and anything else, null included, falls
         * to enumeration. setSelectedTag first pushes the container's current value; the new value
         * is pushed last, so the hosted extension keeps it.
         */
        public void setValue(Object value){
                    
          if (value instanceof DTJSpinnerLovBinding)
            setSelectedTag(LOV_BINDING);
          else if (value instanceof DTJSpinnerNavigationBinding)
            setSelectedTag(NAVIGATION_BINDING);
          else
            setSelectedTag(ENUM_BINDING);
            
            switchExtension(value);
            if (_hostedExtension != null)
              _hostedExtension.setValue(value);
        }
        void useLovExtension() {
          setBC4JExtension(mJBOLovExtension);
          setADFExtension(mADFLovExtension);
        }
        void useNavigationExtension() {
            setBC4JExtension(mJBONavigationExtension);
            setADFExtension(mADFNavigationExtension);
        }
        void useEnumExtension() {
            setBC4JExtension(mJBOEnumExtension);
            setADFExtension(mADFEnumExtension);
        }

    /**
     * Lists the three binding classes this editor handles, in the same LOV, navigation,
     * enumeration order that setValue tests.
     */
    public Class[] getImplementationClasses(){
        Class[] ret = new Class[3];

        ret[0] = DTJSpinnerLovBinding.class;
        ret[1] = DTJSpinnerNavigationBinding.class;
        ret[2] = DTJSpinnerEnumBinding.class;

        return ret;
    }
}
