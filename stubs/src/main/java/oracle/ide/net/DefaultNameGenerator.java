// Stand-in for the host's name generator: prefix, a counter from 1, and the suffix ("BIGraphDef1.xml").
package oracle.ide.net;

public class DefaultNameGenerator
{
  private final String prefix;
  private final String suffix;
  private int count;

  public DefaultNameGenerator(String prefix, String suffix)
  {
    this.prefix = prefix;
    this.suffix = suffix.startsWith(".") ? suffix : "." + suffix;
  }

  public String nextName()
  {
    count++;
    return prefix + count + suffix;
  }
}
