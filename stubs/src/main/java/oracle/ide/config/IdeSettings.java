// Stand-in for the host's settings registry: it keeps the pages the addins register for the preferences dialog.
package oracle.ide.config;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.panels.Navigable;

public final class IdeSettings
{
  private static final List<Navigable> PAGES = new ArrayList<Navigable>();

  private IdeSettings()
  {
  }

  public static void registerUI(Navigable navigable)
  {
    PAGES.add(navigable);
  }

  public static List<Navigable> getRegisteredUIs()
  {
    return PAGES;
  }
}
