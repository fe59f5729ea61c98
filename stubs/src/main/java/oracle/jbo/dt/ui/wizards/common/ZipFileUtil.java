// Stand-in for the business-components deployment zip helper: writes a JAR/WAR/EAR from files under a root folder and generated descriptors.
package oracle.jbo.dt.ui.wizards.common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipFileUtil
{
  private String sourceRootDir = ".";
  private int bufferSize = 8192;

  public void setSourceRootDir(String dir)
  {
    sourceRootDir = dir;
  }

  public void setBufferSize(int size)
  {
    bufferSize = size;
  }

  /**
   * Writes the archive. Keys of the properties: "dir" a folder (relative to the root) added with
   * all its files; "file.0", "file.1", ... files relative to the root, each under its relative
   * path; "war" the text of WEB-INF/web.xml; "appxml" the text of META-INF/application.xml.
   * False when the folder or a file cannot be read (nothing is written for a missing folder) or the
   * archive cannot be written; the flag is not used.
   */
  public boolean createZipFile(String zipFileName, Properties props, boolean flag)
  {
    File root = new File(sourceRootDir == null ? "." : sourceRootDir);
    List<String> entries = new ArrayList<String>();
    String dir = props.getProperty("dir");
    if (dir != null)
    {
      if (!new File(root, dir).exists())
      {
        return false;
      }
      collect(root, dir.replace(File.separatorChar, '/'), entries);
    }
    for (int i = 0; props.getProperty("file." + i) != null; i++)
    {
      entries.add(props.getProperty("file." + i).replace(File.separatorChar, '/'));
    }
    File zip = new File(zipFileName);
    if (zip.getParentFile() != null)
    {
      zip.getParentFile().mkdirs();
    }
    Set<String> written = new HashSet<String>();
    try (OutputStream fos = new FileOutputStream(zip);
         ZipOutputStream out = new ZipOutputStream(new java.io.BufferedOutputStream(fos, Math.max(bufferSize, 512))))
    {
      for (String name : entries)
      {
        File f = new File(root, name);
        put(out, written, stripLeadingSlash(name), Files.readAllBytes(f.toPath()));
      }
      if (props.getProperty("war") != null)
      {
        put(out, written, "WEB-INF/web.xml", props.getProperty("war").getBytes(StandardCharsets.UTF_8));
      }
      if (props.getProperty("appxml") != null)
      {
        put(out, written, "META-INF/application.xml", props.getProperty("appxml").getBytes(StandardCharsets.UTF_8));
      }
      return true;
    }
    catch (IOException e)
    {
      return false;
    }
  }

  private static String stripLeadingSlash(String name)
  {
    while (name.startsWith("/"))
    {
      name = name.substring(1);
    }
    return name;
  }

  // An entry name written twice keeps its first content.
  private static void put(ZipOutputStream out, Set<String> written, String name, byte[] data) throws IOException
  {
    if (!written.add(name))
    {
      return;
    }
    out.putNextEntry(new ZipEntry(name));
    out.write(data);
    out.closeEntry();
  }

  private static void collect(File root, String rel, List<String> out)
  {
    File f = new File(root, rel);
    if (f.isDirectory())
    {
      String[] names = f.list();
      if (names != null)
      {
        java.util.Arrays.sort(names);
        for (String n : names)
        {
          collect(root, rel + "/" + n, out);
        }
      }
    }
    else if (f.isFile())
    {
      out.add(rel);
    }
  }
}
