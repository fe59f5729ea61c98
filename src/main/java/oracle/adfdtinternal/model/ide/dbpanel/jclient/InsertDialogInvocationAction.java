package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.net.URL;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.AbstractAction;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.index.Index;
import oracle.ide.index.IndexManager;
import oracle.ide.index.QueryCriteria;
import oracle.ide.index.task.BackgroundTask;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.SourceVariableDeclaration;
import oracle.jbo.dt.jclient.templategen.CodeGenUtil;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtEvent;
import oracle.jdeveloper.cmt.CmtEventState;
import oracle.jdeveloper.cmt.CmtModelNode;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.java.util.SourceUtils;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * <code>InsertDialogInvocationAction</code> - Insert dialog invocation code into
 * the JButton's action handler method. Subclass of the <code>AbstractAction</code> 
 * class.
 */
class InsertDialogInvocationAction extends AbstractAction
{
    /**
     * Context used to reach the project for index queries and source lookups.
     */
    private final Context _ideContext;
    /**
     * Node of the button whose default event handler receives the generated code.
     */
    private CmtModelNode _node;

    /**
     * The selector panel, list and model are created once on first use and reused by later
     * invocations.
     */
    JPanel dialogSelector = null;
    JList dialogList = null;

    DefaultListModel listModel= null;
    private JEWTDialog mDlg= null;
    
    /**
     * Insert dialog invocation code into the JButton's action handler method.
     * @param title - The Action name
     * @param ideContext -  the context of the project in which this comp resides
     * @param node - the CmtModelNode that represents the component.
     */
    public InsertDialogInvocationAction(String title,
                                        Context ideContext, 
                                        CmtModelNode node)
    {
        super(title);
        _ideContext = ideContext;
        _node = node;
    }
    /**
     * Called by Swing when the action represented by this class is invoked
     * @param event        Defines the parameters of the event
     */
    public void actionPerformed(ActionEvent event)
    {
        if( dialogSelector == null )
            createDialogSelector();
    
        // The chooser opens only when at least one dialog class was found; otherwise an error is
        // shown instead.
        if(populateListData())
        {
            boolean generateCode = findOrCreateEditDialog(Ide.getMainWindow(),
                                                          Res.getString(35));
            if (generateCode)
                generateInvocationCode();
        }
        else
            showErrorDialog(Res.getString(38), 
                            Res.getString(37));
    }
    
    /**
     * Get the selected dialog from the JList and insert the appropriate invocation
     * code into the JButton's action handler method.
     */
    private void generateInvocationCode()
    {
        // Single selection mode makes this the only selected class, or null when nothing is
        // selected.
        SourceClass srcClass = (SourceClass)dialogList.getSelectedValue();
        if(srcClass==null)
            return; 
        Project project = _ideContext.getProject();
                
        CmtSubcomponent subComponent = _node.getSubcomponent();
        CmtComponentSource compSource = 
            (subComponent!=null)?(CmtComponentSource) subComponent.getOuterComponent():null;
        
        if (compSource != null)
        {
            // All source edits run in one transaction: committed on success, aborted on any
            // exception so that partial edits are not kept.
            compSource.beginTrans();
            try
            {
                SourceMethod srcMethod = generateActionPerformedCode();
                if ( srcMethod != null )
                    {
                        // If the dialog class has the static showJDialogUsingBindingContext
                        // helper, a one-line call is appended. Otherwise the full creation,
                        // centering and showing code is generated inline.
                        if(invocationCodeExist(srcClass))
                            {
                                SourceBlock block = srcMethod.getBlock();
                                SourceFile sf = block.getOwningSourceFile();
                                SourceFactory factory = SourceUtils.getFactory(block);
                                CodeGenUtil.appendCode(block, srcClass.getName()+".showJDialogUsingBindingContext(panelBinding.getBindingContext(), new javax.swing.JFrame(),\""+srcClass.getName()+"\", true)");
                            }
                        else
                            {
                                createNewDialogInvocationCode(srcClass,srcMethod);
                            }
                            
                    }
                compSource.commit(Res.getString(39));
            }
            catch(Exception e)
            {
                e.printStackTrace();
                compSource.abort();
            }
        }
    }

