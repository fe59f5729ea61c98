/*
 * Static helpers that prepare an IDE project and its design-time Application for the JClient
 * client type, and that configure newly dropped control bindings. configureProject finds the
 * project, falling back to the current editor's context. It marks the Application as JClient, runs
 * the project configurer and adds the per-data-control libraries. Then, for a ControlBinding that
 * has a container, it passes the binding to a type-specific handle routine inside one task on the
 * container's transaction manager. A second group maps Java source files to page definition ids
 * through the Application's page map, which is keyed by dotted qualified names from
 * getJavaQualifiedName. The class holds no state of its own; shared state lives in the
 * Application, project and editor objects it reaches.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import java.awt.Component;
import java.io.File;
import java.io.FilenameFilter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.ModelServices;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdt.model.objects.SingleTableGraph;
import oracle.adfdt.transaction.Task;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl;
import oracle.adfdtinternal.model.ide.dbpanel.DbPanelBindingConfigurer;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.managers.NodeManager;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTAction;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTFormattedTextField;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTJClientControlBindingFactory;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTSpinner;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTTree;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.VariableDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Dependable;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaField;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.SourceVariable;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceListExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceLiteralExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceNewClassExpression;
import oracle.jbo.common.JBOClass;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jclient.configurers.JClientProject;
import oracle.jbo.dt.jdevx.ui.config.ProjectConfigurer;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTPanelBinding;
import oracle.jbo.dt.ui.wizards.util.JClientEditorListener;
import oracle.jbo.uicli.controls.JUPanel;
import oracle.jdeveloper.cmt.CmtComponent;
import oracle.jdeveloper.cmt.CmtComponentManager;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtComponents;
import oracle.jdeveloper.cmt.CmtProperty;
import oracle.jdeveloper.cmt.CmtPropertyState;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.library.ProjectLibrary;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.PathsConfiguration;

/***************************************************************
 *
 *  JClientUtil - JClient utility Class.
 *
 *  Methods provide a general library of low level routines.
 *  This is a static class containing mostly low level methods that have
 *  no other specific playground.  Specific uses are documented where
 *  applicable.
 *
 *
 *  WARNING!!!
 *  Do not put any non-static members in this class
 ***************************************************************/
public class JClientUtil {

    /**
     * Name of the field whose declaration isJClientVer2File looks for in a source file's primary
     * class; convert2JClientPanelIfNeeded also passes it to the panel drop handling.
     */
    public static final String PANEL_BINDING_VAR_NAME = "panelBinding";

    public static final String[] EMPTY_STRING_ARRAY = new String[0];

    /**
     * Both slash characters are turned into DOT_CHAR by getJavaQualifiedName, so a path splits on
     * either one whatever the platform separator is.
     */
    public static final char BACKWARD_SLASH = '\\';

    public static final char FORWARD_SLASH = '/';

    public static final char DOT_CHAR = '.';

    public static final String EMPTY_STRING = "";

    /**
     * getJavaQualifiedName strips this suffix after lowercasing the path, so ".JAVA" and ".Java"
     * are removed too.
     */
    private static final String JAVA_EXTENSION = ".java";

  /**
   * Passes null, so getDTApplication resolves the project from the current editor, or from the
   * last active view if no editor is open.
   */
  public static void ensureFactoryCorrectness() {
    ensureFactoryCorrectness(null);
  }
  /**
   * Installs the JClient control binding factory singleton on the project's Application unless the
   * current factory is already an instance of that class; does nothing when the project has no
   * Application.
   */
  public static void ensureFactoryCorrectness(Project project) {
    Application app = getDTApplication(project);
    if (app != null) {
      Object o = app.getControlBindingFactory();
      if (!(o instanceof JUDTJClientControlBindingFactory)) {
        app.setControlBindingFactory(JUDTJClientControlBindingFactory.getInstance());
      }
    }
  }

    /**
     * Same as the one-argument form with a null project, so the project comes from getContext.
     */
    public static Application getDTApplication(){
       return getDTApplication(null);
    }


    /**
     * A null project is replaced by the project of getContext, which prefers the current editor
     * and otherwise uses the main window's last active view.
     */
    public static Application getDTApplication(Project project) {
        if(project == null) {
            project = JClientUtil.getContext().getProject();
        }
        return ApplicationManager.getDTApplication(project);
    }

    /**
     * Each call wraps the given context in a new JClientDesignTimeContext, records the palette
     * item for drag and drop (it may be null), and installs the result as the Application's
     * design-time context. The Application is returned even when it is null, and then no context
     * is installed.
     */
    public static Application getDTApplicationWithJClientDTContext(Context context, Project project, PaletteItemDefinition item)
    {
      Application app = getDTApplication(project);
      if (app != null)
      {
        JClientDesignTimeContext jclientCtx = new JClientDesignTimeContext(context);
        jclientCtx.setPaletteItemDefinitionForDnD(item);
        app.setDesigntimeContext(jclientCtx);
      }
      return app;
    }

   /**
   *   Gets the <code>Application</code> for the specified project, and sets
   *   the <code>JClientDesignTimeContext</code>
   *   to be the design time context.
   */
    public static Application getDTApplicationWithJClientDTContext(Context context,
                                                                   Project project)
    {
      // No palette item is recorded for drag and drop.
      return getDTApplicationWithJClientDTContext(context, project, null);
    }
    /**
     * The project is taken from the context itself, not from the current editor.
     */
    public static Application getDTApplicationWithJClientDTContext(Context context)
    {
      Project project = context.getProject();
      return getDTApplicationWithJClientDTContext(context, project);
    }

