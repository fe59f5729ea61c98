// Stand-in for the data-binding design time's node manager: project-relative paths and the nodes of data-binding files.
package oracle.adfdtinternal.model.ide.managers;

import java.io.File;
import java.io.StringWriter;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;

import org.w3c.dom.Document;

public class NodeManager
{
  private static final NodeManager sInstance = new NodeManager();

  public static NodeManager getInstance()
  {
    return sInstance;
  }

  /** The URL's path under the project's source root with '/' separators, e.g. "view/Form1.java"; null when it is not under it. */
  public String getRelativePath(Project project, URL url)
  {
    if (project == null || url == null || !"file".equals(url.getProtocol()))
    {
      return null;
    }
    try
    {
      String root = project.getSourceDirectory().getCanonicalPath();
      String path = new File(url.toURI()).getCanonicalPath();
      if (!path.startsWith(root + File.separator))
      {
        return null;
      }
      return path.substring(root.length() + 1).replace(File.separatorChar, '/');
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /** The file under the project's source root for a dotted path and an extension, e.g. "view.pageDefs.Form1PageDef" and ".xml". */
  public static URL getFileURL(Project project, String dottedPath, String extension)
  {
    File file = new File(project.getSourceDirectory(), dottedPath.replace('.', '/') + extension);
    try
    {
      return file.toURI().toURL();
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** The node of the page definition with the dotted path, when it is loaded or its file exists; else null. */
  public BindingContainerXmlNode findPageDefinitionNode(Project project, String path)
  {
    if (project == null || path == null)
    {
      return null;
    }
    URL url = getFileURL(project, path, ".xml");
    Node node = NodeFactory.find(url);
    if (node == null && new File(project.getSourceDirectory(), path.replace('.', '/') + ".xml").isFile())
    {
      node = NodeFactory.findOrCreate(BindingContainerXmlNode.class, url);
    }
    if (node instanceof BindingContainerXmlNode)
    {
      BindingContainerXmlNode bcNode = (BindingContainerXmlNode)node;
      if (bcNode.getProject() == null)
      {
        bcNode.setProject(project);
      }
      return bcNode;
    }
    return null;
  }

  /** The node of the page definition with the dotted path, made (not written) when missing. */
  public BindingContainerXmlNode findOrCreatePageDefinitionNode(Project project, String path)
  {
    BindingContainerXmlNode node = findPageDefinitionNode(project, path);
    if (node == null)
    {
      node = NodeFactory.findOrCreate(BindingContainerXmlNode.class, getFileURL(project, path, ".xml"));
      node.setProject(project);
    }
    return node;
  }

  /** The parsed (namespace-aware) XML file, or null when there is no such file. */
  public static Document readDocument(File file)
  {
    if (file == null || !file.isFile())
    {
      return null;
    }
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      return factory.newDocumentBuilder().parse(file);
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot read " + file, e);
    }
  }

  /** The document as indented XML text. */
  public static String writeDocument(Document document)
  {
    try
    {
      removeWhitespace(document.getDocumentElement());
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
      StringWriter out = new StringWriter();
      t.transform(new DOMSource(document), new StreamResult(out));
      return out.toString();
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  // Whitespace-only text between elements is dropped so that re-indenting does not pile up blank lines.
  private static void removeWhitespace(org.w3c.dom.Node node)
  {
    org.w3c.dom.Node child = node == null ? null : node.getFirstChild();
    while (child != null)
    {
      org.w3c.dom.Node next = child.getNextSibling();
      if (child.getNodeType() == org.w3c.dom.Node.TEXT_NODE && child.getNodeValue().trim().length() == 0)
      {
        node.removeChild(child);
      }
      else
      {
        removeWhitespace(child);
      }
      child = next;
    }
  }
}
