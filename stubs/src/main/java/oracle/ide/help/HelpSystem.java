// Stand-in for the host's help system: topics are not shown here.
package oracle.ide.help;

import java.awt.Component;

public class HelpSystem
{
  private static final HelpSystem INSTANCE = new HelpSystem();

  public static HelpSystem getHelpSystem()
  {
    return INSTANCE;
  }

  public void registerTopic(Component component, String topic)
  {
  }
}
