package oracle.jbo.dt.jclient.ant;

/**
 * An &lt;appxml&gt; task writing an application.xml to the destination file from its nested
 * display name and web modules.
 */
public class AppXml extends AntBase
{
  public AppXml(String destfile)
  {
    super("appxml");
    // Ant resolves a relative destfile against the project's basedir.
    setAttribute("destfile", destfile);
  }
}
