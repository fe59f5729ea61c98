/*
 * Reacts to a component being added in the visual UI designer. When the first added object is a
 * live JUPanel, it asks the user in a modal option dialog whether to embed the panel or show it in
 * a dialog. Two cases skip the prompt: JClientPanels without a setBindingContext(BindingContext)
 * method, and shuttle panels. For dialog display it either adds a JButton whose handler opens the
 * dialog, or adds a public invokeDialogWith<name> method; both paths strip the panel's jbInit
 * statements, edit source inside a source transaction, and take the panel out of its live
 * container. Choosing embed leaves the drop unchanged.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.SourceVariableDeclaration;
import oracle.javatools.parser.java.v2.model.statement.SourceStatement;
import oracle.javatools.parser.java.v2.write.SourceSavepoint;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jbo.dt.jclient.templategen.CodeGenUtil;
import oracle.jbo.uicli.controls.JClientPanel;
import oracle.jbo.uicli.controls.JUPanel;
import oracle.jbo.uicli.controls.JUShuttlePanel;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtEvent;
import oracle.jdeveloper.cmt.CmtEventState;
import oracle.jdeveloper.cmt.CmtModelNode;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.java.TransactionDescriptor;
import oracle.jdeveloper.java.util.SourceUtils;
import oracle.jdevimpl.uieditor.uicanvas.ModelNode;

/**
 * this class processes the JUPanel drop. 
 * accordingly they ether embed the panel in the desired container or
 * generate a JDialog which contains the dropped JUPanel.
 */
public class JUPanelDropHandler{
    /**
     * Creates a new JUPanelDropHandler object.
     */
    public JUPanelDropHandler(){
        super();
    }

    /**
     * Creates a fresh JEWTDialog on each call, parented and titled as given, with the OK button
     * enabled from the start.
     */
    private JEWTDialog findOrCreateEditDialog(Component parent ,String title) {
        JEWTDialog mDlg = JEWTDialog.createDialog(parent ,title ,5);
        mDlg.setOKButtonEnabled(true); 
        return mDlg;
    }
   
   /**
    * the entry point for this class, called after a JUPanel drop
    */
    public void processJUPanelDrop(Object observed, UpdateMessage change) {
        // Each check below inspects only the first object in the change's added list.
        if (!isJUPanelDropped(change)) return;
        //do not show any dialog if a JClinetPanel without setBindingContext
        //method is dropped
        if (isJClientPanelWithoutsetBindingContextCall(change)) return;
        //do not show any dialog if JUShuttlePanel is dropped
        if (isJUShuttlePanel(change)) return;
        // The option panel is kept in a field so its radio selections can still be read after
        // runDialog returns.
        JEWTDialog dlg = findOrCreateEditDialog(Ide.getMainWindow() ,Res.getString(29));
        optionPanel = new JUPanelDropOption();
        
        HelpSystem.getHelpSystem().registerTopic(optionPanel,"f1_selectdialog_html");
        dlg.setContent(optionPanel);
        // Only a true result leads to any code generation; otherwise the drop stays as it is.
        boolean userChoice = dlg.runDialog();
        if (userChoice) {
            // The embed choice falls through here without changes; within dialog mode the
            // sub-choice picks between adding a button and adding a standalone invocation method.
            if (optionPanel.dispInDialogRadio.isSelected()){
                if (optionPanel.invokeFromButtonRadio.isSelected()){
                    addButtonToToInvokeDialog(observed ,change);
                }else if(optionPanel.noCode_Radio.isSelected()){
                    createJDialogInvocationCode(observed, change);
                }
            }
        }
    }
   
   
    /**
     * Returns true only when the first added object is a CmtModelNode whose subcomponent's live
     * instance is a JUShuttlePanel; a null subcomponent yields false.
     */
    private boolean isJUShuttlePanel(UpdateMessage change){
        Object o = change.getAddObjects().get(0);
        if ( !(o instanceof CmtModelNode) )
            return false;
        CmtModelNode node = (CmtModelNode) o;
        CmtSubcomponent subc = node.getSubcomponent();
        Object c = (subc != null) ? subc.getLiveInstance() : null;
        if (c instanceof JUShuttlePanel){
            return true;
        }
        return false;    
    }
    /**
     * Same test pattern as the shuttle check, but against JUPanel; a false result makes the whole
     * handler return without a prompt.
     */
    private boolean isJUPanelDropped(UpdateMessage change){
        Object o = change.getAddObjects().get(0);
        if ( !(o instanceof CmtModelNode) )
            return false;
        CmtModelNode node = (CmtModelNode) o;
        CmtSubcomponent subc = node.getSubcomponent();
        Object c = (subc != null) ? subc.getLiveInstance() : null;
        if (c instanceof JUPanel){
            return true;
        }
        return false;   
    }
   
