/*
 * Describes one field to generate as its Java type, variable name and an optional construction
 * expression; CustomControlCode and CustomGridGen pass null for the construction.
 */
package oracle.jbo.dt.jclient.templategen;

public class FieldDeclaration
{
  /**
   * Fields are package-private and unvalidated; any of the three may be null.
   */
  String _type      = null;
  String _name      = null;
  String _construct = null;

  public FieldDeclaration(String javaType, String variableName, String construction)
  {
    _type      = javaType;
    _name      = variableName;
    _construct = construction;
  }

  /**
   * Same as passing null for the construction.
   */
  public FieldDeclaration(String javaType, String variableName)
  {
    this(javaType,variableName, null);
  }
  
  public void setJavaType(String javaType)       { _type = javaType; }
  public String getJavaType()                    { return _type;     }

  public void setVariableName(String variableName)       { _name = variableName; }
  public String getVariableName()                        { return _name;         }

  public void setConstruction(String construction)       { _construct = construction; }
  public String getConstruction()                        { return _construct;         }
}
