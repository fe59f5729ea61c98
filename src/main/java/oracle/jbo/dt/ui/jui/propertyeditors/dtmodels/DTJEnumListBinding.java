/*
 * Keeps a list model of enum strings with a bind name and an attached ADF binding. Values are
 * added to the inherited list storage and also kept in valueList, but size, getSize and
 * getElementAt read valueList only. Attaching a CtrlList replaces valueList with that control's
 * value list. A later setValues call puts the given values back.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import java.util.Arrays;

import javax.swing.DefaultListModel;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.CtrlList;

/**
 * A binded list model for attribute enums.
 */
public class DTJEnumListBinding extends DefaultListModel implements ADFProxy {

    private String _bindName = null;
    private String[] _values = null;
    // the ADF binding.
    private BaseObject mBinding = null;
    /**
     * Starts as the same array as _values and is swapped for the CtrlList value list in
     * setADFBinding.
     */
    private String[] valueList = null;

    public DTJEnumListBinding() {
        // Goes through setValues so _values and valueList start as empty arrays, while _bindName
        // stays null.
        setValues(null);
    }

    public DTJEnumListBinding(String bindName,
                              String[] values) {
        _bindName = bindName != null ? bindName : "";
        _values = values != null ? values : new String[0];
        valueList = _values;
        for (int i = 0; i < _values.length; ++i) {
            this.addElement(_values[i]);
        }
    }

    public void setBindName(String bindName) {
        _bindName = bindName != null ? bindName : "";
    }

    public String getBindName() {
        return _bindName;
    }

    public void setValues(String[] values) {
        _values = values != null ? values : new String[0];
        valueList = _values;
        // Clears the inherited storage first, so repeated calls replace the earlier values instead
        // of appending to them.
        this.clear();
        for (int i = 0; i < _values.length; ++i) {
            this.addElement(_values[i]);
        }
    }

    public String[] getValues() {
        return _values;
    }

    public String toString() {

        StringBuffer buf = null;
        if (_values == null || _values.length == 0) {
            buf = new StringBuffer();
        }
        else {
            buf = new StringBuffer(_values[0]);
            for (int i = 1; i < _values.length; i++) {
                buf.append(", ");
                buf.append(_values[i]);
            }
        }

        if (_bindName != null) {
            return "DTJEnumListBinding : " + _bindName + " : " + buf.toString();
        }
        else {
            return "DTJEnumListBinding : " + " : " + buf.toString();
        }
    }

    public boolean equals(Object object) {
        // Only this side's name has to be non-null; Arrays.equals treats two null value arrays as
        // equal and compares the others element by element, in order.
        if (object != null && object instanceof DTJEnumListBinding && _bindName != null) {
            return _bindName.equals(((DTJEnumListBinding)object)._bindName)
                   && Arrays.equals(((DTJEnumListBinding)object)._values, _values);
        }
        return false;
    }

    /**
     * valueList holds the values set, and is replaced by the list's values when def is a
     * CtrlList. size, getSize and getElementAt read valueList.
     */
    public void setADFBinding(BaseObject def) {
        mBinding = def;
        if (mBinding instanceof CtrlList) {
            CtrlList listDef = (CtrlList)mBinding;
            valueList = listDef.getValueList();
        }
    }

    public BaseObject getADFBinding() {
        return mBinding;
    }

    public int size() {

        return valueList.length;

    }

    public Object getElementAt(int index) {

        // An index past the end yields "" instead of an exception, while a negative index still
        // throws ArrayIndexOutOfBoundsException. For valueList {"A","B"}, index 1 gives "B" and
        // index 5 gives "".
        if (index < valueList.length) {

            return valueList[index];

        } else {

            return ("");

        }

    }

    public int getSize() {

        return valueList.length;

    }

}
