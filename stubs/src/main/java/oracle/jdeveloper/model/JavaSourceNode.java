// Stand-in for the host's Java source file node.
package oracle.jdeveloper.model;

import java.net.URL;

import oracle.ide.model.TextNode;

public class JavaSourceNode extends TextNode
{
  public JavaSourceNode()
  {
  }

  public JavaSourceNode(URL url)
  {
    super(url);
  }

  /** The file name, e.g. "DeptPanel.java". */
  public String getSourceFile()
  {
    return getShortLabel();
  }

  /** The package named in the source, or "" for the default package. */
  public String getPackage()
  {
    String text = getText();
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", java.util.regex.Pattern.MULTILINE).matcher(text == null ? "" : text);
    return m.find() ? m.group(1) : "";
  }
}
