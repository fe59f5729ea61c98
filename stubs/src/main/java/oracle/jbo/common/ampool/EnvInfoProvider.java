// Stand-in for the business-components runtime's connection information provider.
package oracle.jbo.common.ampool;

public interface EnvInfoProvider
{
  Object getInfo(String info, Object connEnvironment);

  void modifyInitialContext(Object initialContext);

  int getNumOfRetries();
}
