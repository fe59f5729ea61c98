// Stand-in for the business-components runtime's environment helper.
package oracle.jbo.common;

import java.util.Hashtable;

import oracle.jbo.JboContext;

public class JboEnvUtil
{
  /** Whether the environment names a user to authenticate. */
  public static boolean isAuthenticateUser(Hashtable env)
  {
    return env.get(JboContext.SECURITY_PRINCIPAL) != null;
  }
}
