/*
 * Pairs a Swing bounded-range model with a bind name and two flags: scroll to the current row and
 * use an estimated row count. toString prints the name and both flags, and equals compares those
 * strings. The ADF binding is only stored and returned.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import javax.swing.BoundedRangeModel;
import javax.swing.DefaultBoundedRangeModel;

import oracle.adfdt.model.objects.BaseObject;

/**
 * A binded progress bar model.
 */
public class DTJProgressBarBinding extends DefaultBoundedRangeModel implements BoundedRangeModel, ADFProxy {

    // the binding name
    private String _bindName = null;
    /**
     * Both flags default to true, which the five-argument constructor keeps.
     */
    private boolean _scrollCurrRow = true;
    private boolean _deferAssignValues = true;
    private boolean _useEstRC = true;

    // the ADF binding.
    private BaseObject mBinding = null;

    public DTJProgressBarBinding() {
        super();
    }

    public DTJProgressBarBinding(String bindName,
                                 int min,
                                 int max,
                                 int ext,
                                 int value) {
        // Value, extent, min and max go to DefaultBoundedRangeModel in that order; it throws
        // IllegalArgumentException unless min <= value <= value + extent <= max.
        super(value, ext, min, max);
        _bindName = bindName;
    }

    /**
     * Sets the name and both flags, but leaves the range model at its defaults.
     */
    public DTJProgressBarBinding(String bindName,
                                 boolean scrollCurrRow,
                                 boolean useEstRC) {
        _bindName = bindName;
        _scrollCurrRow = scrollCurrRow;
        _useEstRC = useEstRC;
    }

    public void setBindName(String bindName) {
        _bindName = bindName;
    }

    public String getBindName() {
        return _bindName;
    }

    public void setScrollToCurrentRow(boolean scrollCurrRow) {
        _scrollCurrRow = scrollCurrRow;
    }

    public boolean getScrollToCurrentRow() {
        return _scrollCurrRow;
    }

    public void setIsUsingEstimatedRowCount(boolean useEstRC) {
        _useEstRC = useEstRC;
    }

    public boolean getIsUsingEstimatedRowCount() {
        return _useEstRC;
    }

    public String toString() {
        if (_bindName != null) {
            // Name "Emp" with flags true and false gives "DTJProgressBarBinding : Emp, true,
            // false"; with a null name the text is "DTJProgressBarBinding : , true, false".
            return "DTJProgressBarBinding : " + _bindName + ", " + _scrollCurrRow + ", " + _useEstRC;
        }
        else {
            return "DTJProgressBarBinding : " + ", " + _scrollCurrRow + ", " + _useEstRC;
        }
    }

    /**
     * Equal when the name and both flags match, since comparison goes through toString.
     */
    public boolean equals(Object object) {
        return (object instanceof DTJProgressBarBinding) && toString().equals(object.toString());
    }

    public void setADFBinding(BaseObject def) {
        mBinding = def;
    }

    public BaseObject getADFBinding() {
        return mBinding;
    }
}
