// Stand-in for the host's settings registry: it keeps the pages the addins register for the preferences dialog and the
// settings files' working copies that the pages change, saved when the dialog's OK succeeds.
package oracle.ide.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.ide.panels.Navigable;

public final class IdeSettings
{
  private static final List<Navigable> PAGES = new ArrayList<Navigable>();
  private static final Map<File, Properties> COPIES = new LinkedHashMap<File, Properties>();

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

  /** The working copy of the settings file (over the defaults), read from the file when first asked for. */
  public static synchronized Properties getSettings(File file, Properties defaults)
  {
    Properties props = COPIES.get(file);
    if (props == null)
    {
      props = new Properties(defaults);
      if (file.exists())
      {
        try (InputStream in = new FileInputStream(file))
        {
          props.load(in);
        }
        catch (IOException e)
        {
          throw new IllegalStateException(e);
        }
      }
      COPIES.put(file, props);
    }
    return props;
  }

  /** Writes each working copy to its file. */
  public static synchronized void save()
  {
    for (Map.Entry<File, Properties> e : COPIES.entrySet())
    {
      try (OutputStream out = new FileOutputStream(e.getKey()))
      {
        e.getValue().store(out, null);
      }
      catch (IOException ex)
      {
        throw new IllegalStateException(ex);
      }
    }
  }

  /** Drops the working copies: the files' values are read again. */
  public static synchronized void revert()
  {
    COPIES.clear();
  }
}
