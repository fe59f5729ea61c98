// Host example: does the host's part. It reads the plug-in's manifest, initializes its addins, opens a
// project folder as the active project and performs one host action through what the addins registered.
package host;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdt.model.managers.FactoryManager;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdtinternal.model.ide.addins.EventHandlerRegistry;
import oracle.adfdtinternal.model.ide.dbpanel.action.JDevGotoPageDefController;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.xmled.migration.MigratorFactory;
import oracle.ide.Addin;
import oracle.ide.AddinManager;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeEvent;
import oracle.ide.IdeListener;
import oracle.ide.editor.EditorManager;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.model.ImageNode;
import oracle.ide.model.Node;
import oracle.ide.model.ProjectMigrator;
import oracle.ide.model.Recognizer;
import oracle.ide.model.TechId;
import oracle.ide.model.TechnologyRegistry;
import oracle.ide.util.dnd.DragDropManager;
import oracle.javatools.datatransfer.DataTransferPluginRegistry;
import oracle.jdeveloper.uieditor.UIManager;
import oracle.ide.config.IdeSettings;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.wizard.Wizard;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Runs one plug-in action from the command line. First each manifest addin is created by
 * reflection and initialized, and addinsLoaded is sent to the IDE listeners. Then the folder is
 * opened as the active project and the action is dispatched, mostly on the event thread through
 * invokeAndWait, and the settings are saved last. The wizard action runs the gallery wizard on the
 * event thread and joins the threads whose class comes from this class's loader. Only after that
 * does it print the current editor and save the project. The preferences dialog enters a page when
 * it is first selected, and OK exits the entered pages in the order they were entered.
 */
public class Host
{
  static final String MANIFEST = "/META-INF/extension.xml";

  /** Addins of the manifest that were initialized, by class name. */
  static final Map<String, Object> ADDINS = new LinkedHashMap<String, Object>();

  public static void main(String[] args) throws Exception
  {
    run(args);
    System.exit(0);
  }

  /** Performs the action the arguments name; as the IDE does when it ends, the settings' working copies are then saved. */
  public static void run(String[] args) throws Exception
  {
    if (args.length < 2)
    {
      System.out.println("usage: Host <project folder> <action> [arguments]");
      System.out.println("actions: list | preferences | wizard <gallery class, or the end of its name>");
      return;
    }
    loadAddins();
    final Context context = openProject(new File(args[0]));
    String action = args[1];
    if ("list".equals(action))
    {
      list();
    }
    else if ("preferences".equals(action))
    {
      SwingUtilities.invokeAndWait(() -> showPreferences());
    }
    else if ("wizard".equals(action) && args.length > 2)
    {
      wizard(args[2], context);
    }
    else if ("migrate".equals(action))
    {
      SwingUtilities.invokeAndWait(() -> MigrateActions.migrate(context));
    }
    else if ("jnlp".equals(action) && args.length > 2)
    {
      SwingUtilities.invokeAndWait(() -> JnlpActions.jnlp(context, args[2]));
    }
    else if ("deploy".equals(action) && args.length > 2)
    {
      SwingUtilities.invokeAndWait(() -> JnlpActions.deploy(context, args[2]));
    }
    else if ("inspect".equals(action) && args.length > 4)
    {
      SwingUtilities.invokeAndWait(() -> InspectActions.inspect(context, args[2], args[3], args[4], args.length > 5 ? args[5] : null));
    }
    else if ("drop".equals(action) && args.length > 4)
    {
      SwingUtilities.invokeAndWait(() -> DropActions.drop(context, args[2], args[3], args[4], args.length > 5 ? args[5] : null));
      // This empty invokeAndWait returns only after the event-thread work queued earlier by the
      // drop has run, so it finishes before the settings are saved.
      SwingUtilities.invokeAndWait(() -> { });
    }
    else if (EditorActions.ACTIONS.contains(action) && args.length > 2)
    {
      SwingUtilities.invokeAndWait(() -> EditorActions.run(context, action, args));
    }
    else if (MenuActions.ACTIONS.contains(action) && args.length > 2)
    {
      SwingUtilities.invokeAndWait(() -> MenuActions.run(context, action, args));
    }
    else
    {
      System.out.println("unknown action: " + action);
    }
    IdeSettings.save();
  }

