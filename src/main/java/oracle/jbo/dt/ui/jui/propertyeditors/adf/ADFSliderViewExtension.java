/*
 * Adapts the view binding extension to slider view definitions. createEditor opens a slider
 * control editor on the definition that getMyDef narrows. The inherited Java initialization string
 * is built from the BoundedRangeModel name returned here.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adfdtinternal.model.ide.objects.editors.JUDTControlSliderEditor;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTSlider;

/**
 * A <code>PropertyEditor</code> for selecting a {@link BoundedRangeModel} bound to a slider.
 */
public class ADFSliderViewExtension extends ADFViewBindingExtension {
    public ADFSliderViewExtension(PropertyChangeSupport aSupport) {
        super(aSupport);
    }

    /**
     * A definition of any other type makes this cast throw ClassCastException.
     */
    JUDTSlider getMyDef() {
        return (JUDTSlider) getDef();
    }

    @Override
    String getModelClassName() {
        return "BoundedRangeModel";
    }

    @Override
    protected JUDTObjectEditor createEditor( ) {
        return new JUDTControlSliderEditor(getMyDef());
    }
}
