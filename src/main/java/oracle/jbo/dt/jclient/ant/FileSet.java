package oracle.jbo.dt.jclient.ant;

/**
 * A &lt;fileset&gt; of the files under a directory, chosen by nested patterns.
 */
public class FileSet extends AntBase
{
  public FileSet(String dir)
  {
    super("fileset");
    // Nested include and exclude patterns are relative to this directory.
    setAttribute("dir", dir);
  }
}
