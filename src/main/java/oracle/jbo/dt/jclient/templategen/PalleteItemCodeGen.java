/*
 * Writes Java source for JPanel subclasses through the IDE's source model. generateEmptyFile
 * creates just the class and package, while generate builds a bound panel: a panelBinding field
 * naming the page definition, a dataPanel, optional navigation and status bars, fields for each
 * control, a constructor, a jbInit method filled partly by initializeJbInitMethod, and
 * getPanelBinding. Each method works inside one source transaction that is committed at the end or
 * aborted on any exception, and the node for the file's URL is returned either way.
 */
package oracle.jbo.dt.jclient.templategen;

import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;

import oracle.adfdt.model.objects.ModelServices;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jbo.dt.jclient.dacform.DACFormState;
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jbo.dt.ui.jui.preferences.PreferencesManager;
import oracle.jbo.dt.ui.wizards.util.JDevDT;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.java.TransactionDescriptor;
import oracle.jdeveloper.java.util.SourceUtils;
import oracle.jdeveloper.model.JavaSourceNode;

public class PalleteItemCodeGen
{

   /** Creates any java file that is not a form
    * @param jfile JavaFile containing URL, classname and packagename
    * @return the node of the generated file
    */
   public static Element generateEmptyFile(JavaFile jfile, Project project)
   {
      URL     url = jfile.getURL();
      String  classname = jfile.getClassName();
      String  packageName = jfile.getPackageName();
   
      // Finds or creates the IDE node for the URL before editing, so the returned node refers to
      // the same file the source model edits.
      JavaSourceNode  node  = (JavaSourceNode)JDevDT.createOrFindNode(project, url);
      JavaManager     jm    = JavaManager.getJavaManager(project);
      
      SourceFile srcFile = jm.getSourceFile(url);
              
      SourceTransaction trans = srcFile.beginTransaction();
      try
      {
         // Modifier value 1 is public; the new class extends javax.swing.JPanel.
         SourceClass aClass = SourceUtils.addClass(srcFile, classname, 1);
         SourceUtils.setSuperclass(aClass, "javax.swing.JPanel");
         // The package is set only when the name is non-blank after trimming, so null or
         // whitespace leaves it unset.
         if (packageName != null) {
            packageName = packageName.trim();
            if (!packageName.equals("")) {
               srcFile.setPackageName(packageName);
            }
         }
         // The transaction is committed only after every edit succeeds; an exception aborts it and
         // the node is still returned.
         jm.commitTransaction(trans, new TransactionDescriptor(""));
      }
      catch (Exception e)
      {
         trans.abort();
      }
      return node;
   }

