/*
 * Generates Java source for a Swing data form through the JDeveloper source model: a frame or
 * applet class, a layout panel class, an internal frame class and a login dialog class. Each
 * generator opens a SourceTransaction on a SourceFile, appends fields, methods and statements as
 * source text, then commits through JavaManager or aborts on an exception. DACFormState drives the
 * choices: form implementation 0 or 1 yields a JFrame subclass and 2 a JApplet, while form type 1
 * adds a detail view. The emitted code relies on shared field names such as panelBinding,
 * hiddenNavBar, topPanel and dataPanel, so the frame pieces go into one class.
 */
package oracle.jbo.dt.jclient.dacform;

import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientUtil;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFactory;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.SourceVariableDeclaration;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jbo.dt.jclient.templategen.AttributeCodeGen;
import oracle.jbo.dt.jclient.templategen.CodeGenUtil;
import oracle.jbo.dt.jclient.templategen.GridGen;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.jui.preferences.PreferencesManager;
import oracle.jbo.dt.ui.wizards.util.JDevDT;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.java.TransactionDescriptor;
import oracle.jdeveloper.java.util.SourceUtils;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 *  Generate DAC with optional navigation menus
 */
public class JotFormGen {

  /**
   * Every method in this class is static, so an instance carries no state of its own.
   */
  public JotFormGen() {
      super();
  }

  /**
   * Shortest overload: no extra visible navigation bar field (oneNavBar is false) and no explicit
   * page binding name, so the name is resolved later by generateFieldDeclarations.
   */
  public static Element generateFrame(final DACFormState state, ArrayList elementList, String bindingContainerRefName) {
    return generateFrame(state, false, elementList, bindingContainerRefName);
  }


  /**
   * Passes a null page binding file name, which makes generateFieldDeclarations fall back first to
   * the layout page id and then to a name derived from a class name.
   */
  public static Element generateFrame(final DACFormState state,
                               final boolean oneNavBar,
                               ArrayList elementList,
                               String bindingContainerRefName) {

    return generateFrame(state, oneNavBar, elementList, bindingContainerRefName, null);
  }


  /**
   * Builds the whole frame or applet class in one source transaction. createClass begins that
   * transaction, and every later step appends to the same SourceClass. The order sets the order of
   * members in the generated file. generateMenus runs before initializeJbInit and creates jbInit
   * through getOrCreateJbInit as the anchor for its event methods, and initializeJbInit then fills
   * that same method. generateTransactionPopupDialog emits calls on hiddenNavBar, which
   * generateMenus adds on both of its branches.
   */
  public static Element generateFrame(final DACFormState state,
                               final boolean oneNavBar,
                               ArrayList elementList,
                               String bindingContainerRefName,
                               String pageBindingFileName) {

    SourceClass aClass = null;
        try {
            // createClass opens the transaction on the frame file's SourceFile; the commit below
            // closes it, and the catch block aborts it.
            aClass = createClass(state, elementList);
            // Fields come first so that the statements generated later can refer to panelBinding,
            // gridLayout, borderLayout, navBar, statusBar and, for applets, ctx.
            generateFieldDeclarations(state, aClass, oneNavBar, pageBindingFileName);
            appendLayoutPanel(state, aClass);

            generateMenus(state, aClass);
            initializeJbInit(state, aClass, oneNavBar);
            generateMainMethod(state, aClass, bindingContainerRefName);
            generateTransactionPopupDialog(state, aClass);

            generateGetPanelBindingMethods(state, aClass);

            // Implementation 2 is the applet: it gets the runningInBrowser field, two constructors
            // and the init, start and stop methods.
            if (state.getFormImplementation() == 2)
                initializeAppletClass(state, aClass);

            // Implementations 0 and 1 both become a JFrame subclass; their constructor installs a
            // window listener that asks about pending changes before exiting.
            if ((state.getFormImplementation() == 0) ||
                (state.getFormImplementation() == 1) ) {
                initializeFrameClass(state, aClass);
            }

            // Null is passed here where generateLayoutPanel passes its getPanelBinding method as
            // the second argument.
            CodeGenUtil.addSetBindingContextMethod(aClass,null);
            CodeGenUtil.addBindNestedContainerMethod(aClass, null);

             //Commit the Transaction here.
            final SourceTransaction trans = aClass.getOwningSourceFile().getTransaction();
            JavaManager manager = JavaManager.getJavaManager(Ide.getActiveProject());
            // The descriptor is built with an empty string.
            manager.commitTransaction(trans, new TransactionDescriptor(""));

        } catch (Exception e) {
              // On any failure the trace is printed and the transaction is aborted, discarding the
              // partial class; the node for the file URL is still looked up and returned below.
              e.printStackTrace();
              SourceTransaction trans = aClass.getOwningSourceFile().getTransaction();
              trans.abort();
        }
        // Returns the project node for the generated frame file, creating it if the project lacks
        // one.
        return JDevDT.createOrFindNode(Ide.getActiveProject(), aClass.getOwningSourceFile().getURL());
    }

  /**
   * Resolves the page definition tied to the class's file URL: it finds or creates the Application
   * for the active project, then finds or creates the PageDefinition for that project and URL.
   */
  private static PageDefinition createBindingContainer(DACFormState state, SourceClass aClass) {
    URL classUrl = aClass.getOwningSourceFile().getURL();
    Project project = Ide.getActiveProject();
    Application application = ApplicationManager.findOrCreateApplication(project);
    PageDefinition container = PageDefinitionManager.findOrCreatePageDefinition(application, project, classUrl);
    return container;
  }

  /**
   * Adds a private startApp(String, Properties) method whose body returns the JUApplication built
   * by JUMetaObjectManager.createApplicationObject from those two arguments.
   */
  private static void addStartAppMethod(DACFormState state, SourceClass aClass) {

    SourceMethod startApp = SourceUtils.addMethod(aClass, "JUApplication", "startApp", Modifier.PRIVATE,
                                                  null, false);
    SourceUtils.addMethodParameter(startApp, "String", " deffile");
    SourceUtils.addMethodParameter(startApp,
                                          "java.util.Properties",
                                          "props");
    SourceBlock appBlk = startApp.getBlock();
    CodeGenUtil.appendCode(appBlk,
                           "return(JUMetaObjectManager.createApplicationObject(deffile,props))");
  }

 /**
  * Appends to the given block the runtime start-up statements of the generated form: the error
  * handler, the meta object manager, a BindingContext named ctx, an environment info provider, the
  * locale, loading of the project's .cpx file, the first data control, and a fetch of attribute
  * properties. It is called for the try block of main in frame forms and for the try block of init
  * in applets, so the emitted code must work in both scopes.
  */
 private static void initializeForm(DACFormState state,
                                    SourceBlock code) {

        String jotComment = DACFormArb.getString(127);
        SourceUtils.addLineComment(code, jotComment);
        CodeGenUtil.appendCode(code,
                               "JUMetaObjectManager.setErrorHandler(new JUErrorHandlerDlg())");
        SourceUtils.addLocalVariableDeclaration(code,
                                                "JUMetaObjectManager",
                                                "mgr",
                                                "JUMetaObjectManager.getJUMom()");
        CodeGenUtil.appendCode(code,
                               "mgr.setJClientDefFactory(null)");
        SourceUtils.addBlankLine(code);
        // The .cpx file name is the project's full cpx node name; the ".cpx" suffix is appended
        // where the load statement is emitted.
        String name = ApplicationManager.getCpxNodeFullName(Ide.getActiveProject());
    // In an applet ctx is a field declared by generateFieldDeclarations, so it is only assigned
    // here; in a frame it becomes a local of main that is later handed to
    // frame.setBindingContext(ctx).
    if (state.getFormImplementation() == 2){
        CodeGenUtil.appendCode (code, "ctx = new BindingContext()");
    }
    else{
    SourceUtils.addLocalVariableDeclaration(code, "BindingContext", "ctx",
                                            "new BindingContext()");
    }
        // With a login dialog the JCLoginDialog class produced or imported by addImports is used
        // as the environment info provider; otherwise the stock JUEnvInfoProvider is used.
        if (state.getGenerateLoginDialog()){
            CodeGenUtil.appendCode(code,
                               "ctx.put(DataControlFactory.APP_PARAM_ENV_INFO, new JCLoginDialog())");
        }
        else{
            CodeGenUtil.appendCode(code,
                               "ctx.put(DataControlFactory.APP_PARAM_ENV_INFO, new JUEnvInfoProvider())");
        }
        CodeGenUtil.appendCode(code, "ctx.setLocaleContext(new DefLocaleContext(null))");
        // The map carries only the binding context under APP_PARAMS_BINDING_CONTEXT, so its
        // capacity is set small.
        SourceUtils.addLocalVariableDeclaration(code, "HashMap", "map",
                                            "new HashMap(4)");
        CodeGenUtil.appendCode(code,
                               "map.put(DataControlFactory.APP_PARAMS_BINDING_CONTEXT, ctx)");
        CodeGenUtil.appendCode(code, "mgr.loadCpx(\"" +name +".cpx\" , map)");
        // The data control name is the state's data definition name; when it is null no app local
        // and no setClientApp call are emitted.
        String dcName = getFirstDataControlName(state);
        if(dcName != null){
            SourceUtils.addLocalVariableDeclaration(code, "DCDataControl","app",
                                                "(DCDataControl)ctx.get(\"" + dcName + "\")");
        CodeGenUtil.appendCode(code, "app.setClientApp(DCDataControl.JCLIENT)");
        }
    SourceUtils.addBlankLine(code);
    SourceUtils.addBlankLine(code);
    //Add code to set these properties
    String views = null;
    // views and attributes are built as Java array literal source text for the
    // fetchAttributeProperties call emitted at the end of the master-view branch.
    StringBuffer attributes = new StringBuffer();
   // Column names keep the iteration order of the selected attribute collection, and the literal
   // lists them in that order.
   if (state.getMasterView() != null){
        String[] masterCols=new String[state.getMasterSelectedAttributes().size()];
        int i=0;
        for (Iterator it=state.getMasterSelectedAttributes().iterator();
           it.hasNext();i++) {
          JboViewAttr vattr=(JboViewAttr)it.next();
          masterCols[i]=vattr.getName();
        }
         // Single-view case. With master view DeptView and attributes Deptno and Dname, views
         // becomes new String [] {"DeptView"}; the loop appends Deptno", " for j=0 (not last) and
         // Dname" } } for j=1 (last), giving new String [][] { { "Deptno", "Dname" } }.
         if (state.getFormType() != 1 ){
             views = "new String [] {\"" + state.getMasterView().getName() + "\"}";
             attributes.append("new String [][] { { \"");
             for (int j = 0; j < masterCols.length; j++){
                 if (j != masterCols.length - 1 ){
                     attributes.append(masterCols[j]).append("\", \"");

                  }
                  else{
                      attributes.append(masterCols[j]).append("\" } }");

                  }
               }
         }
      else{
          // Form type 1 adds the detail view as a second array element and a second attribute row.
          views = "new String [] {\"" + state.getMasterView().getName() + "\", \"" + state.getDetailView().getName() + "\"}";
          String[] detailCols=new String[state.getDetailSelectedAttributes().size()];
          i=0;
          for (Iterator it=state.getDetailSelectedAttributes().iterator();
             it.hasNext();i++) {
            JboViewAttr vattr=(JboViewAttr)it.next();
            detailCols[i]=vattr.getName();
          }


          // The master row is closed with " } only, because the detail row still follows. With
          // master Deptno, Dname and detail Empno the result is new String [][] { { "Deptno",
          // "Dname" }, {"Empno" } }.
          attributes.append("new String [][] { { \"");
          for (int j = 0; j < masterCols.length; j++){
              if (j != masterCols.length - 1 ){
                  attributes.append(masterCols[j]).append("\", \"");

               }
               else{
                   attributes.append(masterCols[j]).append("\" }");

               }
            }
          // Opens the detail row after the comma; the last detail column closes both the row and
          // the outer array.
          attributes.append(", {\"");
           for (int j = 0; j < detailCols.length; j++){
               if (j != detailCols.length - 1 ){
                    attributes.append(detailCols[j]).append("\", \"");

                }
                else{
                   attributes.append(detailCols[j]).append("\" } }");

                }
            }
    }



     // Emitted only inside the master-view branch, so with no master view nothing about attribute
     // properties is generated.
     CodeGenUtil.appendCode(code, "app.getApplicationModule().fetchAttributeProperties(" + views + ", " + attributes.toString() + ", null)");
  }
}