  /** Reads the manifest's entries of one kind: "addin" or "item" (gallery). */
  static List<String> manifestEntries(String tag) throws Exception
  {
    List<String> names = new ArrayList<String>();
    try (InputStream in = Host.class.getResourceAsStream(MANIFEST))
    {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
      NodeList list = doc.getElementsByTagName(tag);
      for (int i = 0; i < list.getLength(); i++)
      {
        names.add(list.item(i).getTextContent().trim());
      }
    }
    return names;
  }

  /** Creates and initializes each addin of the manifest that is in the build; one that is not is named and skipped. */
  public static void loadAddins() throws Exception
  {
    for (String name : manifestEntries("addin"))
    {
      // Addins already in ADDINS are skipped, so a second loadAddins call does not initialize them
      // again, though addinsLoaded is still sent again.
      if (ADDINS.containsKey(name))
      {
        continue;
      }
      Class<?> cls;
      try
      {
        cls = Class.forName(name);
      }
      catch (ClassNotFoundException e)
      {
        System.out.println("skipped (not in the build): " + name);
        continue;
      }
      Addin addin = (Addin) cls.getDeclaredConstructor().newInstance();
      addin.initialize();
      ADDINS.put(name, addin);
      System.out.println("initialized: " + name);
    }
    IdeEvent loaded = new IdeEvent(Ide.class);
    for (IdeListener l : Ide.getIdeListeners())
    {
      l.addinsLoaded(loaded);
    }
  }

