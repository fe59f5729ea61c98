/*
 * Watches UI designer editors and their component models so that dropping a JClient panel or
 * JUPanel region onto a form writes binding code, and keeps the "ADF Swing Regions" palette page
 * filled with region classes. Editor events route through _validateModel, which keeps two static
 * maps pairing each editor with its model and attaches this object as an observer, so model
 * changes arrive at update. On a CHILD_ADDED message the form's panel binding field is found and
 * the matching call is written into the init code. Refreshing the palette also records each
 * region's project and URL, which setProjectForRegion hands to JClientBindingManager when that
 * region is dropped.
 */
package oracle.jbo.dt.ui.wizards.util;

import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import oracle.adfdtinternal.model.ide.datatransfer.jclient.PaletteItemProviderInfo;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientBindingManager;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientUtil;
import oracle.ide.Ide;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorListener;
import oracle.ide.index.Index;
import oracle.ide.index.IndexManager;
import oracle.ide.index.QueryCriteria;
import oracle.ide.index.task.BackgroundTask;
import oracle.ide.model.ContentSet;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.palette.PaletteManager;
import oracle.ide.palette.PalettePage;
import oracle.ide.util.Assert;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.statement.SourceExpressionStatement;
import oracle.jbo.dt.jclient.templategen.CodeGenUtil;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTPanelBinding;
import oracle.jbo.uicli.controls.JClientPanel;
import oracle.jbo.uicli.controls.JUPanel;
import oracle.jbo.uicli.controls.JUShuttlePanel;
import oracle.jdeveloper.cmt.CmtComponent;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtMethod;
import oracle.jdeveloper.cmt.CmtMethodCall;
import oracle.jdeveloper.cmt.CmtMethodSource;
import oracle.jdeveloper.cmt.CmtModelNode;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.uieditor.UIEditor;

