package oracle.adfdtinternal.model.ide.dbpanel;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.InputEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.adfdtinternal.model.ide.dbpanel.jclient.PaletteItemTransferable;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.palette.PaletteItem;
import oracle.jdeveloper.uieditor.UIEditor;

/**
 * Combines DataBindingPanelTransferable and PaletteItemTransferable into one 
 * transferable so when drag occurs from Swing tree in DataBindingPanel it can
 * self identify if it should be dropped onto UI editor as a component or
 * handled by the data binding transferable.
 */
public class MultiTransferable implements Transferable
{
  /**
   * Order matters here: the data binding transferable is asked before the palette item one.
   */
  private List _transferables = new ArrayList();
  private InputEvent _event;
  public MultiTransferable(DataBindingPanel panel, InputEvent e)
  {
    _event = e;                                              
    _transferables.add
      (new DataBindingPanelTransferable(panel.getDataControlsTree().getSelectedNode(), e));  
    _transferables.add(new PaletteItemTransferable(panel));
  }
  
  /**
   * The palette flavor is served only by the palette item transferable and only while the current
   * editor is a UIEditor. Other flavors go to the first transferable that supports them.
   */
  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
  {
    Iterator iterator = _transferables.iterator();
    while(iterator.hasNext())
    {
      Transferable t = (Transferable)iterator.next();
      // the palette item flavor is only served by the palette item transferable in a UI editor
      if(flavor.equals(PaletteItem.PALETTE_ITEM_FLAVOR))
      {
        Editor editor = EditorManager.getEditorManager().getCurrentEditor();
        if(editor instanceof UIEditor && t instanceof PaletteItemTransferable)
          return t.getTransferData(flavor);
      }
      // for all others we can support only what each of the transferables support
      else if (t.isDataFlavorSupported(flavor))
        return t.getTransferData(flavor); 
      else
        continue;
    }
    // Reached when no transferable serves the flavor, including a palette request made outside a
    // UIEditor.
    throw new UnsupportedFlavorException(flavor);
  }
  
  /**
   * Union of all flavors with duplicates dropped, in first-seen order.
   */
  public DataFlavor[] getTransferDataFlavors()
  {
    List flavorList = new ArrayList();
    Iterator iter = _transferables.iterator();
    while (iter.hasNext())
    {
      Transferable t = (Transferable)iter.next();
      DataFlavor[] flavors = t.getTransferDataFlavors();
      if (flavors.length > 0)
      {
        for (int i = 0; i < flavors.length; i++)
        {
          if (!flavorList.contains(flavors[i]))
            flavorList.add(flavors[i]);
        }
      }
    }
    return 
    (DataFlavor[])flavorList.toArray(new DataFlavor[flavorList.size()]);
 
  }
  
  /**
   * Follows the same rules as getTransferData, so the two answers stay consistent.
   */
  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    Iterator iter = _transferables.iterator();
    while (iter.hasNext())
    {
      Transferable t = (Transferable)iter.next();
      // the palette item flavor is only served by the palette item transferable in a UI editor
      if(flavor.equals(PaletteItem.PALETTE_ITEM_FLAVOR))
      {
        Editor editor = EditorManager.getEditorManager().getCurrentEditor();
        if(editor instanceof UIEditor && t instanceof PaletteItemTransferable)
          return t.isDataFlavorSupported(flavor);
      }
      else if (t.isDataFlavorSupported(flavor))
        return true;
    }
    return false;
  }

    /**
     * Does nothing; the set of transferables is fixed in the constructor.
     */
    public void registerTransferables(Transferable transferable)
    {
    }
}
