/*
 * Generates the Java source of a Swing data panel from a form description, writing it into the
 * project's parsed source model inside one source transaction. The main generate method sets up
 * the class, imports and fields, then a constructor, a jbInit method, binding accessors and an
 * optional runnable main. It delegates layout, import and constructor work to the helper methods
 * below. What each control contributes comes from a CodeGen strategy, either per attribute or per
 * row set. The remaining helpers append or insert statements, fields and blank lines, and one
 * reorders existing bind statements in an open editor.
 */
package oracle.jbo.dt.jclient.templategen;

import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;

import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientUtil;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.JavaField;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFieldDeclaration;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceLocalVariableDeclaration;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.statement.SourceExpressionStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceTryStatement;
import oracle.javatools.parser.java.v2.write.SourceSavepoint;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.jclient.dacform.DACFormState;
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.jui.preferences.PreferencesManager;
import oracle.jbo.dt.ui.wizards.util.JDevDT;
import oracle.jdeveloper.engine.FieldInfo;
import oracle.jdeveloper.engine.MethodInfo;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.java.TransactionDescriptor;
import oracle.jdeveloper.java.util.SourceUtils;
import oracle.jdeveloper.model.JavaSourceNode;

/**
 * All members are static helpers; the class keeps no state of its own, so every method works only
 * on the source elements and arguments it is given.
 */
public class CodeGenUtil {
    
    
    /**
     * Passes oneNavBar as false and keeps the given page definition id.
     */
    public static Element generate(JavaFile javafile, CodeGen codegen, DACFormState state,
                            String dataDefName, String nestedAppName, JboViewReference view,
                            String[] columnNames, String pageDefFileId) {
        return generate(javafile, codegen, state, dataDefName,
                        nestedAppName, view, columnNames, false, pageDefFileId);
    }
    
    /**
     * Passes oneNavBar as false and leaves the page definition id null, so the full overload
     * derives it from the class name.
     */
    public static Element generate(JavaFile javafile, CodeGen codegen, DACFormState state,
                            String dataDefName, String nestedAppName, JboViewReference view,
                            String[] columnNames) {
        return generate(javafile, codegen, state, dataDefName,
                        nestedAppName, view, columnNames, false);
    }
    
    /**
     * Passes a null page definition id, so the full overload builds one from the class name plus
     * the DACFormState suffix.
     */
    public static Element generate(JavaFile javafile, CodeGen codegen, DACFormState state,
                            String dataDefName, String nestedAppName, JboViewReference view,
                            String[] columnNames, boolean oneNavBar) {
        return generate(javafile, codegen, state, dataDefName, nestedAppName, view, columnNames, oneNavBar, null);
    }

