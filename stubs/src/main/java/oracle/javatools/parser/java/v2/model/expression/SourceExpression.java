// Stand-in for the host's Java source model: an expression.
package oracle.javatools.parser.java.v2.model.expression;

import oracle.javatools.parser.java.v2.model.SourceElement;

public interface SourceExpression extends SourceElement
{
}
