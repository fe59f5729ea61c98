// Stand-in for the data-binding design time's plain attribute definition.
package oracle.adfdtinternal.model.ide.meta;

import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.Definition;

public class AttributeDefinitionImpl extends NamedDefinitionImpl implements AttributeDefinition
{
  private final String mJavaType;
  private boolean mKey;

  public AttributeDefinitionImpl(String name, String javaType, Definition parent)
  {
    super(name, TYPE_ATTRIBUTE, parent);
    mJavaType = javaType;
  }

  public String getJavaTypeString()
  {
    return mJavaType;
  }

  public boolean isKey()
  {
    return mKey;
  }

  public void setKey(boolean key)
  {
    mKey = key;
  }
}
