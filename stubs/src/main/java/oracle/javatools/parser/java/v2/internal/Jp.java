// Stand-in for the host's Java source model: JavaParser plumbing (parsing, printing, wrapping, modifiers).
package oracle.javatools.parser.java.v2.internal;

import java.util.ArrayList;
import java.util.List;

import com.github.javaparser.JavaParser;
import com.github.javaparser.ParseResult;
import com.github.javaparser.ParserConfiguration;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.DataKey;
import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.CallableDeclaration;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.MethodCallExpr;
import com.github.javaparser.ast.expr.ObjectCreationExpr;
import com.github.javaparser.ast.expr.VariableDeclarationExpr;
import com.github.javaparser.ast.nodeTypes.NodeWithModifiers;
import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.stmt.CatchClause;
import com.github.javaparser.ast.stmt.EmptyStmt;
import com.github.javaparser.ast.stmt.ExpressionStmt;
import com.github.javaparser.ast.stmt.Statement;
import com.github.javaparser.ast.stmt.SwitchEntry;
import com.github.javaparser.ast.stmt.SwitchStmt;
import com.github.javaparser.ast.type.Type;
import com.github.javaparser.printer.DefaultPrettyPrinter;
import com.github.javaparser.printer.configuration.DefaultConfigurationOption;
import com.github.javaparser.printer.configuration.DefaultPrinterConfiguration;
import com.github.javaparser.printer.configuration.DefaultPrinterConfiguration.ConfigOption;
import com.github.javaparser.printer.configuration.PrinterConfiguration;

public final class Jp
{
  /** Comment lines printed before / after a member or statement. */
  public static final DataKey<List<String>> LEAD = new DataKey<List<String>>() { };
  public static final DataKey<List<String>> TRAIL = new DataKey<List<String>>() { };
  public static final DataKey<Boolean> BLANK_BEFORE = new DataKey<Boolean>() { };
  public static final DataKey<Boolean> BLANK_AFTER = new DataKey<Boolean>() { };
  /** On an EmptyStmt: "blank", "comment" or "case"; MARK_TEXT holds the comment or label text. */
  public static final DataKey<String> MARK = new DataKey<String>() { };
  public static final DataKey<String> MARK_TEXT = new DataKey<String>() { };
  /** On a SwitchStmt built from a block: the block of case labels and statements. */
  public static final DataKey<BlockStmt> SWITCH_BODY = new DataKey<BlockStmt>() { };

  private static final JavaParser PARSER = new JavaParser(new ParserConfiguration()
    .setLanguageLevel(ParserConfiguration.LanguageLevel.JAVA_17));

  private Jp()
  {
  }

  public static ParseResult<CompilationUnit> parseUnit(String text)
  {
    return PARSER.parse(text);
  }

  public static Statement parseStatement(String text)
  {
    String t = text.trim();
    ParseResult<Statement> r = PARSER.parseStatement(t);
    if (!r.isSuccessful() && !t.endsWith(";") && !t.endsWith("}"))
    {
      r = PARSER.parseStatement(t + ";");
    }
    if (!r.isSuccessful())
    {
      throw new IllegalArgumentException("Not a statement: " + text + " " + r.getProblems());
    }
    return r.getResult().get();
  }

  public static Expression parseExpression(String text)
  {
    String t = text.trim();
    while (t.endsWith(";"))
    {
      t = t.substring(0, t.length() - 1).trim();
    }
    if (t.startsWith("{"))
    {
      // An array initializer is only an expression inside a declaration: parse it there.
      ParseResult<com.github.javaparser.ast.expr.VariableDeclarationExpr> d =
        PARSER.parseVariableDeclarationExpr("Object[] x = " + t);
      if (d.isSuccessful())
      {
        return d.getResult().get().getVariable(0).getInitializer().get();
      }
    }
    ParseResult<Expression> r = PARSER.parseExpression(t);
    if (!r.isSuccessful())
    {
      throw new IllegalArgumentException("Not an expression: " + text + " " + r.getProblems());
    }
    return r.getResult().get();
  }

