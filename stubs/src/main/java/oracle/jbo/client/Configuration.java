// Stand-in for the business-components runtime's client configuration (generated login dialogs import it).
package oracle.jbo.client;

public class Configuration
{
}
