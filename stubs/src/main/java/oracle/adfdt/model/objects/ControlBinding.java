// Stand-in for the data-binding design time's control binding: a page definition's binding of a control to an iterator's attributes.
package oracle.adfdt.model.objects;

import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdtinternal.model.ide.addins.EventHandlerRegistry;
import oracle.adfdtinternal.model.ide.meta.DefinitionContainerImpl;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;

import org.w3c.dom.Element;

public class ControlBinding extends BaseElementObject
{
  public static final String ITER_BINDING = "IterBinding";
  public static final String ATTR_NAMES = "AttrNames";
  public static final String CONTROL_CLASS = "ControlClass";
  public static final String DATA_CONTROL = "DataControl";

  public ControlBinding()
  {
  }

  public ControlBinding(Element element)
  {
    super(element);
  }

  /** Tells the registered listeners of the new id when the binding sits in a page definition. */
  public void setId(String id) throws PropertyVetoException
  {
    String old = getId();
    super.setId(id);
    if (old != null && !old.equals(id) && getBindingContainer() != null)
    {
      EventHandlerRegistry.fireCtrlBindingIdChanged(getBindingContainer(), this, old, id);
    }
  }

  public String getIterBindingName()
  {
    return getAttributeValue(ITER_BINDING);
  }

  public void setIterBindingName(String name)
  {
    setAttributeValue(ITER_BINDING, name);
  }

  /** The iterator of the page definition named by IterBinding. */
  public IteratorBinding getIteratorBinding()
  {
    String name = getIterBindingName();
    PageDefinition container = getBindingContainer();
    return name == null || container == null ? null : container.findIteratorBinding(name);
  }

  public String[] getAttrNames()
  {
    return getArrayValue(ATTR_NAMES);
  }

  /** Sets the attribute names; listeners hear of the names added and removed. */
  public void setAttrNames(String[] names)
  {
    String[] old = getAttrNames();
    setArrayValue(ATTR_NAMES, names);
    if (getBindingContainer() != null)
    {
      List<String> before = old == null ? new ArrayList<String>() : Arrays.asList(old);
      List<String> after = names == null ? new ArrayList<String>() : Arrays.asList(names);
      ArrayList added = new ArrayList();
      ArrayList deleted = new ArrayList();
      for (String s : after)
      {
        if (!before.contains(s))
        {
          added.add(s);
        }
      }
      for (String s : before)
      {
        if (!after.contains(s))
        {
          deleted.add(s);
        }
      }
      if (!added.isEmpty() || !deleted.isEmpty())
      {
        EventHandlerRegistry.fireCtrlValueBindingAttrNamesChanged(getBindingContainer(), this, added, deleted);
      }
    }
  }

  public String getFirstAttribute()
  {
    String[] names = getAttrNames();
    return names == null || names.length == 0 ? null : names[0];
  }

  /** The definitions of the binding's attributes in its AttrNames order; the structure's own where it names none. */
  public DefinitionContainer getAttributeDefinitions()
  {
    IteratorBinding iter = getIteratorBinding();
    StructureDefinition def = iter == null ? null : iter.getDefinition();
    DefinitionContainer all = def == null ? null : def.getAttributeDefinitions();
    String[] names = getAttrNames();
    if (all == null || names == null || names.length == 0)
    {
      return all;
    }
    DefinitionContainerImpl mine = new DefinitionContainerImpl();
    for (String name : names)
    {
      Object found = all.find(name);
      if (found != null)
      {
        mine.add((NamedDefinition)found);
      }
    }
    return mine;
  }

  public String getDataControlName()
  {
    String name = getAttributeValue(DATA_CONTROL);
    if (name == null)
    {
      IteratorBinding iter = getIteratorBinding();
      name = iter == null ? null : iter.getDataControlName();
    }
    return name;
  }

  public void setDataControlName(String name)
  {
    setAttributeValue(DATA_CONTROL, name);
  }

  /** The data control of the binding (its own, else its iterator's), from the application. */
  public DataControl getDataControl()
  {
    String name = getDataControlName();
    Application app = getApplication();
    return name == null || app == null ? null : app.findDataControl(name);
  }

  public void setControlClassName(String name)
  {
    setAttributeValue(CONTROL_CLASS, name);
  }

  public void setDefClassName(String name)
  {
    setAttributeValue("DefClass", name);
  }

  /** Whether the editor framework has an editor for the binding: the metadata of its namespace names a customizer for it. */
  public boolean hasCustomDialog()
  {
    return PageDefinitionManager.getCustomizerClass(getNameSpaceUrl(), getXMLElementTag()) != null;
  }

  /** A dropped binding is made from the dropped definition; plain bindings ask for no editor then. */
  public boolean showEditorDialogAfterDragNDrop()
  {
    return false;
  }

  public String getCustomDialogTitle()
  {
    return getXMLElementTag() + (getId() != null ? " - " + getId() : "");
  }

  /** Whether a binding made from the definition reads its values through an iterator. */
  public boolean requiresIterator(NamedDefinition def)
  {
    if (def instanceof DataControlDefinition)
    {
      return false;
    }
    if (def instanceof OperationDefinition)
    {
      return JSR227Util.operationRequiresIterator((OperationDefinition)def);
    }
    return true;
  }

  /**
   * Fills the binding from a dropped definition: the given attribute names, else the attribute itself,
   * else every attribute of the structure, accessor or data control.
   */
  public void initializeFromDefinition(DataControl dc, NamedDefinition def, Collection attrNames)
  {
    if (getIterBindingName() == null && dc != null)
    {
      setDataControlName(dc.getId());
    }
    List<String> names = new ArrayList<String>();
    if (attrNames != null && !attrNames.isEmpty())
    {
      for (Object o : attrNames)
      {
        names.add(String.valueOf(o));
      }
    }
    else if (def instanceof AttributeDefinition)
    {
      names.add(def.getName());
    }
    else
    {
      StructureDefinition sdef = JSR227Util.getStructure(def);
      if (sdef != null && sdef.getAttributeDefinitions() != null)
      {
        for (Iterator it = sdef.getAttributeDefinitions().iterator(); it.hasNext(); )
        {
          names.add(((NamedDefinition)it.next()).getName());
        }
      }
    }
    if (!names.isEmpty())
    {
      setArrayValue(ATTR_NAMES, names.toArray(new String[names.size()]));
    }
  }

  /** Whether another binding binds the same things: same element kind and same attributes apart from the id. */
  public boolean isSameBinding(ControlBinding other)
  {
    if (other == null || other == this || !getXMLElementTag().equals(other.getXMLElementTag()))
    {
      return false;
    }
    org.w3c.dom.NamedNodeMap mine = getElement().getAttributes();
    org.w3c.dom.NamedNodeMap theirs = other.getElement().getAttributes();
    int count = 0;
    for (int i = 0; i < mine.getLength(); i++)
    {
      org.w3c.dom.Node a = mine.item(i);
      String name = a.getNodeName();
      if (ID.equals(name) || name.startsWith("xmlns"))
      {
        continue;
      }
      count++;
      if (!a.getNodeValue().equals(other.getAttributeValue(name)))
      {
        return false;
      }
    }
    int otherCount = 0;
    for (int i = 0; i < theirs.getLength(); i++)
    {
      String name = theirs.item(i).getNodeName();
      if (!ID.equals(name) && !name.startsWith("xmlns"))
      {
        otherCount++;
      }
    }
    return count == otherCount;
  }
}
