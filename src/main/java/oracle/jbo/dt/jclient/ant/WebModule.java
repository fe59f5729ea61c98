package oracle.jbo.dt.jclient.ant;

/**
 * A &lt;webmodule&gt; of an appxml task: a war and the context root it is served at.
 */
public class WebModule extends AntBase
{
  public WebModule(String web, String contextRoot)
  {
    super("webmodule");
    setAttribute("web", web);
    // The attribute name keeps its hyphen: context-root, not contextRoot.
    setAttribute("context-root", contextRoot);
  }
}