    /**
     * Returns true only for a JClientPanel whose source class declares no one-argument
     * setBindingContext taking oracle.adf.model.BindingContext. The source is found through the
     * active project's JavaManager using the URL of the panel's live class. Overloads with other
     * parameter counts or types do not count as a match.
     */
    private boolean isJClientPanelWithoutsetBindingContextCall(UpdateMessage change){
        Object o = change.getAddObjects().get(0);
        if ( !(o instanceof CmtModelNode) )
            return false;
        CmtModelNode node = (CmtModelNode) o;
        CmtSubcomponent subc = node.getSubcomponent();
        Object c = (subc != null) ? subc.getLiveInstance() : null;
        if (c instanceof JClientPanel){
            JavaManager javaMgr = JavaManager.getJavaManager(Ide.getActiveProject());
            SourceFile srcFile =  
                javaMgr.getSourceFile(subc.getLiveClass().getURL());
            // The first source class in the file is taken as the panel class.
            SourceClass jotClass = (SourceClass) srcFile.getSourceClasses().get(0);
            Collection methodArr =  jotClass.getSourceMethods("setBindingContext");
            Iterator i = methodArr.iterator();
            while (i.hasNext()){
                SourceMethod method = (SourceMethod) i.next();
                JavaType[] parameters = method.getParameterTypes();
                if (parameters == null || parameters.length != 1){
                    continue;
                }
                JavaType param = parameters[0];
                if ( param.getQualifiedName().equals("oracle.adf.model.BindingContext")){
                    //this panel has already a setBindingContext method
                    //so there is nothing to do
                    return false;
                }
            }
            //no setBindingContext(BindingContext) method found
            return true;
        }
        return false;   
   
    }
   
