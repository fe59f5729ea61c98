/*
 * Pairs a Swing bounded-range model with a bind name and textual minimum and maximum values for an
 * attribute-driven progress bar. The strings are what toString and equals read; the numeric range
 * model changes only through the int constructor. The ADF binding is stored and returned
 * unchanged.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import javax.swing.BoundedRangeModel;
import javax.swing.DefaultBoundedRangeModel;

import oracle.adfdt.model.objects.BaseObject;

/**
 * A binaded progress bar model for attribute based progress bar
 */
public class DTJProgressBarAttrBinding extends DefaultBoundedRangeModel implements BoundedRangeModel, ADFProxy {

    // bind name
    private String _bindName = null;
    // min
    String _min= "0";
    // max
    String _max= "100";
    // ADF binding
    private BaseObject mBinding = null;

    public DTJProgressBarAttrBinding() {
        super();
    }

    public DTJProgressBarAttrBinding(String bindName,
                                     int min,
                                     int max,
                                     int ext,
                                     int value) {
        // DefaultBoundedRangeModel takes value, extent, min and max in that order and throws
        // IllegalArgumentException unless min <= value <= value + extent <= max. For example, min
        // 0, max 100, extent 10 and value 95 fail, because 95 + 10 = 105.
        super(value,ext,min,max);
        _bindName = bindName;
        _min = Integer.toString(min);
        _max = Integer.toString(max);
    }

    /**
     * Only the strings are set; the range model keeps its default values.
     */
    public DTJProgressBarAttrBinding(String bindName,
                                     String min,
                                     String max) {
        _bindName = bindName;
        _min = min;
        _max = max;
    }


    public void setBindName(String bindName) {
        _bindName = bindName;
    }
    public String getBindName() {
        return _bindName;
    }

    /**
     * Changes the text only; the minimum of the range model is not touched, and the same holds for
     * setMax.
     */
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
     * Name "Salary" with defaults gives "Salary,0,100"; a null name leaves the first slot empty,
     * as in ",0,100".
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

        return sbuf.toString();
    }

    public boolean equals(Object object) {
        if (object != null && object instanceof DTJProgressBarAttrBinding) {
            DTJProgressBarAttrBinding sb = (DTJProgressBarAttrBinding)object;
            // Equality follows toString, so a null name and an empty name give the same text and
            // compare as equal, while the range model's numbers are ignored.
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
