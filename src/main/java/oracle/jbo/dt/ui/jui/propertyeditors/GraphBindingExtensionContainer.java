/*
 * Hosts the editor for DTGraphBinding values through an ADF graph binding extension, which it
 * installs and activates as extension 2. It offers its single attribute-binding tag only when
 * JClient editors can be shown. setValue selects that tag for graph bindings, which copies the
 * current property state and value into the hosted extension, and then passes the new value on.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFGraphBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTGraphBinding;

/**
 * Container hosting the editor for graph bindings.
 */
public class GraphBindingExtensionContainer extends ExtensionContainer
{
    public final String ATTRIBUTE_BINDING = PropEditArb.getString(10);

    /**
     * Holds the tag list returned by getTags, built from the localized attribute-binding label.
     */
    protected final String TAGS[] = {ATTRIBUTE_BINDING};

    public GraphBindingExtensionContainer()
    {
        setADFExtension(new ADFGraphBindingExtension(_support));
        setActiveExtension(2);
    }

    public String[] getTags()
    {
        // When JClient editors cannot be shown, an empty array is returned, so no tag is offered.
        if (canShowJClientEditors()) return TAGS;
        else return new String[0];
    }

    /**
     * The tag argument is not read, so any tag gives the same result. The call only resyncs the
     * hosted extension, and only once a property state exists.
     */
    public void setSelectedTag(String tag)
    {
        if (getPropertyState() != null)
        {
            _hostedExtension.setPropertyState(getPropertyState());
            _hostedExtension.setValue(getValue()); // preserve.
        }
    }

    public void setValue(Object value)
    {
        // Resyncing comes before the new value is handed over, so the extension first holds the
        // state and the previous value.
        if (value instanceof DTGraphBinding) setSelectedTag(ATTRIBUTE_BINDING);

        if (_hostedExtension != null) _hostedExtension.setValue(value);
    }

    public Class[] getImplementationClasses()
    {
        return new Class[]{DTGraphBinding.class};
    }

}
