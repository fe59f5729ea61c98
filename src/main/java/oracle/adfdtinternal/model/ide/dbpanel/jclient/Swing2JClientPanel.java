package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.List;
import java.util.StringTokenizer;

import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceHasBlock;
import oracle.javatools.parser.java.v2.model.SourceLocalVariable;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.SourceTypeReference;
import oracle.javatools.parser.java.v2.model.SourceVariableDeclaration;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.statement.SourceBlockStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceCompoundStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceExpressionStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceIfStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceTryStatement;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jclient.configurers.JClientProject;
import oracle.jbo.dt.jclient.templategen.CodeGenUtil;
import oracle.jdeveloper.cmt.CmtComponent;
import oracle.jdeveloper.cmt.CmtComponentManager;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtComponents;
import oracle.jdeveloper.engine.MethodInfo;
import oracle.jdeveloper.java.util.SourceUtils;

/**
 * This class does generation of JClient specific constructs
 * to the java source file after it is converted from swing
 * panel to JClient panel.
 */

class Swing2JClientPanel
{

  private static final String FORM_MODEL_SUFFIX    = "PageDef";     //NOT I18N

  public Swing2JClientPanel()
  {
  }

  /**
   * Converts a Swing panel to JClient panel. It takes a SOurceFile, looks up its
   * CmtComponent and does the conversion.
   */
  void convert2JClientPanel(Project project, SourceFile jotfile)
  {
    CmtComponents cmtcomps = CmtComponentManager.getCmtComponents(project);
    CmtComponent cmtcomp = cmtcomps.getComponent(jotfile);
    convert2JClientPanel( project, cmtcomp);
  }

   /**
   * Converts a Swing panel to JClient panel. It takes a CmtComponent and does the conversion.
   */
  void convert2JClientPanel(Project project, CmtComponent cmtcomp)
  {
    // I get the SourceClass.
    SourceClass jotclass = (SourceClass)cmtcomp.getType();

    // convert imports
    generateJClientImports((SourceFile)cmtcomp.getFile());

    // makes the Jpanel implement the JUPanel Interface.
    generateJUPanelInterface(jotclass);

    // generate panel binding declaration
    if (cmtcomp instanceof CmtComponentSource) {
      // A source-backed component registers the field as a subcomponent, so it stays known to the
      // component model; otherwise the field is written straight into the class.
      generatePanelBindingDeclaration(project, (CmtComponentSource) cmtcomp, jotclass);
    } else {
      // Without component source, the field is added as plain code using the short type name,
      // which relies on the jui import added earlier.
      generatePanelBindingDeclaration(project, jotclass);
    }


    // now generate the JUPanel implementatn methods. (getPanelBinding(), setBindingContext)
    generateJUPanelImpl(jotclass);

    // generate invocation code for jdialog.
    generateJDialogInvocationCode(jotclass, project);
  }

  /**
   * Method to generate the JUPanel interface for the class
   */
  void generateJUPanelInterface(SourceClass jotclass)
  {
    SourceUtils.addSuperInterface(jotclass,
                                  "oracle.jbo.uicli.controls.JUPanel"); //NOT I18N

  }

  /**
   * Method to generate the imports needed for JClient on the class
   */
  void generateJClientImports(SourceFile jf)
  {
    // I have to add an import to the import list
    // if it is already not there in the list.
    SourceUtils.addImport(jf, "oracle.jbo.uicli.jui.*"); //NOT I18N
    SourceUtils.addImport(jf, "oracle.jbo.uicli.binding.*"); //NOT I18N

    SourceUtils.addImport(jf, "oracle.jbo.uicli.controls.*"); //NOT I18N

    SourceUtils.addImport(jf, "oracle.adf.model.*"); //NOT I18N

    SourceUtils.addImport(jf, "oracle.adf.model.binding.*"); //NOT I18N


  }

  /**
   * Generate the panel binding member field for the defination used by the Panel
   */
  void generatePanelBindingDeclaration(Project project, CmtComponentSource componentSource, SourceClass jotclass)
  {

    String type = "oracle.jbo.uicli.jui.JUPanelBinding";
    StringBuffer sbuf = new StringBuffer();

    sbuf.append("new JUPanelBinding(\"");
    sbuf.append(getPanelBindingParamName(project, jotclass));
    sbuf.append("\")");
    componentSource.addSubcomponent(type, "panelBinding", sbuf.toString(), Modifier.PRIVATE);
  }