    /**
     * Needs an open editor, because getContextFromEditor has no fallback to the last active view.
     */
    public static Application getApplicationWithJClientDTContext()
    {
      Context context = JClientUtil.getContextFromEditor();
      return getDTApplicationWithJClientDTContext(context);
    }

    /**
     * Uses the current editor's context when there is one; otherwise it falls back to the last
     * active view of the main IDE window.
     */
    public static final Context getContext(
    )
    {
        Context ctx = null;
        if (EditorManager.getEditorManager().getCurrentEditor() != null) {
            ctx = EditorManager.getEditorManager().getCurrentEditor().
                  getContext();
        } else {
            ctx = Ide.getMainWindow().getLastActiveView().getContext();
        }
        return ctx;
    }

    /**
     * Delegates with no palette item; list bindings dropped this way never get the multi-select
     * handling.
     */
    public static void configureProject(Object _binding, DataControlTreeNode treeNode,
                                        Project proj) {
        configureProject(_binding,treeNode,proj,null);
    }

    /**
     * A null project makes the four-argument form use the current editor's project.
     */
    public static void configureProject(Object _binding, DataControlTreeNode treeNode,PaletteItemDefinition item) {
       configureProject(_binding,treeNode,null,item);
    }

    /**
     * Both the project and the palette item are left null; the project then comes from the current
     * editor.
     */
    public static void configureProject(Object _binding, DataControlTreeNode treeNode) {
        configureProject(_binding,treeNode,null, null);
    }

    /**
     * Configures the project taken from the given context, unlike configureProject, which may use
     * the current editor. The client type is set first, then the client libraries are added, then
     * JClientProject configures the project.
     */
    public static void configureJClientProject(Context ctx) {
        Project clientProject = ctx.getProject();
        configureDTApplication(clientProject);
        addClientSpecificLibrary(clientProject);
        BaseWizardState state = new BaseWizardState(ctx);
        JClientProject configurer = new JClientProject();
        configurer.configureProject(state,clientProject);
    }


    /**
     * Project setup runs for every binding, even one that is not a ControlBinding. Only after that
     * does the method look for a binding container, and it returns early when none exists.
     */
    public static void configureProject(Object _binding, DataControlTreeNode treeNode,
                                        Project projectArg, PaletteItemDefinition item) {


        if (projectArg == null) {
           projectArg = getContextFromEditor().getProject();
        }
        // The parameter may be reassigned above, so a final copy is needed for the anonymous Task
        // to capture it.
        final Project project= projectArg;
        configureDTApplication(project);
        BaseWizardState state = new BaseWizardState(getContextFromEditor());
        JClientProject configurer = new JClientProject();
        configurer.configureProject(state,projectArg);
        addClientSpecificLibrary(project);
        PageDefinition container = null;
        // Only ControlBindings carry a page definition container; any other object gets the
        // project setup and nothing else.
        if (_binding instanceof ControlBinding) {
            container = ((ControlBinding)_binding).getBindingContainer();
        }
        if (container == null) {
            return;
        }
        // Spinners are tested inside the CtrlList branch, so a JUDTSpinner that is a CtrlList gets
        // the spinner handling instead of the list handling. A binding that matches none of the
        // branches is left unchanged.
        Task task = new Task() {
                public void run() {
                    if (_binding instanceof SingleTableGraph) {
                        handleGraphBinding(project,(SingleTableGraph)_binding);
                    } else if (_binding instanceof JUDTFormattedTextField) {
                        handleFormattedTextFieldBinding((JUDTFormattedTextField)_binding);
                    } else if (_binding instanceof CtrlList) {
                        if (_binding instanceof JUDTSpinner) {
                            handleSpinnerBinding((JUDTSpinner)_binding,treeNode);
                        } else {
                            handleListBinding((CtrlList)_binding,treeNode,item);
                        }
                    }
                    else if(_binding instanceof JUDTTree) {
                        handleTreeBinding((JUDTTree) _binding, treeNode);
                    } else if(_binding instanceof CtrlAction) {
                        handleActionBinding((CtrlAction) _binding, treeNode);
                    }
                }
            };
        // Runs the task under the container's transaction manager with an empty task name, so all
        // of the handler's edits to the binding are made within that one task.
        container.getTransactionManager().runTaskUnderTransaction("", task);
    }

    /**
     * Only JUDTAction bindings are touched, and the tree node is not consulted. The method returns
     * true in every case.
     */
    static boolean handleActionBinding(CtrlAction _binding,
                                       DataControlTreeNode treeNode) {
        if (_binding instanceof JUDTAction) {
            int actionType = (((JUDTAction)_binding).getAction());
            // Action code 41 is rewritten to 40; every other code is kept.
            if (actionType == 41) {
                ((JUDTAction)_binding).setAction(40);
            }
        }
       return true;
    }


    public static void configureDTApplication() {
        configureDTApplication(null);
    }

    /**
     * Reuses the existing Application or creates one, then stamps the client type "JClient";
     * isJClientProject later checks that exact string.
     */
    public static void configureDTApplication(Project project) {
        Application application = getDTApplication(project);
        if (application == null) {
          application = ApplicationManager.findOrCreateApplication(project);
        }
        application.setClientType("JClient");
    }


