package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTSpinner;
import oracle.adfdtinternal.model.ide.objects.jui.editors.JUDTSpinnerEditor;

/**
 * A <code>PropertyEditor</code> for selecting a {@link SpinnerModel} bound to a spinner.
 */
public class ADFSpinnerBindingExtension extends ADFSingleAttrBindingExtension {

    /**
     * Never read; the superclass constructor receives the support object instead.
     */
    private PropertyChangeSupport _support = null;

    /**
     * Creates a new instance of this spinner property editor extension.
     * @param aSupport
     */
    public ADFSpinnerBindingExtension(PropertyChangeSupport aSupport) {
        super(aSupport);
    }

    /**
     * The cast assumes a JUDTSpinner definition; any other type throws ClassCastException.
     */
    JUDTSpinner getMyDef() {
        return (JUDTSpinner) getDef();
    }

    /**
     * @see oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFSingleAttrBindingExtension#getModelClassName()
     */
    @Override
    String getModelClassName() {
        // Names the model type the base class uses when it generates the initialization code.
        return "SpinnerModel";
    }

    /**
     * @see oracle.jbo.dt.ui.jui.propertyeditors.ADFBaseModelExtension#createEditor()
     */
    @Override
    protected JUDTObjectEditor createEditor( ) {
        // Plain spinner editor, unlike the enum, LOV and navigation variants, which configure
        // JUDTControlSpinnerEditor with flags.
        return new JUDTSpinnerEditor(getMyDef());
    }
}
