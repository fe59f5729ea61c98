/*
 * Writes an empty Swing panel class into the layout Java file named by the wizard state: a JPanel
 * subclass implementing JUPanel, with a panelBinding field, constructors, jbInit and
 * getPanelBinding. DACPanelWizardFinished.onOK calls it when the template generator returned no
 * node and no internal frame is wanted. By then generateEmptyFormDef has stored the layout page
 * ref id, which the field initializer embeds. All edits go through one source transaction that is
 * committed at the end or aborted on any exception.
 */
package oracle.jbo.dt.jclient.dacempty;

import java.lang.reflect.Modifier;
import java.net.URL;

import oracle.ide.model.Element;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.jclient.dacform.DACFormArb;
import oracle.jbo.dt.jclient.dacform.DACFormState;
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jbo.dt.jclient.templategen.CodeGenUtil;
import oracle.jbo.dt.jclient.templategen.TemplateGenArb;
import oracle.jbo.dt.ui.jui.preferences.PreferencesManager;
import oracle.jbo.dt.ui.wizards.util.JDevDT;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.java.TransactionDescriptor;
import oracle.jdeveloper.java.util.SourceUtils;
import oracle.jdeveloper.model.JavaSourceNode;

/**
 * Generates the Java source code for an empty JPanel based panel.
 */
public class JotEmptyGen {

