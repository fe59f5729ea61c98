/*
 * Edits a tree binding: the inherited iterator panel picks the root iterator and its attributes,
 * and a table below lists the tree's rules, one TreeAccessorTypeBinding per row. The model's rules
 * list is the working copy. loadRules fills it from the tree's type bindings, and the add, remove
 * and move buttons and cell edits change it. rulesChanged then hands the tree a fresh copy of the
 * list and updates the table. Without a tree the list stays empty and all four buttons are
 * disabled, since there is nothing to write the rules to.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.TreeAccessorTypeBinding;
import oracle.adfdtinternal.model.ide.objects.editors.IteratorBindPanel;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTTree;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * Tree binding editor panel: the root iterator and its display attributes, and the tree's rules.
 * Each rule names a data collection definition, the attributes shown for its rows and the
 * accessors followed to their children. Rule edits go to the tree's rules as they are made.
 */
public class TreeBindingPanel extends IteratorBindPanel
{
  /**
   * The outer class changes this model's list directly, so each such change must be followed by
   * fireTableDataChanged; rulesChanged and loadRules do this.
   */
  private final RulesModel _rulesModel = new RulesModel();
  private final JTable _rulesTable = new JTable(_rulesModel);
  private final JButton _addButton = new JButton();
  private final JButton _removeButton = new JButton();
  private final JButton _upButton = new JButton(BindPanelsArb.getString(BindPanelsArb.MOVE_UP));
  private final JButton _downButton = new JButton(BindPanelsArb.getString(BindPanelsArb.MOVE_DOWN));
  /**
   * The tree whose rules are shown and written. It is null when def was not a JUDTTree and refresh
   * has not been given one.
   */
  private JUDTTree _tree;

  /** showRules: the panel shows the rules under the root iterator and attributes. */
  public TreeBindingPanel(BaseObject def, boolean showRules)
  {
    super(BindPanelUtils.getPageDefinition(def), true, true, false);
    if (def instanceof JUDTTree)
    {
      _tree = (JUDTTree)def;
    }
    if (showRules)
    {
      addRow(null, createRulesPanel(), true);
    }
    // Runs even when the rules table is not shown, so the rule list and the buttons' enabled state
    // always follow whether a tree was given.
    loadRules();
  }

