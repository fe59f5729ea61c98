// Stand-in for the data-binding design time's list binding: an attribute set from a list (iterator-based or static).
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

public class CtrlList extends CtrlValue
{
  public static final String LIST_OPER_MODE = "ListOperMode";
  public static final String LIST_ITER = "ListIter";
  public static final String LIST_DISPLAY_ATTR_NAMES = "ListDisplayAttrNames";
  public static final String LIST_ATTR_NAMES = "ListAttrNames";
  public static final String SERVER_LIST_BINDING = "ServerListBinding";
  public static final String STATIC_LIST = "StaticList";

  private boolean mShowAllModes = true;

  public CtrlList()
  {
  }

  public CtrlList(Element element)
  {
    super(element);
  }

  /** 0 sets an attribute from the list, 1 navigates the list's iterator, 2 selects many. */
  public int getListOperMode()
  {
    return getIntValue(LIST_OPER_MODE, 0);
  }

  public void setListOperMode(int mode)
  {
    setIntValue(LIST_OPER_MODE, mode);
  }

  public String getListIteratorBindingName()
  {
    return getAttributeValue(LIST_ITER);
  }

  public void setListIteratorBindingName(String name)
  {
    setAttributeValue(LIST_ITER, name);
  }

  public String[] getListDisplayAttrNames()
  {
    return getArrayValue(LIST_DISPLAY_ATTR_NAMES);
  }

  public void setListDisplayAttrNames(String[] names)
  {
    setArrayValue(LIST_DISPLAY_ATTR_NAMES, names);
  }

  public String[] getListAttrNames()
  {
    return getArrayValue(LIST_ATTR_NAMES);
  }

  public void setListAttrNames(String[] names)
  {
    setArrayValue(LIST_ATTR_NAMES, names);
  }

  public String getServerListBindingName()
  {
    return getAttributeValue(SERVER_LIST_BINDING);
  }

  public boolean isStaticList()
  {
    return getBooleanValue(STATIC_LIST, false);
  }

  public void setStaticList(boolean staticList)
  {
    setBooleanValue(STATIC_LIST, staticList);
  }

  /** The values of a static list: the Value attributes of its Item children. */
  public String[] getValueList()
  {
    List<String> list = new ArrayList<String>();
    Element values = getChildElement("ValueList", false);
    if (values != null)
    {
      for (Element item : childElements(values, "Item"))
      {
        list.add(item.getAttribute("Value"));
      }
    }
    return list.toArray(new String[0]);
  }

  public void setValueList(List values)
  {
    Element old = getChildElement("ValueList", false);
    if (old != null)
    {
      getElement().removeChild(old);
    }
    if (values == null)
    {
      return;
    }
    Element list = getChildElement("ValueList", true);
    for (Object v : values)
    {
      Element item = getDocument().createElementNS(list.getNamespaceURI(), "Item");
      item.setAttribute("Value", String.valueOf(v));
      list.appendChild(item);
    }
  }

  /** Whether the list editor may offer every list mode; kept in memory only. */
  public boolean canShowAllModes()
  {
    return mShowAllModes;
  }

  public void setShowAllModes(boolean showAllModes)
  {
    mShowAllModes = showAllModes;
  }

  public boolean hasCustomDialog()
  {
    return true;
  }

  /** A dropped list asks for its list source. */
  public boolean showEditorDialogAfterDragNDrop()
  {
    return true;
  }
}
