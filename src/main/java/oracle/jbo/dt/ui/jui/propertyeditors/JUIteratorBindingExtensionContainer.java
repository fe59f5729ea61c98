/*
 * Hosts the view (iterator) binding property editor, holding a BC4J and an ADF extension that
 * share the container's _support. The single tag is offered only when canShowJClientEditors
 * allows. Choosing the tag switches the hosted extension and passes it the property state and
 * value, and setValue selects the tag for an iterator binding before forwarding the value.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFIteratorBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTIteratorBinding;

public class JUIteratorBindingExtensionContainer extends ExtensionContainer {

    public final String VIEW_BINDING = PropEditArb.getString(9);
    protected final String[] TAGS = {VIEW_BINDING };

    public JUIteratorBindingExtensionContainer() {
      setBC4JExtension(new JUIteratorBindingExtension(_support));
      setADFExtension(new ADFIteratorBindingExtension(_support));
    }
    
    /** return the list of tags */
    public String[] getTags() {
        if (canShowJClientEditors())
            return TAGS;
        return new String[]{};
    }
    
    public void setSelectedTag(String tag) {
        // The state and value are passed only after the switch, so they reach the extension that
        // is now hosted.
        switchExtension();
        if (getPropertyState() != null) {
            _hostedExtension.setPropertyState(getPropertyState());
            _hostedExtension.setValue(getValue());
        }
    }
        
    public void setValue(Object value) {
        if (value instanceof DTIteratorBinding)
            setSelectedTag(VIEW_BINDING);
        // This runs for every value, not only iterator bindings, so it can switch again after
        // setSelectedTag.
        switchExtension(value);
        if (_hostedExtension != null) {
            _hostedExtension.setValue(value);
        }
    }
    
    public Class[] getImplementationClasses() {
        return new Class[] {DTIteratorBinding.class};
    }
}
