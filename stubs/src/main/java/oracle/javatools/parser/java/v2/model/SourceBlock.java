// Stand-in for the host's Java source model: a code block.
package oracle.javatools.parser.java.v2.model;

import java.util.List;

public interface SourceBlock extends SourceElement
{
  /** Live list of the statements, local declarations, comments and blank lines. */
  List getCodeElements();

  /** Live list of the children; the kind mask is ignored. */
  List getChildren(int kinds);
}
