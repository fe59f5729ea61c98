/*
 * Holds the five parts of a list-of-values definition, set once in the constructor and exposed
 * through getters only. toString builds a short label from the view and its displayed attributes.
 * equals compares all five parts, comparing the arrays element by element.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import java.util.Arrays;

/**
 * This class contains a binding definition. The binding simply
 * stores everything used to display a lov:
 * - lov view
 * - lov displayed attributes
 * - lov attributes
 * - target view
 * - target attributes
 */
public class DTJLovBindingDef {

    private String _lovView = null;
    private String[] _lovDisplayedAttributes = null;
    private String _targetView = null;
    private String[] _lovAtts = null;
    private String[] _targetAtts = null;

    /**
     * The arrays are kept as given, without copying, so later changes the caller makes to them
     * show through the getters and equals.
     */
    public DTJLovBindingDef(String lovView,
                            String[] lovDisplayedAttributes,
                            String targetView,
                            String[] lovAtts,
                            String[] targetAtts) {
        _lovView = lovView;
        _lovDisplayedAttributes = lovDisplayedAttributes;
        _targetView = targetView;
        _lovAtts = lovAtts;
        _targetAtts = targetAtts;
    }

    public String getLovView() {
        return _lovView;
    }

    public String[] getLovDisplayedAttributes() {
        return _lovDisplayedAttributes;
    }

    public String getTargetView() {
        return _targetView;
    }

    public String[] getLovAttributes() {
        return _lovAtts;
    }

    public String[] getTargetAttributes() {
        return _targetAtts;
    }

    /**
     * For view "DeptView" with displayed attributes {"Dname","Loc"}, the label is "DeptView
     * (Dname, Loc)".
     */
    public String toString() {
        StringBuffer stbuf = new StringBuffer();

        if (_lovView != null) {
            stbuf.append(_lovView);
        }
        // A null or empty displayed-attribute array leaves just the view name; when the view is
        // also null, the result is "".
        if ((_lovDisplayedAttributes != null) && (_lovDisplayedAttributes.length > 0)) {
            stbuf.append(" (");
            for (int i = 0; i < _lovDisplayedAttributes.length; i++) {
                if (i != 0) {
                    stbuf.append(", ");
                }
                stbuf.append(_lovDisplayedAttributes[i]);
            }
            stbuf.append(")");
        }
        return stbuf.toString();
    }

    /**
     * Any null part on either side gives false, so a definition with a missing part is not equal
     * even to itself.
     */
    public boolean equals(Object object) {
        if (!(object instanceof DTJLovBindingDef)) {
            return false;
        }
        if (_lovView == null || _lovDisplayedAttributes == null || _targetView == null || _lovAtts == null || _targetAtts == null) {
            return false;
        }
        DTJLovBindingDef def = (DTJLovBindingDef)object;
        if (def._lovView == null || def._lovDisplayedAttributes == null || def._targetView == null || def._lovAtts == null || def._targetAtts == null) {
            return false;
        }
        // Arrays.equals is order-sensitive, so {"A","B"} and {"B","A"} make two definitions
        // differ.
        return (_lovView.equals(def._lovView) && Arrays.equals(_lovDisplayedAttributes, def._lovDisplayedAttributes) && _targetView.equals(def._targetView) && Arrays.equals(_lovAtts, def._lovAtts) && Arrays.equals(_targetAtts, def._targetAtts));
    }

}
