// Stand-in for the business-components design-time container: reads a project's application modules, view objects and view links from XML files under its sources.
package oracle.jbo.dt.objects;

/*
 * File format (any *.xml file under the project's src/ folder; the root element decides the kind,
 * other XML files are skipped; Package defaults to the file's folder under src/, Name to the file
 * name; every object may hold <UIHint Name=".." Value=".."/> children):
 *
 *   <AppModule Name="DeptModule" Package="model" Extends="model.BaseModule">
 *     <ViewUsage Name="DeptView1" ViewObjectName="model.DeptView"/>
 *     <ViewLinkUsage Name="DeptEmpLink1" ViewLinkObjectName="model.DeptEmpLink"
 *                    SrcViewUsageName="DeptView1" DstViewUsageName="EmpView1"/>
 *     <AppModuleUsage Name="Nested1" AppModuleName="model.OtherModule"/>
 *     <Configuration Name="DeptModuleLocal" DeployPlatform="LOCAL" Libraries="Lib A, Lib B"/>
 *   </AppModule>
 *
 *   <ViewObject Name="DeptView" Package="model" Extends="model.BaseView">
 *     <Attribute Name="Dname" Type="java.lang.String" Label="Name" Tooltip=".." ControlType="100"
 *                DisplayWidth="30" DisplayHeight="1" Mandatory="true" Hidden="false"
 *                Format=".." ShortForm="false" Discriminator="false" DisplayHint="Display"/>
 *   </ViewObject>
 *
 *   <ViewLink Name="DeptEmpLink" Package="model">
 *     <Source ViewObject="model.DeptView" Attributes="Deptno" Accessor="DeptView"/>
 *     <Destination ViewObject="model.EmpView" Attributes="Deptno" Accessor="EmpView"/>
 *   </ViewLink>
 *
 * Configuration attributes become the configuration's properties (DeployPlatform is LOCAL when
 * missing); ControlType is a number or a name (see JboNameUtil.resolveControlType).
 */

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

import oracle.ide.model.Project;
import oracle.jbo.dt.system.SysIde;

public class JboApplication
{
  private static final Map<String, JboApplication> CACHE = new HashMap<String, JboApplication>();

  private final File sourceDir;
  private final String stamp;
  private final Map<String, JboAppModule> appModules = new LinkedHashMap<String, JboAppModule>();
  private final Map<String, JboView> views = new LinkedHashMap<String, JboView>();
  private final Map<String, JboViewLink> viewLinks = new LinkedHashMap<String, JboViewLink>();
  private final Map<String, JboPackage> packages = new HashMap<String, JboPackage>();

  private JboApplication(File sourceDir, String stamp)
  {
    this.sourceDir = sourceDir;
    this.stamp = stamp;
  }

  /** The business components of the project's sources; read again when an XML file there changed. */
  public static synchronized JboApplication getApplication(Project project)
  {
    File dir = project.getSourceDirectory();
    List<File> files = new ArrayList<File>();
    listXmlFiles(dir, files);
    StringBuilder stamp = new StringBuilder();
    for (File f : files)
    {
      stamp.append(f.getPath()).append(':').append(f.lastModified()).append(':').append(f.length()).append(';');
    }
    String key = dir.getAbsolutePath();
    JboApplication app = CACHE.get(key);
    if (app == null || !app.stamp.equals(stamp.toString()))
    {
      app = new JboApplication(dir, stamp.toString());
      app.read(files);
      CACHE.put(key, app);
    }
    return app;
  }

  private static void listXmlFiles(File dir, List<File> out)
  {
    File[] children = dir.listFiles();
    if (children == null)
    {
      return;
    }
    java.util.Arrays.sort(children);
    for (File f : children)
    {
      if (f.isDirectory())
      {
        listXmlFiles(f, out);
      }
      else if (f.getName().endsWith(".xml"))
      {
        out.add(f);
      }
    }
  }

  private void read(List<File> files)
  {
    DocumentBuilder builder;
    try
    {
      builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
    for (File f : files)
    {
      Element root;
      try
      {
        root = builder.parse(f).getDocumentElement();
      }
      catch (Exception e)
      {
        continue; // not well-formed: not a business component
      }
      String kind = root.getNodeName();
      if (!kind.equals("AppModule") && !kind.equals("ViewObject") && !kind.equals("ViewLink"))
      {
        continue;
      }
      if (!root.hasAttribute("Name"))
      {
        String n = f.getName();
        root.setAttribute("Name", n.substring(0, n.length() - ".xml".length()));
      }
      String pkg = root.hasAttribute("Package") ? root.getAttribute("Package") : packageOf(f);
      if (kind.equals("AppModule"))
      {
        JboAppModule am = new JboAppModule(root, pkg, this);
        appModules.put(am.getFullName(), am);
      }
      else if (kind.equals("ViewObject"))
      {
        JboView view = new JboView(root, pkg, this);
        views.put(view.getFullName(), view);
      }
      else
      {
        JboViewLink link = new JboViewLink(root, pkg, this);
        viewLinks.put(link.getFullName(), link);
      }
    }
  }

  // "src/model/sub/X.xml" gives "model.sub".
  private String packageOf(File f)
  {
    String base = sourceDir.getAbsolutePath();
    String parent = f.getParentFile().getAbsolutePath();
    if (!parent.startsWith(base) || parent.length() == base.length())
    {
      return "";
    }
    return parent.substring(base.length() + 1).replace(File.separatorChar, '.');
  }

  public File getSourceDirectory()
  {
    return sourceDir;
  }

  /** The application modules, in file order. */
  public ArrayList getAppModules()
  {
    return new ArrayList(appModules.values());
  }

  List<JboAppModule> getAppModuleObjects()
  {
    return new ArrayList<JboAppModule>(appModules.values());
  }

  public JboAppModule findAppModule(String fullName)
  {
    return fullName == null ? null : appModules.get(fullName);
  }

  /** The first module of the package that has a configuration of that name, or null. */
  public JboAppModule findAppModuleByConfiguration(String packageName, String configName)
  {
    for (JboAppModule am : appModules.values())
    {
      if ((packageName == null || am.getPackageName().equals(packageName))
          && am.getConfiguration(configName) != null)
      {
        return am;
      }
    }
    return null;
  }

  /** The application modules of a package, in file order. */
  public ArrayList getAppModulesInPackage(String packageName)
  {
    ArrayList result = new ArrayList();
    for (JboAppModule am : appModules.values())
    {
      if (am.getPackageName().equals(packageName))
      {
        result.add(am);
      }
    }
    return result;
  }

  public JboView findView(String fullName)
  {
    return fullName == null ? null : views.get(fullName);
  }

  /** Every view object of the project by full name. */
  public HashMap getAllViewsMap()
  {
    return new LinkedHashMap(views);
  }

  public JboViewLink findViewLink(String fullName)
  {
    return fullName == null ? null : viewLinks.get(fullName);
  }

  public List<JboViewLink> getViewLinks()
  {
    return new ArrayList<JboViewLink>(viewLinks.values());
  }

  public synchronized JboPackage getPackage(String name)
  {
    JboPackage p = packages.get(name);
    if (p == null)
    {
      p = new JboPackage(name, this);
      packages.put(name, p);
    }
    return p;
  }

  /** Whether the class is, extends or implements the given type, judged from the project's sources or else the class path; the last flag is not used. */
  public static boolean isClassAssignableFrom(Project project, String superName, String className, boolean flag)
  {
    return SysIde.getJavaUtil().isAssignable(project, superName, className);
  }
}
