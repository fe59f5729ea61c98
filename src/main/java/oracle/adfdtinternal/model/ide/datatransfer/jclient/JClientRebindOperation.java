/*
 * Rebinds an existing non-container Swing component in a UI editor to a binding for the dragged
 * data control node. getApplicableDataAndPositionsImpl keeps positions whose component type's
 * qualified name appears in the palette item's long label, and it records the matched component
 * and node in fields. getDisplayName and apply read those fields, so that method must run first.
 * apply creates a new binding through the shared JClientBindingManager, rewrites the component's
 * bindUIControl name with JClientOperationHelper.modifyBinding, and configures the project.
 */
package oracle.adfdtinternal.model.ide.datatransfer.jclient;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.ControlBindingNameFinder;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientBindingManager;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientUtil;
import oracle.ide.palette.PaletteItem;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.jdeveloper.cmt.CmtModel;
import oracle.jdeveloper.cmt.CmtModelNode;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.uieditor.UIEditor;
import oracle.jdeveloper.uieditor.datatransfer.AbstractSingleFlavorOperation;
import oracle.jdeveloper.uieditor.datatransfer.DataAndPositions;
import oracle.jdeveloper.uieditor.datatransfer.UIPosition;

public class JClientRebindOperation
  extends AbstractSingleFlavorOperation
{
  private UIEditor _editor = null;
  private String rebindComponent = null;
  String bndName = null;
  /**
   * Node of the last info that had valid positions; set by getApplicableDataAndPositionsImpl.
   */
  DataControlTreeNode _node;
  /**
   * Last component matched by a position; later matches overwrite it.
   */
  CmtSubcomponent _selComponent;
  
  public JClientRebindOperation(UIEditor view, String rbnComp)
  {
    this._editor = view;
    this.rebindComponent = rbnComp;
  }
  
  /**
   * Every bindings-provider info is considered, not just the first. Only non-container positions
   * at new locations qualify.
   */
  public List getApplicableDataAndPositionsImpl(CmtModel model, List positions, List dataInfos)
  {
    if (this._editor == null) {
      return Collections.EMPTY_LIST;
    }
    ArrayList ret = new ArrayList(dataInfos.size());
    Iterator itor = dataInfos.iterator();
    while (itor.hasNext())
    {
      // Only JClientBindingsProviderInfo data can be rebound; other palette data is skipped.
      Object next = itor.next();
      if (!(next instanceof JClientBindingsProviderInfo)) {
        continue;
      }
      JClientBindingsProviderInfo info = (JClientBindingsProviderInfo)next;
      HashSet alreadyUsed = new HashSet(17);
      ArrayList validPositions = new ArrayList(positions.size());
      Iterator posItor = positions.iterator();
      while (posItor.hasNext())
      {
        UIPosition pos = (UIPosition)posItor.next();
        
        CmtModelNode mNode = pos != null ? pos.getModelNode() : null;
        CmtSubcomponent subComponent = mNode != null ? mNode.getSubcomponent() : null;
        // The location is recorded only after the container test passes, so container positions
        // never use up a location.
        if ((pos != null) && (!pos.getModelNode().isContainer()) && (alreadyUsed.add(pos.getLocation())))
        {
          JavaClass jclass = subComponent.getComponentType();
          // Matching is by substring: a long label containing javax.swing.JTable matches a
          // component of that type.
          if (info.getPalettleItem().getLongLabel().indexOf(jclass.getQualifiedName()) != -1)
          {
            this._selComponent = subComponent;
            validPositions.add(pos);
          }
        }
      }
      if (!validPositions.isEmpty())
      {
        validPositions.trimToSize();
        // When several infos qualify, the last one's node is the one getDisplayName and apply use.
        this._node = info.getNode();
        ret.add(new DataAndPositions(info, validPositions));
      }
    }
    return ret;
  }
  
  public DataFlavor getRequiredDataFlavor()
  {
    return PaletteItem.PALETTE_ITEM_FLAVOR;
  }
  
  public int getSupportedActions()
  {
    return 1;
  }
  
  /**
   * Formats the text with the matched component's name and the initial binding name for the stored
   * node, so both fields must already be set.
   */
  public String getDisplayName(CmtModel model, TransferDataInfo info)
  {
    return Res.format(2, this._selComponent.getName(), JClientOperationHelper.getInitialBindingName(this._node));
  }
  
  public float getSuitabilityRank()
  {
    return 0.8732691F;
  }
  
  /**
   * The manager's selected item and node are set before canAllowDragAndDrop is checked. The first
   * value of ctrlName is replaced by the manager's binding ID after createBinding. Returns true
   * once the binding is created, the source is rewritten and the project is configured. Any
   * exception is printed and gives false, possibly after some of those steps have run.
   */
  public boolean apply(CmtModel model, UIPosition pos, TransferDataInfo data)
    throws IOException
  {
    try
    {
      String ctrlName = JClientOperationHelper.getInitialBindingName(this._node);
      JClientBindingManager jcMgr = JClientBindingManager.getInstance();
      jcMgr.setSelectedItem(((JClientBindingsProviderInfo)data).getPalettleItem());
      jcMgr.setSelectedNode(this._node);
      // The manager may refuse the drop, and a component without a bindUIControl call has no binding
      // to rebind; in both cases nothing is created or changed.
      ControlBindingNameFinder finder = new ControlBindingNameFinder();
      CmtSubcomponent sub = pos.getModelNode().getSubcomponent();
      if (!jcMgr.canAllowDragAndDrop() || finder.getControlBindingExp(finder.getInitMethod(sub), sub) == null) {
        return false;
      }
      jcMgr.createBinding(this._node);
      ctrlName = jcMgr.getbindingID();
      JClientOperationHelper.modifyBinding(pos.getModelNode().getSubcomponent(), ctrlName);
      JClientUtil.configureProject(jcMgr.getBinding(), this._node);
      // No component is added for a rebind, so the binding-window drop ends here.
      jcMgr.clearDropFromBindingWindow();
      return true;
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    return false;
  }
}
