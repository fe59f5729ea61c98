/*
 * Edits one list-of-values binding on two Swing tabs. The first tab has two lists of the
 * application module's extended view references, one for the LOV view and one for the target view,
 * above a table that pairs LOV attributes with target attributes. The second tab lists the LOV
 * view's attributes so one can be chosen for display. Changing either view selection clears the
 * table and refills the combo boxes that edit its columns, so rows belong to the current view
 * pair. setValue loads a DTJLovSingleBinding into the controls and getValue builds one back.
 * vetoableChange checks a closing dialog and vetoes it with an error dialog on failure; it then
 * passes the old and new values to the overridable two-argument firePropertyChange and stores the
 * new one.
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

import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJLovSingleBinding;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * One element in a LOV binding. The element includes a List (View Objects), a
 * Table (Attribute mapping) and a List (Attributes to be displayed).
 */
public class LovSingleBindPanel extends BaseOracleWizardPanel implements VetoableChangeListener
{
  /**
   * Kept from the constructor argument; the view lists are filled from the argument itself.
   */
  private JboAppModule    _appModule        = null;
  private JList           _lovList          = new JList();
  private JList           _targetList          = new JList();
  private JTable          _table            = new JTable();
  /**
   * Editor combo for column 0, holding the LOV view's attribute names in view order;
   * _initBindCandidates empties and refills it, and the Add button takes its first item as a new
   * row's default.
   */
  private JComboBox  _lovAtts        = new JComboBox();
  /**
   * Editor combo for column 1, filled the same way from the target view.
   */
  private JComboBox  _targetAtts        = new JComboBox();
  /**
   * Row index recorded by whichever column editor was opened last.
   */
  private int    _currentRow = -1;
  private JButton         _addButton        =
    new JButton(BindPanelsArb.getString(33));
  private JButton         _removeButton     =
    new JButton(BindPanelsArb.getString(34));
  /**
   * Created near the end of the constructor; the LOV list listener writes into it, so no selection
   * change may reach _lovList before then.
   */
  JList                   _attributeDisplayList ;

  /**
   * Tab 0 holds the view lists and mapping table, tab 1 the displayed-attribute list; setValue
   * switches back to tab 0.
   */
  private JTabbedPane _tabbedPane = new JTabbedPane();
  //keeps track of the old value being edited, which we need to pass in
  //the PropertyChangeEvent
  DTJLovSingleBinding _origValue = null;

