// Stand-in for the host's Java source model: a method call.
package oracle.javatools.parser.java.v2.model.expression;

public interface SourceMethodCallExpression extends SourceExpression
{
  String getName();

  /** The target expression, or null for an unqualified call. */
  SourceExpression getTarget();

  SourceListExpression getArgumentList();
}
