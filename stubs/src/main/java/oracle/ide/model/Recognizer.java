// Stand-in for the host's recognizer: which node class a file extension maps to, and document descriptions.
package oracle.ide.model;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import oracle.jdeveloper.model.JavaSourceNode;

public final class Recognizer
{
  private static final Map<String, Class<? extends Node>> EXTENSIONS = new HashMap<String, Class<? extends Node>>();
  private static final Map<Class, DocumentInfo> DOCUMENT_INFOS = new HashMap<Class, DocumentInfo>();

  static
  {
    // The host's own file types.
    EXTENSIONS.put(".java", JavaSourceNode.class);
    EXTENSIONS.put(".jpr", Project.class);
    EXTENSIONS.put(".gif", ImageNode.class);
    EXTENSIONS.put(".png", ImageNode.class);
    EXTENSIONS.put(".jpg", ImageNode.class);
  }

  private Recognizer()
  {
  }

  public static synchronized void mapExtensionToClass(String extension, Class<? extends Node> type)
  {
    EXTENSIONS.put(extension.startsWith(".") ? extension : "." + extension, type);
  }

  /** The extensions and their node classes, by extension. */
  public static synchronized Map<String, Class<? extends Node>> getExtensions()
  {
    return new TreeMap<String, Class<? extends Node>>(EXTENSIONS);
  }

  public static synchronized void registerDocumentInfo(Class type, DocumentInfo info)
  {
    DOCUMENT_INFOS.put(type, info);
  }

  /** The node class for the URL's extension; any other file is a text node. */
  public static synchronized Class<? extends Node> recognize(URL url)
  {
    String path = url.getPath();
    int dot = path.lastIndexOf('.');
    Class<? extends Node> type = dot > path.lastIndexOf('/') ? EXTENSIONS.get(path.substring(dot)) : null;
    return type != null ? type : TextNode.class;
  }
}
