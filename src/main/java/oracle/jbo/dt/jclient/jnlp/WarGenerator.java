package oracle.jbo.dt.jclient.jnlp;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Properties;

import oracle.jbo.dt.ui.wizards.common.ZipFileUtil;

/**
  Handles creation of the WAR file.
 */

class WarGenerator
{
    static final String WEB_XML_TEMPLATE_FNAME =
        "web.xml";

    /** Constructor */
    public WarGenerator()
    {}

    /**
     * Create a WAR file for the specified named library
     */
    public boolean createWar(String libBaseDir, ArrayList list,
                             String warFileName)
    {
        // The list must hold only strings; any other element type makes toArray throw
        // ArrayStoreException.
        String[] names = (String[])list.toArray(new String[0]);
        return createWar(libBaseDir, names, warFileName);
    }

    /**
     * Create a WAR file for the specified named libraries
     * @param warFileName full path name for the file
     */
    public boolean createWar(String libBaseDir, String[] filenames,
                             String warFileName)
    {
        // A null or empty list writes no file and returns false, so callers cannot tell it apart
        // from a failed write.
        if (filenames != null && filenames.length > 0)
        {
            ZipFileUtil mgr = new ZipFileUtil();
            mgr.setBufferSize(1024000);

            mgr.setSourceRootDir(libBaseDir);

            // need to create a list where each element's value is a filename
            Properties p = new Properties();
            // Keys run "file.0", "file.1", ... in array order, one per library path relative to
            // libBaseDir.
            for (int i=0; i<filenames.length; i++)
                p.put("file." + i, filenames[i]);

            // Read the contents of the web.xml file as string
            String warcontents = new String(getWebXmlContents());
            p.put("war", warcontents);

            // The result is whatever the zip utility reports for the write.
            return mgr.createZipFile(warFileName, p, false);
        }

        return false;
    }

    /**
     * Returns the contents of the web.xml template resource, or a
     * default empty web.xml if the template cannot be read
     */
    byte[] getWebXmlContents()
    {
        // append any existing web.xml content
        try
        {
          InputStream is =
              WarGenerator.class.getResourceAsStream(WEB_XML_TEMPLATE_FNAME);
              // available() is taken as the whole resource size, and a single read() fills the
              // buffer; a zero count falls through to the default.
              int count = is.available();
              if (count > 0)
              {
                  byte[] buf = new byte[count];
                  is.read(buf);
                  return buf;
              }
        }
        catch(Exception exc)
        {}

        // use the default
        StringBuffer sbuf = new StringBuffer();
        sbuf.append("<web-app>");
        sbuf.append("<description>Empty web.xml file for Web Application</description>");
        sbuf.append("</web-app>");
        return sbuf.toString().getBytes();
    }

}