    /**
     * Builds the whole panel class in the order fields, constructors, jbInit, accessors, so later
     * steps can place methods relative to earlier ones. All edits happen in one transaction; any
     * exception aborts it, but the node found or created for the file's URL is still returned.
     */
    public static Element generate(JavaFile javafile, CodeGen codegen, DACFormState state,
    						String dataDefName, String nestedAppName, JboViewReference view,
    						String[] columnNames, boolean oneNavBar, String pageDefFileId) {
        String layoutName = "";
        
        URL url = javafile.getURL();
        String className = javafile.getClassName();
        String packageName = javafile.getPackageName();
        JavaSourceNode node =
            (JavaSourceNode)JDevDT.createOrFindNode(state.getActiveProject(),
                                                    url);
    
    	
        JavaManager manager = JavaManager.getJavaManager(state.getActiveProject());
        SourceFile sourceFile = manager.getSourceFile(url);
        // Every change below joins this transaction and becomes visible only at commitTransaction
        // near the end. The catch block aborts it on any failure, so a half-built class is never
        // committed.
        SourceTransaction trans = sourceFile.beginTransaction();
        try {
            SourceClass sourceClass = SourceUtils.addClass(sourceFile, className, 1);
            SourceUtils.setSuperclass(sourceClass, "javax.swing.JPanel");
            SourceUtils.addSuperInterface(sourceClass, "JUPanel");
            // A null or blank package name leaves the file's package untouched; otherwise the
            // trimmed name is set, e.g. " view " becomes "view".
            if (packageName != null) {
                packageName = packageName.trim();
                if (!packageName.equals("")) {
                    sourceFile.setPackageName(packageName);
                }
            }
            addImportToGeneratedFiles(codegen, sourceFile);
            String comment = null;
            SourceElement sourceElement = null;
            comment = TemplateGenArb.getString(9);
            String name = state.getActiveProject().getShortLabel();
            // Keeps the project label up to its first dot, e.g. "Demo.x" gives "Demo". The result
            // names the application in the generated JUApplication constructor.
            name = name.substring(0, name.indexOf("."));
            // With no id given, the id comes from the class name made into a valid name plus the
            // page-definition suffix. The panelBinding field initializer is built from that id.
            if (pageDefFileId == null) {
                pageDefFileId = JboNameUtil.stripToValidName(className) + DACFormState.getPageDefFileNameSuffix();
            }
            sourceElement = appendField(sourceClass, "JUPanelBinding", "panelBinding", "new JUPanelBinding(\"" +
                                        pageDefFileId + "\")");
            SourceUtils.addLineComment(sourceElement, true, comment);
            SourceUtils.addBlankLine(sourceElement, false);

            String datapanel = "";
            // With a navigation bar, controls go into an inner dataPanel rather than the panel
            // itself. The "dataPanel." prefix is later put before every generated "add("
            // statement, e.g. "add(field1, null)" becomes "dataPanel.add(field1, null)".
            if (codegen.containsNavigationBar()) {
                datapanel = "dataPanel.";
                //Add dataPanel panel
                sourceElement = appendField(sourceClass, "JPanel", "dataPanel", null);
                SourceUtils.addLineComment(sourceElement, true, 
                                           TemplateGenArb.getString(6));
                //Add dataPanel borderLayout
                sourceElement = appendField(sourceClass, "BorderLayout", "borderLayout", null);
                SourceUtils.addBlankLine(sourceElement, false);
                // A single shared navBar field is declared only when oneNavBar is set. Its type
                // comes from the NavigationBar preference, and jbInit wires it up further down.
                if (oneNavBar) {
                    //Add dataPanel navBar 
                    sourceElement = appendField(sourceClass, PreferencesManager.getProperty("NavigationBar"), "navBar", null);
                    SourceUtils.addLineComment(sourceElement, true, 
                                               TemplateGenArb.getString(7));
                    SourceUtils.addBlankLine(sourceElement, false);
                }
            }
            // The layout field is sized by the number of selected columns. The returned field
            // name, empty when the strategy defines no layout, is later passed to setLayout in
            // jbInit.
            layoutName = setLayoutForGeneratedFile(codegen, sourceClass, sourceFile, columnNames.length);
            FieldDeclaration[] fds = null;
            ArrayList mergedAttributes = null;
            // Attribute strategies contribute fields per selected column, looked up by name in the
            // view's merged attribute list. The row-set branch instead asks the strategy once for
            // the whole view.
            if (codegen instanceof AttributeCodeGen) {
                mergedAttributes = view.getView().getMergedAttributesList();
                for (int i = 0; i < columnNames.length; i++) {
                    JboAttribute attr = getAttribute(mergedAttributes, columnNames[i]);
                    String cmt = ((AttributeCodeGen) codegen).fieldDefinitionComment(view, attr);
                    fds = ((AttributeCodeGen) codegen).fieldDefinitions(view, attr);
                    // A column with no field definitions adds nothing, not even the blank
                    // separator line, because continue skips the addBlankLine below.
                    if (fds == null || fds.length == 0) continue;
                    for (int j = 0; j < fds.length; j++) {
                        sourceElement =
                                appendField(sourceClass, fds[j].getJavaType(), fds[j].getVariableName(),
                                            fds[j].getConstruction());
                        // The strategy's comment is attached only to the first field of each
                        // group, so a control made of several fields, e.g. a text field plus its
                        // label, gets one heading.
                        if (j == 0 && cmt != null) {
                            SourceUtils.addLineComment(sourceElement, true, cmt);
                        }
                    }
                    SourceUtils.addBlankLine(sourceElement, false);  
                }
            } else {
                // Row-set strategies yield one group of fields for the whole view. An empty or
                // null result adds no fields and no separator line.
                String cmt = ((RowSetCodeGen)codegen).fieldDefinitionComment(view);
                fds = ((RowSetCodeGen) codegen).fieldDefinitions(view);
                if (fds == null || fds.length == 0) {}
                else {
                    for (int j = 0; j < fds.length; j++) {
                        sourceElement = appendField(sourceClass, fds[j].getJavaType(), fds[j].getVariableName(), fds[j].getConstruction());
                        if (j == 0 && cmt != null) {
                            SourceUtils.addLineComment(sourceElement, true, cmt);
                        }
                    }
                    SourceUtils.addBlankLine(sourceElement, false);
                }
            }

            // Creates the constructor given TemplateGenArb's doc text. Its body stays as
            // SourceUtils created it; the application constructors below are separate additional
            // constructors.
            SourceMethod constructor = SourceUtils.addConstructor(sourceClass, 1);
            if (constructor != null) {
                SourceUtils.addDocComment(constructor, TemplateGenArb.getString(13));
            }

            // The two JUApplication constructors are added only when the GenApplicationConstructor
            // preference reads "true" in any letter case.
            if (PreferencesManager.getProperty("GenApplicationConstructor").equalsIgnoreCase("true")) {
                generateJUApplicationConstructor(sourceClass, constructor, dataDefName, nestedAppName, name);
            }

            // All remaining method generation hangs off jbInit. If SourceUtils returns null here,
            // only the commit runs, and the class keeps just its fields and constructors.
            SourceMethod jbInit = SourceUtils.addMethod(sourceClass, "void", "jbInit", 0);
            if (jbInit != null) {
                initializeJbInitMethod(codegen, constructor, sourceClass, layoutName, jbInit);
                SourceBlock code = jbInit.getBlock();
                SourceElement jbe = null;
                // Attribute forms emit each column's statements followed by a blank line.
                // tbDeclared makes sure the local tb variable is declared once per jbInit and only
                // reassigned for later columns.
                if (codegen instanceof AttributeCodeGen) {
                    boolean tbDeclared = false;
                    for (int i = 0; i < columnNames.length; i++) {
                        JboAttribute attr = getAttribute(mergedAttributes, columnNames[i]);
                        String[] adfStatements = ((AttributeCodeGen) codegen).fieldADFStatements(view, attr);
                        if (adfStatements != null) {
                            StringBuffer cmtString = new StringBuffer("Code Support form attribute: ");
                            cmtString.append(columnNames[i]);
                            comment = cmtString.toString();
                            for (int k = 0; k < adfStatements.length; k++) {
                                // TitledBorder statements are replaced by a local "tb" built from
                                // the binding's label, declared once and assigned for later
                                // attributes; ".setRows" statements are dropped entirely.
                                if (adfStatements[k].startsWith("TitledBorder")) {
                                    String border = "new TitledBorder(panelBinding.getLabel(\"" + view.getName() + "\", \"" +
                                                    attr.getName() + "\", null))";
                                    if (tbDeclared) {
                                        jbe = appendCode(code, "tb = " + border);
                                    } else {
                                        SourceUtils.addLocalVariableDeclaration(code, "TitledBorder", "tb", border);
                                        tbDeclared = true;
                                    }
                                } else if (adfStatements[k].startsWith("add(")) {                    
                                    jbe = appendCode(code, datapanel + adfStatements[k]); 
                                } else if (adfStatements[k].indexOf(".setRows") < 0) {
                                    jbe = appendCode(code, adfStatements[k]);
                                }
                            }
                        }
                        CodeGenUtil.addBlankLine(code);
                    }
                } else {
                    // For row sets the binding statement comes first, so the control's model
                    // exists before the statements that configure and add it. A null statement
                    // array skips both the binding and the statements.
                    String[] statements = ((RowSetCodeGen) codegen).fieldStatements(view);
                    String fieldComment = ((RowSetCodeGen) codegen).fieldComment(view);
                    if (statements == null) {} 
                    else {
                        String adfBindingCode = ((RowSetCodeGen) codegen).bindADFStatement(view, columnNames);
                        appendCode(code, adfBindingCode);
                        for (int j = 0; j < statements.length; j++) {
                            if (statements[j].startsWith("add(")) {                    
                                jbe = appendCode(code, datapanel + statements[j]);
                            } else {
                                jbe = appendCode(code, statements[j]);
                            }
                            // Only the first row-set statement gets the strategy's field comment.
                            if (j == 0 && fieldComment != null) {
                                SourceUtils.addLineComment(jbe, true, fieldComment);
                            }  
                        }
                    }
                }
    
                // With a navigation bar the outer panel uses borderLayout. The optional navBar is
                // bound to the view's iterator, named the view name plus "Iter", e.g. "Emp" gives
                // "EmpIter". dataPanel always fills the centre.
                if (codegen.containsNavigationBar()) {
                    comment = TemplateGenArb.getString(10);
                    if (oneNavBar) {
                        jbe = appendCode(code,
                                         "navBar.setModel(JUNavigationBar.createViewBinding(panelBinding, navBar, \"" + 
                                         view.getName() + "\", null, \"" + view.getName() + "Iter\"))");
                        SourceUtils.addLineComment(jbe, true, comment);
                        // Attribute forms place the bar at the top (NORTH) and row-set forms at
                        // the bottom (SOUTH).
                        if (codegen instanceof AttributeCodeGen) {
                            appendCode(code, "add(navBar, BorderLayout.NORTH)");
                        } else {
                            appendCode(code, "add(navBar, BorderLayout.SOUTH)");
                        }
                    }
                    comment = TemplateGenArb.getString(12);
                    jbe = appendCode(code, "add(dataPanel, BorderLayout.CENTER)");
                    SourceUtils.addLineComment(jbe, true, comment);
                    SourceUtils.addBlankLine(code);
                }
                SourceUtils.addBlankLine(code);
                // Per-attribute binding statements go last in jbInit, after the layout and add
                // statements, one per selected column in column order.
                if (codegen instanceof AttributeCodeGen) {
                    for (int i = 0; i < columnNames.length; i++) {
                        JboAttribute attr = getAttribute(mergedAttributes, columnNames[i]);
                        String adfBindingCode = ((AttributeCodeGen) codegen).bindADFStatement(view, attr);
                        appendCode(code, adfBindingCode);
                    }
                } 
    
                SourceMethod pbMeth = null;
                // For a runnable panel, main is generated first and getPanelBinding is positioned
                // relative to it. Otherwise getPanelBinding is simply added to the class.
                if (state.getPanelRunnable()) {
                    SourceMethod mainMethod = 
                    createRunnablePanelCode(sourceClass, jbInit, className, dataDefName);
                    pbMeth = SourceUtils.addMethod(sourceClass, "JUPanelBinding", "getPanelBinding", Modifier.PUBLIC, mainMethod, false);
                } else {
                    pbMeth = SourceUtils.addMethod(sourceClass, "JUPanelBinding", "getPanelBinding", Modifier.PUBLIC);
                }
                SourceUtils.addDocComment(pbMeth, TemplateGenArb.getString(18));   
                // The accessor simply returns the panelBinding field. setBindingContext,
                // bindNestedContainer and the generated main all call it or rely on it.
                if (pbMeth != null) {
                    SourceBlock pbmcode = pbMeth.getBlock();
                    SourceUtils.addStatement(pbmcode, "return panelBinding;");
                }
                //Add setBindingContext method
    
                addSetBindingContextMethod(sourceClass, pbMeth);
    
                // bindNestedContainer is positioned relative to getPanelBinding, just as the
                // register helpers are inserted after it.
                addBindNestedContainerMethod(sourceClass, pbMeth);
            } //if jbInit != null
            // Commits everything built above as one undoable edit; an exception before this point
            // leaves the file unchanged through trans.abort in the catch.
            manager.commitTransaction(trans, new TransactionDescriptor(""));
        } catch (Exception e) {
            e.printStackTrace();
            trans.abort();
        }
        return node;
    }

