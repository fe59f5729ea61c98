// Stand-in for the data-binding design time's page definition manager: finds or makes the <Name>PageDef.xml of a document.
package oracle.adfdtinternal.model.ide.managers;

import java.beans.PropertyVetoException;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.ide.Context;
import oracle.ide.model.Project;

import org.w3c.dom.Document;

public final class PageDefinitionManager
{
  public static final String PAGE_DEF_SUFFIX = "PageDef";

  private static final Map<String, URL> sMetadataFiles = new HashMap<String, URL>();
  private static Class sPageDefinitionClass = PageDefinition.class;

  private PageDefinitionManager()
  {
  }

  /** Keeps the metadata file given for a binding namespace. */
  public static void registerMetadataFile(String nameSpace, URL url)
  {
    sMetadataFiles.put(nameSpace, url);
  }

  public static URL getMetadataFile(String nameSpace)
  {
    return sMetadataFiles.get(nameSpace);
  }

  /** The customizer class the metadata file of the namespace names for the element; null when it names none. */
  public static String getCustomizerClass(String nameSpace, String element)
  {
    URL url = nameSpace == null ? null : getMetadataFile(nameSpace);
    if (url == null)
    {
      return null;
    }
    try (java.io.InputStream in = url.openStream())
    {
      org.w3c.dom.NodeList list = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
        .getElementsByTagName("element");
      for (int i = 0; i < list.getLength(); i++)
      {
        org.w3c.dom.Element e = (org.w3c.dom.Element)list.item(i);
        if (e.getAttribute("name").equals(element))
        {
          return e.getAttribute("customizer");
        }
      }
      return null;
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** The class page definitions are made of; it needs public constructors () and (Document). */
  public static void registerPageDefinitionClass(Class cls)
  {
    sPageDefinitionClass = cls == null ? PageDefinition.class : cls;
  }

  /** A page definition of the registered class, on the document (read from a file) or empty for null. */
  public static PageDefinition newPageDefinition(Document document)
  {
    try
    {
      if (document == null)
      {
        return (PageDefinition)sPageDefinitionClass.getConstructor().newInstance();
      }
      return (PageDefinition)sPageDefinitionClass.getConstructor(Document.class).newInstance(document);
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** A path with any separators turned into dots, without a .java ending or outer dots, e.g. "/view/Form1.java" to "view.Form1". */
  public static String getJavaQualifiedName(String path)
  {
    if (path == null)
    {
      return null;
    }
    String s = path.replace(File.separatorChar, '.').replace('\\', '.').replace('/', '.');
    if (s.toLowerCase().endsWith(".java"))
    {
      s = s.substring(0, s.length() - 5);
    }
    while (s.startsWith("."))
    {
      s = s.substring(1);
    }
    while (s.endsWith("."))
    {
      s = s.substring(0, s.length() - 1);
    }
    return s;
  }

  /** The page definition with the dotted path (loaded, or read from its file); null when there is none. */
  public static PageDefinition findPageDefinition(Project project, String path)
  {
    BindingContainerXmlNode node = NodeManager.getInstance().findPageDefinitionNode(project, path);
    return node == null ? null : node.getContainer();
  }

  /** A new page definition with the dotted path, held by its node (written when saved). */
  public static PageDefinition createPageDefinition(Project project, String path)
  {
    BindingContainerXmlNode node = NodeManager.getInstance().findOrCreatePageDefinitionNode(project, path);
    PageDefinition def = node.getContainer();
    initialize(def, path);
    return def;
  }

  /** Puts a page definition made by the caller (e.g. of a subclass) into the node of its path (its full name). */
  public static PageDefinition attachPageDefinition(Project project, PageDefinition def)
  {
    BindingContainerXmlNode node = NodeManager.getInstance().findOrCreatePageDefinitionNode(project, def.getFullName());
    node.setContainer(def);
    initialize(def, def.getFullName());
    return def;
  }

  private static void initialize(PageDefinition def, String path)
  {
    try
    {
      if (def.getId() == null)
      {
        def.setId(path);
      }
    }
    catch (PropertyVetoException e)
    {
      throw new IllegalStateException(e);
    }
    if (def.getPackageName() == null && path.lastIndexOf('.') > 0)
    {
      def.setPackageName(path.substring(0, path.lastIndexOf('.')));
    }
  }

  /** The default page definition path of a document: its package, the page definition sub-package and its name with "PageDef", e.g. "view.pageDefs.Form1PageDef". */
  public static String generateDefaultPageDefinitionName(Application application, Project project, URL documentUrl)
  {
    String rel = NodeManager.getInstance().getRelativePath(project, documentUrl);
    String name = rel != null ? rel : new File(documentUrl.getPath()).getName();
    int dot = name.lastIndexOf('.');
    if (dot > name.lastIndexOf('/'))
    {
      name = name.substring(0, dot);
    }
    name = getJavaQualifiedName(name);
    String sub = ProjectManager.getPageDefinitionSubPackage(project);
    int last = name.lastIndexOf('.');
    String pkg = last > 0 ? name.substring(0, last) : ProjectManager.getADFPackageName(project);
    String base = last > 0 ? name.substring(last + 1) : name;
    String prefix = pkg == null || pkg.length() == 0 ? sub : pkg + "." + sub;
    return prefix + "." + base + PAGE_DEF_SUFFIX;
  }

  /**
   * The application's usage of the page definition path (made with an id from the path when missing),
   * with a page map entry from the document path to it, and its page definition made when missing.
   */
  public static PageDefinitionUsage findOrCreatePageDefinitionUsageFromPath(Project project, String documentPath,
                                                                           String path, Application application)
  {
    PageDefinitionUsage usage = application.getPageDefinitionUsageWithPath(path);
    if (usage == null)
    {
      // The id is the document's package and the page definition's name, e.g. "view_Form1PageDef" for
      // "view.pageDefs.Form1PageDef".
      String sub = "." + ProjectManager.getPageDefinitionSubPackage(project);
      String pkg = path.lastIndexOf('.') > 0 ? path.substring(0, path.lastIndexOf('.')) : "";
      pkg = pkg.endsWith(sub) ? pkg.substring(0, pkg.length() - sub.length()) : pkg;
      String base = ((pkg.length() > 0 ? pkg + "_" : "") + path.substring(path.lastIndexOf('.') + 1)).replace('.', '_');
      String id = base;
      for (int i = 1; application.findPageDefinitionUsage(id) != null; i++)
      {
        id = base + i;
      }
      usage = application.createPageDefinitionUsage();
      try
      {
        usage.setId(id);
      }
      catch (PropertyVetoException e)
      {
        throw new IllegalStateException(e);
      }
      usage.setPath(path);
      application.addPageDefinitionUsage(usage);
    }
    if (documentPath != null)
    {
      application.addPageMapEntry(documentPath, usage.getId());
    }
    usage.findOrCreatePageDefinition();
    return usage;
  }

  /** The page definition of a document, with its usage and page map entry, made when missing. */
  public static PageDefinition findOrCreatePageDefinition(Application application, Project project, URL documentUrl)
  {
    String rel = NodeManager.getInstance().getRelativePath(project, documentUrl);
    String uri = getJavaQualifiedName(rel);
    PageDefinitionUsage usage = uri == null ? null : application.getPageDefinitionUsageForURI(uri);
    if (usage == null)
    {
      String path = generateDefaultPageDefinitionName(application, project, documentUrl);
      usage = findOrCreatePageDefinitionUsageFromPath(project, uri, path, application);
    }
    return usage.findOrCreatePageDefinition();
  }

  /** The page definition of the context's node in the context's project. */
  public static PageDefinition findOrCreatePageDefinition(Context context)
  {
    if (context == null || context.getProject() == null || context.getNode() == null)
    {
      return null;
    }
    Project project = context.getProject();
    return findOrCreatePageDefinition(ApplicationManager.findOrCreateApplication(project), project,
                                      context.getNode().getURL());
  }
}
