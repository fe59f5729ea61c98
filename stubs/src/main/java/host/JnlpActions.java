// Host example: the Web Start actions. "jnlp" opens a Java source of the project as the context node and runs the Web
// Start gallery wizard; "deploy" shows a deploy node's context menu as the addins filled it and performs "Deploy".
package host;

import java.awt.Component;
import java.io.File;
import java.io.IOException;

import javax.swing.JMenuItem;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.net.URLFactory;

public class JnlpActions
{
  /** Opens the file (a path under the project folder, or absolute) as the context's node. */
  static Node openNode(Context context, String path)
  {
    File file = new File(path);
    if (!file.isAbsolute())
    {
      file = new File(context.getProject().getBaseDirectory(), path);
    }
    Node node = NodeFactory.findOrCreate(URLFactory.newFileURL(file.getAbsolutePath()));
    node.open();
    context.setNode(node);
    return node;
  }

  /** The Web Start wizard from the gallery, with the project (its settings) and its Java source open; the project is saved after. */
  public static void jnlp(Context context, String javaSource)
  {
    context.getProject().open();
    openNode(context, javaSource);
    Host.runWizard("JNLPWizardAddin", context);
    try
    {
      context.getProject().save();
    }
    catch (IOException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** Shows the context menus registered for the node of the .jcd file and clicks their entry "Deploy". */
  public static void deploy(Context context, String jcdFile)
  {
    Node node = openNode(context, jcdFile);
    for (ContextMenu menu : NavigatorManager.getWorkspaceNavigatorManager().getContextMenus(node))
    {
      for (Component item : menu.prepare(context).getComponents())
      {
        if (item instanceof JMenuItem && "Deploy".equals(((JMenuItem) item).getText()))
        {
          ((JMenuItem) item).doClick();
          menu.hide();
          return;
        }
      }
      menu.hide();
    }
    System.out.println("no Deploy entry for " + node);
  }
}
