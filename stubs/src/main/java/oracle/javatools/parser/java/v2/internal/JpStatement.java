// Stand-in for the host's Java source model: statements; nested classes for each statement family the model names.
package oracle.javatools.parser.java.v2.internal;

import java.util.List;

import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.expr.VariableDeclarationExpr;
import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.stmt.CatchClause;
import com.github.javaparser.ast.stmt.ExpressionStmt;
import com.github.javaparser.ast.stmt.IfStmt;
import com.github.javaparser.ast.stmt.Statement;
import com.github.javaparser.ast.stmt.TryStmt;
import com.github.javaparser.ast.body.VariableDeclarator;

import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceHasBlock;
import oracle.javatools.parser.java.v2.model.SourceLocalVariableDeclaration;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.statement.SourceBlockStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceCompoundStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceExpressionStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceIfStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceTryStatement;

public class JpStatement extends JpElement implements SourceStatement
{
  JpStatement(Statement node, JpFile file)
  {
    super(node, file);
  }

  static JpStatement of(Statement s, JpFile f)
  {
    if (s instanceof ExpressionStmt)
    {
      return ((ExpressionStmt) s).getExpression() instanceof VariableDeclarationExpr ? new LocalDecl(s, f) : new Expr(s, f);
    }
    if (s instanceof com.github.javaparser.ast.stmt.ExplicitConstructorInvocationStmt)
    {
      return new Expr(s, f);
    }
    if (s instanceof BlockStmt)
    {
      return new Block(s, f);
    }
    if (s instanceof IfStmt)
    {
      return new If(s, f);
    }
    if (s instanceof TryStmt)
    {
      return new Try(s, f);
    }
    return Jp.isCompound(s) ? new Compound(s, f) : new JpStatement(s, f);
  }

  public int getSymbolKind()
  {
    String mark = Jp.mark(node);
    if (mark != null)
    {
      return "blank".equals(mark) ? SYM_BLANKLINE : "comment".equals(mark) ? SYM_COMMENT : SYM_STATEMENT;
    }
    return SYM_STATEMENT;
  }

  public String getText()
  {
    String mark = Jp.mark(node);
    if ("blank".equals(mark))
    {
      return "";
    }
    if ("comment".equals(mark))
    {
      return node.getData(Jp.MARK_TEXT);
    }
    return super.getText();
  }

  public static class Expr extends JpStatement implements SourceExpressionStatement
  {
    Expr(Statement node, JpFile file)
    {
      super(node, file);
    }

    public int getSymbolKind()
    {
      return SYM_EXPRESSION_STATEMENT;
    }

    public SourceExpression getExpression()
    {
      // A this(...) or super(...) call holds no expression node.
      return node instanceof ExpressionStmt ? (SourceExpression) Jp.wrap(((ExpressionStmt) node).getExpression(), file) : null;
    }
  }

  public static class LocalDecl extends JpStatement implements SourceLocalVariableDeclaration
  {
    LocalDecl(Statement node, JpFile file)
    {
      super(node, file);
    }

    private VariableDeclarationExpr decl()
    {
      return (VariableDeclarationExpr) ((ExpressionStmt) node).getExpression();
    }

    public int getSymbolKind()
    {
      return SYM_LOCAL_VARIABLE_DECL;
    }

    public int getModifiers()
    {
      return Jp.getModifiers(decl());
    }

    public void setModifiers(int modifiers)
    {
      Jp.setModifiers(decl(), modifiers);
    }

    public List getVariables()
    {
      return new NodeListView<VariableDeclarator>(decl().getVariables(), null,
        o -> (VariableDeclarator) Jp.detach(Jp.unwrap(o)), file);
    }
  }

  public static class Compound extends JpStatement implements SourceCompoundStatement
  {
    Compound(Statement node, JpFile file)
    {
      super(node, file);
    }
  }

  public static class Block extends Compound implements SourceBlockStatement
  {
    Block(Statement node, JpFile file)
    {
      super(node, file);
    }

    public int getSymbolKind()
    {
      return SYM_BLOCK_STATEMENT;
    }

    public SourceBlock getBlock()
    {
      return new JpBlock((BlockStmt) node, file);
    }
  }

  public static class If extends Compound implements SourceIfStatement
  {
    If(Statement node, JpFile file)
    {
      super(node, file);
    }

    public int getSymbolKind()
    {
      return SYM_IF_STATEMENT;
    }

    public SourceExpression getCondition()
    {
      return (SourceExpression) Jp.wrap(((IfStmt) node).getCondition(), file);
    }
  }

  public static class Try extends Compound implements SourceTryStatement
  {
    Try(Statement node, JpFile file)
    {
      super(node, file);
    }

    public int getSymbolKind()
    {
      return SYM_TRY_STATEMENT;
    }

    public List getCatchClauses()
    {
      NodeList<CatchClause> list = ((TryStmt) node).getCatchClauses();
      return new NodeListView<CatchClause>(list, null, o -> (CatchClause) Jp.detach(Jp.unwrap(o)), file);
    }
  }

  /** A catch clause: its block holds the handler. */
  public static class Catch extends JpElement implements SourceHasBlock
  {
    Catch(CatchClause node, JpFile file)
    {
      super(node, file);
    }

    public int getSymbolKind()
    {
      return SYM_CATCH_CLAUSE;
    }

    public SourceBlock getBlock()
    {
      return new JpBlock(((CatchClause) node).getBody(), file);
    }
  }
}
