// Stand-in for the data-binding design time's resource strings.
package oracle.adfdt.model.resource;

import java.util.HashMap;
import java.util.Map;

public final class AdfDtRes
{
  private static final Map<Integer, String> sStrings = new HashMap<Integer, String>();

  static
  {
    sStrings.put(51, "Edit Binding...");
    sStrings.put(65, "This item cannot be bound yet.");
    sStrings.put(98, "Edit Authorization...");
    sStrings.put(105, "Binding creation was cancelled.");
  }

  private AdfDtRes()
  {
  }

  public static String getString(int id)
  {
    String s = sStrings.get(id);
    return s != null ? s : String.valueOf(id);
  }
}
