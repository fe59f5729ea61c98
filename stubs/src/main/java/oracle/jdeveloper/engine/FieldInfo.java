// Stand-in for the host's description of a variable to generate: type, name and modifiers.
package oracle.jdeveloper.engine;

import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceLocalVariableDeclaration;

public class FieldInfo
{
  private final String type;
  private final String name;
  private final int modifiers;

  public FieldInfo(String type, String name, int modifiers)
  {
    this.type = type;
    this.name = name;
    this.modifiers = modifiers;
  }

  public String getType()
  {
    return type;
  }

  public String getName()
  {
    return name;
  }

  public int getModifiers()
  {
    return modifiers;
  }

  /** A new local variable declaration with the initializer (none when null), not yet in any block. */
  public SourceLocalVariableDeclaration createLocalVariableDeclaration(SourceFile file, String initializer)
  {
    return file.getFactory().createLocalVariableDeclaration(type, name, initializer, modifiers);
  }
}