  /**
   * Generate the panel binding member field for the defination used by the Panel
   */
  void generatePanelBindingDeclaration(Project project, SourceClass jotclass)
  {

    StringBuffer sbuf = new StringBuffer();

    sbuf.append("new JUPanelBinding(\"");
    sbuf.append(getPanelBindingParamName(project, jotclass));
    sbuf.append("\")");
    CodeGenUtil.appendField(jotclass, "JUPanelBinding", "panelBinding",
                            sbuf.toString());

  }

  /**
   * Get the param name for the panel binding
   * Example the param name for a dc panel could be eg. pgDef.getId()
   */
  private String getPanelBindingParamName(Project project, SourceClass jotclass)
  {
    // create a new pagedef for the panel

    // get the URL for the container class

    URL docURL = ((SourceFile) jotclass.getOwningSourceFile()).getURL();

    String packageName = jotclass.getPackageName();
    // Each call creates a new empty page definition for the panel's package, and its id becomes
    // the argument to the JUPanelBinding constructor.
    PageDefinitionUsage pageDef = JClientUtil.generateEmptyPageDef(project, docURL, packageName);

    return pageDef.getId();
  }

  /**
   * Create the getter, setter methods for panel binding and setBindingCtx.
   *
   */
  void generateJUPanelImpl(SourceClass jotclass)
  {
    // The getter must be created first because setBindingContext, bindNestedContainer and the
    // global variables are placed relative to the method it returns.
    SourceMethod pbm = generateGetPanelBindingMethod(jotclass);

    generateSetPanelBindingMethod(jotclass);
    // the previous call is a NOP.

    generateSetBindingContextMethod(jotclass, pbm);

    // add the bindNestedContainer method
    CodeGenUtil.addBindNestedContainerMethod(jotclass, pbm);

    // create global variables.
    CodeGenUtil.registerProjectGlobalVariables(jotclass, pbm);

    // comment "jbInit()" code from short hand
    commentjbInitCallFromConstructor(jotclass);

  }

  /**
   * Generates construct to call a dialog using a binding context.
   * ex:<code>
   *
   * public static void showJDialogUsingBindingContext(BindingContext bindCtx, Frame frame, String title, boolean model)
   {
     try
     {
       final JPlantFrame dialog = new JPlantFrame(frame, title, model  );
       dialog.setBindingContext(bindCtx);
       dialog.addWindowListener( new WindowAdapter()
         {
                public void windowClosing(WindowEvent e)
                {
                  dialog.getPanelBinding().release(DCDataControl.REL_VIEW_REFS);
                }
          });//addWindowListener

       dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

       //Center the window
       Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
       Dimension dialogSize = dialog.getSize();
       if (dialogSize.height > screenSize.height) dialogSize.height = screenSize.height;
       if (dialogSize.width > screenSize.width) dialogSize.width = screenSize.width;
       dialog.setLocation((screenSize.width - dialogSize.width) / 2, (screenSize.height - dialogSize.height) / 2);

       dialog.setVisible(true);
     }//try
     catch( Exception exemp)
     {
        exemp.printStackTrace();
     }
   }
   * </code>
   * If the source code for a method with the said name and signature already
   * exist then we wil not proceed.
   */
  void generateJDialogInvocationCode(SourceClass sourceClass, Project project)
  {
    // Dialog invocation code is only produced for classes the checker treats as Swing dialogs;
    // panels get no static launcher.
    if( JClientPanelChecker.isSwingDialog(sourceClass, project) )
    {
     createDialogInvocationCode(sourceClass);
    }
  }

  /**
   * Comments out the "jbInit()" calls in all constructors of the class.
   */
  void commentjbInitCallFromConstructor(SourceClass sourceClass)
  {
    List list = sourceClass.getSourceConstructors();
    for (int i = 0; i < list.size(); i++)
    {
      SourceMethod method = (SourceMethod) list.get(i);
      commentJbInitCode(method);
    }
  }

  private void commentJbInitCode(SourceMethod method)
  {
    SourceBlock block = method.getBlock();
    // Constructors without a body, as in an abstract or interface source form, have nothing to
    // comment out.
    if (block == null)
    {
      return;
    }
    SourceFactory factory = SourceUtils.getFactory(block);
    SourceFile sf = block.getOwningSourceFile();
    commentJbInitFromBlock(block, factory, sf);
  }

