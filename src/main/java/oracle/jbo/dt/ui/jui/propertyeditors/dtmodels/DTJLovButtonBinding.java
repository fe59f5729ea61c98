/*
 * Holds what a list-of-values button needs: a DTJLovBindingDef, a search flag, a dialog title and
 * a screen position, plus the attached ADF binding. The fields are set through the constructor or
 * the setters and read back unchanged, except the title, which is never returned as null.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import java.awt.Point;

import javax.swing.DefaultButtonModel;

import oracle.adfdt.model.objects.BaseObject;

/**
 * A binaded button model for the lov. It simply stores everything
 * used to display a lov (binding definition, as well as the
 * technical information like searchability, dialog title, position).
 */
public class DTJLovButtonBinding extends DefaultButtonModel implements ADFProxy {

    private DTJLovBindingDef _binding = null;
    private boolean _searchability = false;
    /**
     * Starts as "", but the four-argument constructor and setTitle can store null.
     */
    private String _title = "";
    private Point _location = null;
    private BaseObject mBinding = null;

    /**
     * Every argument is stored as given, with no null checks.
     */
    public DTJLovButtonBinding(DTJLovBindingDef binding,
                               boolean searchability,
                               String title,
                               Point location) {
        super();
        _binding = binding;
        _searchability = searchability;
        _title = title;
        _location = location;
    }

    public DTJLovButtonBinding() {
        super();
    }

    public void setBindingDef(DTJLovBindingDef binding) {
        _binding = binding;
    }

    public DTJLovBindingDef getBindingDef() {
        return _binding;
    }

    public void setSearchAbility(boolean searchability) {
        _searchability = searchability;
    }

    public boolean getSearchAbility() {
        return _searchability;
    }

    public void setTitle(String title) {
        _title = title;
    }

    /**
     * A stored null title is reported as "".
     */
    public String getTitle() {
        return _title == null ? "" : _title;
    }

    public void setLocation(Point location) {
        _location = location;
    }

    public Point getLocation() {
        return _location;
    }

    public String toString() {
        // Shows the definition's label, or "" when no definition is set.
        return (_binding == null) ? "" : _binding.toString();
    }

    /**
     * Returns false for every argument, including this instance itself.
     */
    public boolean equals(Object object) {
        return false;
    }

    public void setADFBinding(BaseObject def) {
        mBinding = def;
    }

    public BaseObject getADFBinding() {
        return mBinding;
    }
}
