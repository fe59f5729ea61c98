/*
 * Lets the user build an attribute list binding of the form view.attr1,attr2 by picking a view
 * reference in an application-module tree and choosing attributes in a shuttle. The tree listener
 * (valueChanged) loads the chosen view's attributes into the shuttle. The shuttle listener
 * (actionPerformed) rebuilds _bindName, while getBindName builds a fresh string from the current
 * view and shuttle selection. An existing binding is loaded by calling setBindName and then
 * updateBindName. vetoableChange refuses a close with no view or no attributes, and otherwise
 * passes the old and new names to the firePropertyChange hook.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.jbo.dt.common.controls.ShuttlePanel;
import oracle.jbo.dt.common.controls.ShuttleValue;
import oracle.jbo.dt.common.wizard.AppModelView;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.wizards.util.Bc4jDT;

/**
 * A panel that allows the user to select the attribute list binding.
 *
 */
public class AttributeListBindPanel
  extends BaseOracleWizardPanel
  implements ActionListener,TreeSelectionListener, VetoableChangeListener {

    private JPanel _bottomPanel = new JPanel( new GridLayout() );
    /**
     * The tree of the module's view references; its selection supplies the view half of the
     * binding.
     */
    protected AppModelView _appModelView;
    private HashMap _configNames= new HashMap(5);
    /**
     * Wraps an IDE context tied to the project and workspace that are active when the panel is
     * built.
     */
    private BaseWizardState _state;

    private JboAppModule _appModule = null;

    private ShuttlePanel _shuttlePanel;

    /**
     * View-reference name last taken from the bind name or the tree; valueChanged compares the old
     * and new values to decide whether to keep the earlier attribute choice.
     */
    protected String _selectedView = null;
    /**
     * Raw comma-separated attribute part parsed by updateBindName, e.g. "Ename,Sal".
     * actionPerformed never updates it, so it keeps the loaded selection for when the tree
     * reselects the same view.
     */
    String _attributeValues = null;

    protected String _bindName = "";
    protected String _origBindName = "";

    public AttributeListBindPanel(JboAppModule appModule) {
        _appModule = appModule;
        setBorder(BorderFactory.createEmptyBorder(15,15,15,15));
        // The context reads the active project and workspace once, here, and is not refreshed
        // later.
        Context ctx = Context.newIdeContext();
        ctx.setProject(Ide.getActiveProject());
        ctx.setWorkspace(Ide.getActiveWorkspace());
        _state = new BaseWizardState(ctx);
        setLayout( new BorderLayout( 5, 10 ) );

        _appModelView = new AppModelView(appModule);
        _appModelView.addTreeSelectionListener( this );

        _bottomPanel.add( _appModelView );
        _bottomPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEmptyBorder(), _modelTitle()));

        add( _bottomPanel, BorderLayout.CENTER );

        // The shuttle starts with two empty arrays and is filled by valueChanged once a view is
        // picked. Its preferred and minimum size are both pinned to 365 by 250 for the EAST
        // region.
        _shuttlePanel =
            new ShuttlePanel(new ShuttleValue(new String[]{},new String[]{}),
                             BindPanelsArb.getString(BindPanelsArb.AVAIL_ATTS),
                             BindPanelsArb.getString(BindPanelsArb.SELECTED_ATTS),
                             BindPanelsArb.getString(BindPanelsArb.DISPLAY_ATTS)) {
                                public Dimension getPreferredSize() {
                                    return new Dimension(365,250);
                                }
                                public Dimension getMinimumSize() {
                                    return getPreferredSize();
                                }
            };

        _shuttlePanel.addActionListener( this );
        add(_shuttlePanel, BorderLayout.EAST);

        // With the initial empty _bindName this returns at once. A real binding is loaded by
        // calling setBindName and then updateBindName again.
        updateBindName();

    }

    /**
     * Minimum and preferred size both report 550 by 450.
     */
    public Dimension getPreferredSize() {
        return new Dimension(550,450);
    }

    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    /**
     * Set the bind name expected to be in the format viewReferenceName.attribute1,attribute2...
     * @param bindName The name of the binding
     */
    public void setBindName(String bindName) {
        // Only stores the name; the tree and shuttle stay unchanged until updateBindName runs.
        _bindName = bindName;
        // Save orig bind name to know if it changed.
        _origBindName  = bindName;
    }

    /**
     * Parse the bind name with pattern viewReferenceName.attribute1,attribute2... and extract the names
     * and fill the values for the panel.
     */
    public void updateBindName() {
        // Example: "EmpView.Ename,Sal" selects EmpView in the tree, stores "Ename,Sal" in
        // _attributeValues and sets Ename and Sal as the shuttle's selected values. A name with no
        // dot sets the view, then stops when the second nextToken throws, and the catch block
        // swallows that.
        try {
            if( _bindName == null || _bindName.equals("") )
                return;

            StringTokenizer st = new StringTokenizer( _bindName, "." );

            _selectedView = st.nextToken();
            _appModelView.setSelectedItem(_selectedView);

            _attributeValues = st.nextToken();

            ArrayList selected = new ArrayList();

            st = new StringTokenizer( _attributeValues, "," );
            while( st.hasMoreTokens() )
                selected.add( st.nextToken() );

            // The shuttle's current value is reused, so its available list is kept and only the
            // selected values are replaced.
            ShuttleValue value = _shuttlePanel.getValue();

            String[] names = new String[selected.size()];
            selected.toArray(names);

            value.setSelectedValues(names);

            _shuttlePanel.setValue( value );
        }
        catch( Exception e ) {
            //Throw nothing - can happen since we are parsing
        }
    }

    /**
     * Get bind Name.
     * @return The bind name expected to follow the pattern viewReferenceName.attribute1,attribute2...
     */
    public String getBindName() {
        // Built from _selectedView and the shuttle's current selection, not from _bindName. For
        // example, view EmpView with Ename and Sal selected gives "EmpView.Ename,Sal". Null means
        // the binding is incomplete.
        try {
            if( _selectedView == null || _selectedView.equals(""))
                return null;

            String attributenames = _getAttributeNames();
            if( attributenames == null || attributenames.equals(""))
                return null;

            // Attributes are joined with "," and no space, as in actionPerformed.
            return _selectedView + "." + attributenames;
        }
        catch( Exception e ) {
            return null;
        }

    }

    /**
     * Called from vetoableChange with _origBindName and _bindName for every event that is not
     * vetoed.
     */
    protected void firePropertyChange( String oldBindName, String newBindName ) {
        //hook for subclasses
    }

    /**
     * Rebuilds _bindName from the tree's view and the shuttle selection each time the shuttle
     * fires. An empty selection yields a name ending in a dot, e.g. "EmpView.".
     */
    public void actionPerformed(ActionEvent e) {

        if( (e != null) && (e.getSource() instanceof ShuttlePanel) ) {
            Object[] selected = _shuttlePanel.getValue().getSelectedValues();

            StringBuffer buffer = null;
            if (selected == null || selected.length == 0)
                buffer = new StringBuffer("");
            else {
                buffer = new StringBuffer((String)selected[0]);
                for (int i=1;i < selected.length; i++) {
                    // Joined with "," as getBindName does.
                    buffer.append("," + (String)selected[i]);
                }
            }

            // The view name comes from the tree, not _selectedView; with no view selected this may
            // give "null.A,B".
            _bindName = _appModelView.getSelectedViewReferenceName() + "." +  buffer.toString();
        }
    }

    protected String _modelTitle(){
        return BindPanelsArb.getString(BindPanelsArb.CHOOSE_VIEW);
    }

    /**
     * Runs on each tree selection change. A cleared selection re-selects the remembered view only
     * when the event's new lead path is also null; otherwise the event is ignored. A real
     * selection loads every attribute name of that view reference into the shuttle.
     */
    public void valueChanged(TreeSelectionEvent e) {

        TreePath selectedPath = _appModelView.getTree().getSelectionPath();

        // no selection has been made. verify event to see what to do
        if ( selectedPath == null ) {
            // the current lead selection path is also null. re-select current item
            if (e.getNewLeadSelectionPath() == null && _selectedView != null)
                _appModelView.setSelectedItem(_selectedView);
            return;
        }
        else {

            // The previous view is kept so the same-view check below can tell a reselection from a
            // switch to another view.
            String selectedView = _selectedView;
            _selectedView = _appModelView.getSelectedViewReferenceName();
            if( _selectedView == null )
                return;

            // Looks the name up among the module's extended view references; the result is null
            // when there is no module or no match.
            JboViewReference viewRef = _findViewUsage( _selectedView );
            ArrayList attlist = Bc4jDT.getAttributeList(viewRef);

            // Attribute names in the order Bc4jDT.getAttributeList returns them.
            String[] data = new String[attlist.size()];
            for(int i = 0;i < attlist.size(); i++) {
                data[i] = ((JboViewAttr)attlist.get(i)).getName();
            }
            //same view, preserve last values
            if( _selectedView.equals(selectedView) &&
                _attributeValues != null ) {

                // For the same view with a loaded attribute string, the parsed names go in as the
                // second array, so reselecting the view keeps the choice made by updateBindName.
                // Otherwise the full list goes in both positions.
                ArrayList selected = new ArrayList();

                StringTokenizer st = new StringTokenizer( _attributeValues, "," );
                while( st.hasMoreTokens() )
                    selected.add( st.nextToken() );

                String[] names = new String[selected.size()];
                selected.toArray(names);

                _shuttlePanel.setValue(new ShuttleValue(data, names));
            }
            else
                _shuttlePanel.setValue(new ShuttleValue(data, data));
        }
    }

    /**
     * Only a "closed" event with new value true is checked. No view or no selected attributes
     * shows the ATTRIBUTELIST_ERROR dialog and throws, which vetoes the close and skips the hook.
     * Every other event, and a valid close, reaches firePropertyChange.
     */
    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
        if ("closed".equals(evt.getPropertyName()) && (Boolean) evt.getNewValue()) {
            String attributenames = _getAttributeNames();
            if( _selectedView == null || _selectedView.equals("") ||
                attributenames == null || attributenames.equals("")) {

                DtuUtil.errorMessageDialog(this, BindPanelsArb.getString( BindPanelsArb.ATTRIBUTELIST_ERROR), null);
                throw new PropertyVetoException(BindPanelsArb.getString( BindPanelsArb.ATTRIBUTELIST_ERROR), null);
            }

        }
        firePropertyChange( _origBindName, _bindName );
    }

    /**
     * Linear search using exact, case-sensitive equals over getExtendedViewReferenceList; the
     * first match is returned.
     */
    private JboViewReference _findViewUsage( String name ) {
        ArrayList usages;

        if (_appModule != null) {
          usages = _appModule.getExtendedViewReferenceList();
          for( int i = 0; i < usages.size(); i++ ) {
              if( name.equals(((JboNamedObject)usages.get(i)).getName()) )
                  return (JboViewReference)usages.get(i);
          }
        }
        return null;
    }

    /**
     * Joins the selected values with commas and no spaces, e.g. Ename and Sal give "Ename,Sal". It
     * returns null, not "", when nothing is selected, and getBindName and vetoableChange both
     * treat that as incomplete.
     */
    protected String _getAttributeNames() {
        Object[] attributeNames = _shuttlePanel.getValue().getSelectedValues();
        if (attributeNames == null || attributeNames.length == 0)
            return null;
        else {
            StringBuffer stbuf = new StringBuffer((String)attributeNames[0]);
            for (int i=1;i < attributeNames.length; i++) {
                stbuf.append(",");
                stbuf.append((String)attributeNames[i]);
            }

            return stbuf.toString();
        }
    }

    /**
     * Returns -1 when the shuttle reports a null selection array, so that case differs from 0 for
     * an empty array.
     */
    protected int _getAttributeCount() {
        Object[] attributeNames = _shuttlePanel.getValue().getSelectedValues();
        if (attributeNames != null)
            return attributeNames.length;
        else
            return -1;
    }

}
