// Stand-in for the host's utilities: the encoding the host writes files in.
package oracle.ide.util;

import java.nio.charset.Charset;

public final class IdeUtil
{
  private IdeUtil()
  {
  }

  public static String getIdeIanaEncoding()
  {
    return Charset.defaultCharset().name();
  }
}
