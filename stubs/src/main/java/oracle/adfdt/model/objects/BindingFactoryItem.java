// Stand-in for the data-binding design time's binding factory entry: a binding type, its element and its class.
package oracle.adfdt.model.objects;

public class BindingFactoryItem
{
  private final String mType;
  private final String mNameSpace;
  private final String mTagName;
  private final Class mBindingClass;

  public BindingFactoryItem(String type, String nameSpace, String tagName, Class bindingClass)
  {
    mType = type;
    mNameSpace = nameSpace;
    mTagName = tagName;
    mBindingClass = bindingClass;
  }

  public String getType()
  {
    return mType;
  }

  public String getNameSpace()
  {
    return mNameSpace;
  }

  public String getTagName()
  {
    return mTagName;
  }

  public Class getBindingClass()
  {
    return mBindingClass;
  }

  /** A new, element-less instance of the item's class that knows its namespace and tag. */
  public BaseObject createObject()
  {
    try
    {
      BaseObject obj = (BaseObject)mBindingClass.getDeclaredConstructor().newInstance();
      obj.setDefaultTag(mNameSpace, mTagName);
      return obj;
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot create binding of type " + mType, e);
    }
  }

  public String toString()
  {
    return mType;
  }
}
