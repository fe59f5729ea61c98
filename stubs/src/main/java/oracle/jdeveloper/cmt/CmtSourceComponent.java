// Stand-in for the host's component model of visual classes: a component read from its parsed source (fields = subcomponents, jbInit calls = settings and container adds); edits go through the source model.
package oracle.jdeveloper.cmt;

import java.awt.Dimension;
import java.awt.Point;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.TreeNode;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.FieldAccessExpr;
import com.github.javaparser.ast.expr.LiteralExpr;
import com.github.javaparser.ast.expr.MethodCallExpr;
import com.github.javaparser.ast.expr.NameExpr;
import com.github.javaparser.ast.expr.ObjectCreationExpr;
import com.github.javaparser.ast.expr.StringLiteralExpr;
import com.github.javaparser.ast.expr.ThisExpr;
import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.stmt.ExpressionStmt;
import com.github.javaparser.ast.stmt.Statement;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import oracle.ide.model.Observer;
import oracle.ide.model.UpdateMessage;
import oracle.javatools.parser.java.v2.internal.Jp;
import oracle.javatools.parser.java.v2.internal.JpFile;
import oracle.javatools.parser.java.v2.internal.JpExpression;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaFile;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.SourceVariable;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceMethodCallExpression;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jdeveloper.java.util.SourceUtils;
import oracle.jdevimpl.uieditor.uicanvas.ModelNode;

/**
 * Presents one parsed source file's primary class as a component and its visual tree. Non-static
 * fields become subcomponents, and top-level or nested call statements in jbInit become property
 * settings and container adds. Edits rewrite the parsed syntax tree directly. Live instances are
 * built by reflection from each field's initializer: value(), construct() and invoke() hand back
 * the expression itself when a value cannot be computed, and callers treat that as a signal to
 * give up.
 */
public class CmtSourceComponent implements CmtComponentSource, CmtModel
{
  private static final String THIS = "this";
  private static final String PANEL_BINDING = "oracle.jbo.uicli.jui.JUPanelBinding";
  private static final String DT_PANEL_BINDING = "oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTPanelBinding";

  private final CmtComponents owner;
  private final JpFile file;
  /** One subcomponent object per field name, so callers may compare them by identity. */
  private final Map<String, Sub> subs = new HashMap<String, Sub>();
  private final List<Observer> observers = new ArrayList<Observer>();
  private final CmtSelection selection = new CmtSelection();
  private SourceTransaction transaction;

  CmtSourceComponent(CmtComponents owner, JpFile file)
  {
    this.owner = owner;
    this.file = file;
  }

  private SourceClass cls()
  {
    return file.getSourcePrimaryClass();
  }

  private TypeDeclaration<?> type()
  {
    return (TypeDeclaration<?>) Jp.unwrap(cls());
  }

  private Sub sub(String name)
  {
    Sub s = subs.get(name);
    if (s == null)
    {
      s = new Sub(name);
      subs.put(name, s);
    }
    return s;
  }

  private VariableDeclarator field(String name)
  {
    for (FieldDeclaration f : type().getFields())
    {
      for (VariableDeclarator v : f.getVariables())
      {
        if (!f.isStatic() && v.getNameAsString().equals(name))
        {
          return v;
        }
      }
    }
    return null;
  }

  // ---- CmtComponent

  public String getName()
  {
    return cls().getQualifiedName();
  }

  public JavaClass getType()
  {
    return cls();
  }

  public JavaFile getFile()
  {
    return file;
  }

  public CmtSubcomponent[] getSubcomponents()
  {
    List<CmtSubcomponent> list = new ArrayList<CmtSubcomponent>();
    for (FieldDeclaration f : type().getFields())
    {
      for (VariableDeclarator v : f.getVariables())
      {
        if (!f.isStatic())
        {
          list.add(sub(v.getNameAsString()));
        }
      }
    }
    return list.toArray(new CmtSubcomponent[list.size()]);
  }

  public CmtMethod getMethod(String name, JavaType[] parameterTypes)
  {
    SourceMethod m = cls().getSourceMethod(name, parameterTypes);
    return m == null ? null : new Init(m);
  }

  // ---- CmtComponentSource

  public CmtModel getModel()
  {
    return this;
  }

  public CmtMethodSource getInitMethod()
  {
    return (CmtMethodSource) getMethod("jbInit", JavaType.EMPTY_ARRAY);
  }

  public CmtSubcomponent getSubcomponent(String name)
  {
    // "this" has a subcomponent with no field behind it; any other name needs a non-static field,
    // so a null or unknown name gives null.
    return THIS.equals(name) ? sub(THIS) : name != null && field(name) != null ? sub(name) : null;
  }

  public CmtModelNode getCmtModelNode(String name)
  {
    CmtSubcomponent s = getSubcomponent(name);
    return s == null ? null : new CmtNode((Sub) s);
  }

