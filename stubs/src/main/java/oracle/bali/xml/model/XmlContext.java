// Stand-in for the host's XML editing context: the model (document) being edited.
package oracle.bali.xml.model;

import org.w3c.dom.Document;

public class XmlContext
{
  private final XmlModel model;

  public XmlContext(XmlModel model)
  {
    this.model = model;
  }

  public XmlContext(Document document)
  {
    this(new XmlModel(document));
  }

  public XmlModel getModel()
  {
    return model;
  }
}