  /**
   * Adds public static void main(String[]) to the generated class. It sets the look and feel, then
   * wraps all start-up in a try whose catch reports the exception and exits with status 1. Frames
   * run initializeForm and construct the class itself as frame; applets are constructed with false
   * and hosted in a plain 400x300 JFrame. In both cases the window is clamped to the screen size
   * and centred before being shown.
   */
  private static void generateMainMethod(final DACFormState state,
                                         SourceClass aClass,
                                         String bindingContainerRefName) {
    SourceMethod mainMethod = SourceUtils.addMethod(aClass, "void", "main",
                                                    Modifier.PUBLIC |
                                                    Modifier.STATIC);
    SourceUtils.addMethodParameter(mainMethod, "String []", "args");
    SourceBlock mainBlk = mainMethod.getBlock();
    SourceFactory factory = SourceUtils.getFactory(mainBlk);
    CodeGenUtil.generateLookAndFeelCode(factory, mainBlk);

    SourceBlock tryBlock = factory.createBlock();
    // Applets skip initializeForm here because their own init method runs it when applet.init() is
    // called below.
    if (state.getFormImplementation() != 2){
        initializeForm(state, tryBlock);
    }

        if ((state.getFormImplementation() == 0) ||
            (state.getFormImplementation() == 1) ) {
        SourceUtils.addBlankLine(tryBlock);
    }
    String jotComment = DACFormArb.getString(128);
    SourceUtils.addLineComment(tryBlock, jotComment);

    // Any implementation other than 0 or 1, in practice 2, takes the applet path.
    if ( (state.getFormImplementation() != 0) &&
             (state.getFormImplementation() != 1) ){
        SourceUtils.addLocalVariableDeclaration(tryBlock, "JFrame", "frame",
                                             "new JFrame()");

        CodeGenUtil.appendCode(tryBlock,
                                   "frame.setSize(400,300)");

            // The applet local is final because the anonymous WindowAdapter created below refers
            // to it. The constructor argument false sets runningInBrowser to false through the
            // boolean constructor from initializeAppletClass.
            SourceVariableDeclaration vDecl = SourceUtils.addLocalVariableDeclaration(tryBlock, aClass.getName(), "applet", "new " + aClass.getName() + "(false)");
            vDecl.setModifiers(Modifier.FINAL);
            CodeGenUtil.appendCode(tryBlock, "frame.getContentPane().add(applet)");
            CodeGenUtil.appendCode(tryBlock, "applet.init()");
            CodeGenUtil.appendCode(tryBlock, "applet.start()");
            // Closing the host window asks about pending changes; the program exits unless the
            // dialog itself was closed, which returns CLOSED_OPTION and so cancels the exit.
            CodeGenUtil.appendCode(tryBlock, "frame.addWindowListener(new WindowAdapter(){ public void windowClosing(WindowEvent e)"+
            "{int action =applet._popupTransactionDialog();if(action != JOptionPane.CLOSED_OPTION)" +
                                   "{System.exit(0);}}})");
        }
        else{
             // For frames the generated class is the window itself; it is final like the applet
             // local.
             SourceVariableDeclaration vDecl = SourceUtils.addLocalVariableDeclaration(tryBlock, aClass.getName(), "frame","new " + aClass.getName() + "()");
             vDecl.setModifiers(Modifier.FINAL);

        }

        // Applets get their binding context from start(), which calls setBindingContext(ctx), so
        // only frames receive ctx here.
        if (state.getFormImplementation() != 2){
           CodeGenUtil.appendCode(tryBlock, "frame.setBindingContext(ctx)");

        }
        SourceUtils.addBlankLine(tryBlock);
    // Closing does nothing by default, so the window listener installed by the frame constructor
    // or above decides whether to exit after the transaction dialog.
    CodeGenUtil.appendCode(tryBlock,
                               "frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE)");
    SourceUtils.addLocalVariableDeclaration(tryBlock, "Dimension", "screenSize",
                                            "Toolkit.getDefaultToolkit().getScreenSize()");
    SourceUtils.addLocalVariableDeclaration(tryBlock, "Dimension", "frameSize",
                                            "frame.getSize()");


    // Clamp the height, then the width, to the screen; for example a 450x900 frame on a 1280x800
    // screen becomes 450x800.
    SourceBlock ifBlock = factory.createBlock();
    CodeGenUtil.appendCode(ifBlock, "frameSize.height = screenSize.height");
    SourceUtils.addIfStatement(tryBlock,
                               "frameSize.height > screenSize.height",
                               ifBlock);

    CodeGenUtil.addBlankLine(mainMethod);
    ifBlock = factory.createBlock();
    CodeGenUtil.appendCode(ifBlock, "frameSize.width = screenSize.width");
    SourceUtils.addIfStatement(tryBlock, "frameSize.width > screenSize.width",
                               ifBlock);

    CodeGenUtil.addBlankLine(mainMethod);
    // Centres the window: a 450x350 frame on a 1280x800 screen is placed at ((1280-450)/2,
    // (800-350)/2) = (415, 225).
    CodeGenUtil.appendCode(tryBlock,
                           "frame.setLocation((screenSize.width - frameSize.width)/2, (screenSize.height - frameSize.height)/2)");
    CodeGenUtil.appendCode(tryBlock, "frame.setVisible(true)");

    SourceBlock catchBlock = factory.createBlock();
    SourceUtils.addExpressionStatement(catchBlock,
                                       "JUMetaObjectManager.reportException(null, ex, true)");
    SourceUtils.addExpressionStatement(catchBlock,
                                               "System.exit(1)");

    // All of the try block is wrapped here, so a failure anywhere in start-up reports the
    // exception and ends the program.
    SourceUtils.addTryCatchStatement(mainBlk, tryBlock, "Exception", "ex",
                                     catchBlock);
  }


  /**
   * Adds private int _popupTransactionDialog() to the generated class. The generated method
   * returns NO_OPTION when there is no panel binding or no panel, and also when the transaction is
   * not dirty. For a dirty transaction it shows a question pane with commit and rollback buttons:
   * rollback (NO_OPTION) rolls back through hiddenNavBar, commit (YES_OPTION) and any other value
   * commit, and CLOSED_OPTION does neither. Callers treat CLOSED_OPTION as "do not close the
   * window".
   */
  private static void generateTransactionPopupDialog( DACFormState state,SourceClass aClass) {

    SourceMethod popupDlg = SourceUtils.addMethod(aClass, "int",
                                                "_popupTransactionDialog",
                                                Modifier.PRIVATE);
    // When addMethod yields null, no dialog method is generated at all.
    if (popupDlg == null )
        return;


    SourceBlock code = popupDlg.getBlock();
    SourceFactory factory = SourceUtils.getFactory(code);
    SourceBlock ifBlock = factory.createBlock();
    SourceUtils.addIfStatement(code, "panelBinding == null || panelBinding.getPanel() == null",
                               ifBlock);
    SourceUtils.addStatement(ifBlock, "return JOptionPane.NO_OPTION;");
    ifBlock = factory.createBlock();
    SourceUtils.addIfStatement(code, "panelBinding.isTransactionDirty()",
                               ifBlock);
    // The button label is the localized string with its mnemonic marker stripped, and the mnemonic
    // character comes from the key code of the same string.
    SourceUtils.addLocalVariableDeclaration(ifBlock, "JButton", "commitButton",
                                            "new JButton(\"" + StringUtils.stripMnemonic(DACFormArb.getString(171)) + "\")");

        CodeGenUtil.appendCode(ifBlock, "commitButton.setMnemonic('" +
                               (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(171)) + "')");
    SourceUtils.addLocalVariableDeclaration(ifBlock, "JButton",
                                            "rollBackButton",
                                            "new JButton(\"" + StringUtils.stripMnemonic(DACFormArb.getString(172)) + "\")");

    CodeGenUtil.appendCode(ifBlock,"rollBackButton.setMnemonic('" + (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(172)) + "')");
    SourceUtils.addLocalVariableDeclaration(ifBlock, "Object []", "options",
                                            "{commitButton , rollBackButton}");


    SourceUtils.addBlankLine(ifBlock);
    // optionPane is final because the anonymous listeners below set its value.
    SourceVariableDeclaration vDecl =SourceUtils.addLocalVariableDeclaration(ifBlock, "JOptionPane", "optionPane",new StringBuffer("new JOptionPane(").append("\"").append(DACFormArb.getString(173)).append("\", JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION, null, options, options[0])").toString());
    vDecl.setModifiers(Modifier.FINAL);
    // Each button stores YES_OPTION or NO_OPTION as the pane's value; changing the value of a
    // JOptionPane ends the modal dialog made by createDialog.
    CodeGenUtil.appendCode(ifBlock, "commitButton.addActionListener(new ActionListener(){\n public void actionPerformed(ActionEvent e){\n optionPane.setValue(new Integer(JOptionPane.YES_OPTION));\n}\n})");
    CodeGenUtil.appendCode(ifBlock, "rollBackButton.addActionListener(new ActionListener(){\n public void actionPerformed(ActionEvent e){\n optionPane.setValue(new Integer(JOptionPane.NO_OPTION));\n}\n})");

    // Frames own the dialog through the generated class's outer this; applets pass a null parent.
    if ( (state.getFormImplementation() == 0) ||
         (state.getFormImplementation() == 1) ) {
        CodeGenUtil.appendCode(ifBlock,
                               "optionPane.createDialog(" + state.getFrameJavaFile().getClassName() + ".this, \""+ DACFormArb.getString(174) +"\").setVisible(true)");

    }
    else
        CodeGenUtil.appendCode(ifBlock,
                               "optionPane.createDialog(null, \""+ DACFormArb.getString(174) +"\").setVisible(true)");

     // action starts as CLOSED_OPTION and keeps that value when getValue returns null, which is
     // what happens when the dialog window is closed without pressing a button.
     SourceUtils.addLocalVariableDeclaration(ifBlock, "int", "action","JOptionPane.CLOSED_OPTION");
     SourceUtils.addLocalVariableDeclaration(ifBlock, "Object"," obj", "optionPane.getValue()");
     SourceBlock innerIf = factory.createBlock();
     SourceUtils.addIfStatement(ifBlock, "obj!=null", innerIf);
     CodeGenUtil.appendCode(innerIf, "action = ((Integer)optionPane.getValue()).intValue()");

    SourceUtils.addBlankLine(ifBlock);

    // The switch cases are NO_OPTION rolling back, CLOSED_OPTION doing nothing, and YES_OPTION
    // together with the default label committing.
    SourceBlock switchBlock = factory.createBlock();
    SourceUtils.addSwitchStatement(ifBlock, "action", switchBlock);

    SourceUtils.addSwitchCaseLabel(switchBlock, "JOptionPane.NO_OPTION");
    SourceUtils.addExpressionStatement(switchBlock, "hiddenNavBar.doAction(JUNavigationBar.BUTTON_ROLLBACK)");
    SourceUtils.addStatement(switchBlock, "break;");


    SourceUtils.addSwitchCaseLabel(switchBlock, "JOptionPane.CLOSED_OPTION");
    SourceUtils.addStatement(switchBlock, "break;");

    SourceUtils.addSwitchCaseLabel(switchBlock, "JOptionPane.YES_OPTION");
    // A null label emits the default case, so any value other than NO or CLOSED commits.
    SourceUtils.addSwitchCaseLabel(switchBlock,null);
    SourceUtils.addExpressionStatement(switchBlock, "hiddenNavBar.doAction(JUNavigationBar.BUTTON_COMMIT)");
    SourceUtils.addStatement(switchBlock, "break;");

    SourceUtils.addStatement(ifBlock, "return action;");

    // The method's outer block ends with this return, reached when the transaction is not dirty.
    ifBlock = popupDlg.getBlock();
    SourceUtils.addStatement(ifBlock, "return JOptionPane.NO_OPTION;");
  }

  /**
   * Adds getPanelBinding and setPanelBinding. The generated setter gives a binding without a panel
   * the topPanel, then adopts the binding and runs jbInit only while the current panelBinding is
   * null or has no panel; once a live binding is held, later calls change nothing. Exceptions from
   * jbInit are reported through panelBinding.reportException.
   */
  private static void generateGetPanelBindingMethods(DACFormState state, SourceClass aClass) {
    SourceMethod pbMeth = SourceUtils.addMethod(aClass, "JUPanelBinding", "getPanelBinding",
                                                Modifier.PUBLIC);
    if (pbMeth != null) {
        SourceBlock pbmcode = pbMeth.getBlock();
        SourceUtils.addStatement(pbmcode, "return panelBinding;");
    }
    SourceMethod spbMeth = SourceUtils.addMethod(aClass, "void", "setPanelBinding",
                                                 Modifier.PUBLIC);
    if (spbMeth != null) {
        SourceUtils.addMethodParameter(spbMeth, "JUPanelBinding", "binding");
        SourceBlock pbmcode = spbMeth.getBlock();
        SourceFactory factory = SourceUtils.getFactory(pbmcode);
        SourceBlock ifBlock = factory.createBlock();
        SourceUtils.addIfStatement(pbmcode, "binding.getPanel() == null", ifBlock);
        CodeGenUtil.appendCode(ifBlock, "binding.setPanel(topPanel)");
        SourceUtils.addBlankLine(pbmcode);
        ifBlock = factory.createBlock();
        SourceUtils.addIfStatement(pbmcode, "panelBinding == null || panelBinding.getPanel() == null", ifBlock);
        SourceBlock tryBlock = factory.createBlock();
        CodeGenUtil.appendCode(tryBlock, "panelBinding = binding");
        CodeGenUtil.appendCode(tryBlock, "jbInit()");
        SourceBlock catchBlock = factory.createBlock();
        CodeGenUtil.appendCode(catchBlock, "panelBinding.reportException(ex)");
        SourceUtils.addTryCatchStatement(ifBlock, tryBlock, "Exception", "ex", catchBlock);
    }
  }

