// Stand-in for the host's XML model: a DOM document.
package oracle.bali.xml.model;

import org.w3c.dom.Document;

public class XmlModel
{
  private final Document document;

  public XmlModel(Document document)
  {
    this.document = document;
  }

  public Document getDocument()
  {
    return document;
  }
}
