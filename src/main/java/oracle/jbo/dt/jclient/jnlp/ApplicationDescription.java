/*
 * Main class and argument map rendered as a JNLP application-desc.
 */
package oracle.jbo.dt.jclient.jnlp;

import java.util.HashMap;

class ApplicationDescription {
  protected String mainClass;
  protected HashMap args; 

  public ApplicationDescription(String m, HashMap args) {
    mainClass = m;
    this.args = args;
  }
}
