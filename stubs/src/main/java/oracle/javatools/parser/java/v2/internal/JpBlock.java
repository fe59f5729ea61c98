// Stand-in for the host's Java source model: a code block (method body, catch body, or a block built by the factory).
package oracle.javatools.parser.java.v2.internal;

import java.util.List;

import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.stmt.Statement;

import oracle.javatools.parser.java.v2.model.SourceBlock;

public class JpBlock extends JpElement implements SourceBlock
{
  JpBlock(BlockStmt node, JpFile file)
  {
    super(node, file);
  }

  BlockStmt block()
  {
    return (BlockStmt) node;
  }

  public int getSymbolKind()
  {
    return SYM_BLOCK;
  }

  public List getCodeElements()
  {
    return new NodeListView<Statement>(block().getStatements(), null, Jp::toStatement, file);
  }

  public List getChildren()
  {
    return getCodeElements();
  }

  /**
   * Kinds is ignored here, unlike the host, which returns only children of those kinds.
   */
  public List getChildren(int kinds)
  {
    return getCodeElements();
  }
}
