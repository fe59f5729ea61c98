package oracle.jbo.dt.jclient.templategen;

/**
 * The CodeGen interface specifies the interface expected from Code Generators.
 */
public interface CodeGen
{

  /**
   *  String constant used for all bindingContainer reference
   *  variables for this codegen
   */
  public static final String BINDINGCONTAINER_REF_SUFFIX = "Ref";

  /**
   * Returns the name of the import statements that should REPLACE those in 
   * the template file.
   */
  public String[] overwriteImports();

  /**
   * Returns a list of import statements that should go AFTER those in the
   * template file.
   */
  public String[] addImports();

 /**
  * Returns a comment describing the instance variable representing the
  * layout. <CODE>null</CODE> should be returned if no variable should be
  * declared by this ViewCodeGen.
  */
  public String layoutDefinitionComment();

  /**
   * Returns the variable definition to use for the type of layout and
   * name determined by this generator. <CODE>null</CODE> should be returned if no
   * variable should be declared by this ViewCodeGen.
   */
  public FieldDeclaration layoutDefinition();

  /**
   * Returns the statement used to configure the type of layout determined
   * by this generator. For example, if a GridBagLayout is used, an
   * appropriate return value might be: 
   * "jbLayout.addConstraint(this,\n new GridBagConstraints());"
   * <CODE>null</CODE> should be returned if no layout is to be set by this
   * view code generator.
   */
  public String layoutComment();

  /**
   * Returns a label to assign to the tab if this code is to be embedded in
   * a multi code-generator situation. <CODE>null</CODE> should be returned
   * if it is not desired for this code gen to be nested under a tabbed pane.
   */
  public String getLabel();

  /**
   * Returns a ParamPanel representing optional parameters
   * to be added to the components defined by this ViewCodeGen.
   */
  public ParamPanel getParamPanel();

  /**
   * Returns the parameters to pass to the LayoutManager constructor. If no
   * parameters are taken, an empty string should be returned. The variable
   * <CODE>length</CODE> indicates the number of expected pairs of
   * components. It is up to the ViewCodeGen to determine whether and how to
   * use this value (given that some layouts don't need to know the number of
   * components they will contain.    
   */
  public String getLayoutInitParameters(int length);
  
 /**
  * Returns whether this codegen support the navigation bar. <CODE>false</CODE> 
  * should be returned if user doesn't want to show navigation bar.
  */
 public boolean containsNavigationBar();  
}
