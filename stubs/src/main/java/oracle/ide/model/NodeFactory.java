// Stand-in for the host's node cache: one node per URL; new nodes get the class the Recognizer maps the URL to.
package oracle.ide.model;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NodeFactory
{
  private static final Map<String, Node> NODES = new LinkedHashMap<String, Node>();

  private NodeFactory()
  {
  }

  /** The node already made for the URL, or null. */
  public static synchronized Node find(URL url)
  {
    return url == null ? null : NODES.get(url.toExternalForm());
  }

  public static Node findOrCreate(URL url)
  {
    return findOrCreate(Recognizer.recognize(url), url);
  }

  /** The node for the URL, made of the given class when there is none yet. */
  public static synchronized <T extends Node> T findOrCreate(Class<T> type, URL url)
  {
    Node node = find(url);
    if (node == null)
    {
      node = create(type, url);
      NODES.put(url.toExternalForm(), node);
    }
    return (T) node;
  }

  /** The nodes made so far (the documents the host has open). */
  public static synchronized java.util.List<Node> getNodes()
  {
    return new java.util.ArrayList<Node>(NODES.values());
  }

  private static Node create(Class<? extends Node> type, URL url)
  {
    try
    {
      try
      {
        return type.getConstructor(URL.class).newInstance(url);
      }
      catch (NoSuchMethodException e)
      {
        Node node = type.getConstructor().newInstance();
        node.setURL(url);
        return node;
      }
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException("Cannot create a " + type.getName() + " for " + url, e);
    }
  }
}
