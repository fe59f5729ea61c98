// Stand-in for the business-components runtime's default locale context: holds a locale.
package oracle.jbo.common;

import java.util.Locale;

import oracle.jbo.LocaleContext;

public class DefLocaleContext implements LocaleContext
{
  private final Locale locale;

  public DefLocaleContext()
  {
    this(null);
  }

  // A null locale stands for the default locale.
  public DefLocaleContext(Locale locale)
  {
    this.locale = locale;
  }

  public Locale getLocale()
  {
    return locale == null ? Locale.getDefault() : locale;
  }
}
