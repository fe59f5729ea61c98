// Stand-in for the host's Java source model: a variable (field, local or parameter).
package oracle.javatools.parser.java.v2.model;

import oracle.javatools.parser.java.v2.model.expression.SourceExpression;

public interface SourceVariable extends SourceElement
{
  String getName();

  JavaType getType();

  SourceExpression getInitializer();

  void setInitializer(SourceExpression expression);
}
