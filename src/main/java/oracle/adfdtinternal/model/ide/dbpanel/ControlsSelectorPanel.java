/*
 * A Swing panel in which each table row pairs a data-control attribute (column 0) with a palette
 * control for it (column 1) and a create-label checkbox (column 3), shown in a modal dialog by
 * showPanelInDialog. The helper in _modelInterface owns the selected nodes, the DefaultTableModel,
 * the row creation and the bindings. The panel reads these in initData and registers per-cell
 * combo editors through RowEditorImpl, which JTableWithRowEditor consults before the JTable
 * defaults. Reorder and delete actions change rows directly on the model. They then rebuild each
 * row's control list and re-sync every row's combo editors while the helper's item-state flag is
 * set, so the combo listeners do not react to those programmatic selections.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import oracle.adfdtinternal.model.ide.controls.ContainerNode;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientControlSelectorHelperImpl;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.PaletteItemDefinition;
import oracle.bali.ewt.button.ButtonBar;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.help.HelpSystem;
import oracle.javatools.icons.OracleIcons;
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jbo.dt.ui.main.DtuShuttleButton;
import oracle.jbo.dt.ui.main.images.DtuImages;

public class ControlsSelectorPanel extends JPanel implements ControlsSelectorPanelInterface {
  // private variables contain internal state the dialogs uses to perform
  // its operations.
  ControlSelectorHelperInterface _modelInterface;

  /**
   * Table model which encapsulates (link) attribute and its items.
   */
  private JTableWithRowEditor _table = new JTableWithRowEditor();

  /**
   * After initAvailableAttrsList runs, this holds the combo built for the last selected node.
   * addTableRow(null) takes its first item as the attribute for a new row.
   */
  JComboBox globalAttributesComboBox = new JComboBox();

  // per row / per cell editors of the table
  private RowEditorImpl rm = new RowEditorImpl();

  // GUI COMPONENTS
  private JButton _upButton = null;
  private JButton _downButton = null;
  private JButton _topButton = null;
  private JButton _bottomButton = null;
  private JButton _removeButton = null;
  private JButton _addButton = null;
  private JMultiLineLabel mainLabel = null;

  /**
   * Created lazily and cached by findOrCreateEditDialog. showErrorDialog also uses it as the
   * parent window once it exists.
   */
  JEWTDialog mDlg;

  Object[] _columnNames;
  
  /**
   * Shared checkbox wrapped in a DefaultCellEditor as the editor for column 3.
   */
  JCheckBox createLabel = new JCheckBox();
  JButton _bindingEditorButton = new JButton();
  /**
   * Nodes selected in the helper, read in initData. Container nodes among them get their children
   * loaded before their type-50 children are scanned.
   */
  private ArrayList dataControlTreeNodes;
  /**
   * Attribute nodes gathered by initAvailableAttrsList. It stays null until that method runs with
   * a non-empty node list.
   */
  private ArrayList availableAttributeList;
  /**
   * Table model supplied by the helper. Delete and move actions call removeRow and moveRow on it
   * directly.
   */
  DefaultTableModel _tm;
  
  private String helpUrl = null;

  private void initData() {
    // Must run before jbInit, because initTable installs _tm as the table model.
    dataControlTreeNodes = _modelInterface.getSelectedNodes();
    _tm = _modelInterface.getTableModel();  
  }

  /**
   * Builds one attribute combo per selected node and registers it as the column 0 editor of the
   * current last table row. Node types 10 and 20 contribute their type 50 children, and a type 50
   * node contributes itself. Any other type gives an empty combo that still gets registered. With
   * no selected nodes it returns early and leaves availableAttributeList untouched, which may be
   * null.
   */
  public void initAvailableAttrsList() {
    if (dataControlTreeNodes == null || dataControlTreeNodes.isEmpty())
      return;
/** Iterate through the dataControlTreeNodes */
    availableAttributeList = new ArrayList();
    // Container children are loaded first so that getChildCount below sees them.
    loadChildNodes(dataControlTreeNodes);
    for (int j=0;j< dataControlTreeNodes.size();j++) {   
     JComboBox attributesComboBox = new JComboBox();
     DataControlTreeNode node = ((DataControlTreeNode)dataControlTreeNodes.get(j));
      if (node.getNodeType() == 10 || node.getNodeType() == 20) {
          
         int count = node.getChildCount();
         for (int i = 0; i < count; i++) {
           Object obj = (Object)node.getChildAt(i);
           if (obj instanceof DataControlTreeNode && ((DataControlTreeNode)obj).getNodeType() == 50) {
             availableAttributeList.add(obj);
             attributesComboBox.addItem(obj);
           }
        }        
      } else if (node.getNodeType() == 50) {
        availableAttributeList.add(node);
        attributesComboBox.addItem(node);
      }
      //Assigning the customer renderer to show the icon as part of list
      attributesComboBox.setRenderer(new AttributeNodeComboRenderer());
      //Adding the comboBox as cell editor of the last row, so that user can select it and change the selection
      addEditorForCell(_table.getRowCount()-1,0,new DefaultCellEditor(attributesComboBox));
      
      //Adding the Item changed listener to each comboBox
      attributesComboBox.addItemListener(new ItemListener() {
          // The helper's flag is set while deleteAction and the move actions push model values
          // back into the combos, so those programmatic selections do not rebuild editors or
          // dispose bindings.
          public void itemStateChanged(ItemEvent e) {
            //If the combo setting by ADF then we are not implementing the selection event.
            if (!((JClientControlSelectorHelperImpl)_modelInterface).getDoNotImplementItemStateChanged()) {
              attributesComboBoxSelectionChanged((JComboBox)e.getSource());
            }
          }
        });
        
      //Set the Default selection of the combo
      globalAttributesComboBox = attributesComboBox;
    }   
  }
  
  /**
   * Reacts to a user pick in a column-0 attribute combo by rebuilding the column-1 control combo
   * for the table's selected row. Any open edit is committed first. The row's current column-1
   * editor is fetched before the binding is disposed, so its combo and prior choice can be reused.
   * The choice is kept only if the new node's control list still contains it. For example, if
   * "Text Field" was chosen and the new list has it, it stays selected; otherwise the helper picks
   * a default from the node's string. The rebuilt combo is registered as a fresh editor for the
   * row's column 1.
   */
  public void attributesComboBoxSelectionChanged(JComboBox attributesComboBox) {
    closeCellEditors(true);
    
    int selectedRow = _table.getSelectedRow();
    DefaultCellEditor cellEditor = (DefaultCellEditor)_table.getCellEditor(selectedRow,1);
    DataControlTreeNode dtn = (DataControlTreeNode)attributesComboBox.getSelectedItem();
    //Once the cell editor is changed the that existing binding for this node need to be destoryed, so as to make sure that the values are reinitialised.
    ((JClientControlSelectorHelperImpl)_modelInterface).disposeBinding(selectedRow);
    ((JClientControlSelectorHelperImpl)_modelInterface).enableWarningIfBindingEditorRequired(selectedRow,false);
    //Forcing editCellAt to the selectedRow as the combo box editor is not displayed otherwise
    _table.editCellAt(selectedRow,1);

    //############# ComboBox Code - in parent's cell editor and in control selection popup ##############
    DataBindingComponentList combo = new DataBindingComponentList();
    // When the existing editor does not wrap a DataBindingComponentList, the new empty combo
    // created above is filled instead and selectedItem stays null, which forces the
    // default-control path.
    Component cellEdComp = cellEditor.getComponent();
    Object selectedItem = null;
    if (cellEdComp instanceof DataBindingComponentList) {
      combo = (DataBindingComponentList)cellEdComp;

      //remember the selected object (maybe we'll need it later)
      selectedItem = combo.getSelectedItem();
    }
    
    //Get the control list of the current node dropped from the data control panel.
    Vector itemCount = ((AbstractControlSelectorHelperImpl)_modelInterface).getControlListForNode(dtn);
    DefaultComboBoxModel  model = new DefaultComboBoxModel();
    for (int k =0 ; k< itemCount.size() ;k++) {
      model.addElement(itemCount.get(k));
    }
    // The selection is set on the model and again on the combo after setModel, so both hold the
    // kept item.
    if (selectedItem != null && model.getIndexOf(selectedItem) != -1) {
      model.setSelectedItem(selectedItem);  
    }
    combo.setModel(model);
    if (selectedItem != null && model.getIndexOf(selectedItem) != -1) {
      // re-select
      combo.setSelectedItem(selectedItem);  
    }
    else {
      ((JClientControlSelectorHelperImpl)_modelInterface).setDefaultControl(combo, dtn.toString());
    }
    DefaultCellEditor ed = new DefaultCellEditor(combo);
    addEditorForCell(selectedRow,1,ed);

  }

  public void addTableRow () {
      addTableRow(null);
  }
  
  /**
   * A null node means the first attribute of globalAttributesComboBox is used. The helper itself
   * creates the row in the model.
   */
  public void addTableRow(DataControlTreeNode dtn) {
    if (dtn == null) {
      dtn = (DataControlTreeNode)globalAttributesComboBox.getItemAt(0);
    }
    ((JClientControlSelectorHelperImpl)_modelInterface).addTableRow(dtn);  
  }

  /**
   * Order matters: initData fills _tm and the node list, and jbInit then builds the table on that
   * model and the buttons that _checkButtons reads.
   */
  public ControlsSelectorPanel(ControlSelectorHelperInterface modelInterface) {
    super();
    _modelInterface = modelInterface;
    initData();
    jbInit();
  }

  public ControlSelectorHelperInterface getControlSelectorHelper() {
    return _modelInterface;
  }

  /**
   * Builds the layout: the description label at the top, the table with its button column in the
   * centre, and an optional helper-supplied component at the bottom. It ends with _checkButtons,
   * so the buttons start in a state matching the empty selection.
   */
  public void jbInit()
  {
    setLayout(new BorderLayout(10,15));
    mainLabel = new JMultiLineLabel();
    mainLabel.setText(Res.getString(24));
    getAccessibleContext().setAccessibleDescription(
      Res.getString(24));
    add(mainLabel, BorderLayout.NORTH);
    JPanel _mainPanel = (JPanel)createMainUI();
    add(_mainPanel, BorderLayout.CENTER);
    
    //if the implementor wants to add any UI additionally we can 
    //allow him to be able to do that.
    if (_modelInterface.hasAdditonalPanel()) {
      add(_modelInterface.getAdditionalComponent(),BorderLayout.SOUTH);  
    }
    
    _checkButtons();
  }

  public Component createMainUI()
  {
    JPanel linkPanel = new JPanel(new BorderLayout());    
    initTable();
    
    JLabel itemsLabel = new JLabel(
      StringUtils.stripMnemonic(Res.getString(32)));
    itemsLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(
      Res.getString(32)));
    itemsLabel.setLabelFor(_table);
    linkPanel.add(itemsLabel, BorderLayout.NORTH);

    linkPanel.add(createButtons(), BorderLayout.EAST);

    JScrollPane scpane = new JScrollPane(_table);
    // The small preferred height leaves the table to grow with the centre of the BorderLayout.
    scpane.setPreferredSize(new Dimension(450, 50));
    linkPanel.add(scpane,BorderLayout.CENTER);
    
    return linkPanel;
  }

  /**
   * Configures the table on the helper's model, so that model must have at least four columns for
   * getColumn(3) to succeed. Column 2 keeps JTable's default renderer and editor. The selection
   * listener keeps the move and remove buttons in step with the selection.
   */
  public void initTable(){
    _bindingEditorButton.setText(oracle.adfdtinternal.model.ide.dbpanel.jclient.Res.getString(48));
    _bindingEditorButton.setOpaque(true);
    _table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
    _table.setModel(_tm);
    _table.setRowEditorModel(rm);
    _table.setRowHeight(18);
    
    
    _table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
       public void valueChanged(ListSelectionEvent e) {
         _checkButtons();
       }
     });
    _table.setRowSelectionAllowed(true);
    _table.getColumnModel().getColumn(0).setCellRenderer(new ComboboxCellRenderer());
    _table.getColumnModel().getColumn(1).setCellRenderer(new PaletteItemComboBoxRenderer());
    _table.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(createLabel));
    _table.getColumnModel().getColumn(3).setCellRenderer(new CheckboxRenderer());
    _table.getColumnModel().getColumn(3).setMaxWidth(66);
    // The header's default renderer is a DefaultTableCellRenderer, which extends JLabel, so the
    // cast allows left alignment of all header titles.
    TableCellRenderer renderer = _table.getTableHeader().getDefaultRenderer();
    ((JLabel)renderer).setHorizontalAlignment(SwingConstants.LEFT);
    _table.getTableHeader().setDefaultRenderer(renderer);
    
  }

  /**
   * With validate true the pending edit is committed through stopCellEditing; with false it is
   * discarded. The reorder and delete actions discard, so that a half-edited value is not written
   * into a row that is about to move.
   */
  public void closeCellEditors(boolean validate) {
    TableCellEditor tce = null;
    if (_table.isEditing()) {
      tce = _table.getCellEditor();
    }
    if (tce != null) {
      if (validate) {
        tce.stopCellEditing();
      } else {
        tce.cancelCellEditing();
      }
    }
  }

  /**
   * Enables buttons from the current selection. Example: with five rows and rows 0 to 2 selected,
   * Top and Up are disabled (min is 0) while Down and Bottom are enabled (max 2 is not 4). With no
   * selection both indices are -1 and all four are disabled, as is Remove. Add is never touched
   * here. It needs createButtons to have run first.
   */
  public void _checkButtons()
  {
    // Remove button
    _removeButton.setEnabled(_table.getSelectedRow()>=0);

    // top/up button
    int minS=_table.getSelectionModel().getMinSelectionIndex();
    _upButton.setEnabled((minS!=-1)&&(minS!=0));
    _topButton.setEnabled((minS!=-1)&&(minS!=0));

    // bottom/down button
    int maxS=_table.getSelectionModel().getMaxSelectionIndex();
    _downButton.setEnabled((maxS!=-1)&&(maxS!=_table.getRowCount()-1));
    _bottomButton.setEnabled((maxS!=-1)&&(maxS!=_table.getRowCount()-1));
  }


  public static final String MOVE2TOP_IMG = "first.png";
  public static final String MOVE2BOTTOM_IMG = "last.png";

  /**
   * Creates the six shuttle buttons with mnemonics and tooltips from Res and wires each to its
   * action method. Only Top and Bottom receive an explicit icon from the constants above.
   */
  public Component createButtons() {
    _upButton = new DtuShuttleButton(16);
    _upButton.setDisabledIcon(null);
    _upButton.setMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(30)));
    _upButton.setToolTipText(Res.getString(35));
    _upButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          upAction(e);
        }
      });

    _downButton = new DtuShuttleButton(32);
    _downButton.setDisabledIcon(null);
    _downButton.setMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(27)));
    _downButton.setToolTipText(Res.getString(36));
    _downButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          downAction(e);
        }
      });

    _topButton = new DtuShuttleButton(32);
    _topButton.setIcon(DtuImages.getImageIcon(MOVE2TOP_IMG));
    _topButton.setDisabledIcon(null);
    _topButton.setMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(29)));
    _topButton.setToolTipText(Res.getString(33));
    _topButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          topAction(e);
        }
      });

    _bottomButton = new DtuShuttleButton(32);
    _bottomButton.setIcon(DtuImages.getImageIcon(MOVE2BOTTOM_IMG));
    _bottomButton.setDisabledIcon(null);
    _bottomButton.setMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(28)));
    _bottomButton.setToolTipText(Res.getString(34));
    _bottomButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          bottomAction(e);
        }
      });
      
    _removeButton = new DtuShuttleButton(128);
    _removeButton.setDisabledIcon(null);
    _removeButton.setMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(26)));
    _removeButton.setToolTipText(Res.getString(38));
    _removeButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // The selection is checked again here, because the button state may lag behind the
          // selection.
          if (_table.getSelectedRow() != -1) {
            deleteAction(e);
          }
        }
      });

    JPanel rightPanel = new JPanel();
    rightPanel.setLayout(new BoxLayout(rightPanel, BoxLayout.Y_AXIS));

    _addButton = new DtuShuttleButton(64);
    _addButton.setDisabledIcon(null);
    _addButton.setMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(25)));
    _addButton.setToolTipText(Res.getString(37));
    _addButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          addAction(e);
        }
      });

    // Bar order top to bottom is Top, Up, Down, Bottom, Remove, Add.
    ButtonBar  reorderButtonBar=new ButtonBar(1);
    reorderButtonBar.add(_topButton);
    reorderButtonBar.add(_upButton);
    reorderButtonBar.add(_downButton);
    reorderButtonBar.add(_bottomButton);
    reorderButtonBar.add(_removeButton);
    reorderButtonBar.add(_addButton);
    // Wrap button in a panel to preserve the original size of the base
    // button (rather than having the panel resize all buttons to fill
    // the full height of the panel)
    JPanel p=new JPanel(new BorderLayout());
    p.add("Center", reorderButtonBar);
    return p;
  }

  public void addAction(ActionEvent e) {
    addTableRow();
  }
 
  /**
   * Same rebuild as attributesComboBoxSelectionChanged, but the node and the choice to keep are
   * passed in for a given row instead of being read from the listener's combo and the table
   * selection.
   */
  private void updateComboBoxList(DataControlTreeNode dtn , Object selectedItem ,int selectedRow ) {
    
    closeCellEditors(true);
    DefaultCellEditor cellEditor = (DefaultCellEditor)_table.getCellEditor(selectedRow,1);

    ((JClientControlSelectorHelperImpl)_modelInterface).disposeBinding(selectedRow);
    ((JClientControlSelectorHelperImpl)_modelInterface).enableWarningIfBindingEditorRequired(selectedRow,false);
    _table.editCellAt(selectedRow,1);

    DataBindingComponentList combo = new DataBindingComponentList();
    Component cellEdComp = cellEditor.getComponent();
    if (cellEdComp instanceof DataBindingComponentList) {
      combo = (DataBindingComponentList)cellEdComp;
    }
    //Get the control list of the current node dropped from the data control panel.
    Vector itemCount = ((AbstractControlSelectorHelperImpl)_modelInterface).getControlListForNode(dtn);
    DefaultComboBoxModel  model = new DefaultComboBoxModel();
    for (int k =0 ; k< itemCount.size() ;k++) {
      model.addElement(itemCount.get(k));
    }
    if (selectedItem != null && model.getIndexOf(selectedItem) != -1) {
      model.setSelectedItem(selectedItem);  
    }
    combo.setModel(model);
    if (selectedItem != null && model.getIndexOf(selectedItem) != -1) {
      combo.setSelectedItem(selectedItem);    
    }
    else {
      ((JClientControlSelectorHelperImpl)_modelInterface).setDefaultControl(combo, dtn.toString());
    }

    DefaultCellEditor ed = new DefaultCellEditor(combo);
    addEditorForCell(selectedRow,1,ed);

  }
 
  /**
   * Rebuilds the column-1 control combo of every row from the model's values. Editors are keyed by
   * row index, so after rows move each index must get an editor that matches its new content.
   */
  private void refreshControlLists(){
    for (int i=0;i<_table.getRowCount();i++) {
       Object item = _table.getModel().getValueAt(i,1);
       DataControlTreeNode dtn = (DataControlTreeNode)_table.getModel().getValueAt(i,0);
       updateComboBoxList(dtn, item, i);
     }
  }
  
  /**
   * Removes every selected row, disposing its binding first with the same index. Rows are
   * processed from the highest index down, so that each removal leaves the smaller indices still
   * pointing at their rows. For example, selection {1,3} removes row 3 and then row 1.
   */
  public void deleteAction(ActionEvent e) {
    closeCellEditors(false);
    int[] sels = _table.getSelectedRows();
    if ((sels != null) && (sels.length > 0)) {
      for (int i = sels.length; i > 0; i--) {
        ((JClientControlSelectorHelperImpl)_modelInterface).disposeBinding(sels[i-1]);
        _tm.removeRow(sels[i-1]);
      }
    }
    ((JClientControlSelectorHelperImpl)_modelInterface).setDoNotImplementItemStateChanged(true);
    // Pushes each row's model values back into its column-1 and column-0 editor combos while the
    // helper flag suppresses their listeners.
    for (int i=0;i<_table.getRowCount();i++) {
      PaletteItemDefinition item = (PaletteItemDefinition)_table.getModel().getValueAt(i,1);
      ((JComboBox)((DefaultCellEditor)_table.getCellEditor(i,1)).getComponent()).setSelectedItem(item);
      
      DataControlTreeNode dtn = (DataControlTreeNode)_table.getModel().getValueAt(i,0);
      ((JComboBox)((DefaultCellEditor)_table.getCellEditor(i,0)).getComponent()).setSelectedItem(dtn);
    }
    ((JClientControlSelectorHelperImpl)_modelInterface).setDoNotImplementItemStateChanged(false);
    
    int rowCount = _table.getModel().getRowCount();
    if (rowCount > 0) {
      // The last remaining row becomes selected; an empty table keeps no selection.
      _table.setRowSelectionInterval(rowCount-1, rowCount-1);
    }
    _checkButtons();
    ((JClientControlSelectorHelperImpl)_modelInterface).manageWarningLabelAndButtonEnable();
  }

  /**
   * Moves each selected row up one place in ascending order. Selection {2,3} moves row 2 to 1 and
   * then row 3 to 2, and the selection is restored as {1,2}. Row 0 must not be selected, since
   * moveRow to -1 is out of range; _checkButtons disables Up in that case.
   */
  public void upAction(ActionEvent e) {
    closeCellEditors(false);
    int[] sels = _table.getSelectedRows();

    if ((sels != null) && (sels.length > 0)) {
      for (int i = 0; i < sels.length; i++) {
        _tm.moveRow(sels[i], sels[i], (sels[i] - 1));
      }
      refreshControlLists();
      ((JClientControlSelectorHelperImpl)_modelInterface).setDoNotImplementItemStateChanged(true);
      for (int i=0;i<_table.getRowCount();i++) {
        PaletteItemDefinition item = (PaletteItemDefinition)_table.getModel().getValueAt(i,1);
        ((JComboBox)((DefaultCellEditor)_table.getCellEditor(i,1)).getComponent()).setSelectedItem(item);
        
        DataControlTreeNode dtn = (DataControlTreeNode)_table.getModel().getValueAt(i,0);
        ((JComboBox)((DefaultCellEditor)_table.getCellEditor(i,0)).getComponent()).setSelectedItem(dtn);
      }
      ((JClientControlSelectorHelperImpl)_modelInterface).setDoNotImplementItemStateChanged(false);
      _table.getSelectionModel().clearSelection();
      for (int i = 0; i < sels.length; i++) {
        _table.getSelectionModel().addSelectionInterval((sels[i] - 1),
         (sels[i] - 1));
       }
    }  
    _checkButtons(); 
  }

  /**
   * Moves each selected row down one place, starting from the highest index so that a moved row
   * never lands on a row still waiting to move. Selection {1,2} moves row 2 to 3 and then row 1 to
   * 2. Down is disabled by _checkButtons when the last row is selected.
   */
  public void downAction(ActionEvent e) {
    closeCellEditors(false);
    int[] sels = _table.getSelectedRows();
    if ((sels != null) && (sels.length > 0)) {
      for (int i = sels.length; i > 0; i--) {
        _tm.moveRow(sels[(i - 1)], sels[(i - 1)], (sels[(i - 1)] + 1));
      }
      refreshControlLists();
      ((JClientControlSelectorHelperImpl)_modelInterface).setDoNotImplementItemStateChanged(true);
      for (int i=0;i<_table.getRowCount();i++) {
        PaletteItemDefinition item = (PaletteItemDefinition)_table.getModel().getValueAt(i,1);
        ((JComboBox)((DefaultCellEditor)_table.getCellEditor(i,1)).getComponent()).setSelectedItem(item);
        
        DataControlTreeNode dtn = (DataControlTreeNode)_table.getModel().getValueAt(i,0);
        ((JComboBox)((DefaultCellEditor)_table.getCellEditor(i,0)).getComponent()).setSelectedItem(dtn);
      }
      ((JClientControlSelectorHelperImpl)_modelInterface).setDoNotImplementItemStateChanged(false);
      _table.getSelectionModel().clearSelection();
      for (int i = 0; (i < sels.length); i++) {
        _table.getSelectionModel().addSelectionInterval((sels[i] + 1),
         (sels[i] + 1));
      }
    }
    _checkButtons();
  }

  // Move all selected items to the top.
  public void topAction(ActionEvent e) {
    closeCellEditors(false);
    int[] sels = _table.getSelectedRows();
    if ((sels != null) && (sels.length > 0)) {
      for (int i = 0; i < sels.length; i++) {
        _tm.moveRow(sels[i], sels[i], (0 + i));
      }
      refreshControlLists();
      ((JClientControlSelectorHelperImpl)_modelInterface).setDoNotImplementItemStateChanged(true);
      for (int i=0;i<_table.getRowCount();i++) {
        PaletteItemDefinition item = (PaletteItemDefinition)_table.getModel().getValueAt(i,1);
        ((JComboBox)((DefaultCellEditor)_table.getCellEditor(i,1)).getComponent()).setSelectedItem(item);
        
        DataControlTreeNode dtn = (DataControlTreeNode)_table.getModel().getValueAt(i,0);
        ((JComboBox)((DefaultCellEditor)_table.getCellEditor(i,0)).getComponent()).setSelectedItem(dtn);
      }      
      ((JClientControlSelectorHelperImpl)_modelInterface).setDoNotImplementItemStateChanged(false);
      _table.getSelectionModel().clearSelection();
      _table.getSelectionModel().setSelectionInterval(0, (sels.length - 1));
    }
    _checkButtons();
  }

  /**
   * Moves the selected rows to the end, starting from the highest index, into positions lastRow-1,
   * lastRow-2, and so on. With six rows and selection {1,3}, row 3 goes to 5 and then row 1 goes
   * to 4; row 1 lies above row 3, so its index was not shifted. The last sels.length rows are then
   * selected.
   */
  public void bottomAction(ActionEvent e) {
    closeCellEditors(false);
    int lastRow = _table.getRowCount();
    int[] sels = _table.getSelectedRows();
    if ((sels != null) && (sels.length > 0)) {
      for (int i = (sels.length - 1), j = 1; (i >= 0); i--, j++) {
        _tm.moveRow(sels[i], sels[i], (lastRow - j));
      }
      refreshControlLists();
      ((JClientControlSelectorHelperImpl)_modelInterface).setDoNotImplementItemStateChanged(true);
      for (int row=0;row<_table.getRowCount();row++) {
        PaletteItemDefinition item = (PaletteItemDefinition)_table.getModel().getValueAt(row,1);
        ((JComboBox)((DefaultCellEditor)_table.getCellEditor(row,1)).getComponent()).setSelectedItem(item);
        
        DataControlTreeNode dtn = (DataControlTreeNode)_table.getModel().getValueAt(row,0);
        ((JComboBox)((DefaultCellEditor)_table.getCellEditor(row,0)).getComponent()).setSelectedItem(dtn);
      }
      ((JClientControlSelectorHelperImpl)_modelInterface).setDoNotImplementItemStateChanged(false);
      _table.getSelectionModel().clearSelection();
      _table.getSelectionModel().setSelectionInterval((lastRow - 1),
       (lastRow - sels.length));
    }
    _checkButtons();
  }


  /**
   * The dialog is built once. Later calls return the cached one and ignore their parent and title.
   */
  protected JEWTDialog findOrCreateEditDialog(Component parent, String title)
  {
    if (mDlg == null) {
      mDlg = JEWTDialog.createDialog(parent, title, 7);
      mDlg.addVetoableChangeListener(new VetoableChangeListener() {
           // When the dialog's "closed" property is changing to true, validation runs. A
           // PropertyVetoException thrown by validateEditPanel propagates out of vetoableChange
           // and so vetoes that change.
           public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
             if (("closed".equals(evt.getPropertyName())) &&
                 ((Boolean)evt.getNewValue())) {
               validateEditPanel();
             }
           }
         });
      mDlg.setOKButtonEnabled(true);
    }
    return mDlg;
  }

  /**
   * The helper validates first. Then an empty table is reported in an error dialog and the close
   * is vetoed with the same message.
   */
  public void validateEditPanel() throws PropertyVetoException {
    _modelInterface.validateData();
    if (_table.getRowCount() < 1) {
      String title = Res.getString(22);
      String error = Res.getString(23);
      showErrorDialog(title, error);
      throw new PropertyVetoException(error, null);
    }
  }


  /**
   * The error is parented to the edit dialog once it exists, and to the IDE main window before
   * that.
   */
  public void showErrorDialog(String title, String msg) {
    Component parent=null;
    if (mDlg == null) {
      parent = Ide.getMainWindow();
    }
    else {
      parent = mDlg;
    }
    JOptionPane.showMessageDialog(parent, msg, title, JOptionPane.ERROR_MESSAGE);
  }

  /**
   * Entry point that builds and runs the dialog. The attribute combos are built before the helper
   * fills the table through setTableDataForPanel. A 35-pixel top border is added to the
   * description label. The helper's execute runs only when runDialog returns true; otherwise the
   * helper's closeContainerNodeIfExists runs. It returns the dialog's result.
   */
  public boolean showPanelInDialog(Component parent, String title) {
     boolean userChoice = true; //Default to true
     //pushing the creating of the table panel to the end - actual row constuction
     loadChildNodes(dataControlTreeNodes);
     initAvailableAttrsList();
     _modelInterface.setTableDataForPanel(this);
     mainLabel.setBorder(BorderFactory.createEmptyBorder(35,0,0,0));
     JEWTDialog dlg = findOrCreateEditDialog(parent, title);
     dlg.setContent(this);
     if (helpUrl != null) {
       HelpSystem.getHelpSystem().registerTopic(this, helpUrl);
     }
     userChoice = dlg.runDialog();
     if (userChoice) {
       _modelInterface.execute();
     }
     else {
       //the user has hit cancel
       ((JClientControlSelectorHelperImpl)_modelInterface).closeContainerNodeIfExists();
     }
    return userChoice;
  }
  
  /**
   * Gives the table and the four move buttons fixed component names; Remove and Add are not named.
   */
  public void setNames() {
    _table.setName("EditFormsAttributeTable");
    _upButton.setName("EditFormsUpButton");
    _downButton.setName("EditFormsDownButton");
    _topButton.setName("EditFormsTopButton");
    _bottomButton.setName("EditFormsBottomButton");
  }
  
  public ArrayList getAvailableAttributes() {
    return availableAttributeList;
  }

  public void setHelpUrl(String url) {
    helpUrl = url;
  }
  
  /**
   * Swaps the helper and re-reads its selected nodes and table model through initData. No UI is
   * rebuilt here.
   */
  public void setControlSelectorHelperInterface(ControlSelectorHelperInterface modelInterface) {
    _modelInterface = modelInterface;
    initData();
  }
  
  public ControlSelectorHelperInterface getControlSelectorHelperInterface() {
    return _modelInterface;
  }
     
  /**
   * Asks each ContainerNode in the list to load its children and skips any other entry. A null or
   * empty list returns at once.
   */
  public static void loadChildNodes(ArrayList selectedNodes) {
    if (selectedNodes == null || selectedNodes.isEmpty())
    return;
    
    Object obj = null;
    for (int i=0;i<selectedNodes.size();i++) {
      obj = selectedNodes.get(i);
      if (obj instanceof ContainerNode) {
        ((ContainerNode)obj).loadChildNodes();
      }
    }
    
  }
  
  public void addEditorForCell(int row, int column, DefaultCellEditor ed) {
    rm.addEditorForCell(row,column,ed);
  }
  
  public JTable getTable() {
    return _table;
  }
  
  public JButton getBindingEditorButton() {
    return _bindingEditorButton;
  }
  
  public String getJavaFileName() {
     return ((JClientControlSelectorHelperImpl)_modelInterface).getNameText();   
  }
  
   
  public void setJavaFileName(String fileName) {
     ((JClientControlSelectorHelperImpl)_modelInterface).setNameText(fileName);   
  }

  public boolean getNavBarSelection() {
    return ((JClientControlSelectorHelperImpl)_modelInterface).getCreateNavBarCheckBox();
  }

  public void setNavBarSelection(boolean _selected) {
    ((JClientControlSelectorHelperImpl)_modelInterface).setCreateNavBarCheckBox(_selected);   
  }

  
  /** Returns the JavaFile object that contains details of the Java file that has 
    * to be created.
    *
    *@return JavaFile
    *@see JavaFile
    */
   public JavaFile getJavaFile() {
     return ((JClientControlSelectorHelperImpl)_modelInterface).getJavaFile();
   }

   
  public void setRenderer(JComboBox combo) {
    combo.setRenderer(new AttributeNodeComboRenderer());
  }
  
  /**
   * JTable whose getCellEditor asks the RowEditorImpl first, so single cells can have their own
   * editors. When no row editor model is set, or it has nothing for the cell, the column or class
   * editor of JTable is used.
   */
  class JTableWithRowEditor extends JTable {
    private RowEditorImpl rm = null;

    public JTableWithRowEditor()
    {
      super();
    }

    public JTableWithRowEditor(TableModel tm)
    {
      super(tm);
    }

    public JTableWithRowEditor(TableModel tm, RowEditorImpl rm)
    {
      super(tm);
      this.rm = rm;
    }

    public void setRowEditorModel(RowEditorImpl rm)
    {
      this.rm = rm;
    }

    public RowEditorImpl getRowEditorModel()
    {
      return rm;
    }

    public TableCellEditor getCellEditor(int row, int col)
    {
      TableCellEditor tmpEditor = null;
      if (rm != null)
        tmpEditor = rm.getEditor(row,col);
      if (tmpEditor != null)
        return tmpEditor;
      return super.getCellEditor(row, col);
    }
  }
  
  /**
   * Maps an Integer row either to one TableCellEditor for the whole row or to a HashMap of Integer
   * column to editor, with an optional DEFAULT_COLUMN entry. For example, addEditorForRow(2, A)
   * followed by addEditorForCell(2, 1, B) stores {DEFAULT_COLUMN: A, 1: B}; then getEditor(2, 1)
   * gives B and getEditor(2, 0) gives A.
   */
  class RowEditorImpl {
    private String DEFAULT_COLUMN = "DEFAULT_COLUMN";
    private HashMap data;
    
    public RowEditorImpl() {
      data = new HashMap();
    }
    
    public void addEditorForRow(int row, TableCellEditor e) {
      data.put(new Integer(row),e);
    }
    
    public void removeEditorForRow(int row) {
      data.remove(new Integer(row));
    }

    /**
     * For a column map this returns only its DEFAULT_COLUMN entry, which may be null; otherwise it
     * returns the plain row editor, or null when the row is absent.
     */
    public TableCellEditor getEditor(int row) {
      Object obj = data.get(new Integer(row));
      if (obj instanceof HashMap) {
        return (TableCellEditor)((HashMap)obj).get(DEFAULT_COLUMN);
      }
      return (TableCellEditor)data.get(new Integer(row));
    }
    
    /**
     * Looks for a cell-specific editor first and falls back to the row-level editor, so a null
     * result lets JTableWithRowEditor use JTable's own lookup.
     */
    public TableCellEditor getEditor(int row, int col) {
      Object obj = data.get(new Integer(row));
      if (obj instanceof HashMap) {
        TableCellEditor editor = (TableCellEditor)((HashMap)obj).get(new Integer(col));
        if (editor != null) {
          return editor;
        }
      }
       return getEditor(row);
    }
    
    /**
     * Converts a plain row entry into a column map on first use, so the earlier row-wide editor
     * keeps serving the other columns. A second call for the same cell replaces the earlier
     * editor.
     */
    public void addEditorForCell(int row, int col, TableCellEditor e) {
      Object obj = data.get(new Integer(row));
      HashMap columnHash; 
      if (obj == null) {
        columnHash = new HashMap(2);
      }
      else if ( obj instanceof HashMap ) {
        columnHash = (HashMap)obj;
      }
      else {
        // keep the existing row editor as the default for the other columns
        columnHash = new HashMap(2);
        columnHash.put(DEFAULT_COLUMN,(TableCellEditor)obj);
      }
      columnHash.put(new Integer(col),e);
      data.put(new Integer(row),columnHash);
    }
  }

  /**
   * One checkbox instance is reused to paint every cell in column 3. A null value paints
   * unchecked, and any other value must be a Boolean.
   */
  class CheckboxRenderer extends JCheckBox implements TableCellRenderer 
  {
    
    public CheckboxRenderer() 
    {
      setHorizontalAlignment( SwingConstants.CENTER );
    }
    
    public Component getTableCellRendererComponent( JTable table, Object value,
                                                    boolean isSelected, boolean hasFocus, int row, int column ) {
      if ( isSelected ) 
      {
        setForeground( table.getSelectionForeground() );
        setBackground( table.getSelectionBackground() );
      } 
      else 
      {
        setForeground( table.getForeground() );
        setBackground( table.getBackground() );
      }
      setSelected( ( value != null && ((Boolean)value).booleanValue() ) );
      setToolTipText(Res.getString(47));
      return this;
    }
  } 

  /**
   * Paints column 1. A cell value that is already a DataBindingComponentList is returned as the
   * component itself; any other value gets a new one-item list built on each paint, using the
   * table's selection or normal colours.
   */
  class PaletteItemComboBoxRenderer extends DefaultTableCellRenderer {
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
     super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);
    if (!(value instanceof DataBindingComponentList)) {
       DataBindingComponentList cb = new DataBindingComponentList();
       cb.addItem(value);
       cb.setSelectedItem(value);
       if (isSelected) {
         cb.setForeground(table.getSelectionForeground());
         cb.setBackground(table.getSelectionBackground());
       }
       else {
         cb.setForeground(table.getForeground());
         cb.setBackground(table.getBackground());
       }
       cb.setToolTipText(Res.getString(46));
       return cb;
    }  
      
      return (DataBindingComponentList)value;
    }
  }

  /**
   * Paints column 0 in the same way as the palette renderer, except that new combos use
   * AttributeNodeComboRenderer so the attribute shows with its icon.
   */
  class ComboboxCellRenderer extends DefaultTableCellRenderer {

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);
      if (!(value instanceof JComboBox)) {
        JComboBox cb = new JComboBox();
        cb.setRenderer(new AttributeNodeComboRenderer());
        cb.addItem(value);
        cb.setSelectedItem(value);
        if (isSelected) {
          cb.setForeground(table.getSelectionForeground());
          cb.setBackground(table.getSelectionBackground());
        }
        else {
          cb.setForeground(table.getForeground());
          cb.setBackground(table.getBackground());
        }
        cb.setToolTipText(Res.getString(45)); 
        return cb;
      }
      return (JComboBox)value;
    }

  }
  
  class AttributeNodeComboRenderer extends DefaultListCellRenderer {

    /**
     * Colours come from the outer panel's table rather than from the list, so popup entries match
     * the table's selection colours. A null value shows empty text, and every entry gets the same
     * icon.
     */
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
      super.getListCellRendererComponent(list,value,index,isSelected,cellHasFocus);
      if (isSelected) {
        setForeground(ControlsSelectorPanel.this._table.getSelectionForeground());
        setBackground(ControlsSelectorPanel.this._table.getSelectionBackground());
      }
      else {
        setForeground(ControlsSelectorPanel.this._table.getForeground());
        setBackground(ControlsSelectorPanel.this._table.getBackground());
      }
 
      setText((value == null) ? "" : value.toString());
      setIcon(getComboIcon());
      setOpaque(true);
      return this;
    }

    
  private Icon getComboIcon(){
    return OracleIcons.getIcon("object.png");
   }
  }

}
