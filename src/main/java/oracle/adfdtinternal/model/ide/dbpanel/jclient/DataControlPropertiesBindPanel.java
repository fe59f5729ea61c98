/*
 * Shows a two-column table of data control parameters: the left column holds each parameter's id
 * and is read-only, and the right column holds an EL expression that the user can edit. The
 * constructor first builds the layout and table through jbInit and initTable. It then copies the
 * String and CtrlParameter entries into the parameters Vector and fills the table model with one
 * row per entry. Callers call closeCellEditors to commit or drop an edit that is still open, then
 * read the rows through getDataVector.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import oracle.adfdt.model.objects.CtrlParameter;
import oracle.adfdtinternal.model.ide.objects.bindpanels.ELCellEditor;
import oracle.ide.controls.JMultiLineLabel;

/**
 *
 * This panel provides mechanism for binding to data control parameters.
 * It displays the data-control-parameter-names and allows binding by
 * by allowing entering an EL expression to it.
 *
 */
public
class DataControlPropertiesBindPanel extends JPanel
{
    /**
     * Header labels come from resource strings 12 and 13; this field must stay above _tm, because
     * field initializers run in textual order and _tm reads it.
     */
    Object[]  _columnNames   = { Res.getString(12),
                                 Res.getString(13)
                               };

    /**
     * Starts with zero rows; rows are added only by populateTable.
     */
    private DefaultTableModel _tm      = new DefaultTableModel(_columnNames,0)
                                         {
                                           @Override
                                           public boolean isCellEditable(int rowIndex,
                                                                         int columnIndex)
                                           {
                                             // Only the expression column can be edited, so
                                             // parameter ids stay as loaded.
                                             if(columnIndex == 1) return true;
                                             else return false;
                                           }
                                         };

    /**
     * Begins with the JTable default model; initTable swaps in _tm, and populateTable depends on
     * that swap.
     */
    private JTable       _table   = new JTable();

    /** the data control parameters.*/
    private Vector        parameters = null;

    /**
     * Must be declared after _table, otherwise the editor would receive a null table during field
     * initialization.
     */
    private ELCellEditor elCellEditor = new ELCellEditor(_table);

    /**
     * Creates a new propertiesBindPanel.
     * @param dataControlParameters the data control parameters
     */
    public DataControlPropertiesBindPanel(ArrayList dataControlParameters)
    {

        // Order matters: populateTable writes through _table.getModel(), which is _tm only after
        // jbInit has run initTable.
        jbInit();
        populateParameterIds(dataControlParameters);
        populateTable();
    }

    /**
     * Keeps only String and CtrlParameter entries and silently drops any other type, so ["a",
     * ctrlParam, 5] becomes a Vector of two.
     */
    private void populateParameterIds(ArrayList param)
    {
        // A null list leaves parameters null, and populateTable then adds no rows.
        if(param == null) return;

        parameters = new Vector(param.size());
        for(int i=0; i<param.size(); i++)
        {
            Object obj = param.get(i);

            if(obj instanceof String)
            {
                parameters.add(obj);
            }
            else if(obj instanceof CtrlParameter)
            {
                parameters.add((CtrlParameter)obj);
            }
        }
    }

    public void jbInit()
    {
        setBorder(BorderFactory.createEmptyBorder(15, 0, 15, 0));
        setLayout(new BorderLayout(10, 10));

        initTable();
        JScrollPane scpane = new JScrollPane(_table);
        scpane.setPreferredSize(new Dimension(300,150));
        // With no constraint, BorderLayout places the scroll pane in CENTER, below the label added
        // at NORTH.
        add (scpane);

        JMultiLineLabel mainLabel = new JMultiLineLabel();
        mainLabel.setBorder(
            BorderFactory.createEmptyBorder(5, 5, 5, 5));
        mainLabel.setText(Res.getString(14));
        mainLabel.setPreferredAspectRatio(0);
        add(mainLabel, BorderLayout.NORTH);
    }

    /**
     * Returns true whatever the panel holds.
     */
    public boolean hasDataControlNames()
    {
        return true;
    }

    /**
     * Returns the model's own Vector of row Vectors, each holding [id, expression], so a change
     * made to it changes the table.
     */
    public Vector getDataVector()
    {
        return _tm.getDataVector();
    }

    private void populateTable()
    {
        if(parameters == null) return;

        int nrofrows = ((DefaultTableModel)_table.getModel()).getRowCount();

        // Removes rows from the last one back to the first, so each index stays valid as earlier
        // rows remain in place.
        for (int i=nrofrows-1; i>=0; i--)
        {
            ((DefaultTableModel)_table.getModel()).removeRow(i);
        }

        for (int i=0; i<parameters.size(); i++)
        {
            Object parameter = (Object) parameters.elementAt(i);
            String id = "";
            String value = "";
            // A CtrlParameter fills both columns; any other non-null entry gives its toString id
            // and an empty expression; a null entry gives the row ["", ""].
            if(parameter instanceof CtrlParameter)
            {
                id    = ((CtrlParameter)parameter).getId();
                value = ((CtrlParameter)parameter).getExpression();
            }
            else if(parameter != null)
            {
                id    = parameter.toString();
            }
            ((DefaultTableModel)_table.getModel()).addRow(new Object[] {id, value});
        }
    }

    /**
     * With validate true the open edit is committed with stopCellEditing; with false it is
     * discarded with cancelCellEditing; when no cell is being edited, nothing happens.
     */
    public void closeCellEditors(boolean validate)
    {
      TableCellEditor tce = null;
      if(_table.isEditing())
        tce = _table.getCellEditor();

      // The else belongs to the inner if, so neither branch runs when tce is null.
      if (tce != null)
      if (validate)
      {
        tce.stopCellEditing();
      }
      else
      {
        tce.cancelCellEditing();
      }
    }

    public void initTable()
    {
        _table.setModel(_tm);    //your new defined TableModel
        _table.setRowHeight(20);
        _table.setRowSelectionAllowed(true);

        // The DefaultCellEditor is built on the ELCellEditor's text field, so stopping, cancelling
        // and reading the value go through that field, while the component shown in the cell is
        // the whole ELCellEditor.
        DefaultCellEditor cell_Editor = new DefaultCellEditor(elCellEditor.getEditorTextField())
        {
            public Component getTableCellEditorComponent(JTable table,
                                                         Object value,
                                                         boolean isSelected,
                                                         int row,
                                                         int column)
            {
                // The cast holds because populateTable stores only Strings in this column.
                elCellEditor.setExpressionText((String)value);
                return elCellEditor;
            }

        };


        // Only column 1 gets the EL editor, matching isCellEditable.
        _table.getColumnModel().getColumn(1).setCellEditor(cell_Editor);

        // Changes the alignment of the header's default renderer so all column titles are
        // left-aligned.
        TableCellRenderer renderer = _table.getTableHeader().getDefaultRenderer();
        ((JLabel)renderer).setHorizontalAlignment(JLabel.LEFT);
        _table.getTableHeader().setDefaultRenderer(renderer);
    }
}
