// Stand-in for the data-binding design time's plain metadata object: a name, a kind, a parent and properties.
package oracle.adfdtinternal.model.ide.meta;

import java.util.Hashtable;

import oracle.binding.meta.Definition;
import oracle.binding.meta.NamedDefinition;

public class NamedDefinitionImpl implements NamedDefinition
{
  private final String mName;
  private final int mType;
  private Definition mParent;
  private final Hashtable mProperties = new Hashtable();

  public NamedDefinitionImpl(String name, int type, Definition parent)
  {
    mName = name;
    mType = type;
    mParent = parent;
  }

  public String getName()
  {
    return mName;
  }

  /** The names of the named parents and this one, joined by dots. */
  public String getFullName()
  {
    if (mParent instanceof NamedDefinition && ((NamedDefinition)mParent).getFullName() != null)
    {
      return ((NamedDefinition)mParent).getFullName() + "." + mName;
    }
    return mName;
  }

  public int getDefinitionType()
  {
    return mType;
  }

  public Definition getDefinitionParent()
  {
    return mParent;
  }

  public void setDefinitionParent(Definition parent)
  {
    mParent = parent;
  }

  public Object getProperty(String name)
  {
    return name == null ? null : mProperties.get(name);
  }

  /** Sets a property; null removes it. */
  public void setProperty(String name, Object value)
  {
    if (value == null)
    {
      mProperties.remove(name);
    }
    else
    {
      mProperties.put(name, value);
    }
  }

  public Hashtable getProperties()
  {
    return mProperties;
  }

  public String toString()
  {
    return mName;
  }
}