  /*
   *  Add the Client specific library for every BC4J data control
   *  of the project's application.
   */
   public static void addClientSpecificLibrary(Project project) {
     // Walks every data control name of the Application; only controls that are
     // JUDTBC4JDataControl instances contribute a library, the rest are skipped.
     Application app = getDTApplication(project);
     ArrayList al = app.getDataControlNames();
     for (int i = 0; i < al.size(); ++i) {
       String dataDefName = (String)al.get(i);
       DataControl dc = app.findDataControl(dataDefName);
       if(dc instanceof JUDTBC4JDataControl) {
         addClientSpecificLibrary(project, (JUDTBC4JDataControl)dc) ;
       }
     }
  }


  /*
   *  Add the Client specific library to the project
   */
   public static void addClientSpecificLibrary(Project project, JUDTBC4JDataControl dc) {

     // The library list is added only when the data control's application module has a package. It
     // is chosen from that package's config file together with the data control's configuration
     // name.
     JboAppModule am = dc.getApplicationModule();
     if (am.getPackage() != null)
     {

       ProjectConfigurer.addPlatformSpecificLibList(
                                                    project,
                                                    am.getPackage().getConfigFile(),
                                                    dc.getConfiguration());
     }
  }


    /**
     * The selected node's instance name is passed to the modifier only when a tree node is given;
     * the binding is modified in either case.
     */
    static void handleTreeBinding(ControlBinding _binding,
                                  DataControlTreeNode treeNode) {
       JUDTTreeDefModifier modifier =  new JUDTTreeDefModifier(_binding);
       if(treeNode != null) {
         modifier.setSelectedNodeInstanceName(treeNode.getInstanceName());
       }
       modifier.modifyBinding();
    }

    /**
     * With a null tree node nothing is created or modified.
     */
    static void handleSpinnerBinding(ControlBinding _binding,
                                     DataControlTreeNode treeNode) {
        // the binding is only configured for nodes of a type other than 50
        JUDTSpinnerDefModifier modifier =  null;
        if ((treeNode != null) && (treeNode.getNodeType() != 50)) {
          modifier = new JUDTSpinnerDefModifier( _binding , 1);
          modifier.modifyBinding();
        }
    }

    static void handleListBinding(CtrlList listBinding, DataControlTreeNode treeNode)  {
      handleListBinding(listBinding, treeNode, null);
    }

    /**
     * A null tree node leaves the binding unchanged. Nodes not of type 50 are modified with mode
     * 1. Nodes of type 50 use mode 0 and are modified only when a palette item is given and its
     * label is the multi-select one.
     */
    static void  handleListBinding(CtrlList listBinding,
                                 DataControlTreeNode treeNode,
                                 PaletteItemDefinition item) {
      JUDTListDefModifier modifier = null;
      if(treeNode == null) {
        return;
      }
        if (treeNode != null && (treeNode.getNodeType() != 50)) {
          modifier = new JUDTListDefModifier(listBinding ,
                                             1);
          modifier.modifyBinding();
        } else {
          modifier = new JUDTListDefModifier(listBinding ,
                                             0);
          if(item != null) {
            // Compares the palette item's string form with the fixed label, ignoring case; any
            // other label leaves the flag false and the binding unchanged.
            boolean isMultiSelectList =  item.toString().equalsIgnoreCase("Multi Select List");
            modifier.setMultiSelectList(isMultiSelectList);
            // the binding is only configured for a multi select list
            if (isMultiSelectList) {
              modifier.modifyBinding();
            }
          }
        }
    }

    /**
     * The format modifier runs for every formatted text field binding, with no dependence on the
     * tree node.
     */
    static void handleFormattedTextFieldBinding(JUDTFormattedTextField binding){
        JUDTFormatDefModifier modifier = new JUDTFormatDefModifier(binding);
        modifier.modifyBinding();

    }

    /**
     * Builds a graph drag-and-drop handler, configures the project for the binding, and only then
     * commits, so the commit sees the configured state.
     */
    static void handleGraphBinding(Project project, SingleTableGraph binding) {
        DbPanelBindingConfigurer cfg = new ADFSwingGraphDnDHandler();
        cfg.configureProject(project,binding);
        cfg.commitChanges();
    }

    /**
     * Loads the configurer class by name and instantiates it through its no-argument constructor.
     * It returns null when the instance is not a DbPanelBindingConfigurer, or when loading or
     * creating it throws; in that case the exception message is logged as a warning.
     */
    static DbPanelBindingConfigurer createGraphConfigurer() {
        try {
            Object cfg =
                JBOClass.forName(getConfigurerClassName()).newInstance();
            if (cfg == null || !(cfg instanceof DbPanelBindingConfigurer)) {
                return null;
            }
            return (DbPanelBindingConfigurer)cfg;
        } catch (Exception exc) {
            LogUtil.getLogger().warning(exc.getMessage());
        }
        return null;
    }

    /**
     * Fixed fully qualified class name used by createGraphConfigurer.
     */
    private static String getConfigurerClassName() {
        return "oracle.jbo.dt.ui.wizards.common.chart.JCDragDropHandler";
    }

