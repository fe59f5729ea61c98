// Stand-in for the host's component model of visual classes: a value (argument) in the source.
package oracle.jdeveloper.cmt;

import oracle.javatools.parser.java.v2.model.expression.SourceExpression;

public interface CmtValue
{
  SourceExpression getExpression();

  String getText();
}
