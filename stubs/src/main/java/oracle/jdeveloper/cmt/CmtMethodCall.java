// Stand-in for the host's component model of visual classes: a call statement on a subcomponent.
package oracle.jdeveloper.cmt;

import oracle.javatools.parser.java.v2.model.expression.SourceMethodCallExpression;

public interface CmtMethodCall
{
  String getMethodName();

  /** The subcomponent called on, or null when the target is not a component field. */
  CmtSubcomponent getSubcomponent();

  CmtValue[] getArguments();

  /** Appends an argument given as source text. */
  CmtValue addArgument(String type, boolean literal, String text);

  SourceMethodCallExpression getJotMethodCall();

  /** Calls the method on the live instance when its arguments are literals, components or calls on them; returns its result. */
  Object invoke();
}