    /**
     * A non-empty overwriteImports list replaces the default import set, including the strategy's
     * addImports. Without it, a fixed set of AWT, Swing, ADF and layout packages is added plus the
     * strategy's extra imports. The preference-defined additional imports are added in both cases.
     */
    public static void addImportToGeneratedFiles(CodeGen codegen,
                                                 SourceFile srcFile) {
        String[] imports = codegen.overwriteImports();
        if (imports == null || imports.length == 0) {
            SourceUtils.addImport(srcFile, "java.awt.*");
            SourceUtils.addImport(srcFile, "java.awt.event.*");
            SourceUtils.addImport(srcFile, "javax.swing.*");
            SourceUtils.addImport(srcFile, "javax.swing.table.*");
            SourceUtils.addImport(srcFile, "javax.swing.text.*");
            SourceUtils.addImport(srcFile, "oracle.jbo.uicli.jui.*");
            SourceUtils.addImport(srcFile, "oracle.jbo.uicli.controls.*");
            SourceUtils.addImport(srcFile, "oracle.jbo.uicli.binding.*");
            SourceUtils.addImport(srcFile, "oracle.adf.model.*");
            SourceUtils.addImport(srcFile,
                                  "oracle.adf.model.binding.*");
            SourceUtils.addImport(srcFile, "java.util.ArrayList");
            SourceUtils.addImport(srcFile, "oracle.jdeveloper.layout.*");

            SourceUtils.addImport(srcFile, "java.util.ArrayList");
            imports = codegen.addImports();
            if (imports != null) {
                for (int i = 0; i < imports.length; i++) {
                    SourceUtils.addImport(srcFile, imports[i]);
                }
            }
        } else {
            for (int i = 0; i < imports.length; i++) {
                SourceUtils.addImport(srcFile, imports[i]);
            }
        }
        String[] additionalImports = PreferencesManager.getAdditionalImports();
        for (int i = 0; i < additionalImports.length; i++) {
            SourceUtils.addImport(srcFile, additionalImports[i]);
        }
    }

