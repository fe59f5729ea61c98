// Stand-in for the host's file-type filter for the URL chooser: a description and one extension.
package oracle.ide.net;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class DefaultURLFilter extends FileFilter
{
  private final String description;
  private final String extension;

  public DefaultURLFilter(String description, String extension)
  {
    this.description = description;
    this.extension = extension;
  }

  public boolean accept(File f)
  {
    return f.isDirectory() || extension == null || f.getName().endsWith(extension);
  }

  public String getDescription()
  {
    return description;
  }
}
