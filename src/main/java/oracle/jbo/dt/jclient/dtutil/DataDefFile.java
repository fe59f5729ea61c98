package oracle.jbo.dt.jclient.dtutil;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.net.URLPath;

/**
   Utility class for the specification of the data definition file path.
*/
public class DataDefFile { 
  /**
   Constructs a JBO Data Definition file with the given name ( project name + xml ) using the
   first entry of the basePath prefix.
  */
  public DataDefFile(String projectName, URLPath basePath) { 
    // Only the first entry of the path is used; an empty path fails on the array index.
    this(projectName, basePath.getEntries()[0]);
  }

  /**
   Constructs a JBO Data Definition file with the given name ( project name + xml ) using the
   basePath URL. 
  */
  public DataDefFile(String projectName, URL basePath) { 
    _projectName = projectName;
    _basePath    = basePath;
    _url         = _createURL();
  }

  /**
   returns the full file path in URL format.
  */
  public URL getURL() { 
    return _url;
  };
  /**
   * Resolves "<project>.xml" relative to the base URL. A base without a trailing slash resolves
   * against its parent directory. A malformed result yields null instead of an exception.
   */
  private URL _createURL() { 
    String fileName = _projectName + ".xml"; 
    URL url = null; 
    try { 
      url = new URL(_basePath, fileName);
    }catch(MalformedURLException e) { 
    }
    return url;
  }
  private URL    _url;
  private String _projectName;
  private URL _basePath;
};
