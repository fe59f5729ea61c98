// Stand-in for the host's Java source model: a try statement.
package oracle.javatools.parser.java.v2.model.statement;

import java.util.List;

public interface SourceTryStatement extends SourceCompoundStatement
{
  /** Live list of the catch clauses. */
  List getCatchClauses();
}