  /**
   * Walks the statements of the block, descending into the blocks of compound
   * statements, and comments out every "jbInit()" call found.
   */
  private void commentJbInitFromBlock(SourceBlock block, SourceFactory factory, SourceFile sf)
  {
    List elems = block.getCodeElements();
    if (elems != null)
    {
      for (int i = 0; i < elems.size(); i++)
      {
        Object obj = elems.get(i);
        // Compound statements such as try or if are not plain calls, so their nested blocks are
        // searched recursively; direct statement children are checked in place.
        if (obj instanceof SourceCompoundStatement)
        {
          SourceElement element = (SourceElement) obj;
          List children = element.getChildren();
          for (int k = 0; k < children.size(); k++)
          {
            Object elementObject = children.get(k);
            if (elementObject instanceof SourceHasBlock)
            {
              SourceBlock innerBlock = ((SourceHasBlock) elementObject).getBlock();
              if (innerBlock != null)
              {
                commentJbInitFromBlock(innerBlock, factory, sf);
              }
            }
            else if (elementObject instanceof SourceStatement)
            {
              // A statement that is a direct child of a compound statement, without its own block,
              // is checked here.
              processSourceStatement((SourceStatement) elementObject, factory);
            }
          }
        }
        else if (obj instanceof SourceStatement)
        {
          processSourceStatement((SourceStatement) obj, factory);
        }
      }
    }
  }

  private void processSourceStatement(SourceStatement stm, SourceFactory factory)
  {
    String exprString = stm.getText();
    if (isJbInitCall(exprString))
    {
      // The call is kept as a line comment rather than removed, so the constructor text still
      // shows where jbInit() was; setBindingContext() calls jbInit() itself once the binding is
      // set up.
      exprString = "//" + exprString;
      SourceStatement newStmt = factory.createStatement(exprString);
      stm.replaceSelf(newStmt);
    }
  }

  private boolean isJbInitCall(String methodCall)
  {
    if (methodCall == null)
    {
      return false;
    }
    String exprStringWithoutSpace = removeSpaces(methodCall);
    // Both forms are accepted so a call written with or without its semicolon matches, since
    // statement text may include the terminator; any other text, such as "this.jbInit();" or a
    // call with arguments, is left alone.
    return exprStringWithoutSpace.equals("jbInit()") || exprStringWithoutSpace.equals("jbInit();");  //NOT I18N
  }

  private String removeSpaces(String s)
  {
    // Only the space character is a delimiter, so tabs or line breaks inside the call keep it from
    // matching; for example "jbInit ( ) ;" becomes "jbInit();" but "jbInit(\t);" does not change.
    StringTokenizer st = new StringTokenizer(s, " ");
    String t = "";
    while (st.hasMoreElements())
    {
      t = t + st.nextElement();
    }
    return t;
  }

