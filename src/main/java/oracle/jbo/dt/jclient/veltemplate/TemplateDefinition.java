/*
 * Wraps one template element of the provider XML and reads its id and file attributes on each
 * call, returning null for a missing attribute; the constructor rejects a null node.
 */
package oracle.jbo.dt.jclient.veltemplate;

import org.w3c.dom.Node;

public class TemplateDefinition
  implements VelocityTemplateConstants
{
  Node _node;

  public TemplateDefinition(Node node)
  {
    if (node == null) {
      throw new IllegalArgumentException("null node");
    }
    this._node = node;
  }
  public Node getNode() {
    return this._node;
  }
  public String getTemplateId() {
    Node n = this._node.getAttributes().getNamedItem("id");
    return n == null ? null : n.getNodeValue();
  }
  public String getTemplate() {
    Node n = this._node.getAttributes().getNamedItem("file");
    return n == null ? null : n.getNodeValue();
  }
}
