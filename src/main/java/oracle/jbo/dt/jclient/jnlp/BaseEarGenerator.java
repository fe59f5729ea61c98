/*
 * Packages WAR files into an EAR archive together with a generated application.xml that declares
 * each WAR as a web module. createEarFromWars hands the WAR names and the descriptor text to
 * ZipFileUtil as properties, and getAppXmlContents builds that descriptor.
 */
package oracle.jbo.dt.jclient.jnlp;

import java.io.File;
import java.util.Properties;

import oracle.jbo.dt.ui.wizards.common.ZipFileUtil;

class BaseEarGenerator {
  final static String APPLICATION_XML_TEMPLATE_FNAME = "application.xml";//the file to be put in the EAR file
  private String  newLine = System.getProperty("line.separator");


  
  /**
   * Returns false without creating anything when warNames is null or empty; otherwise returns what
   * ZipFileUtil.createZipFile reports.
   */
  protected boolean createEarFromWars(String basedir, String [] warNames, String earFileName) {
    boolean success = false;
    

    //if there are no war files, return right away
    if (warNames != null) {
      if (warNames.length > 0) {
        ZipFileUtil mgr = new ZipFileUtil();
        mgr.setBufferSize(1024000);
        mgr.setSourceRootDir(basedir);
        Properties p = new Properties();
        for (int i = 0; i < warNames.length ; i++) {
          // Keys follow the order of warNames, e.g. two WARs give file.0 and file.1.
          p.put("file." + i, warNames[i]);
        }
        
        //we add the contents of the application.xml file as a property.
        String appxml = getAppXmlContents(warNames);
        p.put("appxml",appxml);
        
        // The EAR is written under basedir, joined with the platform file separator.
        String qEarName = basedir + File.separator + earFileName;
        success = mgr.createZipFile(qEarName, p, false); 
        return success;
      }
    }
    
    return success;
  }
  
  String getAppXmlContents(String [] warNames) {
    StringBuffer sbuf = new StringBuffer();
    
    sbuf.append("<?xml version = '1.0' encoding = 'windows-1252'?>" + newLine);
    sbuf.append("<!DOCTYPE application PUBLIC \"-//Sun Microsystems, Inc.//DTD J2EE Application 1.2//EN\" \"http://java.sun.com/j2ee/dtds/application_1_2.dtd\">" + newLine);
    sbuf.append("<application>" + newLine);    
    sbuf.append("<display-name>bc4jlibs</display-name>" + newLine);
    
    

    for (int i =0 ; i < warNames.length; i++) {
      File f = new File(warNames[i]);
      String name = f.getName();
      // The context root is the file name up to its first dot, so a.b.war gives web-uri a.b.war
      // and context-root /a; a name with no dot makes indexOf return -1 and substring throw.
      String context = name.substring(0,name.indexOf('.'));
      
      sbuf.append("<module>" + newLine);
      sbuf.append("\t<web>" + newLine);
      sbuf.append("<web-uri>" + name + "</web-uri>" + newLine);
      sbuf.append("<context-root>/" + context + "</context-root>" + newLine);
      sbuf.append("\t</web>" + newLine);
      sbuf.append("</module>" + newLine);

    }
    
    sbuf.append("</application>" + newLine);

    
    return sbuf.toString();
  }
}
