/*
 * Wizard panel that lets the user pick a view usage from an application module tree and, for
 * attribute panels, one of its attributes. The choice is kept in _bindName as view name, dot,
 * attribute name. The constructor builds the tree and the optional list, then updateBindName
 * preselects from the current name. Tree selection refills the attribute list and reselects the
 * remembered attribute, while list selection rewrites _bindName. When a vetoable "closed" property
 * turns true, the close is either blocked or the names go to the firePropertyChange hook.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.jbo.dt.common.wizard.AppModelView;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.wizards.util.Bc4jDT;

public class AttributeBindPanel extends BaseOracleWizardPanel implements TreeSelectionListener, ListSelectionListener,
                                                                         VetoableChangeListener {
    /**
     * Panel kinds returned by _getBindPanelType; a VIEWOBJECT_TYPE panel gets no attribute list,
     * and its tree selections load no attributes.
     */
    protected static final int ATTRIBUTE_TYPE = 0;
    protected static final int VIEWOBJECT_TYPE = 1;
    private JPanel _bottomPanel = new JPanel(new GridLayout());
    protected AppModelView _appModelView;
    private HashMap _configNames = new HashMap(5);
    private BaseWizardState _state;
    private JboAppModule _appModule = null;
    protected JList _attributeList;
    protected String _selectedView = null;
    /**
     * Attribute name to reselect whenever the attribute list is refilled; it is taken from the
     * second token of the bind name.
     */
    String _attributeValue = null;
    protected String _bindName = "";
    /**
     * Bind name as given to setBindName, passed as the old value when the close is accepted.
     */
    protected String _origBindName = "";

    public AttributeBindPanel(JboAppModule appModule) {
        this.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));

        _appModule = appModule;
        Context ctx = Context.newIdeContext();
        ctx.setProject(Ide.getActiveProject());
        ctx.setWorkspace(Ide.getActiveWorkspace());
        _state = new BaseWizardState(ctx);
        setLayout(new BorderLayout(5, 10));

        _appModelView = new AppModelView(_appModule);
        _appModelView.addTreeSelectionListener(this);
        _bottomPanel.add(_appModelView);
        _bottomPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEmptyBorder(), _modelTitle()));
        add(_bottomPanel, BorderLayout.CENTER);
        // _getBindPanelType and _modelTitle are called from this constructor, so subclass
        // overrides run before the subclass's own fields are initialized.
        if (_getBindPanelType() == ATTRIBUTE_TYPE) {
            JPanel listPanel = new JPanel(new GridLayout()) {
                public Dimension getPreferredSize() {
                    return new Dimension(200, 250);
                }

                public Dimension getMinimumSize() {
                    return getPreferredSize();
                }
            };
            _attributeList = new JList();
            _attributeList.addListSelectionListener(this);
            _attributeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            JScrollPane scrollPane = new JScrollPane(_attributeList);
            listPanel.add(scrollPane);
            listPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEmptyBorder(),
                                                                 BindPanelsArb.getString(1)));
            add(listPanel, BorderLayout.EAST);
        }
        // At construction _bindName is still empty, so the first nextToken throws, the exception
        // is swallowed and nothing is preselected.
        updateBindName();
    }

    /**
     * Only stores the name; updateBindName must be called afterwards for the tree and list to show
     * it.
     */
    public void setBindName(String bindName) {
        this._bindName = bindName;
        this._origBindName = bindName;
    }

    /**
     * Splits on dots: DeptView1.Dname selects view DeptView1 and attribute Dname, and any extra
     * tokens are ignored. With a single token the view is still selected, but the second nextToken
     * throws, leaving _attributeValue and the list selection untouched. A null name throws at
     * once.
     */
    public void updateBindName() {
        try {
            StringTokenizer st = new StringTokenizer(_bindName, ".");
            _selectedView = st.nextToken();
            _appModelView.setSelectedItem(_selectedView);
            _attributeValue = st.nextToken();
            _setAttributeValues();
        } catch (Exception e) {
        }


    }

    public String getBindName() {
        return _bindName;
    }

    private void _setBindName() {
        try {
            if (_selectedView == null || _selectedView.equals("")) {
                this._bindName = null;
                return;
            }
            String attributename = (String)_attributeList.getSelectedValue();
            if (attributename == null || attributename.equals("")) {
                this._bindName = null;
                return;
            }
            this._bindName = _selectedView + "." + attributename;
        } catch (Exception e) {
            this._bindName = null;
        }
    }


    /**
     * Takes the view name from the tree's current selection rather than from _selectedView, and
     * runs on every list selection event.
     */
    public void valueChanged(ListSelectionEvent e) {
        this._bindName = _appModelView.getSelectedViewReferenceName() + "." + ((String)_attributeList.getSelectedValue());
    }


    /**
     * Two-argument hook, not an override of Component.firePropertyChange; it is empty here and is
     * called from vetoableChange on an accepted close.
     */
    protected void firePropertyChange(String oldBindName, String newBindName) {
    }

    protected String _modelTitle() {
        return BindPanelsArb.getString(2);
    }

    public void valueChanged(TreeSelectionEvent e) {
        String oldBindName = _bindName;
        TreePath selectedPath = _appModelView.getTree().getSelectionPath();
        // With nothing selected, the last chosen view is reselected when the event's new lead path
        // is also empty, so the tree does not stay blank.
        if (selectedPath == null) {
            if (e.getNewLeadSelectionPath() == null && _selectedView != null) {
                _appModelView.setSelectedItem(_selectedView);
            }
            return;
        }
        _selectedView = _appModelView.getSelectedViewReferenceName();
        // When the tree reports no view name, the attribute list is left as it was.
        if (_selectedView == null)
            return;
        if (_getBindPanelType() != VIEWOBJECT_TYPE) {
            JboViewReference viewRef = _findViewUsage(_selectedView);
            ArrayList attlist = Bc4jDT.getAttributeList(viewRef);
            String[] data = new String[attlist.size()];
            for (int i = 0; i < attlist.size(); i++) {
                data[i] = ((JboViewAttr)attlist.get(i)).getName();
            }
            _attributeList.setListData(data);
            _setAttributeValues();
        }
    }

    /**
     * Acts only when the closed property changes to true. A missing view or attribute shows an
     * error dialog and throws PropertyVetoException, so the close is refused.
     */
    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
        if ("closed".equals(evt.getPropertyName()) &&   // NOI18N
            ((Boolean)evt.getNewValue()).booleanValue()) {
            String attributename = (String)_attributeList.getSelectedValue();
            if (_selectedView == null || _selectedView.equals("") || attributename == null ||
                attributename.equals("")) {
                DtuUtil.errorMessageDialog(this, BindPanelsArb.getString(45), null);
                throw new PropertyVetoException(BindPanelsArb.getString(45), null);
            } else {
                firePropertyChange(_origBindName,_bindName);
            }
        }
    }

    /**
     * Linear search by name over the module's extended view references. It returns the first
     * match, or null when there is no module or no match.
     */
    private JboViewReference _findViewUsage(String name) {
        if (_appModule != null) {
            ArrayList usages = _appModule.getExtendedViewReferenceList();
            for (int i = 0; i < usages.size(); i++) {
                if (name.equals(((JboNamedObject)usages.get(i)).getName())) {
                    return (JboViewReference)usages.get(i);
                }
            }
        }
        return null;
    }

    protected int _getBindPanelType() {
        return ATTRIBUTE_TYPE;
    }

    /**
     * Copies the list model into an ArrayList to use its equals-based indexOf. With items Deptno
     * and Dname and _attributeValue Dname, the index is 1; an absent name gives -1.
     */
    protected void _setAttributeValues() {
        //select the attribute item
        ArrayList values = new ArrayList();
        ListModel lmodel = _attributeList.getModel();
        for (int i = 0; i < lmodel.getSize(); i++) {
            values.add(lmodel.getElementAt(i));
        }
        int index = values.indexOf(_attributeValue);
        _attributeList.setSelectedIndex(index);
    }
}
