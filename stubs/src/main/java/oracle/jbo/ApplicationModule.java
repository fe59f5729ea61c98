// Stand-in for the business-components runtime's application module.
package oracle.jbo;

public interface ApplicationModule
{
  void fetchAttributeProperties(String[] voNames, String[][] attrNames, LocaleContext locale);
}
