// Stand-in for the host's source building helpers: add classes, members, statements and comments to a parsed source file.
package oracle.jdeveloper.java.util;


import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.CallableDeclaration;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.ConstructorDeclaration;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.nodeTypes.NodeWithJavadoc;
import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.stmt.CatchClause;
import com.github.javaparser.ast.stmt.IfStmt;
import com.github.javaparser.ast.stmt.Statement;
import com.github.javaparser.ast.stmt.SwitchEntry;
import com.github.javaparser.ast.stmt.SwitchStmt;
import com.github.javaparser.ast.stmt.TryStmt;
import com.github.javaparser.ast.type.ClassOrInterfaceType;
import com.github.javaparser.ast.type.ReferenceType;

import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.internal.Jp;
import oracle.javatools.parser.java.v2.internal.JpFile;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFieldDeclaration;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceLocalVariable;
import oracle.javatools.parser.java.v2.model.SourceLocalVariableDeclaration;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.statement.SourceExpressionStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceIfStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceTryStatement;

public final class SourceUtils
{
  private SourceUtils()
  {
  }

  public static SourceFactory getFactory(SourceElement element)
  {
    return element.getOwningSourceFile().getFactory();
  }

  private static SourceElement wrap(Node n, SourceElement owner)
  {
    return Jp.wrap(n, (JpFile) owner.getOwningSourceFile());
  }

  private static TypeDeclaration<?> type(SourceClass c)
  {
    return (TypeDeclaration<?>) Jp.unwrap(c);
  }

  private static BlockStmt block(SourceBlock b)
  {
    return (BlockStmt) Jp.unwrap(b);
  }

  private static <T extends Statement> T append(SourceBlock b, T statement)
  {
    block(b).addStatement(statement);
    return statement;
  }

  // ---- file and class

  /** The class of the name in the file; it is added when the file has none. */
  public static SourceClass addClass(SourceFile file, String name, int modifiers)
  {
    SourceClass c = file.getSourceClass(name);
    if (c == null)
    {
      c = file.getFactory().createClass(name, modifiers);
      ((JpFile) file).getUnit().addType((TypeDeclaration<?>) Jp.unwrap(c));
    }
    return c;
  }

  /** Adds the import when the file does not have it; returns the new import or null. */
  public static SourceElement addImport(SourceFile file, String name)
  {
    Node imp = ((JpFile) file).addImport(name);
    return imp == null ? null : wrap(imp, file);
  }

  public static void setSuperclass(SourceClass c, String name)
  {
    ClassOrInterfaceDeclaration d = (ClassOrInterfaceDeclaration) type(c);
    d.setExtendedTypes(new NodeList<ClassOrInterfaceType>((ClassOrInterfaceType) Jp.parseType(name)));
  }

  /** Adds the interface unless the class already names it (by simple or qualified name). */
  public static void addSuperInterface(SourceClass c, String name)
  {
    ClassOrInterfaceDeclaration d = (ClassOrInterfaceDeclaration) type(c);
    NodeList<ClassOrInterfaceType> list = d.isInterface() ? d.getExtendedTypes() : d.getImplementedTypes();
    String simple = name.substring(name.lastIndexOf('.') + 1);
    for (ClassOrInterfaceType t : list)
    {
      if (t.asString().equals(name) || t.getNameAsString().equals(simple))
      {
        return;
      }
    }
    list.add((ClassOrInterfaceType) Jp.parseType(name));
  }

  /** Adds a field after the class's last field; null when the class has a field of the name. */
  public static SourceFieldDeclaration addField(SourceClass c, String type, String name, int modifiers, String init)
  {
    if (c.getDeclaredField(name.trim()) != null)
    {
      return null;
    }
    SourceFieldDeclaration f = c.getOwningSourceFile().getFactory().createField(type, name, init, modifiers);
    NodeList<BodyDeclaration<?>> members = type(c).getMembers();
    int at = 0;
    for (int i = 0; i < members.size(); i++)
    {
      if (members.get(i) instanceof FieldDeclaration)
      {
        at = i + 1;
      }
    }
    members.add(at, (FieldDeclaration) Jp.unwrap(f));
    return f;
  }

