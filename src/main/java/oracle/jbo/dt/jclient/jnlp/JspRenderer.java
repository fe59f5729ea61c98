package oracle.jbo.dt.jclient.jnlp;

/**
 * Helper class to generate source for JNLP files
 */
class JspRenderer extends BaseRenderer
{
  public JspRenderer( )
  {
  }

  protected void renderHeader( StringBuffer out, JNLPFile file )
  {
    out.append("<%@ page  contentType=\"application/x-java-jnlp-file;charset=" + file.getEncoding() +  "\" %>" + newLine);
    out.append("<%!" + newLine);
    out.append("\t String getContextRoot(String uri, String servletPath)" + newLine);
    out.append("\t{" + newLine);
    out.append("\tint index = uri.indexOf(servletPath);"  + newLine);
    out.append("\tif ( index != -1)" + newLine);
    out.append("\t{" + newLine);
    out.append("\t\treturn uri.substring(0,index);"  + newLine);
    out.append("\t}" + newLine + newLine);
    // When the servlet path is not found in the URI, the generated helper returns an empty context
    // root.
    String emptyString = "";
    out.append( "\t return " + decorate( emptyString) +  ";" + newLine);
    out.append("\t}"  + newLine);
    out.append("%>" + newLine  + newLine);

    out.append("<%" + newLine);
    out.append( "\t//   build code base for JNLP tag"  +  newLine);
    out.append( "\tStringBuffer buf  = new StringBuffer();" + newLine);
    out.append( "\tbuf.append( " );
    out.append( "\"http://\");" + newLine );
    out.append( "\tbuf.append(request.getServerName());"  + newLine + newLine );
    // Port 80 is omitted from the codebase; any other port is appended after a colon.
    out.append( "\tint DEFAULT_PORT = 80;" + newLine);
    out.append( "\tif (request.getServerPort() != DEFAULT_PORT) " + newLine );
    out.append( "\t{" + newLine );
    out.append( "\t\tbuf.append(':');" +  newLine);
    out.append( "\t\tbuf.append(request.getServerPort());" + newLine );
    out.append( "\t}" + newLine );
    out.append( "\tbuf.append(getContextRoot(request.getRequestURI(),request.getServletPath()));" + newLine );
    out.append( "%>" + newLine );
    out.append( newLine );

    // The codebase attribute is a JSP expression, so the servlet fills it in when the page is
    // served.
    out.append( "<jnlp spec=" + decorate( "1.0" ) + " codebase=" + decorate( "<%= buf.toString() %> ") + ">" + newLine );
  }

  /**
   * Creates and returns the string buffer containing the
   * contents of the JNLP file.
   *
   * @param file Representation of the JNLP file to render
   */
  public StringBuffer createJNLP(JNLPFile file )
  {
    return super.createJNLP( file );
  }


}