    /**
     * Adds a public void method to the class that holds the dropped panel and fills it with dialog
     * code. The class is found through the panel subcomponent's outer component; observed is only
     * checked for null. Any exception is printed and the source edits are undone instead of being
     * rethrown.
     */
    private void createJDialogInvocationCode(Object observed, UpdateMessage change) {
        Object obj = change.getAddObjects().get(0);
        if ( !(obj instanceof CmtModelNode) )
            return;
        CmtModelNode node = (CmtModelNode) obj;
        SourceTransaction _trans = null;
        boolean newTrans = false;
        SourceSavepoint savePoint = null;
        try {
            CmtComponentSource container = (CmtComponentSource) observed;
            if ( container == null )
                return;
            CmtSubcomponent droppedPanelComp = node.getSubcomponent();
            CmtComponentSource compSource =  droppedPanelComp != null ? (CmtComponentSource)droppedPanelComp.getOuterComponent():null;
  
            JavaClass cls = compSource.getType();
            String clsName = cls.getQualifiedName();
            Project project = Ide.getActiveProject();
            JavaManager mgr = JavaManager.getJavaManager(project);
            SourceClass srcCls =
                mgr.getSourceClass(clsName);
            SourceFile jotfile = srcCls.getOwningSourceFile();
            // If the file already has an open transaction, only a savepoint is taken, so a failure
            // rolls back just this handler's edits; otherwise a new transaction is begun here and
            // later committed or aborted.
            _trans = jotfile.getTransaction();
            if (_trans == null) {
                _trans = mgr.beginTransaction(jotfile);
                newTrans = true;
            }
            else{
                savePoint = _trans.savepoint();
            }         
            // Removes the panel's existing jbInit statements, so the form no longer builds the
            // panel in place.
            refactorJbInitMethod(srcCls, node.getName()); 
            // For a node named jUPanel1, this adds a method named invokeDialogWithjUPanel1.
            SourceMethod  srcMethod = SourceUtils.addMethod(srcCls ,"void", "invokeDialogWith"+node.getName() , Modifier.PUBLIC);
            generateInvokeDialogCode(srcCls , srcMethod , node.getName() , 
                (node.getSubcomponent().getComponent()).getType().getName());
            if (newTrans) {
                mgr.commitTransaction(_trans,new TransactionDescriptor("addButtonToToInvokeDialog"));
            }
            // Live removal happens only when the node is a ModelNode, because
            // removeFromLiveContainer needs that type.
            if (node instanceof ModelNode){
                removeFromLiveContainer((ModelNode)node);
            }
        } catch (Exception e) {
            // A new transaction is aborted as a whole; a borrowed one is rolled back only to the
            // savepoint taken above.
            e.printStackTrace();
            if (_trans != null) {
                if (newTrans) {
                    _trans.abort();
                }
                else {
                    if (savePoint != null) {
                        _trans.rollback(savePoint);
                    }
                }
            }
        }

    }
   
   
    /**
     * Places a new JButton at the dropped panel's position in the panel's parent and selects it.
     * It makes sure the button has a default event handler, then fills that handler method with
     * the dialog code and sets the button text. Finally it commits and takes the panel out of the
     * live container. Errors are handled with the same abort or savepoint rollback as the
     * method-only path.
     */
    private void addButtonToToInvokeDialog(Object observed, UpdateMessage change) {
        Object obj = change.getAddObjects().get(0);
        if ( !(obj instanceof CmtModelNode) )
            return;
        CmtModelNode node = (CmtModelNode) obj;
        SourceTransaction _trans = null;
        boolean newTrans = false;
        SourceSavepoint savePoint = null;
        try {
            CmtComponentSource container = (CmtComponentSource) observed;
            if ( container == null )
                return;
            CmtSubcomponent droppedPanelComp = node.getSubcomponent();
            Object droppedPanelLiveInstance = droppedPanelComp.getLiveInstance();
            // The initial (10,10) is always replaced by the panel's bounds origin, because a
            // non-Component instance returns before use. For example, a panel at bounds
            // (40,120,300,200) puts the button at (40,120).
            Point location  =  new Point(10,10);
            if (!(droppedPanelLiveInstance instanceof Component)) return;
            Rectangle bounds  =((Component)droppedPanelLiveInstance).getBounds();
            location.setLocation(bounds.getX(), bounds.getY());
   
            //the parent of the node that represents the dropped JUPanel
            CmtModelNode parentNode = null;
            //this parentModelNode is required while removing the dropped JUPanel
            //from the live container. So we do not go for CmtModelNode
            ModelNode parentModelNode = null;
            if (node instanceof ModelNode){
                parentModelNode = (ModelNode)node;
                parentNode = parentModelNode.getParentNode();
            }
            // Without a ModelNode parent there is nowhere to add the button, so nothing changes.
            if (parentNode == null) return;
            //we add a JButton near the location we found
            CmtModelNode newButtonNode = node.getCmtModel().add(parentNode, "javax.swing.JButton", location, null , null);
            if (newButtonNode == null) return;
            CmtSubcomponent newButton = newButtonNode.getSubcomponent();
            CmtComponentSource compSource = newButton != null ? (CmtComponentSource)
                newButton.getOuterComponent():null;
            //now select the new Button
            compSource.getSelectionModel().setSelection(new CmtModelNode[] { newButtonNode });
   
            JavaClass cls = compSource.getType();
            String clsName = cls.getQualifiedName();
            Project project = Ide.getActiveProject();
            JavaManager mgr = JavaManager.getJavaManager(project);
            // If the active project cannot resolve the class, the project of the current editor
            // context is tried instead.
            SourceClass srcCls = mgr.getSourceClass(clsName);
            if ( srcCls == null ){
                mgr = JavaManager.getJavaManager(JClientUtil.getContextFromEditor().getProject());
                srcCls = mgr.getSourceClass(clsName);
            }
            // The default event supplies the listener method's parameter types, which are used
            // below to look up the handler method by exact signature.
            CmtEventState es = newButton != null ? newButton.getDefaultEventState():null;
            if (es == null) return;
            CmtEvent event = (CmtEvent) es.getProperty();
            JavaMethod method = event.getListenerMethod();
            JavaType[] paramTypes = method.getParameterTypes();
            String estext = es.getValueText();
            SourceFile jotfile = srcCls.getOwningSourceFile();    
            // If no handler is bound yet, the default handler text is set inside a component
            // transaction. That transaction is committed here only if ensureTransaction started
            // it.
            if (estext == null || estext.length() == 0) {
                //we add the default button listener        
                String defaultHandlerText = es.getDefaultHandlerText();
                boolean subTransStarted = ensureTransaction(container);
                es.setValueText(defaultHandlerText);
                if (subTransStarted) container.commit("setValueText to button");
            }
            // The source transaction is opened after the handler is bound, so the handler method
            // already exists when it is looked up.
            _trans = jotfile.getTransaction();
            if (_trans == null) {
                _trans = mgr.beginTransaction(jotfile);
                newTrans = true;
            }
            else{
                savePoint = _trans.savepoint();
            }         
            // The handler name is read back after it may have been set above; a null name skips
            // all further generation.
            String methodName = es.getValueText();
            if (methodName != null) {
                // This lookup can return null; generateInvokeDialogCode then returns without
                // writing anything.
                SourceMethod  srcMethod = srcCls.getSourceMethod(methodName,paramTypes);
                refactorJbInitMethod(srcCls, node.getName());
                generateInvokeDialogCode(srcCls , srcMethod , node.getName() ,
                    (node.getSubcomponent().getComponent()).getType().getName());
                //lets now set the text property of this Button
                JClientControlPropeties cmtProperties = new JClientControlPropeties("text" ,"setText" ,"String","\"invoke"+node.getName()+"...\"");
                JClientUtil.setPropertyForSubComponent(newButton ,cmtProperties );
                ((SourceFile)container.getFile()).getTransaction().savepoint();
   
                if (newTrans) {
                    mgr.commitTransaction(_trans,new TransactionDescriptor("addButtonToToInvokeDialog"));
                }
                removeFromLiveContainer(parentModelNode);
   
            }
   
   
        } catch (Exception e) {
            e.printStackTrace();
            if (_trans != null) {
                if (newTrans) {
                    _trans.abort();
                }
                else {
                    if (savePoint != null) {
                        _trans.rollback(savePoint);
                    }
                }
            }
        }
   
    }
   
