/*
 * Adapts the single-attribute binding extension to tree definitions. getMyDef narrows the
 * inherited definition to JUDTTree, createEditor opens a tree editor on it, and the model class
 * name hook reports TreeModel.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTTree;
import oracle.adfdtinternal.model.ide.objects.jui.editors.JUDTTreeEditor;

public class ADFTreeBindingExtension extends ADFSingleAttrBindingExtension {

    public ADFTreeBindingExtension(PropertyChangeSupport aSupport) {
        super(aSupport);
    }

    JUDTTree getMyDef() {
        return (JUDTTree) getDef();
    }

    @Override
    String getModelClassName() {
        return "TreeModel";
    }

    @Override
    protected JUDTObjectEditor createEditor( ) {
        return new JUDTTreeEditor(getMyDef());
    }

}
