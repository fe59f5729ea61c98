// Stand-in for the host's IDE life-cycle listener, registered with Ide.addIdeListener.
package oracle.ide;

public interface IdeListener
{
  void addinsLoaded(IdeEvent event);

  void mainWindowOpened(IdeEvent event);

  void mainWindowClosing(IdeEvent event);
}