public final class JClientEditorListener
  implements EditorListener, Observer
  {
    /**
     * Matched with isAssignableFrom in _getBinding, so subclasses of DTPanelBinding also count as
     * the form's panel binding.
     */
    private static final Class PANEL_BINDING_CLAZZ=
                    DTPanelBinding.class;
      
    /**
     * Editor to its current CmtComponentSource. An editor may map to null after its model is
     * closed, reloaded or fails to parse, which keeps the editor known to editorActivated.
     */
    private static final HashMap EDITOR_TO_MODEL_MAP = new HashMap();
    /**
     * Reverse of EDITOR_TO_MODEL_MAP, used by update to find the editor of the model that sent a
     * message; the two maps change together in _validateModel, editorClosed and update.
     */
    private static final HashMap MODEL_TO_EDITOR_MAP = new HashMap();
    private final String SET_BINDING_CONTEXT_METHOD_NAME = "setBindingContext";
    private final String JB_INIT_METHOD_NAME = "jbInit";
    private final String BIND_NESTED_CONTAINER_METHOD_NAME = "bindNestedContainer";
    private static final String JCLIENT_REGIONS= "ADF Swing Regions";
    /**
     * Qualified region class name to the project it was found in; filled while the regions palette
     * page is built and cleared together with it.
     */
    private static HashMap regionToProjMap = new HashMap();
    /**
     * Qualified region class name to its source file URL, kept in step with regionToProjMap.
     */
    private static HashMap regionToUrlMap = new HashMap();  
    /**
     * Set by every constructor call, so it holds the most recently created listener.
     */
    static JClientEditorListener listener=null;
    public JClientEditorListener()
      {
         listener=this;
      }

     /**
      * Creates a listener only when none has been constructed yet; otherwise returns the last one
      * built.
      */
     public  static JClientEditorListener getInstance()
      {
        if(listener==null)
            listener=new JClientEditorListener();
        return listener;  
      }
    
    /**
     * Only UIEditor instances reach _validateModel, so EDITOR_TO_MODEL_MAP holds only UIEditor
     * keys, which lets editorActivated cast the editors it finds there.
     */
    public void editorOpened(Editor editor)
      {
        if((Object)editor instanceof UIEditor)
          {
            // Validate or get new model
            _validateModel((UIEditor)(Object)editor);
            
          }       
      }

    /**
     * An editor never recorded by _validateModel empties the regions palette page and both region
     * maps and stops here.
     */
    public void editorActivated(Editor editor) 
      {                      
        if(!EDITOR_TO_MODEL_MAP.containsKey(editor))
        {
          PaletteManager.getPaletteManager().getPalette().getPalettePage(JCLIENT_REGIONS).removeAll(); 
          regionToProjMap.clear();
          regionToUrlMap.clear();
          return;
        }
          
       // Checked again on each activation because the editor may have switched to a different
       // component source since it was opened.
       _validateModel((UIEditor)(Object)editor);
       //refresh the region palette page only if Activated editor belongs to a jclient project
       Project proj = Ide.getActiveProject();
       if (proj != null && JClientUtil.isJClientProject(proj))
       refreshRegionsPalettePage();
        
      }

    public void editorDeactivated(Editor editor)
      {
    
      }

    /**
     * Detaches before forgetting the model so no further updates arrive for a closed editor; with
     * no model, only the editor entry is dropped.
     */
    public void editorClosed(Editor editor)
      {  
      
        CmtComponentSource model = (CmtComponentSource)
                                    EDITOR_TO_MODEL_MAP.get(editor);
        if(model != null)
          {
            model.detach(this);
            MODEL_TO_EDITOR_MAP.remove(model);
           }
        
        EDITOR_TO_MODEL_MAP.remove(editor);
      
      }

    /**
     * Receives messages from the models attached in _validateModel.
     */
    public void update(Object observed,
                                UpdateMessage msg)
      {
        int id = msg.getMessageID();
        if(id == UpdateMessage.OBJECT_CLOSED ||
            id == UpdateMessage.OBJECT_RELOADED ||
            id == CmtComponentSource.FILE_PARSE_FAILED)
          {
            if(observed != null)
              {
                ((CmtComponentSource)observed).detach(this);
                // The editor entry is set to null rather than removed, so the next activation of
                // that editor still passes the containsKey check and _validateModel attaches
                // whatever model it then has.
                EDITOR_TO_MODEL_MAP.put(MODEL_TO_EDITOR_MAP.get(observed), null);
                MODEL_TO_EDITOR_MAP.remove(observed);
              }
           }
        else if(id == UpdateMessage.CHILD_ADDED)
          {
            // Only the first added object of the message is examined.
            Object o = msg.getAddObjects().get(0);
            Object c;
            if(o instanceof CmtModelNode)
              {
                CmtModelNode node = (CmtModelNode)o;
                CmtSubcomponent subc = node.getSubcomponent();
                // Without a subcomponent c is null and neither branch below runs.
                c = subc != null?subc.getLiveInstance():null;
                // A dropped JClientPanel gets a setPanelBinding call appended to the outer jbInit,
                // passing the form's panel binding field, in a transaction of its own when none is
                // open. Nothing is generated when the form has no panel binding, and any failure is
                // swallowed quietly.
                if(c instanceof JClientPanel)
                  { 
                    try
                      {
                        // Check if component is a panel component
                        String binding = _getBinding((CmtComponentSource)
                                                                observed);
                        if(binding == null)
                          {
                            return;
                          }
     
                        CmtComponentSource src = (CmtComponentSource)subc.getOuterComponent();
                        CmtMethodSource cmtInit = src.getInitMethod();
                        SourceMethod jbInit = (SourceMethod)cmtInit.getJotMethod();                            
                        boolean transactionCreated = ensureTransaction(src);
                        // Example: a subcomponent named "dataPanel1" on a form whose panel binding
                        // field is "panelBinding" gets "dataPanel1.setPanelBinding(panelBinding)"
                        // appended to jbInit's block.
                        CodeGenUtil.appendCode(jbInit.getBlock(),
                                               subc.getName() + ".setPanelBinding(" + binding + ")");
                        // Commits only a transaction this method began; one already open is left
                        // to whoever opened it.
                        if(transactionCreated)
                          src.commit("setPanelBinding");
                        return;
                       }
                    catch(Exception e)
                      {
                        return;
                       }
                   }
                else if(c instanceof JUPanel && !(c instanceof JUShuttlePanel))
                  {
                    // Shuttle panels are excluded by the check above; other JUPanel regions also
                    // need the form's panel binding, and without one nothing is generated.
                    String binding = _getBinding((CmtComponentSource)
                                                            observed);
                    if(binding == null)
                      {
                        return;
                      }
                    handleDropofJUPanel(binding,(JUPanel)c, subc);
                  }
              }
          }
       }
  

    /**
     * An exception from either step is printed and the drop goes on without generated binding
     * code.
     */
    public void handleDropofJUPanel(String binding,JUPanel p,CmtSubcomponent subc)
     {     
       try
       {
         // Runs first so JClientBindingManager already holds the region's project and URL when
         // setupChildPanel asks it to register the nested region.
         setProjectForRegion(p);
         setupChildPanel(subc,binding);
       }
       catch(Exception e)
        {
          e.printStackTrace();
        }
       
     }
    
    /**
     * Inserts a setBindingContext call for the subcomponent into the outer class's own
     * setBindingContext method; when that method is absent only a warning is printed.
     */
    void setupChildPanel(CmtSubcomponent subc)
      {
        //
        // Find method
        //
       
          CmtComponent comp = subc.getOuterComponent();
          SourceClass clazz = (SourceClass)comp.getType();
          
          //
          // Find setBindingContext(BindingContext bctx) method
          //
          SourceMethod method = findSetupBindingContextMethod(clazz);
          if (method != null)
            {
              generateSetBindingContextMethodCall(subc, method);
            }
          else
            {
              Assert.println("Warning : missing setBindingContext method call");
            }
      
      }
    
    /**
     * Returns the first method named setBindingContext, whatever its parameters, or null when the
     * class declares none.
     */
    SourceMethod findSetupBindingContextMethod(SourceClass clazz)
      {
            
        Collection methods = clazz.getSourceMethods(SET_BINDING_CONTEXT_METHOD_NAME);
        
        Iterator i = methods.iterator();
        return i!= null && i.hasNext()?(SourceMethod)i.next():null;
      
      }

    /**
     * Example: a subcomponent named "region1" gives the statement
     * "region1.setBindingContext(bindCtx)", placed just before the if statement that findIfCall
     * returns. When findIfCall returns null, the statement goes to the start of the block. A
     * method without a block is left untouched.
     */
    void generateSetBindingContextMethodCall(CmtSubcomponent subc, SourceMethod method)
      {
        // find the first if statement and insert the call before it
        SourceBlock jcb = method.getBlock();
        if(jcb != null)
          {
            // Finding the if statement
            SourceElement marker = findIfCall(method);
            // Creating the setBindingContext code block
            SourceFile jotfile = (SourceFile) method.getOwningSourceFile();
            SourceFactory factory = jotfile.getFactory();
            SourceExpression m = factory.createExpression(subc.getName() + "." +
                                                          SET_BINDING_CONTEXT_METHOD_NAME + "(" + "bindCtx" +
                                                          ")");
            SourceExpressionStatement statement = factory.createExpressionStatement(m);
            // adding the statement to block
            List elems = jcb.getCodeElements();
            int index = elems.indexOf(marker);
            elems.add(index >= 0?index:0,statement);
          }
      }
    /**
     * Looks only at the top-level code elements of the method body, so an if nested inside another
     * statement is not found; returns null when nothing matches.
     */
    SourceElement findIfCall(SourceMethod mth)
      {
        SourceBlock block = mth.getBlock();
        List elems = block.getCodeElements();
        Iterator i = elems.iterator();
        while(i.hasNext())
          {
            SourceElement e = (SourceElement)i.next();
            // symbol kind of an if statement
            if(e.getSymbolKind() == 39)
              return e; 
          }
        return null;
     
      }

    /**
     * Compares models by reference. When the editor's model changed, the old one is detached and
     * unmapped before the new one is recorded and attached, so this listener observes one model
     * per editor. A null new model leaves the editor mapped to null.
     */
    public void _validateModel(UIEditor editor)
      {
        if(editor != null)
          {
            CmtComponentSource newModel = editor.getComponentSource();
            CmtComponentSource oldModel = (CmtComponentSource)EDITOR_TO_MODEL_MAP.get(editor);
            if(newModel != oldModel)
              {
                //model changed
                if(oldModel != null)
                  {
                    //detach old model
                    oldModel.detach(this);
                    MODEL_TO_EDITOR_MAP.remove(oldModel);
                  }
                EDITOR_TO_MODEL_MAP.put(editor, newModel);
              
                if(newModel != null)
                  {
                    newModel.attach(this);
                    MODEL_TO_EDITOR_MAP.put(newModel, editor); 
                  }
              }
          }
      }

    /**
     * Scans subcomponents in the order getSubcomponents returns them. A null model, no
     * subcomponents or no matching live instance give null, which callers treat as "generate
     * nothing".
     */
    public  static  String _getBinding(CmtComponentSource model)
      {
        if(model != null)
          {
            CmtSubcomponent[] subcomponents =
              model.getSubcomponents();
            for(int i = 0;i < subcomponents.length;i++)
              {
                Object o = subcomponents[i].getLiveInstance();
                // Matches instances of DTPanelBinding or its subclasses. Returns the name of the
                // first such field.
                if((o != null) &&
                   (PANEL_BINDING_CLAZZ.isAssignableFrom(o.getClass())))
                  {
                    return subcomponents[i].getName();
                  }
              }
          }
        return null;
      }   

    //we are inserting the call to the new parentRegion's bindnestedcontainer method
    //into the draggedregion i.e subcomp's JbInit method
    void setupChildPanel(CmtSubcomponent subc,String binding)
      {
        //
        // Find method
        //
        CmtComponent comp = subc.getOuterComponent();//returns parent
        SourceClass clazz = (SourceClass)comp.getType();//returns the Java type of the super ie parent
        JavaManager javaMgr = JavaManager.getJavaManager(Ide.getActiveProject());
        URL droppedFileURL = null;
        
        //for components which aren't dragged from palette 
        //we need to consider the declared class instead
        
        JavaClass liveClass = subc.getLiveClass();
        String liveClassName = liveClass.getQualifiedName();
        // When the live class is plain javax.swing.JPanel, the dropped file is located from the
        // declared class instead of the live one.
        if(liveClassName.equals("javax.swing.JPanel"))
          {
            droppedFileURL = subc.getDeclaredClass().getURL();
          }
        else
          droppedFileURL = liveClass.getURL();
                
        SourceFile srcFile = (SourceFile)javaMgr.getSourceFile(droppedFileURL);
        // Only the first class in the dropped source file is inspected.
        SourceClass dropclazz = (SourceClass) srcFile.getSourceClasses().get(0);
            
       
        //
        // Find jbInit method
        //
        SourceMethod  method = findJbInitMethod(clazz);
        // Code is generated only when the outer class declares jbInit. The dropped class picks the
        // call: with a bindNestedContainer(JUPanelBinding) overload it gets bindNestedContainer,
        // otherwise setBindingContext.
        if (method != null)
          {
            // bindNestedContainer method must exist for Parent regions
            if (classSupportRegions(dropclazz))//since the arg is of Jtype Parent we need to ask the Child
              generateBindNestedContainerMethodCallinJbInit(subc, method,binding);
            else  
              generateSetBindingContextMethodCallinJbInit(subc, method,binding);
          }
        else
          {
            Assert.println("Warning : missing setBindingContext method call");
          }
      
      }
    
    /**
     * Returns the first method named jbInit, or null when the class declares none.
     */
    SourceMethod findJbInitMethod(SourceClass clazz)
      {
        Collection c = clazz.getSourceMethods(JB_INIT_METHOD_NAME);
    
        Iterator i = c.iterator();
        return i!= null && i.hasNext()?(SourceMethod)i.next():null;
      
      }

    /**
     * Registers the subcomponent as a nested region with JClientBindingManager and uses the
     * returned name in the argument; a null or empty name means no call is generated.
     */
    void generateSetBindingContextMethodCallinJbInit(CmtSubcomponent subc, SourceMethod method,String binding)
      {

        JClientBindingManager bindingManager=JClientBindingManager.getInstance();
        
        String panelBindingName=bindingManager.addNestedRegionToParentBinding(subc);

        if(panelBindingName!=null && !panelBindingName.equals(""))
          {
            // add call at the beginning of the method
            CmtMethod initMethod = subc.getInitMethod();
                    
            if(initMethod instanceof CmtMethodSource)
              {
                CmtMethodSource methodSource = (CmtMethodSource)initMethod;
                CmtMethodCall methodCall = null;
                List methodCalls = methodSource.getMethodCalls(false);
                // When the init method already has calls, the new call is placed relative to the
                // first of them; with none, it is added plainly.
                if(methodCalls!=null && methodCalls.size()>0)
                  {
                    methodCall =
                    methodSource.addMethodCall((CmtMethodCall)methodCalls.get(0), true,
                                               false, subc,
                                               SET_BINDING_CONTEXT_METHOD_NAME);
      
                  }
                else
                  methodCall = methodSource.addMethodCall(subc,
                                                        SET_BINDING_CONTEXT_METHOD_NAME);
                CmtComponent subcComp = subc.getOuterComponent();
              
                if(subcComp instanceof CmtComponentSource)
                  {
                    CmtComponentSource subcCompSrc = (CmtComponentSource)subcComp;
                    boolean transactionCreated = ensureTransaction(subcCompSrc);
                    // Example: binding "panelBinding" and panel binding name "Region1" give the
                    // argument panelBinding.findNestedPanelBinding("Region1").getBindingContext().
                    methodCall.addArgument(null,false,binding + ".findNestedPanelBinding(\"" + panelBindingName + "\").getBindingContext()");
                    SourceFile cfile = (SourceFile)subcCompSrc.getFile(); 
                    // A savepoint is taken on the source file's transaction after the argument is
                    // added and before any commit.
                    cfile.getTransaction().savepoint();
                    if(transactionCreated)
                      subcCompSrc.commit("generateSetBindingContextMethodCallinJbInit");
                     
                  }
                try
                  {
                    // Failures from invoke are printed, not rethrown.
                    methodCall.invoke();
                  }
                catch(Exception e)
                  {
                    Assert.printStackTrace(e);
      
                  }
              
              }
          
          }
      }

    /**
     * Same steps as generateSetBindingContextMethodCallinJbInit, but the generated call is
     * bindNestedContainer and its argument is the nested panel binding itself rather than its
     * binding context.
     */
    public void generateBindNestedContainerMethodCallinJbInit(CmtSubcomponent subc, SourceMethod method,String binding)
      {
        JClientBindingManager bindingManager=JClientBindingManager.getInstance();
        
        String panelBindingName=bindingManager.addNestedRegionToParentBinding(subc);
               
        if(panelBindingName!=null && !panelBindingName.equals(""))
          {
            // add call at the beginning of the method
            CmtMethod initMethod = subc.getInitMethod();
          
            if(initMethod instanceof CmtMethodSource)
              {
                CmtMethodSource methodSource = (CmtMethodSource)initMethod;
                CmtMethodCall methodCall = null;
                List methodCalls = methodSource.getMethodCalls(false);
                if(methodCalls!=null && methodCalls.size()>0)
                  {
                    methodCall =
                    methodSource.addMethodCall((CmtMethodCall)methodCalls.get(0), true,
                                               false, subc,BIND_NESTED_CONTAINER_METHOD_NAME);
      
                  }
                else
                  methodCall = methodSource.addMethodCall(subc,BIND_NESTED_CONTAINER_METHOD_NAME);
                  CmtComponent subcComp = subc.getOuterComponent();
              
                if(subcComp instanceof CmtComponentSource)
                  {
                    CmtComponentSource subcCompSrc = (CmtComponentSource)subcComp;
                    boolean transactionCreated = ensureTransaction(subcCompSrc);
                    // Example: binding "panelBinding" and name "Region1" give
                    // panelBinding.findNestedPanelBinding("Region1").
                    methodCall.addArgument(null,false,binding + ".findNestedPanelBinding(\"" + panelBindingName +
                                                       "\")");
                    SourceFile cfile = (SourceFile)subcCompSrc.getFile(); 
                    cfile.getTransaction().savepoint();
                    if(transactionCreated)
                      subcCompSrc.commit("generateBindNestedContainerMethodCallinJbInit");
                     
                  }

                try
                  {
                    methodCall.invoke();
                  }
                catch(Exception e)
                  {
                    Assert.printStackTrace(e);
      
                  }
              
              }
          
          }
      }


    
    /**
     * True when the class declares any bindNestedContainer overload with exactly one parameter
     * whose qualified type is oracle.jbo.uicli.jui.JUPanelBinding; overloads with other parameter
     * lists are skipped. DataPanelClassFilter uses the same test.
     */
    public static boolean classSupportRegions(SourceClass jotClass)
      {
        Collection methodArr = jotClass.getSourceMethods("bindNestedContainer");
        Iterator i = methodArr.iterator();
        while(i.hasNext())
          {
            SourceMethod method = (SourceMethod)i.next();
            JavaType[] parameters = method.getParameterTypes();
            if(parameters == null || parameters.length != 1)
              continue;
            JavaType param = parameters[0];
            if(param != null && "oracle.jbo.uicli.jui.JUPanelBinding".equals(param.getQualifiedName()))
              return true;
          }
        return false;
      }
    
      /**
       * Rebuilds the page from scratch; the page and both region maps are cleared together, so the
       * maps never describe items no longer listed. With no active project the page stays empty.
       */
      public static void refreshRegionsPalettePage()
        {
          PalettePage activePage = PaletteManager.getPaletteManager().getPalette().getPalettePage(JCLIENT_REGIONS);
          activePage.removeAll();
          regionToProjMap.clear();
          regionToUrlMap.clear();
          Project activeProj = Ide.getActiveProject();
          addRegionsInProjectAndDependentProjects(activePage,activeProj);
        }
    
   
    
    /**
     * The given project is scanned first, then each Project in its dependency list; other entries
     * in that list are ignored. A class name found in more than one project keeps the project and
     * URL of the last one scanned.
     */
    private static void addRegionsInProjectAndDependentProjects(PalettePage activePage, Project project)
        {
        
          if (project == null || activePage== null)
        return;
        
          addRegionsInProject(activePage,project);
        
          List allDependecy = DependencyConfiguration.getInstance(project).getAllDependenciesList();
                
          if (allDependecy != null)
          {
            for (int i=0;i<allDependecy.size();i++) 
            {
              Object obj= allDependecy.get(i);
              if(obj instanceof Project)
                addRegionsInProject(activePage,(Project)obj);
            }
          }        
          
        }
    
    /**
     * Queries the project's Java content index for .java files. Each file becomes a palette item
     * only when it supports nested containers, is not rejected by dropOnSameFile, contains a
     * setBindingContext call and its class is assignable to javax.swing.JPanel.
     */
    private static void addRegionsInProject(PalettePage activePage,Project project)
        {         
          URL[] foundURLs = null;
          Project proj        = project;
          
          ContentSet content  = PathsConfiguration.getInstance(proj).getJavaContentSet();
          Index index         = IndexManager.getIndexManager().getIndex(proj, content);
          
          try 
          {          
            QueryCriteria criteria = new QueryCriteria();
            criteria.put("file.extension", ".java");
            BackgroundTask<URL[]> future = index.query(criteria);
            try 
            {
              // Blocks until the index query finishes; an interrupted or failed query is printed
              // and leaves this project without items.
              foundURLs = future.get();
            
                        // insert code to add nested contaner-supporting classes or panel into palette
                        // nested-container verified by seeing if bindNestedContainer method exists
                        //
            if (foundURLs != null && foundURLs.length > 0) 
            { 
              for (int i = 0; i < foundURLs.length; i++) 
              {
                Node node = NodeFactory.find(foundURLs[i]);
                if (node instanceof JavaSourceNode) 
                {
                  JavaSourceNode srcNode = (JavaSourceNode)node;
                  
                  if(PaletteItemProviderInfo.nestedContainerSupported(srcNode,proj) && !PaletteItemProviderInfo.dropOnSameFile(srcNode.getURL()))
                  {                   
                    // A candidate file without a setBindingContext call is skipped.
                    if(!PaletteItemProviderInfo.hassetBindingContextCall(srcNode.getURL()))
                      continue;
                        
                    // Example: file "RegionPanel.java" in package "com.acme" gives
                    // "com.acme.RegionPanel"; the file name is cut at its last dot.
                    String fileName = srcNode.getSourceFile().substring(0,srcNode.getSourceFile().lastIndexOf("."));
                    String className = srcNode.getPackage() + "." + fileName;
                    
                        
                    if(JboApplication.isClassAssignableFrom(proj,"javax.swing.JPanel",className,false))
                      {
                        activePage.addPaletteItem (
                          "/oracle/ide/resource/images/javanode.png", 
                                  className, 
                                  true, 
                                  className,
                                  className, 
                                  "JavaBean",
                                  null,
                                  null);
                        
                        // Keyed by the same qualified name that setProjectForRegion later reads
                        // from the dropped panel's runtime class.
                        regionToProjMap.put(className,proj);
                        regionToUrlMap.put(className,srcNode.getURL());
                      }
                    }                  
                } 
              }                
            }  
          } 
          catch(InterruptedException iex) 
          {
            iex.printStackTrace();
          } catch(ExecutionException eex) 
          {
            eex.printStackTrace();
          }
          }finally
            {
                // Releases the index even when the query throws.
                index.release();
            }
        }
    
    /**
     * Looks up the dropped panel's runtime class name; a class not listed on the regions page
     * leaves JClientBindingManager's child project and URL as they were.
     */
    public void setProjectForRegion(JUPanel panel)
      {
        String selectedRegion=panel.getClass().getName();
        if(regionToProjMap.containsKey(selectedRegion))
          {
            Project regionProj = (Project)regionToProjMap.get(selectedRegion);
            URL regionUrl=(URL)regionToUrlMap.get(selectedRegion);
            JClientBindingManager clntManager = JClientBindingManager.getInstance();
              
            clntManager.setChildProject(regionProj);
            clntManager.setChildDocumentUrl(regionUrl);
          }
      }
  
    
    /**
     * Returns true only when it began the transaction, so the caller commits just what it opened.
     */
    private boolean ensureTransaction(CmtComponentSource component)
      {
        if (component.hasTrans())
          {
            return false;
          }

        component.beginTrans();
        return true;
      }  

    


  }
