/*
 * Extends the text-field binding with a formatter name and a format mask, both held as plain
 * strings.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

/**
 * A binded field model for formatted text field attributes
 */
public class DTJFormattedTextFieldBinding extends DTJTextFieldBinding implements ADFProxy {

    String formatMask;
    String formatter;

    public DTJFormattedTextFieldBinding() {
        super();
    }

    /**
     * Only the bind name goes to the superclass; formatter and mask are kept in this class.
     */
    public DTJFormattedTextFieldBinding(String bindname, String formatter, String formatMask) {
        super(bindname);
        this.formatMask = formatMask;
        this.formatter = formatter;
    }

    public void setFormatString(String fm) {
        formatMask = fm;
    }
    public String getFormatString() {
        return formatMask;
    }

    public void setFormatter(String formatter) {
        this.formatter = formatter;
    }
    public String getFormatter() {
        return formatter;
    }

    /**
     * The result is exactly super.equals(object); formatter and formatMask play no part, so two
     * instances that differ only in them compare as equal.
     */
    public boolean equals(Object object)
    {
        boolean b = super.equals(object);
        if (!b)
            return false;
        return true;
    }
}
