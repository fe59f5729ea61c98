/*
 * Builds the table binding editor: a data-source chooser on top, and two tabs, one shuttling
 * attributes from the chosen iterator's data-control node and one holding a TableAttrPropBindPanel
 * for widths and editors. Choosing an iterator reloads the node for its model path, drops accessor
 * children, clears the shuttle and, when the definition already uses that iterator, restores its
 * attributes. Switching to the second tab hands the shuttle's selection, the iterator's view name
 * and its attribute definitions to the property panel and refreshes it.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdtinternal.model.ide.controls.AppModelView;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.AccessorDefinitionNode;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTTable;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;

/**
 * Table Binding panel: selects the iterator, the attributes shown
 * and their display properties.
 */
public class TableBindingPanel extends JPanel implements ChangeListener {
  
    private TreeShuttlePanel  _tsp;
    private AppModelView      _appModelView = null;
    private DataSourceSelectPanel   _dataSourcePanel;
    private String[]          _attributeValues = null;
    private Context           _ctx = null;
    private TreeNodesChooser _chooser;
    private TableAttrPropBindPanel _tapp;
    private JTabbedPane _tabbedPane = new JTabbedPane();
    
    public TableBindingPanel(BaseObject mDef) {
    setLayout(new BorderLayout(5, 5));
    // Sets up the context, chooser and model view that dataSourceChanged uses to find the
    // iterator's node.
    initAppModuleView();
    
    _dataSourcePanel = new DataSourceSelectPanel(mDef);
    add(_dataSourcePanel, BorderLayout.NORTH );

    _tsp = new TreeShuttlePanel();
    _tapp = new TableAttrPropBindPanel(mDef);
    // The shuttle is tab 0 and the property panel tab 1; stateChanged relies on that index.
    _tabbedPane.addChangeListener(this);
    _tabbedPane.add(BindPanelsArb.getString(244), _tsp);
    _tabbedPane.add(BindPanelsArb.getString(245), _tapp);
    add(_tabbedPane);
    
    initListeners();
  }        

  protected void initListeners() {
    _dataSourcePanel.addActionListener(new ActionListener () {
        public void actionPerformed(ActionEvent e) {
            dataSourceChanged();
        }
      });
  }

  private void dataSourceChanged() {
    IteratorBinding iterBinding = _dataSourcePanel.getSelectedIterator();

    if(iterBinding == null)
      return;
    
    // Each later change builds a new AppModelView that reuses the existing context and chooser.
    if(_appModelView == null) {
      initAppModuleView();
    } else {
        _appModelView = new AppModelView(_ctx, _chooser);
    }

    String modelPath = iterBinding.getModelPath();

    _appModelView.setSelectedItem(modelPath);
    DataControlTreeNode node = (DataControlTreeNode)_appModelView.getSelectedNode();
  
    // Only a default tree node loads its children and becomes the shuttle's source; other node
    // types leave the shuttle's model as it was.
    if (node instanceof DefaultDataControlTreeNode)
    {
        ((DefaultDataControlTreeNode)node).loadChildNodes();
        
        _tsp.setModelNode(node);
    }

    // remove accessor nodes from the selected node
    for (int i = (node == null) ? -1 : node.getChildCount() - 1; i >= 0; i--) {
      Object child = node.getChildAt(i);
      if (child instanceof AccessorDefinitionNode) {
        node.remove((AccessorDefinitionNode)child);
      }
    }

     _tsp.clearShuttleList();
        
    BaseObject def = _dataSourcePanel.getDefObject();
      
      if(def instanceof JUDTTable)
      {
        String defIteratorName = ((JUDTTable)def).getIterBindingName();
        
        // Attributes are restored only when the definition's iterator is the one now chosen;
        // picking another iterator leaves the shuttle cleared.
        if(defIteratorName != null &&  defIteratorName.equals(iterBinding.getId() ))
        {  
          String[] attrs = ((JUDTTable)def).getAttrNames();
          setSelectedAttributes(attrs);
        }
      }
    _tsp.expandShuttleTreeRootNode();
  }

   /*****************************************************************
   *
   * Public methods to get/set the selected iterator name
   *
   *****************************************************************/
  public void setSelectedIteratorName(String iterName) {
    _dataSourcePanel.setSelectedIterator(iterName);
  }

  public String getSelectedIteratorName() {
    return _dataSourcePanel.getSelectedIteratorId();
  }


  /*****************************************************************
   *
   * Public methods to get/set the attributes shown in the table
   *
   *****************************************************************/
  public String[] getSelectedAttributes() {
    return _tsp.getSelectedAttrs();
  }

  public void setSelectedAttributes(String[] attrs) {

    _attributeValues = attrs;
    _tsp.setSelectedAttrs(_attributeValues);
  }
  
  public void stateChanged(ChangeEvent e) {
    JTabbedPane tp = null;

    if(e.getSource() instanceof JTabbedPane)
      tp = (JTabbedPane)e.getSource();

    // The attribute list and view name are set before refresh, which reconciles rows against them;
    // nothing is refreshed when there is no iterator or definition.
    if(tp.getSelectedIndex() == 1) {
      _tapp.setSelectedAttribute(_tsp.getSelectedAttrs());

      if( _dataSourcePanel.getSelectedIterator() != null && _dataSourcePanel.getSelectedIterator().getDefinition() != null){
       _tapp.setSelectedViewName(_dataSourcePanel.getSelectedIterator().getDefinition().getName());

       StructureDefinition sDef = _dataSourcePanel.getSelectedIterator().getDefinition();
       if(sDef != null)
         _tapp.setAttributeDefinitions(sDef.getAttributeDefinitions());
        _tapp.refresh();
      }
    }
  }

  public void setToHeader(String toHeader) {
  }
  
  public TableAttrPropBindPanel getTableAttrPropPanel() {
      return  _tapp;
  }
  
  /**
   * The context points at the active project and workspace; the chooser shows attributes,
   * accessors and method returns, and hides transaction, action and criteria nodes and method
   * parameters.
   */
  private void initAppModuleView() {
    _ctx = Context.newIdeContext();
    _ctx.setProject(Ide.getActiveProject());
    _ctx.setWorkspace(Ide.getActiveWorkspace());

    _chooser = new TreeNodesChooser();

    _chooser.setShowAttrs(true);
    _chooser.setShowTransactionNodes(false);
    _chooser.setShowActionNodes(false);
    _chooser.setShowAccessorNodes(true);
    _chooser.setShowMethodParameters(false);
    _chooser.setShowMethodReturn(true);
    _chooser.setShowCriteriaNodes(false);


    _appModelView = new AppModelView(_ctx, _chooser);
  }

}
