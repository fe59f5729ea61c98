// Stand-in for the data-binding design time's application: the DataBindings.cpx document of page map, page definition usages and data controls.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl;
import oracle.ide.model.Project;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Application extends BaseObject
{
  public static final String TAG = "Application";
  public static final String PACKAGE = "Package";
  public static final String CLIENT_TYPE = "ClientType";
  public static final String PAGE_MAP = "pageMap";
  public static final String PAGE_USAGES = "pageDefinitionUsages";
  public static final String DATA_CONTROL_USAGES = "dataControlUsages";

  private final Map<String, PageDefinitionUsage> mUsages = new LinkedHashMap<String, PageDefinitionUsage>();
  private final Map<String, DataControl> mDataControls = new LinkedHashMap<String, DataControl>();
  private DefaultBindingFactoryImpl mFactory;
  private Project mProject;
  private Object mNodeObject;

  public Application()
  {
    this(newDocument());
  }

  /** The application of a document: the document's root, made when the document is empty. */
  public Application(Document document)
  {
    super(rootOf(document));
    for (Element el : childElements(getChildElement(PAGE_USAGES, false), null))
    {
      PageDefinitionUsage usage = new PageDefinitionUsage(el);
      usage.setApplication(this);
      mUsages.put(usage.getId(), usage);
    }
    for (Element el : childElements(getChildElement(DATA_CONTROL_USAGES, false), null))
    {
      DataControl dc = JUDTBC4JDataControl.TAG.equals(el.getLocalName()) ? new JUDTBC4JDataControl(el)
        : new DataControl(el);
      dc.setApplication(this);
      mDataControls.put(dc.getId(), dc);
    }
  }

  private static Element rootOf(Document document)
  {
    Element root = document.getDocumentElement();
    if (root == null)
    {
      root = document.createElementNS(APPLICATION_NAME_SPACE, TAG);
      document.appendChild(root);
    }
    return root;
  }

  public Project getProject()
  {
    return mProject;
  }

  public void setProject(Project project)
  {
    mProject = project;
  }

  public Object getNodeObjectAsObject()
  {
    return mNodeObject;
  }

  public void setNodeObject(Object nodeObject)
  {
    mNodeObject = nodeObject;
  }

  public String getPackageName()
  {
    return getAttributeValue(PACKAGE);
  }

  public void setPackageName(String packageName)
  {
    setAttributeValue(PACKAGE, packageName);
  }

  /** The dotted name of the .cpx file, e.g. "view.DataBindings". */
  public String getFullName()
  {
    String pkg = getPackageName();
    return pkg == null || pkg.length() == 0 ? getId() : pkg + "." + getId();
  }

  public String getClientType()
  {
    return getAttributeValue(CLIENT_TYPE);
  }

  public void setClientType(String clientType)
  {
    setAttributeValue(CLIENT_TYPE, clientType);
  }

  /** The factory the application's pages create bindings with (kept in memory). */
  public DefaultBindingFactoryImpl getControlBindingFactory()
  {
    return mFactory;
  }

  public void setControlBindingFactory(DefaultBindingFactoryImpl factory)
  {
    mFactory = factory;
  }

  // ---- page map: document path to page definition usage id

  public void addPageMapEntry(String path, String usageId)
  {
    Element entry = findPageMapElement(path);
    if (entry == null)
    {
      Element map = getChildElement(PAGE_MAP, true);
      entry = getDocument().createElementNS(map.getNamespaceURI(), "page");
      entry.setAttribute("path", path);
      map.appendChild(entry);
    }
    entry.setAttribute("usageId", usageId);
  }

  public String findPageMapEntry(String path)
  {
    Element entry = findPageMapElement(path);
    return entry == null ? null : entry.getAttribute("usageId");
  }

  public void removePageMapEntry(String path)
  {
    Element entry = findPageMapElement(path);
    if (entry != null)
    {
      entry.getParentNode().removeChild(entry);
    }
  }

  private Element findPageMapElement(String path)
  {
    if (path == null)
    {
      return null;
    }
    for (Element e : childElements(getChildElement(PAGE_MAP, false), "page"))
    {
      if (path.equals(e.getAttribute("path")))
      {
        return e;
      }
    }
    return null;
  }

  // ---- page definition usages

  public PageDefinitionUsage createPageDefinitionUsage()
  {
    PageDefinitionUsage usage = new PageDefinitionUsage();
    usage.initializeFromElement(getTransactionManager(), getDocument().createElementNS(APPLICATION_NAME_SPACE, "page"));
    usage.setApplication(this);
    return usage;
  }

  public void addPageDefinitionUsage(PageDefinitionUsage usage)
  {
    if (usage == null)
    {
      return;
    }
    PageDefinitionUsage old = mUsages.get(usage.getId());
    if (old != null && old != usage)
    {
      removeElement(old);
    }
    usage.setApplication(this);
    adoptChild(getChildElement(PAGE_USAGES, true), usage);
    moveToNameSpace(usage, APPLICATION_NAME_SPACE);
    if (usage.getPath() != null)
    {
      usage.setPath(usage.getPath());
    }
    mUsages.put(usage.getId(), usage);
    firePropertyChange(PAGE_USAGES, old, usage);
  }

  /** The usage of the id, else the one whose page definition has that name. */
  public PageDefinitionUsage findPageDefinitionUsage(String id)
  {
    if (id == null || mUsages.containsKey(id))
    {
      return id == null ? null : mUsages.get(id);
    }
    return mUsages.values().stream().filter(u -> u.isNamed(id)).findFirst().orElse(null);
  }

  public PageDefinitionUsage getPageDefinitionUsageWithPath(String path)
  {
    for (PageDefinitionUsage u : mUsages.values())
    {
      if (path != null && path.equals(u.getPath()))
      {
        return u;
      }
    }
    return null;
  }

  /** The usage the page map gives a document path. */
  public PageDefinitionUsage getPageDefinitionUsageForURI(String path)
  {
    return findPageDefinitionUsage(findPageMapEntry(path));
  }

  /** Usage ids to usages. */
  public HashMap getPageDefinitionUsages()
  {
    return new HashMap<String, PageDefinitionUsage>(mUsages);
  }

  // ---- data controls

  public ArrayList getDataControlNames()
  {
    return new ArrayList<String>(mDataControls.keySet());
  }

  public ArrayList getDataControls()
  {
    return new ArrayList<DataControl>(mDataControls.values());
  }

  public DataControl findDataControl(String name)
  {
    return name == null ? null : mDataControls.get(name);
  }

  /** The application's usage of the given data control, found by its id. */
  public DataControl findDataControl(DataControl dc)
  {
    return dc == null ? null : findDataControl(dc.getId());
  }

  public void addDataControl(DataControl dc)
  {
    if (dc == null)
    {
      return;
    }
    DataControl old = mDataControls.get(dc.getId());
    if (old != null && old != dc)
    {
      removeElement(old);
    }
    dc.setApplication(this);
    adoptChild(getChildElement(DATA_CONTROL_USAGES, true), dc);
    moveToNameSpace(dc, APPLICATION_NAME_SPACE);
    mDataControls.put(dc.getId(), dc);
    firePropertyChange(DATA_CONTROL_USAGES, old, dc);
  }

  public void removeDataControl(String name)
  {
    DataControl dc = mDataControls.remove(name);
    if (dc != null)
    {
      removeElement(dc);
      firePropertyChange(DATA_CONTROL_USAGES, dc, null);
    }
  }
}