   public static Element generate (JavaFile                   javafile, 
                                   CustomCodeGenInterface     codegen, 
                                   CustomPanelState           state, 
                                   ArrayList                  controlList)
   {
      String          comment, classname, packageName, datapanel, layoutName;
      SourceFile      srcFile;
      URL             url;
      JavaManager     jm ;
      SourceMethod    pbMeth, mainMethod;
      SourceTransaction trans;
      Element         retnode;
      SourceElement   element, jbe;

      layoutName = "";
      url = javafile.getURL();
      classname = javafile.getClassName();
      packageName = javafile.getPackageName();
   
      JavaSourceNode    jsn = (JavaSourceNode)JDevDT.createOrFindNode(state.getActiveProject(), url);
      jm = JavaManager.getJavaManager(state.getActiveProject());

      srcFile = jm.getSourceFile(url);
              
      trans = srcFile.beginTransaction();
      try
      {

         // Reuses the first class already in the file, so regenerating into an existing file edits
         // that class; a new class named classname is added only when the file has none.
         SourceClass[] aArray = (SourceClass[])srcFile.getClasses().toArray(new SourceClass[0]);
         SourceClass aClass;
         if ((aArray != null) && (aArray.length >= 1)) {
            aClass = aArray[0];
         } else {
            aClass = SourceUtils.addClass(srcFile, classname, 1);
         }
         if (aClass == null) {
            aClass = SourceUtils.addClass(srcFile, classname, 1);
         }
         // Forces the class public, whether reused or new, and makes it extend JPanel and
         // implement JUPanel.
         aClass.setModifiers(1);
         SourceUtils.setSuperclass(aClass, "javax.swing.JPanel");
         SourceUtils.addSuperInterface(aClass, "JUPanel");
         if (packageName != null) {
            packageName = packageName.trim();
            if (!packageName.equals("")) {
               srcFile.setPackageName(packageName);
            }
         }

         // Register Imports
         CodeGenUtil.addImportToGeneratedFiles(codegen, srcFile);

         comment = null;
         element = null;


         comment = TemplateGenArb.getString(9);
         String name = state.getActiveProject().getShortLabel();
         // Keeps the part of the project's short label before the first dot, e.g. MyProj.jpr gives
         // MyProj; a label with no dot makes substring throw, which aborts the whole transaction.
         name = name.substring(0, name.indexOf("."));

         // Register Pagedef
         element = CodeGenUtil.appendField(aClass, "JUPanelBinding", "panelBinding", "new JUPanelBinding(\"" + ModelServices.cleanUpObjectId(classname) + DACFormState.getPageDefFileNameSuffix() + "\")");
         SourceUtils.addLineComment(element, true, comment );
         SourceUtils.addBlankLine(element, false);

         // Register data panel
         datapanel = "";
         // The prefix is added to statements beginning with "add(", so controls land on the data
         // panel, e.g. add(x) becomes dataPanel.add(x).
         datapanel = "dataPanel.";
         comment = TemplateGenArb.getString(6);
         element = CodeGenUtil.appendField(aClass, "JPanel", "dataPanel", null);
         SourceUtils.addLineComment(element, true, comment);

         // Create BorderLayout
         element = CodeGenUtil.appendField(aClass, "BorderLayout", "borderLayout", null);
         SourceUtils.addBlankLine(element, false);

         // Register navigation bar
         if (state.createNavBar())
         {
            comment = TemplateGenArb.getString(7);

            // The bar's field type is read from the NavigationBar preference, and the status bar
            // below likewise from StatusBar.
            element = CodeGenUtil.appendField(aClass, PreferencesManager.getProperty("NavigationBar"), "navBar", null);

            SourceUtils.addLineComment(element, true, comment);
            SourceUtils.addBlankLine(element, false);
         }

         // Register status bar
         if (state.createStatusBar())
         {
               comment = TemplateGenArb.getString(8);
               element = CodeGenUtil.appendField(aClass, PreferencesManager.getProperty("StatusBar"), "statusBar", null);
               SourceUtils.addLineComment(element, true, comment);
               SourceUtils.addBlankLine(element, false);
         }

         // Register Layout

         layoutName = CodeGenUtil.setLayoutForGeneratedFile(codegen, aClass, srcFile, controlList.size());


         // Register binded items

         FieldDeclaration[] fds = null;

         // Controls whose generator returns no fields are skipped; otherwise every field is
         // appended and a blank line follows the last one.
         for (int i=0; i<controlList.size(); i++)
         {
            ControlAttributeObject obj = (ControlAttributeObject)controlList.get(i);
            fds = codegen.fieldDefinitions(obj);
            if (fds==null || fds.length==0)
               continue;

            for (int j=0; j< fds.length; j++)
               element = CodeGenUtil.appendField(aClass, fds[j].getJavaType(), fds[j].getVariableName(), fds[j].getConstruction());

            SourceUtils.addBlankLine(element, false);
         }

         SourceMethod constructor = SourceUtils.addConstructor(aClass, 1);
         if (constructor != null)
            SourceUtils.addDocComment(constructor, TemplateGenArb.getString(13));

         // The GenApplicationConstructor preference is matched case-insensitively against true;
         // the project name derived above feeds the generated constructor.
         if (PreferencesManager.getProperty("GenApplicationConstructor").equalsIgnoreCase("true" )) {
            CodeGenUtil.generateJUApplicationConstructor(aClass, constructor, null, null, name);
         }
         // jbInit is added with no modifiers and positioned relative to the constructor;
         // initializeJbInitMethod then makes it public and declares throws java.lang.Exception.
         SourceMethod jbInit = SourceUtils.addMethod(aClass, "void", "jbInit", 0, constructor, false);
         if (jbInit != null) {

            // Initialize constructor and jbInit with codes shared with grouped layouts
            initializeJbInitMethod(codegen, constructor, aClass, layoutName, jbInit);

            SourceBlock code = jbInit.getBlock();
         
            jbe = null; 

            for (int i=0; i<controlList.size(); i++)
            {
               ControlAttributeObject obj = (ControlAttributeObject)controlList.get(i);
             
               // A control whose generator returns null statements contributes neither its binding
               // code nor any statements.
               String[] adfStatements = codegen.fieldADFStatements(obj);
               if (adfStatements != null) {
                  StringBuffer cmt = new StringBuffer("Code Support form attribute: ");
            
                  // The binding code precedes the control's own statements in jbInit.
                  String adfBindingCode = codegen.bindADFStatement(obj);
                  CodeGenUtil.appendCodes(code, adfBindingCode);
                  
                  for (int k=0; k < adfStatements.length; k++) {
                     if (adfStatements[k].startsWith("add(")) {
                        jbe = CodeGenUtil.appendCode(code, datapanel+adfStatements[k]);
                     }
                     else {
                        // Don't emit code to setRows
                        if (adfStatements[k].indexOf(".setRows") < 0) {
                           jbe = CodeGenUtil.appendCode(code, adfStatements[k]);
                        }
                     }
                  }
                  SourceUtils.addBlankLine(jbe, false);
               }
               
            }
            pbMeth = null;
            if (state.createNavBar())
            {
               comment = TemplateGenArb.getString(10);

               // The navigation bar is bound to the master object and iterator ids held by the
               // form state, not to any single control.
               jbe = CodeGenUtil.appendCode(code, "navBar.setModel(JUNavigationBar.createViewBinding(panelBinding, navBar, \"" + state.getMasterUserObjectId() + "\", null, \"" + state.getMasterIterId() + "\"))");       
               SourceUtils.addLineComment(jbe, true, comment);
            }         
            if (state.createStatusBar() )
            {
               comment = TemplateGenArb.getString(11);
               jbe = CodeGenUtil.appendCode(code, "statusBar.setModel(JUStatusBar.createPanelBinding(panelBinding, statusBar))");       
               SourceUtils.addLineComment(jbe, true, comment);
            }
              

            // The shared comment is attached to whichever add statement comes last, and the adds
            // follow the BorderLayout regions north, center, south.
            comment = TemplateGenArb.getString(12);

            if (state.createNavBar())
               jbe = CodeGenUtil.appendCode(code, "add(navBar, BorderLayout.NORTH)");
            
            jbe = CodeGenUtil.appendCode(code, "add(dataPanel, BorderLayout.CENTER)");
               
            if (state.createStatusBar())
               jbe = CodeGenUtil.appendCode(code, "add(statusBar, BorderLayout.SOUTH)");

            SourceUtils.addLineComment(jbe, true, comment);

            // Add line to have blank line between generated statements and included panels
            SourceUtils.addBlankLine(code);

            // add code to allow the main panel to run on its own
            if (state.getPanelRunnable())
            {
               mainMethod = CodeGenUtil.createRunnablePanelCode(aClass, jbInit, classname, null);
               pbMeth = SourceUtils.addMethod(aClass, "JUPanelBinding", "getPanelBinding", Modifier.PUBLIC, mainMethod, false);
            }
            else
               pbMeth = SourceUtils.addMethod(aClass, "JUPanelBinding", "getPanelBinding", Modifier.PUBLIC);

            SourceUtils.addDocComment(pbMeth, TemplateGenArb.getString(18));
            if (pbMeth != null)
            {
               SourceBlock pbmcode = pbMeth.getBlock();
               SourceUtils.addStatement(pbmcode, "return panelBinding;");
            }
                    
            // Both helper methods are positioned relative to getPanelBinding.
            CodeGenUtil.addSetBindingContextMethod(aClass, pbMeth);
            CodeGenUtil.addBindNestedContainerMethod(aClass, pbMeth);
         }
         
         jm.commitTransaction(trans, new TransactionDescriptor(""));
      }
      catch (Exception e)
      {
         // Any failure during generation prints the stack trace and aborts the transaction,
         // discarding all edits; the node is returned regardless.
         e.printStackTrace();
         trans.abort();
      }
      retnode = (Element)jsn;
      return retnode;
   }

