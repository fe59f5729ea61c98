/*
 * Property editor extension for table bindings, built directly on the base model extension. It
 * shows the binding as the iterator id plus the first attribute, and opens a table editor on the
 * JUDTTable definition. Its Java initialization string names a TableModel and is built only after
 * pending edits are saved.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTTable;
import oracle.adfdtinternal.model.ide.objects.jui.editors.JUDTTableEditor;
import oracle.jbo.dt.ui.jui.propertyeditors.ADFBaseModelExtension;

// Implements a Table Model property editor extension.
public class ADFTableBindingExtension extends ADFBaseModelExtension {
    private PropertyChangeSupport _support = null;

    public ADFTableBindingExtension(PropertyChangeSupport aSupport) {
        super();
        _support = aSupport;
    }

    JUDTTable getMyDef() {
        return (JUDTTable) getDef();
    }
    
    @Override
    public String getDisplayString() {
        JUDTTable def = getMyDef();
        if (def != null) {
            StringBuffer sbuf = new StringBuffer();

            // Without an iterator binding only the attribute is shown; with iterator EmpIter and
            // first attribute Ename the result is EmpIter.Ename.
            if (def.getIteratorBinding() != null) {
                sbuf.append(def.getIteratorBinding().getId());
                sbuf.append(".");
            }
            sbuf.append(def.getFirstAttribute());

            return sbuf.toString();
        } else
            return "";
    }

    @Override
    public String getJavaInitializationString() {
        // Any exception from saving or building is printed and turned into an empty string rather
        // than propagated.
        try {
            super.saveChanges();
            return buildJavaInitializationString("TableModel");
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return "";
    }

    @Override
    protected JUDTObjectEditor createEditor( ) {
        return new JUDTTableEditor(getMyDef());
    }

}