    /**
     * Drops everything up to and including the first dot of the view object name. For example,
     * "AppModule.DeptView" gives "DeptView" and "a.b.c" gives "b.c"; a name without a dot is
     * returned unchanged.
     */
    public static String getCollectionName(IteratorBinding iter) {
        String s = iter.getVOName();
        int dotLocn = s.indexOf('.');
        if (dotLocn != -1) {
            return s.substring(dotLocn+1);
        }
        return s;
    }


    /**
     * Only a class that JClientPanelChecker does not see as a version-2 JClient panel is
     * converted: its source file is rewritten, the JClient configurer is invoked, and then the
     * drop of the live panel is replayed through the editor listener.
     */
    public static void convert2JClientPanelIfNeeded(CmtSubcomponent subc, CmtComponentSource container,
                                                    SourceMethod method) {
        Project project = getContextFromEditor().getProject();
        SourceClass jotClass = (SourceClass)method.getOwningClass();
        JClientPanelChecker ck = new JClientPanelChecker();
        if (!ck.isJClientPanelVer2(jotClass)) {
            Swing2JClientPanel sw = new Swing2JClientPanel();
            sw.convert2JClientPanel(project,jotClass.getOwningSourceFile());
            sw.invokeJClientConfigurer(getContextFromEditor());
            //now simulate preferences listener
            JClientEditorListener listener = JClientEditorListener.getInstance();
            // A null subcomponent or a live instance that is not a JUPanel skips the drop replay,
            // but the conversion itself has already happened.
            Object c = subc != null ? subc.getLiveInstance() : null;
            if (c instanceof JUPanel) {
                listener.handleDropofJUPanel(PANEL_BINDING_VAR_NAME,(JUPanel)c,subc);
            }
        }
    }

    /**
     * Unlike getContext, this has no fallback when no editor is current.
     */
    public static Context getContextFromEditor()
    {
        return EditorManager.getEditorManager().getCurrentEditor().getContext();
    }

    /**
     * Keeps the text after the last dot, then after the last underscore of that remainder. For
     * example, "java.lang.String" gives "String" and "a.b.Outer_Inner" gives "Inner". The trimming
     * runs only when a dot appears after position 0, so "Foo_Bar" and ".x" come back unchanged.
     */
    public static String trimPackage(String clsName) {
        int i = clsName.lastIndexOf(DOT_CHAR);
        if (i > 0) {
            clsName = clsName.substring(i+1);
            i = clsName.lastIndexOf('_');
            if (i > 0) {
                clsName = clsName.substring(i+1);
            }
        }
        return clsName;
    }


    /**
     * Builds a display signature from the operation name and its short parameter type names. For
     * example, parameters of type java.lang.String and int give "save(String, int)". No parameters
     * give "save()", and a null iterator gives just "save". Entries that are not
     * VariableDefinitions are skipped.
     */
    public static String getOperationDefinitionNameWithParameterType(OperationDefinition opDefinition) {
        DefinitionContainer parameterContainer = opDefinition.getOperationParameters();
        if ((parameterContainer == null) || (parameterContainer.isEmpty())) {
            return (opDefinition.getName() + "()");
        }
        Iterator parameters = parameterContainer.iterator();
        if (parameters == null) {
            return opDefinition.getName();
        }
        String paramString = "";
        while (parameters.hasNext()) {
            Object namedObject = parameters.next();
            if (namedObject instanceof VariableDefinition) {
                VariableDefinition definition = (VariableDefinition)namedObject;
                paramString += (trimPackage(definition.getJavaTypeString())) + ", ";
            }
        }
        // Removes the ", " appended after the last parameter type.
        paramString = paramString.substring(0, paramString.length()-2);
        paramString = "(" + paramString + ")";
        return (opDefinition.getName() + paramString);
    }



    /**
     * Returns the parameter definitions of the operation behind the node,
     * or null if the node is not an operation.
     */
    public static Iterator getParametersDefinitions(DataControlTreeNode node) {
        // A null parameter container also yields null, so callers cannot tell "no parameter
        // container" from "not an operation".
        Definition definition = node.getDefinition();
        if (definition == null) {
            return null;
        }
        if (!(definition instanceof OperationDefinition)) {
            return null;
        }
        OperationDefinition methodOperation = (OperationDefinition)definition;
        DefinitionContainer parametersContainer = methodOperation.getOperationParameters();
        if (parametersContainer == null) {
            return null;
        }
        return parametersContainer.iterator();
    }

    /**
     * True only when the node is an operation whose parameter container yields at least one entry.
     */
    public static boolean hasParameters(DataControlTreeNode node) {
        Iterator iter = getParametersDefinitions(node);
        if (iter != null) {
            if (iter.hasNext()) {
                return true;
            }
        }
        return false;
    }



    /**
     * Finds or creates the Application and the page definition usage for the URL, then marks the
     * Application as JClient. The usage returned is null when the URL has no path relative to the
     * project.
     */
    public static PageDefinitionUsage generateEmptyPageDef(Project project, URL url, String packageName) {
        Application app = ApplicationManager.findOrCreateApplication(project);
        PageDefinitionUsage ref = findOrCreatePageDefinitionUsage(app, project, url);
        app.setClientType("JClient");
        return ref;
    }

