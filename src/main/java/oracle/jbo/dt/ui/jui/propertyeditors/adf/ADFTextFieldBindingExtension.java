/*
 * Adapts the single-attribute binding extension to text field definitions. getMyDef narrows the
 * inherited definition to JUDTTextField, createEditor opens a control attribute editor on it, and
 * the model class name hook reports Document.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adfdtinternal.model.ide.objects.editors.JUDTControlAttrEditor;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTTextField;

public class ADFTextFieldBindingExtension extends ADFSingleAttrBindingExtension {

    public ADFTextFieldBindingExtension(PropertyChangeSupport aSupport) {
        super(aSupport);
    }

    JUDTTextField getMyDef() {
        return (JUDTTextField) getDef();
    }

    @Override
    String getModelClassName() {
        return "Document";
    }

    @Override
    protected JUDTObjectEditor createEditor( ) {
        return new JUDTControlAttrEditor(getMyDef());
    }

}
