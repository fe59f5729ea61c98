/*
 * Edits an ordered list of tree node rules as a four-column table: column 0 holds the rule object
 * itself and cannot be edited, and columns 1 to 3 hold its icon names, picked through one shared
 * combo box. setRules and setData fill the table, getRules copies the edited icon names back into
 * the stored rule objects, and the delete, up and down buttons change the rows. Every change to
 * the selection or the rows re-runs _checkButtons, so each button is enabled only when its action
 * can apply.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJTreeNodeRule;

/**
 * Helper Panel for Bind Panels, which manages a Tree Nodes
*/
public class TreeRulesPanel extends JPanel implements ListSelectionListener
{
  int _id=0;
  String [] _availableIcons=new String[0];
  /**
   * Shared by the editors of all three icon columns; "<default>" is its first item, followed by
   * every available icon name.
   */
  JComboBox _iconSelector=new JComboBox();
  
  Object[] _columnNames = {BindPanelsArb.getString(51),
                              BindPanelsArb.getString(52),
                              BindPanelsArb.getString(53),
                              BindPanelsArb.getString(54)};

  /**
   * Only column 0 is read-only, so rule objects are changed through modifyRule and not by typing
   * in the cell.
   */
  DefaultTableModel _tm = new DefaultTableModel(_columnNames, 0)
  {
    public boolean isCellEditable(int iRow, int iCol)
    {
      if (iCol == 0) return false;
      return true;
    }
  };

  JScrollPane _scrollPane = new JScrollPane();
  JTable _table = new JTable();
  JButton _delButton = null, _upButton = null,
          _downButton = null;
  Icon _delIcon=null,_delDisIcon=null,_upIcon=null,
       _upDisIcon=null,_downIcon=null,_downDisIcon=null;
  