    /**
     * When the subcomponent has no state for the property and its live instance is an AWT
     * Component, the property is first declared on the component source and a state is added for
     * it. A subcomponent that is not a Component and has no state is left unchanged. A failure to
     * set the value is logged together with the property name and is not rethrown.
     */
    static public void setPropertyForSubComponent(CmtSubcomponent sub, JClientControlPropeties properties){

        CmtPropertyState sizeState = sub.getPropertyState(properties.getPropertyState());
        if((sizeState == null) && (sub.getLiveInstance() instanceof Component)){
           CmtProperty prop = ((CmtComponentSource)sub.getComponent()).addProperty(properties.getPropertyType(), properties.getPropertyName());
           sizeState = sub.addPropertyState(prop);
         }
        if (sizeState != null) {
          try {
            sizeState.setValueSource(properties.getPropertyValue());
          }
          catch(Exception ex) {
            LogUtil.getLogger().warning(Res.getString(44) + properties.getPropertyName());
          }
       }

   }

    /**
     * A file counts as a version-2 JClient file when its primary class declares a field named
     * PANEL_BINDING_VAR_NAME. A null project, or a URL the JavaManager has no file for, gives
     * false.
     */
    public static boolean isJClientVer2File(URL fileURL, Project project) {
        if (project == null) {
            return false;
        }
        JavaManager javaMgr = JavaManager.getJavaManager(project);
        javaMgr.getSourceFile( fileURL);
        if (javaMgr.getFile(fileURL) != null) {
            JavaClass srcClass = javaMgr.getFile(fileURL).getPrimaryClass();
            JavaField field = srcClass.getDeclaredField(PANEL_BINDING_VAR_NAME);
            return (field != null);
        }
        return false;
    }


    /**
     * Collects absolute paths under every project source path entry. If the source path cannot be
     * read, or the read throws, it scans the base directory's "/src/" folder instead. Directories
     * appear in the result as well as files.
     */
    public static String[] getAllFilesNameInProjectPath(Project project, FilenameFilter filter) {
        URLPath sourceDirectories = null;
        List fileNames = new ArrayList();
        try  {
            sourceDirectories =  PathsConfiguration.getInstance(project).getProjectSourcePath();
        }catch(Exception ex) {
        }
        if(sourceDirectories == null) {
            String srcPath = project.getBaseDirectory() + "/src/";
            fileNames = getAllFilesInDirectory(srcPath, filter);
        } else {
            URL[] sourceEnteries = sourceDirectories.getEntries();
            for(int i=0;i< sourceEnteries.length;i++) {
                fileNames.addAll(getAllFilesInDirectory(sourceEnteries[i].getPath(), filter));
            }
        }

        String[] fileNamesArr = new String[fileNames.size()];
        for(int i=0;i<fileNames.size();i++) {
            fileNamesArr[i] = fileNames.get(i).toString();
        }
        return fileNamesArr;
    }



    /**
     * Converts the plain file name to a file URL and measures it against the project source path.
     */
    public  static String  getPathRelativeToSource(Project project, String fileName) {
        URL fileURL = URLFactory.newFileURL(fileName);
        return getPathRelativeToSource(project, fileURL);
    }

    /* Return the path of fileName which is relative to the project source path
     * File separator is always gonna be (/)
     */
  public  static String  getPathRelativeToSource(Project project, URL fileURL) {
      URLPath path = PathsConfiguration.getInstance(project).getProjectSourcePath();
      URL projectSourcePathURL = null;
        if(path.getFirstEntry() == null) {
          String sSourcePath = project.getBaseDirectory() + "/src/";
          projectSourcePathURL = URLFactory.newFileURL(sSourcePath);
        } else {
          projectSourcePathURL = path.getFirstEntry();
        }
     String relativePath = URLFileSystem.toRelativeSpec(fileURL,projectSourcePathURL);
     return URLFactory.newFileURL(relativePath).getPath();
  }


 /**
  * Delegates to the shared NodeManager; callers in this class pass the result through
  * getJavaQualifiedName before using it as a page map key or usage URI.
  */
 public static String getRelativePath(Project project, URL url) {
   return   NodeManager.getInstance().getRelativePath(project,url);
 }

 /**
  * Measures the file against the URL of the Application's node instead of the source path; a null
  * Application gives null.
  */
 private static String getPathRelativeToCpxLocation(Application application , URL fileURL) {
     if (application == null ) {
         return null;
     }
     URL cpxNodeURL =  JdevUtils.getApplicationNode(application).getURL();
     String relativePath = URLFileSystem.toRelativeSpec(fileURL,cpxNodeURL);
     return URLFactory.newFileURL(relativePath).getPath();
 }

