/*
 * Defines string keys for configuration, description, title, vendor and JNLP output settings. Each
 * key's value is its constant name in camel case, e.g. JBO_CONFIG_FILE is "JboConfigFile".
 */
package oracle.jbo.dt.jclient.jnlp;

/**
 * This interface contains constants 
 */
public interface Constants {
    public static final String JBO_CONFIG_FILE = "JboConfigFile";
    public static final String JBO_CONFIG_NAME = "JboConfigName";
    public static final String APPLICATION_DESCRIPTION = "ApplicationDescription";
    public static final String APPLET_DESCRIPTION = "AppletDescription";
    
    public final static String TITLE = "Title"; 
    public final static String DESCRIPTION = "Description"; 
    public final static  String VENDOR = "Vendor"; 
    
    
    public final static String JNLP_OUTPUT_FORMAT = "JnlpOutputFormat"; 
    public final static String INCLUDE_GRAPH_JARS = "IncludeGraphJars" ; 
    public final static String INCLUDE_INTERMEDIA_JARS = "IncludeIntermediaJars" ; 
    
    
}
