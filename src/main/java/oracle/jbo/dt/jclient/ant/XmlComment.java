package oracle.jbo.dt.jclient.ant;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * An XML comment in a build file.
 */
public class XmlComment extends AntBase
{
  private final String comment;

  public XmlComment(String comment)
  {
    // No element name: createNode makes a comment node instead of an element.
    super(null);
    this.comment = comment;
  }

  public Node createNode(Document doc)
  {
    return doc.createComment(comment);
  }
}