  /**
   * Declares the menu fields and generates the menu action methods. Without menus only
   * hiddenNavBar is declared. With menus, hiddenNavBar is an anonymous JUNavigationBar subclass
   * whose _updateButtonStates also calls menuItemsUpdate, so menu items are enabled and disabled
   * together with the hidden bar's buttons. The File menu exists only for frames (implementations
   * 0 and 1).
   */
  private static void generateMenus(final DACFormState state, final SourceClass aClass) {
     if (!state.getGenerateMenus()){
        SourceElement member = CodeGenUtil.appendField(aClass,
                                              "JUNavigationBar",
                                              "hiddenNavBar", null);
        SourceUtils.addBlankLine(member, false);

        return;}

    // Creating jbInit here gives the event methods an anchor, so they are placed after it;
    // initializeJbInit later reuses the same method.
    SourceMethod jbInit = getOrCreateJbInit(aClass);

    String comment = DACFormArb.getString(134);
    SourceElement member = CodeGenUtil.appendField(aClass, "JMenuBar", "menubarFrame",
                             null);
    SourceUtils.addLineComment(member, true, comment);

    member = CodeGenUtil.appendField(aClass, "JUNavigationBar", "hiddenNavBar",
                                     "new JUNavigationBar() { protected void _updateButtonStates() { super._updateButtonStates(); menuItemsUpdate(); }}");
       if ( (state.getFormImplementation() == 0) ||
	        (state.getFormImplementation() == 1) ) {
        member = CodeGenUtil.appendField(aClass, "JMenu", "menuFile", null);
        member = CodeGenUtil.appendField(aClass, "JMenuItem", "itemFileExit",
                                         null);
        SourceUtils.addBlankLine(member, false);

 }
    member = CodeGenUtil.appendField(aClass, "JMenu", "menuDatabase", null);

    member = CodeGenUtil.appendField(aClass, "JMenuItem", "itemDatabaseFirst",
                                     null);

    member = CodeGenUtil.appendField(aClass, "JMenuItem",
                                     "itemDatabasePrevious", null);

    member = CodeGenUtil.appendField(aClass, "JMenuItem", "itemDatabaseNext",
                                     null);


    member = CodeGenUtil.appendField(aClass, "JMenuItem", "itemDatabaseLast",
                                     null);

    member = CodeGenUtil.appendField(aClass, "JMenuItem", "itemDatabaseInsert",
                                     null);

    member = CodeGenUtil.appendField(aClass, "JMenuItem", "itemDatabaseDelete",
                                     null);

    member = CodeGenUtil.appendField(aClass, "JMenuItem", "itemDatabaseCommit",
                                     null);

    member = CodeGenUtil.appendField(aClass, "JMenuItem",
                                     "itemDatabaseRollback", null);

    member = CodeGenUtil.appendField(aClass, "JMenuItem", "itemFindMode",
                                     null);

    member = CodeGenUtil.appendField(aClass, "JMenuItem", "itemExecute", null);
    SourceUtils.addBlankLine(member, false);

    member = CodeGenUtil.appendField(aClass, "JMenu", "menuHelp", null);
    member = CodeGenUtil.appendField(aClass, "JMenuItem", "itemHelpAbout",
                                     null);
    SourceUtils.addBlankLine(member, false);

    // The About title literal keeps a trailing space after the localized text.
    member = CodeGenUtil.appendField(aClass, "String", "aboutMessage",
                                     "\"" +
                                     DACFormArb.getString(135) +
                                     "\"");
    member = CodeGenUtil.appendField(aClass, "String", "aboutTitle",
                                     "\"" +
                                     DACFormArb.getString(136) +
                                     " \"");
    SourceUtils.addBlankLine(member, false);
    // Each event method is added right after the previous one, starting after jbInit, so they
    // appear in the generated class in this order; each body forwards to the hidden navigation
    // bar.
    SourceMethod eventMethod = addEventMethod(aClass, jbInit, "first_action", "hiddenNavBar.doAction(JUNavigationBar.BUTTON_FIRST)");
    eventMethod = addEventMethod(aClass, eventMethod, "previous_action", "hiddenNavBar.doAction(JUNavigationBar.BUTTON_PREV)");
    eventMethod = addEventMethod(aClass, eventMethod, "next_action", "hiddenNavBar.doAction(JUNavigationBar.BUTTON_NEXT)");
    eventMethod = addEventMethod(aClass, eventMethod, "last_action", "hiddenNavBar.doAction(JUNavigationBar.BUTTON_LAST)");
    eventMethod = addEventMethod(aClass, eventMethod, "insert_action", "hiddenNavBar.doAction(JUNavigationBar.BUTTON_INSERT)");
    eventMethod = addEventMethod(aClass, eventMethod, "delete_action", "hiddenNavBar.doAction(JUNavigationBar.BUTTON_DELETE)");
    eventMethod = addEventMethod(aClass, eventMethod, "commit_action", "hiddenNavBar.doAction(JUNavigationBar.BUTTON_COMMIT)");
    eventMethod = addEventMethod(aClass, eventMethod, "rollback_action", "hiddenNavBar.doAction(JUNavigationBar.BUTTON_ROLLBACK)");
    eventMethod = addEventMethod(aClass, eventMethod, "find_action", "hiddenNavBar.doAction(JUNavigationBar.BUTTON_FIND)");
    eventMethod = addEventMethod(aClass, eventMethod, "execute_action", "hiddenNavBar.doAction(JUNavigationBar.BUTTON_EXECUTE)");
        // file_exit_action asks about pending changes and exits unless the dialog was closed,
        // which returns CLOSED_OPTION.
        eventMethod = SourceUtils.addMethod(aClass, "void", "file_exit_action",
                                            Modifier.PRIVATE, eventMethod, false);
        SourceUtils.addMethodParameter(eventMethod, "ActionEvent", "e");
        SourceBlock code = eventMethod.getBlock();
        SourceUtils.addLocalVariableDeclaration(code, "int", "action",
                                                "_popupTransactionDialog()");
        SourceFactory factory = SourceUtils.getFactory(code);
        SourceBlock ifBlock = factory.createBlock();
        SourceUtils.addExpressionStatement(ifBlock,
                                               "System.exit(0)");
        SourceUtils.addIfStatement(code, "action != JOptionPane.CLOSED_OPTION",
                               ifBlock);
    eventMethod = addEventMethod(aClass, eventMethod, "help_about_action", "JOptionPane.showMessageDialog(this, aboutMessage, aboutTitle,                          JOptionPane.INFORMATION_MESSAGE)");
    // menuItemsUpdate copies each navigation button's active state to the matching database menu
    // item; it runs from hiddenNavBar's _updateButtonStates override.
    SourceMethod menuItsUpdMethod = SourceUtils.addMethod(aClass,
                                           "void",
                                           "menuItemsUpdate",
                                           Modifier.PRIVATE,
                                           eventMethod,false);
    if (menuItsUpdMethod != null) {
        SourceBlock code1 = menuItsUpdMethod.getBlock();
        CodeGenUtil.appendCode(code1, "itemDatabaseFirst.setEnabled(hiddenNavBar.isButtonActive(JUNavigationBar.BUTTON_FIRST))");
        CodeGenUtil.appendCode(code1, "itemDatabasePrevious.setEnabled(hiddenNavBar.isButtonActive(JUNavigationBar.BUTTON_PREV))");
        CodeGenUtil.appendCode(code1, "itemDatabaseLast.setEnabled(hiddenNavBar.isButtonActive(JUNavigationBar.BUTTON_LAST))");
	CodeGenUtil.appendCode(code1, "itemDatabaseNext.setEnabled(hiddenNavBar.isButtonActive(JUNavigationBar.BUTTON_NEXT))");
        CodeGenUtil.appendCode(code1, "itemDatabaseInsert.setEnabled(hiddenNavBar.isButtonActive(JUNavigationBar.BUTTON_INSERT))");
        CodeGenUtil.appendCode(code1, "itemDatabaseDelete.setEnabled(hiddenNavBar.isButtonActive(JUNavigationBar.BUTTON_DELETE))");

        CodeGenUtil.appendCode(code1, "itemDatabaseCommit.setEnabled(hiddenNavBar.isButtonActive(JUNavigationBar.BUTTON_COMMIT))");

        CodeGenUtil.appendCode(code1, "itemDatabaseRollback.setEnabled(hiddenNavBar.isButtonActive(JUNavigationBar.BUTTON_ROLLBACK))");

        CodeGenUtil.appendCode(code1, "itemFindMode.setEnabled(hiddenNavBar.isButtonActive(JUNavigationBar.BUTTON_FIND))");

        CodeGenUtil.appendCode(code1, "itemExecute.setEnabled(hiddenNavBar.isButtonActive(JUNavigationBar.BUTTON_EXECUTE))");
    }
  }




  /**
   * Adds a private void method with one ActionEvent parameter after the given anchor method and
   * appends sCode as its body. Returns the new method, or null when addMethod returns null, in
   * which case the next chained call receives a null anchor.
   */
  private static SourceMethod addEventMethod(final SourceClass aClass, final SourceMethod jbInit,
                                            final String sMethod, final String sCode) {
    SourceMethod firstMethod =
    SourceUtils.addMethod(aClass,
                           "void",
                           sMethod,
                          Modifier.PRIVATE,
                          jbInit,false);
    if (firstMethod != null) {
        SourceUtils.addMethodParameter(firstMethod, "ActionEvent", "e");
        SourceBlock code = firstMethod.getBlock();
        CodeGenUtil.appendCode(code, sCode);
    }
    return firstMethod;

  }


  /**
   * Same as addEventMethod except that the body goes through CodeGenUtil.addCode instead of
   * appendCode.
   */
  private static SourceMethod addEventMethodWithoutAppend(final SourceClass aClass, final SourceMethod jbInit,
                                            final String sMethod, final String sCode) {
    SourceMethod firstMethod =
    SourceUtils.addMethod(aClass,
                           "void",
                           sMethod,
                          Modifier.PRIVATE,
                          jbInit,false);
    if (firstMethod != null) {
        SourceUtils.addMethodParameter(firstMethod, "ActionEvent", "e");
        SourceBlock code = firstMethod.getBlock();
        CodeGenUtil.addCode(code, sCode);
    }
    return firstMethod;

  }