    /**
     * True only when some overload takes exactly (oracle.adf.model.BindingContext, java.awt.Frame,
     * String, boolean), the signature the generated one-line call relies on. Lookup errors are
     * printed and count as false.
     */
    private boolean invocationCodeExist(SourceClass srcClass)
    {
        boolean exist = false;
        
        try
        {
            Collection methodArr = srcClass.getSourceMethods("showJDialogUsingBindingContext");
            for (Iterator i =methodArr.iterator(); i.hasNext();)
            {
                SourceMethod method = (SourceMethod) i.next();
                JavaType[] parameters= method.getParameterTypes();

                if(parameters!=null && parameters.length == 4)
                    {
                        JavaType bindingContext = parameters[0];
                        if(bindingContext.getQualifiedName().equals("oracle.adf.model.BindingContext"))
                            {
                                JavaType frame = parameters[1];
                                if(frame.getQualifiedName().equals("java.awt.Frame"))
                                    {
                                        JavaType title = parameters[2];
                                        if(title.getQualifiedName().equals("java.lang.String"))
                                            {
                                                JavaType model = parameters[3];
                                                if(model.getQualifiedName().equals("boolean"))
                                                    return true;
                                            }
                                    }
                            }
                    }
            } 
        } 
        catch(Exception e)
        {
            e.printStackTrace();  
        }
        return exist;
    }
    
    /**
     * Find (or create if none exists) an ActionListener for the component represented
     * by CmtModelNode and then create the body of method that will act as the 
     * ActionListener's actionPerformed().
     * @return the handler method, or null if the component has no default event
     */
    
    private SourceMethod generateActionPerformedCode()
    {
     
        CmtSubcomponent subComponent = _node.getSubcomponent();
        SourceMethod sourceMethod = null;
         CmtComponentSource compSource = 
            (subComponent!=null)?(CmtComponentSource) subComponent.getOuterComponent():null;
       
        JavaClass cls=compSource.getType();
        String clsName=cls.getQualifiedName();
        
        Project project = _ideContext.getProject();
        
        JavaManager mgr = JavaManager.getJavaManager(project);
        SourceClass srcCls = mgr.getSourceClass(clsName);
       
        

        // Get the action event of the button
        CmtEventState es = (subComponent!=null)?subComponent.getDefaultEventState():null;

        
        if(es != null)
        {
            // get the method parameters
            CmtEvent event= (CmtEvent) es.getProperty();
            JavaMethod method = event.getListenerMethod();
            JavaType[] paramTypes = method.getParameterTypes();

            String estext = es.getValueText();
            if ((estext==null)||(estext.length()==0))
            {
                // Assigning the default handler text names the handler; the lookup below finds the
                // method only if it exists in the source class.
                es.setValueText(es.getDefaultHandlerText());
            }

            // make sure that the event exist in the class

            String methodName = es.getValueText();
            if (methodName != null)
                sourceMethod = srcCls.getSourceMethod(methodName, paramTypes);
        }

        return sourceMethod;
    }
     
