/*
 * Code generator contract whose field, statement and bind output is driven by one
 * ControlAttributeObject.
 */
package oracle.jbo.dt.jclient.templategen;

public interface CustomCodeGenInterface extends CodeGen
{
  public FieldDeclaration[] fieldDefinitions(ControlAttributeObject attrControlObj);
  public String[] fieldADFStatements(ControlAttributeObject attrControlObj);
  public String bindADFStatement(ControlAttributeObject attrControlObj);
}
