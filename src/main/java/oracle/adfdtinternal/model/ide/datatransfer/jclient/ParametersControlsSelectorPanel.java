/*
 * Builds a panel where a user picks a control for each action parameter and a component for the
 * result, and runs it in a dialog that is reused. Parameter names are read-only in the table and
 * the chosen controls are editable. Per-cell editors and renderers go into RowEditorImpl, which
 * JTableWithRowEditor consults before its defaults. The ActionParameterControlSelector fills the
 * table before each showing and names the help topic. validateEditPanel commits any open edit,
 * then rejects the panel with an error dialog and a PropertyVetoException if a control cell is
 * null or empty.
 */
package oracle.adfdtinternal.model.ide.datatransfer.jclient;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import oracle.adfdtinternal.model.ide.dbpanel.DataBindingComponentList;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;

public class ParametersControlsSelectorPanel extends JPanel {
  private JTableWithRowEditor _parameterTable = new JTableWithRowEditor();
  ActionParameterControlSelector _controlSelector;

  private RowEditorImpl rm = new RowEditorImpl();
      JEWTDialog               mDlg; // To be used as parent while showing validation error
  DataBindingComponentList resultCombo;

  Object[] columnNames =
      { Res.getString(Res.PARAMETER_CONTROL_SELECTION_DIALOG_COLUMN1), Res.getString(Res.PARAMETER_CONTROL_SELECTION_DIALOG_COLUMN2)};
  private int    _activeNodeType =0;


  private JPanel resultPanel;
  private String       mTitle;