  /**
   * Declares topPanel and dataPanel. dataPanel's type is the layout panel class for form type 1,
   * the master panel class for other forms, and JPanel when an empty frame is requested.
   */
  private static void appendLayoutPanel(final DACFormState state, final SourceClass aClass) {
    String jotComment = DACFormArb.getString(168);
    SourceElement member = CodeGenUtil.appendField(aClass, "JPanel", "topPanel",
                             null);

    SourceUtils.addLineComment(member, true, jotComment);
    SourceUtils.addBlankLine(member, false);

    if (!state.getGenerateEmptyFrame()){
    String layoutClassName = null;
    if (state.getFormType() == 1)
        layoutClassName = state.getLayoutJavaFile().getClassName();
    else
        layoutClassName = state.getMasterJavaFile().getClassName();
    member = CodeGenUtil.appendField(aClass, layoutClassName, "dataPanel", null);
    SourceUtils.addBlankLine(member, false);
    } else {

        member = CodeGenUtil.appendField(aClass, "JPanel", "dataPanel", null);
        SourceUtils.addBlankLine(member, false);
    }
  }
    /**
     * Declares the layout, binding-context, panelBinding, navigation bar and status bar fields of
     * the frame class. It also resolves the page binding file name and records it in the project's
     * page map for the frame file's URL.
     */
    private static void generateFieldDeclarations(final DACFormState state, final SourceClass aClass, final boolean oneNavBar, String pageBindingFileName) {

    String jotComment = DACFormArb.getString(125);

    SourceElement member = CodeGenUtil.appendField(aClass,
                                           "GridLayout", "gridLayout", null);
    SourceUtils.addLineComment(member, true, jotComment);

    member = CodeGenUtil.appendField(aClass, "BorderLayout", "borderLayout",
                                     null);
    SourceUtils.addBlankLine(member, false);
        // Only applets keep ctx as a field, because init creates it and start later uses it.
        if (state.getFormImplementation() == 2){
            member = CodeGenUtil.appendField(aClass, "BindingContext", "ctx", null);
        }

    state.getDataDefinitionName();

    jotComment = DACFormArb.getString(169);

    // For a label such as MyProject.jpr this yields MyProject; a label with several dots is cut at
    // the first one, and a label with no dot makes substring throw.
    String name = Ide.getActiveProject().getShortLabel();
 // Assume the project label carries a file extension
    name =name.substring(0, name.indexOf("."));

    state.getNestedAppModuleName();


    // Fall back to the layout page id, then to a name derived from the class
    if (pageBindingFileName==null) {
      pageBindingFileName = state.getLayoutPageRefId();
      if (pageBindingFileName==null) {
        String pagename;
        if (state.getLayoutJavaFile()!=null)
          pagename = state.getLayoutJavaFile().getClassName();
        else
          pagename = state.getFrameJavaFile().getClassName();
        pageBindingFileName=JboNameUtil.stripToValidName(pagename)+DACFormState.getPageDefFileNameSuffix();
      }
    }
    // Registers the frame file URL against the page binding name in the state's project, so the
    // name used in the panelBinding field below is the one recorded.
    JClientUtil.addPageMapEntry(state.getProject(),state.getFrameJavaFile().getURL(),pageBindingFileName);

    // panelBinding is created with the resolved page binding name as a string literal.
    member = CodeGenUtil.appendField(aClass, "JUPanelBinding", "panelBinding",
                                     "new JUPanelBinding(\"" +
                                     pageBindingFileName +
                                     "\")");
    SourceUtils.addLineComment(member, true, jotComment);
    SourceUtils.addBlankLine(member, false);

    // The type of navBar and statusBar comes from the NavigationBar and StatusBar preference
    // properties rather than a fixed class.
    if (oneNavBar) {
      jotComment = DACFormArb.getString(170);
      member = CodeGenUtil.appendField(aClass,
                                       PreferencesManager.getProperty("NavigationBar"),
                                       "navBar",
                                       null);
      SourceUtils.addLineComment(member, true, jotComment);
    }

    if (state.getGenerateStatusBar()) {
      jotComment = DACFormArb.getString(129);
      member = CodeGenUtil.appendField(aClass,
                                       PreferencesManager.getProperty("StatusBar"),
                                       "statusBar",
                                       null);
      SourceUtils.addLineComment(member, true, jotComment);
    }
  }

  /**
   * Turns the generated class into an applet. runningInBrowser defaults to true; the boolean
   * constructor lets main pass false. init runs the initializeForm start-up inside a try, which
   * assigns the ctx field. start sets the binding context from ctx and executes panelBinding. stop
   * asks about pending changes, then releases the application. Failures in init and start are
   * printed and reported, not rethrown.
   */
  private static void initializeAppletClass( final DACFormState state, final SourceClass aClass) {


    SourceElement member = CodeGenUtil.appendField(aClass,
                                           "boolean", "runningInBrowser", "true");
    SourceUtils.addBlankLine(member, false);

    SourceMethod constructor = SourceUtils.addConstructor(aClass, Modifier.PUBLIC);
    SourceUtils.addDocComment(constructor, DACFormArb.getString(117));

    SourceBlock codeBlock = null;
	// Add a constructor taking a boolean for running in browser
    constructor = SourceUtils.addConstructor(aClass, Modifier.PUBLIC);
    SourceUtils.addMethodParameter(constructor,"boolean",
                                           "runningInBrowser");
    codeBlock = constructor.getBlock();
    CodeGenUtil.appendCode(codeBlock,"this.runningInBrowser = runningInBrowser");

    // init is placed after the boolean constructor.
    SourceMethod initM = SourceUtils.addMethod(aClass, "void", "init",
                                               Modifier.PUBLIC, constructor,
                                               false);
    codeBlock = initM.getBlock();

    SourceFactory factory = SourceUtils.getFactory(codeBlock);
    SourceBlock tryBlock = factory.createBlock();
    SourceUtils.addLineComment(tryBlock, DACFormArb.getString(127));
        initializeForm(state
                       , tryBlock);


    SourceBlock catchBlock = factory.createBlock();
    SourceUtils.addExpressionStatement(catchBlock,
                                       "ex.printStackTrace()");
    SourceUtils.addExpressionStatement(catchBlock,
                                       "JUMetaObjectManager.reportException(null, ex)");
    SourceUtils.addTryCatchStatement(codeBlock, tryBlock, "Exception", "ex", catchBlock);

    // set the application interface methods now
    initM = SourceUtils.addMethod(aClass, "void", "start",Modifier.PUBLIC |Modifier.SYNCHRONIZED);
    codeBlock = initM.getBlock();
    factory = SourceUtils.getFactory(codeBlock);
     tryBlock = factory.createBlock();
    CodeGenUtil.appendCode(tryBlock, "setBindingContext(ctx)");
    CodeGenUtil.appendCode(tryBlock, "panelBinding.execute()");
    catchBlock = factory.createBlock();
    SourceUtils.addExpressionStatement(catchBlock,"ex.printStackTrace()");
    SourceUtils.addExpressionStatement(catchBlock,"JUMetaObjectManager.reportException(null, ex)");
    SourceUtils.addTryCatchStatement(codeBlock, tryBlock, "Exception", "ex", catchBlock);

    initM = SourceUtils.addMethod(aClass, "void", "stop", Modifier.PUBLIC);
    codeBlock = initM.getBlock();
    CodeGenUtil.appendCode(codeBlock,"_popupTransactionDialog()");
    CodeGenUtil.appendCode(codeBlock,"panelBinding.getApplication().release()");

  }


  /**
   * Gives the frame class a public no-arg constructor that installs a WindowAdapter: on closing it
   * calls _popupTransactionDialog and, unless that returns CLOSED_OPTION, releases the data
   * control, releases the status bar if one was generated, and exits.
   */
  private static void initializeFrameClass(final DACFormState state,
                                           final SourceClass aClass) {

    SourceBlock codeBlock = null;
    SourceMethod constructor = SourceUtils.addConstructor(aClass, Modifier.PUBLIC);
    if (constructor != null){
        SourceUtils.addDocComment(constructor,
                                  DACFormArb.getString(117));

        codeBlock = constructor.getBlock();


        String status_stmt="";
        // The status bar release line is added only when a status bar field exists, since the
        // listener refers to that field.
        if (state.getGenerateStatusBar()){
            status_stmt = "                     statusBar.release();\n";
        }

        CodeGenUtil.appendCode(codeBlock,
                               new StringBuilder()
                               .append("addWindowListener(new WindowAdapter() {\n            public void windowClosing(WindowEvent e) {\n              int action = _popupTransactionDialog();\n              if (action!=JOptionPane.CLOSED_OPTION){\n                      panelBinding.releaseDataControl();\n")
                                      .append(status_stmt)
                                      .append("                      System.exit(0);\n")
                                      .append("              }\n")
                                      .append("            }\n")
                                      .append("        })").toString());
    }

  codeBlock = null;
  }


  /**
   * Returns the no-argument jbInit method, creating it after the no-arg constructor when missing.
   * generateMenus and initializeJbInit both call it, so they share one method whichever runs
   * first.
   */
  private static SourceMethod getOrCreateJbInit(SourceClass aClass)
  {
    SourceMethod jbInit = aClass.getSourceMethod("jbInit", JavaType.EMPTY_ARRAY);
    if (jbInit == null)
    {
        jbInit = SourceUtils.addMethod(aClass, "void",
                                       "jbInit", Modifier.PUBLIC,
                                       aClass.getSourceConstructor(JavaType.EMPTY_ARRAY), false);
        SourceUtils.addDocComment(jbInit, DACFormArb.getString(132));
    }
   return jbInit;
  }