  public static Type parseType(String text)
  {
    ParseResult<Type> r = PARSER.parseType(text.trim());
    if (!r.isSuccessful())
    {
      throw new IllegalArgumentException("Not a type: " + text + " " + r.getProblems());
    }
    return r.getResult().get();
  }

  // ---- printing

  public static String print(Node node, boolean comments)
  {
    for (SwitchStmt s : node.findAll(SwitchStmt.class))
    {
      buildSwitch(s);
    }
    if (node instanceof SwitchStmt)
    {
      buildSwitch((SwitchStmt) node);
    }
    PrinterConfiguration conf = new DefaultPrinterConfiguration()
      .addOption(new DefaultConfigurationOption(ConfigOption.INDENTATION,
        new com.github.javaparser.printer.configuration.Indentation(
          com.github.javaparser.printer.configuration.Indentation.IndentType.SPACES, 2)));
    if (!comments)
    {
      conf.removeOption(new DefaultConfigurationOption(ConfigOption.PRINT_COMMENTS));
      conf.removeOption(new DefaultConfigurationOption(ConfigOption.PRINT_JAVADOC));
    }
    final boolean withComments = comments;
    DefaultPrettyPrinter printer = new DefaultPrettyPrinter(c -> new JpPrinter(c, withComments), conf);
    return printer.print(node);
  }

  /** Rebuilds a switch's entries from the block its labels and statements were added to. */
  private static void buildSwitch(SwitchStmt s)
  {
    if (!s.containsData(SWITCH_BODY))
    {
      return;
    }
    NodeList<SwitchEntry> entries = new NodeList<SwitchEntry>();
    SwitchEntry current = null;
    for (Statement st : s.getData(SWITCH_BODY).getStatements())
    {
      if ("case".equals(mark(st)))
      {
        String label = st.containsData(MARK_TEXT) ? st.getData(MARK_TEXT) : null;
        NodeList<Expression> labels = new NodeList<Expression>();
        if (label != null)
        {
          labels.add(parseExpression(label));
        }
        current = new SwitchEntry(labels, SwitchEntry.Type.STATEMENT_GROUP, new NodeList<Statement>());
        entries.add(current);
      }
      else if (current != null)
      {
        current.addStatement(st.clone());
      }
    }
    s.setEntries(entries);
  }

  public static String mark(Node n)
  {
    return n.containsData(MARK) ? n.getData(MARK) : null;
  }

  public static EmptyStmt marker(String kind, String text)
  {
    EmptyStmt s = new EmptyStmt();
    s.setData(MARK, kind);
    if (text != null)
    {
      s.setData(MARK_TEXT, text);
    }
    return s;
  }

  public static void addLine(Node n, DataKey<List<String>> key, String line)
  {
    List<String> lines = n.containsData(key) ? n.getData(key) : new ArrayList<String>();
    lines.add(line);
    n.setData(key, lines);
  }

  // ---- wrapping

  /** The wrapper that fits the node's kind. */
  public static JpElement wrap(Node n, JpFile f)
  {
    if (n == null)
    {
      return null;
    }
    if (n instanceof CompilationUnit)
    {
      return f != null && f.getUnit() == n ? f : new JpElement(n, f);
    }
    if (n instanceof TypeDeclaration)
    {
      return new JpClass((TypeDeclaration<?>) n, f);
    }
    if (n instanceof CallableDeclaration)
    {
      return new JpMethod((CallableDeclaration<?>) n, f);
    }
    if (n instanceof FieldDeclaration)
    {
      return new JpFieldDecl((FieldDeclaration) n, f);
    }
    if (n instanceof VariableDeclarator)
    {
      return n.getParentNode().orElse(null) instanceof FieldDeclaration ? new JpVariable(n, f) : new JpVariable.Local(n, f);
    }
    if (n instanceof Parameter)
    {
      return new JpVariable.Local(n, f);
    }
    if (n instanceof CatchClause)
    {
      return new JpStatement.Catch((CatchClause) n, f);
    }
    if (n instanceof BlockStmt && !isBlockStatement((BlockStmt) n))
    {
      return new JpBlock((BlockStmt) n, f);
    }
    if (n instanceof Statement)
    {
      return JpStatement.of((Statement) n, f);
    }
    if (n instanceof Expression)
    {
      return JpExpression.of((Expression) n, f);
    }
    if (n instanceof Type)
    {
      return new JpExpression.TypeRef((Type) n, f);
    }
    return new JpElement(n, f);
  }

