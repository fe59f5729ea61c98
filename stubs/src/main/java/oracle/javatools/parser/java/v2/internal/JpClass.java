// Stand-in for the host's Java source model: a class, interface or enum declared in a parsed file.
package oracle.javatools.parser.java.v2.internal;

import java.net.URL;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.CallableDeclaration;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.ConstructorDeclaration;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.type.ClassOrInterfaceType;

import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaField;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceMethod;

public class JpClass extends JpElement implements SourceClass
{
  JpClass(TypeDeclaration<?> node, JpFile file)
  {
    super(node, file);
  }

  TypeDeclaration<?> type()
  {
    return (TypeDeclaration<?>) node;
  }

  private ClassOrInterfaceDeclaration decl()
  {
    return node instanceof ClassOrInterfaceDeclaration ? (ClassOrInterfaceDeclaration) node : null;
  }

  public int getSymbolKind()
  {
    return SYM_CLASS;
  }

  public String getName()
  {
    return type().getNameAsString();
  }

  public String getQualifiedName()
  {
    String name = getName();
    for (Node p = node.getParentNode().orElse(null); p instanceof TypeDeclaration; p = p.getParentNode().orElse(null))
    {
      name = ((TypeDeclaration<?>) p).getNameAsString() + "." + name;
    }
    String pkg = getPackageName();
    return pkg.length() == 0 ? name : pkg + "." + name;
  }

  public String getPackageName()
  {
    return file == null ? "" : file.getPackageName();
  }

  public int getModifiers()
  {
    return Jp.getModifiers(type());
  }

  public void setModifiers(int modifiers)
  {
    Jp.setModifiers(type(), modifiers);
  }

  public SourceClass getOwningClass()
  {
    Node p = node.getParentNode().orElse(null);
    return p instanceof TypeDeclaration ? new JpClass((TypeDeclaration<?>) p, file) : null;
  }

  // ---- JavaClass

  private JavaType resolve(ClassOrInterfaceType t)
  {
    return file.getResolver().resolve(t.asString(), file);
  }

  public JavaClass getSuperclass()
  {
    ClassOrInterfaceDeclaration d = decl();
    if (d != null && !d.isInterface() && d.getExtendedTypes().size() > 0)
    {
      JavaType t = resolve(d.getExtendedTypes(0));
      return t instanceof JavaClass ? (JavaClass) t : null;
    }
    return "java.lang.Object".equals(getQualifiedName()) ? null : file.getResolver().findClass("java.lang.Object");
  }

  /** The implemented interfaces (extended ones for an interface); those not found are name-only types. */
  public Collection getInterfaces()
  {
    List<Object> list = new ArrayList<Object>();
    ClassOrInterfaceDeclaration d = decl();
    if (d != null)
    {
      for (ClassOrInterfaceType t : d.isInterface() ? d.getExtendedTypes() : d.getImplementedTypes())
      {
        list.add(resolve(t));
      }
    }
    return list;
  }

  public boolean isInterface()
  {
    return decl() != null && decl().isInterface();
  }

  public boolean isPublic()
  {
    return type().isPublic();
  }

  public boolean isAssignableFrom(JavaClass other)
  {
    return other != null && TypeResolver.isSubtype(other, getQualifiedName());
  }

  public JavaField getDeclaredField(String name)
  {
    for (FieldDeclaration f : type().getFields())
    {
      for (VariableDeclarator v : f.getVariables())
      {
        if (v.getNameAsString().equals(name))
        {
          return new JpVariable(v, file);
        }
      }
    }
    return null;
  }

  public JavaField getField(String name)
  {
    JavaField f = getDeclaredField(name);
    JavaClass s = f == null ? getSuperclass() : null;
    return s == null ? f : s.getField(name);
  }

  public Collection getDeclaredMethods()
  {
    List<Object> list = new ArrayList<Object>();
    for (BodyDeclaration<?> m : type().getMembers())
    {
      if (m instanceof CallableDeclaration)
      {
        list.add(new JpMethod((CallableDeclaration<?>) m, file));
      }
    }
    return list;
  }

  public SourceElement getSourceElement()
  {
    return this;
  }

  public URL getURL()
  {
    return file.getURL();
  }

  // ---- members

  private List members(java.util.function.Predicate<Node> kind)
  {
    return new NodeListView<BodyDeclaration<?>>(type().getMembers(), kind,
      o -> (BodyDeclaration<?>) Jp.detach(Jp.unwrap(o)), file);
  }

  public List getChildren()
  {
    return members(null);
  }

  public List getSourceMethods()
  {
    return members(n -> n instanceof MethodDeclaration);
  }

  public Collection getSourceMethods(String name)
  {
    List<Object> list = new ArrayList<Object>();
    for (MethodDeclaration m : type().getMethodsByName(name))
    {
      list.add(new JpMethod(m, file));
    }
    return list;
  }

  public SourceMethod getSourceMethod(String name, JavaType[] parameterTypes)
  {
    for (Object m : getSourceMethods(name))
    {
      if (((JpMethod) m).hasParameters(parameterTypes))
      {
        return (SourceMethod) m;
      }
    }
    return null;
  }

  public List getSourceConstructors()
  {
    return members(n -> n instanceof ConstructorDeclaration);
  }

  public SourceMethod getSourceConstructor(JavaType[] parameterTypes)
  {
    for (ConstructorDeclaration c : type().getConstructors())
    {
      JpMethod m = new JpMethod(c, file);
      if (m.hasParameters(parameterTypes))
      {
        return m;
      }
    }
    return null;
  }

  public List getSourceFieldDeclarations()
  {
    return members(n -> n instanceof FieldDeclaration);
  }

  /** Live list of the field variables; removing one removes its declaration when it was the only one. */
  public List getFields()
  {
    return new AbstractList<Object>()
    {
      private List<VariableDeclarator> vars()
      {
        List<VariableDeclarator> list = new ArrayList<VariableDeclarator>();
        for (FieldDeclaration f : type().getFields())
        {
          list.addAll(f.getVariables());
        }
        return list;
      }

      public Object get(int index)
      {
        return new JpVariable(vars().get(index), file);
      }

      public int size()
      {
        return vars().size();
      }

      public Object remove(int index)
      {
        JpVariable v = (JpVariable) get(index);
        v.removeSelf();
        return v;
      }

      public void add(int index, Object element)
      {
        Node n = Jp.unwrap(element);
        if (n instanceof VariableDeclarator)
        {
          FieldDeclaration f = new FieldDeclaration(Jp.modifiers(java.lang.reflect.Modifier.PRIVATE), Jp.detach((VariableDeclarator) n));
          type().addMember(f);
        }
        else
        {
          type().addMember((BodyDeclaration<?>) Jp.detach(n));
        }
      }
    };
  }
}
