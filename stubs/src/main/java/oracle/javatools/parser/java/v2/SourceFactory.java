// Stand-in for the host's Java source model: builds new (detached) elements for one source file from text.
package oracle.javatools.parser.java.v2;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.ConstructorDeclaration;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.VariableDeclarationExpr;
import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.stmt.CatchClause;
import com.github.javaparser.ast.stmt.ExpressionStmt;
import com.github.javaparser.ast.stmt.IfStmt;
import com.github.javaparser.ast.stmt.Statement;
import com.github.javaparser.ast.stmt.TryStmt;

import oracle.javatools.parser.java.v2.internal.Jp;
import oracle.javatools.parser.java.v2.internal.JpFile;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFieldDeclaration;
import oracle.javatools.parser.java.v2.model.SourceLocalVariable;
import oracle.javatools.parser.java.v2.model.SourceLocalVariableDeclaration;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.SourceTypeReference;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.statement.SourceBlockStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceExpressionStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceIfStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceTryStatement;

public class SourceFactory
{
  private final JpFile file;

  public SourceFactory(JpFile file)
  {
    this.file = file;
  }

  private SourceElement wrap(Node n)
  {
    return Jp.wrap(n, file);
  }

  public SourceBlock createBlock()
  {
    return (SourceBlock) wrap(new BlockStmt());
  }

  /** A block used as a statement (the body of an if, try or catch); it shares the block's statements. */
  public SourceBlockStatement createBlockStatement(SourceBlock block)
  {
    BlockStmt b = (BlockStmt) Jp.unwrap(block);
    return (SourceBlockStatement) Jp.blockStatement(b, file);
  }

  /** A blank line for a block's code elements. */
  public SourceStatement createBlankline()
  {
    return (SourceStatement) wrap(Jp.marker("blank", null));
  }

  /** A comment statement; the text is the whole comment, e.g. "// note". */
  public SourceStatement createComment(String text)
  {
    String t = text.trim();
    return (SourceStatement) wrap(Jp.marker("comment", t.startsWith("//") || t.startsWith("/*") ? t : "// " + t));
  }

  public SourceExpression createExpression(String text)
  {
    return (SourceExpression) wrap(Jp.parseExpression(text));
  }

  public SourceExpressionStatement createExpressionStatement(SourceExpression expression)
  {
    return (SourceExpressionStatement) wrap(new ExpressionStmt((Expression) Jp.detach(Jp.unwrap(expression))));
  }

  /** A statement from its text; text starting with "//" or "/*" gives a comment statement. */
  public SourceStatement createStatement(String text)
  {
    String t = text.trim();
    if (t.startsWith("//") || t.startsWith("/*"))
    {
      return createComment(t);
    }
    return (SourceStatement) wrap(Jp.parseStatement(t));
  }

  public SourceIfStatement createIfStatement(SourceExpression condition, SourceStatement then)
  {
    return createIfStatement(condition, then, null);
  }

  public SourceIfStatement createIfStatement(SourceExpression condition, SourceStatement then, SourceStatement otherwise)
  {
    IfStmt s = new IfStmt((Expression) Jp.detach(Jp.unwrap(condition)), statement(then),
      otherwise == null ? null : statement(otherwise));
    return (SourceIfStatement) wrap(s);
  }

  public SourceTryStatement createTryCatchStatement(SourceBlockStatement tryBlock, SourceLocalVariable exception,
                                                    SourceBlockStatement catchBlock)
  {
    NodeList<CatchClause> catches = new NodeList<CatchClause>();
    catches.add(new CatchClause((Parameter) Jp.detach(Jp.unwrap(exception)), (BlockStmt) Jp.detach(Jp.unwrap(catchBlock))));
    return (SourceTryStatement) wrap(new TryStmt((BlockStmt) Jp.detach(Jp.unwrap(tryBlock)), catches, null));
  }

  public SourceTypeReference createType(String name)
  {
    return (SourceTypeReference) wrap(Jp.parseType(name));
  }

  /** A variable for a catch clause or a parameter. */
  public SourceLocalVariable createLocalVariable(SourceTypeReference type, String name)
  {
    return (SourceLocalVariable) wrap(new Parameter((com.github.javaparser.ast.type.Type) Jp.detach(Jp.unwrap(type)), name.trim()));
  }

  public SourceLocalVariable createParameter(String type, String name)
  {
    return (SourceLocalVariable) wrap(new Parameter(Jp.parseType(type), name.trim()));
  }

  public SourceLocalVariableDeclaration createLocalVariableDeclaration(String type, String name, String init, int modifiers)
  {
    VariableDeclarator v = new VariableDeclarator(Jp.parseType(type), name.trim());
    if (init != null)
    {
      v.setInitializer(Jp.parseExpression(init));
    }
    VariableDeclarationExpr e = new VariableDeclarationExpr(Jp.modifiers(modifiers), new NodeList<VariableDeclarator>(v));
    return (SourceLocalVariableDeclaration) wrap(new ExpressionStmt(e));
  }

  public SourceFieldDeclaration createField(String type, String name, String init, int modifiers)
  {
    VariableDeclarator v = new VariableDeclarator(Jp.parseType(type), name.trim());
    if (init != null)
    {
      v.setInitializer(Jp.parseExpression(init));
    }
    return (SourceFieldDeclaration) wrap(new FieldDeclaration(Jp.modifiers(modifiers), v));
  }

  /** A method (constructor when returnType is null) with an empty body, or none when abstract. */
  public SourceMethod createMethod(String returnType, String name, int modifiers, boolean noBody)
  {
    if (returnType == null)
    {
      ConstructorDeclaration c = new ConstructorDeclaration(Jp.modifiers(modifiers), name);
      return (SourceMethod) wrap(c);
    }
    MethodDeclaration m = new MethodDeclaration(Jp.modifiers(modifiers), Jp.parseType(returnType), name);
    if (noBody)
    {
      m.removeBody();
    }
    return (SourceMethod) wrap(m);
  }

  public SourceClass createClass(String name, int modifiers)
  {
    return (SourceClass) wrap(new ClassOrInterfaceDeclaration(Jp.modifiers(modifiers), false, name));
  }

  private static Statement statement(SourceElement e)
  {
    return Jp.toStatement(e);
  }
}
