// Stand-in for the host's description of a method to generate: return type, name, modifiers and parameters.
package oracle.jdeveloper.engine;

import java.util.ArrayList;
import java.util.List;

import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.jdeveloper.java.util.SourceUtils;

public class MethodInfo
{
  private final String returnType;
  private final String name;
  private final int modifiers;
  private final List<String[]> parameters = new ArrayList<String[]>();

  /** A null return type describes a constructor. */
  public MethodInfo(String returnType, String name, int modifiers)
  {
    this.returnType = returnType;
    this.name = name;
    this.modifiers = modifiers;
  }

  public String getReturnType()
  {
    return returnType;
  }

  public String getName()
  {
    return name;
  }

  public int getModifiers()
  {
    return modifiers;
  }

  public void addParameter(String type, String name)
  {
    parameters.add(new String[] { type, name });
  }

  /** A new method, not yet in any class, with an empty body (none when abstract is true). */
  public SourceMethod createSourceMethod(SourceFile file, boolean isAbstract)
  {
    SourceMethod m = file.getFactory().createMethod(returnType, name, modifiers, isAbstract);
    for (String[] p : parameters)
    {
      SourceUtils.addMethodParameter(m, p[0], p[1]);
    }
    return m;
  }
}
