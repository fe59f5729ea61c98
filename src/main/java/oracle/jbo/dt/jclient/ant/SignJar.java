package oracle.jbo.dt.jclient.ant;

/**
 * A &lt;signjar&gt; task signing one jar, or the jars of its nested file sets, with a key alias.
 */
public class SignJar extends AntBase
{
  public SignJar()
  {
    super("signjar");
  }

  /**
   * Signs one named jar; the no-argument form leaves jar unset for nested file sets.
   */
  public SignJar(String jar, String alias, String storepass)
  {
    this();
    setAttribute("jar", jar);
    setAlias(alias);
    setStorepass(storepass);
  }

  public void setAlias(String alias)
  {
    setAttribute("alias", alias);
  }

  public void setStorepass(String storepass)
  {
    setAttribute("storepass", storepass);
  }
}
