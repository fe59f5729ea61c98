// Stand-in for the host's palette page: the items added to it, kept for the host to show.
package oracle.ide.palette;

import java.util.ArrayList;
import java.util.List;

public class PalettePage
{
  /** One item on the page, as it was added. */
  public static class Entry
  {
    public final String icon;
    public final String name;
    public final boolean isClass;
    public final String className;
    public final String description;
    public final String type;
    public final Object initializer;
    public final Object helpable;

    Entry(String icon, String name, boolean isClass, String className, String description, String type,
          Object initializer, Object helpable)
    {
      this.icon = icon;
      this.name = name;
      this.isClass = isClass;
      this.className = className;
      this.description = description;
      this.type = type;
      this.initializer = initializer;
      this.helpable = helpable;
    }
  }

  private final String name;
  private final List<Entry> items = new ArrayList<Entry>();

  public PalettePage(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  public synchronized void addPaletteItem(String icon, String name, boolean isClass, String className,
                                          String description, String type, Object initializer, Object helpable)
  {
    items.add(new Entry(icon, name, isClass, className, description, type, initializer, helpable));
  }

  public synchronized void removeAll()
  {
    items.clear();
  }

  public synchronized List<Entry> getItems()
  {
    return new ArrayList<Entry>(items);
  }
}
