// Stand-in for the host's Java source model: expressions; nested classes for calls, "new", literals, argument lists and type references.
package oracle.javatools.parser.java.v2.internal;

import java.util.ArrayList;
import java.util.List;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.expr.BooleanLiteralExpr;
import com.github.javaparser.ast.expr.CharLiteralExpr;
import com.github.javaparser.ast.expr.DoubleLiteralExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.IntegerLiteralExpr;
import com.github.javaparser.ast.expr.LiteralExpr;
import com.github.javaparser.ast.expr.LongLiteralExpr;
import com.github.javaparser.ast.expr.MethodCallExpr;
import com.github.javaparser.ast.expr.ObjectCreationExpr;
import com.github.javaparser.ast.expr.StringLiteralExpr;
import com.github.javaparser.ast.expr.TextBlockLiteralExpr;
import com.github.javaparser.ast.type.Type;

import oracle.javatools.parser.java.v2.model.JavaLiteral;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceTypeReference;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceListExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceLiteralExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceMethodCallExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceNewClassExpression;

public class JpExpression extends JpElement implements SourceExpression
{
  JpExpression(Node node, JpFile file)
  {
    super(node, file);
  }

  static JpExpression of(Expression e, JpFile f)
  {
    if (e instanceof MethodCallExpr)
    {
      return new Call(e, f);
    }
    if (e instanceof ObjectCreationExpr)
    {
      return new New(e, f);
    }
    if (e instanceof LiteralExpr)
    {
      return new Literal(e, f);
    }
    return new JpExpression(e, f);
  }

  /** The argument list of a call or "new" expression. */
  static NodeList<Expression> arguments(Node call)
  {
    return call instanceof MethodCallExpr ? ((MethodCallExpr) call).getArguments() : ((ObjectCreationExpr) call).getArguments();
  }

  public int getSymbolKind()
  {
    return SYM_EXPRESSION;
  }

  public static class Call extends JpExpression implements SourceMethodCallExpression
  {
    Call(Node node, JpFile file)
    {
      super(node, file);
    }

    public int getSymbolKind()
    {
      return SYM_METHOD_CALL_EXPRESSION;
    }

    public String getName()
    {
      return ((MethodCallExpr) node).getNameAsString();
    }

    public SourceExpression getTarget()
    {
      Expression scope = ((MethodCallExpr) node).getScope().orElse(null);
      return scope == null ? null : (SourceExpression) Jp.wrap(scope, file);
    }

    public SourceListExpression getArgumentList()
    {
      return new Args((Expression) node, file);
    }
  }

  public static class New extends JpExpression implements SourceNewClassExpression
  {
    New(Node node, JpFile file)
    {
      super(node, file);
    }

    public int getSymbolKind()
    {
      return SYM_NEW_CLASS_EXPRESSION;
    }

    public SourceTypeReference getSourceType()
    {
      return new TypeRef(((ObjectCreationExpr) node).getType(), file);
    }

    public List getOperands()
    {
      List<Object> list = new ArrayList<Object>();
      list.add(getArgumentList());
      return list;
    }

    public SourceListExpression getArgumentList()
    {
      return new Args((Expression) node, file);
    }
  }

  public static class Literal extends JpExpression implements SourceLiteralExpression, JavaLiteral
  {
    Literal(Node node, JpFile file)
    {
      super(node, file);
    }

    public int getSymbolKind()
    {
      return SYM_LITERAL_EXPRESSION;
    }

    public JavaLiteral getLiteral()
    {
      return this;
    }

    public Object getConstantValue()
    {
      if (node instanceof StringLiteralExpr)
      {
        return ((StringLiteralExpr) node).asString();
      }
      if (node instanceof TextBlockLiteralExpr)
      {
        return ((TextBlockLiteralExpr) node).asString();
      }
      if (node instanceof IntegerLiteralExpr)
      {
        return ((IntegerLiteralExpr) node).asNumber();
      }
      if (node instanceof LongLiteralExpr)
      {
        return ((LongLiteralExpr) node).asNumber();
      }
      if (node instanceof DoubleLiteralExpr)
      {
        String v = ((DoubleLiteralExpr) node).getValue();
        return v.endsWith("f") || v.endsWith("F") ? (Object) Float.valueOf(v) : (Object) Double.valueOf(v);
      }
      if (node instanceof CharLiteralExpr)
      {
        return ((CharLiteralExpr) node).asChar();
      }
      if (node instanceof BooleanLiteralExpr)
      {
        return ((BooleanLiteralExpr) node).getValue();
      }
      return null;
    }
  }

  /** The argument list of a call or "new" expression: wraps that expression. */
  public static class Args extends JpExpression implements SourceListExpression
  {
    Args(Expression call, JpFile file)
    {
      super(call, file);
    }

    public int getSymbolKind()
    {
      return SYM_LIST_EXPRESSION;
    }

    public String getText()
    {
      StringBuilder b = new StringBuilder();
      for (Expression e : arguments(node))
      {
        b.append(b.length() == 0 ? "" : ", ").append(Jp.print(e, false).trim());
      }
      return b.toString();
    }

    public List getOperands()
    {
      return new NodeListView<Expression>(arguments(node), null, o -> (Expression) Jp.detach(Jp.unwrap(o)), file);
    }

    public List getChildren()
    {
      return getOperands();
    }

    public SourceExpression getFirstOperand()
    {
      NodeList<Expression> args = arguments(node);
      return args.isEmpty() ? null : (SourceExpression) Jp.wrap(args.get(0), file);
    }

    public void removeSelf()
    {
      arguments(node).clear();
    }
  }

  public static class TypeRef extends JpElement implements SourceTypeReference
  {
    TypeRef(Type node, JpFile file)
    {
      super(node, file);
    }

    public int getSymbolKind()
    {
      return SYM_TYPE;
    }

    public String getName()
    {
      return ((Type) node).asString();
    }

    public JavaType getResolvedType()
    {
      return file == null ? new TypeResolver.Named(getName()) : file.getResolver().resolve(getName(), file);
    }
  }
}