    /**
     * Returns the layout field's name, or "" when the strategy defines no layout. In that case no
     * field is added. The column count lets the strategy size the layout, e.g. rows for 5
     * attributes.
     */
    public static String setLayoutForGeneratedFile(CodeGen codegen,
                                                   SourceClass aClass,
                                                   SourceFile srcFile, int size) {
        FieldDeclaration fd = codegen.layoutDefinition();
        SourceElement sourceMember = null;
        String layoutName = "";
        if (fd != null)
        {
            layoutName = fd.getVariableName();
            String layoutInitParam = codegen.getLayoutInitParameters(size);
            sourceMember = appendField(aClass, fd.getJavaType(), fd.getVariableName(), fd.getConstruction(), layoutInitParam);
            String cmt = codegen.layoutDefinitionComment();
            if (cmt != null) {
                SourceUtils.addLineComment(sourceMember,true, cmt);
            }
            SourceUtils.addBlankLine(sourceMember, false);
        }
        return layoutName;
    }

    /**
     * Adds two constructors: one taking JUApplication that delegates with execute set to true, and
     * one that builds panelBinding and runs jbInit. The second refreshes the controls only when
     * execute is true.
     */
    public static void generateJUApplicationConstructor(SourceClass sourceClass,
                                                        SourceMethod constructor,
                                                        String dataDefName,
                                                        String nestedAppName,
                                                        String name) {
        constructor = SourceUtils.addConstructor(sourceClass, 1);
        if (constructor != null) {
            SourceUtils.addDocComment(constructor, 
                                      TemplateGenArb.getString(15));
            SourceUtils.addMethodParameter(constructor, "JUApplication", "appIn");
            SourceBlock block = constructor.getBlock();
            appendCode(block, "this(appIn, true)");
        }
        constructor = SourceUtils.addConstructor(sourceClass, 1);
        if (constructor != null) {
            SourceUtils.addDocComment(constructor, TemplateGenArb.getString(16));
            SourceUtils.addMethodParameter(constructor, "JUApplication", "appIn");
            SourceUtils.addMethodParameter(constructor, "boolean", "execute");
            SourceBlock code = constructor.getBlock();
            
            // A blank or null nested application name uses the two-argument JUPanelBinding
            // constructor. The id is the valid-name project label plus the data definition, e.g.
            // "Demo" and "DC1" give "Demo.DC1".
            if (nestedAppName == null || nestedAppName.trim().equals("")) {
                appendCode(code,
                                "panelBinding = new JUPanelBinding(\"" + 
                                  JboNameUtil.stripToValidName(name) + "." + dataDefName + "\", this)");
            } else {
                appendCode(code,
                                "panelBinding = new JUPanelBinding(\"" + 
                                  JboNameUtil.stripToValidName(name) + "." + dataDefName + "\", \"" + nestedAppName + "\", this)");
            }
            
            // Generates try { if (panelBinding != null) panelBinding.setApplication(appIn);
            // jbInit(); if (execute) panelBinding.refreshControl(); } catch (Exception ex) {
            // ex.printStackTrace(); }. The application is set before jbInit so the controls bind
            // against it.
            SourceFactory factory = SourceUtils.getFactory(code);
            SourceBlock tryBlock = factory.createBlock();
            SourceBlock ifBlock = factory.createBlock();
            appendCode(ifBlock, "panelBinding.setApplication(appIn)");
            SourceUtils.addIfStatement(tryBlock, "panelBinding != null", ifBlock);
            SourceUtils.addMethodCallStatement(tryBlock, (String) null, "jbInit", (String[]) null);
            ifBlock = factory.createBlock();
            appendCode(ifBlock, "panelBinding.refreshControl()");
            SourceUtils.addIfStatement(tryBlock, "execute", ifBlock);
            SourceBlock catchBlock = factory.createBlock();
            SourceUtils.addExpressionStatement(catchBlock, "ex.printStackTrace();");
            SourceUtils.addTryCatchStatement(code, tryBlock, "Exception", "ex", catchBlock);
        }
    
    }