  /**
   * Each call fills a new list, so results of separate calls never mix.
   */
  public  static List  getAllFilesInDirectory(String directoryName, FilenameFilter filter) {

          List fileNames = new ArrayList();
          populateFileNamesFromDirectory(directoryName, filter, fileNames);
          return fileNames;
  }


/**
 * Walks the tree depth-first and appends absolute paths to the caller's list. A directory's
 * contents come before the directory itself. Because the filter also applies to directories, a
 * directory it rejects is neither listed nor entered. A missing path, or a listFiles call that
 * returns null, adds nothing.
 */
public  static void populateFileNamesFromDirectory(String directoryName, FilenameFilter filter, List list) {
    File directory = new File(directoryName);

    // get all the files from a directory
    if(!directory.exists()) {
     return ;
    }
    File[] files;
    if (filter == null) {
        files = directory.listFiles();
    } else {
        files = directory.listFiles(filter);
    }
    if (files == null) {
        return;
    }

    for (int i = 0; i < files.length; i++) {
      File curFile = files[i];
      if (curFile.isDirectory()) {
        populateFileNamesFromDirectory(curFile.getAbsolutePath(), filter, list);
      }
      list.add(curFile.getAbsolutePath());
    }


}
     /**
      * Returns the string literal from the first live DTPanelBinding subcomponent whose variable
      * is initialised by a new-class expression (symbol kind 55) whose first argument is a string
      * literal; a declaration built with "MainPageDef" as that first argument yields
      * "MainPageDef". Subcomponents that do not match are skipped, and null is returned when none
      * match.
      */
     public static String getPanelBindingId( CmtComponentSource model) {
     CmtSubcomponent[] subcomponents = model.getSubcomponents();
     for( int i =0 ; i< subcomponents.length ; i++){
         Object o = subcomponents[i].getLiveInstance();
             if ( o instanceof DTPanelBinding) {
             SourceVariable delcrationOfBindingContainer = subcomponents[i].getVariable();
             if(delcrationOfBindingContainer!=null) {
              SourceExpression init = delcrationOfBindingContainer.getInitializer();
              if(init!=null && init.getSymbolKind() == 55 ) {
                SourceNewClassExpression expr = (SourceNewClassExpression)init;
                List list = expr.getOperands();
                // The first operand of the new-class expression is taken as its argument list, and
                // only the list's first operand is examined.
                SourceListExpression elist = (SourceListExpression)list.get(0);
                SourceExpression exprs = elist.getFirstOperand();
                if (exprs instanceof SourceLiteralExpression) {
                    Object obj=((SourceLiteralExpression)exprs).getLiteral().getConstantValue();
			 if( obj instanceof String ) {
                    return (String)obj;
			 }
                }
              }
             }
            }
         }
     return null;
    }


  /**
   * The key is the dotted qualified form of the project-relative path, for example
   * "view/MainForm.java" becomes "view.MainForm". Any old entry for that key is removed before the
   * new id is added, so the key ends up mapped to pageRefId only. Nothing happens without an
   * Application or when the relative path is null.
   */
  public static void addPageMapEntry(Project project, URL url, String pageRefId) {

    Application application = ApplicationManager.getDTApplication(project);
    if(application == null) {
      return;
    }
    String relativePath =  getRelativePath(project,url);
    relativePath = getJavaQualifiedName(relativePath);
    String oldEntry;
    if(relativePath != null) {
      oldEntry = application.findPageMapEntry(relativePath);

      if(oldEntry != null) {
        application.removePageMapEntry(relativePath);
      }
      application.addPageMapEntry(relativePath, pageRefId);
    }
  }

  /**
   * Looks the page map up three ways in order: by the raw URL path, then by the project-relative
   * path, then by its dotted qualified name. An empty string from the first lookup counts as a
   * miss. The relative-path result is returned as is when it is not null.
   */
  public static String getPanelBindingId(Project project, URL url) {
    Application application = ApplicationManager.getDTApplication(project);
    String panelBindingId = EMPTY_STRING;
    if(application == null) {
      return null;
    }
    if(url == null) {
      return null;
    }
    String urlPath = url.getPath();
    panelBindingId = application.findPageMapEntry(urlPath);
    if(panelBindingId != null && !panelBindingId.equals(EMPTY_STRING)) {
      return panelBindingId;
    }
    String relativePath =  getRelativePath(project,url);
    if(relativePath != null) {
      panelBindingId = application.findPageMapEntry(relativePath);
    }
    if(panelBindingId == null) {
      panelBindingId = application.findPageMapEntry(getJavaQualifiedName(relativePath));
    }
    return panelBindingId;
  }
  /**
   * True only when the project's Application has the client type "JClient", as set by
   * configureDTApplication; a null project, Application or client type gives false.
   */
  public static boolean isJClientProject(Project project) {

    if(project == null) {
      return false;
    }
    Application ctrlApp = ApplicationManager.getDTApplication(project);
    if(ctrlApp == null) {
      return false;
    }
    String clientType = ctrlApp.getClientType();
    if(clientType == null) {
      return false;
    }
    return clientType.equals("JClient");
  }

  /**
   * Returns the first jbInit overload whose parameter types are null or empty, or null when the
   * class has no such method.
   */
  public static SourceMethod getJBInitMethodFromClass(SourceClass cls) {

    Collection methodArr = cls.getSourceMethods("jbInit");
    Iterator i = methodArr.iterator();
    while(i.hasNext()) {
            SourceMethod method = (SourceMethod)i.next();
            JavaType[] parameters = method.getParameterTypes();
            if(parameters == null || parameters.length <=0) {
              return method;
            }
    }
    return null;
  }

    /**
     * Appends 1, 2, and so on to the base name until no nested container matches. If "panel" and
     * "panel1" exist, the result is "panel2"; a name that is free is returned unchanged.
     */
    public static String getUniqueNestedPanelBindingId(PageDefinition container,String nestedPanelBindingName) {

        PageDefinitionUsage obj = container.findNestedContainer(nestedPanelBindingName);
        String tempId = nestedPanelBindingName;

        for(int counter = 1 ; obj != null ; counter++) {
            tempId = nestedPanelBindingName+counter;
            obj = container.findNestedContainer(tempId);
        }
        return tempId;

    }


