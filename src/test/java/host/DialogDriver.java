package host;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Plays the user: starts a host action that opens modal dialogs, then finds the dialogs and their
 * components, types into fields and clicks buttons, on the event thread.
 */
public class DialogDriver
{
  private FutureTask<Object> action;

  /** Starts the action on the event thread; it may open modal dialogs. */
  public void start(Callable<Object> work)
  {
    action = new FutureTask<Object>(work);
    // invokeLater returns at once, so a modal dialog opened by the work does not block the calling
    // thread.
    SwingUtilities.invokeLater(action);
  }

  /** Starts a host action that itself waits on the event thread (e.g. Host.wizard) on a thread of its own. */
  public void startOffEdt(Callable<Object> work)
  {
    action = new FutureTask<Object>(work);
    // A plain thread, because an action that waits on the event thread cannot do so while running
    // on it.
    new Thread(action).start();
  }

  /** Waits for the action to end, and for the work it started (a wizard's compile and editor), and returns its result. */
  public Object result() throws Exception
  {
    // Sixty seconds at most; a timeout fails with TimeoutException instead of hanging the run.
    Object result = action.get(60, java.util.concurrent.TimeUnit.SECONDS);
    Host.awaitPluginThreads();
    // An empty task on the event thread runs after everything queued before it, so UI updates have
    // settled.
    SwingUtilities.invokeAndWait(() -> { });
    return result;
  }

  /** Waits for a showing dialog whose title contains the text (any showing dialog for null). */
  public Dialog dialog(String title) throws Exception
  {
    // 600 tries 50 ms apart, about 30 seconds before giving up.
    for (int i = 0; i < 600; i++)
    {
      for (Window w : Window.getWindows())
      {
        // String.valueOf turns a null title into "null", so an untitled dialog is compared without
        // an exception.
        if (w instanceof Dialog && w.isShowing() && (title == null || String.valueOf(((Dialog) w).getTitle()).contains(title)))
        {
          return (Dialog) w;
        }
      }
      Thread.sleep(50);
    }
    throw new AssertionError("no dialog " + title);
  }

  public static <T extends Component> List<T> find(Container root, Class<T> type, Predicate<T> test)
  {
    List<T> found = new ArrayList<T>();
    for (Component c : root.getComponents())
    {
      if (type.isInstance(c) && test.test(type.cast(c)))
      {
        found.add(type.cast(c));
      }
      if (c instanceof Container)
      {
        found.addAll(find((Container) c, type, test));
      }
    }
    return found;
  }

  public static Component named(Container root, String name)
  {
    List<Component> found = find(root, Component.class, c -> name.equals(c.getName()));
    if (found.isEmpty())
    {
      throw new AssertionError("no component " + name);
    }
    return found.get(0);
  }

  public void type(Container root, String name, String text) throws Exception
  {
    onEdt(() -> ((JTextComponent) named(root, name)).setText(text));
  }

  public void check(Container root, String name, boolean selected) throws Exception
  {
    onEdt(() -> ((AbstractButton) named(root, name)).setSelected(selected));
  }

  /** Clicks the button whose text is the given one; the click returns at once if it opens a modal dialog. */
  public void click(Container root, String text) throws Exception
  {
    List<AbstractButton> buttons = find(root, AbstractButton.class, b -> text.equals(b.getText()));
    if (buttons.isEmpty())
    {
      throw new AssertionError("no button " + text);
    }
    // Queued rather than waited on, because a click that opens a modal dialog would not return;
    // the sleep lets it start.
    SwingUtilities.invokeLater(() -> buttons.get(0).doClick());
    Thread.sleep(200);
  }

  /** The texts of the labels and text areas in a dialog, joined. */
  public static String text(Container root)
  {
    StringBuilder sb = new StringBuilder();
    for (Component c : find(root, Component.class, c -> c instanceof JLabel || c instanceof JTextComponent))
    {
      sb.append(c instanceof JLabel ? ((JLabel) c).getText() : ((JTextComponent) c).getText()).append('\n');
    }
    return sb.toString();
  }

  public static void onEdt(Runnable r) throws Exception
  {
    SwingUtilities.invokeAndWait(r);
  }
}
