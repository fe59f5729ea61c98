// Stand-in for the host's Java source model: an if statement.
package oracle.javatools.parser.java.v2.model.statement;

import oracle.javatools.parser.java.v2.model.expression.SourceExpression;

public interface SourceIfStatement extends SourceCompoundStatement
{
  SourceExpression getCondition();
}
