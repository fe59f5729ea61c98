package oracle.jbo.dt.jclient.dtutil;

import org.w3c.dom.Node;

/**
 * Utility functions for JClient XML elements.
 */
public class JClientUtilityFunctions {
  /**
   * @return always false; no element is hidden
   */
  public static final boolean shouldHideElement(Node node) {
    // Callers can rely on this always returning false.
    return false;
  }
}
