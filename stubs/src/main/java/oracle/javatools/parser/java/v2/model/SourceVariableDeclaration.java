// Stand-in for the host's Java source model: a declaration of one or more variables.
package oracle.javatools.parser.java.v2.model;

import java.util.List;

public interface SourceVariableDeclaration extends SourceElement
{
  int getModifiers();

  void setModifiers(int modifiers);

  List getVariables();
}