  /** Adds a constructor with an empty body after the last constructor (or before the first method). */
  public static SourceMethod addConstructor(SourceClass c, int modifiers)
  {
    SourceMethod m = c.getOwningSourceFile().getFactory().createMethod(null, c.getName(), modifiers, false);
    NodeList<BodyDeclaration<?>> members = type(c).getMembers();
    int at = -1;
    int firstMethod = -1;
    for (int i = 0; i < members.size(); i++)
    {
      if (members.get(i) instanceof ConstructorDeclaration)
      {
        at = i + 1;
      }
      else if (firstMethod < 0 && !(members.get(i) instanceof FieldDeclaration))
      {
        firstMethod = i;
      }
    }
    members.add(at >= 0 ? at : firstMethod >= 0 ? firstMethod : members.size(), (ConstructorDeclaration) Jp.unwrap(m));
    return m;
  }

  public static SourceMethod addMethod(SourceClass c, String returnType, String name, int modifiers)
  {
    return addMethod(c, returnType, name, modifiers, null, false);
  }

  /**
   * Adds a method with an empty body after (or, when before is true, before) the given method, or
   * at the end of the class; returns null when the class already has a method of the name.
   */
  public static SourceMethod addMethod(SourceClass c, String returnType, String name, int modifiers,
                                       SourceMethod position, boolean before)
  {
    if (!type(c).getMethodsByName(name).isEmpty())
    {
      return null;
    }
    SourceMethod m = c.getOwningSourceFile().getFactory().createMethod(returnType, name, modifiers, false);
    NodeList<BodyDeclaration<?>> members = type(c).getMembers();
    int at = position == null ? -1 : members.indexOf(Jp.unwrap(position));
    members.add(at < 0 ? members.size() : before ? at : at + 1, (MethodDeclaration) Jp.unwrap(m));
    return m;
  }

  public static SourceLocalVariable addMethodParameter(SourceMethod m, String type, String name)
  {
    Parameter p = new Parameter(Jp.parseType(type), name.trim());
    ((CallableDeclaration<?>) Jp.unwrap(m)).addParameter(p);
    return (SourceLocalVariable) wrap(p, m);
  }

  public static void addThrows(SourceMethod m, String type)
  {
    CallableDeclaration<?> d = (CallableDeclaration<?>) Jp.unwrap(m);
    for (ReferenceType t : d.getThrownExceptions())
    {
      if (t.asString().equals(type))
      {
        return;
      }
    }
    d.addThrownException((ReferenceType) Jp.parseType(type));
  }

  // ---- comments and blank lines

  /** Sets the element's doc comment (class, method or field). */
  public static void addDocComment(SourceElement e, String text)
  {
    if (e != null && text != null && Jp.unwrap(e) instanceof NodeWithJavadoc)
    {
      ((NodeWithJavadoc<?>) Jp.unwrap(e)).setJavadocComment(text);
    }
  }

  /** A "//" comment line before (or after) the element. */
  public static void addLineComment(SourceElement e, boolean before, String text)
  {
    if (e != null && text != null)
    {
      Node n = Jp.unwrap(e);
      for (String line : text.split("\r?\n"))
      {
        Jp.addLine(n, before ? Jp.LEAD : Jp.TRAIL, "// " + line.trim());
      }
      touch(e);
    }
  }

  /** Appends a "//" comment line to the block. */
  public static SourceStatement addLineComment(SourceBlock b, String text)
  {
    SourceStatement s = b.getOwningSourceFile().getFactory().createComment(text == null ? "" : text);
    block(b).addStatement((Statement) Jp.unwrap(s));
    return s;
  }

  public static void addBlankLine(SourceBlock b)
  {
    block(b).addStatement(Jp.marker("blank", null));
  }

