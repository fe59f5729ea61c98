package oracle.jbo.dt.jclient.dacempty;

import java.lang.reflect.Modifier;
import java.net.URL;

import oracle.ide.model.Element;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMember;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jbo.dt.jclient.dacform.DACFormArb;
import oracle.jbo.dt.jclient.dacform.DACFormState;
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jbo.dt.jclient.templategen.CodeGenUtil;
import oracle.jbo.dt.jclient.templategen.CustomControlCode;
import oracle.jbo.dt.jclient.templategen.TemplateGenArb;
import oracle.jbo.dt.ui.jui.preferences.PreferencesManager;
import oracle.jbo.dt.ui.wizards.util.JDevDT;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.java.TransactionDescriptor;
import oracle.jdeveloper.java.util.SourceUtils;
import oracle.jdeveloper.model.JavaSourceNode;

/**
 * Generates the Java source code for a JInternalFrame based panel.
 */
public class JotEmptyJInternalGen {

    /**
     * Builds a JInternalFrame based panel in steps whose methods share state through these fields.
     * Each step depends on fields set by the steps before it.
     */
    protected DACFormState state;
    /**
     * The node field is static, so it is shared across instances and keeps the last generated
     * node.
     */
    protected static JavaSourceNode node = null;
    protected JavaFile panelJavaFile = null;
    protected SourceFile srcFile = null;
    protected SourceClass aClass = null;
    protected String name = null;
    protected URL url = null;
    protected String className=null;
    protected String packageName=null;
    protected SourceMethod jbInit=null;
    protected CustomControlCode codeGen=null;
    protected SourceMember jotMember=null;
    protected SourceMethod constructor=null;
    /**
     * Constructor
     * @param _state
     */
    public JotEmptyJInternalGen(DACFormState _state){
        state=_state;
    }
    public Element createJInternalPanel() {
        panelJavaFile = state.getLayoutJavaFile();
        // With no layout Java file nothing is generated and the previous static node is returned.
        if (panelJavaFile != null) {
            url = panelJavaFile.getURL();

            className = panelJavaFile.getClassName();
            packageName = panelJavaFile.getPackageName();

            node = (JavaSourceNode)JDevDT.createOrFindNode(
               state.getActiveProject(), url);
            // Get the Java manager for the project
            JavaManager manager =
                JavaManager.getJavaManager(state.getActiveProject());
            // The source file is put up in a write transaction, so it is writable
           srcFile = manager.getSourceFile(url);
            SourceTransaction trans = srcFile.beginTransaction();
            try {  
                generateClassImports();
               
                name = state.getActiveProject().getShortLabel();
                // A project label without a dot makes substring throw, which aborts the
                // transaction. The name must be set before the constructors are generated because
                // they use it.
                name = name.substring(0, name.indexOf("."));
                generateBindingField();

                generateControlFieldsNavBarFields();

                generateConstructors();

                generateJbInit();

                generateMain();            

                manager.commitTransaction(trans, new TransactionDescriptor(""));
            } catch (Exception e) {
                // Any failure in a step rolls back all of the edits.
                trans.abort();
            }
        }

        return node;
    }

    /**
     * Generate the class declaration and imports
     */
    public void generateClassImports() {
        aClass = SourceUtils.addClass(srcFile, className, Modifier.PUBLIC);
        
        SourceUtils.setSuperclass(aClass, "javax.swing.JInternalFrame");    //NOTRANS
        SourceUtils.addSuperInterface(aClass, "JUPanel");      //NOTRANS      
        if (packageName != null) {
            packageName = packageName.trim();
            if (!packageName.equals("")) {
                srcFile.setPackageName(packageName);
            }
        }
        codeGen = new CustomControlCode();
        // The imports are taken from a fresh CustomControlCode.
        CodeGenUtil.addImportToGeneratedFiles( codeGen, srcFile );
    }

    /**
     * Adds the JUPanel binding variable
     */
    public void generateBindingField(){
        String comment =
            DACFormArb.getString(114);
        SourceElement member = null;
        // The binding is initialized from the layout page reference id stored by the finisher.
        member = CodeGenUtil.appendField(aClass,
                                             "JUPanelBinding",
                                             "panelBinding",
                                             "new JUPanelBinding(\"" +
                                             state.getLayoutPageRefId() +
                                             "\")");
        SourceUtils.addLineComment(member, true, comment);      
    }
    /**
     * Hook for adding the control fields and nav bar; generates nothing
     */
    public void generateControlFieldsNavBarFields(){
    }
     /**
      * Adds the constructor and JUApplication constructor
      */
    public void generateConstructors(){
     constructor =
            SourceUtils.addConstructor(aClass, Modifier.PUBLIC);
        if (constructor != null) {
            SourceUtils.addDocComment(constructor,
                                      TemplateGenArb.getString(13));
        }
    String include =
    PreferencesManager.getProperty("GenApplicationConstructor");
    // Throws NullPointerException if the "GenApplicationConstructor" preference is unset.
    if (include.equalsIgnoreCase("true")) {

        CodeGenUtil.generateJUApplicationConstructor(aClass, constructor, null, null, name);
    }
    }
    /**
     * Adds the jbinit method
     */
    public void generateJbInit(){
     // Placed after the default constructor field, which must already be set by
     // generateConstructors.
     jbInit =
            SourceUtils.addMethod(aClass, "void", "jbInit",
                                  Modifier.PUBLIC, constructor,
                                  false);
        SourceUtils.addThrows(jbInit, "java.lang.Exception");
        SourceUtils.addDocComment(jbInit,
                                  DACFormArb.getString(132));


        if (jbInit != null) {
            jbInit.getBlock();
          }
    }
    /**
     * Adds the main method and getPanelBinding.
     */
    public void generateMain(){
    SourceMethod pbMeth = null;
        if(state.getPanelRunnable()){
           // Passes null as the data definition name, unlike the JPanel generator.
           SourceMethod mainMethod= CodeGenUtil.createRunnablePanelCode(aClass, jbInit, className, null);
           pbMeth = SourceUtils.addMethod(aClass,
                                          "JUPanelBinding",
                                          "getPanelBinding",
                                          Modifier.PUBLIC, mainMethod,
                                          false);
        
        } else {
           pbMeth = SourceUtils.addMethod(aClass,
                                          "JUPanelBinding",
                                          "getPanelBinding",
                                          Modifier.PUBLIC, jbInit,
                                          false);
        }
        SourceUtils.addDocComment(pbMeth,
                                  DACFormArb.getString(133));
        if (pbMeth != null) {

            SourceBlock pbmcode = pbMeth.getBlock();
            SourceUtils.addStatement(pbmcode,
                                     "return panelBinding;");
        }
        
        CodeGenUtil.addSetBindingContextMethod(aClass, pbMeth);
        CodeGenUtil.addBindNestedContainerMethod(aClass, pbMeth);
    }

    /**
     * Returns only the static node from an earlier createJInternalPanel call, or null if none has
     * run; it generates nothing itself.
     */
    public static Element generateEmptyPanel( DACFormState state ) {

        return node;
    }
}