    /**
     * Makes jbInit public (modifier 1) and declares that it throws Exception, then sets the
     * layouts first. Everything later appended to the block runs after the containers have their
     * layouts.
     */
    public static void initializeJbInitMethod(CodeGen codegen,
                                              SourceMethod constructor,
                                              SourceClass aClass,
                                              String layoutName,
                                              SourceMethod jbInit) 
    {
        String comment = null;
        if (jbInit != null) {
            jbInit.setModifiers(1);
            SourceUtils.addDocComment(jbInit, TemplateGenArb.getString(17));
            SourceUtils.addThrows(jbInit, "java.lang.Exception");
            SourceBlock code = jbInit.getBlock();
            SourceElement jbe = null;
            String cmt = codegen.layoutComment();
            // With a navigation bar the strategy's layout goes on dataPanel, which gets a 100 by
            // 100 minimum size, and the outer panel takes borderLayout. Without one the layout
            // goes straight on the panel.
            if (codegen.containsNavigationBar()) {
                jbe = appendCode(code, "dataPanel.setLayout(" + layoutName + ")");
                if (cmt != null) {
                    SourceUtils.addLineComment(jbe, true, cmt);
                }
                appendCode(code,  "dataPanel.setMinimumSize(new Dimension(100,100))");
                SourceUtils.addBlankLine(code);
                appendCode(code, "this.setLayout(borderLayout)");
            } else {
                jbe = appendCode(code, "this.setLayout(" + layoutName + ")");
                cmt = codegen.layoutDefinitionComment();
                if (cmt != null) {
                    SourceUtils.addLineComment(jbe, true, cmt);
                }
            }
        } //jbInit != null
    }

    /**
     * Generates public static void main(String[] args), which sets a look and feel, creates the
     * panel with its no-argument constructor and starts it in a test frame. Returns null when
     * SourceUtils could not add main.
     */
    public static SourceMethod createRunnablePanelCode(SourceClass aClass,
                                                       SourceMethod jbInit,
                                                       String className,
                                                       String dataDefName) {
        //Add main method for Runnable panel
        SourceMethod mainMethod = SourceUtils.addMethod(aClass, "void", "main", Modifier.PUBLIC | Modifier.STATIC);
        if (mainMethod != null) {
            SourceUtils.addMethodParameter(mainMethod, "String []", "args");    
            SourceBlock mainBlk = mainMethod.getBlock();
    
            //Runnable panel code
            SourceFactory factory = SourceUtils.getFactory(mainBlk);
            generateLookAndFeelCode(factory, mainBlk);    
    
            SourceUtils.addLocalVariableDeclaration(mainBlk, className, "panel", "new " + className + "()");
    
            //add test util line
            generateTestUtilLine(mainBlk, dataDefName);
        }
        return mainMethod;
    }

    /**
     * Splits on ";" and adds each non-empty part to the set returned by getSourceImportNames.
     * String.split keeps inner empty parts, so "a.*;;b.*" gives "a.*", "", "b.*" and the empty one
     * is skipped; parts are not trimmed.
     */
    public static void addImportsFromString(SourceFile javafile,
                                            String importString) {
        Set imports = javafile.getSourceImportNames();
        String[] implist = importString.split(";");
        for (int i = 0; i < implist.length; i++) {
            String sImport = implist[i];
            if (sImport == null || sImport.equals(""))
                continue;
            imports.add(implist[i]);
        }

    }

    /**
     * Splits a multi-statement code text at ";" and appends each part
     * as an individual statement.
     */

    public static void appendCodes(SourceBlock codeBlock, String code)
    {
      // Every ";" splits the text, so the code must not contain semicolons inside string literals.
      // "a();b()" becomes the statements "a();" and "b();".
      ArrayList textLists = getTemplateTextArr(code);
      if(textLists == null) 
        return;
      for(int i=0;i<textLists.size();i++)
      {
        appendCode(codeBlock,(String)textLists.get(i));
      }
    }
    
    /**
     * A null code yields null and adds nothing. A missing trailing semicolon is supplied, e.g.
     * "jbInit()" becomes "jbInit();", so callers can pass statements either way.
     */
    public static SourceElement appendCode(SourceBlock codeBlock, String code) {
        if (code == null)
            return null;
        if (!code.endsWith(";"))
            code = code + ";";
        SourceStatement stmt =
            SourceUtils.addExpressionStatement(codeBlock, code);
        return stmt;
    }

    /**
     * StringTokenizer skips empty tokens, so "a();;b()" yields two entries and a trailing ";" adds
     * none. The result is never null, and tokens keep their surrounding spaces.
     */
    private static ArrayList getTemplateTextArr(String sText) {
        StringTokenizer tokenizer = new StringTokenizer(sText,";");
        ArrayList list = new ArrayList(3);
        
        while (tokenizer.hasMoreTokens()) {
            String nextToken = tokenizer.nextToken();
            list.add(nextToken);
        }
        return list;
    }
    
