// Stand-in for the host's Java name rules.
package oracle.jdeveloper.java.legacy;

import javax.lang.model.SourceVersion;

public final class JotNames
{
  private JotNames()
  {
  }

  public static boolean isValidClassName(String name)
  {
    return name != null && SourceVersion.isName(name);
  }
}
