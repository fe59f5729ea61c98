// Stand-in for the host's Java source model: a field variable; the nested Local is a local variable or parameter.
package oracle.javatools.parser.java.v2.internal;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.expr.Expression;

import oracle.javatools.parser.java.v2.model.JavaField;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceLocalVariable;
import oracle.javatools.parser.java.v2.model.SourceVariable;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;

public class JpVariable extends JpElement implements SourceVariable, JavaField
{
  JpVariable(Node node, JpFile file)
  {
    super(node, file);
  }

  public int getSymbolKind()
  {
    return this instanceof Local ? SYM_LOCAL_VARIABLE : SYM_FIELD_VARIABLE;
  }

  public String getName()
  {
    return node instanceof Parameter ? ((Parameter) node).getNameAsString() : ((VariableDeclarator) node).getNameAsString();
  }

  public JavaType getType()
  {
    String t = node instanceof Parameter ? ((Parameter) node).getType().asString() : ((VariableDeclarator) node).getType().asString();
    return file == null ? new TypeResolver.Named(t) : file.getResolver().resolve(t, file);
  }

  public SourceExpression getInitializer()
  {
    if (node instanceof VariableDeclarator)
    {
      Expression e = ((VariableDeclarator) node).getInitializer().orElse(null);
      return e == null ? null : (SourceExpression) Jp.wrap(e, file);
    }
    return null;
  }

  public void setInitializer(SourceExpression expression)
  {
    if (node instanceof VariableDeclarator)
    {
      VariableDeclarator v = (VariableDeclarator) node;
      if (expression == null)
      {
        v.removeInitializer();
      }
      else
      {
        v.setInitializer((Expression) Jp.detach(Jp.unwrap(expression)));
      }
    }
  }

  public static class Local extends JpVariable implements SourceLocalVariable
  {
    Local(Node node, JpFile file)
    {
      super(node, file);
    }
  }
}
