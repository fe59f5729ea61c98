package oracle.jbo.dt.jclient.templategen;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.jbo.dt.objects.JboViewReference;

/**
 * This extends the CodeGen interface
 * since by definition we are applying to a set of rows.
 */
public interface RowSetCodeGen extends CodeGen {
    /*
     * Returns the comment for the field definitions of the view.
     */
    public String fieldDefinitionComment(JboViewReference view);

    /*
     * return array of field declarations to be added to declaration
     */
    public FieldDeclaration[] fieldDefinitions(JboViewReference view);

    /*
     * Returns the comment for the field statements of the view.
     */
    public String fieldComment(JboViewReference view);

    /*
     * Return a list (array of strings) for initializing fields
     */
    public String[] fieldStatements(JboViewReference view);


    /*
     * This provides the default variable name (typically used in assignment) for the
     * view.
     */
    public String variableName(JboViewReference view);


    /*
     * Returns the statement that wires a form to the view instance.
     */
    public String bindStatement(JboViewReference view, String[] importantAttributes);

    /**
     * Creates the control binding for the view in the given PageDefinition.
     */
    public ControlBinding getControlBinding(PageDefinition container,
                                            JboViewReference view,
                                            String[] importantAttributes);
    
    /**
     * Creates the iterator bindings the generated form reads through and registers them in the
     * given page definition. When nestedAppModuleName is not null, it prefixes the view name so
     * the iterator resolves the view inside that nested application module.
     */
    public IteratorBinding[] getIteratorBindings(PageDefinition searchPage, DataControl dc, JboViewReference view, String nestedAppModuleName);    

    /*
     * Returns the statement that wires a form to the view instance for ADF.
     */
    public String bindADFStatement(JboViewReference view, String[] importantAttributes);

}