  public CmtSubcomponent addSubcomponent(String type, String name, String initializer, int modifiers)
  {
    // E.g. type javax.swing.JButton with a null name imports the class and picks the first free
    // name of jButton1, jButton2 and so on; an existing field of the chosen name is reused without
    // a new declaration.
    String simple = type.substring(type.lastIndexOf('.') + 1);
    if (type.indexOf('.') > 0)
    {
      addImport(type);
    }
    if (name == null)
    {
      String base = Character.toLowerCase(simple.charAt(0)) + simple.substring(1);
      int n = 1;
      while (field(base + n) != null)
      {
        n++;
      }
      name = base + n;
    }
    if (field(name) == null)
    {
      SourceUtils.addField(cls(), simple, name, modifiers, initializer != null ? initializer : "new " + simple + "()");
    }
    return sub(name);
  }

  public void removeSubcomponent(CmtSubcomponent subcomponent)
  {
    String name = subcomponent.getName();
    VariableDeclarator v = field(name);
    if (v == null)
    {
      return;
    }
    // Observers hear of the removal first, while the field and its calls can still be read.
    notifyObservers(this, new UpdateMessage(UpdateMessage.CHILD_REMOVED, new CmtNode((Sub) subcomponent)));
    // Looked up again because observers ran in between; if the field is gone by then, nothing more
    // is removed.
    v = field(name);
    if (v == null)
    {
      return;
    }
    CmtMethodSource init = getInitMethod();
    if (init != null)
    {
      // Statements that call on the field or pass it are removed with it.
      for (Object c : init.getMethodCalls(true))
      {
        MethodCallExpr call = ((Call) c).call;
        boolean uses = c instanceof Call && ((Call) c).getSubcomponent() == subcomponent;
        for (Expression a : call.getArguments())
        {
          // A bare field name among the arguments also counts, so panel.add(button1, null) goes
          // with button1; the whole statement holding the call is removed.
          uses |= a instanceof NameExpr && ((NameExpr) a).getNameAsString().equals(name);
        }
        if (uses)
        {
          call.getParentNode().ifPresent(Node::remove);
        }
      }
    }
    Jp.wrap(v, file).removeSelf();
    subs.remove(name);
  }

  public CmtProperty addProperty(String type, String name)
  {
    return new Prop(name, type);
  }

  /** Adds the import unless the file imports it or its package already. */
  public void addImport(String name)
  {
    String pkg = name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : "";
    // E.g. java.awt.event.ActionListener is skipped when the file imports java.awt.event.* or lies
    // in that package; a wildcard name bypasses this check.
    if (!name.endsWith(".*") && (file.getSourceImportNames().contains(pkg + ".*") || pkg.equals(file.getPackageName())))
    {
      return;
    }
    SourceUtils.addImport(file, name);
  }

  public CmtSelection getSelectionModel()
  {
    return selection;
  }

  public void beginTrans()
  {
    transaction = file.beginTransaction();
  }

  public boolean hasTrans()
  {
    return file.getTransaction() != null;
  }

  public void commit()
  {
    if (transaction != null)
    {
      // Commit and abort act only on the transaction begun here and then clear it, so a second
      // call does nothing.
      transaction.commit();
      transaction = null;
    }
  }

  public void commit(String description)
  {
    commit();
  }

  public void abort()
  {
    if (transaction != null)
    {
      transaction.abort();
      transaction = null;
    }
  }

  public void attach(Observer observer)
  {
    if (!observers.contains(observer))
    {
      observers.add(observer);
    }
  }

  public void detach(Observer observer)
  {
    observers.remove(observer);
  }

  public void notifyObservers(Object observed, UpdateMessage change)
  {
    // Iterates over a copy so that an observer may attach or detach while being notified.
    for (Observer o : new ArrayList<Observer>(observers))
    {
      o.update(observed, change);
    }
  }

  // ---- CmtModel

  public CmtComponent getComponent()
  {
    return this;
  }

  public CmtModelNode getRoot()
  {
    return new CmtNode(sub(THIS));
  }

  public CmtModelNode add(CmtModelNode parent, String className, Point location, Dimension size, Object constraints)
  {
    return add(parent, className, null, location, size, constraints);
  }

