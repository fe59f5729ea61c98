package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;

/**
 * This class is designed to be a convenient reusable UI component. 
 * The TabTreePanel is used where certain panels are similar in 
 * nature. When using this component do not use the layout manager 
 * to add or remove panels. Instead use the includePanel and 
 * removePanel methods. It is up to these methods to manage the 
 * relationship of each panel to its associated tree node. 
 */
public class TabTreePanel extends BaseOracleWizardPanel {

  TabTree tabTree;
  PanelSelector panelSelector;
  JPanel contentPanel;
  /**
   * Created once and reused; each selection swaps only its viewport view.
   */
  JScrollPane contentPanelScrollPane = new JScrollPane();

  public TabTreePanel() {
    this(TabTreeState.emptyString);
  }

  public TabTreePanel(final String rootString) {
    this(rootString, new TabTreeState());
  }

  public TabTreePanel(final String rootString, final TabTreeState state) {
    init(rootString, state);
  }

  public TabTree getTree() {
    return tabTree;
  }

  public void includePanel(final JPanel p, final String nodetext, final String iconname) {
    getTree().includePanel(p, nodetext, iconname);
  }
 
  public void includePanel(final JPanel p, final String nodetext, final Icon icon) {
    getTree().includePanel(p, nodetext, icon);
  }

  public void removePanel(final JPanel p) {
    getTree().removePanel(p);
  }

  private void init(final String rootString, final TabTreeState state) {
    tabTree = new TabTree(rootString, state); 
    panelSelector = new PanelSelector();
    registerListeners();  
    layoutUI();
  }
 
  private void registerListeners() {
    tabTree.addTreeSelectionListener(panelSelector);    
  }
 
  private void layoutUI() {
    setLayout(new BorderLayout());
    add(new JScrollPane(tabTree), BorderLayout.WEST);
    // The content panel is always in a viewport.
    add(contentPanelScrollPane, BorderLayout.CENTER);
  }

  /**
   * The panel is told it is about to be shown before it becomes the viewport view.
   */
  private void addContentPanel(final JPanel p) {
    contentPanel = p; 
    if (contentPanel instanceof SelectablePanelElement) {
      ((SelectablePanelElement)contentPanel).panelAboutToBeShown(tabTree.getState());
    }
    contentPanelScrollPane.setViewportView(p);
  }

  /**
   * contentPanel is not cleared here, so the hidden panel is still referenced until the next
   * addContentPanel replaces it.
   */
  private void removeContentPanel() {
    if (contentPanel != null) {
      if (contentPanel instanceof SelectablePanelElement) {
        ((SelectablePanelElement)contentPanel).panelAboutToBeHidden(tabTree.getState());
      }
      contentPanelScrollPane.setViewportView(null);
    }
  }

  class PanelSelector implements TreeSelectionListener
  {

    /**
     * Nodes without a panel, such as the root, leave the current content panel in place.
     */
    public void valueChanged(final TreeSelectionEvent e) {        
      Object o = e.getPath().getLastPathComponent();    
      if (o instanceof DefaultMutableTreeNode) {
        DefaultMutableTreeNode n = (DefaultMutableTreeNode) o;    
        Object p = n.getUserObject();
        if (p != null && p instanceof TabTree.TabTreeUserObject) {
          TabTree.TabTreeUserObject uo = (TabTree.TabTreeUserObject) p;
          if (uo.getJPanel() != null) {
            // Removing first gives the old panel its hidden callback before the new one gets its
            // shown callback; re-selecting the same panel calls both on it.
            removeContentPanel();
            addContentPanel(uo.getJPanel()); 
          }
        }
      }
    }
  } 
}
