/*
 * Shows the attributes chosen for a table binding in a grid of three columns (name, display width
 * and cell editor), and keeps one table model per view name so that edits survive switching views.
 * A caller sets the attribute list, view name, attribute definitions and binding container, then
 * calls refresh, which reconciles the cached model with the list and rebinds it to the JTable.
 * Width edits are checked when editing stops. A choice in the editor column creates an editor
 * object by reflection, stored per attribute name in a TableCellEditorInfo. An edit button beside
 * the combo opens a dialog for that object.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTFormatEditorProp;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTLOVEditorProp;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTRegion;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTTable;
import oracle.adfdtinternal.model.ide.objects.jui.Res;
import oracle.adfdtinternal.model.ide.objects.jui.editors.JUDTTableFormatEditor;
import oracle.adfdtinternal.model.ide.objects.jui.editors.JUDTTableLovEditor;
import oracle.adfdtinternal.model.ide.objects.jui.editors.JUDTTableRegionEditor;
import oracle.bali.share.nls.StringUtils;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.ide.util.ResourceUtils;

import org.w3c.dom.Element;

public class TableAttrPropBindPanel extends JPanel {

    /**
     * Used both as the width text for an attribute with no positive display width and as the first
     * editor choice, which maps to no editor class.
     */
    public static final String DEFAULT = BindPanelsArb.getString(259);
    
    /**
     * Editor objects are created in editorSelectionChanged only when this is a JUDTTable, whose
     * document, namespace and transaction manager they are initialized from.
     */
    BaseObject mDef = null;
    
    /**
     * Column order is fixed: column 0 is the attribute name, 1 the width, 2 the editor choice, and
     * these indexes are hard-coded throughout the class.
     */
    Object []   _columnNames = new Object[] {BindPanelsArb.getString(254), 
                                             BindPanelsArb.getString(255),
                                             BindPanelsArb.getString(256)};

  private String    _selectedViewName = null;
  private String  _prevViewName = null;
  private String[]  _attributeList = null;
  private String    _prevSelectedViewName = null;
  private JTable    _table = null;
  /**
   * The model currently shown, which refresh may replace with the cached model of the selected
   * view; column 0 is read-only, so names change only through refresh.
   */
  private DefaultTableModel   _currentData = new DefaultTableModel(_columnNames, 0) {
                                        public boolean isCellEditable(int rowIndex, int columnIndex) {
                                          if(columnIndex == 0)
                                            return false;

                                          return true;
                                        }
  };
  private JButton   _resetButton = new JButton(StringUtils.stripMnemonic(BindPanelsArb.getString(253)));

  /**
   * Table models keyed by view name, filled by refresh so that returning to a view restores its
   * widths and editor choices.
   */
  private HashMap             _attrPropList = new HashMap(5);
  
  private DefinitionContainer  _attributeDefinitions = null;
  private PageDefinition _bindingContainer;
  
  /**
   * Created on the first editor choice or addEditorProp call and sized from _attributeList, so the
   * attribute list must be set by then.
   */
  TableCellEditorInfo _cellEditorsInfo = null;
  
  // Contains the Editor Details

  private     EditorDetails   mEditorDetails = new EditorDetails();
   
  
  public TableAttrPropBindPanel(BaseObject def) {
  
    mDef = def;
    
    init();
  }

  private void init() {
      
    // The table panel is built before setTableProperties and the label resource call, since both
    // use _table.
    this.setLayout(new BorderLayout(5, 5));
    this.setBorder(new EmptyBorder(5, 0, 5, 0));
    
    JLabel mainLabel = new JLabel();
    this.add(mainLabel, BorderLayout.NORTH);
    this.add(createAttriuteTablePanel(),BorderLayout.CENTER);
    this.add(createResetButtonPanel(),BorderLayout.EAST);
    setTableProperties();
    
    // I18N 
    ResourceUtils.resButton(_resetButton, BindPanelsArb.getString(253));
    ResourceUtils.resLabel(mainLabel, _table, BindPanelsArb.getString(252));
  }
  
  private JPanel createAttriuteTablePanel() {
      JPanel attrTablePanel = new JPanel();
      JScrollPane scrollPane = new JScrollPane();
      
      _table = new JTable()
      {
          // Restores the previous width value if the entered one is neither DEFAULT nor a number
          public void editingStopped(ChangeEvent e)
          {
              int editRow = getEditingRow();
              int editCol = getEditingColumn();
              
              // Read before super.editingStopped commits the edit, so it still holds the previous
              // value; e.g. previous "20", typed "abc": parseInt fails and "20" is written back,
              // while "30" or DEFAULT is kept.
              Object value = getModel().getValueAt(editRow,editCol);
              
              super.editingStopped(e);
              
              TableCellEditor editor = getCellEditor(editRow,editCol);
              
              if ( editor == null ) return;
              
              if (editCol == 1) {
                  Object newValue = getModel().getValueAt(editRow,editCol);
                  
                  if (((String) newValue).equals(DEFAULT))
                      return;

                  try {
                      Integer.parseInt((String) newValue);
                  } catch (NumberFormatException nfe) {
                      getModel().setValueAt(value,editRow,editCol);
                  }
              }
          }
      };

      scrollPane.getViewport().add(_table,null);
      attrTablePanel.add(scrollPane);
      return attrTablePanel;
  }
  
  private JPanel createResetButtonPanel() {
    JPanel resetButtonPanel = new JPanel(new GridBagLayout());

    _resetButton.addActionListener(new ActionListener(){
    
        public void actionPerformed(ActionEvent e) {
                setToDefault();
            }
        });
            
    resetButtonPanel.add(_resetButton);

    return resetButtonPanel;
  }

  /**
   * Rebuilds each row i from _attributeList[i] with DEFAULT width and editor and clears that
   * attribute's editor object; it relies on row i holding the attribute at list position i.
   */
  private void setToDefault() {
    _table.selectAll();

    for (int i = 0; i < _attributeList.length; i++) {
      // Removing and then inserting at the same index replaces row i in place, leaving later rows
      // where they are.
      _currentData.removeRow(i);
      
      if(_cellEditorsInfo != null)
        _cellEditorsInfo.addEditorProp(_attributeList[i], null);
        
      insertRow(i, new Object[] {_attributeList[i], DEFAULT, DEFAULT});
    }
      
    _currentData.fireTableDataChanged();

  }
    
    /**
     * Called again after every refresh, because setting a new model on a JTable rebuilds its
     * columns by default and drops the renderer and editor installed on column 2.
     */
    private void setTableProperties() {
        _table.setModel(_currentData);
        // The renderer and the editor both list their choices from mEditorList, so a combo index
        // equals an EditorDetails index.
        _table.getColumnModel().getColumn(2).setCellRenderer(new EditorPropCellRenderer(mEditorDetails.mEditorList));
        _table.getColumnModel().getColumn(2).setCellEditor(new EditorPropCellEditor());
        _table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
  
  /**
   * Receives the combo index chosen for a row. Index 0 (DEFAULT) stores null for the attribute.
   * Any other index loads the class mapped in EditorDetails, creates it and initializes it against
   * a new EditorDef or RegionDef element of the table's document and the binding container. A
   * failure to load or create the class is printed and leaves the stored object unchanged, since
   * storing is the last step.
   */
  public void editorSelectionChanged(int row , int index ) {
      if(_cellEditorsInfo == null) {
        _cellEditorsInfo = new TableCellEditorInfo(_attributeList.length);
      }

      if(index == 0) {
        _cellEditorsInfo.addEditorProp(_currentData.getValueAt(row,0) , null);
        
        return;
      }
      try {
          // ComboBox and Spinner both map to the same LOV class; only the editor name set below
          // tells them apart.
          Class claz = Class.forName(mEditorDetails.getClassName(index));
          if(mDef instanceof JUDTTable)
          {
            JUDTTable tableDef = (JUDTTable)mDef;
            Object inst = claz.newInstance();
            if (inst instanceof JUDTTable.JUDTEditorProp) {                
                JUDTTable.JUDTEditorProp editorProp = (JUDTTable.JUDTEditorProp)inst;                     
                Element elem = tableDef.getDocument().createElementNS(tableDef.getNameSpaceUrl(), "EditorDef");                    
                editorProp.initializeFromElement(tableDef.getTransactionManager(), elem);                                        
                editorProp.setBindingContainer(_bindingContainer);
                editorProp.setEditorName(mEditorDetails.getEditorNameAt(index));
            } else if (inst instanceof JUDTRegion) {
                JUDTRegion region = (JUDTRegion)inst;
                Element elem = tableDef.getDocument().createElementNS(tableDef.getNameSpaceUrl(), "RegionDef");                    
                region.initializeFromElement(tableDef.getTransactionManager(), elem);                                        
                region.setBindingContainer(_bindingContainer);                                
            }
            
            // Keyed by the attribute name in column 0, so the object follows the attribute even
            // when refresh moves its row.
            _cellEditorsInfo.addEditorProp(_currentData.getValueAt(row,0) , inst);
          }
   } catch(Exception ex) {
      ex.printStackTrace();
   }
  }

  /**
   * Shifts the current name into _prevViewName so that refresh can tell whether the view changed.
   */
  public void setSelectedViewName(String selectedViewName) {
    _prevViewName = _selectedViewName;
    _selectedViewName = selectedViewName;
  }

  public void setAttributeDefinitions(DefinitionContainer attrs) {
      _attributeDefinitions = attrs;
  }

  /**
   * The order of these names is the row order that refresh builds.
   */
  public void setSelectedAttribute(String[] selectedAttrList) {
    _attributeList = selectedAttrList;
  }
  
  public void setBindingContainer(PageDefinition bindingContainer) {
      _bindingContainer = bindingContainer;
  }


  /**
   * Call after setSelectedAttribute and setSelectedViewName. Rows of attributes dropped from the
   * selection are removed first.
   */
  public void refresh() {
    // Only a change of view swaps models; on the first call _prevViewName is null and the current
    // model is kept, and a view not seen before returns null from the cache and gets an empty
    // model below.
    if(_prevViewName != null && !_prevViewName.equals(_selectedViewName))
    _currentData = (DefaultTableModel)_attrPropList.get(_selectedViewName);
    
    if(_currentData == null)
        _currentData = new DefaultTableModel(_columnNames, 0) {
                                        public boolean isCellEditable(int rowIndex, int columnIndex) {
                                          if(columnIndex == 0)
                                            return false;

                                          return true;
                                        }
        };
        
    // Walks backwards so that removing a row doesn't shift rows not yet checked; e.g. rows A,B,C
    // with list A,C removes B and leaves A,C.
    for (int r = _currentData.getRowCount() - 1; r >= 0; r--)
      if (!java.util.Arrays.asList(_attributeList).contains(_currentData.getValueAt(r, 0)))
        _currentData.removeRow(r);
    // Rows are rebuilt only when the model is empty or has fewer rows than attributes; with equal
    // counts the existing rows are kept as they stand.
    if(_currentData.getRowCount() ==  0 || _currentData.getRowCount() <  _attributeList.length) {
     for(int i = 0; i < _attributeList.length;i++) {
   
          String attrName;
          String widthStr = null;
          // With definitions set, the width is the attribute's display width when positive and
          // DEFAULT otherwise (e.g. 20 gives "20", 0 gives DEFAULT); without definitions it stays
          // null.
          if(_attributeDefinitions != null) {
              AttributeDefinition attrDef = (AttributeDefinition)_attributeDefinitions.find(_attributeList[i]);
              widthStr = DEFAULT;
              if(attrDef != null) {  
                int   width = JSR227Util.getDisplayWidthProperty(attrDef);
                if(width > 0) {
                  widthStr = Integer.toString(width);
                }
              }
            }
          // A row whose name already matches at position i keeps its edited width and editor.
          // A row for the attribute found further down is moved to i. Otherwise a fresh row is
          // inserted before it.
          if (_currentData.getRowCount() > i && (attrName = (String)_currentData.getValueAt(i, 0)).equals(_attributeList[i])) {
            continue;
        } else {
            // Searches only below i, since rows above already match their positions; e.g. list
            // A,B,C,D with rows A,C,B: at i=1, B is found at row 2 and moved to 1, C then matches
            // at 2, and D is inserted at 3.
            int found = -1;
            for (int r = i + 1; r < _currentData.getRowCount() && found < 0; r++)
              if (_attributeList[i].equals(_currentData.getValueAt(r, 0)))
                found = r;
            if (found >= 0)
              _currentData.moveRow(found, found, i);
            else
              _currentData.insertRow(i,new Object[] {_attributeList[i], widthStr ,DEFAULT});
        }
      }
    }
   
    // Stores the model under the current view name, so switching back returns it with its edits.
    _attrPropList.put(_selectedViewName, _currentData);
    setTableProperties();
  }
  
  public void addRow(Object[] columnValues)
  {
    if (_currentData != null)
    {
        _currentData.addRow(columnValues);
    }
  }
  
  public void insertRow(int index,Object[] columnValues) 
  {
    if (_currentData != null)
    {
        _currentData.insertRow(index, columnValues);
    }    
  }

  /**
   * Stores an editor object for an attribute directly; like editorSelectionChanged, it needs
   * _attributeList set on the first call.
   */
  public void addEditorProp(String attrName, Object editorProp)
  {
    if(_cellEditorsInfo == null) {
      _cellEditorsInfo = new TableCellEditorInfo(_attributeList.length);
    }

    _cellEditorsInfo.addEditorProp(attrName, editorProp);
  }

  
  public int getRowCount() {
    return _currentData.getRowCount();
  }

  public String getAttrName(int index) {
    return (String) _currentData.getValueAt(index,0);
  }

  /**
   * Returns the width as text: a number, DEFAULT, or null when refresh ran without attribute
   * definitions.
   */
  public String getWidth(int index) {
    return (String) _currentData.getValueAt(index,1);
  }
  /**
   * Null until any editor object exists, and also for attributes whose choice was set back to
   * DEFAULT.
   */
  public Object getEditorProp(Object attrName) {
    if(_cellEditorsInfo == null)
      return null;
    
    return _cellEditorsInfo.getEditorProp(attrName);
  }

  /**
   * Looks up the editor object by the row's attribute name. Editor-property objects open the
   * format or LOV editor from the factory, and region objects open the region editor; anything
   * else, including no object, shows nothing.
   */
  private void showTableCellEditorPropDialog(String editoId, int row, int col) {
      if(_cellEditorsInfo == null)
        return;
        
      Object editor = _cellEditorsInfo.getEditorProp(_currentData.getValueAt(row,0));
        
      if(editor instanceof JUDTTable.JUDTEditorProp)
      {
           JUDTObjectEditor cellEditor = TableCellEdtitorFactory.getEditor((JUDTTable.JUDTEditorProp) editor );
          
          if(cellEditor != null)
          {
              cellEditor.showEditorInDialog(this, BindPanelsArb.getString(260));
          }
      }
      else if(editor != null && editor instanceof JUDTRegion)
      {
          JUDTTableRegionEditor regionEditor = new JUDTTableRegionEditor((JUDTRegion)editor);
          regionEditor.showEditorDialog(this);
          
      }
  }
  
  /**
   * Gives the Java type of the attribute in the selected row, or an empty string when there are no
   * definitions or the name isn't found.
   */
  public String getSelectedAttrType()
  {
     String attrName = (String)_currentData.getValueAt(_table.getSelectedRow(),0);
     if(_attributeDefinitions != null)
     {
        AttributeDefinition  attrDef = (AttributeDefinition)_attributeDefinitions.find(attrName);

        if (attrDef != null)
            return attrDef.getJavaTypeString();
     }
     return "";
  }

    /**
     * Only the region choice gets a tooltip: one message when the row has no region object or its
     * panel class is blank, another followed by the class name when one is set; other choices
     * clear the tooltip.
     */
    private void updateComboToolTipIfReq(JComboBox combo, int row)
    {
        if (combo.getSelectedItem().toString().equals(JUDTRegion.REGION_PANEL))
        {
            Object obj = _cellEditorsInfo.getEditorProp(_currentData.getValueAt(row,0));

            if ( obj instanceof JUDTRegion )
            {
                JUDTRegion region = (JUDTRegion)obj;
                String selectedClass = region.getRegionPanelClass();
            
                if (selectedClass == null || selectedClass.trim().equals("")) 
                    combo.setToolTipText(Res.getString(26));
                else
                    combo.setToolTipText(Res.getString(27) + " " + selectedClass);
            } 
            else
            {
                combo.setToolTipText(Res.getString(26));
            }
        }
        else
        {
            combo.setToolTipText(null);
        }
    }

    /**
     * List order is the combo order, so combo indexes index mEditorList; mEditorClass maps each
     * display name to the class created for it, with DEFAULT mapped to null.
     */
    class EditorDetails
    {
        String   []   mEditorList = new String[] { TableAttrPropBindPanel.DEFAULT , "Formatted TextField" , "ComboBox", "Spinner"
                                                 , JUDTRegion.REGION_PANEL};
        HashMap mEditorClass = new HashMap(5);
        
        public EditorDetails()
        {
            initEditorCLass();
        }
        
        void initEditorCLass()
        {
                mEditorClass.put(mEditorList[0] , null);
                mEditorClass.put(mEditorList[1] , "oracle.adfdtinternal.model.ide.objects.jui.JUDTFormatEditorProp");
                mEditorClass.put(mEditorList[2] , "oracle.adfdtinternal.model.ide.objects.jui.JUDTLOVEditorProp");
                mEditorClass.put(mEditorList[3] , "oracle.adfdtinternal.model.ide.objects.jui.JUDTLOVEditorProp");
                mEditorClass.put(mEditorList[4] , "oracle.adfdtinternal.model.ide.objects.jui.JUDTRegion");
        }
        public String getEditorNameAt(int index) { return mEditorList[index]; }

        public String getClassName(int index) 
        { 
         return (String)mEditorClass.get(mEditorList[index]);
        }
        
        public int getCount() { return mEditorList.length; }
    }
    
    /**
     * Maps attribute name to its chosen editor object, where a null value means no editor.
     */
    class TableCellEditorInfo
    {
        int mCount;
        
        HashMap   mEditorProp = new HashMap(5);
        
        TableCellEditorInfo()
        {
            
        }
        TableCellEditorInfo(int count)
        {
            mCount = count;
            mEditorProp  = new HashMap(count);
        }

        public Object getEditorProp(Object attrName) 
        {         
            return mEditorProp.get(attrName);
        }
        
        /**
         * The new object always replaces any earlier one for the same attribute name.
         */
        public void addEditorProp(Object attrName, Object editorProp)
        {
            if(mEditorProp.get(attrName) != null)
                mEditorProp.remove(attrName);
            
            mEditorProp.put(attrName , editorProp);
        }
    }

    /**
     * Builds a new combo-and-button panel each time editing starts and keeps the latest combo in
     * editorSelectCombo, which getCellEditorValue reads.
     */
    class EditorPropCellEditor extends DefaultCellEditor
    {
        JComboBox editorSelectCombo = null;
        
        EditorPropCellEditor()
        {
            super(new JComboBox());
        }
        
        
        public Component getTableCellEditorComponent(JTable table, Object value, 
                                                 boolean isSelected, int row, int column)
        {
            return createTableCellEditorPanel(value,row,column);
        }
        
        public Object getCellEditorValue() 
        {
            return editorSelectCombo.getSelectedItem();
        }

        private JPanel createTableCellEditorPanel(final Object value , final int row , final int col)
        {
            final JPanel  editorPanel = new JPanel(new BorderLayout());
            final JButton editButton;
            
            editButton = new JButton(BindPanelsArb.getString(258));
            
            editorSelectCombo = new JComboBox();
            populateSelectionCombo(editorSelectCombo);
            // Selection is set before the item listener is attached, so opening the editor isn't
            // taken as a new choice and the stored editor object stays as it was.
            editorSelectCombo.setSelectedItem(value); 
            updateComboToolTipIfReq(editorSelectCombo, row);
            
            editButton.setToolTipText(BindPanelsArb.getString(257));
            // 25 pixels wide and as tall as the row, so the button fits inside the cell.
            editButton.setPreferredSize(new java.awt.Dimension(25,_table.getRowHeight(row)));

            editorPanel.add(editorSelectCombo,BorderLayout.CENTER);
            
            // DEFAULT has no editor object to edit, so the button appears only for other choices.
            if(!(value.toString().equals(DEFAULT)))
                editorPanel.add(editButton,BorderLayout.EAST);
            
            editButton.addActionListener(new ActionListener()
                             {
                                public void actionPerformed(ActionEvent e) 
                                {
                                    showTableCellEditorPropDialog((String)value,row,col);
                                    updateComboToolTipIfReq(editorSelectCombo, row); 
                                }
                             }
                         );
            
            editorSelectCombo.addItemListener(new ItemListener()
                             {
                                public void itemStateChanged(ItemEvent e) 
                                {
                                    // Only SELECTED events act, because a combo change also fires
                                    // a DESELECTED event for the previous item.
                                    if(e.getStateChange() == ItemEvent.SELECTED )
                                    {
                                      // A new choice creates a fresh editor object at once,
                                      // replacing any earlier one for the attribute, and the
                                      // button is then shown or removed to match.
                                      editorSelectionChanged(row,((JComboBox)e.getSource()).getSelectedIndex());
                                      if((((JComboBox)e.getSource()).getSelectedItem().toString().equals(DEFAULT) ))
                                          editorPanel.remove(editButton);
                                      else
                                          editorPanel.add(editButton,BorderLayout.EAST);
                                      
                                      updateComboToolTipIfReq((JComboBox)e.getSource(), row); 
                                    }
                                }
                            }
                         );

            return editorPanel;
        }
        private void populateSelectionCombo(final JComboBox selectionCombo)
        {
            for(int i = 0; i < mEditorDetails.getCount(); i++) 
            {
                selectionCombo.addItem(mEditorDetails.getEditorNameAt(i));
            }
        }
    }

    /**
     * One combo instance paints every row: each call resets colors, the selected item and the
     * tooltip for that row, then returns itself.
     */
    public class  EditorPropCellRenderer extends JComboBox implements TableCellRenderer
    {
        boolean    hasItemListener = false;
        int currentTableRow;          

        public EditorPropCellRenderer(String[] items)
        {
            super(items);
        }
        public Component getTableCellRendererComponent(JTable table, Object value,
                     boolean isSelected, boolean hasFocus, int row, int column) 
        {

            currentTableRow = row;
            
            if (isSelected) 
            {
                setForeground(table.getSelectionForeground());
                super.setBackground(table.getSelectionBackground());
            } 
            else 
            {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            } 

            setSelectedItem(value);
            
            updateComboToolTipIfReq(this, row);
            
            return this;
        }
    }
    
    /**
     * Returns a format or LOV editor for the matching property type and null for any other type,
     * in which case no dialog is shown.
     */
    static class TableCellEdtitorFactory
    {
        public static JUDTObjectEditor getEditor(JUDTTable.JUDTEditorProp editorProp)
        {
            JUDTObjectEditor editor = null;
                if(editorProp instanceof JUDTFormatEditorProp )
                {
                    editor = new JUDTTableFormatEditor((JUDTFormatEditorProp)editorProp); 
                } 
                else if(editorProp instanceof JUDTLOVEditorProp)
                {
                    editor = new JUDTTableLovEditor((JUDTLOVEditorProp) editorProp);
                }            
            return editor;
        }
    }
 }
