// Stand-in for the host's component palette item and the drag flavor palette items travel under.
package oracle.ide.palette;

import java.awt.datatransfer.DataFlavor;

import oracle.ide.model.Element;

public interface PaletteItem extends Element
{
  DataFlavor PALETTE_ITEM_FLAVOR =
    new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + "; class=" + PaletteItem.class.getName(), "Palette Item");

  /** The Java expression that creates the component, or null for the class's no-argument constructor. */
  default String getInitializer()
  {
    return null;
  }
}