    /**
     * Only detaches the live AWT component from its parent's live container; the Java source is
     * not touched here. It does nothing if the node, its parent, the parent subcomponent, the
     * container or the live component is null.
     */
    private void removeFromLiveContainer(ModelNode node){
        if (node==null) return;
        CmtModelNode curparent=node.getParentNode();
        //we remove the dropped JUPanel from the live container
        if (curparent != null && curparent.getSubcomponent() != null){
            Container containerC = (curparent.getSubcomponent()).getAsContainer();
            if (containerC != null && (node.getLiveComponent()!= null)){
                containerC.remove(node.getLiveComponent());
            }
        }
    }
   
    /**
     * Walks the code elements of jbInit and deletes each statement that references the dropped
     * panel's name, so the generated code alone decides where the panel is shown.
     */
    private void refactorJbInitMethod(SourceClass srcCls ,String droppedPanelName){
       
        SourceMethod jbInitMethod = JClientUtil.getJBInitMethodFromClass(srcCls);
        SourceBlock block = jbInitMethod.getBlock();
        SourceUtils.getFactory(block);
        List elems = jbInitMethod.getBlock().getCodeElements();
        if (elems != null){
            Object obj;
            SourceStatement stm;
            String  exprString;
            int pos;
            for (int i=0; i< elems.size() ; i++){
                obj = elems.get(i);
                if (!(obj instanceof SourceStatement)) continue;
                stm = (SourceStatement) obj;
                exprString = stm.getText();
                // indexOf is a cheap prefilter; the whole-identifier test in containsName makes
                // the final decision.
                pos = exprString.indexOf(droppedPanelName);
                if (pos != -1 && ImageDropHandler.containsName(exprString, droppedPanelName)){
                    stm.removeSelf();
                    // Removing an element shifts the later ones down, so the index steps back to
                    // recheck the same slot. Matching is by whole identifier, so any jbInit
                    // statement whose text mentions the panel name is removed, but not
                    // statements that only mention a longer name starting with it.
                    i--;
                }
            }
        }
    }
   