  private JPanel createRulesPanel()
  {
    _rulesTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    _rulesTable.setToolTipText(BindPanelsArb.getString(BindPanelsArb.RULES_TOOLTIP));
    ResourceUtils.resButton(_addButton, BindPanelsArb.getString(BindPanelsArb.ADD_RULE));
    ResourceUtils.resButton(_removeButton, BindPanelsArb.getString(BindPanelsArb.REMOVE_RULE));

    _addButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        addRule();
      }
    });
    _removeButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // With no row selected, getSelectedRow returns -1 and the click does nothing.
        int row = _rulesTable.getSelectedRow();
        if (row >= 0)
        {
          _rulesModel.rules.remove(row);
          // Passing -1 leaves no row selected after the removal.
          rulesChanged(-1);
        }
      }
    });
    _upButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        moveRule(-1);
      }
    });
    _downButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        moveRule(1);
      }
    });

    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    buttons.add(_addButton);
    buttons.add(_removeButton);
    buttons.add(_upButton);
    buttons.add(_downButton);

    JLabel label = new JLabel();
    ResourceUtils.resLabel(label, _rulesTable, BindPanelsArb.getString(BindPanelsArb.RULES_LABEL));
    JPanel p = new JPanel(new BorderLayout(5, 5));
    p.add(label, BorderLayout.NORTH);
    p.add(new JScrollPane(_rulesTable), BorderLayout.CENTER);
    p.add(buttons, BorderLayout.SOUTH);
    return p;
  }

  /** Shows the tree's rules; rule edits go to this tree. */
  public void refresh(JUDTTree tree)
  {
    _tree = tree;
    loadRules();
  }

  public JUDTTree getTree()
  {
    return _tree;
  }

  /** The rules shown, in order. */
  public List getRules()
  {
    // Returns a copy, so a caller changing the returned list does not change the rows shown.
    return new ArrayList(_rulesModel.rules);
  }

  private void loadRules()
  {
    // Clearing first means that a refresh with another tree, or with null, drops the old tree's
    // rules rather than adding to them.
    _rulesModel.rules.clear();
    if (_tree != null)
    {
      _rulesModel.rules.addAll(_tree.getTypeBindings());
    }
    _rulesModel.fireTableDataChanged();
    boolean enabled = _tree != null;
    _addButton.setEnabled(enabled);
    _removeButton.setEnabled(enabled);
    _upButton.setEnabled(enabled);
    _downButton.setEnabled(enabled);
  }

  /**
   * Adds a rule for the rows of the chosen iterator: its data collection definition, the chosen
   * attributes and the accessors to its detail collections. A second rule for a data collection
   * definition that already has one is refused with a message, as in the tree editor.
   */
  private void addRule()
  {
    IteratorBinding iter = getSelectedIterator();
    // With no iterator chosen, or one without a definition, a rule is still added, carrying only
    // the chosen attributes.
    StructureDefinition s = iter == null ? null : iter.getDefinition();
    TreeAccessorTypeBinding rule = new TreeAccessorTypeBinding();
    if (s != null)
    {
      for (Iterator it = _rulesModel.rules.iterator(); it.hasNext(); )
      {
        // Compares the definition's full name with each rule's view definition name. A rule whose
        // name is null never counts as a duplicate.
        if (s.getFullName().equals(((TreeAccessorTypeBinding)it.next()).getViewDefName()))
        {
          DtuUtil.errorMessageDialog(this, BindPanelsArb.getString(BindPanelsArb.DUPLICATE_RULE), null);
          return;
        }
      }
      rule.setTypebindingName(s.getName());
      rule.setViewDefName(s.getFullName());
      List accessors = new ArrayList();
      for (Iterator it = s.getAccessorDefinitions() == null ? null : s.getAccessorDefinitions().iterator();
           it != null && it.hasNext(); )
      {
        Object acc = it.next();
        // Only accessors that return collections are recorded, by name. When there are none, the
        // accessor names are left unset rather than set to an empty array.
        if (acc instanceof AccessorDefinition && ((AccessorDefinition)acc).isCollection())
        {
          accessors.add(((AccessorDefinition)acc).getName());
        }
      }
      if (!accessors.isEmpty())
      {
        rule.setAccessorNamesArray((String[])accessors.toArray(new String[accessors.size()]));
      }
    }
    // The rule gets attribute names only when some are chosen.
    String[] attrs = getSelectedAttributes();
    if (attrs != null && attrs.length > 0)
    {
      rule.setAttrNames(attrs);
    }
    _rulesModel.rules.add(rule);
    // Selects the new rule, which is always the last row.
    rulesChanged(_rulesModel.rules.size() - 1);
  }

  private void moveRule(int step)
  {
    int row = _rulesTable.getSelectedRow();
    int to = row + step;
    // Moves stop at the ends. With three rules, moving row 2 down gives to = 3, which is out of
    // range, so nothing happens; moving row 0 up gives -1 and is ignored in the same way.
    if (row < 0 || to < 0 || to >= _rulesModel.rules.size())
    {
      return;
    }
    // Removing the rule and inserting it at index to swaps it with its neighbour; moving row 1
    // down takes it out and puts it back at index 2.
    Object rule = _rulesModel.rules.remove(row);
    _rulesModel.rules.add(to, rule);
    rulesChanged(to);
  }

  /** Makes the rules shown the tree's rules, and selects the given row. */
  private void rulesChanged(int selectRow)
  {
    if (_tree != null)
    {
      // Passes a new list, so later changes to the model's list do not alter the list given to the
      // tree.
      _tree.setTypeBindings(new ArrayList(_rulesModel.rules));
    }
    _rulesModel.fireTableDataChanged();
    // The range check lets callers pass -1 to select nothing.
    if (selectRow >= 0 && selectRow < _rulesModel.rules.size())
    {
      _rulesTable.setRowSelectionInterval(selectRow, selectRow);
    }
  }

  private static String join(String[] names)
  {
    StringBuffer sb = new StringBuffer();
    // A null array gives an empty string. Names are joined by single spaces, so {"Name","Id"}
    // shows as "Name Id".
    for (int i = 0; names != null && i < names.length; i++)
    {
      if (sb.length() > 0)
      {
        sb.append(' ');
      }
      sb.append(names[i]);
    }
    return sb.toString();
  }

  private static String[] split(Object value)
  {
    String text = value == null ? "" : value.toString().trim();
    // Trims the text, then splits it on runs of whitespace, so " Name   Id " gives {"Name","Id"}.
    // A blank or null cell gives null rather than an empty array.
    return text.length() == 0 ? null : text.split("\\s+");
  }

  private static String blankToNull(Object value)
  {
    // A blank or null cell becomes null, so clearing a cell unsets that name on the rule.
    String text = value == null ? "" : value.toString().trim();
    return text.length() == 0 ? null : text;
  }

  /** The rules as table rows: name, data collection definition, attributes and accessors. */
  class RulesModel extends AbstractTableModel
  {
    final List rules = new ArrayList();

    private final String[] _columns =
    {
      BindPanelsArb.getString(BindPanelsArb.RULE_NAME_COLUMN),
      BindPanelsArb.getString(BindPanelsArb.RULE_DEF_COLUMN),
      BindPanelsArb.getString(BindPanelsArb.RULE_ATTRS_COLUMN),
      BindPanelsArb.getString(BindPanelsArb.RULE_ACCESSORS_COLUMN)
    };

    public int getRowCount()
    {
      return rules.size();
    }

    public int getColumnCount()
    {
      return _columns.length;
    }

    public String getColumnName(int column)
    {
      return _columns[column];
    }

    public boolean isCellEditable(int row, int column)
    {
      // Every cell is editable, including the name and definition columns, and setValueAt writes
      // each one back to the rule.
      return true;
    }

    public Object getValueAt(int row, int column)
    {
      TreeAccessorTypeBinding rule = (TreeAccessorTypeBinding)rules.get(row);
      switch (column)
      {
        case 0:
          return rule.getTypebindingName();
        case 1:
          return rule.getViewDefName();
        case 2:
          return join(rule.getAttrNames());
        // Column 3, the last column, shows the accessor names.
        default:
          return join(rule.getAccessorNamesArray());
      }
    }

    /** Writes the cell to the rule; names in the attribute and accessor cells are separated by spaces. */
    public void setValueAt(Object value, int row, int column)
    {
      TreeAccessorTypeBinding rule = (TreeAccessorTypeBinding)rules.get(row);
      switch (column)
      {
        case 0:
          rule.setTypebindingName(blankToNull(value));
          break;
        case 1:
          rule.setViewDefName(blankToNull(value));
          break;
        case 2:
          rule.setAttrNames(split(value));
          break;
        default:
          rule.setAccessorNamesArray(split(value));
          break;
      }
      // Notifies the table of this one cell only. A cell edit changes the rule object in place and
      // does not call rulesChanged.
      fireTableCellUpdated(row, column);
    }
  }
}
