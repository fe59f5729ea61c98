/*
 * Each setter copies its string argument unchanged into the javac attribute of the same name. The
 * values therefore go in the form javac accepts, and a setter can be called again to replace its
 * value.
 */
package oracle.jbo.dt.jclient.ant;

/**
 * A &lt;javac&gt; task; a setting given as null is left out, so javac's default applies.
 */
public class Javac extends AntBase
{
  public Javac()
  {
    super("javac");
  }

  public void setclasspathref(String ref)
  {
    setAttribute("classpathref", ref);
  }

  public void setdebug(String debug)
  {
    setAttribute("debug", debug);
  }

  public void setdeprecation(String deprecation)
  {
    setAttribute("deprecation", deprecation);
  }

  public void setdestdir(String dir)
  {
    setAttribute("destdir", dir);
  }

  public void setnowarn(String nowarn)
  {
    setAttribute("nowarn", nowarn);
  }

  /**
   * Source and target are passed through as given, with no check of the version text.
   */
  public void setsource(String source)
  {
    setAttribute("source", source);
  }

  public void settarget(String target)
  {
    setAttribute("target", target);
  }

  public void setencoding(String encoding)
  {
    setAttribute("encoding", encoding);
  }
}
