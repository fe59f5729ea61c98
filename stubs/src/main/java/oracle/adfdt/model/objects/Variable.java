// Stand-in for the data-binding design time's page variable: a named, typed value of a page definition.
package oracle.adfdt.model.objects;

import org.w3c.dom.Element;

public class Variable extends BaseElementObject
{
  public Variable()
  {
  }

  public Variable(Element element)
  {
    super(element);
  }

  public String getId()
  {
    return getName();
  }

  public String getName()
  {
    return getAttributeValue("Name");
  }

  public void setName(String name)
  {
    setAttributeValue("Name", name);
  }

  public String getType()
  {
    return getAttributeValue("Type");
  }

  public void setType(String type)
  {
    setAttributeValue("Type", type);
  }
}
