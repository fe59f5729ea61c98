// Stand-in for the host's Java source model: a method or constructor declared in source.
package oracle.javatools.parser.java.v2.model;

import java.util.List;

public interface SourceMethod extends SourceMember, JavaMethod, SourceHasBlock
{
  /** Live list of the parameters (SourceLocalVariable). */
  List getSourceParameters();
}
