// Stand-in for the data-binding design time's binding factory: the binding types an application can create.
package oracle.adfdt.model.objects;

import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;

public class DefaultBindingFactoryImpl
{
  private final Map<String, BindingFactoryItem> mItems = new LinkedHashMap<String, BindingFactoryItem>();

  /** A factory with the built-in types of the UI model namespace. */
  public DefaultBindingFactoryImpl()
  {
    String ns = BaseObject.UIMODEL_NAME_SPACE;
    addFactoryItem(new BindingFactoryItem("DCIterator", ns, "iterator", IteratorBinding.class));
    addFactoryItem(new BindingFactoryItem("DCMethodIterator", ns, "methodIterator", IteratorBinding.class));
    addFactoryItem(new BindingFactoryItem("DCPage", ns, "page", PageDefinitionUsage.class));
    addFactoryItem(new BindingFactoryItem("DCVariable", ns, "variable", Variable.class));
    addFactoryItem(new BindingFactoryItem("DCParameter", ns, "parameter", CtrlParameter.class));
    addFactoryItem(new BindingFactoryItem("DCAction", ns, "action", CtrlAction.class));
    addFactoryItem(new BindingFactoryItem("DCMethodAction", ns, "methodAction", CtrlMethodAction.class));
    addFactoryItem(new BindingFactoryItem("DCAttribute", ns, "attributeValues", CtrlValue.class));
    addFactoryItem(new BindingFactoryItem("DCList", ns, "list", CtrlList.class));
    addFactoryItem(new BindingFactoryItem("DCListOfValues", ns, "listOfValues", CtrlListLOV.class));
    addFactoryItem(new BindingFactoryItem("DCButtonBoolean", ns, "button", CtrlBool.class));
    addFactoryItem(new BindingFactoryItem("DCRange", ns, "rangeBinding", CtrlScroll.class));
    addFactoryItem(new BindingFactoryItem("DCShuttle", ns, "shuttleRegion", ShuttleRegion.class));
    addFactoryItem(new BindingFactoryItem("DCGraph", ns, "graph", SingleTableGraph.class));
    addFactoryItem(new BindingFactoryItem("DCNodeDefinition", ns, "nodeDefinition", TreeAccessorTypeBinding.class));
  }

  /** Adds or replaces the item of its type. */
  public void addFactoryItem(BindingFactoryItem item)
  {
    mItems.put(item.getType(), item);
  }

  public BindingFactoryItem getFactoryItem(String type)
  {
    return type == null ? null : mItems.get(type);
  }

  /** The item for an element's namespace and tag; a later item wins over an earlier one. */
  public BindingFactoryItem findFactoryItem(String nameSpace, String tagName)
  {
    BindingFactoryItem found = null;
    for (BindingFactoryItem item : mItems.values())
    {
      if (item.getTagName().equals(tagName)
          && (nameSpace == null || item.getNameSpace() == null || nameSpace.equals(item.getNameSpace())))
      {
        found = item;
      }
    }
    return found;
  }

  public BindingFactoryItem findFactoryItemForClass(Class cls)
  {
    for (BindingFactoryItem item : mItems.values())
    {
      if (item.getBindingClass() == cls)
      {
        return item;
      }
    }
    return null;
  }

  /** A new binding of the given type, not yet on an element; null for an unknown type. */
  public ControlBinding createControlBinding(String type)
  {
    BindingFactoryItem item = getFactoryItem(type);
    if (item == null)
    {
      return null;
    }
    BaseObject obj = item.createObject();
    return obj instanceof ControlBinding ? (ControlBinding)obj : null;
  }

  /** A new object for an element's namespace and tag, not yet on an element; null when no item fits. */
  public BaseObject createObject(String nameSpace, String tagName)
  {
    BindingFactoryItem item = findFactoryItem(nameSpace, tagName);
    return item == null ? null : item.createObject();
  }

  /** An object read from an existing element; null when no item fits it. */
  public BaseObject createObject(Element element)
  {
    String tag = element.getLocalName() != null ? element.getLocalName() : element.getTagName();
    return createObject(element.getNamespaceURI(), tag);
  }
}
