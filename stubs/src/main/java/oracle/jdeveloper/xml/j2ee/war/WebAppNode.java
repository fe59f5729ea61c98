// Stand-in for the host's web.xml node: "<HTML root>/WEB-INF/web.xml", read with the JDK's DOM and written back on commit.
package oracle.jdeveloper.xml.j2ee.war;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.model.J2eeSettings;

public class WebAppNode extends Node
{
  private static final String NS = "http://java.sun.com/xml/ns/j2ee";

  private WebApp webApp;

  public WebAppNode()
  {
  }

  public WebAppNode(URL url)
  {
    super(url);
  }

  /** The project's web.xml node; a new descriptor is made when there is none and create is set (null otherwise). */
  public static WebAppNode findOrCreateIn(Project project, boolean create, boolean addToProject) throws IOException
  {
    File file = new File(new File(J2eeSettings.getInstance(project).getHtmlRootDirectory(), "WEB-INF"), "web.xml");
    if (!file.exists() && !create)
    {
      return null;
    }
    WebAppNode node = NodeFactory.findOrCreate(WebAppNode.class, URLFactory.newFileURL(file.getAbsolutePath()));
    if (addToProject)
    {
      project.add(node);
    }
    return node;
  }

  public WebApp getWebApp() throws IOException
  {
    if (webApp == null)
    {
      try
      {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        File file = getFile();
        Document doc;
        if (file.exists())
        {
          doc = f.newDocumentBuilder().parse(file);
          dropIndentation(doc.getDocumentElement());
        }
        else
        {
          doc = f.newDocumentBuilder().newDocument();
          doc.appendChild(doc.createElementNS(NS, "web-app"));
        }
        webApp = new WebApp(doc);
      }
      catch (Exception e)
      {
        throw new IOException("Cannot read " + getURL(), e);
      }
    }
    return webApp;
  }

  // The indentation read is dropped, so that writing indents the file afresh.
  private static void dropIndentation(org.w3c.dom.Node node)
  {
    for (org.w3c.dom.Node c = node.getFirstChild(); c != null; )
    {
      org.w3c.dom.Node next = c.getNextSibling();
      if (c.getNodeType() == org.w3c.dom.Node.TEXT_NODE && c.getTextContent().trim().isEmpty())
      {
        node.removeChild(c);
      }
      else
      {
        dropIndentation(c);
      }
      c = next;
    }
  }

  /** Writes the descriptor back to its file. */
  public void commit() throws IOException
  {
    try
    {
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      File file = getFile();
      file.getParentFile().mkdirs();
      t.transform(new DOMSource(getWebApp().getDocument()), new StreamResult(file));
    }
    catch (javax.xml.transform.TransformerException e)
    {
      throw new IOException("Cannot write " + getURL(), e);
    }
  }
}
