/*
 * Hosts the attribute binding property of a label, with a BC4J and an ADF extension that both
 * share the container's _support. setActiveExtension(1) is called once both are registered. The
 * tag appears only when canShowJClientEditors allows. setValue selects the tag for a label
 * binding, then switches by the value and forwards it to whichever extension is hosted.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFLabelAttributeBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJULabelBinding;

public class JULabelBindingExtensionContainer extends ExtensionContainer {
    public final String ATTRIBUTE_BINDING = PropEditArb.getString(10);
    protected final String[] TAGS = {ATTRIBUTE_BINDING};

    public JULabelBindingExtensionContainer() {
      setBC4JExtension(new JULabelAttributeBindingExtension(_support));
      setADFExtension(new ADFLabelAttributeBindingExtension(_support));
      // Called after both setters, so both extensions already exist when the active one is chosen.
      setActiveExtension(1);
    }

    /** return the list of tags */
    public String[] getTags() {
        if (canShowJClientEditors())
            return TAGS;
        return new String[]{};
    }
    
    public void setSelectedTag(String tag) {
        switchExtension();
        if (getPropertyState() != null) {
            _hostedExtension.setPropertyState(getPropertyState());
            // getValue is read from the container after setPropertyState, so the new extension
            // starts with the current value.
            _hostedExtension.setValue(getValue());
        }
    }
    
    public void setValue(Object value) {
        if (value instanceof DTJULabelBinding)
            setSelectedTag(ATTRIBUTE_BINDING);
        // Also runs for values that are not label bindings; the null check below covers the case
        // where no extension is hosted.
        switchExtension(value);
        if (_hostedExtension != null) {
            _hostedExtension.setValue(value);
        }
    }
    
    public Class[] getImplementationClasses() {
        return new Class[] {DTJULabelBinding.class};
    }
}
