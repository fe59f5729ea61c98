/*
 * Abstract base for view-level binding editor extensions. The display string is the iterator
 * binding id of a CtrlScroll definition. The Java initialization string is built from the model
 * class name each subclass supplies, after pending edits are saved.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adfdt.model.objects.CtrlScroll;
import oracle.jbo.dt.ui.jui.propertyeditors.ADFBaseModelExtension;

abstract class ADFViewBindingExtension extends ADFBaseModelExtension {
    private PropertyChangeSupport _support = null;

    public ADFViewBindingExtension(PropertyChangeSupport aSupport) {
        super();
        _support = aSupport;
    }

    @Override
    public String getDisplayString() {
        Object o = getDef();
        if (o != null) {
            // Any definition that is not a CtrlScroll, and a CtrlScroll without an iterator
            // binding, both display as an empty string.
            if (o instanceof CtrlScroll) {
                CtrlScroll def = (CtrlScroll) o;
                StringBuffer sbuf = new StringBuffer();

                if (def.getIteratorBinding() != null)
                    sbuf.append(def.getIteratorBinding().getId());

                return sbuf.toString();
            }
        }
        return "";
    }

    @Override
    public String getJavaInitializationString() {
        try {
            super.saveChanges();
            return buildJavaInitializationString(getModelClassName());
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return "";
    }

    abstract String getModelClassName();

}
