// Stand-in for the host's Java source model: an argument list.
package oracle.javatools.parser.java.v2.model.expression;

import java.util.List;

public interface SourceListExpression extends SourceExpression
{
  /** Live list of the arguments. */
  List getOperands();

  SourceExpression getFirstOperand();
}
