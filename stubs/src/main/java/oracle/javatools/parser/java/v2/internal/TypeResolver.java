// Stand-in for the host's Java source model: finds classes by name in a project's sources (parsed) or on the class path (reflection), and keeps one parsed file per URL.
package oracle.javatools.parser.java.v2.internal;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.github.javaparser.ast.ImportDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaField;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;

public class TypeResolver
{
  private static final Map<String, JpFile> FILES = new HashMap<String, JpFile>();
  private static final Set<String> PRIMITIVES = new HashSet<String>(java.util.Arrays.asList(
    "boolean", "byte", "char", "short", "int", "long", "float", "double", "void"));

  private final List<File> sourceRoots;

  public TypeResolver(List<File> sourceRoots)
  {
    this.sourceRoots = sourceRoots;
  }

  /** The one parsed file of a URL, parsed again when its buffer changed. */
  public static synchronized JpFile open(URL url, TypeResolver resolver)
  {
    String key = url.toExternalForm();
    JpFile f = FILES.get(key);
    if (f == null)
    {
      f = new JpFile(url, TextBuffer.forURL(url), resolver);
      FILES.put(key, f);
    }
    f.ensureCurrent();
    return f;
  }

  /** The URL of the source file of a class in the project, or null. */
  public URL findSource(String qualifiedName)
  {
    for (File root : sourceRoots)
    {
      File f = new File(root, qualifiedName.replace('.', '/') + ".java");
      if (f.isFile())
      {
        try
        {
          return f.toURI().toURL();
        }
        catch (MalformedURLException e)
        {
          return null;
        }
      }
    }
    return null;
  }

  public SourceClass findSourceClass(String qualifiedName)
  {
    URL url = findSource(qualifiedName);
    if (url == null)
    {
      return null;
    }
    JpFile f = open(url, this);
    for (TypeDeclaration<?> t : f.getUnit().getTypes())
    {
      JpClass c = new JpClass(t, f);
      if (c.getQualifiedName().equals(qualifiedName))
      {
        return c;
      }
    }
    return null;
  }

  /** A class of the project's sources, else of the class path, else null. */
  public JavaClass findClass(String qualifiedName)
  {
    SourceClass c = findSourceClass(qualifiedName);
    if (c != null)
    {
      return c;
    }
    String name = qualifiedName;
    while (true)
    {
      try
      {
        return new Reflected(Class.forName(name, false, TypeResolver.class.getClassLoader()), this);
      }
      catch (ClassNotFoundException | LinkageError e)
      {
        int dot = name.lastIndexOf('.');
        if (dot < 0)
        {
          return null;
        }
        name = name.substring(0, dot) + "$" + name.substring(dot + 1);
      }
    }
  }

  /** The type a name written in the file stands for, resolved through its package and imports. */
  public JavaType resolve(String text, JpFile context)
  {
    String t = text.replaceAll("<.*>", "").replaceAll("\\s+", "");
    String dims = "";
    while (t.endsWith("[]"))
    {
      dims += "[]";
      t = t.substring(0, t.length() - 2);
    }
    if (t.endsWith("..."))
    {
      dims += "[]";
      t = t.substring(0, t.length() - 3);
    }
    JavaType base = resolveName(t, context);
    return dims.length() == 0 ? base : new Named(base.getQualifiedName() + dims);
  }

  private JavaType resolveName(String t, JpFile context)
  {
    if (PRIMITIVES.contains(t))
    {
      return new Named(t);
    }
    if (context != null)
    {
      String pkg = context.getPackageName();
      for (TypeDeclaration<?> td : context.getUnit().findAll(TypeDeclaration.class))
      {
        if (td.getNameAsString().equals(t))
        {
          return new JpClass(td, context);
        }
      }
      for (ImportDeclaration i : context.getUnit().getImports())
      {
        if (!i.isAsterisk() && !i.isStatic() && (i.getNameAsString().equals(t) || i.getNameAsString().endsWith("." + t)))
        {
          return found(i.getNameAsString());
        }
      }
      if (t.indexOf('.') < 0)
      {
        JavaClass c = findClass(pkg.length() == 0 ? t : pkg + "." + t);
        if (c == null)
        {
          c = findClass("java.lang." + t);
        }
        for (ImportDeclaration i : context.getUnit().getImports())
        {
          if (c == null && i.isAsterisk() && !i.isStatic())
          {
            c = findClass(i.getNameAsString() + "." + t);
          }
        }
        if (c != null)
        {
          return c;
        }
      }
    }
    return found(t);
  }

  private JavaType found(String qualifiedName)
  {
    JavaClass c = findClass(qualifiedName);
    return c != null ? c : new Named(qualifiedName);
  }