    /**
     * Unlike appendCode, adds the text as given with no null check and no semicolon added.
     */
    public static SourceElement addCode(SourceBlock codeBlock, String code) {
        SourceStatement stmt =
            SourceUtils.addExpressionStatement(codeBlock, code);
        return stmt;
    }
    
    /**
     * Inserts the declaration at index 0, so it runs before all existing statements of the block.
     * Repeated calls stack in reverse order.
     */
    public static void appendLocalField(SourceBlock codeBlock, String type, String name, String initValue) {
         FieldInfo fi = new FieldInfo(type, name, 0);
         SourceFile sourceFile = codeBlock.getOwningSourceFile();
         SourceLocalVariableDeclaration jDecl = fi.createLocalVariableDeclaration(sourceFile, initValue);
         List elems = codeBlock.getCodeElements();
         elems.add(0, jDecl);
    }    

    /**
     * The new statement goes before all existing ones, and no semicolon is added.
     */
    public static SourceElement addCodeAtStart(SourceBlock codeBlock,
                                               String code) {
        SourceFile sourceFile = codeBlock.getOwningSourceFile();
        SourceFactory factory = sourceFile.getFactory();
        SourceExpression expr = factory.createExpression(code);
        SourceExpressionStatement stmt =
            factory.createExpressionStatement(expr);
        List elems = codeBlock.getCodeElements();
        elems.add(0, stmt);
        return stmt;
    }

    /**
     * Places the blank line after the method's last code element. For an empty body the position
     * passed on is null.
     */
    public static void addBlankLine(SourceMethod mthd) {
        SourceBlock codeBlock = mthd.getBlock();
        SourceElement position = findLastStatement(codeBlock);
    
        SourceUtils.addBlankLine(position, true);
    }

    public static void addBlankLine(SourceBlock codeBlock) {
        SourceFile sourceFile = codeBlock.getOwningSourceFile();
        SourceFactory factory = sourceFile.getFactory();
        // Appends a blank-line element through the child list that getChildren returns for the
        // given constant, so the spacer lands after whatever the block already holds.
        codeBlock.getChildren(458752).add(factory.createBlankline());

    }

    /**
     * Declares a private field with no initializer, unlike appendField, which always supplies one.
     */
    public static SourceElement appendUninitField(SourceClass srcClass,
                                                  String type, String name) {
        SourceFieldDeclaration decl =
            SourceUtils.addField(srcClass, type, name, Modifier.PRIVATE, null);

        return decl;
    }

    public static SourceElement appendField(SourceClass srcClass, String type,
                                            String name, String init) {
        return appendField(srcClass, type, name, init, null);
    }

    /**
     * Initializer precedence: an explicit init wins, then a constructor call with initParam, else
     * a no-argument constructor. For example type "GridLayout" with initParam "5, 2" gives "new
     * GridLayout(5, 2)". Fields are always private.
     */
    public static SourceElement appendField(
            SourceClass sourceClass, 
            String type, 
            String name, String init, String initParam) {
        String initializer = null;
        if (init != null) {
            initializer = init;
        } else if (initParam != null) {
            initializer = "new " + type + "(" + initParam + ")";
        } else {
            initializer = "new " + type + "()";
        }
        SourceFieldDeclaration decl =
            SourceUtils.addField(sourceClass, type, name, Modifier.PRIVATE,
                                 initializer);

        return decl;
    }


    /**
     * Looks the name up with getField and then with getDeclaredField, removing each match from the
     * class's field list. A null class or unknown name changes nothing.
     */
    public static void removeField(SourceClass srcClass, String name) {
        if (srcClass == null) {
            return;
        }
        JavaField field = srcClass.getField(name);
        
        if (field != null) {
            removeField(srcClass, field);
        }
        field = srcClass.getDeclaredField(name);
        if (field != null) {
            removeField(srcClass, field);
        }
    }

    public static void removeField(SourceClass srcClass, JavaField field) { 
       List fields = srcClass.getFields(); 
       fields.remove(field);
    }

    /**
     * Copies the code elements into an array and returns the last, or null for an empty block.
     */
    public static SourceElement findLastStatement(SourceBlock codeBlock) {
        SourceElement[] elems =
            (SourceElement[])codeBlock.getCodeElements().toArray(new SourceElement[0]);
        return elems.length > 0 ? elems[elems.length - 1] : null;
    }

    /**
     * Returns the first code element, or null when the block has none.
     */
    public static SourceElement findFirstStatement(SourceBlock codeBlock) {
        SourceElement[] elems =
            (SourceElement[])codeBlock.getCodeElements().toArray(new SourceElement[0]);
        return elems.length > 0 ? elems[0] : null;
    }


