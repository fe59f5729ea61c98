package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import javax.swing.DefaultButtonModel;

import oracle.adfdt.model.objects.BaseObject;

/**
 * A binded button model for a boolean attribute (check box or radio
 * button). It keeps the binding name and the attribute values that stand
 * for true and false.
 */
public class DTJBoolButtonBinding extends DefaultButtonModel implements ADFProxy {

    private String _bindName = null;
    /**
     * The true and false values may be null; equals treats two nulls as matching.
     */
    private String _trueValue = null;
    private String _falseValue = null;
    /**
     * The page definition's binding; equals and toString ignore it, so models with different page
     * bindings can still be equal.
     */
    private BaseObject mBinding = null;

    public DTJBoolButtonBinding() {
        super();
    }

    /**
     * The bind name is "View.Attribute", e.g. "Emp.Active" with values "Y" and "N".
     */
    public DTJBoolButtonBinding(String bindName,
                                String trueValue,
                                String falseValue) {
        super();
        _bindName = bindName;
        _trueValue = trueValue;
        _falseValue = falseValue;
    }

    public void setBindName(String bindName) {
        _bindName = bindName;
    }

    public String getBindName() {
        return _bindName;
    }

    public void setTrueValue(String trueValue) {
        _trueValue = trueValue;
    }

    public String getTrueValue() {
        return _trueValue;
    }

    public void setFalseValue(String falseValue) {
        _falseValue = falseValue;
    }

    public String getFalseValue() {
        return _falseValue;
    }

    /**
     * For example "DTJBoolButtonBinding : Emp.Active, Y, N"; the values are printed only when a
     * bind name is set.
     */
    public String toString() {
        StringBuffer sbuf = new StringBuffer("DTJBoolButtonBinding : ");
        if (_bindName != null) {
            sbuf.append(_bindName);
            sbuf.append(", ");
            sbuf.append(_trueValue);
            sbuf.append(", ");
            sbuf.append(_falseValue);
        }
        return sbuf.toString();
    }

    /**
     * Equal when the bind name and both values match; an unnamed instance equals nothing.
     */
    public boolean equals(Object object) {
        // Checked before the cast, so a null or foreign object and an unnamed instance all give
        // false without an exception.
        if (_bindName == null || !(object instanceof DTJBoolButtonBinding)) {
            return false;
        }
        DTJBoolButtonBinding other = (DTJBoolButtonBinding)object;
        // The values are compared null-safely, so a binding with both values null matches another
        // with both null.
        return _bindName.equals(other._bindName)
               && (_trueValue == null ? other._trueValue == null : _trueValue.equals(other._trueValue))
               && (_falseValue == null ? other._falseValue == null : _falseValue.equals(other._falseValue));
    }

    public void setADFBinding(BaseObject def) {
        mBinding = def;
    }

    public BaseObject getADFBinding() {
        return mBinding;
    }
}
