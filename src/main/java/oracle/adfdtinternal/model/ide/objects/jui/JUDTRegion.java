package oracle.adfdtinternal.model.ide.objects.jui;

import java.beans.PropertyVetoException;

import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;

/**
 * A table column's region cell editor (RegionDef element): a region panel class (PanelClass)
 * and the id of the nested page entry of the page definition that binds it (PanelPageDef).
 */
public class JUDTRegion extends BaseElementObject
{
  public static final String TAG = "RegionDef";
  public static final String REGION_PANEL = "Region Panel";
  public static final String PANEL_CLASS = "PanelClass";
  public static final String PANEL_PAGE_DEF = "PanelPageDef";

  /**
   * Values chosen in the region editor. Their setters do not write the element; while a field is
   * null, its getter reads the stored attribute instead.
   */
  private String mSelection;
  private String mPageDefId;
  private String mPageDefName;
  private String mPageDefPackageName;

  public JUDTRegion()
  {
  }

  /** The editor's name as the column's editor choices show it. */
  public String getTitle()
  {
    // Fixed text, not read from the element.
    return REGION_PANEL;
  }

  public String getRegionPanelClass()
  {
    return getAttributeValue(PANEL_CLASS);
  }

  public void setPanelClassAttr(String className)
  {
    setAttributeValue(PANEL_CLASS, className);
  }

  public void setPanelPageDefAttr(String id)
  {
    setAttributeValue(PANEL_PAGE_DEF, id);
  }

  /** The class chosen in the region editor; the stored panel class until one is chosen. */
  public String getSelection()
  {
    return mSelection != null ? mSelection : getRegionPanelClass();
  }

  public void setSelection(String className)
  {
    mSelection = className;
  }

  /** The id of the nested page entry; the stored one until another is set. */
  public String getPageDefId()
  {
    return mPageDefId != null ? mPageDefId : getAttributeValue(PANEL_PAGE_DEF);
  }

  public void setPageDefId(String id)
  {
    mPageDefId = id;
  }

  /** The page definition's name, e.g. "DeptPanelPageDef"; from the nested page entry's path until set. */
  public String getPageDefName()
  {
    if (mPageDefName != null)
    {
      return mPageDefName;
    }
    String path = getPageDefPath();
    // For example, "view.pageDefs.DeptPanelPageDef" gives "DeptPanelPageDef". A path without a dot
    // is returned whole.
    return path == null ? null : path.substring(path.lastIndexOf('.') + 1);
  }

  public void setPageDefName(String name)
  {
    mPageDefName = name;
  }

  /** The page definition's package, e.g. "view.pageDefs"; from the nested page entry's path until set. */
  public String getPageDefPackageName()
  {
    if (mPageDefPackageName != null)
    {
      return mPageDefPackageName;
    }
    String path = getPageDefPath();
    // A path without a dot has no package, so the result is null.
    return path == null || path.lastIndexOf('.') < 0 ? null : path.substring(0, path.lastIndexOf('.'));
  }

  public void setPageDefPackageName(String packageName)
  {
    mPageDefPackageName = packageName;
  }

  private String getPageDefPath()
  {
    PageDefinition container = getBindingContainer();
    String id = getAttributeValue(PANEL_PAGE_DEF);
    // Null when there is no binding container, no PanelPageDef, or no nested entry with that id.
    PageDefinitionUsage usage = container == null || id == null ? null : container.findNestedContainer(id);
    return usage == null ? null : usage.getPath();
  }

  /**
   * Adds to the page definition the nested page entry with the id for the page definition
   * "packageName.name", unless it has an entry with that id already.
   */
  public static void createPageEntry(PageDefinition container, String id, String packageName, String name)
  {
    // An existing entry with the id is kept as it is, even if its path differs.
    if (container == null || id == null || name == null || container.findNestedContainer(id) != null)
    {
      return;
    }
    PageDefinitionUsage usage = container.createPageDefinitionUsage();
    try
    {
      usage.setId(id);
    }
    catch (PropertyVetoException e)
    {
      // A vetoed id becomes an unchecked exception, and the entry is not added.
      throw new IllegalStateException(e);
    }
    // For example, "view.pageDefs" and "DeptPanelPageDef" give "view.pageDefs.DeptPanelPageDef". A
    // null or empty package gives the name alone.
    usage.setPath(packageName == null || packageName.length() == 0 ? name : packageName + "." + name);
    // Added only after its id and path are set.
    container.addNestedContainer(usage);
  }
}