    /**
     * Generates setBindingContext(BindingContext bindCtx), which binds and initialises the panel
     * only while panelBinding has no panel yet. This keeps a second call from running jbInit
     * again. The register and unregister helpers are inserted first, right after getPanelBinding.
     */
    public static void addSetBindingContextMethod(SourceClass aClass,
                                                  SourceMethod pbMeth)
    { 
        SourceMethod spbMeth = SourceUtils.addMethod(aClass, "void", "setBindingContext", Modifier.PUBLIC);
        
        registerProjectGlobalVariables(aClass, pbMeth);
        if (spbMeth != null) {
            SourceUtils.addMethodParameter(spbMeth, "BindingContext", "bindCtx");                                                  
            
            SourceBlock pbmcode = spbMeth.getBlock();
            
            SourceFactory factory = SourceUtils.getFactory(pbmcode);
            SourceBlock ifBlock = factory.createBlock();
            // setup returns the binding to keep, so it is reassigned before global variables are
            // registered against bindCtx and the controls refreshed. jbInit then runs inside try,
            // and failures are reported through panelBinding.reportException.
            appendCode(ifBlock, "panelBinding = panelBinding.setup(bindCtx, this)");    
            appendCode(ifBlock, "registerProjectGlobalVariables(bindCtx)"); //Generate the code to register global variables
            appendCode(ifBlock, "panelBinding.refreshControl()");
            SourceBlock tryBlock = factory.createBlock();
            appendCode(tryBlock, "jbInit()");
            appendCode(tryBlock, "panelBinding.refreshControl()");
            SourceBlock catchBlock = factory.createBlock();
            SourceUtils.addExpressionStatement(catchBlock, "panelBinding.reportException(ex)");
            SourceUtils.addTryCatchStatement(ifBlock, tryBlock, "Exception", "ex", catchBlock);
            SourceUtils.addIfStatement(pbmcode, "panelBinding.getPanel() == null", ifBlock);
        }
    }

    /**
     * Creates private (modifier 2) register and unregister methods and inserts them right after
     * pbMeth in the class's method list. For example, with getPanelBinding at index 3 they land at
     * 4 and 5. If pbMeth is absent, indexOf gives -1, so they go to indices 0 and 1.
     */
    public static void registerProjectGlobalVariables(SourceClass aClass,
                                                      SourceMethod pbMeth)
    {
        MethodInfo mi = new MethodInfo("void", "registerProjectGlobalVariables", 2);
        mi.addParameter("oracle.adf.model.BindingContext", "bindCtx");
        SourceFile sourceFile = aClass.getOwningSourceFile();
        SourceMethod spbMeth = mi.createSourceMethod(sourceFile, false);
        SourceBlock pbmcode = spbMeth.getBlock();
        List methods = aClass.getSourceMethods();
        int index = methods.indexOf(pbMeth);
        appendCode(pbmcode, "JUUtil.registerNavigationBarInterface(panelBinding, bindCtx)");
        index++;
        methods.add(index, spbMeth);

        mi = new MethodInfo("void", "unRegisterProjectGlobalVariables", 2);
        mi.addParameter("oracle.adf.model.BindingContext", "bindCtx");
        spbMeth = mi.createSourceMethod(sourceFile, false);
        pbmcode = spbMeth.getBlock();
        appendCode(pbmcode, "JUUtil.unRegisterNavigationBarInterface(panelBinding, bindCtx)");
        index++;
        methods.add(index, spbMeth);
    }

    /**
     * The test frame loads the active project's cpx file, its full name plus ".cpx", uses the
     * given data control name and a 400 by 300 size. The panel then takes the returned binding
     * context and revalidates.
     */
    public static void generateTestUtilLine(SourceBlock blk, String dcName) {
        String cpxname = ApplicationManager.getCpxNodeFullName(Ide.getActiveProject());
        appendCode(blk, "panel.setBindingContext(JUTestFrame.startTestFrame(\"" + cpxname + ".cpx\", \"" + dcName +
                        "\", panel, panel.getPanelBinding(), new Dimension(400,300)))");
        appendCode(blk, "panel.revalidate()");    
    }

    /**
     * Linear search by exact, case-sensitive name; every element is cast to JboViewAttr, so the
     * list must hold only view attributes. A null name or no match returns null, which is then
     * handed to the strategy as is.
     */
    protected static JboAttribute getAttribute(ArrayList attrs, String name) {
        if (name == null)
            return null;
        for (int i = 0; i < attrs.size(); i++) {
            JboViewAttr qAttr = (JboViewAttr) attrs.get(i);
            if (qAttr != null && name.equals(qAttr.getName()))
                return qAttr;
        }
    
        return null;
    }

    /**
     * Generates bindNestedContainer(JUPanelBinding ctr), which adopts a parent's binding only
     * while panelBinding has no panel.
     */
    public static void addBindNestedContainerMethod(SourceClass aClass,
                                                    SourceMethod pbMeth) 
    {
        SourceMethod spbMeth = SourceUtils.addMethod(aClass, "void", "bindNestedContainer", Modifier.PUBLIC, pbMeth, false);                                                 
                                            
        if (spbMeth != null) {
            SourceUtils.addMethodParameter(spbMeth, "JUPanelBinding", "ctr");                                                
            SourceBlock pbmcode = spbMeth.getBlock();                                                
            
            SourceFactory factory = SourceUtils.getFactory(pbmcode);
            SourceBlock ifBlock = factory.createBlock();
            // Order matters in the generated code: the new container claims this panel, the old
            // binding releases its view references, and only then is it replaced. Registration
            // then uses the new binding's context, and a failure in jbInit is printed and reported
            // to ctr.
            appendCode(ifBlock, "ctr.setPanel(this)");    
            appendCode(ifBlock, "panelBinding.release(DCDataControl.REL_VIEW_REFS)");
            appendCode(ifBlock, "panelBinding = ctr");
            appendCode(ifBlock, "registerProjectGlobalVariables(panelBinding.getBindingContext())"); //Generate the code to register global variables
            
            SourceBlock tryBlock = factory.createBlock();
            appendCode(tryBlock, "jbInit()");
            
            SourceBlock catchBlock = factory.createBlock();
            SourceUtils.addExpressionStatement(catchBlock, "ex.printStackTrace()");
            SourceUtils.addExpressionStatement(catchBlock, "ctr.reportException(ex)");
            SourceUtils.addTryCatchStatement(ifBlock, tryBlock, "Exception", "ex", catchBlock);
            SourceUtils.addIfStatement(pbmcode, "panelBinding.getPanel() == null", ifBlock);

        } //if spbMeth != null
       }

