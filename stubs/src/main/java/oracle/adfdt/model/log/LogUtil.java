// Stand-in for the data-binding design time's logger.
package oracle.adfdt.model.log;

import java.util.logging.Logger;

public final class LogUtil
{
  private static final Logger sLogger = Logger.getLogger("oracle.adfdt.model");

  private LogUtil()
  {
  }

  public static Logger getLogger()
  {
    return sLogger;
  }
}
