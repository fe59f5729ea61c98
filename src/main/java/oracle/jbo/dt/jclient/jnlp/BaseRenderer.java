/*
 * Builds the text of a JNLP file from a JNLPFile description, leaving the opening of the document
 * to subclasses through renderHeader. createJNLP appends the header, information, optional
 * security, resources and then application or applet descriptions, closing with </jnlp>. Helper
 * methods write the application-desc and applet-desc elements and quote or blank out values. A
 * file flagged as a component extension gets a component-desc element instead of the extension
 * link, properties and application or applet descriptions.
 */
package oracle.jbo.dt.jclient.jnlp;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;

abstract class BaseRenderer 
                implements JNLPRenderer {
  protected String newLine = System.getProperty("line.separator");

  
  public BaseRenderer() {
    super();
  }

  /**
   * Renders the given JNLP file description as JNLP XML.
   * @param file the JNLP file description
   * @return the generated JNLP contents
   */
  
  public StringBuffer createJNLP (JNLPFile file) {
    StringBuffer out = new StringBuffer();
    // Only the closing jnlp tag is appended here, so the opening element has to come from
    // renderHeader.
    renderHeader(out, file);
    
    out.append(newLine);
    out.append("<information>" + newLine);
    out.append("<title>" + nonNullValue(file.getTitle()) + "</title>" + newLine);
    out.append("<vendor>" + nonNullValue(file.getVendor()) + "</vendor>" + newLine);
    
    // The homepage link is the file name plus .html, e.g. name demo gives href demo.html.
    if (file.getGenerateSampleHTML())
      out.append("<homepage href=\"" + nonNullValue(file.getName()) + ".html\"/>" + newLine);
    
    out.append("<description>" + nonNullValue(file.getDescription()) + "</description>" + newLine);
    
    if (file.getAllowOffline () )
      out.append("<offline-allowed/>" + newLine);
      
    out.append("</information>" + newLine);
    
    out.append(newLine);

    if(file.getGrantAllPermissions())
      out.append("<security><all-permissions/></security>" + newLine);
    
    out.append(newLine);
    
    out.append("<resources>" + newLine);
    out.append("<j2se version=\"1.6+\"/>" + newLine);
    

    
    String [] list = file.getJarFileList();
    if(list != null) 
      for (int i = 0; i < list.length; i++) {
        out.append("<jar href=\"" + list[i] + "\" />" + newLine);
      }

    // The extension is written only when both href and usage name are set, and it is the usage
    // name that goes into the href attribute.
    if (!file.isComponentExtensionDef ()) {
      String href =file.getComponentExtensionHref ();
      String name = file.getComponentExtensionUsageName ();
      
      if ((href !=null) && (name != null))
        out.append("<extension name=\"common\" href= \"" + name + "\" />" + newLine);
    }
    
    if (!file.isComponentExtensionDef ()) {
      Properties p = file.getProperties ();
      
      if (p != null) {
        // Properties is a hashtable, so entries come out in its internal order, not in insertion
        // order.
        Enumeration e = p.keys ();
        while (e.hasMoreElements ()) {
          Object o = e.nextElement ();
          Object v = p.get (o);      
          
          out.append("<property name=\"" + o.toString () + "\" value = \"" + v.toString () + "\" />" + newLine);
        }
      }
      
      Properties op = file.getOptionalProperties ();
      if (op != null) {
        
        Enumeration e = op.keys ();
        // The comment markers are written only when at least one optional property exists, so an
        // empty set leaves no empty comment block.
        boolean generateComments = false;
        if (e.hasMoreElements ())
          generateComments = true;
        
        if (generateComments)
          out.append ("<!-- optional properties" + newLine);
        
        while (e.hasMoreElements ()) {
          Object o = e.nextElement ();
          Object v = op.get (o);      
          out.append("<property name=\"" + o.toString () + "\" value = \"" + v.toString () + "\" />" + newLine);
          }
        
        if (generateComments)
          out.append ("-->" + newLine);

      }
      
    }
    
    out.append("</resources>" + newLine);
    
    out.append(newLine);
    
    if (file.isComponentExtensionDef ()) 
      out.append ("<component-desc/>" + newLine);
    
    // Outside component extensions both application-desc and applet-desc are written if both
    // descriptions are set.
    if (!file.isComponentExtensionDef ()) {
      ApplicationDescription app = file.getApplicationDescription();
      if (app != null)
        addAppDesc(out, app);
    
      AppletDescription applet = file.getAppletDescription();
      if (applet != null)
        addAppletDesc(out, applet);
    }
    
    out.append(newLine);
    
    out.append("</jnlp>" + newLine);

    
    return out;
  }
  
  protected abstract void renderHeader (StringBuffer out, JNLPFile file);
  
  void addAppDesc(StringBuffer out, ApplicationDescription desc) {
    // With no argument map the element is self-closing; otherwise each entry becomes one argument
    // such as mode = test, and the arguments and closing tag run on one line without separators.
    if (desc.args == null) {
      out.append("<application-desc main-class=\"" + desc.mainClass + "\"/>" + newLine);
    } else {
      out.append("<application-desc main-class=\"" + desc.mainClass + "\">" + newLine);
      
      java.util.Iterator iter = desc.args.keySet().iterator();
            
      while (iter.hasNext()) {
        Object key = iter.next();
        Object value = desc.args.get(key);
        
         out.append("\t<argument>" + key.toString() + " = "+ value.toString() + "</argument>");         
      }
      out.append("</application-desc>");
    }
  }
  /**
   * Append an applet-desc to the input StringBuffer.
    
    <applet-desc 
   documentBase="http://java.sun.com/products/javatwo"
   name="Curve Demo Applet"
   main-class="curve.CurveApplet"
   width="450"
   height="300" > 
   <param name="params1" value="value1" /> 
   <param name="params2" value="value2" /> 
</applet-desc> */
  void addAppletDesc(StringBuffer out, AppletDescription desc) {
    out.append("<applet-desc" + newLine);
    out.append("\t documentBase=" + decorate(desc.documentBase)  + newLine);
    out.append("\t name=" +  decorate(desc.name) + newLine);
    out.append( "\t main-class=" +  decorate(desc.mainClass) + newLine);
    out.append("\t width=" + decorate(desc.width) + newLine);
    out.append("\t height=" + decorate(desc.height) + ">" + newLine);
    
    // Params are appended only for a non-null map, all on one line followed by a single line
    // separator.
    if (desc.params != null) {
      java.util.Iterator iter = desc.params.keySet().iterator();
      while (iter.hasNext()) {
        Object key = iter.next();
        Object value = desc.params.get(key);
        
        out.append("<param name=" + 
                   decorate(key.toString()) + 
                   "  value=" + 
                   decorate(value.toString()) + 
                   "/>");
      }
      out.append(newLine);
    }
   
    out.append("</applet-desc>" + newLine);
  }
  
  protected String nonNullValue (Object x) {
    // Null becomes an empty string, so a missing title or vendor yields an empty element.
    return (x == null)?"":x.toString();
  }
  
  protected String decorate (String s) {
    // Only adds surrounding double quotes, e.g. 450 gives "450"; a null string becomes "null"
    // through concatenation.
    return "\"" + s + "\"";
    
  }
    
  
}
