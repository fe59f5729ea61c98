// Stand-in for the data-binding runtime's binding context: named entries (data controls, parameters) and a locale context.
package oracle.adf.model;

import java.util.HashMap;
import java.util.Map;

import oracle.jbo.LocaleContext;

public class BindingContext
{
  private final Map<Object, Object> entries = new HashMap<Object, Object>();
  private LocaleContext localeContext;

  public Object put(Object key, Object value)
  {
    return entries.put(key, value);
  }

  public Object get(Object key)
  {
    return entries.get(key);
  }

  public void setLocaleContext(LocaleContext localeContext)
  {
    this.localeContext = localeContext;
  }
}
