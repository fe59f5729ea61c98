package oracle.jbo.dt.jclient.jnlp;

/**
 * Creates a JNLP file whose codebase is fixed to the local host
 * address and port.
 */
class StaticRenderer extends BaseRenderer {
    
    public StaticRenderer() {}
    
    
    // Writes JNLP XML Header
    protected void renderHeader(StringBuffer out, JNLPFile f) {
        String pno = f.getPort();
        if(pno == null)
            pno = "8080";

        String hostIP = JNLPFile.getLocalHostIP();
        
        out.append("<?xml version=\"1.0\"  ");
        out.append("encoding=\"" + nonNullValue(f.getEncoding()) +
                   "\"?>" + newLine);

        // The context root is appended directly after the port, so it is expected to begin with
        // "/".
        String baseURL = "http://"+ hostIP + ":" + pno +
                    f.getContextRoot();
        
        // href points at the JNLP file itself under the codebase, e.g. codebase + "/app.jnlp".
        String hrefURL = baseURL + "/" + nonNullValue(f.getName());
        
        out.append("<jnlp spec=\"1.0+\" codebase=\"" + baseURL +
                   "\" href=\"" + hrefURL + "\">" + newLine);
    }


    public StringBuffer createJNLP(JNLPFile m) {
        return super.createJNLP(m);
    }
}