  /**
   * Fills jbInit with the frame's layout and wiring. Unless the frame is empty, dataPanel receives
   * the panel binding's context; for form type 1 the navigation bars are also stored in that
   * context as project global variables. topPanel holds navBar (north), dataPanel (centre, in a
   * scroll pane for non-type-1 data forms) and statusBar (south). It is placed in the content
   * pane, or in an internal frame inside a desktop pane. The menus are wired, and the bars finally
   * get models bound to panelBinding.
   */
  private static void initializeJbInit(final DACFormState state,
                                       final SourceClass aClass,
                                       final boolean oneNavBar
  ) {

    SourceMethod jbInit = getOrCreateJbInit(aClass);
    SourceUtils.addThrows(jbInit, "java.lang.Exception");
    SourceBlock code = jbInit.getBlock();
    if (!state.getGenerateEmptyFrame()) {
    SourceUtils.addLocalVariableDeclaration(code, "BindingContext", "_bctx","panelBinding.getBindingContext()");
    if (state.getFormType() == 1){
        // The list starts with capacity 1 and grows when navBar is also added.
        SourceUtils.addLocalVariableDeclaration(code, "ArrayList", "varList","new ArrayList(1)");
        CodeGenUtil.appendCode(code,"varList.add(hiddenNavBar)");
        if (oneNavBar) {
                CodeGenUtil.appendCode(code, "varList.add(navBar)");

        }
        CodeGenUtil.appendCode(code,"_bctx.put(JUUtil.PROJECT_GLOBAL_VARIABLES, varList)");
    }
    CodeGenUtil.appendCode(code, "dataPanel.setBindingContext(_bctx)");
    }
    String jotComment = DACFormArb.getString(125);
    SourceUtils.addLineComment(code, jotComment);
    // An empty frame's dataPanel gets a null layout, so any components placed in it use absolute
    // positions.
    if (state.getGenerateEmptyFrame()){
    CodeGenUtil.appendCode(code, "dataPanel.setLayout(null)");
    CodeGenUtil.addBlankLine(jbInit);

    }
    CodeGenUtil.appendCode(code, "this.getContentPane().setLayout(gridLayout)");
    CodeGenUtil.appendCode(code, "topPanel.setLayout(borderLayout)");

    // The internal frame class is generated as a separate file first; its constructor takes the
    // title and topPanel, and the desktop pane replaces topPanel as the content.
    if (state.getGenerateInternalFrame()){
        String className = generateClassForInternalFrame(state);
        CodeGenUtil.addBlankLine(jbInit);

        SourceUtils.addLocalVariableDeclaration(code, "JDesktopPane", "deskTopPane", "new JDesktopPane()");
        if (state.getFormType() == 1)
            SourceUtils.addLocalVariableDeclaration(code, className, "childFrame", "new " + className + "(\"" + "MasterDetail" + "\",topPanel)");
        else
            SourceUtils.addLocalVariableDeclaration(code, className, "childFrame", "new " + className + "(\"" + "View Details" + "\",topPanel)");

        CodeGenUtil.appendCode(code, "childFrame.setSize(400,300)");
        CodeGenUtil.appendCode(code, "childFrame.setVisible(true)");
        CodeGenUtil.appendCode(code, "deskTopPane.add(childFrame)");
        CodeGenUtil.appendCode(code, "getContentPane().add(deskTopPane)");
        CodeGenUtil.addBlankLine(jbInit);


    }

    else
        CodeGenUtil.appendCode(code, "this.getContentPane().add(topPanel)");



    CodeGenUtil.addBlankLine(jbInit);
    // The 450x350 size applies to frames only; the applet's size comes from its host.
    if ((state.getFormImplementation() == 0) ||
        (state.getFormImplementation() == 1) )
        CodeGenUtil.appendCode(code, "this.setSize(new Dimension(450, 350))");
    CodeGenUtil.addBlankLine(jbInit);

    if (oneNavBar) {
      CodeGenUtil.appendCode(code, "topPanel.add(navBar, BorderLayout.NORTH)");
    }

    CodeGenUtil.addBlankLine(jbInit);

    // Form type 1 and empty frames add dataPanel directly, because the type 1 layout panel already
    // has its own master and detail scrollers.
    if (!(state.getFormType() == 1) && !state.getGenerateEmptyFrame()) {

    SourceUtils.addLocalVariableDeclaration(code, "JScrollPane", "scPane", "new JScrollPane(dataPanel)");
    CodeGenUtil.appendCode(code, "topPanel.add(scPane, BorderLayout.CENTER)");
    }
    else
        CodeGenUtil.appendCode(code, "topPanel.add(dataPanel, BorderLayout.CENTER)");

    CodeGenUtil.addBlankLine(jbInit);

    if (state.getGenerateStatusBar()) {
      CodeGenUtil.appendCode(code, "topPanel.add(statusBar, BorderLayout.SOUTH)");
    }

    // Each menu item gets its text with the mnemonic marker stripped, a mnemonic from the same
    // localized string, an Alt accelerator, and a listener calling the matching event method from
    // generateMenus; the fields referenced here are declared there.
    if (state.getGenerateMenus()) {
        CodeGenUtil.addBlankLine(jbInit);

        CodeGenUtil.appendCode(code, "setJMenuBar(menubarFrame)");
        CodeGenUtil.addBlankLine(jbInit);

        if ( (state.getFormImplementation() == 0) ||
             (state.getFormImplementation() == 1) ) {

            CodeGenUtil.appendCode(code, "itemFileExit.setText(\"" +
                                   StringUtils.stripMnemonic(DACFormArb.getString(138)) + "\")");

            CodeGenUtil.appendCode(code, "itemFileExit.setMnemonic('" + (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(138)) + "')");

            CodeGenUtil.appendCode(code,
                                   "itemFileExit.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, Event.ALT_MASK, false))");

            CodeGenUtil.appendCode(code,
                                   "itemFileExit.addActionListener( new ActionListener() { public void actionPerformed(ActionEvent e) { file_exit_action(e); } })");

            CodeGenUtil.addBlankLine(jbInit);
            CodeGenUtil.appendCode(code, "menuFile.add(itemFileExit)");
            CodeGenUtil.appendCode(code, "menuFile.setText(\"" +
                                   StringUtils.stripMnemonic(DACFormArb.getString(137)) + "\")");

            CodeGenUtil.appendCode(code, "menuFile.setMnemonic('" + (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(137)) + "')");
            CodeGenUtil.addBlankLine(jbInit);
            CodeGenUtil.appendCode(code, "menubarFrame.add(menuFile)");
            CodeGenUtil.addBlankLine(jbInit);

        }

        CodeGenUtil.appendCode(code, "menuDatabase.setText(\"" +
                               StringUtils.stripMnemonic(DACFormArb.getString(139)) + "\")");

        CodeGenUtil.appendCode(code, "menuDatabase.setMnemonic('" + (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(139)) + "')");
        CodeGenUtil.addBlankLine(jbInit);

         CodeGenUtil.appendCode(code, "itemDatabaseFirst.setText(\"" +
                               StringUtils.stripMnemonic(DACFormArb.getString(140)) + "\")");
        CodeGenUtil.appendCode(code, "itemDatabaseFirst.setMnemonic('" + (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(140)) + "')");
         CodeGenUtil.appendCode(code,
                                   "itemDatabaseFirst.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, Event.ALT_MASK, false))");
         CodeGenUtil.appendCode(code,
                               "itemDatabaseFirst.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { first_action(e); } })");
         CodeGenUtil.appendCode(code, "menuDatabase.add(itemDatabaseFirst)");
         CodeGenUtil.addBlankLine(jbInit);
         CodeGenUtil.appendCode(code,"itemDatabasePrevious.setText(\"" + StringUtils.stripMnemonic(DACFormArb.getString(141)) + "\")");
         CodeGenUtil.appendCode(code,"itemDatabasePrevious.setMnemonic('" + (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(141)) + "')");
         CodeGenUtil.appendCode(code,"itemDatabasePrevious.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, Event.ALT_MASK, false))");
         CodeGenUtil.appendCode(code,"itemDatabasePrevious.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { previous_action(e); } })");
         CodeGenUtil.appendCode(code, "menuDatabase.add(itemDatabasePrevious)");
         CodeGenUtil.addBlankLine(jbInit);
         CodeGenUtil.appendCode(code, "itemDatabaseNext.setText(\"" + StringUtils.stripMnemonic(DACFormArb.getString(142)) + "\")");

         CodeGenUtil.appendCode(code, "itemDatabaseNext.setMnemonic('" + (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(142)) + "')");
         CodeGenUtil.appendCode(code,"itemDatabaseNext.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, Event.ALT_MASK, false))");
         CodeGenUtil.appendCode(code,"itemDatabaseNext.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { next_action(e); } })");
         CodeGenUtil.appendCode(code, "menuDatabase.add(itemDatabaseNext)");
         CodeGenUtil.addBlankLine(jbInit);
         CodeGenUtil.appendCode(code, "itemDatabaseLast.setText(\"" + StringUtils.stripMnemonic(DACFormArb.getString(143)) + "\")");
         CodeGenUtil.appendCode(code, "itemDatabaseLast.setMnemonic('" + (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(143)) + "')");
         CodeGenUtil.appendCode(code,"itemDatabaseLast.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_END, Event.ALT_MASK, false))");
         CodeGenUtil.appendCode(code,"itemDatabaseLast.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { last_action(e); } })");
         CodeGenUtil.appendCode(code, "menuDatabase.add(itemDatabaseLast)");
         CodeGenUtil.addBlankLine(jbInit);
         // Separators split the Database menu into navigation, insert/delete, commit/rollback and
         // find/execute groups.
         CodeGenUtil.appendCode(code, "menuDatabase.addSeparator()");
         CodeGenUtil.addBlankLine(jbInit);
         CodeGenUtil.appendCode(code, "itemDatabaseInsert.setText(\"" + StringUtils.stripMnemonic(DACFormArb.getString(144)) + "\")");
         CodeGenUtil.appendCode(code, "itemDatabaseInsert.setMnemonic('" + (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(144)) + "')");
         CodeGenUtil.appendCode(code,"itemDatabaseInsert.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, Event.ALT_MASK, false))");
         CodeGenUtil.appendCode(code,"itemDatabaseInsert.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { insert_action(e); } })");
         CodeGenUtil.appendCode(code, "menuDatabase.add(itemDatabaseInsert)");
         CodeGenUtil.addBlankLine(jbInit);
         CodeGenUtil.appendCode(code, "itemDatabaseDelete.setText(\"" + StringUtils.stripMnemonic(DACFormArb.getString(145)) + "\")");
         CodeGenUtil.appendCode(code, "itemDatabaseDelete.setMnemonic('" + (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(145)) + "')");
         CodeGenUtil.appendCode(code,"itemDatabaseDelete.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, Event.ALT_MASK, false))");
         CodeGenUtil.appendCode(code,"itemDatabaseDelete.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { delete_action(e); } })");
         CodeGenUtil.appendCode(code, "menuDatabase.add(itemDatabaseDelete)");
         CodeGenUtil.addBlankLine(jbInit);
         CodeGenUtil.appendCode(code, "menuDatabase.addSeparator()");
         CodeGenUtil.addBlankLine(jbInit);
         CodeGenUtil.appendCode(code, "itemDatabaseCommit.setText(\"" + StringUtils.stripMnemonic(DACFormArb.getString(146)) + "\")");
         CodeGenUtil.appendCode(code, "itemDatabaseCommit.setMnemonic('" + (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(146)) + "')");
         CodeGenUtil.appendCode(code,"itemDatabaseCommit.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, Event.ALT_MASK, false))");
         CodeGenUtil.appendCode(code,"itemDatabaseCommit.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { commit_action(e); } })");
         CodeGenUtil.appendCode(code, "menuDatabase.add(itemDatabaseCommit)");
         CodeGenUtil.addBlankLine(jbInit);
         CodeGenUtil.appendCode(code, "itemDatabaseRollback.setText(\"" + StringUtils.stripMnemonic(DACFormArb.getString(147)) + "\")");
         CodeGenUtil.appendCode(code, "itemDatabaseRollback.setMnemonic('" + (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(147)) + "')");
         CodeGenUtil.appendCode(code,"itemDatabaseRollback.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, Event.ALT_MASK, false))");
         CodeGenUtil.appendCode(code,"itemDatabaseRollback.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { rollback_action(e); } })");
         CodeGenUtil.appendCode(code, "menuDatabase.add(itemDatabaseRollback)");
         CodeGenUtil.addBlankLine(jbInit);
         CodeGenUtil.appendCode(code, "menuDatabase.addSeparator()");
         CodeGenUtil.addBlankLine(jbInit);
         CodeGenUtil.appendCode(code,"itemFindMode.setText(\"" + StringUtils.stripMnemonic(DACFormArb.getString(148)) + "\")");
         CodeGenUtil.appendCode(code, "itemFindMode.setMnemonic('" + (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(148)) + "')");
         CodeGenUtil.appendCode(code,"itemFindMode.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q, Event.ALT_MASK, false))");
         CodeGenUtil.appendCode(code,"itemFindMode.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { find_action(e); } })");

         CodeGenUtil.appendCode(code, "menuDatabase.add(itemFindMode)");
         CodeGenUtil.addBlankLine(jbInit);
         CodeGenUtil.appendCode(code, "itemExecute.setText(\"" + StringUtils.stripMnemonic(DACFormArb.getString(149)) + "\")");
         CodeGenUtil.appendCode(code,"itemExecute.setMnemonic('" + (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(149)) + "')");
         CodeGenUtil.appendCode(code,"itemExecute.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, Event.ALT_MASK, false))");
         CodeGenUtil.appendCode(code,"itemExecute.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { execute_action(e); } })");
         CodeGenUtil.appendCode(code, "menuDatabase.add(itemExecute)");
         CodeGenUtil.addBlankLine(jbInit);
         CodeGenUtil.appendCode(code, "menubarFrame.add(menuDatabase)");
         CodeGenUtil.addBlankLine(jbInit);
         CodeGenUtil.appendCode(code, "menuHelp.setText(\"" + StringUtils.stripMnemonic(DACFormArb.getString(150)) + "\")");
         CodeGenUtil.appendCode(code, "menuHelp.setMnemonic('" + (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(150)) + "')");
         CodeGenUtil.addBlankLine(jbInit);
         CodeGenUtil.appendCode(code, "itemHelpAbout.setText(\"" + StringUtils.stripMnemonic(DACFormArb.getString(151)) + "\")");
         CodeGenUtil.appendCode(code, "itemHelpAbout.setMnemonic('" + (char)StringUtils.getMnemonicKeyCode(DACFormArb.getString(151)) + "')");
         CodeGenUtil.appendCode(code,"itemHelpAbout.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { help_about_action(e); } })");
         CodeGenUtil.appendCode(code, "menuHelp.add(itemHelpAbout)");
         CodeGenUtil.addBlankLine(jbInit);
         CodeGenUtil.appendCode(code, "menubarFrame.add(menuHelp)");
         CodeGenUtil.addBlankLine(jbInit);


    }

   CodeGenUtil.addBlankLine(jbInit);

    // Binding hiddenNavBar to panelBinding is what makes the menu actions, menuItemsUpdate and the
    // transaction dialog act on the form's data.
    CodeGenUtil.appendCode(code, "hiddenNavBar.setModel(JUNavigationBar.createPanelBinding(panelBinding, hiddenNavBar))");

    if (oneNavBar) {
      CodeGenUtil.appendCode(code, "navBar.setModel(JUNavigationBar.createPanelBinding(panelBinding, navBar))");
    }
    if (state.getGenerateStatusBar()) {
      CodeGenUtil.appendCode(code,
                             "statusBar.setModel(JUStatusBar.createPanelBinding(panelBinding, statusBar))");
    }
  }

  /**
   * Finds or creates the node for the frame file, gets its SourceFile and begins the transaction
   * that generateFrame later commits or aborts. It then sets the package, adds the class and adds
   * the imports.
   */
  private static SourceClass createClass(
                                     final DACFormState state, ArrayList elementList) {
      //Create and add the class declaration to the class.
      JavaFile frameJavaFile = state.getFrameJavaFile();
      URL url = null;
      JavaSourceNode node = null;
      url = frameJavaFile.getURL();
      node = (JavaSourceNode)JDevDT.createOrFindNode(Ide.getActiveProject(), url);

      JavaManager manager = JavaManager.getJavaManager(Ide.getActiveProject());
      SourceFile srcFile = manager.getSourceFile(url);
      srcFile.beginTransaction();
      srcFile.setPackageName(frameJavaFile.getPackageName());
      SourceClass aClass = addClassToFile(
              state, srcFile, frameJavaFile.getClassName());
      addImports(state, srcFile, elementList);
      return aClass;
  }

