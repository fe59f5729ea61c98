// Stand-in for the host's Java source model: a block used as a statement.
package oracle.javatools.parser.java.v2.model.statement;

import oracle.javatools.parser.java.v2.model.SourceHasBlock;

public interface SourceBlockStatement extends SourceCompoundStatement, SourceHasBlock
{
}
