// Stand-in for the data-binding design time's binding kind: the namespace and tag of the element to create.
package oracle.adfdt.model.binding;

public class BindingInfo
{
  private final String mNameSpace;
  private final String mTagName;

  public BindingInfo(String nameSpace, String tagName)
  {
    mNameSpace = nameSpace;
    mTagName = tagName;
  }

  public String getNameSpace()
  {
    return mNameSpace;
  }

  public String getTagName()
  {
    return mTagName;
  }
}
