/*
 * Lets the user define a list-of-values binding in two tabs: the first holds two lists of the
 * application module's view references (LOV source and target), a table that pairs a source
 * attribute with a target attribute, and add/remove buttons; the second holds a shuttle panel of
 * LOV attributes to display. A selection change in either list clears the table and reloads the
 * attribute candidates from the selected views, and a change in the LOV list also resets the
 * shuttle to that view's attributes. setValue loads a DTJLovBindingDef into these controls and
 * getValue builds one back from them. On a "closed" event, vetoableChange checks the selections
 * and then hands the current value to firePropertyChange, which remembers it in _origValue.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import oracle.jbo.dt.common.controls.ShuttlePanel;
import oracle.jbo.dt.common.controls.ShuttleValue;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJLovBindingDef;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * 
 *
 * A bean that displays the list of LOV definition components.
 */
public class LovBindPanel extends BaseOracleWizardPanel implements VetoableChangeListener {
    private JboAppModule _appModule = null;
    private JList _lovList = new JList();
    private JList _targetList = new JList();
    private JTable _table = new JTable();
    
    /**
     * These two combo boxes hold the attribute candidates that _initBindCandidates loads, and they
     * also serve as the cell editors for table columns 0 and 1. Refilling them therefore changes
     * what every cell in that column can be edited to.
     */
    private JComboBox _lovAtts = new JComboBox();
    private JComboBox _targetAtts = new JComboBox();
    /**
     * Set by both column editors to the row whose editor was last requested; stays -1 until a cell
     * is first edited.
     */
    private int _currentRow = -1;
    
    private JButton _addButton = new JButton(BindPanelsArb.getString(33));
    private JButton _removeButton = new JButton(BindPanelsArb.getString(34));

    private ShuttlePanel _shuttlePanel;
    public JTabbedPane _tabbedPane = new JTabbedPane();

    //the original value of the property
    DTJLovBindingDef _origValue = null;