    /**
     * Returns the JavaSourceNode found or created for the layout file's URL, or null when the
     * state has no layout file or generation throws.
     */
    public static Element generateEmptyPanel(DACFormState state, DACPanelWizardFinished adapter ) {
      
        
        JavaFile panelJavaFile = state.getLayoutJavaFile();
        JavaSourceNode node = null;
        if (panelJavaFile != null) {
            URL url  = panelJavaFile.getURL();

            String className = panelJavaFile.getClassName();
            String packageName = panelJavaFile.getPackageName();
            // Create the node for the java file.
            node = (JavaSourceNode)JDevDT.createOrFindNode(
                state.getActiveProject(), url);
            // Get the Java manager for the project
            JavaManager manager =
                JavaManager.getJavaManager(state.getActiveProject());
            // The source file is put up in a write transaction, so it is writable
            SourceFile sourceFile = manager.getSourceFile(url);
            // Edits made before commitTransaction stay pending, so the abort in the catch block
            // can discard a half-built class.
            SourceTransaction trans = sourceFile.beginTransaction();
            try {
                SourceClass sourceClass =
                    SourceUtils.addClass(sourceFile, className,
                                         Modifier.PUBLIC);
                SourceUtils.setSuperclass(sourceClass,
                                          "javax.swing.JPanel");    //NOTRANS
                SourceUtils.addSuperInterface(sourceClass,
                                              "JUPanel");      //NOTRANS

                // The package declaration is written only when the trimmed name is non-empty, so a
                // blank package leaves the class in the default package.
                if (packageName != null) {
                    packageName = packageName.trim();
                    if (!packageName.equals("")) {
                        sourceFile.setPackageName(packageName);
                    }
                }

                // These imports let the generated code use simple names such as JUPanelBinding and
                // JUApplication.
                SourceUtils.addImport(sourceFile, "java.awt.*");
                SourceUtils.addImport(sourceFile, "javax.swing.*");
                SourceUtils.addImport(sourceFile, "oracle.jbo.uicli.jui.*");
                SourceUtils.addImport(sourceFile, "oracle.jbo.uicli.controls.*");
                SourceUtils.addImport(sourceFile, "oracle.jbo.uicli.binding.*");
                SourceUtils.addImport(sourceFile, "oracle.jdeveloper.layout.*");
                SourceUtils.addImport(sourceFile, "oracle.adf.model.*");
                SourceUtils.addImport(sourceFile, "oracle.adf.model.binding.*");
                SourceUtils.addImport(sourceFile, "oracle.jbo.uicli.binding.*");
                SourceUtils.addImport(sourceFile, "java.util.ArrayList");

                String comment =
                    DACFormArb.getString(114);

                // Keeps the project label up to its first dot, so "MyProj.jpr" gives "MyProj". A
                // label with no dot makes substring throw, which ends in the catch block with a
                // null result.
                String name = state.getActiveProject().getShortLabel();
                name = name.substring(0, name.indexOf("."));

                adapter.getPageDefFileNameNoExtension(state);
                SourceElement jotMember = null;

                // The field initializer embeds the page ref id set earlier by
                // generateEmptyFormDef: an id X gives new JUPanelBinding("X").
                jotMember =
                        CodeGenUtil.appendField(sourceClass, "JUPanelBinding", 
                                                "panelBinding", "new JUPanelBinding(\"" + state.getLayoutPageRefId()+ "\")");

                SourceUtils.addLineComment(jotMember, true, comment);
                // The public no-argument constructor is added in every case. The variable
                // constructor ends up holding the last constructor added, and jbInit is placed
                // relative to it.
                SourceMethod constructor =
                        SourceUtils.addConstructor(sourceClass, Modifier.PUBLIC);

                if (constructor != null) {
                    SourceUtils.addDocComment(constructor,
                                              TemplateGenArb.getString(13));
                }

                String include =
                    PreferencesManager.getProperty("GenApplicationConstructor");
                // Only the preference value "true", in any case, adds the two JUApplication
                // constructors.
                if (include.equalsIgnoreCase("true")) {

                    // add a constructor which accepts only a
                    // JUApplication
                    constructor =
                            SourceUtils.addConstructor(sourceClass, Modifier.PUBLIC);
                    if (constructor != null) {
                        SourceUtils.addDocComment(constructor,
                                                  TemplateGenArb.getString(15));
                        SourceUtils.addMethodParameter(constructor,
                                                       "JUApplication", "appIn");
                        SourceBlock codeBlock = constructor.getBlock();
                        // The one-argument constructor delegates with execute set to true.
                        CodeGenUtil.appendCode(codeBlock, "this(appIn, true)");
                    }

                    // add a constructor taking a JUApplication and an
                    // execute flag
                    constructor =
                            SourceUtils.addConstructor(sourceClass, Modifier.PUBLIC);
                    if (constructor != null) {
                        SourceUtils.addDocComment(constructor,
                                                  TemplateGenArb.getString(16));
                        SourceUtils.addMethodParameter(constructor,
                                                       "JUApplication", "appIn");
                        SourceUtils.addMethodParameter(constructor, "boolean",
                                                       "execute");
                        SourceBlock code = constructor.getBlock();
                        // Both forms bind to stripToValidName(name) + "." + the data definition
                        // name. The three-argument form also passes the nested application module
                        // name.
                        if (state.getNestedAppModuleName() != null) {
                            
                                CodeGenUtil.appendCode(code, "panelBinding = " +
                                    "new JUPanelBinding(\"" +JboNameUtil.stripToValidName(name) + "." + state.getDataDefinitionName() +
                                    "\", \"" + state.getNestedAppModuleName() +
                                    "\", this)");
                            
                        }

                          else {

                            CodeGenUtil.appendCode(code, "panelBinding = " +
                                                   "new JUPanelBinding(\""+JboNameUtil.stripToValidName(name) + "."+state.getDataDefinitionName() + "\", this)");

                      
                    }

                        // The generated two-argument body becomes: try { if (panelBinding != null)
                        // panelBinding.setApplication(appIn); jbInit(); if (execute)
                        // panelBinding.refreshControl(); } catch (Exception ex) {
                        // ex.printStackTrace(); }. The refresh runs after jbInit, and only when
                        // execute is true.
                        SourceFactory factory =
                            SourceUtils.getFactory(code);
                        // try block: set the application, call jbInit()
                        // and refresh the panel binding when executing

                        SourceBlock tryBlock =
                            factory.createBlock();

                        SourceBlock ifBlock =
                            factory.createBlock();
                        CodeGenUtil.appendCode(ifBlock,
                                               "panelBinding.setApplication(appIn)");
                        SourceUtils.addIfStatement(tryBlock,
                                                   "panelBinding != null",
                            ifBlock);

                        SourceUtils.addMethodCallStatement(tryBlock,
                                                           (String) null,
                                                           "jbInit",
                                                           (String[]) null);



                        // A new block is needed because the first one is already attached to the
                        // earlier if statement.
                        ifBlock =
                                factory.createBlock();

                        CodeGenUtil.appendCode(ifBlock, "panelBinding.refreshControl()");
                        SourceUtils.addIfStatement(tryBlock, "execute",
                                               ifBlock);
                        // catch block prints the stack trace
                        SourceBlock catchBlock =
                            factory.createBlock();
                        SourceUtils.addExpressionStatement(catchBlock,
                            "ex.printStackTrace()");
                        SourceUtils.addTryCatchStatement(code, tryBlock,
                                                         "Exception", "ex",
                                                         catchBlock);
                    }
                }

                // jbInit declares throws Exception, which the generated try/catch absorbs. Its
                // body sets a null layout, so Swing places child components by their own bounds.
                SourceMethod jbInit =
                    SourceUtils.addMethod(sourceClass, "void", "jbInit",
                                          Modifier.PUBLIC, constructor,
                                          false);
                SourceUtils.addThrows(jbInit,
                                      "java.lang.Exception");
                SourceUtils.addDocComment(jbInit,
                                          DACFormArb.getString(132));


                if (jbInit != null) {

                    SourceBlock code = jbInit.getBlock();
                    CodeGenUtil.appendCode(code, "this.setLayout(null)");
                }

                SourceMethod pbMeth = null;
                // For a runnable panel, CodeGenUtil adds main-method code and getPanelBinding is
                // positioned relative to the method it returns. Otherwise getPanelBinding is
                // positioned relative to jbInit.
                if(state.getPanelRunnable()){
                   SourceMethod mainMethod= CodeGenUtil.createRunnablePanelCode(sourceClass, jbInit, className, state.getDataDefinitionName());
                   pbMeth = SourceUtils.addMethod(sourceClass,
                                                  "JUPanelBinding",
                                                  "getPanelBinding",
                                                  Modifier.PUBLIC, mainMethod,
                                                  false);
                
                } else {
                   pbMeth = SourceUtils.addMethod(sourceClass,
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


                // Both binding-context helpers are positioned relative to getPanelBinding.
                CodeGenUtil.addSetBindingContextMethod(sourceClass,pbMeth);
                CodeGenUtil.addBindNestedContainerMethod(sourceClass, pbMeth);
                // Committing makes the edits permanent, and the node created above is returned.
                manager.commitTransaction(trans, new TransactionDescriptor(""));
            } catch (Exception e) {
                // Any failure discards every edit and no node is returned.
                trans.abort();
                e.printStackTrace();
                node = null;
            }
        }

        return node;
    }

}
