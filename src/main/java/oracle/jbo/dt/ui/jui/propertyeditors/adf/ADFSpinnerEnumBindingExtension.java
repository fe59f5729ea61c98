package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adfdtinternal.model.ide.objects.editors.JUDTControlSpinnerEditor;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTSpinner;

/**
 * A <code>PropertyEditor</code> for selecting a {@link SpinnerModel} bound to a spinner.
 */
public class ADFSpinnerEnumBindingExtension extends ADFSingleAttrBindingExtension {

    /**
     * Never read; the superclass constructor receives the support object.
     */
    private PropertyChangeSupport _support = null;

    /**
     * Creates a new instance of this spinner property editor extension.
     * @param aSupport
     */
    public ADFSpinnerEnumBindingExtension(PropertyChangeSupport aSupport) {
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
        return "SpinnerModel";
    }

    /**
     * @see oracle.jbo.dt.ui.jui.propertyeditors.ADFBaseModelExtension#createEditor()
     */
    @Override
    protected JUDTObjectEditor createEditor( ) {
        // The flag combination true, false, false, true sets this editor up for the enum variant;
        // the LOV and navigation variants differ only in these four arguments.
        return new JUDTControlSpinnerEditor(getMyDef(), true, 
                                    new Boolean(false), new Boolean(false),
                                    new Boolean(true));
    }

}
