package oracle.jbo.dt.jclient.templategen;

/**
 * Generates a single table inside a scroll pane for the custom panel.
 */
public class CustomGridGen extends GridGen implements CustomCodeGenInterface
{
  /**
   * Returns a list of field definitions (types and variable names) for a given
   * control object.
   *
   * @param attrControlObj defines the control for which the definition is needed.
   */
  public FieldDeclaration[] fieldDefinitions(ControlAttributeObject attrControlObj)
  {
    FieldDeclaration[] retvalue = new FieldDeclaration[2];
    retvalue[0] = new FieldDeclaration("JTable", attrControlObj.getVariableName(), null);
    // The scroll pane name is fixed as "scroller", so one panel can hold only one generated grid.
    retvalue[1] = new FieldDeclaration("JScrollPane", "scroller", null);
    return retvalue; 
  }
  
  /**
   * Returns an array of Strings where each String represents a line or
   * statement needed for inserting behavior for a given
   * control object.
   *
   * @param attrControlObj defines the control for which the set of statements is needed.
   */
  public String[] fieldADFStatements(ControlAttributeObject attrControlObj)
  {
    String[] retvalue = new String[2];
    // The table is placed in the scroller's viewport, and only the scroller is added to the panel.
    retvalue[0] = new String("scroller.getViewport().add("+
                                  attrControlObj.getVariableName()+", null)");
    retvalue[1] = new String("add(scroller)");
    
    return retvalue;

  }

  public String bindADFStatement(ControlAttributeObject attrControlObj)
  {
    return attrControlObj.getAdfBinding();
  }
}
