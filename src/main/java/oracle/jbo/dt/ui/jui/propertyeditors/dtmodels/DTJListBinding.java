/*
 * Supplies list rows from an ADF list control through a BindingDataProvider, and tags the model
 * with a DTJLovBindingDef that toString and equals use. setADFBinding must run before any rows
 * appear. It points the provider at an iterator and records how many attributes each row shows.
 * getElementAt then reads those attributes for one row and joins them. Until a CtrlList is
 * attached, attributeSize is zero and every element is "".
 */
package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import javax.swing.DefaultListModel;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.CtrlValue;

/**
 * A binded list model for a list. It keeps track of which binding
 * definition a list holds.
 */
public class DTJListBinding extends DefaultListModel implements ADFProxy {

    // the binding definition
    private DTJLovBindingDef _binding = null;

    // the ADF binding.
    private BaseObject mBinding = null;

    private BindingDataProvider dataProvider = new BindingDataProvider();

    private final static String SPACES = "   ";

    /**
     * Number of attributes joined into each displayed row; stays 0 when the control returns no
     * names.
     */
    private int attributeSize = 0;


    public DTJListBinding() {
        super();
    }

    public DTJListBinding(DTJLovBindingDef binding) {
        _binding = binding;
    }

    public void setBindingDef(DTJLovBindingDef binding) {
        _binding = binding;
    }

    public DTJLovBindingDef getBindingDef() {
        return _binding;
    }

    public String toString() {
        return _binding.toString();
    }

    public boolean equals(Object object) {

        if (_binding == null) {
            return false;
        }
        // The argument is compared with the held definition itself, so it matches only when it is
        // a DTJLovBindingDef equal to that definition.
        return _binding.equals(object);
    }

    public void setADFBinding(BaseObject def) {

        mBinding = def;

        if (mBinding instanceof CtrlList) {
            CtrlList listDef = (CtrlList)mBinding;
            String listIterName = listDef.getListIteratorBindingName();
            // A non-empty list iterator name takes precedence: rows then come from that iterator,
            // found in the control's binding container, and are shown through the list display
            // attributes. Otherwise the control's own iterator and attribute names are used.
            if ((listIterName != null) && (listIterName.length() > 0)) {
                dataProvider.setIteratorBinding(listDef.getBindingContainer().findIteratorBinding(listIterName));
                String[] attrDefs = listDef.getListDisplayAttrNames();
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

    public int size() {

        // The row count comes from the provider, not from the inherited list storage.
        return dataProvider.getRowCount();

    }

    public Object getElementAt(int index) {

        StringBuffer buff = new StringBuffer("");

        for (int i = 0; i < attributeSize; ++i) {
            // The cast needs the attached ADF binding to be a CtrlValue; each attribute position i
            // is turned into a view column before its cell is read.
            int columnPosition = dataProvider.getColumnPositionInView(i, (CtrlValue)mBinding);
            String value = dataProvider.getValueAt(index, columnPosition);
            buff.append(value);
            buff.append(SPACES);
        }
        // Each value is followed by three spaces, and trim drops the last run; values "10" and
        // "Sales" become "10   Sales".
        return buff.toString().trim();

    }

    public int getSize() {

        return dataProvider.getRowCount();

    }

}
