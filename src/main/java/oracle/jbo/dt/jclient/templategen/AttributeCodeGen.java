package oracle.jbo.dt.jclient.templategen;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboViewReference;

/***************************************************************************
 * AttributeCodeGen specifies the interface expected from Attribute Code
 * Generators.  
 ***************************************************************************
 */
public interface AttributeCodeGen extends CodeGen
{
  /**
   * Returns a comment for the type of variable this generator defines for a
   * given ViewAttribute.
   *
   * @param viewRef the view offering usage information about the component
   * @param attrDef the definition of the attribute being represented
   */
  public String fieldDefinitionComment(JboViewReference viewRef,
                                       JboAttribute attrDef);

  /**
   * Returns a list of field definitions (types and variable names) for a given
   * JboViewAttribute.
   *
   * @param attrDef defines the attribute for which the definition is needed.
   */
  public FieldDeclaration[] fieldDefinitions(JboViewReference viewRef, 
                                             JboAttribute attrDef);

  /**
   * Returns a comment summarizing variable usage for a given attribute.
   *
   * @param viewRef the view ref of the view offering usage information about
   * the component
   * @param attrDef definition of the attribute being represented
   */
  public String fieldComment(JboViewReference viewRef, JboAttribute attrDef);

  /**
   * Returns an array of Strings where each String represents a line or
   * statement needed for inserting behavior for a given
   * JboViewAttribute.
   *
   * @param attrDef attrDef defines the attribute for which the set
   * of statements is needed.
   */
  public String[] fieldStatements(JboViewReference viewRef, 
                                  JboAttribute attrDef);
                                  
  /**
   * The ADF counterpart of fieldStatements; it takes the same view reference and attribute.
   */
  public String[] fieldADFStatements(JboViewReference viewRef, 
                                  JboAttribute attrDef);

  /**
   * Returns the name of the variable used for a given JboViewAttribute in
   * the generated class.
   *
   * @param attr attribute definition for the item represented by the field.
  */
  public String variableName(JboViewReference viewRef, JboAttribute attr);


  /**
   * Returns a bind statement for a given ViewAttribute. 
   * For example, 
   * <CODE>myJLabel.setDataSource(jbWorkflowData.getViewManager().getViewAttribute("ProcessId"));</CODE>
   */
  public String bindStatement(JboViewReference viewRef, JboAttribute attr);

  /**
   * The ADF counterpart of bindStatement for the same view reference and attribute.
   */
  public String bindADFStatement(JboViewReference viewRef, JboAttribute attr);
  
  /**
   * Returns an appropriate ControlBinding object for a given AttributeDefinition.
   */
  public ControlBinding getControlBinding(PageDefinition pageBC, 
                                          JboViewReference viewRef, 
                                          JboAttribute attr);
                                          
                                  
  
  /**
   * Returns the IteratorBinding objects corresponding to the master/details view
   */
  public IteratorBinding[] getIteratorBindings(PageDefinition bindingContainer,
                                          DataControl dataControl, 
                                          JboViewReference srcViewRef, String parentAttr);
                                          
}