    public LovBindPanel(JboAppModule appModule) {
        _appModule = appModule;

        setLayout (new GridLayout());
       
        JPanel definitionPanel = new JPanel (new GridLayout(2,1));
        
        // The target list below gets the same view reference list, so any view can be picked on
        // either side.
        _lovList.setListData(appModule.getExtendedViewReferenceList().toArray());
        _lovList.addListSelectionListener(new ListSelectionListener (){ 
             public void valueChanged (ListSelectionEvent e) {
                 _initBindCandidates();
                 _enableButtons();
                 
                 // Shuttle panel should display all attributes of selected
                 // LOV VO
                 JboViewReference viewRef = (JboViewReference)_lovList.getSelectedValue();
                 // When the LOV selection is cleared there is no view reference, so an empty array
                 // is used and the shuttle shows no attributes. The same array is passed as both
                 // arguments, so the shuttle is rebuilt from every attribute of the selected view.
                 JboViewAttr[] atts = viewRef != null ? viewRef.getView().getAttributes() : new JboViewAttr[0];
                 _shuttlePanel.setValue (new ShuttleValue (atts, atts));
             } 
        });

        _targetList.setListData(appModule.getExtendedViewReferenceList().toArray());
        _targetList.addListSelectionListener(new ListSelectionListener (){ 
             public void valueChanged (ListSelectionEvent e) {
                 _initBindCandidates();
                 _enableButtons();
                  _targetList.getSelectedValue();
             } 
        });

        JPanel vosPanel = new JPanel(new GridLayout(1,2));
        vosPanel.setBorder(new TitledBorder(BorderFactory.createEmptyBorder(), BindPanelsArb.getString(35)));
        JPanel lovPanel = new JPanel(new GridLayout());
        lovPanel.setBorder(new TitledBorder(new EmptyBorder(5,5,5,5),BindPanelsArb.getString(36)));
        JScrollPane lovPane = new JScrollPane();
        lovPane.getViewport().setView(_lovList);
        lovPanel.add(lovPane);
        JPanel targetPanel = new JPanel(new GridLayout());
        targetPanel.setBorder(new TitledBorder(new EmptyBorder(5,5,5,5),BindPanelsArb.getString(37)));
        JScrollPane targetPane = new JScrollPane();
        targetPane.getViewport().setView(_targetList);
        targetPanel.add(targetPane);
        
        vosPanel.add(lovPanel);
        vosPanel.add(targetPanel);
        definitionPanel.add(vosPanel);

        JPanel linkPanel = new JPanel(new BorderLayout());
        _table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Two columns titled from the resource strings, with zero rows to start; rows are only
        // added by the Add button or by setValue.
        _table.setModel(new DefaultTableModel(new String[]{BindPanelsArb.getString(38),BindPanelsArb.getString(39)},0));
        _table.setRowHeight(23);
        _table.getSelectionModel().addListSelectionListener(new ListSelectionListener(){ 
             public void valueChanged (ListSelectionEvent e) { 
                 _enableButtons();
             } 
        });
        _table.setRowSelectionAllowed(true);

        // Set the combobox editors and renderers
        _table.getColumnModel().getColumn(0).setCellEditor( new DefaultCellEditor (_lovAtts) { 
            // Records the edited row before handing off to the standard combo box editor; the
            // column 1 editor below does the same.
            public Component getTableCellEditorComponent (JTable table, Object value, boolean isSelected, int row, int column) { 
                _currentRow = row;
                return super.getTableCellEditorComponent(table, value, isSelected, row, column);
            } } );
        // The combo renderer makes unedited cells look like the combo box editor.
        _table.getColumnModel().getColumn(0).setCellRenderer( new _comborenderer());

        _table.getColumnModel().getColumn(1).setCellEditor( new DefaultCellEditor (_targetAtts) { 
            public Component getTableCellEditorComponent (JTable table, Object value, boolean isSelected, int row, int column) { 
                _currentRow = row;
                return super.getTableCellEditorComponent(table, value, isSelected, row, column);
            } } );
        _table.getColumnModel().getColumn(1).setCellRenderer( new _comborenderer());
        
        JScrollPane scpane = new JScrollPane(_table);
        linkPanel.add(scpane,BorderLayout.CENTER);
        
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(_removeButton);
        _removeButton.addActionListener(new ActionListener(){ 
             public void actionPerformed (ActionEvent e) {  
                // getSelectedRow returns -1 when no row is selected, and removing row -1 would
                // throw, so the click is ignored in that case.
                if( _table.getSelectedRow() != -1 )
                    ((DefaultTableModel)_table.getModel()).removeRow(_table.getSelectedRow());
             } 
        });

        buttonPanel.add(_addButton);
        _addButton.addActionListener(new ActionListener(){ 
             // The new row is prefilled with the first candidate of each combo box. _enableButtons
             // keeps this button disabled unless both combo boxes have items, so neither value is
             // null here.
             public void actionPerformed (ActionEvent e) { 
                ((DefaultTableModel)_table.getModel()).addRow(new Object[]{_lovAtts.getItemAt(0) , _targetAtts.getItemAt(0) }); }
             } 
        );
        
        linkPanel.add(buttonPanel , BorderLayout.SOUTH);
        linkPanel.setBorder(new TitledBorder(BorderFactory.createEmptyBorder() , BindPanelsArb.getString(40)));
        definitionPanel.add(linkPanel);
        
        setBorder(new EmptyBorder(5,5,5,5));
        _tabbedPane.addTab(BindPanelsArb.getString(44), definitionPanel);

        JPanel shuttlePanel = new JPanel (new GridLayout());
        _shuttlePanel = new ShuttlePanel (new ShuttleValue (new String[]{}, new String[]{}),
                                          BindPanelsArb.getString(3),
                                          BindPanelsArb.getString(41),
                                          BindPanelsArb.getString(42));
        shuttlePanel.add (_shuttlePanel);
        _tabbedPane.addTab(BindPanelsArb.getString(42) , shuttlePanel);
        // Nothing is selected yet, so both buttons start disabled.
        _enableButtons();
        add(_tabbedPane);
    }

    
    // Initializes the panel to the data of the passed value.
    public void setValue (DTJLovBindingDef value) {
        // Set list selections and edit columns
        DTJLovBindingDef val = (DTJLovBindingDef)value;
        try {
            int size = _lovList.getModel().getSize();
            for( int i=0; i<size; i++) {
                // Views are matched by comparing each list element's toString with the view name
                // stored in the definition. Selecting an index fires the list listener, which
                // clears the table and reloads the candidates. That is why the table is cleared
                // and refilled only after both lists are set.
                if(_lovList.getModel().getElementAt(i).toString().equals(val.getLovView())) {
                    _lovList.setSelectedIndex(i);
                    break;
                }
            }
            
            size = _targetList.getModel().getSize();
            for( int i=0; i<size; i++) {
                if(_targetList.getModel().getElementAt(i).toString().equals(val.getTargetView())) {
                    _targetList.setSelectedIndex(i);
                    break;
                }
            }        
            
            // Clear the table attributes
            int nrofrows = ((DefaultTableModel)_table.getModel()).getRowCount();
            // Rows are removed from last to first so the indices of the rows still to be removed
            // do not shift.
            for( int i=(nrofrows - 1) ; i >= 0 ; i-- ) {
                ((DefaultTableModel)_table.getModel()).removeRow(i);
            }        
                        
            String[] lovatts = val.getLovAttributes(); 
            String[] targetatts = val.getTargetAttributes();
        
            // Source and target attributes are paired by index, so row i holds lovatts[i] and
            // targetatts[i].
            if( lovatts != null && lovatts.length > 0 ) {
                for ( int i=0 ; i< lovatts.length ; i++ ) {
                    ((DefaultTableModel)_table.getModel()).addRow(new Object[]{lovatts[i],targetatts[i]} );
                }
            } 

            // Set the displayed attributes
            String[] displayedAttrs = val.getLovDisplayedAttributes();
            // This reads the shuttle after the LOV list selection above has reset it to the LOV
            // view's attributes. The nested loop keeps the order of the shuttle's values, not the
            // order in the definition. For example, all values [Id, Name, Code] with displayed
            // [Code, Id] give selected [Id, Code]. A name repeated in displayedAttrs is added once
            // for each repeat.
            ShuttleValue shValue = _shuttlePanel.getValue();
            Object[] lovAtts = shValue.getAllValues();
            ArrayList selValues = new ArrayList();
            for( int i=0; i<lovAtts.length; i++ )
                for( int j=0; j<displayedAttrs.length; j++ )
                    if(displayedAttrs[j].equals(lovAtts[i].toString()))
                        selValues.add(lovAtts[i]);

            shValue.setSelectedValues(selValues.toArray());
            _shuttlePanel.setValue (shValue);
            _tabbedPane.setSelectedIndex(0);
        } catch (Exception e) {
            // Any exception during loading, such as a null value, stops the load where it is; the
            // controls keep whatever was set so far and only the first tab is shown.
            _tabbedPane.setSelectedIndex(0);
        }

    }