  /** A block seen as a statement (e.g. the body of an if). */
  public static JpElement blockStatement(BlockStmt b, JpFile f)
  {
    return new JpStatement.Block(b, f);
  }

  /** The JavaParser node behind a wrapper. */
  public static Node unwrap(Object o)
  {
    return o == null ? null : ((JpElement) o).getNode();
  }

  /** A statement node for an element added to a block. */
  public static Statement toStatement(Object o)
  {
    Node n = unwrap(o);
    if (n instanceof Expression)
    {
      if (n instanceof VariableDeclarationExpr || !(o instanceof JpExpression.Args))
      {
        return new ExpressionStmt((Expression) detach(n));
      }
    }
    if (n instanceof Statement)
    {
      return (Statement) detach(n);
    }
    throw new IllegalArgumentException("Not a statement: " + o);
  }

  /** Takes the node out of its current parent, so it can be added elsewhere. */
  public static <N extends Node> N detach(N n)
  {
    if (n.getParentNode().isPresent())
    {
      n.remove();
    }
    return n;
  }

  public static boolean isBlockStatement(BlockStmt b)
  {
    Node p = b.getParentNode().orElse(null);
    return p instanceof Statement || p instanceof SwitchEntry;
  }

  public static boolean isCompound(Statement s)
  {
    return s.isIfStmt() || s.isTryStmt() || s.isForStmt() || s.isForEachStmt() || s.isWhileStmt() || s.isDoStmt()
      || s.isSwitchStmt() || s.isSynchronizedStmt() || s.isLabeledStmt() || s.isBlockStmt();
  }

  // ---- modifiers (java.lang.reflect.Modifier bits)

  private static final int[] BITS = { 1, 2, 4, 8, 16, 32, 64, 128, 256, 1024, 2048 };
  private static final Modifier.Keyword[] KEYWORDS = { Modifier.Keyword.PUBLIC, Modifier.Keyword.PRIVATE,
    Modifier.Keyword.PROTECTED, Modifier.Keyword.STATIC, Modifier.Keyword.FINAL, Modifier.Keyword.SYNCHRONIZED,
    Modifier.Keyword.VOLATILE, Modifier.Keyword.TRANSIENT, Modifier.Keyword.NATIVE, Modifier.Keyword.ABSTRACT,
    Modifier.Keyword.STRICTFP };

  public static int getModifiers(NodeWithModifiers<?> n)
  {
    int bits = 0;
    for (Modifier m : n.getModifiers())
    {
      for (int i = 0; i < KEYWORDS.length; i++)
      {
        if (m.getKeyword() == KEYWORDS[i])
        {
          bits |= BITS[i];
        }
      }
    }
    return bits;
  }

  public static NodeList<Modifier> modifiers(int bits)
  {
    NodeList<Modifier> list = new NodeList<Modifier>();
    for (int i = 0; i < BITS.length; i++)
    {
      if ((bits & BITS[i]) != 0)
      {
        list.add(new Modifier(KEYWORDS[i]));
      }
    }
    return list;
  }

  public static void setModifiers(NodeWithModifiers<?> n, int bits)
  {
    n.setModifiers(modifiers(bits));
  }

  public static boolean isCall(Node n)
  {
    return n instanceof MethodCallExpr || n instanceof ObjectCreationExpr;
  }

}
