// Stand-in for the host's component palette: its pages by name (made on first request).
package oracle.ide.palette;

import java.util.LinkedHashMap;
import java.util.Map;

public class Palette
{
  private final Map<String, PalettePage> pages = new LinkedHashMap<String, PalettePage>();

  public synchronized PalettePage getPalettePage(String name)
  {
    PalettePage page = pages.get(name);
    if (page == null)
    {
      page = new PalettePage(name);
      pages.put(name, page);
    }
    return page;
  }

  public synchronized Map<String, PalettePage> getPalettePages()
  {
    return new LinkedHashMap<String, PalettePage>(pages);
  }
}
