/*
 * Supplies the drag data when a database table node is dropped with a chosen palette item. For a
 * standard fetch it builds a data control tree node from the table through DataControlCreator,
 * keeps it for later fetches, hands that node and the palette item to the shared
 * JClientBindingManager, and returns the binding it creates. For any other fetch mode, or when
 * binding creation yields null or throws, the palette item itself is the transfer data. Metadata
 * lookups answer the short description and the icon from the same palette item.
 */
package oracle.adfdtinternal.model.ide.jdbcdc.jclient;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.datatransfer.DataControlTreeNodeProviderInfo;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientBindingManager;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.PaletteItemDefinition;
import oracle.adfdtinternal.model.ide.jdbcdc.DataControlCreator;
import oracle.ide.Context;
import oracle.ide.db.model.DBObjectNode;
import oracle.ide.editor.EditorManager;
import oracle.ide.palette.PaletteItem;
import oracle.javatools.datatransfer.FetchMode;

/**
 * used by Connection Window
 *
 */
public class JClientConnMgrBasedDataControlTreeNodeInfo 
         extends DataControlTreeNodeProviderInfo
{
  private PaletteItemDefinition _item;
  /**
   * Built lazily by getOrCreateDataControlTreeNode; stays null until the first standard fetch, and
   * stays null again when creation failed, so a later fetch retries creation.
   */
  private DataControlTreeNode _dcNode = null;
  private final DBObjectNode _tableNode;
  /**
   * Metadata key compared by its string form in getMetadata to return the palette item's icon.
   */
  public static final Object UNIQUE_KEY_FOR_ICON = "palettleItemIcon";

  public JClientConnMgrBasedDataControlTreeNodeInfo(DBObjectNode tableNode, PaletteItemDefinition paletteItemToUse ) 
  {
    super();
    _tableNode = tableNode;
    _item = paletteItemToUse;
  }
 
  public DBObjectNode getTableNode()
  {
    return _tableNode;
  } 

  public Object getData(FetchMode fetchMode, boolean isReference) throws IOException
  {
    if(FetchMode.STANDARD.equals(fetchMode))
    {
      // create the data control node and its binding right here
      try{
         JClientBindingManager jbm = JClientBindingManager.getInstance();
         // May be null if node creation failed; any exception from these steps is swallowed and
         // the palette item is returned instead.
         DataControlTreeNode node = getOrCreateDataControlTreeNode();
         jbm.setSelectedNode(node);
         jbm.setSelectedItem(_item);
         Object created = jbm.createBinding(node);
         if (created != null)
           return created;
      } catch(Exception e)
      {
      }
      
    }
    //otherwise, or if binding creation failed, the palette item
    //managed by _item is the data object
   return _item;
  }
  
  public DataFlavor getDataFlavor()
  {
    return PaletteItem.PALETTE_ITEM_FLAVOR;
  }
  
  public Object getMetadata(Object key)
  {
    // Keys are matched by toString, so a null key throws NullPointerException; any key other than
    // the two known ones gives null.
    if(key.toString().equals(METADATA_SHORT_DESCRIPTION))
    {
      return _item.toString();
    }
    else if(key.toString().equals(UNIQUE_KEY_FOR_ICON))
    {
      return _item.getIcon();
    }
    return null;
  }
  
  public float getSuitabilityRank()
  {
    return 5;
  }
  
  protected DataControlTreeNode getOrCreateDataControlTreeNode()
  {
    if (_dcNode == null) 
    {
      _dcNode = _createDataControlTreeNode();
    }
    return _dcNode;
  }
  
  protected int getDataControlNodeType()
  {
    return 10;
  }
  
  protected boolean isMasterDetailNode()
  {
    return false; //we dont want master detail
  }
  
  protected boolean isReadOnly()
  {
    return false;
  }
  
   private DataControlTreeNode _createDataControlTreeNode()
   {
     try {
       DataControlCreator dcCreator = new DataControlCreator();
       DBObjectNode[] relationNodes = DataControlCreator.createRelationalNodesArr(_tableNode);
        // Takes the context of the current editor; any exception in these steps is printed and
        // leads to a null node.
        Context ctx = EditorManager.getEditorManager().getCurrentEditor().getContext();
        dcCreator.setSelectedTableName(_tableNode.getObjectName());
        dcCreator.createDataControl(relationNodes, ctx);
       return dcCreator.getSelectedNode();
     }catch (Exception e) 
     {
       e.printStackTrace();
       return null;
     }
   }   
}
