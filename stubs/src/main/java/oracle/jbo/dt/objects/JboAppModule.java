// Stand-in for the business-components design-time application module: view usages, view link usages, nested modules, configurations and client methods.
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class JboAppModule extends JboBaseObject
{
  private final List<JboViewReference> viewRefs = new ArrayList<JboViewReference>();
  private final List<JboViewLinkUsage> viewLinkUsages = new ArrayList<JboViewLinkUsage>();
  private final List<JboAppModuleReference> modules = new ArrayList<JboAppModuleReference>();
  private final List<Hashtable> configurations = new ArrayList<Hashtable>();
  private final List<Element> clientMethods = new ArrayList<Element>();

  JboAppModule(Element element, String packageName, JboApplication container)
  {
    super(element, packageName, container);
    for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (!(n instanceof Element))
      {
        continue;
      }
      Element e = (Element)n;
      if ("ViewUsage".equals(e.getNodeName()))
      {
        viewRefs.add(new JboViewReference(e, this));
      }
      else if ("ViewLinkUsage".equals(e.getNodeName()))
      {
        viewLinkUsages.add(new JboViewLinkUsage(e, this));
      }
      else if ("AppModuleUsage".equals(e.getNodeName()))
      {
        modules.add(new JboAppModuleReference(e, this));
      }
      else if ("Configuration".equals(e.getNodeName()))
      {
        configurations.add(readConfiguration(e));
      }
      else if ("ClientMethod".equals(e.getNodeName()))
      {
        clientMethods.add(e);
      }
    }
  }

  // All attributes of the element; AppModule is this module's full name, DeployPlatform is LOCAL unless given.
  private Hashtable readConfiguration(Element e)
  {
    Hashtable config = new Hashtable();
    NamedNodeMap attrs = e.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
    {
      config.put(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
    }
    config.put("AppModule", getFullName());
    if (!config.containsKey("DeployPlatform"))
    {
      config.put("DeployPlatform", "LOCAL");
    }
    return config;
  }

  /** The module named by the Extends attribute, or null. */
  public JboAppModule getExtendedAppModule()
  {
    String parent = getProperty("Extends");
    return parent == null ? null : getXMLContainer().findAppModule(parent);
  }

  /** This module's own view usages. */
  public ArrayList getViewReferenceList()
  {
    return new ArrayList(viewRefs);
  }

  /** The view usages of the extended module first, then this module's own. */
  public ArrayList getExtendedViewReferenceList()
  {
    ArrayList result = new ArrayList();
    JboAppModule parent = getExtendedAppModule();
    if (parent != null && parent != this)
    {
      result.addAll(parent.getExtendedViewReferenceList());
    }
    result.addAll(viewRefs);
    return result;
  }

  /** The view link usages of the extended module first, then this module's own. */
  public ArrayList getExtendedViewLinkUsagesList()
  {
    ArrayList result = new ArrayList();
    JboAppModule parent = getExtendedAppModule();
    if (parent != null && parent != this)
    {
      result.addAll(parent.getExtendedViewLinkUsagesList());
    }
    result.addAll(viewLinkUsages);
    return result;
  }

  /** The nested application module usages. */
  public ArrayList getModuleList()
  {
    return new ArrayList(modules);
  }

  public JboViewReference findViewReference(String usageName)
  {
    for (Object o : getExtendedViewReferenceList())
    {
      if (((JboViewReference)o).getName().equals(usageName))
      {
        return (JboViewReference)o;
      }
    }
    return null;
  }

  /** The view usage, view link usage or nested module usage of that name, or null. */
  public JboNamedObject findContainedObjectByName(String name)
  {
    JboViewReference ref = findViewReference(name);
    if (ref != null)
    {
      return ref;
    }
    for (Object o : getExtendedViewLinkUsagesList())
    {
      if (((JboNamedObject)o).getName().equals(name))
      {
        return (JboNamedObject)o;
      }
    }
    for (JboAppModuleReference m : modules)
    {
      if (m.getName().equals(name))
      {
        return m;
      }
    }
    return null;
  }

  /** The names of the module's <Configuration> elements, in file order. */
  public ArrayList getConfigurationNames()
  {
    ArrayList result = new ArrayList();
    for (Hashtable c : configurations)
    {
      result.add(c.get("Name"));
    }
    return result;
  }

  /** A copy of the named configuration's attributes, or null. */
  public Hashtable getConfiguration(String configName)
  {
    for (Hashtable c : configurations)
    {
      if (configName != null && configName.equals(c.get("Name")))
      {
        return new Hashtable(c);
      }
    }
    return null;
  }

  /** The module's client methods: <ClientMethod Name="…" ReturnType="…"> elements with <Parameter Name="…" Type="…"/> children. */
  public List<Element> getClientMethodList()
  {
    return new ArrayList<Element>(clientMethods);
  }

  List<Hashtable> getConfigurations()
  {
    return configurations;
  }
}