  /**
   * Create method to call a dialog using binding context
   */
  void createDialogInvocationCode(SourceClass sourceClass)
  {
    SourceMethod srcMethod = SourceUtils.addMethod(sourceClass,
                                                          "void", "showJDialogUsingBindingContext",  //NOT I18N
                                                          Modifier.PUBLIC | Modifier.STATIC);
    // addMethod returns null when the method already exists, and in that case nothing is generated
    // a second time.
    if(srcMethod != null)
    {
      SourceBlock block = srcMethod.getBlock();
      SourceFile sf = block.getOwningSourceFile();
      SourceFactory factory = SourceUtils.getFactory(block);
      // the import list.
      String importsString = "java.awt.Frame;java.awt.event.WindowAdapter;java.awt.event.WindowEvent;java.awt.Dimension;java.awt.Toolkit"; //NOT I18N
      CodeGenUtil.addImportsFromString(sf,importsString);

      // method parameters.
      SourceUtils.addMethodParameter(srcMethod,"BindingContext","bindCtx");  //NOT I18N
      SourceUtils.addMethodParameter(srcMethod,"Frame","frame");     //NOT I18N
      SourceUtils.addMethodParameter(srcMethod,"String","title");    //NOT I18N
      SourceUtils.addMethodParameter(srcMethod,"boolean","model");     //NOT I18N



      // create the main try catch block.
       SourceBlock tryBlock = factory.createBlock();

       // The local is final so the anonymous WindowAdapter below can refer to it.
       SourceVariableDeclaration vDecl = SourceUtils.addLocalVariableDeclaration(tryBlock,sourceClass.getName(),"dialog","new "+sourceClass.getName()+"(frame, title, model )");  //NOT I18N
       vDecl.setModifiers(Modifier.FINAL);

       CodeGenUtil.appendCode(tryBlock,"dialog.setBindingContext(bindCtx)");  //NOT I18N
       // Closing the window releases the panel binding's view references so the data control does
       // not keep them once the dialog is gone.
       CodeGenUtil.appendCode( tryBlock,"dialog.addWindowListener(new WindowAdapter(){\n\t\tpublic void windowClosing(WindowEvent e)\n\t\t{\n\t\t\tdialog.getPanelBinding().release(DCDataControl.REL_VIEW_REFS);\n\t\t}\n\t\t})");  //NOT I18N
       CodeGenUtil.appendCode(tryBlock,"dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE)");    //NOT I18N

       SourceUtils.addLocalVariableDeclaration(tryBlock, "Dimension", "screenSize", "Toolkit.getDefaultToolkit().getScreenSize()");  //NOT I18N
       SourceUtils.addLocalVariableDeclaration(tryBlock, "Dimension", "dialogSize", "dialog.getSize()");  //NOT I18N

       SourceBlock ifBlock = factory.createBlock();
       CodeGenUtil.appendCode(ifBlock, "dialogSize.height = screenSize.height");  //NOT I18N
       // The dialog size is clamped to the screen before centering so the offset is never
       // negative; for example, a 1200 wide dialog on a 1024 wide screen gets width 1024 and x 0.
       SourceUtils.addIfStatement(tryBlock, "dialogSize.height > screenSize.height", ifBlock);

       ifBlock = factory.createBlock();
       CodeGenUtil.appendCode(ifBlock, "dialogSize.width = screenSize.width");  //NOT I18N
       SourceUtils.addIfStatement(tryBlock, "dialogSize.width > screenSize.width", ifBlock);

       // Centering uses integer division; for a 1024x768 screen and a 400x300 dialog, the location
       // is (312, 234).
       CodeGenUtil.appendCode(tryBlock, "dialog.setLocation((screenSize.width - dialogSize.width)/2, (screenSize.height - dialogSize.height)/2)"); //NOT I18N



        // Visibility is set last, after the binding, close handling and location are in place.
        CodeGenUtil.appendCode(tryBlock, "dialog.setVisible(true)");  //NOT I18N

       // create the catch block.
       SourceBlock catchBlock = factory.createBlock();
       CodeGenUtil.appendCode(catchBlock,"exemp.printStackTrace()");    //NOT I18N

       // no finally code.

       // append the try catch to the statement block.
       SourceUtils.addTryCatchStatement(block, tryBlock,
                                                "Exception", "exemp", catchBlock);  //NOT I18N
    }
  }

  /**
   * Generates the "getPanelBinding()" method.
   * <pre>
   * public JUPanelBinding getPanelBinding()
   * {
   *   return panelBinding;
   * }
   * </pre>
   * The generated method is returned.
   */
  SourceMethod generateGetPanelBindingMethod(SourceClass jotclass)
  {
    SourceFile jotfile = (SourceFile) jotclass.getOwningSourceFile();

    // This object has all info about my method.
    MethodInfo mi = new MethodInfo("oracle.jbo.uicli.jui.JUPanelBinding",        //NOT I18N
                             "getPanelBinding", Modifier.PUBLIC);                //NOT I18N

    // creates a JOT representation of the method given the methodinfo object.
    SourceMethod method = mi.createSourceMethod(jotfile, false);


    // get the code block of the method.
    SourceBlock codeblock = method.getBlock();

    // get the code block cuz I want to add statements to the block.
    java.util.List list = codeblock.getCodeElements();

    // get the factory to create statement0s
    SourceFactory factory = jotfile.getFactory();

    SourceStatement ret = factory.createStatement("return panelBinding;"); //NOT I18N

    // Adding to the code element list inserts the statement into the method body directly.
    list.add(ret); // adds the return statement.

    // adds a method to a class.
    jotclass.getSourceMethods().add(method);

    return method;
  }

  /**
   * this method no longer exists.
   */
  void generateSetPanelBindingMethod(SourceClass jotclass)
  {

  }