  /**
   * The view lists get their data before their listeners are attached, so filling them fires
   * nothing during construction.
   */
  public LovSingleBindPanel(JboAppModule appModule)
  {
    _appModule = appModule;
    this.setLayout(new GridLayout());
    // Two equal rows: the pair of view lists on top, the mapping table with its buttons below.
    JPanel definitionPanel = new JPanel(new GridLayout(2,1));
    // With a null module both view lists stay empty, so Add stays disabled, getValue returns null
    // and a closing check vetoes.
    if ( appModule != null )
    {
      _lovList.setListData(appModule.getExtendedViewReferenceList().toArray());
    }
    _lovList.addListSelectionListener(
      new ListSelectionListener() {
        public void valueChanged(ListSelectionEvent e)
        {
          // Every LOV selection change, including one made by setValue, drops all mapping rows and
          // reloads the column combos.
          _initBindCandidates();
          _enableButtons();
          //reset the attributesdisplay list
          JboViewReference viewRef = (JboViewReference)_lovList.getSelectedValue();
          if (viewRef == null)
          {
            _attributeDisplayList.setListData(new String[0]);
            return;
          }
          // Names come from toString, matching the combo items, so the displayed attribute is
          // stored and looked up as that same string.
          JboViewAttr[] atts = viewRef.getView().getAttributes();
          String[] data = new String [atts.length];
          for(int i=0; i<atts.length; i++)
          data[i] = atts[i].toString();
          
          _attributeDisplayList.setListData(data);
        }
      });

    if ( appModule != null )
    {
      _targetList.setListData(appModule.getExtendedViewReferenceList().toArray());
    }
    _targetList.addListSelectionListener(new ListSelectionListener() {
        public void valueChanged(ListSelectionEvent e)
        {
          // A target change clears the mapping rows too, although the display list depends only on
          // the LOV view.
          _initBindCandidates();
          _enableButtons();
          _targetList.getSelectedValue();
        }
      });


    JPanel vosPanel = new JPanel();
    vosPanel.setLayout ( new GridLayout(1,2) );
    vosPanel.setBorder ( new TitledBorder ( BorderFactory.createEmptyBorder(), BindPanelsArb.getString(35)));
            
    JPanel lovPanel = new JPanel();
    lovPanel.setLayout(new GridLayout());
    lovPanel.setBorder ( new TitledBorder ( new EmptyBorder(5,5,5,5),  BindPanelsArb.getString(36)) );
    JScrollPane lovPane = new JScrollPane ( );
    lovPane.getViewport().setView(_lovList);
    lovPanel.add ( lovPane );
    
    JPanel targetPanel = new JPanel();
    targetPanel.setLayout(new GridLayout());
    targetPanel.setBorder ( new TitledBorder ( new EmptyBorder(5,5,5,5),  BindPanelsArb.getString(37)) );
    JScrollPane targetPane = new JScrollPane ( );
    targetPane.getViewport().setView(_targetList);
    targetPanel.add ( targetPane );

    vosPanel.add(lovPanel);
    vosPanel.add(targetPanel);
    
    definitionPanel.add( vosPanel );
    
    JPanel linkPanel = new JPanel();
    linkPanel.setLayout(new BorderLayout());
    
    // Single selection lets Remove act on exactly one row.
    _table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // Column 0 holds the LOV attribute, column 1 the target attribute; the model starts with no
    // rows.
    _table.setModel(new DefaultTableModel(new String[]{BindPanelsArb.getString(38),
                                                       BindPanelsArb.getString(39)}, 
                                          0));
    _table.setRowHeight(23);
    //enable/disable the buttons based on selected value
    _table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e)
      {
        // Remove follows the row selection, so it is enabled only while a row is selected.
        _enableButtons();
      }
    });

    _table.setRowSelectionAllowed(true);
    // Each column edits through its own shared combo; the override only records the row before the
    // standard editor setup.
    _table.getColumnModel().getColumn(0).setCellEditor(
      new DefaultCellEditor(_lovAtts) 
      {
       public Component getTableCellEditorComponent( JTable table,Object value, boolean isSelected, int row, int column) 
       {
          _currentRow = row;
          return super.getTableCellEditorComponent(table, value, isSelected, row, column);
       }
     });
    // Unedited cells are drawn as one-item combo boxes showing the stored value, so they look like
    // the editor.
    _table.getColumnModel().getColumn(0).setCellRenderer(new _comborenderer());
    
     _table.getColumnModel().getColumn(1).setCellEditor(
     new DefaultCellEditor(_targetAtts)
     {
         public Component getTableCellEditorComponent( JTable table,Object value, boolean isSelected, int row, int column) 
        {
          _currentRow = row;
          return super.getTableCellEditorComponent(table, value, isSelected, row, column);
        }
     });
     _table.getColumnModel().getColumn(1).setCellRenderer(new _comborenderer());
     
    JScrollPane scpane = new JScrollPane(_table);
    linkPanel.add(scpane,BorderLayout.CENTER);
    JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttonPanel.add(_removeButton);
    _removeButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e)
        {
          // Guard for the no-selection case, where getSelectedRow returns -1.
          if (_table.getSelectedRow() != -1)
            ((DefaultTableModel)_table.getModel()).removeRow(_table.getSelectedRow());
        }
      });
    buttonPanel.add(_addButton);
    _addButton.addActionListener(new ActionListener() {
        // A new row starts with the first attribute of each view; getItemAt(0) on an empty combo
        // gives null, which is why _enableButtons requires both combos to have items.
        public void actionPerformed(ActionEvent e)
        {
          ((DefaultTableModel)_table.getModel()).addRow(new Object[]{_lovAtts.getItemAt(0), _targetAtts.getItemAt(0)});
        }
      });
    linkPanel.add(buttonPanel,BorderLayout.SOUTH);
    linkPanel.setBorder ( new TitledBorder ( BorderFactory.createEmptyBorder(), BindPanelsArb.getString(40)) );
    definitionPanel.add(linkPanel);

    this.setBorder(new EmptyBorder(5,5,5,5));
    _tabbedPane.addTab("Define the LOV",definitionPanel);

    JPanel dispAttributePanel = new JPanel(new GridLayout());
    dispAttributePanel.setBorder(BorderFactory.createTitledBorder(BindPanelsArb.getString(41)));
    _attributeDisplayList = new JList();
    JScrollPane scrollpane = new JScrollPane(_attributeDisplayList);
    dispAttributePanel.add(scrollpane);
    _tabbedPane.addTab(BindPanelsArb.getString(42),dispAttributePanel);
    
    // Nothing is selected yet, so both buttons start disabled.
    _enableButtons();
    this.add(_tabbedPane);
  }

    
  /**
   * Set the value in the Table Modal
   * @param val
   */  
  public void setValue ( DTJLovSingleBinding val )
  {
    // Entries are selected by comparing each list element's toString with the names in val; a name
    // with no match leaves that list's earlier selection. Any exception, such as a null val or a
    // target array shorter than the LOV array, is caught and only switches to tab 0, leaving the
    // controls partly loaded.
    try
    { 
      //setup the lovview
      int size = _lovList.getModel().getSize();
      for ( int i = 0; i < size; i++ )
      {
           // Selecting fires the LOV listener, which clears the table and refills the combos and
           // the display list.
           if ( _lovList.getModel().getElementAt(i).toString().equals(val.getLovView()) )
           {
             _lovList.setSelectedIndex(i);
             break;
           }
      }
          
      //setup the targetview
      size = _targetList.getModel().getSize();
      for ( int i = 0; i < size; i++ )
      {
           if ( _targetList.getModel().getElementAt(i).toString().equals(val.getTargetView()) )
           {
             _targetList.setSelectedIndex(i);
             break;
           }
      }
      //empty the table
      int nrofrows = ((DefaultTableModel )_table.getModel()).getRowCount();
      // Cleared here as well because reselecting the already selected index fires no selection
      // event, so old rows would survive; removal runs from the last row down so the remaining
      // indices stay valid.
      for ( int i = nrofrows -1 ; i >=0; i-- )
      {
        ((DefaultTableModel )_table.getModel()).removeRow(i);
      }
      //setup attributemap
      String[] lovatts = val.getLovAttributes();
      String[] targetatts = val.getTargetAttributes();
      // Rows pair entries by index, so targetatts needs at least as many entries: lovatts
      // {"A","B"} with targetatts {"X"} adds row (A, X) and then throws into the catch.
      if ( lovatts != null && lovatts.length > 0 )
      {
        for ( int i = 0; i < lovatts.length; i++ )
          ((DefaultTableModel )_table.getModel()).addRow(new Object[]{lovatts[i], targetatts[i]});
      }
      String displayedAttr = val.getLovDisplayedAttribute();

      // The name is matched against the display list as refilled for the selected LOV view; a null
      // or blank name skips this step.
      if ( displayedAttr != null && !displayedAttr.trim().equals("") )
      _attributeDisplayList.setSelectedValue(displayedAttr, true);

      //default the tab to the first tab
      _tabbedPane.setSelectedIndex(0);
    }
    catch ( Exception e)
    {
      _tabbedPane.setSelectedIndex(0);
    }
  }
  
  /**
   * Returns null until both views are selected. Otherwise the display value is null when no
   * attribute is picked, and the arrays copy the table's two columns row by row through toString;
   * a cell still being edited contributes its earlier value, because JTable stores an edit only
   * when editing stops.
   */
  public DTJLovSingleBinding getValue()
  {
    JboViewReference lovViewRef = (JboViewReference)_lovList.getSelectedValue();
    JboViewReference targetViewRef = (JboViewReference)_targetList.getSelectedValue();
  
    if ( lovViewRef == null || targetViewRef == null)
      return null;
      
    String dispValue = (String)_attributeDisplayList.getSelectedValue();
    String[] lovatts = new String[_table.getRowCount()];
    String[] targetatts = new String[_table.getRowCount()];
    for(int i=0; i<_table.getRowCount();i++)
    {
      lovatts[i] = _table.getValueAt(i,0).toString();
      targetatts[i] = _table.getValueAt(i,1).toString();
    }
    
    return new DTJLovSingleBinding(lovViewRef.toString(), dispValue, 
                       targetViewRef.toString(), lovatts, targetatts);
    
  }

  /**
   * Generate a PropertyChange event based on the new value and remember
   * the new value as the original one.
   * @see firePropertyChange(oldvalue, newvalue)
   */  
  protected  void  firePropertyChange()
  {
    // _origValue starts null and is set only here, so the first event carries null as the old
    // value; an incomplete selection fires nothing and keeps _origValue.
    DTJLovSingleBinding newValue = getValue();
    if (newValue == null ) return;
    this.firePropertyChange(_origValue, newValue);
    _origValue = newValue;
  }
  /*
   * Validates the selection when the dialog is being closed, then
   * triggers the PropertyChange event
   * 
   * @see firePropertyChange()
   */  
  public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException 
  {
    // Only a "closed" event whose new value is TRUE is checked, in order: both views, at least one
    // mapping row, then a displayed attribute. The first failure shows an error and throws, so the
    // close is vetoed and nothing fires; any other event skips the checks and fires directly.
    if ( "closed".equals(evt.getPropertyName()) && ((Boolean)evt.getNewValue()).booleanValue() )
    {
      JboViewReference lovViewRef = (JboViewReference)_lovList.getSelectedValue();
      JboViewReference targetViewRef = (JboViewReference)_targetList.getSelectedValue();
      if ( lovViewRef == null || targetViewRef == null)
      {
        DtuUtil.errorMessageDialog(this,BindPanelsArb.getString(48),null);
        throw new PropertyVetoException(BindPanelsArb.getString(48), null);
      }
      if (_table.getRowCount() == 0)
      {
        DtuUtil.errorMessageDialog(this,BindPanelsArb.getString(49),null);
        throw new PropertyVetoException(BindPanelsArb.getString(49), null);
      }
      if (_attributeDisplayList.getSelectedIndex() == -1)
      {
        DtuUtil.errorMessageDialog(this,BindPanelsArb.getString(50),null);
        throw new PropertyVetoException(BindPanelsArb.getString(50), null);
      }
    }
    this.firePropertyChange();
  }  
  protected void firePropertyChange(DTJLovSingleBinding oldvalue, DTJLovSingleBinding newvalue)
  {     
   // currently doing nothing
  }

  public Dimension getPreferredSize()
  {
    // Fixed size; getMinimumSize returns the same, so layouts cannot shrink the panel below it.
    return new Dimension(570, 370);
  }
  
  public Dimension getMinimumSize()
  {
    return this.getPreferredSize();
  }
  
  private void _enableButtons()
  {
    // Add needs both views selected and both combos non-empty, that is, each selected view has at
    // least one attribute.
    _addButton.setEnabled((_lovList.getSelectedIndex() == -1 || _targetList.getSelectedIndex() == -1 ||
                           _lovAtts.getItemCount() == 0 || _targetAtts.getItemCount() == 0 )?false:true);
    _removeButton.setEnabled(_table.getSelectedRow() == -1?false:true);  
  }
  private void _initBindCandidates()
  {  
  // remove the current rows
     DefaultTableModel m = (DefaultTableModel)_table.getModel();
     int nrofrows = m.getRowCount();
     for ( int i = nrofrows -1 ; i >=0; i-- )
     {
        m.removeRow(i);
     }    
     // remove the attributes of the previously selected views
     _lovAtts.removeAllItems();
     _targetAtts.removeAllItems();
         
    // Without both selections the table and both combos stay empty, which keeps Add disabled.
    if ( _lovList.getSelectedIndex() == -1 || _targetList.getSelectedIndex() == -1)
      return;
    // add new ones
    JboViewReference lovViewRef = (JboViewReference)_lovList.getSelectedValue();
    JboViewReference targetViewRef = (JboViewReference)_targetList.getSelectedValue();
    // LOV Attrs
    JboViewAttr[] atts = lovViewRef.getView().getAttributes();

    for ( int i = 0; i < atts.length; i++ )
    {    
         // Items are each attribute's toString in the view's order; the target combo below is
         // filled the same way.
         _lovAtts.addItem(atts[i].toString());
    }    
    // TargetAtts
    JboViewAttr[] tatts = targetViewRef.getView().getAttributes();
    for ( int i = 0; i < tatts.length; i++ )
    {    
         _targetAtts.addItem(tatts[i].toString());
    }    
  }
    
    protected class _comborenderer extends DefaultTableCellRenderer 
    {   
       public Component getTableCellRendererComponent( JTable table,Object value, boolean isSelected, boolean hasFocus,
                                                    int row, int column)
       {
          // A fresh combo is built on every render call, holding only the cell's value.
          JComboBox cb = new JComboBox();
          cb.addItem(value);
          cb.setSelectedItem(value);
          return cb;
         
       }

   
    }

}