  /**
   * Adds the imports of the frame class and resolves the login dialog. If the dialog's package is
   * set and differs from the frame's package, JCLoginDialog is imported; if it is null,
   * generateLoginDialog creates or finds it, the node is saved, announced to the project and added
   * to elementList for the caller. In the same package no import is needed. Returns the last
   * import in the file.
   */
  private static SourceElement addImports(final DACFormState state, SourceFile srcFile, ArrayList elementList) {

      String packageName = srcFile.getPackageName();
      SourceUtils.addImport(srcFile, "java.awt.*");
      SourceUtils.addImport(srcFile, "java.awt.event.*");
      SourceUtils.addImport(srcFile, "javax.swing.*");
      SourceUtils.addImport(srcFile, "javax.swing.event.*");
      SourceUtils.addImport(srcFile, "oracle.jbo.RowIterator");
      SourceUtils.addImport(srcFile, "oracle.jbo.Row");
      SourceUtils.addImport(srcFile, "oracle.jbo.common.DefLocaleContext");
      if (state.getFormImplementation() == 2)
              SourceUtils.addImport(srcFile, "oracle.jbo.JboContext");
      SourceUtils.addImport(srcFile, "oracle.jbo.uicli.mom.JUMetaObjectManager");
      SourceUtils.addImport(srcFile, "oracle.jbo.uicli.binding.*");
      SourceUtils.addImport(srcFile, "oracle.jbo.uicli.controls.*");
      SourceUtils.addImport(srcFile, "oracle.jbo.uicli.*");
      SourceUtils.addImport(srcFile, "oracle.jbo.common.JBOClass");
      SourceUtils.addImport(srcFile, "java.io.InputStream");
      SourceUtils.addImport(srcFile, "java.io.InputStreamReader");
      SourceUtils.addImport(srcFile, "oracle.adf.model.*");
      SourceUtils.addImport(srcFile, "oracle.adf.model.binding.*");
      SourceUtils.addImport(srcFile, "oracle.adf.model.generic.*");
      SourceUtils.addImport(srcFile, "java.util.HashMap");
      SourceUtils.addImport(srcFile, "java.util.ArrayList");

      if (state.getGenerateLoginDialog() && state.getLoginDialogPackageName() != null
        && !state.getLoginDialogPackageName().equals(packageName) ){
        SourceUtils.addImport(srcFile, state.getLoginDialogPackageName() + ".JCLoginDialog");
      }
      else
      if (state.getGenerateLoginDialog() && state.getLoginDialogPackageName()  == null ){
        // A failure while producing the login dialog is printed and ignored, so frame generation
        // continues without it.
        try{
            Node node = (Node)generateLoginDialog(state);
            node.save();
            Project project = Ide.getActiveProject();
            UpdateMessage.fireChildAdded(project, node);
            elementList.add(node);
        }
        catch(Exception e){
            e.printStackTrace();
        }
      }
      SourceUtils.addImport(srcFile, "oracle.jbo.uicli.jui.*");
      //Get the last import in the file
      List imports = srcFile.getSourceImports();
      SourceElement el = (SourceElement)imports.get(imports.size()-1);
      return el;
}


  /**
   * Adds a public class named className, extending JFrame for implementations 0 and 1 and JApplet
   * otherwise, and re-applies the package only when its trimmed form is not empty.
   */
  private static SourceClass addClassToFile(

                                            final DACFormState state, SourceFile srcFile, String className)
 {
        String packageName = srcFile.getPackageName();

     SourceClass aClass = SourceUtils.addClass(srcFile, className,
                                              Modifier.PUBLIC);
        if ( (state.getFormImplementation() == 0) ||
     	     (state.getFormImplementation() == 1)) {
            SourceUtils.setSuperclass(aClass, "javax.swing.JFrame");
    }
    else
    SourceUtils.setSuperclass(aClass, "javax.swing.JApplet");

	if (packageName != null) {
        packageName = packageName.trim();
        if (!packageName.equals("")) {
	            srcFile.setPackageName(packageName);
            }
        }

        return aClass;
    }

  /**
   * Generates the layout panel class, a JPanel implementing JUPanel that hosts masterViewPanel
   * and, for form type 1, detailViewPanel, in its own transaction. Two grids share a
   * GridLayout(2,1) in equal halves; otherwise a BorderLayout places the master north (or centre)
   * and the detail centre, with attribute forms wrapped in scrollers. On failure the transaction
   * is aborted silently; the node is returned either way.
   */
  public static Element generateLayoutPanel(final DACFormState state) {

    boolean twoTableFields = state.getFormType() == 1 &&
                             state.getMasterGen() instanceof GridGen &&
                             state.getDetailGen() instanceof GridGen;

    // A master table over a detail attribute form gets a fixed 300x150 preferred size for the
    // master, leaving the rest to the detail form.
    boolean masterTableDetailForm = state.getFormType() == 1 &&
                             state.getMasterGen() instanceof GridGen &&
                             state.getDetailGen() instanceof AttributeCodeGen;

    JavaFile layoutJavaFile = state.getLayoutJavaFile();

    URL url = null;
    JavaSourceNode node = null;
    url = layoutJavaFile.getURL();
    String className = layoutJavaFile.getClassName();
    String packageName = layoutJavaFile.getPackageName();
    Project project = Ide.getActiveProject();
    node = (JavaSourceNode)JDevDT.createOrFindNode(project, url);

    JavaManager manager = JavaManager.getJavaManager(project);
    SourceFile srcFile = manager.getSourceFile(url);
    final SourceTransaction trans = srcFile.beginTransaction();
    try {
      SourceClass aClass = SourceUtils.addClass(srcFile, className,
                                                Modifier.PUBLIC);
      SourceUtils.setSuperclass(aClass, "javax.swing.JPanel");
      SourceUtils.addSuperInterface(aClass, "JUPanel");

      if (packageName != null) {
        packageName = packageName.trim();
        if (!packageName.equals("")) {

          srcFile.setPackageName(packageName);
        }
      }
      SourceUtils.addImport(srcFile, "java.awt.*");
      SourceUtils.addImport(srcFile, "javax.swing.*");
      SourceUtils.addImport(srcFile, "oracle.jbo.uicli.jui.*");
      SourceUtils.addImport(srcFile, "oracle.jbo.uicli.binding.JUApplication");
      SourceUtils.addImport(srcFile, "oracle.jbo.uicli.controls.*");
      SourceUtils.addImport(srcFile, "oracle.adf.model.*");
      SourceUtils.addImport(srcFile, "oracle.adf.model.binding.*");
      SourceUtils.addImport(srcFile, "oracle.jbo.uicli.binding.JUUtil");
      SourceUtils.addImport(srcFile, "java.util.ArrayList");

      SourceUtils.addImport(srcFile, "oracle.jdeveloper.layout.*");


      String jotComment = DACFormArb.getString(112);

      SourceElement jotMember = null;
      if (twoTableFields) { // both master and detail gen's are gridgens

          jotMember = CodeGenUtil.appendField(aClass, "GridLayout", "panelLayout", "new GridLayout(2,1)");

       } else {

        jotMember = CodeGenUtil.appendField(aClass, "BorderLayout", "panelLayout", null);
       }

      SourceUtils.addLineComment(jotMember, true, jotComment);
      SourceUtils.addBlankLine(jotMember, false);

      jotComment = DACFormArb.getString(113);

      jotMember = CodeGenUtil.appendField(aClass,
                                          "JScrollPane", "masterScroller", null);

      SourceUtils.addLineComment(jotMember, true, jotComment);

      jotMember = CodeGenUtil.appendField(aClass,
                                          "JScrollPane", "detailScroller", null);

      SourceUtils.addBlankLine(jotMember, false);

      jotComment = DACFormArb.getString(114);

      // The label is cut at its first dot, as in generateFieldDeclarations; this name prefixes the
      // data definition in the application constructor below.
      String name = project.getShortLabel();
      // Assume the project label carries a file extension
      name = name.substring(0, name.indexOf("."));
      String nestedAppModuleName = state.getNestedAppModuleName();


      // Uses the same derivation as the last fallback in generateFieldDeclarations, so a frame
      // using that fallback and this panel name the same page definition.
      jotMember = CodeGenUtil.appendField(aClass, "JUPanelBinding",
                                          "panelBinding",
                                          "new JUPanelBinding(\"" +
                                          JboNameUtil.stripToValidName(className) +
                                          DACFormState.getPageDefFileNameSuffix() +
                                          "\")");

      SourceUtils.addLineComment(jotMember, true, jotComment);
      SourceUtils.addBlankLine(jotMember, false);


      jotComment = DACFormArb.getString(115);

      String masterClassName = state.getMasterJavaFile().getClassName();
      String detailClassName = null;
      jotMember = CodeGenUtil.appendField(aClass,
                                          masterClassName,
                                          "masterViewPanel",
                                          null);
      SourceUtils.addLineComment(jotMember, true, jotComment);

      if (state.getFormType() == 1) {

          jotComment = DACFormArb.getString(116);
          detailClassName = state.getDetailJavaFile().getClassName();
          jotMember = CodeGenUtil.appendField(aClass,
                                          detailClassName,
                                          "detailViewPanel",
                                          null);
          SourceUtils.addLineComment(jotMember, true, jotComment);
      }
          SourceUtils.addBlankLine(jotMember, false);


        SourceUtils.addBlankLine(jotMember, false);

        // Append the constructor
      SourceMethod constructor = SourceUtils.addConstructor(aClass, Modifier.PUBLIC);
      if (constructor != null) {


        SourceUtils.addDocComment(constructor, DACFormArb.getString(130));


      }

      // When the GenApplicationConstructor preference is "true" in any case, two more constructors
      // are added: one taking a JUApplication that delegates with execute true, and one also
      // taking the execute flag.
      if (PreferencesManager.getProperty("GenApplicationConstructor").equalsIgnoreCase("true") ) {
        constructor = SourceUtils.addConstructor(aClass, Modifier.PUBLIC);
        if (constructor != null) {
          SourceUtils.addDocComment(constructor,DACFormArb.getString(122));
          SourceUtils.addMethodParameter(constructor, "JUApplication", "appIn");
          SourceBlock codeBlock = constructor.getBlock();
          CodeGenUtil.appendCode(codeBlock, "this(appIn, true)");
        }


      constructor = SourceUtils.addConstructor(aClass, Modifier.PUBLIC);
      if (constructor != null) {
          SourceUtils.addDocComment(constructor,
                                    DACFormArb.getString(123));
          SourceUtils.addMethodParameter(constructor, "JUApplication", "appIn");
          SourceUtils.addMethodParameter(constructor, "boolean", "execute");
          SourceBlock code = constructor.getBlock();
          // A non-blank nested application module name adds it as a middle argument to the
          // generated JUPanelBinding constructor.
          if (nestedAppModuleName != null && !nestedAppModuleName.trim().equals(""))
             CodeGenUtil.appendCode(code,"panelBinding = new JUPanelBinding(\"" + name + "." + state.getDataDefinitionName()
                                    + "\", \"" + nestedAppModuleName + "\", this)");
          else
             CodeGenUtil.appendCode(code,"panelBinding = new JUPanelBinding(\"" + name + "." + state.getDataDefinitionName()
                                    + "\", this)");
          SourceFactory factory = SourceUtils.getFactory(code);
          SourceBlock tryBlock = factory.createBlock();
          SourceBlock ifBlock = factory.createBlock();
          // The generated constructor sets the application, runs jbInit, and refreshes the control
          // only when execute is true; exceptions are printed.
          SourceUtils.addIfStatement(tryBlock, "panelBinding != null", ifBlock);
          CodeGenUtil.appendCode(ifBlock,"panelBinding.setApplication(appIn)");
          SourceUtils.addMethodCallStatement(tryBlock, (String) null, "jbInit", (String[]) null);
          ifBlock = factory.createBlock();
          SourceUtils.addIfStatement(tryBlock, "execute", ifBlock);
          CodeGenUtil.appendCode(ifBlock,"panelBinding.refreshControl()");
          SourceBlock catchBlock = factory.createBlock();
          SourceUtils.addExpressionStatement(catchBlock,
                                             "ex.printStackTrace()");
          SourceUtils.addTryCatchStatement(code, tryBlock, "Exception", "ex", catchBlock);
      }
    }

      // jbInit is placed after the last constructor added, which is the no-arg one when the
      // preference is off.
      SourceMethod jbInit = SourceUtils.addMethod(aClass, "void", "jbInit",
                                                  Modifier.PUBLIC,
                                                  constructor,
                                                  false);

      if (jbInit != null)
      {

              SourceUtils.addThrows(jbInit, "java.lang.Exception");
              SourceUtils.addDocComment(jbInit,
                                 DACFormArb.getString(132));

              SourceBlock code = jbInit.getBlock();

              jotComment = DACFormArb.getString(112);
              SourceUtils.addLineComment(code, jotComment);

              SourceUtils.addLocalVariableDeclaration(code, "BindingContext", "_bctx", "panelBinding.getBindingContext()");
              // Each view panel is bound to the nested panel binding named after its form
              // definition without the package.
              CodeGenUtil.appendCode(code, "masterViewPanel.bindNestedContainer(panelBinding.findNestedPanelBinding(\"" + DACFormWizardAdapter.getFormDefNameWithoutPackage(state.getMasterJavaFile()) + "\"))");
              if (state.getFormType() == 1)
                  CodeGenUtil.appendCode(code, "detailViewPanel.bindNestedContainer(panelBinding.findNestedPanelBinding(\"" + DACFormWizardAdapter.getFormDefNameWithoutPackage(state.getDetailJavaFile()) + "\"))");

              CodeGenUtil.appendCode(code, "this.setLayout(panelLayout)");


             SourceUtils.addBlankLine(code);
             if (masterTableDetailForm) {
                 CodeGenUtil.appendCode(code, "masterViewPanel.setPreferredSize( new Dimension(300,150) )");
                 SourceUtils.addBlankLine(code);
             }
             // Placement: an attribute master goes into masterScroller at north for type 1 or
             // centre otherwise; a grid master is added directly, without a constraint in the
             // two-grid GridLayout, north for type 1 and centre otherwise.
             if (state.getMasterGen() instanceof AttributeCodeGen) {
                 CodeGenUtil.appendCode(code,
                                        "masterScroller.getViewport().add(masterViewPanel)");

                 if (state.getFormType() == 1)
                    CodeGenUtil.appendCode(code,
                                        "add(masterScroller, BorderLayout.NORTH)");
                  else
                    CodeGenUtil.appendCode(code,
                                        "add(masterScroller, BorderLayout.CENTER)");
             }
            else {
                if(state.getFormType() == 1) {

                    if(twoTableFields) {
                        CodeGenUtil.appendCode(code,
                                       "add(masterViewPanel)");
                    } else {
                        CodeGenUtil.appendCode(code,
                                       "add(masterViewPanel, BorderLayout.NORTH)");
                    }
                } else {
                    CodeGenUtil.appendCode(code,
                                       "add(masterViewPanel, BorderLayout.CENTER)");
                }
            }

            if (state.getFormType() == 1) {
             SourceUtils.addBlankLine(code);
             if (state.getDetailGen() instanceof AttributeCodeGen) {
                 CodeGenUtil.appendCode(code, "detailScroller.getViewport().add(detailViewPanel)");
                 CodeGenUtil.appendCode(code, "add(detailScroller, BorderLayout.CENTER)");
             }
             else
                if(twoTableFields) {
                    CodeGenUtil.appendCode(code,
                               "add(detailViewPanel)");
                } else {
                    CodeGenUtil.appendCode(code,
                               "add(detailViewPanel, BorderLayout.CENTER)");
                }
             }

             SourceUtils.addBlankLine(code);

             SourceMethod pbMeth = null;
             // Runnable panels get a main that sets the look and feel, creates the panel and emits
             // a test utility line for the data definition, and getPanelBinding is placed after
             // main.
             if (state.getPanelRunnable()) {
                SourceMethod mainMethod = SourceUtils.addMethod(aClass, "void",
                                        "main", Modifier.PUBLIC |
                                        Modifier.STATIC);
                 if (mainMethod != null) {
                     SourceUtils.addMethodParameter(mainMethod, "String []", "args");
                     SourceBlock mainBlk = mainMethod.getBlock();
                     SourceFactory factory = SourceUtils.getFactory(mainBlk);

                     CodeGenUtil.generateLookAndFeelCode(factory, mainBlk);
                     SourceUtils.addLocalVariableDeclaration(mainBlk, className, "panel",
                                                     "new "+className+"()");

                     CodeGenUtil.generateTestUtilLine(mainBlk, state.getDataDefinitionName());
                 }
                 pbMeth = SourceUtils.addMethod(aClass, "JUPanelBinding", "getPanelBinding",
                                                Modifier.PUBLIC,
                                                mainMethod,
                                                false);

             }
             else
                pbMeth = SourceUtils.addMethod(aClass, "JUPanelBinding", "getPanelBinding",
                                                Modifier.PUBLIC);

             SourceUtils.addBlankLine(code);
             SourceUtils.addDocComment(pbMeth,DACFormArb.getString(133));
             if (pbMeth != null) {
                SourceBlock pbmcode = pbMeth.getBlock();
                SourceUtils.addStatement(pbmcode, "return panelBinding;");
             }
             // Both binding methods are anchored after getPanelBinding.
             CodeGenUtil.addSetBindingContextMethod(aClass, pbMeth);
             CodeGenUtil.addBindNestedContainerMethod(aClass, pbMeth);
           }
        manager.commitTransaction(trans, new TransactionDescriptor(""));
    }
    catch (Exception e) {
        trans.abort();
    }
    return node;
  }