  /* <code>JClientUtil.getPageDefIdFromSourceFile</code>  will try to find the pageDefId of the java source file.
   * all searches are done in the following order.
   *  1. chcek for the entry in the map if defined
   *  2. check if the panelbinding var is declared
   *  3. return null.
   */
  public static String getPageDefIdFromSourceFile(Project activeProject,URL documentURL){

    // A null project or a project without the JClient library gives null before any page map
    // lookup.
    if(activeProject == null) {
      return null;
    }

    if(!hasJClientLibrary(activeProject)) {
      return null;
    }
   
    // The page map is tried first; a non-empty id found there is returned without parsing the
    // source.
    String panelBindingId = getPanelBindingId(activeProject, documentURL);
    if(panelBindingId != null && !panelBindingId.equals("")) {
      return panelBindingId;
    }

    // Now try to get the id from the panel binding declaration
    JavaManager javaMgr = JavaManager.getJavaManager(activeProject);
    SourceFile srcFile = javaMgr.getSourceFile( documentURL);
    CmtComponents components = CmtComponentManager.getCmtComponents(activeProject);
    if (components != null) {
      CmtComponent cmtComponent = components.getComponent(srcFile);
      if ((cmtComponent != null) && (cmtComponent instanceof CmtComponentSource)) {
        CmtComponentSource compSource = (CmtComponentSource)cmtComponent;
        panelBindingId = getPanelBindingId(compSource);
        if(panelBindingId != null && !panelBindingId.equals("")) {
          // A non-empty id read from the source is stored in the page map, so the next call is
          // answered by the first lookup.
          addPageMapEntry(activeProject, documentURL, panelBindingId);
        }
        // The id read from the component source is returned even when it is null or empty.
        return panelBindingId;
      }
    }
    return null;
   
  }

  /**
   * True when the project's library list contains one fixed library name, compared exactly and
   * with case; a null list gives false.
   */
  public static boolean hasJClientLibrary(Project activeProject){
     String[] libList =  JProjectLibraries.getInstance(activeProject).getLibraryList();
     if(libList!=null) {
        for( int i = 0 ; i< libList.length ; ++i){
          if(libList[i].equals("ADF Swing Runtime")) {
            return true;
          }
         }
        }
        return false;
   }

    /**
     * Builds the default control name from the node's binding name. It is trimmed, dots become
     * underscores and all spaces are removed, so "Dept.Name x" becomes "Dept_Namex". For
     * definition types 30 and 40 the cleaned parent name is then put in front, provided a higher
     * ancestor exists and is not of type 50.
     */
    public  static String getInitialControlName(DataControlTreeNode treeNode)
    {
            String sControlName = treeNode.getDefaultBindingName();
            sControlName = sControlName.trim();
            if(sControlName.indexOf('.') != -1)
              sControlName = sControlName.replace('.', '_');

            // Removes one space per pass, taking the first remaining one each time, until none is
            // left.
            for(int nSpaceIndex = sControlName.indexOf(' '); nSpaceIndex != -1; nSpaceIndex = sControlName.indexOf(' '))
              sControlName = sControlName.substring(0, nSpaceIndex) + sControlName.substring(nSpaceIndex + 1);

            NamedDefinition def = (NamedDefinition)treeNode.getDefinition();
            // Any exception while walking the parents, such as a failed cast or a null parent, is
            // swallowed, and the name is returned without the prefix.
            try{
                    // Type 30 checks the ancestor three levels up, while type 40 below checks the
                    // one two levels up; both prefix with the direct parent's name.
                    if(def.getDefinitionType() == 30){
                            NamedDefinition parentDef = (NamedDefinition)def.getDefinitionParent();
                            NamedDefinition accessortParent = (NamedDefinition)parentDef.getDefinitionParent();
                            NamedDefinition structureDefParent = (NamedDefinition)accessortParent.getDefinitionParent();
                            if(structureDefParent != null && structureDefParent.getDefinitionType() != 50)
                                    sControlName = ModelServices.cleanUpObjectId(parentDef.getName()) + sControlName;
                    }
                    else{
                        if(def.getDefinitionType() == 40){
                            NamedDefinition parentDef = (NamedDefinition)def.getDefinitionParent();
                            NamedDefinition structureDefParent = (NamedDefinition)parentDef.getDefinitionParent();
                            if(structureDefParent != null && structureDefParent.getDefinitionType() != 50)
                                    sControlName = ModelServices.cleanUpObjectId(parentDef.getName()) + sControlName;
                        }
                    }
            }
            catch(Exception e){
            }
            return sControlName;
    }

    /**
     * Only looks the usage up; a null relative path gives null and nothing is created.
     */
    public static PageDefinitionUsage findPageDefinitionUsage(Application application, Project project, URL documentUrl) {
      String sViewUrl =  NodeManager.getInstance().getRelativePath(project,documentUrl);
      if (sViewUrl == null) return null;
      sViewUrl = getJavaQualifiedName(sViewUrl);
      return application.getPageDefinitionUsageForURI(sViewUrl);
    }

