// Stand-in for the host's log manager: its pages log to standard output.
package oracle.ide.log;

public class LogManager
{
  private static final LogManager INSTANCE = new LogManager();
  private static final LogPage PAGE = new LogPage();

  public static LogManager getLogManager()
  {
    return INSTANCE;
  }

  public static LogPage getIdeLogWindow()
  {
    return PAGE;
  }

  public LogPage getMsgPage()
  {
    return PAGE;
  }
}
