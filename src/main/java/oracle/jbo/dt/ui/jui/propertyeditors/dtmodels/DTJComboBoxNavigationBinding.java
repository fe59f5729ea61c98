/*
 * Serves as a design-time Swing combo box model whose rows come from a page definition list
 * binding instead of from elements added to the DefaultComboBoxModel. setADFBinding must be called
 * with a CtrlList to point the BindingDataProvider at an iterator and to fix how many columns each
 * item joins; until then getElementAt returns empty text and getSize depends only on the provider.
 * The bind name alone decides equals and toString, and getElementAt casts the stored binding to
 * CtrlValue to locate each column.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import javax.swing.DefaultComboBoxModel;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.CtrlValue;

/**
 * A binded ComboBox model for navigating an iterator. It keeps track of
 * which binding name a combo box holds.
 */
public class DTJComboBoxNavigationBinding extends DefaultComboBoxModel implements ADFProxy {

    // binding name
    private String _bindName = null;

    // the page definition's binding.
    private BaseObject mBinding = null;

    /**
     * Supplies rows and item texts instead of the DefaultComboBoxModel elements.
     */
    private BindingDataProvider dataProvider = new BindingDataProvider();

    private final static String SPACES = "   ";

    /**
     * Columns joined per item; 0 until a CtrlList binding is set, so items render empty.
     */
    private int attributeSize = 0;


    public DTJComboBoxNavigationBinding() {
        super();
    }

    /**
     * The bind name is "View.Attr[,Attr...]", e.g. "Dept.Dname".
     */
    public DTJComboBoxNavigationBinding(String bindName) {
        _bindName = bindName;
    }

    public void setBindName(String bindName) {
        _bindName = bindName;
    }

    public String getBindName() {
        return _bindName;
    }

    public String toString() {
        return _bindName;
    }

    /**
     * Compares bind names only and ignores the page definition binding; an instance without a bind
     * name equals nothing, not even itself.
     */
    public boolean equals(Object object) {

        if (_bindName == null) {
            return false;
        }

        if (object instanceof DTJComboBoxNavigationBinding) {
            return _bindName.equals(((DTJComboBoxNavigationBinding)object).getBindName());
        }

        return false;

    }

    public void setADFBinding(BaseObject def) {

        mBinding = def;

        if (mBinding instanceof CtrlList) {
            CtrlList listDef = (CtrlList)mBinding;
            String listIterName = listDef.getListIteratorBindingName();
            // A named list iterator means the values come from another iterator in the same
            // binding container, shown through its display attributes; otherwise the list walks
            // the binding's own iterator and attributes.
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

    public Object getElementAt(int index) {

        StringBuffer buff = new StringBuffer("");

        // Each column value is followed by three spaces and the text is trimmed at the end, so the
        // columns "10" and "ACCOUNTING" give "10   ACCOUNTING".
        for (int i = 0; i < attributeSize; ++i) {
            int columnPosition = dataProvider.getColumnPositionInView(i, (CtrlValue)mBinding);
            String value = dataProvider.getValueAt(index, columnPosition);
            buff.append(value);
            buff.append(SPACES);
        }
        return buff.toString().trim();

    }

    public int getSize() {

        return dataProvider.getRowCount();

    }

}
