// Stand-in for the host's URL chooser: a file chooser that answers with URLs.
package oracle.ide.net;

import java.awt.Component;
import java.io.File;
import java.net.URL;

import javax.swing.JFileChooser;

public class URLChooser extends JFileChooser
{
  public URLChooser(URL selected)
  {
    File f = selected == null ? null : URLFileSystem.toFile(selected);
    if (f != null)
    {
      if (f.isDirectory())
      {
        setCurrentDirectory(f);
      }
      else
      {
        setSelectedFile(f);
      }
    }
  }

  public void setSelectionMode(int mode)
  {
    setFileSelectionMode(mode);
  }

  public void setSelectionScope(int scope)
  {
  }

  public void setURLFilter(DefaultURLFilter filter)
  {
    setFileFilter(filter);
  }

  public int showOpenDialog(Component parent, String title)
  {
    setDialogTitle(title);
    return showOpenDialog(parent);
  }

  public int showSaveDialog(Component parent, String title)
  {
    setDialogTitle(title);
    return showSaveDialog(parent);
  }

  public URL getSelectedURL()
  {
    File f = getSelectedFile();
    return f == null ? null : URLFactory.newFileURL(f.getPath());
  }
}