    /**
     * Returns true when the text contains setBounds anywhere; null text gives false.
     */
    private boolean hasBounds(String text){
       if (text == null) return false;
       return (text.indexOf("setBounds") >= 0);
    }
   
    /**
     * Writes one try/catch into the given method's body. The try block sets the panel's binding
     * context and builds a final modal JDialog titled with the panel type, sized 400x300, with the
     * panel in the centre and an OK button panel at the south. It releases the panel binding on OK
     * or on window closing, centres the dialog on screen and shows it. The catch block prints the
     * stack trace. A null method writes nothing.
     */
    private void generateInvokeDialogCode(SourceClass srcCls, SourceMethod srcMethod,
            String droppedPanelName , String droppedPanelType){
        if (srcMethod == null) return;
        SourceBlock block = srcMethod.getBlock();
        SourceFile sf = block.getOwningSourceFile();
        SourceFactory factory = SourceUtils.getFactory(block);
        // Imports are separated by semicolons.
        String importsString = "javax.swing.JDialog;javax.swing.JPanel;javax.swing.JButton;javax.swing.JFrame;java.awt.event.WindowAdapter;java.awt.event.WindowEvent;"+
            "java.awt.BorderLayout;java.awt.Dimension;java.awt.event.ActionEvent;java.awt.event.ActionListener;java.awt.Toolkit;oracle.adf.model.binding.DCDataControl";
        // Imports are added before the body, so the simple class names used in the generated
        // statements resolve.
        CodeGenUtil.addImportsFromString(sf ,importsString);   
        SourceBlock tryBlock = factory.createBlock();
            
        CodeGenUtil.appendCode(tryBlock, 
            droppedPanelName+".setBindingContext(panelBinding.getBindingContext())");
        SourceVariableDeclaration vDecl = 
            (SourceVariableDeclaration)SourceUtils.addLocalVariableDeclaration(tryBlock,
                    "JDialog", "dialog" , "new JDialog(new JFrame(), \""+droppedPanelType+"\",true)");
        // dialog is made final because the anonymous OK listener generated below refers to it.
        vDecl.setModifiers(Modifier.FINAL);
        CodeGenUtil.appendCode(tryBlock, "dialog.setSize(400,300)");
        CodeGenUtil.appendCode(tryBlock, "dialog.getContentPane().setLayout(new BorderLayout())"); 
        CodeGenUtil.appendCode(tryBlock, "dialog.getContentPane().add("+droppedPanelName+")");
        SourceUtils.addLocalVariableDeclaration(tryBlock, "JButton", "okButton","new JButton(\"OK\")");
        SourceUtils.addLocalVariableDeclaration(tryBlock, "JPanel", "buttonPanel","new JPanel()");
        CodeGenUtil.appendCode(tryBlock, "buttonPanel.add(okButton)");
        CodeGenUtil.appendCode(tryBlock, "dialog.getContentPane().add(buttonPanel, BorderLayout.SOUTH)");
        // The whole anonymous listener is appended as a single expression statement; the tabs and
        // newlines only shape the generated layout.
        CodeGenUtil.appendCode(tryBlock,
            "okButton.addActionListener(new ActionListener(){\n"+
            "\t\tpublic void actionPerformed(ActionEvent e)\n"+
            "\t\t{\n"+
            "\t\t\t"+droppedPanelName+".getPanelBinding().release(DCDataControl.REL_VIEW_REFS);\n"+
            "\t\t\tdialog.dispose();\n"+
            "\t\t}\n"+
            "\t\t})");
            
        CodeGenUtil.appendCode(tryBlock,
            "dialog.addWindowListener(new WindowAdapter(){\n"+
            "\t\tpublic void windowClosing(WindowEvent e)\n"+
            "\t\t{\n"+
            "\t\t\t"+droppedPanelName+".getPanelBinding().release(DCDataControl.REL_VIEW_REFS);\n"+
            "\t\t}\n"+
            "\t\t})");
        CodeGenUtil.appendCode(tryBlock,
            "dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE)");
        SourceUtils.addLocalVariableDeclaration(tryBlock, "Dimension", "screenSize",
            "Toolkit.getDefaultToolkit().getScreenSize()");
        SourceUtils.addLocalVariableDeclaration(tryBlock, "Dimension", "dialogSize",
            "dialog.getSize()");
        // Each if block clamps one dimension to the screen. For example, with a 1024x768 screen
        // and the 400x300 dialog neither if fires, and setLocation gets ((1024-400)/2,
        // (768-300)/2) = (312,234).
        SourceBlock ifBlock = factory.createBlock();
        CodeGenUtil.appendCode(ifBlock, "dialogSize.height = screenSize.height");
        SourceUtils.addIfStatement(tryBlock, "dialogSize.height > screenSize.height", ifBlock);
        ifBlock = factory.createBlock();
        CodeGenUtil.appendCode(ifBlock,"dialogSize.width = screenSize.width");
        SourceUtils.addIfStatement(tryBlock, "dialogSize.width > screenSize.width", ifBlock);
        CodeGenUtil.appendCode(tryBlock, "dialog.setLocation((screenSize.width - dialogSize.width)/2, (screenSize.height - dialogSize.height)/2)");
        CodeGenUtil.appendCode(tryBlock, "dialog.setVisible(true)");
        SourceBlock catchBlock = factory.createBlock();
        CodeGenUtil.appendCode(catchBlock, "exemp.printStackTrace()");
                  
        // The assembled try block and catch block become one statement appended to the method
        // body, catching Exception as exemp.
        SourceUtils.addTryCatchStatement( block
                                                 ,tryBlock
                                                 ,"Exception"
                                                 ,"exemp"
                                                 ,catchBlock);
    }
   
