package oracle.jbo.dt.jclient.ant;

/**
 * An &lt;ear&gt; task packing its nested file sets with the given application.xml.
 */
public class Ear extends AntBase
{
  public Ear(String destfile, String appxml)
  {
    super("ear");
    setAttribute("destfile", destfile);
    // appxml names an application.xml file, e.g. one written by AppXml.
    setAttribute("appxml", appxml);
  }
}
