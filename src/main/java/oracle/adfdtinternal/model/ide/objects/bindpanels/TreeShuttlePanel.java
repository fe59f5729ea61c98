/*
 * A two-pane attribute shuttle. setModelNode loads a data control node into the left tree. Add,
 * Add All or a double-click copies the text of attribute nodes into the right-hand list model, and
 * getSelectedAttrs reads that list back in order. Names taken from the tree come only from nodes
 * of type ATTRIBUTE, and no name is added twice. When the root's children change after
 * setModelNode, callers use expandShuttleTreeRootNode to reload the tree and show them.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.ide.util.ResourceUtils;

/**
 * Shuttle that picks attributes, in order, from the tree of a data control node: the node's
 * attributes on the left, the chosen ones on the right.
 */
public class TreeShuttlePanel extends JPanel
{
  /**
   * Starts with an empty placeholder root, so the tree has a model before setModelNode is called.
   */
  private final JTree _tree = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode()));
  /**
   * Holds the chosen names in display order. It is the only source getSelectedAttrs reads.
   */
  private final DefaultListModel _selected = new DefaultListModel();
  private final JList _selectedList = new JList(_selected);

  public TreeShuttlePanel()
  {
    super(new GridBagLayout());
    // Hides the empty placeholder root. setModelNode shows the root once a real node is set.
    _tree.setRootVisible(false);
    _tree.setShowsRootHandles(true);

    JLabel availableLabel = new JLabel();
    ResourceUtils.resLabel(availableLabel, _tree, BindPanelsArb.getString(BindPanelsArb.AVAILABLE_ATTRS));
    JLabel selectedLabel = new JLabel();
    ResourceUtils.resLabel(selectedLabel, _selectedList, BindPanelsArb.getString(BindPanelsArb.SELECTED_ATTRS));

    GridBagConstraints c = new GridBagConstraints();
    c.insets = new Insets(2, 2, 2, 2);
    c.anchor = GridBagConstraints.WEST;
    c.gridx = 0;
    c.gridy = 0;
    add(availableLabel, c);
    c.gridx = 2;
    add(selectedLabel, c);

    c.gridy = 1;
    // In row 1, weightx 1 lets both scroll panes take the extra width. The button columns 1 and 3
    // get weightx 0 below, so they keep their natural width and stay centred.
    c.weightx = 1;
    c.weighty = 1;
    c.fill = GridBagConstraints.BOTH;
    c.gridx = 0;
    add(new JScrollPane(_tree), c);
    c.gridx = 2;
    add(new JScrollPane(_selectedList), c);

    c.weightx = 0;
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.CENTER;
    c.gridx = 1;
    add(createShuttleButtons(), c);
    c.gridx = 3;
    add(createOrderButtons(), c);

    _tree.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        // A double-click acts like the Add button on the current tree selection.
        if (e.getClickCount() == 2)
        {
          addSelected();
        }
      }
    });
  }

  private JPanel createShuttleButtons()
  {
    JPanel p = new JPanel(new GridBagLayout());
    addButton(p, BindPanelsArb.ADD, new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        addSelected();
      }
    });
    addButton(p, BindPanelsArb.ADD_ALL, new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        addAll();
      }
    });
    addButton(p, BindPanelsArb.REMOVE, new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        int[] rows = _selectedList.getSelectedIndices();
        // Removes from the highest index down so earlier removals don't shift rows still to be
        // removed. Going up through rows {1,3} would remove the original rows 1 and 4.
        for (int i = rows.length - 1; i >= 0; i--)
        {
          _selected.remove(rows[i]);
        }
      }
    });
    addButton(p, BindPanelsArb.REMOVE_ALL, new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        clearShuttleList();
      }
    });
    return p;
  }

  private JPanel createOrderButtons()
  {
    JPanel p = new JPanel(new GridBagLayout());
    addButton(p, BindPanelsArb.MOVE_UP, new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        move(-1);
      }
    });
    addButton(p, BindPanelsArb.MOVE_DOWN, new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        move(1);
      }
    });
    return p;
  }

  private static void addButton(JPanel p, int key, ActionListener l)
  {
    JButton b = new JButton(BindPanelsArb.getString(key));
    b.addActionListener(l);
    // gridx 0 with the default relative gridy stacks each button below the previous one.
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.insets = new Insets(2, 2, 2, 2);
    c.fill = GridBagConstraints.HORIZONTAL;
    p.add(b, c);
  }

  /** Shows the node and its children on the left. */
  public void setModelNode(DataControlTreeNode node)
  {
    // A null node gets the empty placeholder root, which the next line hides.
    _tree.setModel(new DefaultTreeModel(node == null ? new DefaultMutableTreeNode() : (TreeNode)node));
    _tree.setRootVisible(node != null);
  }

  /** Takes every chosen attribute off the right. */
  public void clearShuttleList()
  {
    _selected.clear();
  }

  /** Shows the children of the tree's root, after the root's children have changed. */
  public void expandShuttleTreeRootNode()
  {
    ((DefaultTreeModel)_tree.getModel()).reload();
    // reload makes the tree pick up children added since the model was set. Row 0 is then the
    // visible root, and expanding it shows them.
    _tree.expandRow(0);
  }

  /** The chosen attributes in order; empty when none is chosen. */
  public String[] getSelectedAttrs()
  {
    String[] attrs = new String[_selected.size()];
    _selected.copyInto(attrs);
    return attrs;
  }

  /** Makes the given attributes, in order, the chosen ones. */
  public void setSelectedAttrs(String[] attrs)
  {
    _selected.clear();
    // A null array leaves the list empty.
    for (int i = 0; attrs != null && i < attrs.length; i++)
    {
      addAttr(attrs[i]);
    }
  }

  private void addAttr(String name)
  {
    // Skips null names and duplicates, so re-adding a name keeps it at its first position.
    if (name != null && !_selected.contains(name))
    {
      _selected.addElement(name);
    }
  }

  private void addSelected()
  {
    TreePath[] paths = _tree.getSelectionPaths();
    // getSelectionPaths gives null when nothing is selected, which the loop condition covers.
    for (int i = 0; paths != null && i < paths.length; i++)
    {
      String name = attributeName(paths[i].getLastPathComponent());
      if (name != null)
      {
        addAttr(name);
      }
    }
  }

  private void addAll()
  {
    for (String name : attributeNames())
    {
      addAttr(name);
    }
  }

  /** The names of the root's attribute children, in tree order. */
  private List<String> attributeNames()
  {
    List<String> names = new ArrayList<String>();
    Object root = _tree.getModel().getRoot();
    // Looks only at the root's direct children, not at deeper nodes.
    for (int i = 0; i < _tree.getModel().getChildCount(root); i++)
    {
      String name = attributeName(_tree.getModel().getChild(root, i));
      if (name != null)
      {
        names.add(name);
      }
    }
    return names;
  }

  private static String attributeName(Object node)
  {
    if (node instanceof DataControlTreeNode
        && ((DataControlTreeNode)node).getNodeType() == DataControlTreeNode.ATTRIBUTE)
    {
      return ((DataControlTreeNode)node).getNodeText();
    }
    return null;
  }

  /** Moves the chosen attributes on the right one place up (-1) or down (1). */
  private void move(int step)
  {
    int[] rows = _selectedList.getSelectedIndices();
    // Refuses the whole move if any selected row would leave the list. For example, rows {0,2}
    // moving up do nothing, so the block keeps its spacing.
    if (rows.length == 0 || rows[0] + step < 0 || rows[rows.length - 1] + step >= _selected.size())
    {
      return;
    }
    // Walks in the direction of travel so each row moves into a slot already vacated. For rows
    // {1,2} of [A,B,C,D] moving down, C goes to 3 first, then B to 2, giving [A,D,B,C].
    int start = step < 0 ? 0 : rows.length - 1;
    for (int i = start; i >= 0 && i < rows.length; i -= step)
    {
      Object value = _selected.remove(rows[i]);
      _selected.add(rows[i] + step, value);
      rows[i] += step;
    }
    // Reselects the moved rows so repeated clicks keep moving the same items.
    _selectedList.setSelectedIndices(rows);
  }
}