  /** A blank line before (or after) the element. */
  public static void addBlankLine(SourceElement e, boolean before)
  {
    if (e != null)
    {
      Jp.unwrap(e).setData(before ? Jp.BLANK_BEFORE : Jp.BLANK_AFTER, Boolean.TRUE);
      touch(e);
    }
  }

  private static void touch(SourceElement e)
  {
    if (e.getOwningSourceFile() instanceof JpFile && Jp.unwrap(e).findCompilationUnit().isPresent())
    {
      ((JpFile) e.getOwningSourceFile()).touch();
    }
  }

  // ---- statements

  public static SourceStatement addStatement(SourceBlock b, String text)
  {
    SourceStatement s = b.getOwningSourceFile().getFactory().createStatement(text);
    block(b).addStatement((Statement) Jp.unwrap(s));
    return s;
  }

  /** Appends the statement of the text (a trailing ";" is optional). */
  public static SourceExpressionStatement addExpressionStatement(SourceBlock b, String text)
  {
    return (SourceExpressionStatement) wrap(append(b, Jp.parseStatement(text)), b);
  }

  public static SourceExpressionStatement addMethodCallStatement(SourceBlock b, String target, String method, String[] args)
  {
    StringBuilder s = new StringBuilder(target == null ? "" : target + ".").append(method).append('(');
    for (int i = 0; args != null && i < args.length; i++)
    {
      s.append(i == 0 ? "" : ", ").append(args[i]);
    }
    return addExpressionStatement(b, s.append(");").toString());
  }

  public static SourceLocalVariableDeclaration addLocalVariableDeclaration(SourceBlock b, String type, String name, String init)
  {
    SourceLocalVariableDeclaration d = b.getOwningSourceFile().getFactory().createLocalVariableDeclaration(type, name, init, 0);
    block(b).addStatement((Statement) Jp.unwrap(d));
    return d;
  }

  public static SourceIfStatement addIfStatement(SourceBlock b, String condition, SourceBlock then)
  {
    return addIfElseStatement(b, condition, then, null);
  }

  public static SourceIfStatement addIfElseStatement(SourceBlock b, String condition, SourceBlock then, SourceBlock otherwise)
  {
    IfStmt s = new IfStmt(Jp.parseExpression(condition), Jp.detach(block(then)),
      otherwise == null ? null : Jp.detach(block(otherwise)));
    return (SourceIfStatement) wrap(append(b, s), b);
  }

  public static SourceTryStatement addTryCatchStatement(SourceBlock b, SourceBlock tryBlock, String type, String name,
                                                        SourceBlock catchBlock)
  {
    TryStmt s = new TryStmt(Jp.detach(block(tryBlock)), new NodeList<CatchClause>(), null);
    append(b, s);
    SourceTryStatement t = (SourceTryStatement) wrap(s, b);
    addCatchClause(t, type, name, catchBlock);
    return t;
  }

  public static void addCatchClause(SourceTryStatement t, String type, String name, SourceBlock catchBlock)
  {
    ((TryStmt) Jp.unwrap(t)).getCatchClauses().add(
      new CatchClause(new Parameter(Jp.parseType(type), name.trim()), Jp.detach(block(catchBlock))));
  }

  /** A switch on the selector whose body is the given block; fill the block with addSwitchCaseLabel and statements. */
  public static SourceStatement addSwitchStatement(SourceBlock b, String selector, SourceBlock body)
  {
    SwitchStmt s = new SwitchStmt(Jp.parseExpression(selector), new NodeList<SwitchEntry>());
    s.setData(Jp.SWITCH_BODY, Jp.detach(block(body)));
    return (SourceStatement) wrap(append(b, s), b);
  }

  /** A "case label:" in a switch body; a null label gives "default:". */
  public static void addSwitchCaseLabel(SourceBlock body, String label)
  {
    block(body).addStatement(Jp.marker("case", label));
  }
}
