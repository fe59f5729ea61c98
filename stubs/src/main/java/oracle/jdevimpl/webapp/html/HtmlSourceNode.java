// Stand-in for the host's HTML file node: a text node.
package oracle.jdevimpl.webapp.html;

import java.net.URL;

import oracle.ide.model.TextNode;

public class HtmlSourceNode extends TextNode
{
  public HtmlSourceNode()
  {
  }

  public HtmlSourceNode(URL url)
  {
    super(url);
  }
}
