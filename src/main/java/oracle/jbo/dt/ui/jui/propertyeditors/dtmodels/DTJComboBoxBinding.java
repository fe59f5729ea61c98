package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import javax.swing.DefaultComboBoxModel;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.CtrlValue;

/**
 * A binded ComboBox model for a list of values. It keeps track of which
 * binding definition a combo box holds.
 */
public class DTJComboBoxBinding extends DefaultComboBoxModel implements ADFProxy {

    // the binding definition
    private DTJLovBindingDef _binding = null;

    // the page definition's binding.
    private BaseObject mBinding = null;

    /**
     * Supplies the row count and item texts, in place of the DefaultComboBoxModel elements.
     */
    private BindingDataProvider dataProvider = new BindingDataProvider();

    /**
     * Separator between displayed columns; getElementAt trims the one left after the last column.
     */
    private final static String SPACES = "   ";

    /**
     * Columns joined into one item's text; 0 until a CtrlList binding is set, so items are empty.
     */
    private int attributeSize = 0;


    public DTJComboBoxBinding() {
        super();
    }

    public DTJComboBoxBinding(DTJLovBindingDef binding) {
        _binding = binding;
    }

    public void setBindingDef(DTJLovBindingDef binding) {
        _binding = binding;
    }

    public DTJLovBindingDef getBindingDef() {
        return _binding;
    }

    /**
     * Empty text when no binding definition is set.
     */
    public String toString() {
        return (_binding == null) ? "" : _binding.toString();
    }

    /**
     * Delegates to the definition, so this is true only when object is a DTJLovBindingDef that
     * matches it.
     */
    public boolean equals(Object object) {

        if (_binding == null) {
            return false;
        }
        return _binding.equals(object);
    }

    public void setADFBinding(BaseObject def) {

        // Stored even when it is not a CtrlList; the data provider and attributeSize then keep
        // their earlier values.
        mBinding = def;

        // A non-empty list iterator name selects that iterator and its display attributes.
        // Otherwise the control's own iterator and attribute names are used.
        if (mBinding instanceof CtrlList) {
            CtrlList listDef = (CtrlList)mBinding;
            String listIterName = listDef.getListIteratorBindingName();
            if ((listIterName != null) && (listIterName.length() > 0)) {
                dataProvider.setIteratorBinding(listDef.getBindingContainer().findIteratorBinding(listIterName));
                String[] attrDefs = listDef.getListDisplayAttrNames();
                // A null array yields 0, so every item shows as an empty string.
                attributeSize = attrDefs == null ? 0 : attrDefs.length;
            } else {
                dataProvider.setIteratorBinding(listDef.getIteratorBinding());
                String[] attrDefs = listDef.getAttrNames();
                attributeSize = attrDefs == null ? 0 : attrDefs.length;
            }
        }
    }

    public BaseObject getADFBinding() {
        return mBinding;
    }

    /**
     * Joins each displayed column with three spaces and trims the trailing ones, e.g. "10" and
     * "Sales" give "10   Sales".
     */
    public Object getElementAt(int index) {

        StringBuffer buff = new StringBuffer("");

        for (int i = 0; i < attributeSize; ++i) {
            // Looks up the view column of the i-th displayed attribute for this binding; each row
            // is read at that position.
            int columnPosition = dataProvider.getColumnPositionInView(i, (CtrlValue)mBinding);
            String value = dataProvider.getValueAt(index, columnPosition);
            buff.append(value);
            buff.append(SPACES);
        }
        // trim also strips leading and trailing spaces of the first and last values, and zero
        // columns give "".
        return buff.toString().trim();

    }

    public int getSize() {

        // The row count comes from the data provider, so elements added through
        // DefaultComboBoxModel methods do not change it.
        return dataProvider.getRowCount();

    }

}
