/*
 * Keeps a combo-box model of enum strings together with a bind name and an attached ADF binding
 * object. The two-argument constructor both seeds the combo items and keeps the same array in
 * _values, which toString and equals read. setValues replaces only _values, so the combo items
 * stay the ones given at construction. setADFBinding and getADFBinding simply hold the object.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import java.util.Arrays;

import javax.swing.DefaultComboBoxModel;

import oracle.adfdt.model.objects.BaseObject;

/**
 * A binded ComboBox model for attribute enums.
 */
public class DTJEnumComboBoxBinding extends DefaultComboBoxModel implements ADFProxy {

    private String _bindName = null;
    private String[] _values = null;
    // the ADF binding.
    private BaseObject mBinding = null;

    public DTJEnumComboBoxBinding() {
        super();
    }

    public DTJEnumComboBoxBinding(String bindName,
                                  String[] values) {
        // A null array becomes an empty one here and for _values, so the model starts with no
        // items instead of failing.
        super(values != null ?  values : new String[0]);
        _bindName = bindName != null ? bindName : "";
        _values = values != null ? (String[])values : new String[0];
    }

    public void setBindName(String bindName) {
        _bindName = bindName != null ? bindName : "";
    }

    public String getBindName() {
        return _bindName;
    }

    public void setValues(String[] values) {
        _values = values != null ? values : new String[0];
    }

    public String[] getValues() {
        return _values;
    }

    /**
     * Joins the values with ", " after the bind name; name "Dept" with values {"A","B"} gives
     * "DTJEnumComboBoxBinding : Dept : A, B".
     */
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
            return "DTJEnumComboBoxBinding : " + _bindName + " : " + buf.toString();
        }
        else {
            // Reached only when no name was ever set, as after the no-argument constructor; the
            // result then has an empty name slot, such as "DTJEnumComboBoxBinding :  : ".
            return "DTJEnumComboBoxBinding : " + " : " + buf.toString();
        }
    }

    /**
     * This instance's name and values must both be non-null, so an instance built with the
     * no-argument constructor never equals anything, itself included.
     */
    public boolean equals(Object object) {
        if (object != null && object instanceof DTJEnumComboBoxBinding &&
            _bindName != null && _values != null) {

            return _bindName.equals(((DTJEnumComboBoxBinding)object)._bindName)
                   && Arrays.equals(((DTJEnumComboBoxBinding)object)._values, _values);
        }
        return false;
    }

    public void setADFBinding(BaseObject def) {
        mBinding = def;
    }

    public BaseObject getADFBinding() {
        return mBinding;
    }
}