  /** Prints what the addins registered with the host. */
  static void list()
  {
    EditorManager editors = EditorManager.getEditorManager();
    print("editor listener", editors.getEditorListeners());
    print("IDE listener", Ide.getIdeListeners());
    print("technology", TechnologyRegistry.getInstance().getTechIds());
    print("project migrator helper", NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME).getHelpers());
    print("binding migrator", MigratorFactory.getMigrators());
    print("context menu listener", editors.getContextMenu().getContextMenuListeners());
    print("data transfer plugin factory", DataTransferPluginRegistry.getGlobalInstance().getFactories());
    print("operation factory", UIManager.getOperationFactories());
    print("image drag helper", Collections.singletonList(DragDropManager.getInstance().getDragHelper(ImageNode.class)));
    List<String> extensions = new ArrayList<String>();
    for (Map.Entry<Object, Object> e : AddinManager.getAddinManager().getProductProperties().entrySet())
    {
      if (e.getKey().toString().startsWith("jdeveloper.editorextension."))
      {
        extensions.add(e.getKey() + " = " + e.getValue());
      }
    }
    Collections.sort(extensions);
    print("editor extension", extensions);
    print("control binding event handler", EventHandlerRegistry.getCtrlValueBindingEventHandlers());
    print("go to page definition handler", JDevGotoPageDefController.getGotoPageDefHandlers());
    print("binding factory", FactoryManager.getInstance().getFactories());
    print("dynamic editor", editors.getDynamicAddins());
    System.out.println("metadata file: " + PageDefinitionManager.getMetadataFile(BaseObject.JCLIENT_NAME_SPACE));
    print("settings page", IdeSettings.getRegisteredUIs().stream().map(Navigable::getShortLabel).collect(Collectors.toList()));
    for (Map.Entry<String, Class<? extends Node>> e : Recognizer.getExtensions().entrySet())
    {
      System.out.println("recognized extension: " + e.getKey() + " -> " + e.getValue().getName());
    }
    NavigatorManager navigator = NavigatorManager.getWorkspaceNavigatorManager();
    for (Class type : navigator.getNodeTypes())
    {
      print("navigator context menu listener (" + type.getName() + ")", navigator.getContextMenu(type).getContextMenuListeners());
    }
  }

  static void print(String kind, Collection<?> items)
  {
    for (Object item : items)
    {
      System.out.println(kind + ": " + (item == null ? null : item instanceof String ? item : item instanceof TechId ? ((TechId) item).getKey() : item.getClass().getName()));
    }
  }

  /**
   * The wizard action: runs the gallery wizard, waits for the threads the plug-in started and the work they posted to the
   * event thread, prints the editor they opened and saves the project.
   */
  public static void wizard(String name, Context context) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> runWizard(name, context));
    awaitPluginThreads();
    SwingUtilities.invokeAndWait(() -> EditorActions.printCurrent(context.getProject()));
    context.getProject().save();
  }

  /** Waits for the threads the plug-in started (its own classes' threads, such as its compile); call off the event thread. */
  public static void awaitPluginThreads() throws InterruptedException
  {
    for (Thread t : Thread.getAllStackTraces().keySet())
    {
      // Threads of plain Thread have a class with a null loader, so they never match; only threads
      // whose own class comes from this class's loader are joined.
      if (t.getClass().getClassLoader() == Host.class.getClassLoader())
      {
        t.join();
      }
    }
  }

  /** Invokes the manifest's gallery wizard whose class name ends with the given name, when it is available. */
  public static void runWizard(String name, Context context)
  {
    try
    {
      for (String item : manifestEntries("item"))
      {
        if (item.equals(name) || item.endsWith("." + name))
        {
          Class<?> cls;
          try
          {
            cls = Class.forName(item);
          }
          catch (ClassNotFoundException e)
          {
            System.out.println("not in the build: " + item);
            return;
          }
          Wizard wizard = (Wizard) cls.getDeclaredConstructor().newInstance();
          if (!wizard.isAvailable(context))
          {
            System.out.println("not available here: " + item);
            return;
          }
          System.out.println("invoked: " + item + " -> " + wizard.invoke(context));
          return;
        }
      }
      System.out.println("no gallery item: " + name);
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** Opens a folder as the active project "<folder>/<name>.jpr" (read when it is there) in a workspace beside it. */
  public static Context openProject(File folder) throws Exception
  {
    folder = folder.getAbsoluteFile();
    folder.mkdirs();
    String name = folder.getName();
    Workspace workspace = new Workspace(new File(folder, name + ".jws").toURI().toURL());
    Project project = new Project(new File(folder, name + ".jpr").toURI().toURL());
    project.open();
    workspace.add(project);
    Ide.setActiveWorkspace(workspace);
    Ide.setActiveProject(project);
    Context context = new Context();
    context.setWorkspace(workspace);
    context.setProject(project);
    return context;
  }

  /**
   * The preferences dialog: the registered pages and their children in a list, the shown page on the right.
   * A page is entered when it is first shown; OK leaves every entered page, and a page that refuses keeps
   * the dialog open with its message. The settings the pages changed are saved when OK succeeds; Cancel drops them.
   */
  static void showPreferences()
  {
    final List<Navigable> navs = new ArrayList<Navigable>();
    for (Navigable nav : IdeSettings.getRegisteredUIs())
    {
      navs.add(nav);
      navs.addAll(nav.getChildNavigables());
    }
    final JDialog dialog = new JDialog(Ide.getMainWindow(), "Preferences", true);
    final CardLayout cards = new CardLayout();
    final JPanel pages = new JPanel(cards);
    final Map<Navigable, DefaultTraversablePanel> entered = new LinkedHashMap<Navigable, DefaultTraversablePanel>();
    final TraversableContext tc = new TraversableContext();
    final JList<String> list = new JList<String>(navs.stream().map(Navigable::getShortLabel).toArray(String[]::new));
    list.addListSelectionListener(e -> {
      if (list.getSelectedIndex() < 0)
      {
        return;
      }
      Navigable nav = navs.get(list.getSelectedIndex());
      if (!entered.containsKey(nav))
      {
        DefaultTraversablePanel page = createPage(nav);
        page.onEntry(tc);
        entered.put(nav, page);
        pages.add(page, nav.getShortLabel());
      }
      cards.show(pages, nav.getShortLabel());
    });
    JButton ok = new JButton("OK");
    ok.addActionListener(e -> {
      for (Map.Entry<Navigable, DefaultTraversablePanel> entry : entered.entrySet())
      {
        try
        {
          entry.getValue().onExit(tc);
        }
        catch (TraversalException ex)
        {
          list.setSelectedIndex(navs.indexOf(entry.getKey()));
          JOptionPane.showMessageDialog(dialog, ex.getMessage());
          return;
        }
      }
      IdeSettings.save();
      dialog.dispose();
    });
    JButton cancel = new JButton("Cancel");
    cancel.addActionListener(e -> dialog.dispose());
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(ok);
    buttons.add(cancel);
    dialog.getContentPane().add(new JScrollPane(list), BorderLayout.WEST);
    dialog.getContentPane().add(pages, BorderLayout.CENTER);
    dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
    if (!navs.isEmpty())
    {
      list.setSelectedIndex(0);
    }
    dialog.setSize(800, 450);
    dialog.setLocationRelativeTo(null);
    dialog.setVisible(true);
    // The modal dialog blocks in setVisible until OK or Cancel disposes it. The revert then runs
    // in both cases, after OK has already saved.
    IdeSettings.revert();
  }

  static DefaultTraversablePanel createPage(Navigable nav)
  {
    try
    {
      return (DefaultTraversablePanel) nav.getTraversableClass().getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
