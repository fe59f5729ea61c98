// Stand-in for the data-binding design time's IDE helpers: the nodes and projects of applications and page definitions, and template text.
package oracle.adfdtinternal.model.ide.jdev;

import java.io.StringWriter;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.adfdtinternal.model.ide.objects.ApplicationNodeObject;
import oracle.adfdtinternal.model.ide.objects.PageDefinitionNodeObject;
import oracle.ide.model.Project;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;

public final class JdevUtils
{
  private static VelocityEngine sEngine;

  private JdevUtils()
  {
  }

  public static ApplicationNodeObject getApplicationNodeObject(Application application)
  {
    Object o = application == null ? null : application.getNodeObjectAsObject();
    return o instanceof ApplicationNodeObject ? (ApplicationNodeObject)o : null;
  }

  public static CpxNode getApplicationNode(Application application)
  {
    ApplicationNodeObject o = getApplicationNodeObject(application);
    return o == null ? null : (CpxNode)o.getNode();
  }

  /** The page definition's node object; a page definition in no node gets one whose node has no file until a project is set. */
  public static PageDefinitionNodeObject getPageDefinitionNodeObject(PageDefinition pageDef)
  {
    if (pageDef == null)
    {
      return null;
    }
    if (!(pageDef.getNodeObjectAsObject() instanceof PageDefinitionNodeObject))
    {
      new BindingContainerXmlNode().setContainer(pageDef);
    }
    return (PageDefinitionNodeObject)pageDef.getNodeObjectAsObject();
  }

  public static BindingContainerXmlNode getPageDefinitionNode(PageDefinition pageDef)
  {
    Object o = pageDef == null ? null : pageDef.getNodeObjectAsObject();
    return o instanceof PageDefinitionNodeObject ? (BindingContainerXmlNode)((PageDefinitionNodeObject)o).getNode() : null;
  }

  /** The project of the page definition's node, else of its application. */
  public static Project getPageDefinitionProject(PageDefinition pageDef)
  {
    BindingContainerXmlNode node = getPageDefinitionNode(pageDef);
    if (node != null && node.getProject() != null)
    {
      return node.getProject();
    }
    return pageDef == null || pageDef.getApplication() == null ? null : pageDef.getApplication().getProject();
  }

  /** Whether the project already reaches the data control: it defines it, or its application holds it. */
  public static boolean isAlreadyAvailable(DataControl dc, Project project)
  {
    if (dc == null || project == null)
    {
      return false;
    }
    if (dc.getDefProject() == project)
    {
      return true;
    }
    Application app = ApplicationManager.findApplication(project);
    return app != null && app.findDataControl(dc.getId()) != null;
  }

  /** Sets the project up for the data control's runtime; the host keeps no libraries here, so nothing is done. */
  public static void runDataControlProjectConfigurer(DataControl dc, Project project)
  {
  }

  /** The template text merged with the values (Velocity syntax, e.g. "${Name}"). */
  public static String processVelocityTemplate(String template, Hashtable values)
  {
    if (template == null)
    {
      return null;
    }
    VelocityContext context = new VelocityContext();
    if (values != null)
    {
      for (Iterator it = values.entrySet().iterator(); it.hasNext(); )
      {
        Map.Entry e = (Map.Entry)it.next();
        context.put(String.valueOf(e.getKey()), e.getValue());
      }
    }
    StringWriter out = new StringWriter();
    try
    {
      engine().evaluate(context, out, "template", template);
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot process template: " + e.getMessage(), e);
    }
    return out.toString();
  }

  private static synchronized VelocityEngine engine() throws Exception
  {
    if (sEngine == null)
    {
      VelocityEngine engine = new VelocityEngine();
      engine.setProperty("runtime.log.logsystem.class", "org.apache.velocity.runtime.log.NullLogChute");
      engine.init();
      sEngine = engine;
    }
    return sEngine;
  }
}
