// Stand-in for the business-components runtime's connection property names.
package oracle.jbo;

public interface JboContext
{
  String SECURITY_PRINCIPAL = "java.naming.security.principal";
  String SECURITY_CREDENTIALS = "java.naming.security.credentials";
}
