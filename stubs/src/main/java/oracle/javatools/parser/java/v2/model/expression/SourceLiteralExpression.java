// Stand-in for the host's Java source model: a literal.
package oracle.javatools.parser.java.v2.model.expression;

import oracle.javatools.parser.java.v2.model.JavaLiteral;

public interface SourceLiteralExpression extends SourceExpression
{
  JavaLiteral getLiteral();
}