  /**
   * Generates the "setBindingContext()" method.
   * <pre>
   * public void setBindingContext(BindingContext bindCtx)
   * {
   *   if(panelBinding.getPanel() == null)
   *   {
   *     panelBinding = panelBinding.setup(bindCtx, this);
   *     panelBinding.refreshControl();
   *   }
   *   try
   *   {
   *     jbInit();
   *     panelBinding.refreshControl();
   *   }
   *   catch (Exception ex)
   *   {
   *     panelBinding.reportException(ex);
   *   }
   * }
   * </pre>
   * the input parameter "afterThis" represents the method we have created
   * previously.
   */
  SourceMethod generateSetBindingContextMethod(SourceClass jotclass, SourceMethod afterThis)
  {

    // I get the JOT representation of my java source file.
    SourceFile jotfile = (SourceFile)jotclass.getOwningSourceFile();

    // create the method
    // This object has all info about my method you wanna add.
    MethodInfo mi = new MethodInfo("void",     //NOT I18N
                                   "setBindingContext", Modifier.PUBLIC);  //NOT I18N

    //adds the single parameter to my method
    mi.addParameter("oracle.adf.model.BindingContext", "bindCtx");  //NOT I18N

    // creates a JOT representation of the method given the methodinfo object.
    SourceMethod method = mi.createSourceMethod(jotfile, false);


    // list of methods for the class in the jot form.
    java.util.List methods = jotclass.getSourceMethods();

    // I want to add the method at a position after getpanelBinding.
    int index = methods.indexOf(afterThis);  // position of the after method.
    // The new method goes right after getPanelBinding(); if afterThis is not in the list, indexOf
    // gives -1 and the method is inserted at the front.
    index++;
    methods.add(index, method);

    // get the method body
    SourceBlock methodBlock = method.getBlock();


    // get the statements for the method
    java.util.List elems = methodBlock.getCodeElements();

    // get the factory to create statements.
    SourceFactory factory = jotfile.getFactory();

    // 1. if(panelBinding.getPanel() == null)
    SourceExpression condition = factory.createExpression("panelBinding.getPanel() == null"); //NOT INT
    SourceBlock ifBlock = factory.createBlock();
    SourceBlockStatement ifBlockStmt = factory.createBlockStatement(ifBlock);
    // The setup runs only while the binding has no panel, so a repeated setBindingContext call
    // does not set it up again.
    SourceIfStatement ifStmt = factory.createIfStatement(condition, ifBlockStmt);
    elems.add(ifStmt);

    // Creating code for if block
    appendCode(ifBlock, "panelBinding = panelBinding.setup(bindCtx, this)");  //NOT I18N
    // 2. appending code into the if block.
    appendCode(ifBlock, "panelBinding.refreshControl()");  //NOT I18N

    //    2.1 Creating code for try block.
    SourceBlock tryBlock = factory.createBlock();
    SourceBlockStatement tryBlockStmt = factory.createBlockStatement(tryBlock);

    //    2.2 Creating code for catch block.
    SourceTypeReference type = factory.createType("java.lang.Exception");
    SourceLocalVariable var = factory.createLocalVariable(type, "ex");  //NOT I18N
    SourceBlock catchBlock = factory.createBlock();
    SourceBlockStatement catchBlockStmt = factory.createBlockStatement(catchBlock);

    //    2.3 Creating try catch statement
    SourceTryStatement tryStmt = factory.createTryCatchStatement(tryBlockStmt, var, catchBlockStmt);
    // The try statement follows the if, so jbInit() runs after setup and on every call, and any
    // exception is reported through the panel binding.
    elems.add(tryStmt);
    // 3. appending code into the try block.
    appendCode(tryBlock, "jbInit()");  //NOT I18N
    appendCode(tryBlock, "panelBinding.refreshControl()");  //NOT I18N
    // 4. appending code into the catch block.
    appendCode(catchBlock, "panelBinding.reportException(ex)");  //NOT I18N

    return method;
  }

  /**
   * Appends an expression statement built from the given code to the block.
   */
  SourceElement appendCode(SourceBlock codeBlock, String code)
  {
    SourceFile jotfile = (SourceFile)codeBlock.getOwningSourceFile();
    SourceFactory factory = jotfile.getFactory();
    java.util.List elems = (java.util.List)codeBlock.getCodeElements();
    SourceExpression expr = factory.createExpression(code);
    SourceExpressionStatement statement = factory.createExpressionStatement(expr);
    elems.add(statement);
    return statement;
  }


  /**
   * This is the code used to invoke the JClient Configurer.
   */
  void invokeJClientConfigurer(Context ctx)
  {
    BaseWizardState state = new BaseWizardState(ctx);
    JClientProject configurer = new JClientProject();
    configurer.configureProject(state, ctx.getProject());
  }

}