    public DTJLovBindingDef getValue() {
        JboViewReference lovViewRef = (JboViewReference)_lovList.getSelectedValue();
        JboViewReference targetViewRef = (JboViewReference)_targetList.getSelectedValue();

        // A definition needs both views, so no value is built until both lists have a selection.
        if (lovViewRef == null || targetViewRef == null) {
            return null;
        } else {
            Object[] selValues = _shuttlePanel.getValue().getSelectedValues();
            String[] dispValues = null;
            // An empty shuttle selection is stored as a null display array rather than a
            // zero-length one.
            if (selValues == null || selValues.length == 0)
                dispValues = null;
            else {
                dispValues = new String[selValues.length];
                for (int i=0; i<selValues.length; i++)
                    dispValues[i] = selValues[i].toString();
            }
       
            String[] lovatts = new String[_table.getRowCount()];
            String[] targetatts = new String[_table.getRowCount()];

            // Each table row becomes one index in the two parallel arrays, using the cell values'
            // toString.
            for( int i=0 ; i < _table.getRowCount() ; i++ ){
                lovatts[i] = ( _table.getValueAt(i,0) ).toString();
                targetatts[i] = ( _table.getValueAt(i,1) ).toString();
            }

            return new DTJLovBindingDef(lovViewRef.toString() ,
                                         dispValues,                   
                                         targetViewRef.toString() ,
                                         lovatts , targetatts);
        }
    }

