// Stand-in for the data-binding design time's page definition usage: an id for a page definition path (in the application, or nested in a page).
package oracle.adfdt.model.objects;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;

import org.w3c.dom.Element;

public class PageDefinitionUsage extends BaseElementObject implements Executable
{
  public static final String PATH = "path";
  public static final String PARAMETER_TAG = "parameter";

  private PageDefinition mPageDefinition;
  private Application mApplication;

  public PageDefinitionUsage()
  {
  }

  public PageDefinitionUsage(Element element)
  {
    super(element);
  }

  /** The dotted path of the page definition file, e.g. "view.pageDefs.Form1PageDef". */
  /** Whether the name is the usage's id or its page definition's name (the last part of its path), the two forms generated code uses. */
  public boolean isNamed(String name)
  {
    String path = getPath();
    return name != null && (name.equals(getId()) || path != null && name.equals(path.substring(path.lastIndexOf('.') + 1)));
  }

  public String getPath()
  {
    String path = getAttributeValue(PATH);
    if (path == null && mPageDefinition != null)
    {
      path = mPageDefinition.getFullName();
    }
    return path;
  }

  public void setPath(String path)
  {
    setAttributeValue(PATH, path);
  }

  public Application getApplication()
  {
    return mApplication != null ? mApplication : super.getApplication();
  }

  public void setApplication(Application application)
  {
    mApplication = application;
  }

  /** The page definition the usage names, read from the application's project when not yet known. */
  public PageDefinition getPageDefinition()
  {
    if (mPageDefinition == null && getPath() != null && getApplication() != null)
    {
      mPageDefinition = PageDefinitionManager.findPageDefinition(getApplication().getProject(), getPath());
    }
    return mPageDefinition;
  }

  public void setPageDefinition(PageDefinition pageDefinition)
  {
    mPageDefinition = pageDefinition;
    if (pageDefinition != null && pageDefinition.getFullName() != null)
    {
      setPath(pageDefinition.getFullName());
    }
  }

  public void setBindingContainer(PageDefinition container)
  {
    if (getApplication() != null && container != null && container.getApplication() == null)
    {
      container.setApplication(getApplication());
    }
    super.setBindingContainer(container);
    if (mApplication != null && container != null)
    {
      // In the application a usage's "binding container" is the page definition it names.
      setPageDefinition(container);
    }
  }

  /** The page definition of the usage, made (and written with the application's project) when missing. */
  public PageDefinition findOrCreatePageDefinition()
  {
    PageDefinition def = getPageDefinition();
    if (def == null && getPath() != null && getApplication() != null)
    {
      def = PageDefinitionManager.createPageDefinition(getApplication().getProject(), getPath());
      mPageDefinition = def;
    }
    return def;
  }

  public void addParameter(String id, String value)
  {
    Element el = getDocument().createElementNS(getElement().getNamespaceURI(), PARAMETER_TAG);
    el.setAttribute(ID, id);
    el.setAttribute("value", value);
    getElement().appendChild(el);
  }

  /** Parameter ids to their values, in order. */
  public Map getParameters()
  {
    Map map = new LinkedHashMap();
    for (Element el : getChildElements(PARAMETER_TAG))
    {
      map.put(el.getAttribute(ID), el.getAttribute("value"));
    }
    return map;
  }
}
