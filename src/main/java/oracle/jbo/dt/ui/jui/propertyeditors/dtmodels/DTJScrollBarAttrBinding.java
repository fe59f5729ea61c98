/*
 * Pairs a Swing bounded-range model with a bind name and textual minimum, maximum and extent for
 * an attribute-driven scroll bar. The three strings are what toString and equals use; the numeric
 * range model is set only through the int constructor. The ADF binding is stored and returned
 * unchanged.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import javax.swing.BoundedRangeModel;
import javax.swing.DefaultBoundedRangeModel;

import oracle.adfdt.model.objects.BaseObject;

/**
 * A binaded scroll bar attribute model for attribute based scroll bar
 */
public class DTJScrollBarAttrBinding extends DefaultBoundedRangeModel implements BoundedRangeModel, ADFProxy {

    // bind name
    private String _bindName = null;
    // min
    String _min= "0";
    // max
    String _max= "100";
    // ext
    String _ext= "1";
    // ADF binding
    private BaseObject mBinding = null;

    public DTJScrollBarAttrBinding() {
        super();
    }

    public DTJScrollBarAttrBinding(String bindName,
                                   int min,
                                   int max,
                                   int ext,
                                   int value) {
        // DefaultBoundedRangeModel takes value, extent, min and max in that order and throws
        // IllegalArgumentException unless min <= value <= value + extent <= max. The same numbers
        // are then recorded as strings.
        super(value,ext,min,max);
        _bindName = bindName;
        _min = Integer.toString(min);
        _max = Integer.toString(max);
        _ext = Integer.toString(ext);
    }

    /**
     * Only the strings are set; the range model keeps its defaults.
     */
    public DTJScrollBarAttrBinding(String bindName,
                                   String min,
                                   String max,
                                   String ext) {
        _bindName = bindName;
        _min = min;
        _max = max;
        _ext = ext;
    }


    public void setBindName(String bindName) {
        _bindName = bindName;
    }
    public String getBindName() {
        return _bindName;
    }

    public void setMin(String min) {
        _min = min;
    }
    public String getMin() {
        return _min;
    }

    public void setMax(String max) {
        _max = max;
    }
    public String getMax() {
        return _max;
    }

    /**
     * Updates the text only; the range model's extent is not touched, just as setMin and setMax
     * leave its bounds alone.
     */
    public void setExt(String ext) {
        _ext = ext;
    }
    public String getExt() {
        return _ext;
    }

    /**
     * Name "Salary" with defaults gives "Salary,0,100,1"; a null name leaves the first slot empty.
     */
    public String toString() {
        StringBuffer sbuf = new StringBuffer();
        if (_bindName != null) {
            sbuf.append(_bindName);
        }
        sbuf.append(',');
        sbuf.append(_min);
        sbuf.append(',');
        sbuf.append(_max);
        sbuf.append(',');
        sbuf.append(_ext);

        return sbuf.toString();
    }

    /**
     * Compares through toString, so a null name matches an empty name, and the numbers held by the
     * range model are ignored.
     */
    public boolean equals(Object object) {
        if (object != null && object instanceof DTJScrollBarAttrBinding) {
            DTJScrollBarAttrBinding sb = (DTJScrollBarAttrBinding)object;
            return this.toString().equals(sb.toString());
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
