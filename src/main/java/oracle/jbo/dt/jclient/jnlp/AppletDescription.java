/*
 * Holds the document base, name, main class, width, height and parameter map that BaseRenderer
 * writes out as a JNLP applet-desc element.
 */
package oracle.jbo.dt.jclient.jnlp;

import java.util.HashMap;

class AppletDescription {
  String documentBase; 
  String name;
  String mainClass;
  String width;
  String height;
  
  HashMap params;
  
  public  AppletDescription(String docBase, String name,
  String mainClass, String width, String height, HashMap params) {
    this.documentBase = docBase;
    this.name = name;
    this.mainClass = mainClass;
    this.width = width;
    this.height = height;
    this.params = params;
    
    
  }
}
