/*
 * Extends JUButtonGroupBinding only to hold a list-of-values definition with one displayed
 * attribute. The superclass is built with no buttons, no iterator, no attribute name and no
 * values. The five parts are set in the constructor and read through getters. toString and equals
 * work from those parts, the way DTJLovBindingDef does for a list of displayed attributes.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import java.util.Arrays;

import javax.swing.AbstractButton;

import oracle.adfdt.model.objects.BaseObject;
import oracle.jbo.uicli.binding.JUIteratorBinding;
import oracle.jbo.uicli.jui.JUButtonGroupBinding;

/**
 * A binded button model for for the lov. It simply stores everything
 * used to display a lov (view, displayed attribute, target view,
 * lov and target attributes).
 *
 * @see oracle.jbo.uicli.jui.JUButtonGroupBinding
 */
public class DTJLovSingleBinding extends JUButtonGroupBinding implements ADFProxy {


    private String _lovView = null;
    private String _lovDisplayedAttribute = null;
    private String _targetView = null;
    private String[] _lovAtts = null;
    private String[] _targetAtts = null;
    private BaseObject mBinding = null;


    public DTJLovSingleBinding() {
        // The casts pick the four-argument superclass constructor when every argument is null.
        super((AbstractButton[])null, (JUIteratorBinding)null, (String)null, (Object[])null);
    }

    public DTJLovSingleBinding(String lovView,
                               String lovDisplayedAttribute,
                               String targetView,
                               String[] lovAtts,
                               String[] targetAtts) {
        // The superclass gets the same null arguments as the no-argument constructor; only this
        // class's own fields receive values.
        super((AbstractButton[])null, (JUIteratorBinding)null, (String)null, (Object[])null);
        _lovView = lovView;
        _lovDisplayedAttribute = lovDisplayedAttribute;
        _targetView = targetView;
        _lovAtts = lovAtts;
        _targetAtts = targetAtts;
    }

    public String getLovView() {
        return _lovView;
    }

    public String getLovDisplayedAttribute() {
        return _lovDisplayedAttribute;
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
     * View and attribute are joined with no separator, so "DeptView" and "Dname" give
     * "DeptViewDname". A null displayed attribute is appended by StringBuffer as the text "null".
     */
    public String toString() {
        StringBuffer stbuf = new StringBuffer();

        if (_lovView != null) {
            stbuf.append(_lovView);
        }
        stbuf.append(_lovDisplayedAttribute);
        return stbuf.toString();
    }

    public boolean equals(Object object) {

        if (!(object instanceof DTJLovSingleBinding)) {
            return false;
        }
        // Any null part on either side gives false, so an instance made with the no-argument
        // constructor equals nothing, itself included.
        if (_lovView == null || _lovDisplayedAttribute == null || _targetView == null || _lovAtts == null || _targetAtts == null) {
            return false;
        }
        DTJLovSingleBinding def = (DTJLovSingleBinding)object;
        if (def._lovView == null || def._lovDisplayedAttribute == null || def._targetView == null || def._lovAtts == null || def._targetAtts == null) {
            return false;
        }
        // The arrays are compared element by element and in order; the strings are compared with
        // String.equals.
        return (_lovView.equals(def._lovView) && _lovDisplayedAttribute.equals(def._lovDisplayedAttribute)
                && _targetView.equals(def._targetView) && Arrays.equals(_lovAtts, def._lovAtts) && Arrays.equals(_targetAtts, def._targetAtts));
    }

    public void setADFBinding(BaseObject def) {
        mBinding = def;
    }

    public BaseObject getADFBinding() {
        return mBinding;
    }

}
