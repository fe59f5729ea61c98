// Stand-in for the host's Java source model: base wrapper of a JavaParser node (also used as is for imports, comments and other nodes).
package oracle.javatools.parser.java.v2.internal;

import java.util.ArrayList;
import java.util.List;

import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.ImportDeclaration;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.stmt.ExpressionStmt;
import com.github.javaparser.ast.stmt.Statement;

import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;

public class JpElement implements SourceElement
{
  final Node node;
  final JpFile file;

  JpElement(Node node, JpFile file)
  {
    this.node = node;
    this.file = file;
  }

  public Node getNode()
  {
    return node;
  }

  public int getSymbolKind()
  {
    if (node instanceof ImportDeclaration)
    {
      return SYM_IMPORT;
    }
    return node instanceof Comment ? SYM_COMMENT : SYM_OTHER;
  }

  public String getText()
  {
    return Jp.print(node, false).trim();
  }

  public SourceElement getParent()
  {
    Node p = node.getParentNode().orElse(null);
    if (p instanceof BlockStmt && node instanceof Statement)
    {
      return new JpBlock((BlockStmt) p, file);
    }
    if (Jp.isCall(p) && node instanceof Expression && JpExpression.arguments(p).contains(node))
    {
      return new JpExpression.Args((Expression) p, file);
    }
    return Jp.wrap(p, file);
  }

  public List getChildren()
  {
    List<Object> list = new ArrayList<Object>();
    for (Node n : node.getChildNodes())
    {
      if (!(n instanceof Comment))
      {
        list.add(Jp.wrap(n, file));
      }
    }
    return list;
  }

  public SourceFile getOwningSourceFile()
  {
    return file;
  }

  public void addSelf(SourceElement parent)
  {
    Node p = Jp.unwrap(parent);
    if (parent instanceof JpExpression.Args)
    {
      JpExpression.arguments(p).add((Expression) Jp.detach(node));
    }
    else if (p instanceof BlockStmt)
    {
      ((BlockStmt) p).addStatement(Jp.toStatement(this));
    }
    else if (p instanceof TypeDeclaration)
    {
      ((TypeDeclaration<?>) p).addMember((BodyDeclaration<?>) Jp.detach(node));
    }
    else if (p instanceof CompilationUnit && node instanceof ImportDeclaration)
    {
      ((CompilationUnit) p).addImport((ImportDeclaration) Jp.detach(node));
    }
    else if (p instanceof CompilationUnit)
    {
      ((CompilationUnit) p).addType((TypeDeclaration<?>) Jp.detach(node));
    }
    else if (p instanceof ExpressionStmt)
    {
      ((ExpressionStmt) p).setExpression((Expression) Jp.detach(node));
    }
    else if (p instanceof VariableDeclarator)
    {
      ((VariableDeclarator) p).setInitializer((Expression) Jp.detach(node));
    }
    else
    {
      throw new UnsupportedOperationException("Cannot add " + getClass().getSimpleName() + " to " + parent);
    }
  }

  public void removeSelf()
  {
    Node p = node.getParentNode().orElse(null);
    if (node instanceof VariableDeclarator && p instanceof FieldDeclaration
      && ((FieldDeclaration) p).getVariables().size() == 1)
    {
      p.remove();
    }
    else if (p instanceof ExpressionStmt && node instanceof Expression)
    {
      p.remove();
    }
    else
    {
      node.remove();
    }
  }

  public void replaceSelf(SourceElement replacement)
  {
    Node r = Jp.unwrap(replacement);
    if (node instanceof Statement && !(r instanceof Statement))
    {
      r = Jp.toStatement(replacement);
    }
    node.replace(Jp.detach(r));
  }

  public boolean equals(Object o)
  {
    return o != null && o.getClass() == getClass() && ((JpElement) o).node == node;
  }

  public int hashCode()
  {
    return System.identityHashCode(node);
  }

  public String toString()
  {
    return getText();
  }
}