  public CmtModelNode add(CmtModelNode parent, String className, String initializer, Point location, Dimension size, Object constraints)
  {
    Sub s = (Sub) addSubcomponent(className, null, initializer, Modifier.PRIVATE);
    Sub container = parent == null ? sub(THIS) : (Sub) parent.getSubcomponent();
    CmtMethodSource init = getInitMethod();
    if (init == null)
    {
      // With no jbInit, a private void jbInit() throws Exception is added and then read back.
      SourceMethod m = SourceUtils.addMethod(cls(), "void", "jbInit", Modifier.PRIVATE);
      SourceUtils.addThrows(m, "Exception");
      init = getInitMethod();
    }
    if (location != null)
    {
      // Without a size, the preferred size of a plain instance of the class (the initializer's arguments aside).
      Dimension d = size;
      Object plain = s.getLiveInstance() == null ? null : construct(s.getLiveInstance().getClass(), Collections.<Expression>emptyList());
      if (d == null && plain instanceof java.awt.Component)
      {
        d = ((java.awt.Component) plain).getPreferredSize();
      }
      // E.g. no live instance, or a zero preferred width, gives 100 by 20; location (10,5) with
      // size 80x24 writes setBounds(new java.awt.Rectangle(10, 5, 80, 24)).
      d = d == null || d.width == 0 || d.height == 0 ? new Dimension(100, 20) : d;
      init.addMethodCall(s, "setBounds").addArgument("java.awt.Rectangle", false,
        "new java.awt.Rectangle(" + location.x + ", " + location.y + ", " + d.width + ", " + d.height + ")");
    }
    CmtMethodCall add = init.addMethodCall(container, "add");
    add.addArgument(null, false, s.getName());
    String cell = constraints == null ? cellAt(container, location) : null;
    // String constraints are written as source text; any other constraint object, or a missing
    // cell, is written as null.
    add.addArgument(null, false, constraints instanceof String ? (String) constraints : cell != null ? cell : "null");
    if (cell != null)
    {
      addImport("com.jgoodies.forms.layout.CellConstraints");
    }
    CmtModelNode node = new CmtNode(s);
    notifyObservers(this, new UpdateMessage(UpdateMessage.CHILD_ADDED, node));
    return node;
  }

