// Stand-in for the host's Java source model: pretty printer that also prints the added comment lines, blank lines and comment statements.
package oracle.javatools.parser.java.v2.internal;


import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.stmt.EmptyStmt;
import com.github.javaparser.ast.stmt.Statement;
import com.github.javaparser.printer.DefaultPrettyPrinterVisitor;
import com.github.javaparser.printer.configuration.PrinterConfiguration;

class JpPrinter extends DefaultPrettyPrinterVisitor
{
  private final boolean comments;

  JpPrinter(PrinterConfiguration configuration, boolean comments)
  {
    super(configuration);
    this.comments = comments;
  }

  private void lines(String text)
  {
    for (String line : text.split("\r?\n"))
    {
      printer.println(line.trim());
    }
  }

  private void before(Node n)
  {
    if (n.containsData(Jp.BLANK_BEFORE))
    {
      printer.println();
    }
    if (comments && n.containsData(Jp.LEAD))
    {
      for (String s : n.getData(Jp.LEAD))
      {
        lines(s);
      }
    }
  }

  private void after(Node n)
  {
    if (comments && n.containsData(Jp.TRAIL))
    {
      for (String s : n.getData(Jp.TRAIL))
      {
        lines(s);
      }
    }
    if (n.containsData(Jp.BLANK_AFTER))
    {
      printer.println();
    }
  }

  @Override
  public void visit(BlockStmt n, Void arg)
  {
    printOrphanCommentsBeforeThisChildNode(n);
    printComment(n.getComment(), arg);
    printer.println("{");
    printer.indent();
    for (Statement s : n.getStatements())
    {
      before(s);
      String mark = Jp.mark(s);
      if ("blank".equals(mark))
      {
        printer.println();
      }
      else if ("comment".equals(mark))
      {
        if (comments)
        {
          lines(s.getData(Jp.MARK_TEXT));
        }
      }
      else
      {
        s.accept(this, arg);
        printer.println();
      }
      after(s);
    }
    printOrphanCommentsEnding(n);
    printer.unindent();
    printer.print("}");
  }

  @Override
  public void visit(EmptyStmt n, Void arg)
  {
    // JavaParser prints ";" here; a marked empty statement prints its text, a case label, or
    // nothing.
    String mark = Jp.mark(n);
    if ("comment".equals(mark) && comments)
    {
      printer.print(n.getData(Jp.MARK_TEXT));
    }
    else if ("case".equals(mark))
    {
      String label = n.containsData(Jp.MARK_TEXT) ? n.getData(Jp.MARK_TEXT) : null;
      printer.print(label == null ? "default:" : "case " + label + ":");
    }
    else if (mark == null)
    {
      super.visit(n, arg);
    }
  }

  /**
   * JavaParser's printMembers blank-lines every member; this drops the blank between consecutive
   * fields.
   */
  @Override
  protected void printMembers(NodeList<BodyDeclaration<?>> members, Void arg)
  {
    BodyDeclaration<?> prev = null;
    for (BodyDeclaration<?> m : members)
    {
      // Fields that follow fields stay together unless a blank line was asked for.
      boolean grouped = prev instanceof FieldDeclaration && m instanceof FieldDeclaration;
      if (!grouped && !(prev != null && prev.containsData(Jp.BLANK_AFTER)))
      {
        printer.println();
      }
      before(m);
      m.accept(this, arg);
      printer.println();
      after(m);
      prev = m;
    }
  }
}