    /**
     * Nothing is fired while getValue returns null, and _origValue stays as it was. Otherwise the
     * previous value is passed as the old value and the new one becomes the old value for the next
     * call.
     */
    protected void firePropertyChange() {
        DTJLovBindingDef newValue = getValue();
        if (newValue == null)
            return;
            
        firePropertyChange(_origValue, newValue);
        _origValue = newValue;
    }

    /**
     * Only a "closed" event whose new value is true is checked; for every other event the current
     * value is passed on without checks. Throwing the veto after showing the dialog stops the
     * close, and it also skips firePropertyChange.
     */
    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
        // On a 'closed' event with value true, validate the selections;
        // then fire a property change event with the panel's current value
        if ("closed".equals(evt.getPropertyName())) {
            // The new value is cast to Boolean, so a "closed" event must carry a Boolean.
            if (((Boolean)evt.getNewValue()).booleanValue()) {
                //check values
                 JboViewReference lovViewRef = (JboViewReference)_lovList.getSelectedValue();
                 JboViewReference targetViewRef = (JboViewReference)_targetList.getSelectedValue();
                 if (lovViewRef == null || targetViewRef == null) {
                     DtuUtil.errorMessageDialog(this, BindPanelsArb.getString(48), null);
                     throw new PropertyVetoException(BindPanelsArb.getString(48), null);
                 }

                 // At least one displayed attribute must be chosen in the shuttle before closing
                 // is allowed.
                 if (_shuttlePanel.getValue().getSelectedValues().length == 0) {
                     DtuUtil.errorMessageDialog(this, BindPanelsArb.getString(50), null);
                     throw new PropertyVetoException(BindPanelsArb.getString(50), null);
                 }
             }
        }
        firePropertyChange();
    }

    protected void firePropertyChange (DTJLovBindingDef oldvalue, DTJLovBindingDef newvalue) {
        // Fire the property change event here....
    }
    
    /**
     * A fixed size that does not depend on the content; the minimum below is the same, so the
     * panel is never laid out smaller.
     */
    public Dimension getPreferredSize() {
        return new Dimension(570,370);
    }

    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    /**
     * Adding a row needs both views selected and at least one candidate on each side. Removing a
     * row only needs a selected table row.
     */
    private void _enableButtons() {
        _addButton.setEnabled( _lovList.getSelectedIndex() != -1 &&  
                               _targetList.getSelectedIndex() != -1 && 
                               _lovAtts.getItemCount() != 0 && _targetAtts.getItemCount() != 0 );
        _removeButton.setEnabled( _table.getSelectedRow() != -1 );
    }

    /**
     * Existing rows name attributes of the previously selected views, so they are dropped whenever
     * either selection changes. The combo boxes are refilled only when both lists have a
     * selection, so they stay empty while either side is unselected.
     */
    private void _initBindCandidates() {
        // remove old items
        DefaultTableModel m = (DefaultTableModel)_table.getModel();
        int nrofrows = m.getRowCount();
        for( int i=(nrofrows - 1) ; i >= 0 ; i-- ) {
               m.removeRow(i);
        }
        _lovAtts.removeAllItems();
        _targetAtts.removeAllItems();

        if( _lovList.getSelectedIndex() != -1 && _targetList.getSelectedIndex() != -1 )
        {
            JboViewReference lovViewRef = (JboViewReference)_lovList.getSelectedValue();
            JboViewReference targetViewRef = (JboViewReference)_targetList.getSelectedValue();

            JboViewAttr[] atts = lovViewRef.getView().getAttributes();
            for ( int i=0 ; i < atts.length ; i++ ){
                _lovAtts.addItem((atts[i]).toString());
            }

            JboViewAttr[] tatts = targetViewRef.getView().getAttributes();
            for ( int i=0 ; i < tatts.length ; i++ ){
                _targetAtts.addItem((tatts[i]).toString());
            }
        }
    }

    /**
     * Builds a new one-item combo box for each cell it paints, showing the cell value. Unedited
     * cells then look like the combo box editor without sharing the editor's item list.
     */
    protected class _comborenderer extends DefaultTableCellRenderer {
        public Component getTableCellRendererComponent (JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            JComboBox cb = new JComboBox();
            cb.addItem(value);
            cb.setSelectedItem(value);
            return cb;
        }
    }

}
