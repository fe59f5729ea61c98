package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.Component;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;

/**
 * The TabTree class is a convenient JTree subclass that takes a 
 * tree node name, an icon and a JPanel in its includePanel() method. 
 * This class is generic in that it does not know anything about 
 * the format or bind panels or Beans or Property Editor dialogs. 
 */
public class TabTree extends JTree {
  
  // Each cell renderer will share this instance 
  // of TabTreeState.
  TabTreeState tbs; 

  /**
   * Maps each included panel to its tree node so removePanel can find the node; a panel included
   * twice keeps only its latest node here.
   */
  HashMap panelStore = new HashMap(10);

  DefaultMutableTreeNode root;

  public TabTree(final String root) {
    this(root, new TabTreeState());
  }

  /**
   * The root node carries only a string, so the renderer leaves it with default text and icon.
   */
  public TabTree(final String rootString, final TabTreeState tbs) {
    super(new DefaultMutableTreeNode(rootString));
    this.tbs = tbs;
    root = (DefaultMutableTreeNode) getModel().getRoot();
    setCellRenderer(new TabTreeNodeCellRenderer());
  }
  
  public TabTreeState getState() {
    return tbs;
  }

  public DefaultMutableTreeNode getRootNode() {
    return root;
  }

  public void includePanel(final JPanel p, final String nodetext, final String iconname) {
    includePanel(p, nodetext, loadImage(iconname));
  }
 
  /**
   * The node is added straight to the root, so every panel is a direct child of the root.
   */
  public void includePanel(final JPanel p, final String nodetext, final Icon icon) {
    DefaultMutableTreeNode treenode = new DefaultMutableTreeNode(new TabTreeUserObject(nodetext, icon, p)); 
    ((DefaultTreeModel) getModel()).insertNodeInto(treenode, getRootNode(), getRootNode().getChildCount());
    panelStore.put(p, treenode);
  }

  /**
   * A panel that was never included, or is already removed, is ignored.
   */
  public void removePanel(final JPanel p) {
    DefaultMutableTreeNode treenode = (DefaultMutableTreeNode) panelStore.get(p);
    if (treenode == null) {
      return;
    }
    ((DefaultTreeModel) getModel()).removeNodeFromParent(treenode);
    panelStore.remove(p);
  }

  /**
   * Expands all the tree nodes in the tree. After each valid 
   * expansion the tree will have more rows, hence we need to call 
   * expandRow on each row. 
   */
  public void expandAllNodes() {
    // The row count is re-read on every pass because expanding a row inserts its children as new
    // rows below it, which this loop then visits.
    for(int i=0; i<super.getRowCount(); i++) {
      super.expandRow(i);
    }
  }

  /**
   * Load a named image. A classloader friendly way of accessing 
   * an image.
   */
  private Icon loadImage(final String name) {
    // A missing resource makes getResource return null and the ImageIcon constructor fail; the
    // node is then drawn with the renderer's default icon.
    try {
      Icon icon =  new ImageIcon(TabTree.class.getResource(name)); 
      return icon;
    } catch (Exception exc) {
      exc.printStackTrace();
      return null;
    }
  }

  class TabTreeUserObject {
    
    Icon icon;
    String text;
    JPanel panel;

    TabTreeUserObject(final String text, final Icon i, JPanel panel) {
      this.text = text;
      this.icon = i;
      this.panel = panel;
    }

    String getText() {
      return text;
    }

    Icon getIcon() {
      return icon;
    }

    JPanel getJPanel() {
      return panel;
    }
  }

  class TabTreeNodeCellRenderer extends DefaultTreeCellRenderer {

    public Component getTreeCellRendererComponent(final JTree tree, final Object value, final boolean selected,
                                               final boolean expanded, final boolean leaf, final int row,
                                               final boolean hasFocus) {
      // The superclass call sets colours and the default icon for the selection state first; the
      // text and icon are then overridden only for nodes that hold a panel.
      super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);        DefaultMutableTreeNode tn = (DefaultMutableTreeNode) value;
      Object userObject = tn.getUserObject();
      if (userObject instanceof TabTreeUserObject) {           
        TabTreeUserObject ttuo = (TabTreeUserObject) userObject; 
        setText(ttuo.getText());  
        if (ttuo.getIcon() != null) { 
          setIcon(ttuo.getIcon());
        }
      }
      return this;
    }

  }
}
