// Stand-in for the data-binding design time's tree rule: which attributes and accessors a tree shows for one type of row.
package oracle.adfdt.model.objects;

import org.w3c.dom.Element;

public class TreeAccessorTypeBinding extends BaseElementObject
{
  public TreeAccessorTypeBinding()
  {
  }

  public TreeAccessorTypeBinding(Element element)
  {
    super(element);
  }

  public String getTypebindingName()
  {
    return getAttributeValue("Name");
  }

  public void setTypebindingName(String name)
  {
    setAttributeValue("Name", name);
  }

  public String getViewDefName()
  {
    return getAttributeValue("DefName");
  }

  public void setViewDefName(String name)
  {
    setAttributeValue("DefName", name);
  }

  public void setViewInstanceName(String name)
  {
    setAttributeValue("InstanceName", name);
  }

  public String[] getAttrNames()
  {
    return getArrayValue("AttrNames");
  }

  public void setAttrNames(String[] names)
  {
    setArrayValue("AttrNames", names);
  }

  public String[] getAccessorNamesArray()
  {
    return getArrayValue("Accessors");
  }

  public void setAccessorNamesArray(String[] names)
  {
    setArrayValue("Accessors", names);
  }
}