    /**
     * Gives null when no page definition usage could be resolved for the context's node.
     */
    public static PageDefinition findOrCreatePageDefinition(Context context) {
      PageDefinitionUsage pageDefUsage = findOrCreatePageDefinitionUsage(context);
      PageDefinition pageDef = null;
      if(pageDefUsage != null) {
        pageDef = pageDefUsage.findOrCreatePageDefinition();
      }
      return pageDef;
    }

    /**
     * The usage is resolved for the URL of the context's current node in the context's project.
     */
    public static PageDefinitionUsage findOrCreatePageDefinitionUsage(Context context) {
      Project project = context.getProject();
      Application application = ApplicationManager.findOrCreateApplication(project);
      return findOrCreatePageDefinitionUsage(application, project, context.getNode().getURL());
    }

    /**
     * The usage is looked up by the dotted qualified form of the project-relative path. If none
     * exists, a default page definition name is generated and a usage is found or created from
     * that path. A null relative path gives null.
     */
    public static PageDefinitionUsage findOrCreatePageDefinitionUsage(Application application, Project project, URL documentUrl) {
      String sViewUrl = NodeManager.getInstance().getRelativePath(project, documentUrl);
      if (sViewUrl == null) return null;
      sViewUrl = getJavaQualifiedName(sViewUrl);
      PageDefinitionUsage pdUsage = application.getPageDefinitionUsageForURI(sViewUrl);
      if (pdUsage == null) {
        String sPath = PageDefinitionManager.generateDefaultPageDefinitionName(application, project, documentUrl);
        pdUsage = PageDefinitionManager.findOrCreatePageDefinitionUsageFromPath(project,sViewUrl, sPath, application);
      }
      return pdUsage;
    }



    /**
     * Turns a relative path into a dotted class-like name. For example, "/view/MainForm.java"
     * becomes ".view.MainForm.java", then ".view.MainForm", and finally "view.MainForm". Null is
     * passed through.
     */
    private static String getJavaQualifiedName(String sViewUrl) {
        if (sViewUrl == null) return sViewUrl;
        sViewUrl = sViewUrl.replace(File.separatorChar, JClientUtil.DOT_CHAR);
        sViewUrl = sViewUrl.replace(JClientUtil.BACKWARD_SLASH, JClientUtil.DOT_CHAR);
        sViewUrl = sViewUrl.replace(JClientUtil.FORWARD_SLASH, JClientUtil.DOT_CHAR);
        if (sViewUrl.toLowerCase().endsWith(JClientUtil.JAVA_EXTENSION)) {
            sViewUrl = sViewUrl.substring(0, sViewUrl.length() - JClientUtil.JAVA_EXTENSION.length());
        }
        // Strips every leading and trailing dot, not just one, so paths with doubled separators at
        // the ends still give a clean name.
        while (sViewUrl.startsWith(JClientUtil.EMPTY_STRING + DOT_CHAR)) {
            sViewUrl = sViewUrl.substring(1);
        }
        while (sViewUrl.endsWith(JClientUtil.EMPTY_STRING + DOT_CHAR)) {
            sViewUrl = sViewUrl.substring(0, sViewUrl.length() - 1);
        }
        return sViewUrl;
    }

    /**
     * Searches the active project first, then each ProjectLibrary dependency in list order; the
     * first page definition found wins. Dependencies of other kinds are skipped.
     */
    public static PageDefinition findPageDefinationIncludingDependableProject(Project activeProject, String path) {
        PageDefinition pageDef = PageDefinitionManager.findPageDefinition(activeProject,path);
        if(pageDef != null) {
            return pageDef;
        }
        DependencyConfiguration dconfig = DependencyConfiguration.getInstance(activeProject);
        List dependencyList = dconfig.getAllDependenciesList();
        if(dependencyList.size() == 0) {
            return null;
        }
        for(int i=0;i< dependencyList.size();i++)
        {
            if(dependencyList.get(i) instanceof ProjectLibrary) {
                Project  dependentProject = ((ProjectLibrary)dependencyList.get(i)).getProject();
                pageDef = PageDefinitionManager.findPageDefinition(dependentProject,path);
                if(pageDef != null) {
                    return pageDef;
                }
            }
        }
        return null;
    }


    /**
     * Checks the active project's Application first, then the Application of each ProjectLibrary
     * dependency in list order; the first matching usage is returned.
     */
    public static PageDefinitionUsage findPageDefinitionUsageIncludingDependableProjects(Project activeProject, String appName) {
        Application appDef = ApplicationManager.findOrCreateApplication(activeProject);

        PageDefinitionUsage bcRef = appDef.findPageDefinitionUsage(appName);

        if(bcRef != null) {
            return bcRef;
        }
        DependencyConfiguration dconfig = DependencyConfiguration.getInstance(activeProject);
        List dependencyList = dconfig.getAllDependenciesList();
        if(dependencyList.size() == 0) {
            return null;
        }
        for(int i=0;i< dependencyList.size();i++)
        {
            if(dependencyList.get(i) instanceof ProjectLibrary) {
                Project  dependentProject = ((ProjectLibrary)dependencyList.get(i)).getProject();
                // Each dependent project's Application is obtained through
                // findOrCreateApplication, the same call used for the active project.
                appDef = ApplicationManager.findOrCreateApplication(dependentProject);
                bcRef = appDef.findPageDefinitionUsage(appName);
                if(bcRef != null) {
                    return bcRef;
                }
            }
        }
        return null;
    }
}