    /**
     * Creates the JPanel that will be used to allow the user to select the 
     * dialog class. 
     * 
     */
    public void createDialogSelector()
    { 
        dialogSelector = new JPanel();
        // Column 2 and rows 2, 4 and 6 hold the hint, the label and the list; the other rows and
        // columns are 3dlu gaps.
        FormLayout formLayout = new FormLayout("f:3dlu:n, f:max(d;20dlu):g, f:3dlu:n", "c:3dlu:n, c:max(d;15dlu):n, c:3dlu:n, c:max(d;15dlu):n, c:3dlu:n,c:50dlu:n");
        dialogSelector.setLayout(formLayout);

        listModel= new DefaultListModel();
        dialogList = new JList(listModel);
        dialogList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        JMultiLineLabel hintLabel = new JMultiLineLabel();
        hintLabel.setText(Res.getString(40));
        hintLabel.setPreferredAspectRatio(0.0f);
        dialogSelector.add(hintLabel, new CellConstraints(2, 2, 1, 1, CellConstraints.FILL, CellConstraints.CENTER));

        dialogList.setCellRenderer(new SourceClassListRenderer());
        JLabel selectDialogLabel = new JLabel(StringUtils.stripMnemonic(Res.getString(41)));
        // The mnemonic is taken from the resource string, while the shown text has the mnemonic
        // marker removed.
        selectDialogLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(41)));
        selectDialogLabel.setLabelFor(dialogList);
        JScrollPane listScrollPane = new JScrollPane();
        listScrollPane.getViewport().add(dialogList);
        dialogSelector.add(selectDialogLabel, new CellConstraints(2, 4, 1, 1, CellConstraints.FILL , CellConstraints.CENTER ));
        dialogSelector.add(listScrollPane, new CellConstraints(2, 6, 1, 1, CellConstraints.DEFAULT , CellConstraints.DEFAULT ));
    }

    /**
     * Loads the dialog listModel with any java swing dialog found in the project
     * containing this fragment.
     */
    private boolean populateListData()
    {

        listModel.removeAllElements();        
        Project proj = _ideContext.getProject();
        // A one-element array so the flag could be set from an inner class, though here it is set
        // directly.
        final boolean[] added=new boolean[1];
        added[0]=false;
        ContentSet content = PathsConfiguration.getInstance(proj).getJavaContentSet();
        Index index = IndexManager.getIndexManager().getIndex(proj, content);
        try
        {
            QueryCriteria criteria = new QueryCriteria();
            criteria.put("file.extension", ".java");
            BackgroundTask<URL[]> future=index.query(criteria);
            URL[] foundURLs = null;
            try{
                // Blocks until the index query finishes. Interruption or failure is printed, and
                // the list stays as built so far.
                foundURLs = future.get();
                if (foundURLs != null && foundURLs.length > 0){
                    // process the found URLs
                    for (int i=0; i<foundURLs.length; i++){
                       Node node= NodeFactory.find(foundURLs[i]);
                       if(node instanceof JavaSourceNode)
                       {
                            JavaSourceNode srcNode=(JavaSourceNode)node;
                            SourceClass srcClass=getSourceClass(proj,srcNode);
                            if(isJClientDialogClass(srcClass,proj))
                            {
                               listModel.addElement(srcClass);
                               added[0]=true;
                            }
                        }
                    }
                }
            }catch(InterruptedException iex){
                // something went wrong
               iex.printStackTrace();
            }catch(ExecutionException eex){
                // something went wrong
                eex.printStackTrace();
            }
        }
        finally
        {
            // The index is released even when the query throws.
            index.release();            
        }
        
        if(added[0])
             dialogList.setSelectedIndex(0); 
        
        
        return added[0];
    }

  
    /**
     * Checks if the class represented by <code>cls </code> is a JClientPanel and if 
     * so if it is a dialog.
     * @param cls - the JavaClass
     * @param project - the project
     * @return true if the class is a JClient panel or frame that is a Swing dialog
     */
    private boolean isJClientDialogClass(JavaClass cls,Project project)
    {
        JClientPanelChecker jpck=new JClientPanelChecker();
        if(!jpck.isJClientPanel(cls,project)&&!jpck.isJClientFrame(cls))
            return false;
        
        return (JClientPanelChecker.isSwingDialog(cls,project));
    }
    
    /**
     * Get the SourceClass represented by the JavaSourceNode.
     * @param project - the project
     * @param javaNode - the JavaSourceNode in which we try to find the SourceClass.
     * @return the <code>SourceClass</code> represented by the node.
     */
    private SourceClass getSourceClass(Project project,JavaSourceNode javaNode)
    {
        JavaManager javaMgr = JavaManager.getJavaManager(project);
        SourceFile srcFile=javaMgr.getSourceFile(javaNode.getURL());
        
        String filename=javaNode.getSourceFile(); 
        String className=filename.substring(0,filename.indexOf("."));
        List classes=srcFile.getSourceClasses();
        
        Iterator i=classes.iterator();
        SourceClass aClass=null;
        
        while(i.hasNext())
        {
            SourceClass cls=(SourceClass) i.next();
            if(cls.getName().equals(className))
            {
                aClass=cls;
                break;
            }
        }
            
        return aClass;
    }
  
    /**
     * Draw the dialog containing the JList that allows the user to select
     * a dialog
     * @param parent - the parent Component
     * @param title - the title of the dialog.
     * @return - true or false whether the user want to press the okay button. 
     */
    private boolean findOrCreateEditDialog(Component parent, String title)
    {
        mDlg = JEWTDialog.createDialog(parent, title, 7);

        mDlg.addVetoableChangeListener(new VetoableChangeListener()
            {
                public void vetoableChange(PropertyChangeEvent evt)
                    throws PropertyVetoException
                    {
                        
                    
                        if ( "closed".equals(evt.getPropertyName()) )
                        {
                            Boolean newValue =   (Boolean)evt.getNewValue();
                            // Assumes that the "closed" event always carries a Boolean; true means
                            // the dialog is being closed with OK.
                            if ( newValue.booleanValue() == true )
                                validatePanel();                        
                        }
                    }
            });
            mDlg.setOKButtonEnabled(true);
            mDlg.setContent(dialogSelector);
       return mDlg.runDialog();
    

       
    }

    
    /**
     * Vetoing the close keeps the chooser open until a dialog class is selected.
     */
    private void validatePanel() throws PropertyVetoException
    {
        if (dialogList.getSelectedIndex()<0)
        {
           String title = Res.getString(36);
           String error = Res.getString(42);
           
           showErrorDialog(title, error);
           
           throw  new PropertyVetoException(error,  null);     
        }
    }
    
    /**
     * Display the error dialog.
     * @param title
     * @param errorMsg
     */
     private void showErrorDialog(String title, String errorMsg)
     {
         Component parent = null;
         if (mDlg==null)
             parent=Ide.getMainWindow(); 
         else
             parent=mDlg;           
         JOptionPane.showMessageDialog( parent, errorMsg, title, 
                                        JOptionPane.ERROR_MESSAGE);

     }
    
    
    /**
     * Selection handler for the dialog list; does nothing.
     *
     * @param e     the change event
     */
    private void dialogList_valueChanged(ListSelectionEvent e)
    {
    }

    /**
     * Creates the actionPerformed code: inside a try/catch block it creates the
     * dialog, sets its binding context, releases the panel binding when the
     * window is closing, sets the close operation, centers the dialog on the
     * screen and shows it.
     * @param sourceClass - the dialog class.
     * @param srcMethod - the actionPerformed method.
     */
    private void createNewDialogInvocationCode(SourceClass sourceClass,SourceMethod srcMethod)
    {
        if ( srcMethod != null )
        {
            SourceBlock block = srcMethod.getBlock();
            SourceFile sf = block.getOwningSourceFile();
            SourceFactory factory = SourceUtils.getFactory(block);

            String importsString =  "java.awt.event.WindowAdapter;"+
                                    "java.awt.event.WindowEvent;"+
                                    "java.awt.Dimension;"+
                                    "java.awt.Toolkit;"+
                                    "javax.swing.JDialog;"+
                                    "oracle.adf.model.binding.DCDataControl";
                            
            CodeGenUtil.addImportsFromString(sf, importsString);
        
            // TRY
            SourceBlock tryBlock = factory.createBlock();
            // ADD DIALOG INVOCATION CODE
            SourceVariableDeclaration vDecl = 
                    SourceUtils.addLocalVariableDeclaration(tryBlock,sourceClass.getName(), "dialog","new "+sourceClass.getName()+"(new javax.swing.JFrame(),\""+sourceClass.getName()+"\", true)");
            // Modifier value 16 is Java's final flag; the variable must be final because the
            // generated anonymous WindowAdapter refers to it.
            vDecl.setModifiers(16); // final
            
            CodeGenUtil.appendCode(tryBlock, "dialog.setBindingContext(panelBinding.getBindingContext())");
            CodeGenUtil.appendCode(tryBlock, "dialog.addWindowListener(new WindowAdapter(){\n\t\tpublic void windowClosing(WindowEvent e)\n\t\t{\n\t\t\tdialog.getPanelBinding().release(DCDataControl.REL_VIEW_REFS);\n\t\t}\n\t\t})");
            CodeGenUtil.appendCode(tryBlock, "dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE)");
             SourceUtils.addLocalVariableDeclaration(tryBlock, "Dimension", "screenSize", "Toolkit.getDefaultToolkit().getScreenSize()");
            SourceUtils.addLocalVariableDeclaration(tryBlock, "Dimension", "dialogSize", "dialog.getSize()");
          
            // first if block
            SourceBlock ifBlock = factory.createBlock();
            // Clamping the size to the screen keeps the centering offsets below non-negative, e.g.
            // screen 1024 and dialog 1200 gives width 1024 and x 0.
            CodeGenUtil.appendCode(ifBlock, "dialogSize.height = screenSize.height");
            SourceUtils.addIfStatement(tryBlock,"dialogSize.height > screenSize.height", ifBlock);
            
            ifBlock = factory.createBlock();
            CodeGenUtil.appendCode(ifBlock, "dialogSize.width = screenSize.width");
            SourceUtils.addIfStatement(tryBlock,"dialogSize.width > screenSize.width", ifBlock);            
            
            // Centers the dialog, e.g. screen 1024x768 and dialog 400x300 gives location (312,
            // 234).
            CodeGenUtil.appendCode(tryBlock,"dialog.setLocation((screenSize.width - dialogSize.width)/2, (screenSize.height - dialogSize.height)/2)");
            CodeGenUtil.appendCode(tryBlock,"dialog.setVisible(true)");
            
            SourceBlock catchBlock = factory.createBlock();
            CodeGenUtil.appendCode(catchBlock, "exemp.printStackTrace()");
        
            SourceUtils.addTryCatchStatement(block, tryBlock, "Exception", "exemp", catchBlock);                    
        }
    }
    

     //--------------------------------------------------------------------------
    //================================= class SourceClassListRenderer ========================================
    //--------------------------------------------------------------------------
    /**
     * This class is used to display the entries of the dialog selector list.
     * It shows the qualified name of each SourceClass in the JList.
     */
class SourceClassListRenderer extends DefaultListCellRenderer
{
    //--------------------------------------------------------------------------
    //=================== METHOD getListCellRendererComponent ======================
    //--------------------------------------------------------------------------
    public Component getListCellRendererComponent
         ( JList            list,
           Object           value,
           int              index,
           boolean          isSelected,
           boolean          cellHasFocus )
    {
        super.getListCellRendererComponent( list, value, index, isSelected, cellHasFocus );
        // Opaque so the selection background shows; the label text becomes the qualified class
        // name.
        setOpaque(true);
        if (value instanceof SourceClass)
            setText( ((SourceClass) value).getQualifiedName() );    
        else if (value != null)
            setText( value.toString() );                

        return this;
    }
}
}
