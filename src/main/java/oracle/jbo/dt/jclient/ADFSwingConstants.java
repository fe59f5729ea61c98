/*
 * Holds the extension identifier string shared by ADF Swing design-time code.
 */
package oracle.jbo.dt.jclient;

public interface ADFSwingConstants {
  String ADF_SWING_EXTENSION_ID = "oracle.adfdt.swingcore";
}