    /**
     * Moves every statement whose text contains "bindUIControl" to the end of the block, keeping
     * their relative order, e.g. [a, bind x, b, bind y] becomes [a, b, bind x, bind y]. It joins
     * the file's open transaction through a savepoint or begins its own, and commits only one it
     * began.
     */
    public static void moveCodeForBindUI(SourceBlock codeBlock)
    {
        SourceFile jotfile = codeBlock.getOwningSourceFile();
        Project project = JClientUtil.getContextFromEditor().getProject();
        if (project == null) project = Ide.getActiveProject();
        JavaManager jMgr = JavaManager.getInstance(project);
        SourceTransaction _trans = null;
        boolean newTrans = false;
        SourceSavepoint savePoint = null;
        try {
            _trans = jotfile.getTransaction();
            if (_trans == null) {
                _trans = jMgr.beginTransaction(jotfile);
                newTrans = true;
            } else {
                savePoint = _trans.savepoint();
            }
        
            jotfile.getFactory();
           
            List elems = codeBlock.getCodeElements();
            int oldElemSize = elems.size();

            ArrayList uiList = new ArrayList();
            for (int i=0; i < oldElemSize; i++) {
                Object obj = elems.get(i);
                if (obj instanceof SourceElement) {
                    String sourceEleText = ((SourceElement) obj).getText();
                    if (sourceEleText.indexOf("bindUIControl") != -1) {
                        uiList.add((SourceElement) obj);
                    }
                }
            }    
            // Removing and re-adding the collected elements is what moves them; elements that are
            // not SourceElement instances stay in place.
            elems.removeAll(uiList);
            elems.addAll(uiList);
            if (newTrans) {
                jMgr.commitTransaction(_trans, new TransactionDescriptor("moveCodeForBindUI"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure a transaction begun here is aborted, while a borrowed one is only rolled
            // back to the savepoint, leaving the caller's earlier edits intact.
            if (_trans != null) {
                if (newTrans) {
                    _trans.abort();
                } else {
                    if (savePoint != null) {
                        _trans.rollback(savePoint);
                    }
                }
            }
        }    
    }


    /**
     * Where the locale allows, the generated code tries the named look-and-feel class first. A
     * ClassNotFoundException falls back to the system look and feel, and any other exception is
     * printed. Otherwise it uses only the system look and feel.
     */
    public static void generateLookAndFeelCode(SourceFactory factory, SourceBlock mainBlk)
    {
        if (isJgoodiesLookAndFeelSupported())
        {
            SourceBlock tryBlock = factory.createBlock();
            appendCode(tryBlock, "UIManager.setLookAndFeel(\"com.jgoodies.looks.plastic.PlasticXPLookAndFeel\")");
            SourceBlock innerTry = factory.createBlock();
            appendCode(innerTry, "UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName())");
            SourceBlock innerCatch = factory.createBlock();
            appendCode(innerCatch, "exemp.printStackTrace()");
            SourceBlock catchBlock = factory.createBlock();
            SourceUtils.addTryCatchStatement(catchBlock, innerTry, "Exception", "exemp", innerCatch);
            SourceTryStatement tryStmt = SourceUtils.addTryCatchStatement(mainBlk, tryBlock, "ClassNotFoundException", "cnfe", catchBlock);
            innerCatch = factory.createBlock();
            appendCode(innerCatch, "exemp.printStackTrace()");
            SourceUtils.addCatchClause(tryStmt, "Exception", "exemp", innerCatch);
        }
        else
        {
            SourceBlock innerTry = factory.createBlock();
            appendCode(innerTry, "UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName())");
            SourceBlock innerCatch = factory.createBlock();
            appendCode(innerCatch, "exemp.printStackTrace()");
            SourceUtils.addTryCatchStatement(mainBlk, innerTry, "Exception", "exemp", innerCatch);
        }
    }

    /**
     * Returns false for Japanese, Chinese and Korean locales, matched by the exact Locale
     * constants or by ISO 3 language code. Locale("zh", "TW") matches neither CHINA nor CHINESE,
     * but its code "zho" still gives false. Every other locale, and a null default, gives true.
     */
    public static boolean isJgoodiesLookAndFeelSupported()
    {
        Locale defLocale = Locale.getDefault();
        if (defLocale == null)
            return true;
        String[] unsupportedLangauge = new String[] {"jpn",
                                                    "zho",
                                                    "kor"};
        if (defLocale.equals(Locale.JAPAN) ||
            defLocale.equals(Locale.JAPANESE) ||
            defLocale.equals(Locale.CHINA) ||
            defLocale.equals(Locale.CHINESE) ||
            defLocale.equals(Locale.KOREA) ||
            defLocale.equals(Locale.KOREAN))
            return false;
        for (String name : unsupportedLangauge)
        {
            if (name.equals(defLocale.getISO3Language()))
                return false;
        }
        return true;
    }
}
