package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewReference;

/**
 * Supplies the preview rows the design-time models show for an iterator
 * binding. There is no database at design time, so the preview is one row
 * whose cells are the attribute names of the iterator's view object, in the
 * order of the view's attribute list. Column positions are positions in that
 * list.
 */
public class BindingDataProvider {

    private static final String EMPTY_STRING = "";

    // the iterator binding the rows are for
    private IteratorBinding _iterBinding = null;

    // the view object the iterator walks; null for other data controls
    private JboView _view = null;

    // attribute names of the view (or of the iterator's structure), in column order
    private ArrayList _columns = null;

    /**
     * The preview rows, each a String[] with one cell per column; null while
     * no columns are known.
     */
    private ArrayList _staticList = null;


    public BindingDataProvider() {
        super();
    }

    /**
     * Points the provider at an iterator and rebuilds the preview. A null
     * iterator, or one whose view cannot be found, leaves no rows.
     */
    public void setIteratorBinding(IteratorBinding iterBinding) {

        _iterBinding = iterBinding;
        // Everything is cleared first, so a failed lookup never leaves columns or rows of the
        // previous iterator.
        _view = null;
        _columns = null;
        _staticList = null;

        if (iterBinding == null) {
            return;
        }

        _view = findView(iterBinding);

        if (_view != null) {
            _columns = new ArrayList();
            JboAttributeList attrs = _view.getAttributesList();
            // A null attribute list gives zero columns but still one empty preview row.
            for (int i = 0; attrs != null && i < attrs.size(); i++) {
                // Column i is the view's i-th attribute; getActualColumnPositionInView depends on
                // this order.
                _columns.add(((JboViewAttr)attrs.get(i)).getName());
            }
        } else {
            // Not a business-components view: the iterator's structure gives the columns, in the
            // order of its attribute definitions.
            StructureDefinition def = iterBinding.getDefinition();
            // No definition or no attribute definitions leaves _columns null, so there are no
            // rows.
            DefinitionContainer attrDefs = def == null ? null : def.getAttributeDefinitions();
            if (attrDefs != null) {
                _columns = new ArrayList();
                for (Iterator iter = attrDefs.iterator(); iter.hasNext(); ) {
                    _columns.add(((NamedDefinition)iter.next()).getName());
                }
            }
        }

        if (_columns != null) {
            _staticList = new ArrayList();
            // Exactly one row whose cells are the column names, e.g. columns Empno, Ename give
            // {"Empno", "Ename"}.
            _staticList.add((String[])_columns.toArray(new String[_columns.size()]));
        }
    }

    public IteratorBinding getIteratorBinding() {
        return _iterBinding;
    }

    /**
     * The view object of the iterator, or null when the iterator is not bound
     * to a business-components data control.
     */
    public JboView getView() {
        return _view;
    }

    /**
     * The preview rows (String[] each), or null when no iterator columns are
     * known.
     */
    public ArrayList getStaticList() {
        return _staticList;
    }

    public int getRowCount() {
        return _staticList == null ? 0 : _staticList.size();
    }

    /**
     * The cell text; a row or column outside the preview, e.g. -1 for an
     * unknown attribute, gives an empty string, never null.
     */
    public String getValueAt(int row, int col) {

        if (_staticList == null || row < 0 || row >= _staticList.size()) {
            return EMPTY_STRING;
        }

        String[] cells = (String[])_staticList.get(row);
        // A null name in a cell also reads as an empty string.
        if (col < 0 || col >= cells.length || cells[col] == null) {
            return EMPTY_STRING;
        }
        return cells[col];
    }

    /**
     * Position of the named attribute among the columns, or -1 when it is not
     * one of them.
     */
    public int getActualColumnPositionInView(String attrName) {

        if (_columns == null || attrName == null) {
            return -1;
        }
        // indexOf uses equals, so matching is case-sensitive and a duplicate name gives its first
        // position.
        return _columns.indexOf(attrName);
    }

    /**
     * Position of the control's index-th displayed attribute among the
     * columns. A list with a list iterator displays its list display
     * attributes, any other control its attribute names; when the control
     * names no such attribute the index itself is used.
     */
    public int getColumnPositionInView(int index, CtrlValue binding) {

        String[] names = null;

        // Checked before the general case so a list with a list iterator uses its display
        // attributes.
        if (binding instanceof CtrlList) {
            CtrlList listDef = (CtrlList)binding;
            String listIterName = listDef.getListIteratorBindingName();
            // An empty iterator name counts as no list iterator.
            if ((listIterName != null) && (listIterName.length() > 0)) {
                names = listDef.getListDisplayAttrNames();
            } else {
                names = listDef.getAttrNames();
            }
        } else if (binding != null) {
            names = binding.getAttrNames();
        }

        // An index outside the names is returned unchanged, possibly outside the columns;
        // getValueAt then gives an empty string.
        if (names == null || index < 0 || index >= names.length) {
            return index;
        }
        // -1 when the attribute is not one of the columns.
        return getActualColumnPositionInView(names[index]);
    }

    /**
     * Follows the iterator's dotted path from the business-components data
     * control's application module: nested module usages, then a view usage,
     * then view link accessors.
     */
    private static JboView findView(IteratorBinding iterBinding) {

        DataControl dc = iterBinding.getDataControl();
        String path = iterBinding.getVOName();

        // Only business-components data controls lead to a JboView; other controls fall back to
        // the iterator's structure.
        if (!(dc instanceof JUDTBC4JDataControl) || path == null) {
            return null;
        }

        JboAppModule module = ((JUDTBC4JDataControl)dc).getApplicationModule();
        JboView view = null;

        // E.g. "Sub1.DeptView1.Emps": Sub1 a nested module usage, DeptView1 a view usage, Emps a
        // view link accessor. Empty tokens are skipped; an empty path gives null.
        StringTokenizer sttok = new StringTokenizer(path, ".");
        while (sttok.hasMoreTokens()) {
            String name = sttok.nextToken();
            // Until a view is found, each token names a usage in the current module.
            if (view == null) {
                if (module == null) {
                    return null;
                }
                JboNamedObject obj = module.findContainedObjectByName(name);
                if (obj instanceof JboAppModuleReference) {
                    module = ((JboAppModuleReference)obj).getAppModule();
                } else if (obj instanceof JboViewReference) {
                    view = ((JboViewReference)obj).getView();
                    if (view == null) {
                        return null;
                    }
                } else {
                    // A missing name or any other kind of object ends the search.
                    return null;
                }
            } else {
                view = findAccessorView(view, name);
                if (view == null) {
                    return null;
                }
            }
        }
        // Null when the path ended on a module usage rather than a view.
        return view;
    }

    /**
     * The view reached from the given one through the view link accessor of
     * that name, or null.
     */
    private static JboView findAccessorView(JboView view, String accessor) {

        // Master-side links are searched before detail-side ones, so a name found in both resolves
        // through the master side.
        ArrayList masters = view.getMasterAssocsList();
        for (int i = 0; i < masters.size(); i++) {
            JboViewLink link = (JboViewLink)masters.get(i);
            if (accessor.equals(link.getDestinationAccessorName())) {
                return link.getDestinationView();
            }
        }

        ArrayList details = view.getDetailAssocsList();
        for (int i = 0; i < details.size(); i++) {
            JboViewLink link = (JboViewLink)details.get(i);
            if (accessor.equals(link.getSourceAccessorName())) {
                return link.getSourceView();
            }
        }
        return null;
    }

}
