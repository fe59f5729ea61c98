package oracle.jbo.dt.jclient.jnlp;

import oracle.ide.model.Project;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

/**
 * Class to create the WAR file and add MIME type for JNLP file into WAR
 */
public class WarFileGenerator {
    public WarFileGenerator() {
    }



    /**
     * Exceptions are printed and swallowed, so a failure here does not reach the caller.
     */
    public void createWarFile(Project project) {
        try {
             WebAppNode.findOrCreateIn(project, true, false);
            } catch (Exception e) {
                e.printStackTrace();           
        }
    }
    
    public void addMimeTypeForJNLP(Project project) {
        try {
          WebAppNode webAppNode =
              WebAppNode.findOrCreateIn(project, true, false);
        WebApp webApp = webAppNode.getWebApp();
        // Maps the .jnlp extension to the Java Web Start MIME type, which browsers need in order
        // to hand the file to Web Start, unless it is mapped already; commit writes the change
        // back to the descriptor.
        if (!mimeTypeExists(webApp))
          webApp.addMimeMapping("jnlp", "application/x-java-jnlp-file");
        webAppNode.commit();
        } catch (Exception ex) {
        ex.printStackTrace();
        }
    }
    
    /**
     * webApp must be non-null; only the "jnlp" extension is checked, not its MIME type.
     */
    public boolean mimeTypeExists(WebApp webApp){
        return webApp.findMimeMapping("jnlp") != null;
    }
}