    /**
     * Generates a JInternalFrame subclass whose name is InternalFrame followed by the master class
     * name from index 5, such as PanelDeptView giving InternalFrameDeptView. A master class name
     * shorter than five characters makes substring throw. The constructor calls super(title, true,
     * false, true, true), making the frame resizable, maximizable and iconifiable but not
     * closable. The node is stored in the state, and the class name is returned even when the
     * transaction is aborted.
     */
    public static String generateClassForInternalFrame(final DACFormState state) {
        // Generates a JInternalFrame subclass whose constructor hosts the given panel
        JavaFile layoutJavaFile = state.getLayoutJavaFile();
        JavaFile internalFrameFile = new JavaFile("InternalFrame" + state.getMasterJavaFile().getClassName().substring(5),
                                                  layoutJavaFile.getPackageName(),
                                                  layoutJavaFile.getBasePath());
        URL url = internalFrameFile.getURL();
        String className = internalFrameFile.getClassName();
        String packageName = internalFrameFile.getPackageName();
        Project project = Ide.getActiveProject();
        JavaSourceNode node = null;
        node = (JavaSourceNode)JDevDT.createOrFindNode(project, url);

        JavaManager manager = JavaManager.getJavaManager(project);
        SourceFile srcFile = manager.getSourceFile(url);
        final SourceTransaction trans = srcFile.beginTransaction();
        try {
            SourceClass aClass = SourceUtils.addClass(srcFile, className,
                                                      Modifier.PUBLIC);

            SourceUtils.setSuperclass(aClass,"javax.swing.JInternalFrame");

            if (packageName != null) {
                 packageName = packageName.trim();
                 if (!packageName.equals("")) {

                     srcFile.setPackageName(packageName);
                 }
            }
            SourceBlock code = null;
            SourceMethod constIntern = SourceUtils.addConstructor(aClass,Modifier.PUBLIC);
            SourceUtils.addMethodParameter(constIntern, "String", "title");
            SourceUtils.addMethodParameter(constIntern, "javax.swing.JPanel", "panel");
            code = constIntern.getBlock();
            CodeGenUtil.appendCode(code,"super(title, true, false, true, true)");
            CodeGenUtil.appendCode(code,"this.getContentPane().setLayout( new java.awt.BorderLayout())");
            CodeGenUtil.appendCode(code,"this.getContentPane().add(panel, java.awt.BorderLayout.CENTER)");
            state.setInternalFrameNode(node);
            manager.commitTransaction(trans, new TransactionDescriptor(""));

        }
        catch(Exception e) {
            trans.abort();
            e.printStackTrace();
        }
        return className;
    }

    /**
     * The first data control is taken to be the state's data definition name.
     */
    static String getFirstDataControlName(final DACFormState state){
        return state.getDataDefinitionName();
    }