    /**
     * Returns true only when it began the transaction itself, so the caller commits only a
     * transaction it owns and leaves an existing one open.
     */
    private boolean ensureTransaction(CmtComponentSource component){
        if (component.hasTrans()){
            return false;
        } else {
            component.beginTrans();
            return true;
        }
    }
   
   
   
    /**
     * Holds the option panel of the latest drop; each prompt replaces it.
     */
    private JUPanelDropOption optionPanel = null;
    class JUPanelDropOption extends JPanel{
        /**
         * Three columns with 3dlu gutters around the content column, and seven rows in which
         * content sits at rows 2, 4 and 6 between 3dlu spacers.
         */
        private FormLayout formLayout1 = new FormLayout("f:3dlu:n, f:max(d;20dlu):n, f:3dlu:n",
            "c:3dlu:n, c:max(d;15dlu):n, c:3dlu:n, c:max(d;15dlu):n, c:3dlu:n, c:max(d;15dlu):n, c:3dlu:n");
        /**
         * mainGroup makes embed and dialog exclusive; subGroup does the same for the button and
         * no-code choices.
         */
        ButtonGroup  mainGroup = new ButtonGroup();
        ButtonGroup  subGroup  = new ButtonGroup();
   
        private JRadioButton embedPanelRadio = new JRadioButton();
        private JRadioButton dispInDialogRadio = new JRadioButton();
        /**
         * These two buttons are created in jbInit rather than here, so they stay null until jbInit
         * has run.
         */
        private JRadioButton invokeFromButtonRadio,noCode_Radio;
        private JPanel dialogOptionPanel = new JPanel();
        /**
         * The 20dlu first column indents the sub-options; their content rows are 1, 3 and 5.
         */
        private FormLayout formLayout2 = new FormLayout("f:20dlu:n, f:max(d;20dlu):n","c:max(d;15dlu):n, c:3dlu:n, c:max(d;15dlu):n, c:3dlu:n, c:max(d;15dlu):n");
        public JUPanelDropOption() {
            try {
                // A failure while building the panel is only printed, so the panel may end up
                // partly filled.
                jbInit ();
            }catch (Exception e) {
                e.printStackTrace ();
            }
        }
        private void jbInit () throws Exception {
            this.setLayout (formLayout1);
            //Initialize mainGroup
            embedPanelRadio.setText(StringUtils.stripMnemonic(Res.getString(30)));
            embedPanelRadio.setMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(30)));
            embedPanelRadio.addActionListener(new ActionListener (){
                    public void actionPerformed(ActionEvent e){
                        embedPanelRadio_actionPerformed (e);
                    }
                });
            dispInDialogRadio.setText(StringUtils.stripMnemonic(Res.getString(31)));
            dispInDialogRadio.setMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(31)));
            dispInDialogRadio.addActionListener(new ActionListener (){
                    public void actionPerformed(ActionEvent e){
                        dispInDialogRadio_actionPerformed (e);
                    }
                });
            //Initialise subGroup
            invokeFromButtonRadio = new JRadioButton(StringUtils.stripMnemonic(Res.getString(32)),true);
            invokeFromButtonRadio.setMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(32)));
            noCode_Radio = new JRadioButton(StringUtils.stripMnemonic(Res.getString(33)));
            noCode_Radio.setMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(33)));
            
            dialogOptionPanel.setLayout(formLayout2);
            
            mainGroup.add(embedPanelRadio);
            mainGroup.add(dispInDialogRadio);
   
            subGroup.add(invokeFromButtonRadio);
            subGroup.add(noCode_Radio);
            // Embed is the default, so the sub-options start disabled to match it.
            embedPanelRadio.setSelected(true);
            setDialogOptionEnabled(false);
                    
            this.add (embedPanelRadio,new CellConstraints(2,2,1,1,CellConstraints.DEFAULT,CellConstraints.DEFAULT));
            this.add (dispInDialogRadio,new CellConstraints(2,4,1,1,CellConstraints.DEFAULT,CellConstraints.DEFAULT));
            // Sub-options go in column 2 of the inner panel, indented by its first column.
            dialogOptionPanel.add(invokeFromButtonRadio,new CellConstraints(2,1,1,1,CellConstraints.DEFAULT,CellConstraints.DEFAULT));
            dialogOptionPanel.add(noCode_Radio,new CellConstraints(2,3,1,1,CellConstraints.DEFAULT,CellConstraints.DEFAULT));
            
            // The inner option panel fills the third content row, below the two main choices.
            this.add (dialogOptionPanel,new CellConstraints(2,6,1,1,CellConstraints.DEFAULT,CellConstraints.DEFAULT));
            
        }
        /**
         * Each main radio needs its own handler, because selecting one button fires an action only
         * on that button, not on the one it deselects.
         */
        private void embedPanelRadio_actionPerformed (ActionEvent e) {
            setDialogOptionEnabled(!embedPanelRadio.isSelected());
        }
       
        private void dispInDialogRadio_actionPerformed (ActionEvent e) {
            setDialogOptionEnabled(dispInDialogRadio.isSelected());
        }
        /**
         * Only the enabled state changes; the sub-choice selection is kept, so it still applies
         * when dialog mode is chosen again.
         */
        private void setDialogOptionEnabled(boolean b) {
            invokeFromButtonRadio.setEnabled(b);
            noCode_Radio.setEnabled(b);
        }
    }
   
}