  /**
   * Column 0 holds parameter names and is never editable; every other column, here the control
   * column, can be edited.
   */
  DefaultTableModel _tm = new DefaultTableModel(columnNames, 0) {
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        if (columnIndex == 0) {
            return false;
        } else
          return true;

    }
  };

  public ParametersControlsSelectorPanel(ActionParameterControlSelector controlSelector) {
    _controlSelector = controlSelector;
    jbInit();
  }

  /**
   * Runs from the constructor; building the result panel here sets the fields that
   * removeResultPanel and getResultCombo rely on.
   */
  public void jbInit() {
    this.setBorder(BorderFactory.createEmptyBorder(15, 0, 15, 0));
    this.setLayout(new BorderLayout(5, 5));
    initTable();
    JScrollPane scpane = new JScrollPane(_parameterTable);
    scpane.setPreferredSize(new Dimension(300, 100));
    this.add(scpane, BorderLayout.CENTER);
    this.add(getResultPanel(), BorderLayout.SOUTH);


  }

  private JPanel getResultPanel() {
    resultPanel = new JPanel(new BorderLayout(5, 5));
    JLabel resultLabel =
        new JLabel(StringUtils.stripMnemonic(Res.getString(Res.RESULT_LABEL)));
    resultLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(Res.RESULT_LABEL)));
    resultLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
    resultCombo = new DataBindingComponentList();
    resultLabel.setLabelFor(resultCombo);
    resultPanel.add(resultLabel, BorderLayout.WEST);
    resultPanel.add(resultCombo, BorderLayout.CENTER);
    return resultPanel;

  }

    public DataBindingComponentList getResultCombo() {
    return resultCombo;
  }

  public void initTable() {

    _parameterTable.setModel(_tm);
    _parameterTable.setRowEditorModel(rm);
    _parameterTable.setRowHeight(23);
    _parameterTable.setRowSelectionAllowed(true);

      // The header's default renderer is cast to JLabel so its text can be left-aligned, and the
      // same instance is set back on the header.
      TableCellRenderer renderer = _parameterTable.getTableHeader().getDefaultRenderer();
      ( ( JLabel ) renderer ).setHorizontalAlignment( JLabel.LEFT );
      _parameterTable.getTableHeader().setDefaultRenderer( renderer );

  }

  /**
   * With validate true the open edit is committed into the model, otherwise it is discarded;
   * nothing happens when no cell is being edited.
   */
  public void closeCellEditors(boolean validate) {
    TableCellEditor tce = null;
    if (_parameterTable.isEditing()) {
      tce = _parameterTable.getCellEditor();
    }
    if (tce != null) {
      if (validate) tce.stopCellEditing();
      else tce.cancelCellEditing();
    }
  }

  public void removeResultPanel() {
    this.remove(resultPanel);
  }

  /**
   * The dialog is created on the first call only. Later calls return it unchanged and ignore their
   * parent and title, and the title from the first call is the one validation errors show.
   */
  protected JEWTDialog findOrCreateEditDialog(Component parent, String title) {
    if (mDlg == null) {
                  mTitle=title;
          mDlg = JEWTDialog.createDialog(parent, title, 7);

      mDlg.addVetoableChangeListener(
          new VetoableChangeListener() {
            public void vetoableChange(PropertyChangeEvent evt)
                throws PropertyVetoException {
              if ("closed".equals(evt.getPropertyName()) &&
                  ( (Boolean)(evt.getNewValue())).booleanValue()) {
                }
          }
          });
      mDlg.setOKButtonEnabled(true);
    }
  return mDlg;
  }

  //Checks that every parameter row has a control value
  public void validateEditPanel() throws PropertyVetoException {
        // Commits a pending edit first, so a value still held in a cell editor is checked as part
        // of the model.
        closeCellEditors(true);
    Vector dataVector =
  ((DefaultTableModel)getTable().getModel()).getDataVector();
    for (int i = 0; i < dataVector.size(); i++) {
      Vector row = (Vector)dataVector.elementAt(i);
      //A missing or empty control value fails validation
      Object obj=row.elementAt(1);
      // The first row with a null or empty control ends validation by throwing.
      if (obj==null){
                throwException();
      }else if(obj.toString().equals("")){
                throwException();
            }
          }
  }

  //PropertyVetoException will be thrown
    public void throwException() throws PropertyVetoException {
      throwException(mTitle, "Please provide value for All the Parameters");
    }

  //Shows the error message and throws a PropertyVetoException carrying it
  public void throwException(String title, String errorMessage)throws PropertyVetoException {
    showErrorDialog(title, errorMessage);
        throw new PropertyVetoException(errorMessage,null);
    }

  //Shows an error dialog with the given message.
    protected void showErrorDialog(String title, String msg) {
        // Errors are parented on the edit dialog once it exists, otherwise on the IDE main window.
        Component mainWindow = null;
    if (mDlg == null) {
            mainWindow = Ide.getMainWindow();
        }else mainWindow = mDlg;
        JOptionPane.showMessageDialog(mainWindow,
    msg, title, JOptionPane.ERROR_MESSAGE);
    }
  /**
   * The selector fills the table, then the dialog is reused or created, given this panel as
   * content and registered for the selector's help topic. runDialog's result is returned to the
   * caller.
   */
  public boolean showPanelInDialog(Component parent, String title) {
      boolean userChoice= true;
      _controlSelector.setTableDataForPanel(this);
      JEWTDialog dlg = findOrCreateEditDialog(parent, title);
      dlg.setContent(this);
      HelpSystem.getHelpSystem().registerTopic(this, _controlSelector.getHelpId());
      userChoice=dlg.runDialog();
      return userChoice;
  }



  public void addEditorForCell(int row, int column, DefaultCellEditor ed) {
    rm.addEditorForCell(row, column, ed);
  }

  public void setRendererForCell(int row, int column, TableCellRenderer renderer) {
    rm.setRendererForCell(row, column, renderer);
  }

  public JTable getTable() {
    return _parameterTable;
  }

  /**
   * JTable that asks its row editor model for a cell's editor and renderer first and falls back to
   * JTable's normal lookup when there is none; initTable installs the panel's model here.
   */
  class JTableWithRowEditor
      extends JTable {
    private RowEditorImpl rm = null;


    public JTableWithRowEditor() {
      super();
    }

    public JTableWithRowEditor(TableModel tm) {
      super(tm);
    }

    public JTableWithRowEditor(TableModel tm, RowEditorImpl rm) {
      super(tm);
      this.rm = rm;
    }

    public void setRowEditorModel(RowEditorImpl rm) {
      this.rm = rm;
    }

    public RowEditorImpl getRowEditorModel() {
      return rm;
    }


    public TableCellEditor getCellEditor(int row, int col) {
      TableCellEditor tmpEditor = null;

      if (rm != null)
        tmpEditor = rm.getEditor(row, col);

      if (tmpEditor != null)
        return tmpEditor;

      return super.getCellEditor(row, col);
    }

      public TableCellRenderer getCellRenderer(int row, int col) {
        TableCellRenderer tmpEditor = null;

        if (rm != null)
          tmpEditor = rm.getRenderer(row, col);

        if (tmpEditor != null)
          return tmpEditor;

        return super.getCellRenderer(row, col);
      }

  }


  /**
   * Looks up editors and renderers per row and per cell. Each row key maps either to one object
   * for the whole row or to a HashMap from column to object. In such a map, DEFAULT_COLUMN keeps a
   * row-wide value that existed before any cell was added.
   */
  class RowEditorImpl {
        private String DEFAULT_COLUMN = "DEFAULT_COLUMN";

    private HashMap data;
        private HashMap rendererData;

    public RowEditorImpl() {
      data = new HashMap();
          rendererData = new HashMap();
    }

    public void addEditorForRow(int row, TableCellEditor e) {
      data.put(new Integer(row), e);
    }

    public void removeEditorForRow(int row) {
      data.remove(new Integer(row));
    }


        public void addRendererForRow(int row, TableCellRenderer e) {
        rendererData.put(new Integer(row), e);
        }

        public void removeRendererForRow(int row) {
        rendererData.remove(new Integer(row));
        }


    public TableCellEditor getEditor(int row) {

            Object obj = data.get(new Integer(row));
        if (obj instanceof HashMap) {
            return (TableCellEditor)(((HashMap)obj).
                                     get(DEFAULT_COLUMN));
        } else {
            return (TableCellEditor)data.get(new Integer(row));
        }

    }

    /**
     * Cell entries win over the row-wide one. After addEditorForRow(2, a) and addEditorForCell(2,
     * 1, b), row 2 holds {DEFAULT_COLUMN=a, 1=b}, so (2, 1) gives b and (2, 0) falls back to a. An
     * unknown row gives null.
     */
    public TableCellEditor getEditor(int row, int col) {

            Object obj = data.get(new Integer(row));
        if (obj instanceof HashMap) {
            TableCellEditor e = (TableCellEditor)(((HashMap)obj).
                                                   get(new Integer(col)));
            if (e != null) {
                return e;
            }
        }
        return getEditor(row);
    }

        public TableCellRenderer getRenderer(int row, int col) {

                Object obj = rendererData.get(new Integer(row));
            if (obj instanceof HashMap) {
                TableCellRenderer r = (TableCellRenderer)(((HashMap)obj).
                                                       get(new Integer(col)));
                if (r != null) {
                    return r;
                }
            }
            return getRenderer(row);
        }

        public TableCellRenderer getRenderer(int row) {

                Object obj = rendererData.get(new Integer(row));
            if (obj instanceof HashMap) {
                return (TableCellRenderer)(((HashMap)obj).
                                         get(DEFAULT_COLUMN));
            } else {
                return (TableCellRenderer)rendererData.get(new Integer(row));
            }

        }

    /**
     * A row-wide editor already stored is moved under DEFAULT_COLUMN before the cell is added, so
     * it still serves the other columns; a later addEditorForRow replaces the whole per-cell map.
     */
    public void addEditorForCell(int row, int col, TableCellEditor e) {
      Object obj = data.get(new Integer(row));
      HashMap columnHash;

      if (obj == null) {
        columnHash = new HashMap(2);
      } else if (obj instanceof HashMap) {
        columnHash = (HashMap)obj;
      } else {
        columnHash = new HashMap(2);
        columnHash.put(DEFAULT_COLUMN,
                       (TableCellEditor)obj);
      }

      columnHash.put(new Integer(col),
                     e);
      data.put(new Integer(row),
               columnHash);

    }

        /**
         * Same layout as addEditorForCell, applied to the renderer map.
         */
        public void setRendererForCell(int row, int col, TableCellRenderer renderer) {
          Object obj = rendererData.get(new Integer(row));
          HashMap columnHash;

          if (obj == null) {
            columnHash = new HashMap(2);
        } else if (obj instanceof HashMap) {
            columnHash = (HashMap)obj;
        } else {
            columnHash = new HashMap(2);
            columnHash.put(DEFAULT_COLUMN,
                           (TableCellRenderer)obj);
        }

        columnHash.put(new Integer(col),
                       renderer);
          rendererData.put(new Integer(row),
                   columnHash);

        }

  }
}
