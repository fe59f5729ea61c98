// Stand-in for the data-binding design time's registry of binding factories, asked when elements are read back.
package oracle.adfdt.model.managers;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.BindingFactoryItem;
import oracle.adfdt.model.objects.DefaultBindingFactoryImpl;

import org.w3c.dom.Element;

public class FactoryManager
{
  private static FactoryManager sInstance;

  private final List<DefaultBindingFactoryImpl> mFactories = new ArrayList<DefaultBindingFactoryImpl>();
  private DefaultBindingFactoryImpl mDefaultFactory;

  public static synchronized FactoryManager getInstance()
  {
    if (sInstance == null)
    {
      sInstance = new FactoryManager();
    }
    return sInstance;
  }

  public void registerFactory(DefaultBindingFactoryImpl factory)
  {
    if (factory != null && !mFactories.contains(factory))
    {
      mFactories.add(factory);
    }
  }

  public List getFactories()
  {
    return new ArrayList<DefaultBindingFactoryImpl>(mFactories);
  }

  /** The factory of the built-in types; made on first use. */
  public synchronized DefaultBindingFactoryImpl getDefaultFactory()
  {
    if (mDefaultFactory == null)
    {
      mDefaultFactory = new DefaultBindingFactoryImpl();
    }
    return mDefaultFactory;
  }

  /** Registered factories last to first, then the built-in one. */
  private List<DefaultBindingFactoryImpl> lookupOrder(DefaultBindingFactoryImpl first)
  {
    List<DefaultBindingFactoryImpl> list = new ArrayList<DefaultBindingFactoryImpl>();
    if (first != null)
    {
      list.add(first);
    }
    for (int i = mFactories.size() - 1; i >= 0; i--)
    {
      list.add(mFactories.get(i));
    }
    list.add(getDefaultFactory());
    return list;
  }

  public BindingFactoryItem findFactoryItem(DefaultBindingFactoryImpl first, String nameSpace, String tagName)
  {
    for (DefaultBindingFactoryImpl f : lookupOrder(first))
    {
      BindingFactoryItem item = f.findFactoryItem(nameSpace, tagName);
      if (item != null)
      {
        return item;
      }
    }
    return null;
  }

  public BindingFactoryItem findFactoryItemForType(DefaultBindingFactoryImpl first, String type)
  {
    for (DefaultBindingFactoryImpl f : lookupOrder(first))
    {
      BindingFactoryItem item = f.getFactoryItem(type);
      if (item != null)
      {
        return item;
      }
    }
    return null;
  }

  public BindingFactoryItem findFactoryItemForClass(Class cls)
  {
    for (DefaultBindingFactoryImpl f : lookupOrder(null))
    {
      BindingFactoryItem item = f.findFactoryItemForClass(cls);
      if (item != null)
      {
        return item;
      }
    }
    return null;
  }

  /** An object for an element read from a file, of the class a factory gives its tag; null when none does. */
  public BaseObject createObject(DefaultBindingFactoryImpl first, Element element)
  {
    String tag = element.getLocalName() != null ? element.getLocalName() : element.getTagName();
    BindingFactoryItem item = findFactoryItem(first, element.getNamespaceURI(), tag);
    return item == null ? null : item.createObject();
  }

  public String findTagForClass(Class cls)
  {
    BindingFactoryItem item = findFactoryItemForClass(cls);
    return item == null ? null : item.getTagName();
  }

  public String findNameSpaceForClass(Class cls)
  {
    BindingFactoryItem item = findFactoryItemForClass(cls);
    return item == null ? null : item.getNameSpace();
  }
}