    /**
     * Returns the node for JCLoginDialog, reusing an existing file found on any project source
     * path root and generating the class only when none exists. The package comes from the state,
     * or from the frame file when the state has none. The generated class is a JPanel implementing
     * EnvInfoProvider that collects the user name and password and puts them into the connection
     * environment.
     */
    public static Element generateLoginDialog(final DACFormState state) {

        String packageName = state.getLoginDialogPackageName() == null ?
                             state.getFrameJavaFile().getPackageName() : state.getLoginDialogPackageName();
        Project project = Ide.getActiveProject();


         URL url= null;
        // Package app.view becomes app/view with the platform separator, so fileName is
        // app/view/JCLoginDialog.java.
        String packagename = packageName.replace('.', JavaFile._fileseparator);
        String fileName = new String(packagename + JavaFile._fileseparator + "JCLoginDialog" + ".java");

        Iterator iter = PathsConfiguration.getInstance(project).getProjectSourcePath().iterator();
        // The first root whose concatenated path exists wins; url is reset to null after each
        // miss, so it stays null when no root holds the file.
        while (iter.hasNext()) {
            url = URLFactory.newFileURL(((URL) iter.next()).getPath() + fileName);
            if (JDevDT.urlExists(url))
                break;
            url = null;
        }
        if (url != null) {
          return (JavaSourceNode)JDevDT.createOrFindNode(project, url);
        }

        JavaFile javaFile = new JavaFile
        (
              "JCLoginDialog",
              packageName,
              PathsConfiguration.getInstance(project).getProjectSourcePath());
        JavaSourceNode node = (JavaSourceNode)JDevDT.createOrFindNode(project, javaFile.getURL());
        JavaManager manager = JavaManager.getJavaManager(project);
        SourceFile srcFile = manager.getSourceFile(javaFile.getURL());

        final SourceTransaction trans = srcFile.beginTransaction();
        try {
             SourceClass aClass = SourceUtils.addClass(srcFile, "JCLoginDialog", Modifier.PUBLIC);
             SourceUtils.setSuperclass(aClass,"javax.swing.JPanel");
             SourceUtils.addSuperInterface(aClass, "EnvInfoProvider");

             srcFile.setPackageName(packageName);


             SourceUtils.addImport(srcFile, "java.util.Hashtable");
             SourceUtils.addImport(srcFile, "java.awt.BorderLayout");
             SourceUtils.addImport(srcFile, "java.awt.GridBagLayout");
             SourceUtils.addImport(srcFile, "java.awt.GridBagConstraints");
             SourceUtils.addImport(srcFile, "java.awt.Insets");
             SourceUtils.addImport(srcFile, "java.awt.Dimension");
             SourceUtils.addImport(srcFile, "javax.swing.JOptionPane");
             SourceUtils.addImport(srcFile, "javax.swing.JPanel");
             SourceUtils.addImport(srcFile, "javax.swing.JLabel");
             SourceUtils.addImport(srcFile, "javax.swing.JTextField");
             SourceUtils.addImport(srcFile, "javax.swing.JPasswordField");
             SourceUtils.addImport(srcFile, "javax.swing.JFrame");
             SourceUtils.addImport(srcFile, "oracle.jbo.client.Configuration");
             SourceUtils.addImport(srcFile, "oracle.jbo.common.ampool.EnvInfoProvider");
             SourceUtils.addImport(srcFile, "oracle.jbo.common.ampool.DefaultConnectionStrategy");
             SourceUtils.addImport(srcFile, "oracle.jbo.JboContext");
             SourceUtils.addImport(srcFile, "oracle.jbo.common.PropertyMetadata");
             SourceUtils.addImport(srcFile, "oracle.jbo.common.PropertyConstants");
             SourceUtils.addImport(srcFile, "oracle.jbo.common.JboEnvUtil");

             String jotComment = DACFormArb.getString(152);

             SourceElement jotMember  = CodeGenUtil.appendField(aClass, "BorderLayout", "outerLayout", null);
             SourceUtils.addLineComment(jotMember, true, jotComment);
             SourceUtils.addBlankLine(jotMember, false);


             jotComment = DACFormArb.getString(153);
             jotMember = CodeGenUtil.appendField(aClass, "JPanel", "inputPanel", null);
             SourceUtils.addLineComment(jotMember, true, jotComment);
             jotMember = CodeGenUtil.appendField(aClass, "GridBagLayout", "panelLayout", null);
             SourceUtils.addBlankLine(jotMember, false);


             jotComment = DACFormArb.getString(154);
             jotMember = CodeGenUtil.appendField(aClass, "JLabel", "labelUserName", null);
             SourceUtils.addLineComment(jotMember, true, jotComment);
             jotMember = CodeGenUtil.appendField(aClass, "JTextField", "mUserName", null);
             SourceUtils.addBlankLine(jotMember, false);

             jotComment = DACFormArb.getString(155);
             jotMember = CodeGenUtil.appendField(aClass, "JLabel", "labelPassword", null);
             SourceUtils.addLineComment(jotMember, true, jotComment);
             jotMember = CodeGenUtil.appendField(aClass, "JPasswordField", "mPassword", null);
             SourceUtils.addBlankLine(jotMember, false);

             jotComment = DACFormArb.getString(156);
             jotMember = CodeGenUtil.appendField(aClass, "JLabel", "mErrorMessage", null);
             SourceUtils.addLineComment(jotMember, true, jotComment);
             SourceUtils.addBlankLine(jotMember, false);

             jotComment = DACFormArb.getString(157);
             jotMember = CodeGenUtil.appendUninitField(aClass, "JFrame", "parent");
             SourceUtils.addLineComment(jotMember, true, jotComment);
             SourceUtils.addBlankLine(jotMember, false);

             jotComment = DACFormArb.getString(158);
             // Index 0 of options is the accepting choice, which popupDialog maps to true.
             jotMember = CodeGenUtil.appendField(aClass, "String []", "options", "{ \"" +
                                                 DACFormArb.getString(159)+ "\", \"" +
                                                 DACFormArb.getString(160) + "\" }");
             SourceUtils.addLineComment(jotMember, true, jotComment);
             SourceUtils.addBlankLine(jotMember, false);

             SourceMethod constructor = SourceUtils.addConstructor(aClass, Modifier.PUBLIC);
             SourceUtils.addDocComment(constructor, DACFormArb.getString(162));
             SourceBlock codeBlock = constructor.getBlock();
             // The no-arg constructor delegates with a null parent, so the option dialog then has
             // no owner frame.
             CodeGenUtil.appendCode(codeBlock, "this(null)");
             // Add a constructor taking a parent frame as an argument
             constructor = SourceUtils.addConstructor(aClass, Modifier.PUBLIC);
             SourceUtils.addMethodParameter(constructor,"JFrame","parent");
             SourceUtils.addDocComment(constructor, DACFormArb.getString(163));
             codeBlock = constructor.getBlock();
             CodeGenUtil.appendCode(codeBlock,"super()");
             CodeGenUtil.appendCode(codeBlock,"this.parent = parent");

             SourceFactory factory = SourceUtils.getFactory(codeBlock);
             SourceBlock tryBlock = factory.createBlock();
             CodeGenUtil.appendCode(tryBlock, "jbInit()");

             SourceBlock catchBlock = factory.createBlock();
             SourceUtils.addExpressionStatement(catchBlock,
                                                "e.printStackTrace()");
             SourceUtils.addTryCatchStatement(codeBlock, tryBlock, "Exception", "e", catchBlock);

             // Add the method to get the preferred size of this panel
             SourceMethod prefSize = SourceUtils.addMethod(aClass, "Dimension", "getPreferredSize",
                                                Modifier.PUBLIC ,constructor,false);
             codeBlock = prefSize.getBlock();
             // The preferred size is fixed at 250x110, and the minimum size returns the same
             // value.
             SourceUtils.addStatement(codeBlock, "return new Dimension(250, 110);");

             // Add the method to get the minimum size of this panel
             SourceMethod minSize = SourceUtils.addMethod(aClass, "Dimension", "getMinimumSize",
                                                Modifier.PUBLIC);
             codeBlock = minSize.getBlock();
             SourceUtils.addStatement(codeBlock, "return getPreferredSize();");


             SourceMethod jbInit = SourceUtils.addMethod(aClass, "void", "jbInit",
                                                         Modifier.PUBLIC,
                                                         minSize,
                                                         false);
             SourceUtils.addDocComment(jbInit, DACFormArb.getString(132));
             codeBlock = jbInit.getBlock();

             CodeGenUtil.appendCode(codeBlock, "setLayout(outerLayout)");
             CodeGenUtil.addBlankLine(jbInit);

             jotComment = DACFormArb.getString(112);
             SourceElement jb = CodeGenUtil.appendCode(codeBlock, "inputPanel.setLayout(panelLayout)");
             SourceUtils.addLineComment(jb, true, jotComment);
             CodeGenUtil.addBlankLine(jbInit);

             jotComment = DACFormArb.getString(164);
             // Labels sit in grid column 0 and text fields in column 1, rows 0 and 1; the ipadx of
             // 165 widens the fields.
             jb = CodeGenUtil.appendCode(codeBlock,"inputPanel.add(labelUserName, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 1, 1))");
             SourceUtils.addLineComment(jb, true, jotComment);
             CodeGenUtil.appendCode(codeBlock,"inputPanel.add(mUserName, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 165, 1))");
             CodeGenUtil.appendCode(codeBlock,"labelUserName.setLabelFor(mUserName)");
             CodeGenUtil.appendCode(codeBlock,"mUserName.setToolTipText(\"" + DACFormArb.getString(176) + "\")");
             CodeGenUtil.appendCode(codeBlock," labelUserName.setText(\"" + DACFormArb.getString(177) + "\")");
             SourceUtils.addBlankLine(codeBlock);

             jotComment = DACFormArb.getString(165);
             jb = CodeGenUtil.appendCode(codeBlock,"inputPanel.add(labelPassword, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 1, 1))");
             SourceUtils.addLineComment(jb, true, jotComment);
             CodeGenUtil.appendCode(codeBlock,"inputPanel.add(mPassword, new GridBagConstraints(1, 1, 500, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 165, 1))");
             CodeGenUtil.appendCode(codeBlock,"labelPassword.setLabelFor(mPassword)");
             CodeGenUtil.appendCode(codeBlock,"mPassword.setToolTipText(\"" + DACFormArb.getString(178) + "\")");
             CodeGenUtil.appendCode(codeBlock,"labelPassword.setText(\"" + DACFormArb.getString(179) + "\")");
             SourceUtils.addBlankLine(codeBlock);
             jotComment = DACFormArb.getString(166);
             CodeGenUtil.addBlankLine(jbInit);
             jb = CodeGenUtil.appendCode(codeBlock,"this.add(inputPanel, BorderLayout.CENTER)");
             SourceUtils.addLineComment(jb, true, jotComment);
             CodeGenUtil.appendCode(codeBlock,"this.add(mErrorMessage, BorderLayout.SOUTH)");

             // The generated popupDialog shows this panel in an option dialog and returns true
             // only for result 0; any other index, including CLOSED_OPTION, returns false.
             SourceMethod popupDialog = SourceUtils.addMethod(aClass, "boolean", "popupDialog",
                                                         Modifier.PUBLIC,
                                                         jbInit,
                                                         false);

             codeBlock = popupDialog.getBlock();
             SourceUtils.addLocalVariableDeclaration(codeBlock, "int", "result",
                                                     "JOptionPane.showOptionDialog( parent, this, \"" + DACFormArb.getString(180) + "\", JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0])");
             SourceUtils.addBlankLine(codeBlock);
             SourceBlock switchBlock = factory.createBlock();
             SourceUtils.addSwitchStatement(codeBlock, "result", switchBlock);
             SourceUtils.addSwitchCaseLabel(switchBlock, "0");
             SourceUtils.addStatement(switchBlock, "return true;");
             SourceUtils.addSwitchCaseLabel(switchBlock, null);
             SourceUtils.addStatement(switchBlock, "return false;");

             // modifyInitialContext takes an Object and its generated body is empty.
             SourceMethod modifyM = SourceUtils.addMethod(aClass, "void", "modifyInitialContext",
                                                         Modifier.PUBLIC,
                                                         popupDialog,
                                                         false);
             SourceUtils.addMethodParameter(modifyM,"Object","initialContext");


             SourceMethod getInfoM = SourceUtils.addMethod(aClass, "Object", "getInfo",
                                                         Modifier.PUBLIC,
                                                         modifyM,
                                                         false);

             SourceUtils.addMethodParameter(getInfoM,"String","info");
             SourceUtils.addMethodParameter(getInfoM,"Object","connEnvironment");

             // Generated getInfo: it reads the connection's last exception and shows or clears the
             // error message, returns null at once when the environment does not require
             // authentication, and takes the user name and password from the environment. It fills
             // any empty value from the fields, and shows the dialog when a value is still empty
             // or a previous attempt failed. For example, principal user1 with no password and an
             // empty password field shows the dialog; cancelling it throws
             // IllegalArgumentException. The results are stored back and null is returned.
             codeBlock = getInfoM.getBlock();

             SourceUtils.addLocalVariableDeclaration(codeBlock, "RuntimeException", "exc",
                                                     "((RuntimeException)((Hashtable)connEnvironment).get(DefaultConnectionStrategy.LAST_EXCEPTION))");
             SourceBlock ifBlock = factory.createBlock();
             CodeGenUtil.appendCode(ifBlock, "mErrorMessage.setText(\"\")");
             SourceBlock elseBlock = factory.createBlock();
             CodeGenUtil.appendCode(elseBlock, "mErrorMessage.setText(\"" + DACFormArb.getString(181) + "\")");
             SourceUtils.addIfElseStatement(codeBlock, "exc == null", ifBlock, elseBlock);
             SourceUtils.addBlankLine(codeBlock);


             ifBlock = factory.createBlock();
             SourceUtils.addStatement(ifBlock, "return null;");
             SourceUtils.addIfStatement(codeBlock, "!JboEnvUtil.isAuthenticateUser((Hashtable)connEnvironment)",
                                        ifBlock);
             SourceUtils.addBlankLine(codeBlock);

             // The block fetched again is the same method body, so the statements that follow
             // continue after the authentication check.
             codeBlock = getInfoM.getBlock();
             SourceUtils.addBlankLine(codeBlock);
             SourceUtils.addLocalVariableDeclaration(codeBlock, "String", "username",
                                                     "(String) ((Hashtable) connEnvironment).get(JboContext.SECURITY_PRINCIPAL)");
             SourceUtils.addLocalVariableDeclaration(codeBlock, "String", "password",
                                                     "(String) ((Hashtable) connEnvironment).get(JboContext.SECURITY_CREDENTIALS)");

             SourceUtils.addBlankLine(codeBlock);
             SourceUtils.addLocalVariableDeclaration(codeBlock, "boolean", "isUsernameEmpty",
                                                     "((username == null) || (username.length() <= 0))");
             SourceUtils.addLocalVariableDeclaration(codeBlock, "boolean", "isPasswordEmpty",
                                                     "((password == null) || (password.length() <= 0))");

             SourceUtils.addBlankLine(codeBlock);



              ifBlock = factory.createBlock();
              CodeGenUtil.appendCode(ifBlock, "username = new String(mUserName.getText()).trim()");

              CodeGenUtil.appendCode(ifBlock, "isUsernameEmpty = ((username == null) || (username.length() <= 0))");

             SourceUtils.addIfStatement(codeBlock, "isUsernameEmpty", ifBlock);
             SourceUtils.addBlankLine(codeBlock);


             ifBlock = factory.createBlock();

             CodeGenUtil.appendCode(ifBlock, "password = new String(mPassword.getPassword()).trim()");

             CodeGenUtil.appendCode(ifBlock, "isPasswordEmpty = ((password == null) || (password.length() <= 0))");


             SourceUtils.addIfStatement(codeBlock, "isPasswordEmpty", ifBlock);
             SourceUtils.addBlankLine(codeBlock);


             ifBlock = factory.createBlock();
             SourceBlock innerIf = factory.createBlock();
             SourceUtils.addStatement(innerIf, "throw new IllegalArgumentException(\"" + DACFormArb.getString(167) + "\");");
             // Cancelling the dialog aborts the connection attempt with IllegalArgumentException
             // instead of storing empty credentials.
             SourceUtils.addIfStatement(ifBlock, "!popupDialog()", innerIf);
             // When the dialog was shown, the values come from the dialog fields, trimmed.
             CodeGenUtil.appendCode(ifBlock, "username = mUserName.getText().trim()");
             CodeGenUtil.appendCode(ifBlock, "password = new String(mPassword.getPassword()).trim()");
             // A previous exception forces the dialog even when both values are present, so a
             // rejected login is always asked for again.
             SourceUtils.addIfStatement(codeBlock, "isUsernameEmpty || isPasswordEmpty || exc != null", ifBlock);

             // The stored values are the environment's own, or those read from the fields.
             CodeGenUtil.appendCode(codeBlock, "((Hashtable)connEnvironment).put(JboContext.SECURITY_PRINCIPAL, username)");
             CodeGenUtil.appendCode(codeBlock, "((Hashtable)connEnvironment).put(JboContext.SECURITY_CREDENTIALS, password)");
             SourceUtils.addStatement(codeBlock, "return null;");

             SourceMethod numofRetM = SourceUtils.addMethod(aClass, "int", "getNumOfRetries",
                                                         Modifier.PUBLIC,
                                                         getInfoM,
                                                         false);
             codeBlock = numofRetM.getBlock();
             // The generated retry count is fixed at 5.
             SourceUtils.addStatement(codeBlock, "return 5;");
            //Commit all the changes
             manager.commitTransaction(trans, new TransactionDescriptor(""));
       }
        catch(Exception e)
        {
            e.printStackTrace();
            trans.abort();
        }
        return node;
     }

    /**
     * Builds a dotted package-and-class name: the frame file for implementation 1, the layout file
     * for form type 1, and the master file otherwise; package app.view and class DeptFrame give
     * app.view.DeptFrame.
     */
    private static String getPageDefName(DACFormState state) {

        JavaFile javafile = null;
        StringBuffer sbuf = null;


        if(state.getFormImplementation() == 1) {
            javafile = state.getFrameJavaFile();
        } else if(state.getFormType() == 1){
            javafile = state.getLayoutJavaFile();
        } else {

         javafile = state.getMasterJavaFile();
        }

        sbuf = new StringBuffer(javafile.getPackageName());
        sbuf.append(".");
        sbuf.append(javafile.getClassName());

        return sbuf.toString();
    }
}