   /**
    * Writes layout setup shared with grouped layouts into the constructor's block and, when a
    * navigation bar exists, into jbInit. Does nothing when jbInit is null, and needs a non-null
    * constructor otherwise, since its block is read.
    */
   public static void initializeJbInitMethod(CodeGen codegen, SourceMethod constructor, 
                                       SourceClass aClass, String layoutName, SourceMethod jbInit) 
   {
      String      comment;
      SourceElement   jbe;

      comment = null;
      if (jbInit != null) {
         jbInit.setModifiers(1);
         SourceUtils.addDocComment(jbInit, TemplateGenArb.getString(17));
         SourceUtils.addThrows(jbInit, "java.lang.Exception");

         SourceBlock code = constructor.getBlock();
         jbe = null; 
            
         // Register codes for JBInit method which is generated during formgen
         String cmt = codegen.layoutComment();
         // With a navigation bar, dataPanel takes the generator's layout and a 100 by 100 minimum
         // size in jbInit while the outer panel uses borderLayout; without one, the outer panel
         // takes the generator's layout directly in the constructor.
         if (codegen.containsNavigationBar())
         {
            SourceBlock jbInitCode = jbInit.getBlock();

            jbe = CodeGenUtil.appendCode(jbInitCode, "dataPanel.setLayout(" + layoutName + ")");
            if (cmt != null)
               SourceUtils.addLineComment(jbe, true, cmt);

            
            CodeGenUtil.appendCode(jbInitCode, "dataPanel.setMinimumSize(new Dimension(100,100))");  
            CodeGenUtil.appendCode(code, "this.setLayout(borderLayout)");      
         }
         else
         {
            CodeGenUtil.appendCode(code, "this.setLayout(" + layoutName + ")");
             cmt = codegen.layoutDefinitionComment();
            if (cmt != null)
               SourceUtils.addLineComment(jbe, true, cmt);
         }
      } 
   }

}
