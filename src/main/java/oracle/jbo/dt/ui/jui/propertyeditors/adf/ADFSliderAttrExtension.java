/*
 * Adapts the single-attribute binding extension to slider attribute definitions. getMyDef narrows
 * the inherited definition to JUDTSliderAttr, and createEditor hands that definition to a
 * bounded-range attribute editor. The model class name hook reports BoundedRangeModel.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTSliderAttr;
import oracle.adfdtinternal.model.ide.objects.jui.editors.JUDTBoundedRangeAttrEditor;

/**
 * A <code>PropertyEditor</code> for selecting a {@link BoundedRangeModel} bound to a slider.
 */
public class ADFSliderAttrExtension extends ADFSingleAttrBindingExtension {
    public ADFSliderAttrExtension(PropertyChangeSupport aSupport) {
        super(aSupport);
    }

    /**
     * Throws ClassCastException if the stored definition is not a JUDTSliderAttr; a null
     * definition passes through as null.
     */
    JUDTSliderAttr getMyDef() {
        return (JUDTSliderAttr) getDef();
    }

    @Override
    String getModelClassName() {
        return "BoundedRangeModel";
    }

    @Override
    protected JUDTObjectEditor createEditor( ) {
        return new JUDTBoundedRangeAttrEditor(getMyDef());
    }
}
