// Stand-in for the host's web.xml model: the mime mappings of the web application's DOM.
package oracle.jdeveloper.xml.j2ee.war;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class WebApp
{
  private final Document document;

  public WebApp(Document document)
  {
    this.document = document;
  }

  public Document getDocument()
  {
    return document;
  }

  public void addMimeMapping(String extension, String mimeType)
  {
    Element root = document.getDocumentElement();
    String ns = root.getNamespaceURI();
    Element mapping = document.createElementNS(ns, "mime-mapping");
    Element ext = document.createElementNS(ns, "extension");
    ext.setTextContent(extension);
    Element type = document.createElementNS(ns, "mime-type");
    type.setTextContent(mimeType);
    mapping.appendChild(ext);
    mapping.appendChild(type);
    root.appendChild(mapping);
  }

  /** The mime type mapped to the extension, or null. */
  public String findMimeMapping(String extension)
  {
    NodeList list = document.getDocumentElement().getElementsByTagNameNS("*", "mime-mapping");
    for (int i = 0; i < list.getLength(); i++)
    {
      Element m = (Element) list.item(i);
      NodeList ext = m.getElementsByTagNameNS("*", "extension");
      NodeList type = m.getElementsByTagNameNS("*", "mime-type");
      if (ext.getLength() > 0 && extension.equals(ext.item(0).getTextContent().trim()))
      {
        return type.getLength() > 0 ? type.item(0).getTextContent().trim() : "";
      }
    }
    return null;
  }
}
