// Stand-in for the business-components design-time Java helper: loads classes and tells class assignability from a project's sources (parsed with JavaParser) or the class path.
package oracle.jbo.dt.system;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.ImportDeclaration;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.type.ClassOrInterfaceType;

import oracle.ide.model.Project;

public class JavaUtil
{
  /** The class of that name from the class path, or null when it cannot be loaded. */
  public Class loadJavaClass(Project project, String className)
  {
    if (className == null)
    {
      return null;
    }
    try
    {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      return Class.forName(className, false, cl != null ? cl : JavaUtil.class.getClassLoader());
    }
    catch (ClassNotFoundException | LinkageError e)
    {
      return null;
    }
  }

  /** Whether className is superName or extends or implements it, directly or not. */
  public boolean isAssignable(Project project, String superName, String className)
  {
    return isAssignable(project, superName, className, new HashSet<String>());
  }

  private boolean isAssignable(Project project, String superName, String className, Set<String> seen)
  {
    if (className == null || superName == null || !seen.add(className))
    {
      return false;
    }
    if (className.equals(superName))
    {
      return true;
    }
    File src = sourceFile(project, className);
    if (src != null)
    {
      for (String s : superTypes(project, src, className))
      {
        if (isAssignable(project, superName, s, seen))
        {
          return true;
        }
      }
      return false;
    }
    Class cls = loadJavaClass(project, className);
    if (cls == null)
    {
      return false;
    }
    Class sup = loadJavaClass(project, superName);
    if (sup != null)
    {
      return sup.isAssignableFrom(cls);
    }
    return false;
  }

  private static File sourceFile(Project project, String className)
  {
    if (project == null)
    {
      return null;
    }
    File f = new File(project.getSourceDirectory(), className.replace('.', File.separatorChar) + ".java");
    return f.isFile() ? f : null;
  }

  // The full names of the class's direct supertypes, resolved through the file's package and imports.
  private List<String> superTypes(Project project, File src, String className)
  {
    List<String> result = new ArrayList<String>();
    CompilationUnit cu;
    try
    {
      cu = StaticJavaParser.parse(src);
    }
    catch (Exception e)
    {
      return result;
    }
    String simple = className.substring(className.lastIndexOf('.') + 1);
    for (TypeDeclaration<?> type : cu.getTypes())
    {
      if (type.getNameAsString().equals(simple) && type instanceof ClassOrInterfaceDeclaration)
      {
        ClassOrInterfaceDeclaration decl = (ClassOrInterfaceDeclaration)type;
        List<ClassOrInterfaceType> supers = new ArrayList<ClassOrInterfaceType>(decl.getExtendedTypes());
        supers.addAll(decl.getImplementedTypes());
        for (ClassOrInterfaceType t : supers)
        {
          result.add(resolve(project, cu, t.getNameWithScope()));
        }
      }
    }
    return result;
  }

  private String resolve(Project project, CompilationUnit cu, String name)
  {
    String pkg = cu.getPackageDeclaration().isPresent() ? cu.getPackageDeclaration().get().getNameAsString() : "";
    String first = name.indexOf('.') < 0 ? name : name.substring(0, name.indexOf('.'));
    String rest = name.substring(first.length());
    for (ImportDeclaration imp : cu.getImports())
    {
      if (!imp.isAsterisk() && !imp.isStatic() && imp.getName().getIdentifier().equals(first))
      {
        return imp.getNameAsString() + rest;
      }
    }
    String samePackage = pkg.length() == 0 ? name : pkg + "." + name;
    if (sourceFile(project, samePackage) != null)
    {
      return samePackage;
    }
    if (name.indexOf('.') >= 0)
    {
      return name;
    }
    for (ImportDeclaration imp : cu.getImports())
    {
      if (imp.isAsterisk() && !imp.isStatic())
      {
        String candidate = imp.getNameAsString() + "." + name;
        if (sourceFile(project, candidate) != null || loadJavaClass(project, candidate) != null)
        {
          return candidate;
        }
      }
    }
    if (loadJavaClass(project, "java.lang." + name) != null)
    {
      return "java.lang." + name;
    }
    return samePackage;
  }
}