  /**
   * @param availableIcons - the Available icons to be used for decorating tree nodes
   */
  public TreeRulesPanel(String [] availableIcons)
  {
    super();
    
    _availableIcons=availableIcons;
    _iconSelector.addItem("<default>");
    // A null icon array leaves "<default>" as the only choice in the editor.
    if(availableIcons!=null){
      for(int i=0;i<availableIcons.length;i++) {
        _iconSelector.addItem(availableIcons[i]);
      }
    }
    _delIcon=BindPanelsArb.getIcon(58);
    _delDisIcon=BindPanelsArb.getIcon(59);
    _upIcon=BindPanelsArb.getIcon(62);
    _upDisIcon=BindPanelsArb.getIcon(63);
    _downIcon=BindPanelsArb.getIcon(64);
    _downDisIcon=BindPanelsArb.getIcon(65);
    
    _table.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    // The panel listens to its own table so that any selection change reaches valueChanged and
    // updates the buttons.
    _table.getSelectionModel().addListSelectionListener(this);    
    
    setLayout(new BorderLayout(5, 5));
    setBorder(new EmptyBorder(5, 5, 5, 5));
    
    _table.setModel(_tm);
    
    // Must run after setModel, since the column model it configures is built from the table model.
    _initTableEditors();    
    _scrollPane.getViewport().add(_table, null);
    
    add(_scrollPane, BorderLayout.CENTER);
    
    _upButton = new JButton (_upIcon);
    _upButton.setDisabledIcon(_upDisIcon);
    _upButton.setToolTipText(BindPanelsArb.getString(55));
    _upButton.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e){upAction(e);}});
    _downButton = new JButton (_downIcon);
    _downButton.setDisabledIcon(_downDisIcon);
    _downButton.setToolTipText(BindPanelsArb.getString(56));
    _downButton.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e){downAction(e);}});
    
    JPanel rightPanel = new JPanel ();
    rightPanel.setLayout(new BoxLayout(rightPanel, BoxLayout.Y_AXIS));    
    rightPanel.add (_upButton);
    rightPanel.add (_downButton);

    JPanel outerRightPanel = new JPanel (new GridBagLayout());
    outerRightPanel.add (rightPanel);
    add (outerRightPanel, BorderLayout.EAST);

    _delButton = new JButton (_delIcon);
    _delButton.setDisabledIcon(_delDisIcon);
    _delButton.setToolTipText(BindPanelsArb.getString(57));
    _delButton.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e){deleteAction(e);}});
    JPanel leftPanel = new JPanel ();
    leftPanel.setLayout(new BoxLayout(leftPanel, BoxLayout.Y_AXIS));    
    leftPanel.add (_delButton);
    JPanel outerLeftPanel = new JPanel (new GridBagLayout());
    outerLeftPanel.add (leftPanel);
    add (outerLeftPanel, BorderLayout.WEST);

    // With no rows and no selection, all three buttons start disabled.
    _checkButtons();
  }  
  /**
   * Outside listeners attach to the table's own models, so they see the same events as the panel.
   */
  public void addListSelectionListener(ListSelectionListener l){_table.getSelectionModel().addListSelectionListener(l);}  
  public void removeListSelectionListener(ListSelectionListener l){_table.getSelectionModel().removeListSelectionListener(l);}  
  public void addTableModelListener(TableModelListener l){_table.getModel().addTableModelListener(l);}  
  public void removeTableModelListener(TableModelListener l){_table.getModel().removeTableModelListener(l);}
  /**
   * @param rules - set the Rules to be managed by this Panel
   */
  public void setRules(DTJTreeNodeRule [] rules){
    if(rules==null){
      // A null rule array clears the table, leaving zero rows but keeping the four columns.
      Object[][] emptyData = new Object[0][4];
      setData(emptyData);
      return;      
    }
    Object[][] data = new Object[rules.length][4];
    for(int i=0;i<rules.length;i++){
      data[i][0]=rules[i];
      data[i][1]=rules[i].getIconName();
      data[i][2]=rules[i].getOpenIconName();
      data[i][3]=rules[i].getClosedIconName();
    }
    setData(data);
  }  
  /**
   * @return all DTJTreeNodeRule managed by this panel
   */
  public DTJTreeNodeRule [] getRules(){
    // getRules returns the same rule objects held in column 0, and each one's icon names are
    // overwritten with the current cell values.
    Object[][] data=getData();
    if(data==null) return new DTJTreeNodeRule[0];
    DTJTreeNodeRule [] rules=new DTJTreeNodeRule[data.length];
    for(int i=0;i<data.length;i++){
      rules[i]=(DTJTreeNodeRule)data[i][0];
      rules[i].setIconName((String)data[i][1]);
      rules[i].setOpenIconName((String)data[i][2]);
      rules[i].setClosedIconName((String)data[i][3]);
    }
    return rules;
  }  
  public int getSelectedRowCount() {return _table.getSelectedRowCount();}
  public int getSelectedRow() {return _table.getSelectedRow();}
  public int []getSelectedRows() {return _table.getSelectedRows();}  
  /**
   * Modify the selected rule in this panel
   * @param rule - the rule to be placed into the selected row
   */
  public void modifyRule(DTJTreeNodeRule rule){
    // getSelectedRow gives the lowest selected index, so with several rows selected only the first
    // is replaced; the icon columns of that row are left as they were.
    if(getSelectedRow()!=-1){
      _table.getModel().setValueAt(rule,getSelectedRow(),0);
    }
  }  
  public DTJTreeNodeRule getSelectedRule(){
    // Returns null when no row is selected.
    if(getSelectedRow()==-1) return null;
    return (DTJTreeNodeRule)_table.getModel().getValueAt(getSelectedRow(),0);
  }  
  
  public void setData(Object[][] data)
  {
    _tm.setDataVector(data, _columnNames);
    // setDataVector rebuilds the table's columns, which drops the renderers, editors and widths,
    // so they are installed again here.
    _initTableEditors();
  }  
  public Object[][] getData()
  {
    Vector rows = _tm.getDataVector();
    // Copies each row's four cells into a new array, so resizing the result does not change the
    // table.
    Object[][] data=new Object[rows.size()][4];
    Iterator it=rows.iterator();
    int i=0;
    while(it.hasNext()){
      Vector dataV = (Vector)it.next();
      data[i][0]=dataV.elementAt(0);
      data[i][1]=dataV.elementAt(1);
      data[i][2]=dataV.elementAt(2);
      data[i][3]=dataV.elementAt(3);
      i++;      
    }    
    return data;
  }  
  public void addRule(DTJTreeNodeRule rule)
  {
    addRow(rule,rule.getIconName(),rule.getOpenIconName(),rule.getClosedIconName());
  }  
  void addRow(Object rule,Object icon,Object iconOpened,Object iconClosed)
  {
    // Appending a row does not change the selection, so only the button states need refreshing.
    _tm.addRow(new Object[]{rule,icon,iconOpened,iconClosed});
    _checkButtons();    
  }  
  void deleteAction(ActionEvent evt)
  {    
    // Stops any edit in progress first, so an open combo box does not apply its value to a row
    // that has moved or been removed.
    _turnEditingOff();
    int[] sels = _table.getSelectedRows();
    if (sels != null && sels.length > 0) {
      // Rows are removed from the highest index down, so each removal leaves the lower indices
      // still to be removed unchanged; with rows 1 and 3 selected, row 3 goes first, then row 1.
      for (int i = sels.length; i > 0; i--)
        _tm.removeRow(sels[i-1]);
    }
    _checkButtons();
  }  
  void upAction(ActionEvent evt)
  {
    _turnEditingOff();
    int[] sels = _table.getSelectedRows();
    if (sels != null && sels.length > 0) {
    // Rows move in ascending order, and the up button is enabled only when the lowest selected
    // index is above 0, so sels[i]-1 is never negative; rows 2 and 3 end at 1 and 2.
    for (int i=0; i < sels.length; i++)
        _tm.moveRow(sels[i], sels[i], sels[i]-1);
      // The selection is rebuilt one row higher so that it follows the moved rows.
      _table.getSelectionModel().clearSelection();
      for (int i=0; i < sels.length; i++)
        _table.getSelectionModel().addSelectionInterval(sels[i]-1, sels[i]-1);
    }
    _checkButtons();    
  }  
  void downAction(ActionEvent evt)
  {   
    _turnEditingOff();
    int[] sels = _table.getSelectedRows();
    if (sels != null && sels.length > 0) {
      // Rows move in descending order, so a lower selected row never moves into a place another
      // selected row still has to leave; in a table of four rows, rows 1 and 2 move to 3 first,
      // then 2.
      for (int i=sels.length; i > 0; i--)
        _tm.moveRow(sels[i-1], sels[i-1], sels[i-1]+1);
      _table.getSelectionModel().clearSelection();
      for (int i=0; i < sels.length; i++)
        _table.getSelectionModel().addSelectionInterval(sels[i]+1, sels[i]+1);
    }
    _checkButtons();    
  }  
  public void valueChanged(ListSelectionEvent lse)
  {
    _checkButtons();    
  }
  /**
   * When an editor is open, editCellAt first tries to stop it and commit its value, then returns
   * false for the invalid row, so no new edit starts; any exception is ignored.
   */
  void _turnEditingOff() {try {_table.editCellAt(-1, 0);} catch(Exception e) {}}
  private void _initTableEditors()
  {    
    // Column 0 shows the rule's toString text, with fixed colours for selected and unselected
    // rows.
    _table.getColumnModel().getColumn(0).setCellRenderer(new myCellRenderer());    
    
    _table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(_iconSelector));
    _table.getColumnModel().getColumn(1).setCellRenderer(new _comborenderer());    
    
    _table.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(_iconSelector));
    _table.getColumnModel().getColumn(2).setCellRenderer(new _comborenderer());    
    
    _table.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(_iconSelector));
    _table.getColumnModel().getColumn(3).setCellRenderer(new _comborenderer());    

    // set initial col widths
    _table.getColumnModel().getColumn(0).setPreferredWidth(200);
    _table.getColumnModel().getColumn(1).setPreferredWidth(45);
    _table.getColumnModel().getColumn(2).setPreferredWidth(45);
    _table.getColumnModel().getColumn(3).setPreferredWidth(45);
  }  
  void _checkButtons()
  {    
    // Disable/enable all of the buttons according to the current selection
    _table.getEditingRow();
    int[] sels = _table.getSelectedRows();    
    // Delete needs at least one selected row; up needs the lowest selected index to be above 0;
    // down needs the highest selected index to be below the last row.
    _delButton.setEnabled(sels != null && sels.length > 0);    
    int minS = _table.getSelectionModel().getMinSelectionIndex();
    _upButton.setEnabled(minS != -1 && minS != 0);
    int maxS = _table.getSelectionModel().getMaxSelectionIndex();
    _downButton.setEnabled(maxS != -1 && maxS != _table.getRowCount()-1);
  }
  class myCellRenderer extends DefaultTableCellRenderer{    
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      
      JLabel cmp=new JLabel(value.toString());
      cmp.setOpaque(true);
      if(isSelected){
        cmp.setBackground(Color.lightGray); 
        cmp.setForeground(Color.white);
      }
      else{
        cmp.setBackground(Color.white); 
        cmp.setForeground(Color.black);
      }      
      return cmp;
    }    
  }
  /**
   * A new combo box is built for every painted cell, holding only the value shown.
   */
  protected class _comborenderer extends DefaultTableCellRenderer{    
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {      
      JComboBox cb=new JComboBox();
      // A value is shown only when it exactly matches one of the available icon names; null and
      // any other text, including "<default>", show as "<default>".
      if(_availableIcons!=null&&value!=null){
        for(int i=0;i<_availableIcons.length;i++){
          if(_availableIcons[i].equals((String)value)){
            cb.addItem(value);
            cb.setSelectedItem(value);
            return cb;            
          }          
        }        
      }
      cb.addItem("<default>");
      cb.setSelectedItem("<default>");
      return cb;
    }    
  }
}
