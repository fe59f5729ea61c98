// Stand-in for the host's Java source model: an expression statement.
package oracle.javatools.parser.java.v2.model.statement;

import oracle.javatools.parser.java.v2.model.expression.SourceExpression;

public interface SourceExpressionStatement extends SourceStatement
{
  SourceExpression getExpression();
}
