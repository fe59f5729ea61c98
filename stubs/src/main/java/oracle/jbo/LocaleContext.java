// Stand-in for the business-components runtime's locale context.
package oracle.jbo;

import java.util.Locale;

public interface LocaleContext
{
  Locale getLocale();
}