  /**
   * For a container that jbInit lays out with a FormLayout, the constraints of the cell at the point, the container
   * laid out with its children (at their cells, in their preferred sizes); else null.
   */
  private String cellAt(Sub container, Point location)
  {
    FormLayout layout = null;
    List<MethodCallExpr> adds = new ArrayList<MethodCallExpr>();
    // Without a location the loop is empty and the result is null; the last setLayout call on the
    // container wins.
    for (Object o : location == null ? Collections.emptyList() : getInitMethod().getMethodCalls(true))
    {
      Call c = (Call) o;
      if (c.getSubcomponent() == container && c.call.getArguments().size() == 1 && c.getMethodName().equals("setLayout"))
      {
        Expression a = c.call.getArgument(0);
        Sub field = a instanceof NameExpr ? (Sub) getSubcomponent(name(a)) : null;
        Object v = field != null ? field.getLiveInstance() : value(a);
        layout = v instanceof FormLayout ? (FormLayout) v : null;
      }
      else if (c.getSubcomponent() == container && c.call.getArguments().size() == 2 && c.getMethodName().equals("add"))
      {
        adds.add(c.call);
      }
    }
    if (layout == null)
    {
      return null;
    }
    // Fillers go into a copy so that the live layout gets no constraints of its own.
    FormLayout copy = new FormLayout();
    for (int i = 1; i <= layout.getColumnCount(); i++)
    {
      copy.appendColumn(layout.getColumnSpec(i));
    }
    for (int i = 1; i <= layout.getRowCount(); i++)
    {
      copy.appendRow(layout.getRowSpec(i));
    }
    javax.swing.JPanel panel = new javax.swing.JPanel(copy);
    for (MethodCallExpr add : adds)
    {
      Sub child = (Sub) getSubcomponent(name(add.getArgument(0)));
      Object live = child == null ? null : child.getLiveInstance();
      Dimension d = live instanceof java.awt.Component ? ((java.awt.Component) live).getPreferredSize() : new Dimension();
      // Reads the first string literal of the add's second argument, e.g. "2, 3, 1, 1" for column
      // 2, row 3, one by one; a cell that overruns the grid, or one with no such literal, is left
      // out.
      java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)")
        .matcher(add.getArgument(1).findFirst(StringLiteralExpr.class).map(StringLiteralExpr::asString).orElse(""));
      if (m.find() && Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(3)) - 1 <= copy.getColumnCount()
        && Integer.parseInt(m.group(2)) + Integer.parseInt(m.group(4)) - 1 <= copy.getRowCount())
      {
        panel.add(new javax.swing.Box.Filler(d, d, d), new CellConstraints(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)),
          Integer.parseInt(m.group(3)), Integer.parseInt(m.group(4))));
      }
    }
    panel.setSize(panel.getPreferredSize());
    FormLayout.LayoutInfo info = copy.getLayoutInfo(panel);
    return "new CellConstraints(\"" + cell(info.columnOrigins, location.x) + "," + cell(info.rowOrigins, location.y)
      + ",1,1,default,default\")";
  }

  /** The 1-based column (row) whose span holds the coordinate, from the origins of the columns (rows) and their end. */
  private static int cell(int[] origins, int v)
  {
    int i = 1;
    // The origins hold one entry more than there are cells. E.g. for {0,50,120,200}, v=60 gives 2
    // and v=500 gives 3 (the last cell), while a negative v gives 1.
    while (i < origins.length - 1 && v >= origins[i])
    {
      i++;
    }
    return i;
  }

  public void remove(CmtModelNode node)
  {
    removeSubcomponent(node.getSubcomponent());
  }

  /** The container each subcomponent is added to by an "add(...)" call in jbInit. */
  private Map<Sub, Sub> containers()
  {
    Map<Sub, Sub> map = new LinkedHashMap<Sub, Sub>();
    CmtMethodSource init = getInitMethod();
    if (init != null)
    {
      for (Object o : init.getMethodCalls(true))
      {
        Call c = (Call) o;
        Sub target = (Sub) c.getSubcomponent();
        // Self-adds are skipped, and a later add of the same child replaces the earlier container.
        if (c.getMethodName().equals("add") && target != null && !c.call.getArguments().isEmpty())
        {
          Sub child = (Sub) getSubcomponent(name(c.call.getArgument(0)));
          if (child != null && child != target)
          {
            map.put(child, target);
          }
        }
      }
    }
    return map;
  }

  /** The field (or "this") an expression names, or null. */
  private static String name(Expression e)
  {
    if (e instanceof NameExpr)
    {
      return ((NameExpr) e).getNameAsString();
    }
    if (e instanceof FieldAccessExpr && ((FieldAccessExpr) e).getScope() instanceof ThisExpr)
    {
      return ((FieldAccessExpr) e).getNameAsString();
    }
    if (e == null || e instanceof ThisExpr)
    {
      return THIS;
    }
    // this.getContentPane() and similar calls stand for the component itself.
    if (e instanceof MethodCallExpr && name(((MethodCallExpr) e).getScope().orElse(null)) == THIS
      && ((MethodCallExpr) e).getArguments().isEmpty())
    {
      return THIS;
    }
    return null;
  }

  private static String setter(String property)
  {
    // E.g. "text" gives setText, "setText" stays as it is, and "settings" gives setSettings.
    if (property.startsWith("set") && property.length() > 3 && Character.isUpperCase(property.charAt(3)))
    {
      return property;
    }
    return "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
  }

  /**
   * A literal's value, a resource of the project (X.class.getResource("/a/b.gif")) or a new object of a class
   * with such arguments; else the expression itself.
   */
  private Object value(Expression e)
  {
    if (e instanceof LiteralExpr && !e.isNullLiteralExpr())
    {
      Object v = ((JpExpression.Literal) Jp.wrap(e, null)).getConstantValue();
      return v == null ? e : v;
    }
    if (e.isMethodCallExpr() && "getResource".equals(e.asMethodCallExpr().getNameAsString())
        && e.asMethodCallExpr().getArguments().size() == 1 && e.asMethodCallExpr().getArgument(0).isStringLiteralExpr())
    {
      java.net.URL u = owner.getPackages().getResource(e.asMethodCallExpr().getArgument(0).asStringLiteralExpr().asString());
      return u == null ? e : u;
    }
    if (e.isObjectCreationExpr())
    {
      JavaType t = file.getResolver().resolve(e.asObjectCreationExpr().getType().asString(), file);
      try
      {
        Object o = t instanceof JavaClass
          ? construct(owner.getPackages().loadClass(((JavaClass) t).getQualifiedName(), false), e.asObjectCreationExpr().getArguments()) : null;
        return o == null ? e : o;
      }
      catch (ClassNotFoundException | LinkageError x)
      {
        return e;
      }
    }
    CmtSubcomponent s = e.isNameExpr() ? getSubcomponent(name(e))
      : e.isMethodCallExpr() && e.asMethodCallExpr().getScope().filter(Expression::isNameExpr).isPresent()
      ? getSubcomponent(name(e.asMethodCallExpr().getScope().get())) : null;
    if (s != null && s.getLiveInstance() != null)
    {
      return e.isNameExpr() ? s.getLiveInstance() : invoke(s.getLiveInstance(), e.asMethodCallExpr());
    }
    // A null literal gives null; anything else not computed comes back as the expression itself.
    return e.isNullLiteralExpr() ? null : e;
  }

  /** Calls the method on the live instance with its arguments' values; the call itself when they have none. */
  private Object invoke(Object target, MethodCallExpr call)
  {
    Object[] args = new Object[call.getArguments().size()];
    for (int i = 0; i < args.length; i++)
    {
      args[i] = value(call.getArgument(i));
      if (args[i] instanceof Expression)
      {
        return call;
      }
    }
    for (Method m : target.getClass().getMethods())
    {
      // Overloads are matched by name and argument count only; the first one that accepts the
      // values wins.
      if (m.getName().equals(call.getNameAsString()) && m.getParameterCount() == args.length)
      {
        try
        {
          return m.invoke(target, args);
        }
        catch (Exception | LinkageError x)
        {
          // Try the next overload.
        }
      }
    }
    return call;
  }

  private Object construct(Class<?> c, List<Expression> args)
  {
    Object[] values = new Object[args.size()];
    for (int i = 0; i < values.length; i++)
    {
      values[i] = value(args.get(i));
      if (values[i] instanceof Expression)
      {
        // When any argument cannot be evaluated, only a no-argument constructor is tried.
        values = new Object[0];
        break;
      }
    }
    for (Constructor<?> k : c.getConstructors())
    {
      if (k.getParameterCount() == values.length)
      {
        try
        {
          return k.newInstance(values);
        }
        catch (Exception | LinkageError e)
        {
          // Try the next constructor.
        }
      }
    }
    return null;
  }

  // ---- subcomponents

  private class Sub implements CmtSubcomponent
  {
    private final String name;
    private Object live;
    private String liveClassName;

    Sub(String name)
    {
      this.name = name;
    }

    public String getName()
    {
      return name;
    }

    public SourceVariable getVariable()
    {
      return THIS.equals(name) ? null : (SourceVariable) cls().getDeclaredField(name);
    }

    public JavaClass getDeclaredClass()
    {
      if (THIS.equals(name))
      {
        return cls();
      }
      SourceVariable v = getVariable();
      JavaType t = v == null ? null : v.getType();
      return t instanceof JavaClass ? (JavaClass) t : null;
    }

    private ObjectCreationExpr creation()
    {
      VariableDeclarator v = THIS.equals(name) ? null : field(name);
      Expression init = v == null ? null : v.getInitializer().orElse(null);
      return init instanceof ObjectCreationExpr ? (ObjectCreationExpr) init : null;
    }

    public JavaClass getLiveClass()
    {
      if (THIS.equals(name))
      {
        // The live class of the form itself is its superclass.
        return cls().getSuperclass();
      }
      ObjectCreationExpr c = creation();
      // An anonymous subclass falls back to the declared field type.
      if (c != null && c.getAnonymousClassBody().isEmpty())
      {
        JavaType t = file.getResolver().resolve(c.getType().asString(), file);
        if (t instanceof JavaClass)
        {
          return (JavaClass) t;
        }
      }
      return getDeclaredClass();
    }

    public JavaClass getComponentType()
    {
      return getLiveClass();
    }

    public Object getLiveInstance()
    {
      JavaClass c = getLiveClass();
      if (c == null)
      {
        return null;
      }
      // The instance is rebuilt only when the live class name changes; a failed construction stays
      // null until then.
      if (!c.getQualifiedName().equals(liveClassName))
      {
        liveClassName = c.getQualifiedName();
        live = null;
        try
        {
          // The visual editor runs jbInit against the design-time stand-in of the runtime panel binding.
          Class<?> k = owner.getPackages().loadClass(liveClassName.equals(PANEL_BINDING) ? DT_PANEL_BINDING : liveClassName, true);
          ObjectCreationExpr init = creation();
          live = construct(k, init == null ? Collections.<Expression>emptyList() : init.getArguments());
          if (live == null && init != null)
          {
            live = construct(k, Collections.<Expression>emptyList());
          }
        }
        catch (Exception | LinkageError e)
        {
          live = null;
        }
      }
      return live;
    }

    public java.awt.Container getAsContainer()
    {
      Object o = getLiveInstance();
      return o instanceof java.awt.Container ? (java.awt.Container) o : null;
    }

    public CmtComponent getOuterComponent()
    {
      return CmtSourceComponent.this;
    }

    public CmtComponent getComponent()
    {
      JavaClass c = getLiveClass();
      if (c != null && c.getURL() != null)
      {
        return owner.getComponent(c.getURL());
      }
      return c == null ? null : classComponent(new ClassComponent(c));
    }

    public CmtMethod getInitMethod()
    {
      return CmtSourceComponent.this.getInitMethod();
    }

    public CmtPropertyState getPropertyState(String property)
    {
      Object o = getLiveInstance();
      if (o != null)
      {
        for (Method m : o.getClass().getMethods())
        {
          // The property type comes from the first one-argument setter found among the public
          // methods.
          if (m.getName().equals(setter(property)) && m.getParameterCount() == 1)
          {
            return new State(this, new Prop(property, m.getParameterTypes()[0].getName()));
          }
        }
      }
      return null;
    }

    public CmtPropertyState addPropertyState(CmtProperty property)
    {
      return new State(this, property);
    }

    public CmtEventState getDefaultEventState()
    {
      Object o = getLiveInstance();
      try
      {
        return o != null && o.getClass().getMethod("addActionListener", java.awt.event.ActionListener.class) != null
          ? new EventState(this) : null;
      }
      catch (NoSuchMethodException e)
      {
        return null;
      }
    }

    String target()
    {
      return THIS.equals(name) ? THIS : name;
    }

    public String toString()
    {
      return name;
    }
  }

  /**
   * A class-path component as a subcomponent of this source shows it: the class describes it, and what is added to
   * it (properties, imports) is written in this source.
   */
  private CmtComponentSource classComponent(final ClassComponent c)
  {
    return (CmtComponentSource) java.lang.reflect.Proxy.newProxyInstance(CmtComponentSource.class.getClassLoader(),
      new Class[] { CmtComponentSource.class }, (proxy, m, args) -> {
        // Methods of CmtComponent and Object go to the class component; the other methods of
        // CmtComponentSource act on this source.
        Object target = m.getDeclaringClass() == CmtComponent.class || m.getDeclaringClass() == Object.class ? c : this;
        try
        {
          return m.invoke(target, args);
        }
        catch (java.lang.reflect.InvocationTargetException e)
        {
          throw e.getCause();
        }
      });
  }

  /** A component of a class-path class: no source, no subcomponents. */
  private static class ClassComponent implements CmtComponent
  {
    private final JavaClass type;

    ClassComponent(JavaClass type)
    {
      this.type = type;
    }

    public String getName()
    {
      return type.getQualifiedName();
    }

    public JavaClass getType()
    {
      return type;
    }

    public JavaFile getFile()
    {
      return null;
    }

    public CmtSubcomponent[] getSubcomponents()
    {
      return new CmtSubcomponent[0];
    }

    public CmtMethod getMethod(String name, JavaType[] parameterTypes)
    {
      return null;
    }
  }

  // ---- visual tree

  private class CmtNode implements ModelNode
  {
    private final Sub sub;

    CmtNode(Sub sub)
    {
      this.sub = sub;
    }

    public String getName()
    {
      return sub.getName();
    }

    public String getShortLabel()
    {
      return sub.getName();
    }

    public CmtSubcomponent getSubcomponent()
    {
      return sub;
    }

    public CmtModel getCmtModel()
    {
      return CmtSourceComponent.this;
    }

    private List<CmtNode> kids()
    {
      List<CmtNode> list = new ArrayList<CmtNode>();
      for (Map.Entry<Sub, Sub> e : containers().entrySet())
      {
        if (e.getValue() == sub)
        {
          list.add(new CmtNode(e.getKey()));
        }
      }
      return list;
    }

    public TreeNode getChildAt(int index)
    {
      return kids().get(index);
    }

    public int getChildCount()
    {
      return kids().size();
    }

    public TreeNode getParent()
    {
      if (sub.getName().equals(THIS))
      {
        return null;
      }
      Sub p = containers().get(sub);
      return p == null ? null : new CmtNode(p);
    }

    public CmtModelNode getParentNode()
    {
      return (CmtModelNode) getParent();
    }

    public java.awt.Component getLiveComponent()
    {
      Object o = sub.getLiveInstance();
      return o instanceof java.awt.Component ? (java.awt.Component) o : null;
    }

    public int getIndex(TreeNode node)
    {
      return kids().indexOf(node);
    }

    public boolean getAllowsChildren()
    {
      return isContainer();
    }

    public boolean isContainer()
    {
      java.awt.Container c = sub.getAsContainer();
      if (c == null)
      {
        return false;
      }
      // A Swing class marked as no container in its bean information (text fields, buttons, tables) is none.
      try
      {
        // Bean information that lacks an "isContainer" value counts as a container.
        return !Boolean.FALSE.equals(java.beans.Introspector.getBeanInfo(c.getClass()).getBeanDescriptor().getValue("isContainer"));
      }
      catch (java.beans.IntrospectionException e)
      {
        return true;
      }
    }

    public boolean isLeaf()
    {
      return getChildCount() == 0;
    }

    public Enumeration<? extends TreeNode> children()
    {
      return Collections.enumeration(kids());
    }

    public boolean equals(Object o)
    {
      return o instanceof CmtNode && ((CmtNode) o).sub == sub;
    }

    public int hashCode()
    {
      return sub.hashCode();
    }

    public String toString()
    {
      return sub.getName();
    }
  }

  // ---- methods and calls

  private class Init implements CmtMethodSource
  {
    private final SourceMethod method;

    Init(SourceMethod method)
    {
      this.method = method;
    }

    private BlockStmt body()
    {
      return (BlockStmt) Jp.unwrap(method.getBlock());
    }

    public String getName()
    {
      return method.getName();
    }

    public Object getJotMethod()
    {
      return method;
    }

    public CmtMethodCall[] getMethodCalls()
    {
      List calls = getMethodCalls(false);
      return (CmtMethodCall[]) calls.toArray(new CmtMethodCall[calls.size()]);
    }

    /** The call statements of the body (with nested, also those inside inner blocks). */
    public List getMethodCalls(boolean nested)
    {
      List<Object> list = new ArrayList<Object>();
      if (method.getBlock() == null)
      {
        return list;
      }
      // Nested statements include those inside anonymous class bodies, such as the statements of a
      // listener's actionPerformed.
      List<Statement> statements = nested ? new ArrayList<Statement>(body().findAll(ExpressionStmt.class))
        : body().getStatements();
      for (Statement s : statements)
      {
        if (s instanceof ExpressionStmt && ((ExpressionStmt) s).getExpression() instanceof MethodCallExpr)
        {
          list.add(new Call((MethodCallExpr) ((ExpressionStmt) s).getExpression()));
        }
      }
      return list;
    }

    public List getMethodCalls(CmtSubcomponent subcomponent, String methodName, boolean nested)
    {
      List<Object> list = new ArrayList<Object>();
      for (Object o : getMethodCalls(nested))
      {
        Call c = (Call) o;
        if (c.getSubcomponent() == subcomponent && (methodName == null || methodName.equals(c.getMethodName())))
        {
          list.add(c);
        }
      }
      return list;
    }

    private MethodCallExpr newCall(CmtSubcomponent subcomponent, String methodName)
    {
      return new MethodCallExpr(new NameExpr(((Sub) subcomponent).target()), methodName);
    }

    public CmtMethodCall addMethodCall(CmtSubcomponent subcomponent, String methodName)
    {
      MethodCallExpr call = newCall(subcomponent, methodName);
      body().addStatement(new ExpressionStmt(call));
      return new Call(call);
    }

    public CmtMethodCall addMethodCall(CmtMethodCall relative, boolean before, boolean nested,
                                       CmtSubcomponent subcomponent, String methodName)
    {
      Node statement = relative == null ? null : ((Call) relative).call.getParentNode().orElse(null);
      Node block = statement == null ? null : statement.getParentNode().orElse(null);
      if (!(block instanceof BlockStmt))
      {
        return addMethodCall(subcomponent, methodName);
      }
      MethodCallExpr call = newCall(subcomponent, methodName);
      NodeList<Statement> list = ((BlockStmt) block).getStatements();
      // The new statement goes just before or after the relative statement in its block; a
      // relative that is not directly in a block appends to the end of the body.
      list.add(list.indexOf(statement) + (before ? 0 : 1), new ExpressionStmt(call));
      return new Call(call);
    }

    public CmtPropertySetting getPropertySetting(CmtSubcomponent subcomponent, String property)
    {
      List calls = getMethodCalls(subcomponent, setter(property), false);
      // Only top-level statements count, and the last setter call wins.
      return calls.isEmpty() ? null : (CmtPropertySetting) calls.get(calls.size() - 1);
    }
  }

  private class Call implements CmtMethodCall, CmtPropertySetting
  {
    final MethodCallExpr call;

    Call(MethodCallExpr call)
    {
      this.call = call;
    }

    public String getMethodName()
    {
      return call.getNameAsString();
    }

    public CmtSubcomponent getSubcomponent()
    {
      return getSubcomponent(name(call.getScope().orElse(null)));
    }

    private CmtSubcomponent getSubcomponent(String name)
    {
      return name == null ? null : CmtSourceComponent.this.getSubcomponent(name);
    }

    public CmtValue[] getArguments()
    {
      CmtValue[] values = new CmtValue[call.getArguments().size()];
      for (int i = 0; i < values.length; i++)
      {
        values[i] = new Value(call.getArgument(i));
      }
      return values;
    }

    public CmtValue addArgument(String type, boolean literal, String text)
    {
      Expression e = Jp.parseExpression(text);
      call.addArgument(e);
      return new Value(e);
    }

    public SourceMethodCallExpression getJotMethodCall()
    {
      return (SourceMethodCallExpression) Jp.wrap(call, file);
    }

    public CmtMethodCall getMethodCall()
    {
      return this;
    }

    public Object invoke()
    {
      CmtSubcomponent s = getSubcomponent();
      Object target = s == null ? null : s.getLiveInstance();
      if (target == null)
      {
        return null;
      }
      Object result = CmtSourceComponent.this.invoke(target, call);
      // Gives null when there is no live target or when the call could not be run.
      return result instanceof Expression ? null : result;
    }

    public boolean equals(Object o)
    {
      return o instanceof Call && ((Call) o).call == call;
    }

    public int hashCode()
    {
      return System.identityHashCode(call);
    }

    public String toString()
    {
      return call.toString();
    }
  }

  private class Value implements CmtValue
  {
    private final Expression expression;

    Value(Expression expression)
    {
      this.expression = expression;
    }

    public SourceExpression getExpression()
    {
      return (SourceExpression) Jp.wrap(expression, file);
    }

    public String getText()
    {
      return getExpression().getText();
    }
  }

  // ---- properties and events

  private static class Prop implements CmtProperty
  {
    private final String name;
    private final String type;

    Prop(String name, String type)
    {
      this.name = name;
      this.type = type;
    }

    public String getName()
    {
      return name;
    }

    public String getType()
    {
      return type;
    }
  }

  /** The action event: its listener method is ActionListener.actionPerformed. */
  private class ActionEvent extends Prop implements CmtEvent
  {
    ActionEvent()
    {
      super("action", "java.awt.event.ActionListener");
    }

    public JavaMethod getListenerMethod()
    {
      JavaClass c = file.getResolver().findClass(getType());
      for (Object m : c.getDeclaredMethods())
      {
        if (((JavaMethod) m).getName().equals("actionPerformed"))
        {
          return (JavaMethod) m;
        }
      }
      return null;
    }
  }

  private class State implements CmtPropertyState
  {
    final Sub sub;
    private final CmtProperty property;

    State(Sub sub, CmtProperty property)
    {
      this.sub = sub;
      this.property = property;
    }

    public CmtSubcomponent getSubcomponent()
    {
      return sub;
    }

    public CmtProperty getProperty()
    {
      return property;
    }

    private Call setting()
    {
      CmtMethodSource init = getInitMethod();
      return init == null ? null : (Call) init.getPropertySetting(sub, property.getName());
    }

    public String getValueSource()
    {
      Call c = setting();
      return c == null ? null : c.getJotMethodCall().getArgumentList().getText();
    }

    public void setValueSource(String text)
    {
      // The text is parsed as an argument list through "f(...)", so "1, 2" gives two arguments;
      // with no setting yet, a setter call is appended.
      NodeList<Expression> args = ((MethodCallExpr) Jp.parseExpression("f(" + text + ")")).getArguments();
      Call c = setting();
      if (c == null)
      {
        CmtMethodSource init = getInitMethod();
        if (init == null)
        {
          return;
        }
        c = (Call) init.addMethodCall(sub, setter(property.getName()));
      }
      c.call.setArguments(args);
    }
  }

  private class EventState extends State implements CmtEventState
  {
    EventState(Sub sub)
    {
      super(sub, new ActionEvent());
    }

    /** The call to the handler inside "x.addActionListener(new ActionListener() { ... })", or null. */
    private MethodCallExpr handlerCall()
    {
      CmtMethodSource init = getInitMethod();
      if (init == null)
      {
        return null;
      }
      for (Object o : init.getMethodCalls(sub, "addActionListener", true))
      {
        for (MethodDeclaration m : ((Call) o).call.findAll(MethodDeclaration.class))
        {
          if (m.getNameAsString().equals("actionPerformed") && m.getBody().isPresent())
          {
            for (MethodCallExpr c : m.getBody().get().findAll(MethodCallExpr.class))
            {
              // The first unqualified or this-qualified call in actionPerformed is taken as the
              // handler.
              if (!c.getScope().isPresent() || c.getScope().get() instanceof ThisExpr)
              {
                return c;
              }
            }
          }
        }
      }
      return null;
    }

    public String getValueText()
    {
      MethodCallExpr c = handlerCall();
      return c == null ? null : c.getNameAsString();
    }

    public String getValueSource()
    {
      return getValueText();
    }

    public void setValueSource(String text)
    {
      setValueText(text);
    }

    public String getDefaultHandlerText()
    {
      return sub.getName() + "_actionPerformed";
    }

    public void setValueText(String text)
    {
      MethodCallExpr c = handlerCall();
      if (c != null)
      {
        c.setName(text);
      }
      else
      {
        CmtMethodSource init = getInitMethod();
        if (init == null)
        {
          return;
        }
        addImport("java.awt.event.ActionListener");
        addImport("java.awt.event.ActionEvent");
        Call add = (Call) init.addMethodCall(sub, "addActionListener");
        add.addArgument(null, false, "new ActionListener() { public void actionPerformed(ActionEvent e) { "
          + text + "(e); } }");
      }
      // A private void method of that name taking ActionEvent e is added whether the handler call
      // was renamed or newly written.
      SourceMethod handler = SourceUtils.addMethod(cls(), "void", text, Modifier.PRIVATE);
      if (handler != null)
      {
        SourceUtils.addMethodParameter(handler, "ActionEvent", "e");
      }
    }
  }
}
