/*
 * Edits list bindings through three tags, LOV, enum and navigation, each mapped to one BC4J
 * extension and one ADF extension. All six extensions are created once in the constructor and
 * share _support. Selecting a tag installs that tag's pair before switchExtension picks the hosted
 * extension, then hands it the property state and current value. setValue derives the tag from the
 * value's class, so loading a binding also loads the editor that matches it. The enum pair is
 * installed first.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFListEnumBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFListLovBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFListNavigationBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJEnumListBinding;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJListBinding;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJListNavigationBinding;

/**
 *
 * This extension container supports editing properties that
 * configure list bindings.
 *
 * Depending on the type of list selected, appropriate tag and extensions
 * will be introduced.
 */
public class ListModelExtensionContainer extends ExtensionContainer {
    //-------------------- List types: -------------------------------
    public final String LOV_BINDING = PropEditArb.getString(11);
    public final String ENUM_BINDING = PropEditArb.getString(14);
    public final String NAVIGATION_BINDING = PropEditArb.getString(17);
    protected final String[] TAGS = {LOV_BINDING, ENUM_BINDING, NAVIGATION_BINDING};

    // Extensions switched in according to the selected tag or value type:
    JListEnumBindingExtension mJBOListEnumExtension = null;
    /**
     * These six fields are filled by createExtensions and then never replaced, so switching tags
     * reuses the same editor instances.
     */
    JListLovBindingExtension mJBOLovBindingExtension = null;
    JListNavigationBindingExtension mJBONavigationBindingExtension = null;
    ADFListEnumBindingExtension mADFListEnumExtension;
    ADFListLovBindingExtension mADFLovBindingExtension;
    ADFListNavigationBindingExtension mADFNavigationBindingExtension;

    public ListModelExtensionContainer() {
        // This must run before the setters below, or they would register null extensions.
        createExtensions();
        super.setBC4JExtension(mJBOListEnumExtension);
      super.setADFExtension(mADFListEnumExtension);
      setActiveExtension(1);
    }

    void createExtensions() {
        mJBOListEnumExtension = new JListEnumBindingExtension(_support);
        mJBOLovBindingExtension = new JListLovBindingExtension(_support);
        mJBONavigationBindingExtension = new JListNavigationBindingExtension(_support);
        mADFListEnumExtension= new ADFListEnumBindingExtension(_support);
        mADFLovBindingExtension= new ADFListLovBindingExtension(_support);
        mADFNavigationBindingExtension= new ADFListNavigationBindingExtension(_support);
    }
    /** return the list of tags */
    public String[] getTags() {
        if (canShowJClientEditors())
            return TAGS;
        return new String[]{};
    }

    public void setSelectedTag(String tag) {
        // tag must be non-null; an unknown tag leaves the current pair installed and still reaches
        // switchExtension.
        if (tag.equals(LOV_BINDING)) {
            useLovExtension();
        }
        else if (tag.equals(ENUM_BINDING)) {
            useEnumExtension();
        }
        else if (tag.equals(NAVIGATION_BINDING)) {
            useNavigationExtension();
        }
        // Runs after the pair is set, so switchExtension chooses between the new BC4J and ADF
        // extensions.
        switchExtension();
        if (getPropertyState() != null) {
            _hostedExtension.setPropertyState(getPropertyState());
            // The value read from the container is handed to the newly hosted extension.
            _hostedExtension.setValue(getValue());
        }
    }

    public void setValue(Object value) {
        // Each class is matched to exactly one tag; a value of none of these classes keeps the
        // current pair.
        if (value instanceof DTJListBinding) {
            setSelectedTag(LOV_BINDING);
        }
        else if (value instanceof DTJEnumListBinding) {
            setSelectedTag(ENUM_BINDING);
        }
        else if (value instanceof DTJListNavigationBinding) {
            setSelectedTag(NAVIGATION_BINDING);
        }
        // switchExtension is still called with the value itself, after any tag change made above.
        switchExtension(value);
        if (_hostedExtension != null) {
            _hostedExtension.setValue(value);
        }
    }
    
    void useLovExtension() {
        setBC4JExtension(mJBOLovBindingExtension);
        setADFExtension(mADFLovBindingExtension);
    }
    void useNavigationExtension() {
        setBC4JExtension(mJBONavigationBindingExtension);
        setADFExtension(mADFNavigationBindingExtension);
    }
    
    void useEnumExtension() {
        setBC4JExtension(mJBOListEnumExtension);
        setADFExtension(mADFListEnumExtension);        
    }
    
    
    /**
     * The order matches TAGS: LOV, enum, navigation.
     */
    public Class[] getImplementationClasses() {
        return new Class[] {DTJListBinding.class, DTJEnumListBinding.class, DTJListNavigationBinding.class};
    }

}