  /** True when the class, one of its superclasses or interfaces has the qualified name. */
  public static boolean isSubtype(JavaType type, String qualifiedName)
  {
    LinkedList<JavaType> todo = new LinkedList<JavaType>();
    Set<String> seen = new HashSet<String>();
    todo.add(type);
    while (!todo.isEmpty())
    {
      JavaType t = todo.removeFirst();
      if (t == null || !seen.add(t.getQualifiedName()))
      {
        continue;
      }
      if (t.getQualifiedName().equals(qualifiedName))
      {
        return true;
      }
      if (t instanceof JavaClass)
      {
        todo.add(((JavaClass) t).getSuperclass());
        for (Object i : ((JavaClass) t).getInterfaces())
        {
          todo.add((JavaType) i);
        }
      }
    }
    return false;
  }

  /** A type known only by its name (primitive, array, or a class that cannot be found). */
  public static class Named implements JavaType
  {
    private final String name;

    public Named(String name)
    {
      this.name = name;
    }

    public String getName()
    {
      return name.substring(name.lastIndexOf('.') + 1);
    }

    public String getQualifiedName()
    {
      return name;
    }

    public boolean equals(Object o)
    {
      return o instanceof JavaType && ((JavaType) o).getQualifiedName().equals(name);
    }

    public int hashCode()
    {
      return name.hashCode();
    }

    public String toString()
    {
      return name;
    }
  }

  /** A class on the class path, read by reflection. */
  public static class Reflected implements JavaClass
  {
    private final Class<?> cls;
    private final TypeResolver resolver;

    Reflected(Class<?> cls, TypeResolver resolver)
    {
      this.cls = cls;
      this.resolver = resolver;
    }

    static JavaType of(Class<?> c, TypeResolver r)
    {
      if (c.isPrimitive() || c.isArray())
      {
        return new Named(c.getCanonicalName());
      }
      return new Reflected(c, r);
    }

    public String getName()
    {
      return cls.getSimpleName();
    }

    public String getQualifiedName()
    {
      return cls.getName().replace('$', '.');
    }

    public String getPackageName()
    {
      return cls.getPackage() == null ? "" : cls.getPackage().getName();
    }

    public JavaClass getSuperclass()
    {
      return cls.getSuperclass() == null ? null : new Reflected(cls.getSuperclass(), resolver);
    }

    public Collection getInterfaces()
    {
      List<Object> list = new ArrayList<Object>();
      for (Class<?> i : cls.getInterfaces())
      {
        list.add(new Reflected(i, resolver));
      }
      return list;
    }

    public boolean isInterface()
    {
      return cls.isInterface();
    }

    public boolean isPublic()
    {
      return java.lang.reflect.Modifier.isPublic(cls.getModifiers());
    }

    public boolean isAssignableFrom(JavaClass other)
    {
      return other != null && isSubtype(other, getQualifiedName());
    }

    public JavaField getDeclaredField(String name)
    {
      try
      {
        final Field f = cls.getDeclaredField(name);
        return new JavaField()
        {
          public String getName()
          {
            return f.getName();
          }

          public JavaType getType()
          {
            return of(f.getType(), resolver);
          }
        };
      }
      catch (NoSuchFieldException | LinkageError e)
      {
        return null;
      }
    }

    public JavaField getField(String name)
    {
      JavaField f = getDeclaredField(name);
      JavaClass s = getSuperclass();
      return f != null || s == null ? f : s.getField(name);
    }

    public Collection getDeclaredMethods()
    {
      List<Object> list = new ArrayList<Object>();
      try
      {
        for (final Method m : cls.getDeclaredMethods())
        {
          list.add(new JavaMethod()
          {
            public String getName()
            {
              return m.getName();
            }

            public JavaType getReturnType()
            {
              return of(m.getReturnType(), resolver);
            }

            public JavaType[] getParameterTypes()
            {
              Class<?>[] p = m.getParameterTypes();
              JavaType[] types = new JavaType[p.length];
              for (int i = 0; i < p.length; i++)
              {
                types[i] = of(p[i], resolver);
              }
              return types;
            }

            public boolean isConstructor()
            {
              return false;
            }
          });
        }
      }
      catch (LinkageError e)
      {
        // A class whose dependencies are missing shows no methods.
      }
      return list;
    }

    public SourceElement getSourceElement()
    {
      return null;
    }

    public URL getURL()
    {
      return null;
    }

    public boolean equals(Object o)
    {
      return o instanceof JavaType && ((JavaType) o).getQualifiedName().equals(getQualifiedName());
    }

    public int hashCode()
    {
      return getQualifiedName().hashCode();
    }

    public String toString()
    {
      return getQualifiedName();
    }
  }
}
