// Stand-in for the host's Java source model: a "new Type(...)" expression.
package oracle.javatools.parser.java.v2.model.expression;

import java.util.List;

import oracle.javatools.parser.java.v2.model.SourceTypeReference;

public interface SourceNewClassExpression extends SourceExpression
{
  SourceTypeReference getSourceType();

  /** The argument list as the first and only operand. */
  List getOperands();

  SourceListExpression getArgumentList();
}
