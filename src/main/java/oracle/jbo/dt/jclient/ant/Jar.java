package oracle.jbo.dt.jclient.ant;

/**
 * A &lt;jar&gt; task packing its nested file sets into the destination jar.
 */
public class Jar extends AntBase
{
  public Jar()
  {
    super("jar");
  }

  public Jar(String jarfile)
  {
    this();
    setJarfile(jarfile);
  }

  public void setJarfile(String jarfile)
  {
    // Written as destfile, not jarfile, although the setter is named setJarfile.
    setAttribute("destfile", jarfile);
  }
}
