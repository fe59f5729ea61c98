package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Point;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;

import oracle.adf.model.adapter.dataformat.MethodDef;
import oracle.adf.model.binding.DCUtil;
import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.binding.BindingBuilder;
import oracle.adfdt.model.binding.BindingCreationCancelledException;
import oracle.adfdt.model.binding.BindingInfo;
import oracle.adfdt.model.binding.CreateContext;
import oracle.adfdt.model.binding.IteratorBuilder;
import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.meta.bean.BeanMethodDefinition;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.CtrlMethodAction;
import oracle.adfdt.model.objects.CtrlParameter;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.Executable;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdt.model.objects.ShuttleRegion;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.Task;
import oracle.adfdt.view.common.binding.creator.CancelCreationException;
import oracle.adfdt.view.common.binding.utils.ADFBindingGenerator;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.ActionNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.JSR227MethodReturnNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.JSR227OperationParameterNode;
import oracle.adfdtinternal.model.ide.dbpanel.ADFBindingGeneratorUtil;
import oracle.adfdtinternal.model.ide.dbpanel.ControlSelectorHelperInterface;
import oracle.adfdtinternal.model.ide.dbpanel.filter.AttrTypeDragDropFilter;
import oracle.adfdtinternal.model.ide.dbpanel.filter.DragDropFilter;
import oracle.adfdtinternal.model.ide.dbpanel.filter.ViewDragDropFilter;
import oracle.adfdtinternal.model.ide.jdev.JdevDesignTimeContext;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTDefaultControl;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTLovButton;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.Dependable;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Project;
import oracle.ide.palette.PaletteItem;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.write.SourceSavepoint;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jbo.dt.jclient.templategen.CodeGenUtil;
import oracle.jbo.dt.ui.wizards.util.JDevDT;
import oracle.jbo.uicli.controls.JUPanel;
import oracle.jbo.uicli.jui.JUPanelBinding;
import oracle.jdeveloper.cmt.CmtComponentManager;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtComponents;
import oracle.jdeveloper.cmt.CmtModelNode;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.java.TransactionDescriptor;
import oracle.jdeveloper.java.util.SourceUtils;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.model.ProjectDependencyFactory;
import oracle.jdeveloper.uieditor.UIEditor;
import oracle.jdeveloper.uieditor.datatransfer.UIPosition;

import org.w3c.dom.Element;

public class JClientBindingManager {
    /**
     * Created lazily by getInstance. Every caller that uses that instance shares all the fields
     * below, so state left by one drop stays visible to the next until it is overwritten or
     * cleared.
     */
    private static JClientBindingManager INSTANCE = null;

    /**
     * Binding made by the last createControlBindingInternal run, or set from outside through
     * setBinding or setControlBinding. generateVelocityInfo and getActionBindingId read it, and
     * getbindingID caches its id.
     */
    private ControlBinding _binding = null;

    /**
     * Built on the first canAllowDragAndDrop call as an attribute-type filter followed by a view
     * filter. The filters are consulted in that order, and the first one that supports the control
     * class decides.
     */
    private DragDropFilter[] _dragDopFilter = null;

    /**
     * Tree node being dropped. Creation, code generation and the control list lookups all
     * dereference it, so it must be set before any of them run.
     */
    private DataControlTreeNode _node = null;

    /**
     * Palette item chosen for the drop. showControlSelectorDialogForNode can replace it with the
     * user's choice, and clearAttributes resets it to null.
     */
    private PaletteItemDefinition _item = null;

    //for indicating if the drop was from binding window.
    private boolean _bDroppedFromBindingWindow = false;

    private JClientBindingNameGenerator _bindingNameGenerator;

    /**
     * Iterator binding built for a navigation-bar drop, which creates no control binding.
     * generateVelocityInfo falls back to it when _binding is null.
     */
    private IteratorBinding _iteratorBindingForNavBar;
    private UIPosition mUiPosition;

    /**
     * Cached id of _binding. getbindingID fills it only while it is null, so it keeps the first id
     * it finds until createControlBindingInternal assigns a new one.
     */
    private String bindingID = null;

    private Project childProject; //for nested panels (used to store the child project till is drop is committed. to add dependency during drop)
    /**
     * Source URL of the nested panel being dropped. While it is null,
     * populateParametersIfNecessary returns true without asking the user for anything.
     */
    private URL childDocumentURL;

    /**
     * Map from parameter id to value. populateParametersIfNecessary rebuilds it on every dialog
     * run, and addNestedRegionToParentBinding copies its entries onto the nested container
     * reference. Nothing in this class clears it.
     */
    private Hashtable nestedContainerParameterList;
    
    //the variable(flag) keeps track of f the bindning editor to be displayed or not

    //This is set to true always when creating binding at design time.
    //This is sate to false if a shuttle region is created at design and the corressponding List control type is specified
    //later using the shuttle region wizard. Since in such a case the binding will be created only after completing the second
    //wizard step, this flag is set to false so that no binding editor appears until the shuttle list region wizar is completed.
    private boolean showBindingEditor = true;
    
    /**
     * generateCodeForNewControl resets this flag to false when it examines a bean or MethodDef
     * method, so the next drop starts unmarked.
     */
    private boolean methodPanelDrop = false; //To differentiate between normal and Method Panel.

    private CmtModelNode _cmtModelNode;

    private String subCompName;
    private Point mLocation;
    private String _parameterName = null; //used as "paramName" when generating velocity info

    public JClientBindingManager() {
    }

    /**
     * Returns one shared instance, created on the first call. The public constructor still lets
     * callers build separate instances that have their own independent state.
     */
    public static JClientBindingManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new JClientBindingManager();
        }

        return INSTANCE;
    }

    /**
     * Fills the cache from _binding on the first call that finds a binding. Returns null while
     * neither the cache nor the binding is set.
     */
    public String getbindingID() {
        if (bindingID == null) {
            if (_binding != null) {
                bindingID = _binding.getId();
            }
        }

        return bindingID;
    }


    public void setBinding(ControlBinding binding) {
        _binding = binding;
    }

    public void setUIPosition(UIPosition position) {
        mUiPosition = position;
    }

    public void setCmtSubCompName(String s) {
        subCompName = s;
    }

    public String getCmtSubCompName() {
        return subCompName;
    }

    public Point getLocation() {
        return mLocation;
    }

    public void setLocation(Point p) {
        mLocation = p;
    }

    public void setCmtModelNode(CmtModelNode cmtModelNode) {
        _cmtModelNode = cmtModelNode;
    }

    public CmtModelNode getCmtModelNode() {
        return _cmtModelNode;
    }

    public void setParameterName(String parameterName) {
        this._parameterName = parameterName;
    }

    public String getParameterName() {
        return _parameterName;
    }
    
    public void setMethodPanelDrop(boolean val) {
        this.methodPanelDrop = val;
    }
    
    public boolean isMethodPanelDrop() {
        return methodPanelDrop;
    }



    //This method returns the current value of the flag indicating whether the binding editor has to be shown or not
    public boolean showBindingEditor() {
        return showBindingEditor;
    }

    //The following method is used to reset the flag. This is to override the default behaviour
    public void setShowBindingEditor(boolean b) {
        showBindingEditor = b;
    }
    
    /**
     * Returns an iterator over the parameter definitions of the node's operation. Returns null
     * when the node has no definition or when its definition type is not 60. The cast assumes that
     * a type-60 definition is an OperationDefinition.
     */
    public Iterator getMethodParameters(DataControlTreeNode node) {
        Definition definition = node.getDefinition();

        if (definition == null) {
            return null;
        }
        
        if ( definition.getDefinitionType() != 60 ) {
          return null;  
        }
        
        OperationDefinition methodOperation = (OperationDefinition) definition;
        DefinitionContainer parametersContainer = ((OperationDefinition) methodOperation).getOperationParameters();

        return parametersContainer.iterator();
    }

    /**
     * Same as the two-argument form, with no parameter list.
     */
    public PaletteItem createBinding(DataControlTreeNode node) {
        return createBinding(node, null);
    }

    /**
     * Marks the drop as coming from the binding window before creating it. A refusal, a cancel or
     * another failure clears that mark so a later drop is not mistaken for this one, and returns
     * null.
     */
    public PaletteItem createBinding(DataControlTreeNode node, Hashtable parameterList) {
        if (node == null) {
            return null;
        }
        _node = node;
        _bDroppedFromBindingWindow = true;

        //now check if allowed to drop

        try {
            // On refusal, canAllowDragAndDrop has already shown its warning dialog, so only the
            // flag and the child project still need resetting.
            if (!canAllowDragAndDrop()) {
                clearDropFromBindingWindow();
                return null;
            }
            //now creating binding
            createControlBinding(parameterList);
            // Returns the palette item the manager holds after creation, not the binding. Callers
            // read the new binding through getBinding.
            return _item;

        } catch (CancelCreationException cce) {
            //clear the flag which is protecting against duplicate creation
            clearDropFromBindingWindow();
            return null;
        } catch (Exception e) {
            clearDropFromBindingWindow();
            return null;
        }
    }
    
    
    /**
     * Unlike createBinding, this form catches no exception, so a cancelled or failed creation
     * reaches the caller.
     */
    public PaletteItem createMethodBinding(DataControlTreeNode node, Hashtable parameterList) {
        if (node == null) {
            return null;
        }
        _node = node;
        _bDroppedFromBindingWindow = true;

        //now check if allowed to drop

        if (canAllowDragAndDrop()) {
            createControlBinding(parameterList);
            return _item;
        } else {
            return null;
        }
    }

    //creates the binding for the node, passing along a method binding
    public PaletteItem createBindingAndAssoicateWithMethod(DataControlTreeNode node, CtrlAction methodBinding) {
        if (node == null) {
            return null;
        }
        _node = node;
        _bDroppedFromBindingWindow = true;

        //now check if allowed to drop
        if (canAllowDragAndDrop()) {
            createControlBinding(methodBinding);
            return _item;
        } else {
            return null;
        }
    }


    /**
     * Callers that use the no-argument createBinding must set both the node and the item first,
     * because creation dereferences both.
     */
    public void setSelectedNode(DataControlTreeNode node) {
        this._node = node;
    }

    public void setSelectedItem(PaletteItemDefinition item) {
        this._item = item;
    }


    //this method is useful if treenode, paletteitem, is instantiated from outside

    public PaletteItem createBinding() {

        // No filter check runs on this path, unlike the other createBinding forms. _node and _item
        // must already be set through setSelectedNode and setSelectedItem.
        _bDroppedFromBindingWindow = true;
        createControlBinding();
        return _item;
    }


    /**
     * Lets the first filter that supports the item's control class decide. It returns true if that
     * filter allows the drop; otherwise it shows the filter's error message and returns false.
     * When no filter claims the class, action nodes, and parameters of methods whose text equals
     * either of two resource strings, are refused with a warning, and everything else is allowed.
     * _item and _node must be set.
     */
    public boolean canAllowDragAndDrop() {
        if (this._dragDopFilter == null) {
            _dragDopFilter = new DragDropFilter[] { new AttrTypeDragDropFilter(), new ViewDragDropFilter() };
        }
        if (_dragDopFilter != null) {
            String controlClassName = _item.getClassName();
            //find whether supports the control sink
            for (int i = 0; i < _dragDopFilter.length; i++) {
                if (_dragDopFilter[i].isSupportsControlClass(controlClassName, _node)) {
                    String bindingTypeName = _item.getBindingTypeName();
                    // An item with no binding type name that needs the control selector dialog is
                    // passed to the filter under its toString text. Any other item passes its null
                    // or empty name on unchanged.
                    if (bindingTypeName == null || bindingTypeName.equals("")) {
                        if (_item.requiresControlSelectionDialog()) {
                            bindingTypeName = _item.toString();
                        }
                    }
                    if (_dragDopFilter[i].isAllowControlDrop(bindingTypeName, controlClassName, _node)) {
                        return true;
                    } else {
                        //disaply the warning panel and return false indicating that
                        //binding or componet cannot be created as requested by
                        //the warning message parent class
                        String err = _dragDopFilter[i].getErrorMessage();
                        showWarningDialog("Data Binding Error", err);
                        return false;
                    }
                }
            }
        }

        //some actions cannot be bound
        if (_node instanceof ActionNode) {
            String nodeStr = _node.getNodeText();
            if (nodeStr.equals(Res.getString(19)) || nodeStr.equals(Res.getString(20))) {
                showWarningDialog("Data Binding Error", Res.getString(21));
                return false;
            }
        }
        // For an operation parameter the check uses its parent method node's text, so the
        // parameters of a refused method are refused as well.
        if (_node instanceof JSR227OperationParameterNode) {
            String nodeStr = ((JSR227OperationParameterNode) _node).getMethodNode().getNodeText();
            if (nodeStr.equals(Res.getString(19)) || nodeStr.equals(Res.getString(20))) {
                showWarningDialog("Data Binding Error", Res.getString(21));
                return false;
            }
        }

        return true;
    }

    /**
     * Builds a panel with the look-and-feel warning icon on the left and a multi-line message in
     * the centre. It registers a help topic on the panel and runs it in a dialog over the IDE main
     * window.
     */
    protected void showWarningDialog(String title, String msg) {
        Component parent = null;

        JPanel panel = new JPanel(new BorderLayout(5, 10));
        JMultiLineLabel msgLabel = new JMultiLineLabel();
        Icon icon = UIManager.getIcon("OptionPane.warningIcon");
        JLabel iconLabel = new JLabel(icon, JLabel.CENTER);

        parent = Ide.getMainWindow();

        HelpSystem.getHelpSystem().registerTopic(panel, "f1_bindingerrordialog_html");
        JEWTDialog dlg = JEWTDialog.createDialog(parent, title, 5);
        msgLabel.setText(msg);
        msgLabel.setPreferredAspectRatio(0.0f);
        panel.add(msgLabel, BorderLayout.CENTER);
        panel.add(iconLabel, BorderLayout.WEST);
        dlg.setContent(panel);
        dlg.runDialog();
    }

    /**
     * The one-argument and no-argument overloads pass null for the missing method binding or
     * parameter list and delegate to the two-argument form.
     */
    private void createControlBinding() {

        CtrlAction methodBinding = null;
        Hashtable parameterList = null;
        createControlBinding(methodBinding, parameterList);

    }

    //used to associate a method for binding.

    private void createControlBinding(CtrlAction methodBinding) {

        createControlBinding(methodBinding, null);

    }

    private void createControlBinding(Hashtable parameterList) {
        createControlBinding(null, parameterList);
    }

    //used to associate a method for binding, as well as create binding for Nav Bar.

    //Called only when dropped from a binding window.
    private void createControlBinding(CtrlAction methodBinding, Hashtable parameterList) {

        //get editor instance
        Editor editor = EditorManager.getEditorManager().getCurrentEditor();

        // Bindings are only created in the UI editor. Any other editor ends the drop and clears
        // the binding-window flag, so a later drop is not treated as coming from the binding
        // window.
        if (!(editor instanceof UIEditor)) {
            clearDropFromBindingWindow();
            return;
        }

        // The project is prepared through JClientUtil before any binding work starts, so the
        // creation steps below run against a configured project.
        Project project = editor.getContext().getProject();
        JClientUtil.configureDTApplication(project);
        JClientUtil.ensureFactoryCorrectness(project);

        // Items that need a control selector hand the work to their helper class, and this method
        // builds no binding itself.
        if (_item.requiresControlSelectionDialog()) {
            // show control selection dialog
            showControlSelectorDialog();
        } else {
            // produce binding
            String bindingType = _item.getBindingTypeName();

            // An item with no binding type creates nothing here.
            if (bindingType == null || bindingType.equals("")) {
                return;

            } else if (bindingType.equals("DCNavigationBar")) {
                //getting the iterator binding for navigatin bar binding creatin from the wizard
                //then junk the wizard

                _binding = null;
                _iteratorBindingForNavBar = createIteratorBindingForNavigationBar();
                findOrCreateDataControl(_node);
                return;

            }
            createControlBindingInternal(methodBinding, parameterList);

        }
    }

    public IteratorBinding getIteratorBindingForNavigation() {

        return this._iteratorBindingForNavBar;
    }

    public void setIteratorBindingForNavBar(IteratorBinding iter) {
        _iteratorBindingForNavBar = iter;
    }

    //Create binding for drop from binding window.

    private void createControlBindingInternal(CtrlAction methodBinding, Hashtable parameterList) {

        if (_bindingNameGenerator == null) {
            _bindingNameGenerator = new JClientBindingNameGenerator();
        }


        String bindingTypeName = _item.getBindingTypeName();
        _node.getActualBindingType(bindingTypeName);

        //actual binding creation
        _binding = JClientBindingManager.createControlBindingAndConfigureClientProject(_node, _item, null, null, true);

        // Caches the new id for getbindingID. A null binding would throw here, and createBinding
        // would turn that into a null result.
        bindingID = _binding.getId();
    }

    /**
     * Shows binding editors when creation asks for them.
     */
    public static ControlBinding createControlBinding(DataControlTreeNode node, PaletteItemDefinition item) {
        return createControlBinding(node, item, true);
    }

    /**
     * Takes the context from the current editor and lets the container be looked up or created.
     */
    public static ControlBinding createControlBinding(DataControlTreeNode node, PaletteItemDefinition item, boolean showBindingEditorsIfRequired) {
        return createControlBinding(node, item, null, null, showBindingEditorsIfRequired);
    }

    /**
     * Resolves the context, project, data control and page definition, chooses the binding tag
     * from the node's definition, switches the binding editors on or off, and builds the binding.
     * Items tagged shuttleRegion go through the shuttle path. Returns null when either the node or
     * the item is null.
     */
    public static ControlBinding createControlBinding(DataControlTreeNode node, PaletteItemDefinition item, PageDefinition container,
                                                      Context context, boolean showBindingEditorsIfRequired) {
        ControlBinding binding = null;
        BindingInfo bndInfo = null;

        if (node == null || item == null) {
            return null;
        }

        // A null context is taken from the current editor, and a context without a project falls
        // back to the IDE's active project.
        if (context == null) {
            context = JClientUtil.getContextFromEditor();
        }
        
        Project project = context.getProject();
        if (project == null) {
            project = Ide.getActiveProject();
        }

        // The node's data control is registered in the project's application before the binding
        // refers to it.
        DataControl dc = findOrCreateDataControl(node);

        //create container
        if (container == null) {
            container = JClientBindingManager.findBindingContainer(project);
            if (container == null) {
                container = JClientBindingManager.createContainerInFilePackage(project);
            }
        }


        Definition def = node.getDefinition();
        // An operation with id 999 becomes a methodAction in the uimodel namespace, and any other
        // operation becomes an action in the item's namespace. A definition that is not an
        // operation uses the item's own namespace and tag.
        if (def instanceof OperationDefinition) {
            if( ((OperationDefinition)def).getOperationId() == 999) {
                bndInfo = new BindingInfo("http://xmlns.oracle.com/adfm/uimodel", "methodAction");
            } else {
                bndInfo = new BindingInfo(item.getBindingNameSpace(), "action");
            }
        } else {
            bndInfo = new BindingInfo(item.getBindingNameSpace(), item.getBindingTagName());
        }                 
        
        Application app = JClientUtil.getDTApplicationWithJClientDTContext(context, project, item);
        
        // The binding editors are switched through static JdevDesignTimeContext calls before
        // creation, so this flag governs whether the creation call below may open an editor.
        if (showBindingEditorsIfRequired) {
          JdevDesignTimeContext designtimeContext = (JdevDesignTimeContext)app.getDesigntimeContext();
          JdevDesignTimeContext.enableBindingEditors();
        } else {
          JdevDesignTimeContext designtimeContext = (JdevDesignTimeContext)app.getDesigntimeContext();
          JdevDesignTimeContext.disableBindingEditors();
        }

        // Shuttle regions go through createShuttleControlBinding with no iterator binding, so that
        // method finds or creates one itself when the definition needs it. Both paths ask for a
        // unique binding.
        if (item.getBindingTagName().equals("shuttleRegion")) {
            binding = createShuttleControlBinding(app, container, dc, node.getDefinition(), bndInfo, null,true);

        } else {
            //actual binding creation
            binding =
                    ADFBindingGenerator.createControlBinding(app, container, dc, node.getDefinition(), bndInfo, null, true);
        }
        // Default controls store the palette item's control class name on the binding.
        if (binding instanceof JUDTDefaultControl) {
            binding.setControlClassName(item.getClassName());
        }
        return binding;
    }

    //creates a control binding given a datacontrol treenode
    //configures client project
    public static ControlBinding createControlBindingAndConfigureClientProject(DataControlTreeNode __node, PaletteItemDefinition __item,
                                                                               PageDefinition container, Context context, boolean showBindingEditorsIfRequired) {
        // Only the node is checked here. A null item yields a null binding from
        // createControlBinding, but the client project is still configured.
        if (__node == null) {
            return null;
        }

        ControlBinding binding = createControlBinding(__node, __item, container, context, showBindingEditorsIfRequired);

        // The context is resolved again because createControlBinding's fallback assigned only its
        // own copy of the parameter.
        if (context == null) {
            context = JClientUtil.getContextFromEditor();
        }
        Project project = context.getProject();

        // The project used here is the context's own. Unlike in createControlBinding, it is not
        // replaced by the active project when it is null.
        __node.getDataControl().configureClientProject(context, project);

        return binding;
    }

    /**
     * Builds the navigation-bar iterator. It finds or creates the page definition, then runs a
     * task under that page definition's transaction that finds or creates an iterator for the
     * node's iterator source definition.
     */
    private IteratorBinding createIteratorBindingForNavigationBar() {

        Context context = JClientUtil.getContextFromEditor();
        Project project = context.getProject();
        if (project == null) {
            project = Ide.getActiveProject();
        }

        final PageDefinition container = findBindingContainer(project);
        // The final copy lets the local task class capture whichever container was chosen.
        final PageDefinition cntr = (container != null ? container : createContainerInFilePackage(project));


        // A local task type is used so that the result can be read back from its field after
        // runTaskUnderTransaction returns.
        class MyTask extends Task {

            protected IteratorBinding iterBinding = null;

            public void run() {
                DataControl dc = _node.getDataControl();
                // The application is taken from JClientUtil.getContext(), not from the editor
                // context used above.
                Application app = ApplicationManager.findApplication(JClientUtil.getContext().getProject());

                CreateContext ctx = new CreateContext(app.getDesigntimeContext(), dc, cntr);
                iterBinding =
                        ADFBindingGeneratorUtil.findOrCreateIterator(IteratorBuilder.getInstance(), ctx, _node.getIteratorSourceNode().getDefinition(),
                                                                     null, true);

            }
        }

        MyTask task = new MyTask();
        // If the task leaves the field unset, null is returned.
        cntr.getTransactionManager().runTaskUnderTransaction("", task);
        return task.iterBinding;

    }

    /**
     * Prefers a page definition usage generated for the UI editor's source file and its package.
     * When the editor is not a UI editor or has no source file, it falls back to
     * PageDefinitionManager with the editor's context.
     */
    public static PageDefinition createContainerInFilePackage(Project project) {
        Editor editor = EditorManager.getEditorManager().getCurrentEditor();
        if (editor instanceof UIEditor) {
            CmtComponentSource componentSrc = ((UIEditor) editor).getComponentSource();
            SourceFile sourceFile = (SourceFile) componentSrc.getFile();
            if (sourceFile != null) {
                URL docURL = sourceFile.getOwningSourceFile().getURL();
                String packageName = sourceFile.getPackageName();
                PageDefinitionUsage pageDef = JClientUtil.generateEmptyPageDef(project, docURL, packageName);
                return pageDef.findOrCreatePageDefinition();
            }
        }
        return PageDefinitionManager.findOrCreatePageDefinition(JClientUtil.getContextFromEditor());
    }

    /**
     * Looks up the page definition id mapped to the editor's document. If no id is mapped, it
     * reads the panel binding id from the component source and records that mapping for later
     * lookups. Returns null when no id is found, when the editor is not a UI editor, or when the
     * application has no usage for the id.
     */
    public static PageDefinition findBindingContainer(Project project) {
        PageDefinition container = null;
        String pageDefId = null;
        Editor editor = EditorManager.getEditorManager().getCurrentEditor();
        if (editor instanceof UIEditor) {
            URL url = editor.getContext().getNode().getURL();
            pageDefId = JClientUtil.getPageDefIdFromSourceFile(project, url);
            if (pageDefId == null || pageDefId.equals("")) {
                CmtComponentSource componentSrc = ((UIEditor) editor).getComponentSource();


                pageDefId = JClientUtil.getPanelBindingId(componentSrc);

                if (pageDefId != null) {
                    JClientUtil.addPageMapEntry(project, url, pageDefId);
                }
            }
        }
        if (pageDefId != null) {
            Application app = ApplicationManager.findApplication(project);

            PageDefinitionUsage pageDefnUsage = app.findPageDefinitionUsage(pageDefId);
            if (pageDefnUsage != null) {
                container = pageDefnUsage.getPageDefinition();
            }
        }
        return container;
    }

    public boolean wasDropFromBindingWindow() {
        return _bDroppedFromBindingWindow;
    }

    public void setDropFromBindingWindow(boolean b) {
        _bDroppedFromBindingWindow = b;
    }

    /**
     * setProjectDependency returns early when childProject is null, so clearing it here stops an
     * abandoned drop from linking projects.
     */
    public void clearDropFromBindingWindow() {
        _bDroppedFromBindingWindow = false;
        childProject = null; //to avoid accidental dependency creation
    }


    public ControlBinding getBinding() {
        return _binding;
    }

    /**
     * Resets the per-drop node, item, binding, position, location and subcomponent name. It leaves
     * the binding-window flag, the cached bindingID, the navigation-bar iterator, the child
     * project data, the parameter name and the method-panel flag untouched.
     */
    public void clearAttributes() {

        _binding = null;
        _item = null;
        _node = null;
        mUiPosition = null;
        mLocation = null;
        subCompName = null;
    }

    public void setControlBinding(ControlBinding binding) {
        _binding = binding;
    }

    public void setPaletteItemDefinition(PaletteItemDefinition pid) {
        _item = pid;
    }

    /**
     * Writes code for the control just added to the panel. It builds template values, applies the
     * item's template properties and imports, and configures the project. For method-panel drops
     * with non-scalar parameters it adds parameter code, and for scalar method results it creates
     * a listener class and registers it on the action binding. Every exception is printed and
     * swallowed.
     */
    public void generateCodeForNewControl(CmtSubcomponent subc, CmtComponentSource container, String fieldName, SourceMethod method) {
        try {
            //here lets write our code for generating the velocity attribute values
            Hashtable attrValues = new Hashtable();
            SourceClass jotClass = (SourceClass)container.getType();


            generateVelocityInfo(attrValues, fieldName);
            generateCodeForNewCodeInternal(subc, container, method, attrValues, jotClass);
            JClientUtil.configureProject(_binding, _node, _item);

            //now handling bean bindings
            // if  binding is  Method Binding AND dropped Non Scalar Object Parameter from Method - Methods Panel
            boolean flagNonScalarParam = false;
            // Only a method action dropped from the methods panel qualifies, and only bean or
            // MethodDef methods are scanned. The method-panel flag is reset only when the
            // definition is one of those two kinds.
            if (_binding instanceof CtrlMethodAction && isMethodPanelDrop()) {
                
                if ( _node.getDefinition() instanceof BeanMethodDefinition || _node.getDefinition() instanceof MethodDef){
                                                                   
                      setMethodPanelDrop(false);   
                      
                      DefinitionContainer defContain = 
                          ((OperationDefinition)_node.getDefinition()).getOperationParameters();
                  
                      // One accessor parameter is enough, so the loop stops at the first one it
                      // finds.
                      for(Iterator itr=defContain.iterator(); itr.hasNext();) {
                         ParameterDefinition beanParamDef =  (ParameterDefinition)itr.next();
                         if ( beanParamDef.isAccessor()){                        
                             flagNonScalarParam = true;
                             break;
                         }
                      }
                }
                
                if ( flagNonScalarParam ) {                        
                    JClientMethodParamHelper methodParamHelper = new JClientMethodParamHelper((CtrlMethodAction)_binding, _node, method);                                    
                    methodParamHelper.generateRequiredCode();
                } 
            }

            // A scalar method result that is not shown as a label gets a generated updater class.
            // A statement added to the method then attaches that class to the matching action
            // binding, so the control's text is set from the method result after the action runs.
            if (_node instanceof JSR227MethodReturnNode && _node.isScalarMethodReturnNode() &&
                !"DCLabel".equals(_item.getBindingTypeName())) {
                generateCodeToGetMethodResultValue(subc, container, method, attrValues, jotClass, fieldName);
                String actionID = getActionBindingId();
                // When no matching action binding exists, the updater class is still generated but
                // no statement registers it.
                if (actionID != null) {
                    // The code goes into the component's file when that file is a SourceFile;
                    // otherwise it goes into the file that owns the added method.
                    SourceFile srcFile =
                        container.getFile() instanceof SourceFile ? (SourceFile)container.getFile() : method.getOwningSourceFile();
                    boolean newTrans = false;
                    SourceSavepoint savePoint = null;
                    SourceTransaction _trans = null;
                    // Joins an open source transaction through a savepoint, or starts and commits
                    // its own. On failure it aborts its own transaction or rolls back to the
                    // savepoint, leaving an outer transaction open.
                    try {
                        _trans = srcFile.getTransaction();
                        if (_trans == null) {
                            _trans = srcFile.beginTransaction();
                            newTrans = true;
                        } else {
                            savePoint = _trans.savepoint();
                        }
                        // For example, with action id doIt, field textField1 and default package
                        // view, this appends
                        // ((JUCtrlActionBinding)panelBinding.findControlBinding("doIt")).addActionBindingListener(new
                        // view.ScalarValueResultUpdater(textField1)).
                        CodeGenUtil.appendCode(method.getBlock(),
                                               "((JUCtrlActionBinding)panelBinding.findControlBinding(\"" + actionID +
                                               "\")).addActionBindingListener(new " +
                                               JavaProject.getInstance(Ide.getActiveProject()).getDefaultPackage() +
                                               ".ScalarValueResultUpdater(" + fieldName+"))");
                        if (newTrans) {
                            _trans.commit();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (_trans != null) {
                            if (newTrans) {
                                _trans.abort();
                            } else if (savePoint != null) {
                                _trans.rollback(savePoint);
                            }
                        }
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the id of the method action binding for the operation that owns the node's parameter
     * definition. A DCMethodAction created by the container is initialized from that operation and
     * used as the search key. Returns null when there is no binding, no container, or no match.
     * The node's definition must be a ParameterDefinition.
     */
    public String getActionBindingId() {
        if (_binding == null) {
            return null; //the return value of a method is bound to a control with no binding being created.
        }

        PageDefinition container = _binding.getBindingContainer();
        if (container == null) {
            return null;
        }
        CtrlAction methodBinding = (CtrlAction)container.createControlBinding("DCMethodAction", null);
        ParameterDefinition paramDef = (ParameterDefinition)_node.getDefinition();
        methodBinding.initializeFromOperationDefinition(_node.getDataControl(),
                                                        (OperationDefinition)paramDef.getDefinitionParent());
        ControlBinding ctrlBinding = container.findBindingDefinition(methodBinding);
        return ctrlBinding == null ? null : ctrlBinding.getId();
    }

    /**
     * Generates ScalarValueResultUpdater in the project's default package as a subclass of
     * JUCtrlActionBindingAdapter that stores one control. Code is written only when JavaFile
     * reports exactly that class name, and the file is then saved with save errors ignored.
     */
    public void generateCodeToGetMethodResultValue(CmtSubcomponent subc, CmtComponentSource container,
                                                   SourceMethod addedMethod, Hashtable attrValues, SourceClass jotClass,
                                                   String fieldName) {
        final String CLASS_NAME = "ScalarValueResultUpdater";
        Project project = Ide.getActiveProject();
        String defaultPageDefPackage = JavaProject.getInstance(project).getDefaultPackage();
        JavaFile javafile =
            new JavaFile(CLASS_NAME, defaultPageDefPackage, PathsConfiguration.getInstance(project).getProjectSourcePath());
        String className = javafile.getClassName();
        if (className.equals(CLASS_NAME)) {
            String packageName = javafile.getPackageName();

            URL url = javafile.getURL();
            JavaSourceNode node = (JavaSourceNode)JDevDT.createOrFindNode(project, url);
            JavaManager manager = JavaManager.getJavaManager(project);
            SourceFile srcFile = manager.getSourceFile(url);
            // Always begins its own transaction. A failure aborts it, and the save below still
            // runs.
            SourceTransaction trans = srcFile.beginTransaction();
            try {
                SourceClass aClass = SourceUtils.addClass(srcFile, className, 1);
                SourceUtils.setSuperclass(aClass, "oracle.jbo.uicli.binding.JUCtrlActionBindingAdapter ");
                if (packageName != null) {
                    packageName = packageName.trim();
                    if (!packageName.equals("")) {
                        srcFile.setPackageName(packageName);
                    }
                }
                SourceUtils.addDocComment(aClass, Res.getString(43));
                SourceMethod constructor = SourceUtils.addConstructor(aClass, 1);
                if (constructor != null) {
                    SourceUtils.addMethodParameter(constructor, "Object", "control");
                    SourceBlock codeBlock = constructor.getBlock();
                    // The constructor simply stores its argument in the mControl field added just
                    // below.
                    CodeGenUtil.appendCode(codeBlock, "mControl = control");
                }
                CodeGenUtil.appendField(aClass, "Object", "mControl", null);

                SourceMethod afterActionPerformedMethod =
                    SourceUtils.addMethod(aClass, "void", "afterActionPerformed", Modifier.PUBLIC, constructor, false);

                if (afterActionPerformedMethod != null) {
                    SourceUtils.addMethodParameter(afterActionPerformedMethod,
                                                   "oracle.jbo.uicli.binding.JUCtrlActionBindingEvent", "ev");
                    SourceBlock codeBlock = afterActionPerformedMethod.getBlock();
                    CodeGenUtil.appendCode(codeBlock, "super.afterActionPerformed(ev)");
                    // The generated body reads: super.afterActionPerformed(ev); Object
                    // methodResult = ev.getBinding().getResult(); then, if mControl is a
                    // JTextComponent, it sets the result's text on it, using an empty string when
                    // the result is null.
                    SourceUtils.addLocalVariableDeclaration(codeBlock, "Object", "methodResult",
                                                            "ev.getBinding().getResult()");
                    SourceFactory factory = SourceUtils.getFactory(codeBlock);
                    SourceBlock ifBlock = factory.createBlock();
                    SourceUtils.addLocalVariableDeclaration(ifBlock, "String", "result",
                                                            "methodResult==null?\"\":methodResult.toString()");
                    SourceUtils.addStatement(ifBlock, "((javax.swing.text.JTextComponent)mControl).setText(result);");
                    SourceUtils.addIfStatement(codeBlock, "mControl instanceof javax.swing.text.JTextComponent", ifBlock);
                }
                manager.commitTransaction(trans, new TransactionDescriptor(""));
            } catch (Exception e) {
                trans.abort();
            }
            try {
                node.save();
            } catch (Exception e) {
            } // Ignore Exception from node.save()
        }

    }

    /**
     * Fills the template map with the binding id and the binding, plus the iterator and collection
     * name when the binding has an iterator. With no binding, it uses the stored navigation-bar
     * iterator instead. FieldName is always set, and paramName only when one was given.
     */
    private void generateVelocityInfo(Hashtable attrValues, String fieldName) {

        if (_item == null) {
            return;
        }
        String bindtype = _item.getBindingTypeName();

        if (_binding != null) {
            // A navigation bar that still has a binding set adds no binding or iterator values at
            // all.
            if (!bindtype.equals("DCNavigationBar")) {
                attrValues.put("BindingName", _binding.getId());
                attrValues.put("Binding", _binding);

                IteratorBinding iterBind = _binding.getIteratorBinding();

                if (iterBind != null) {
                    attrValues.put("IteratorBinding", iterBind);
                    attrValues.put("CollectionName", getCollectionName(iterBind));
                }
            }
        } else if (_iteratorBindingForNavBar != null) {
            attrValues.put("IteratorBinding", _iteratorBindingForNavBar);
            attrValues.put("CollectionName", getCollectionName(_iteratorBindingForNavBar));
        }

        attrValues.put("FieldName", fieldName);

        if (this._parameterName != null) {
            attrValues.put("paramName", this._parameterName);
        }

        //for providing any control specific velocity info specially required for
        //method control creation. Can be used any where in future
        generateControlSpecificVelocityInfo(attrValues);

    }

    /**
     * For action and LOV-button bindings, sets ActionMethodName from the node text, or from the
     * binding id when there is no node, cut at the first parenthesis. For example, node text
     * find(Long) gives find.
     */
    void generateControlSpecificVelocityInfo(Hashtable attrValues) {

        if (_binding != null && (_binding instanceof CtrlAction || _binding instanceof JUDTLovButton)) {
            String methodName = null;
            if (_node != null) {
                methodName = _node.getNodeText();
            } else {
                methodName = _binding.getId();
            }

            if (methodName != null) {
                int index = methodName.indexOf('(');
                if (index != -1) {
                    methodName = methodName.substring(0, index);
                }
                attrValues.put("ActionMethodName", methodName);
            }
        }

    }

    /**
     * Drops everything up to and including the first dot of the iterator's VO name, so
     * AppModule.DeptView1 gives DeptView1. A name without a dot is returned unchanged.
     */
    String getCollectionName(IteratorBinding iter) {
        String s = iter.getVOName();
        int dotLocn = s.indexOf('.');
        if (dotLocn != -1) {
            return s.substring(dotLocn + 1);
        }
        return s;
    }


    /**
     * Applies each template property of the palette item to the subcomponent after resolving it
     * against attrValues. It then moves the bind-UI code in the added method, adds the item's
     * semicolon-separated imports inside a source transaction, and hands the panel to JClientUtil
     * for conversion.
     */
    private void generateCodeForNewCodeInternal(CmtSubcomponent subc, CmtComponentSource container,
                                                SourceMethod addedMethod, Hashtable attrValues, SourceClass jotClass) {
        if (this._item == null) {
            return;
        }

        ArrayList properties = _item.getJClientControlPropeties();
        if (properties != null) {

            for (int i = 0; i < properties.size(); i++) {
                JClientControlPropeties cmtProperty = (JClientControlPropeties)properties.get(i);
                String propertyVal = cmtProperty.getPropertyValue();

                //resolve the template property value against attrValues
                propertyVal = JdevUtils.processVelocityTemplate(propertyVal, attrValues);
                cmtProperty.setPropertyValue(propertyVal);

                JClientUtil.setPropertyForSubComponent(subc, cmtProperty);
            }
        }
        CodeGenUtil.moveCodeForBindUI(addedMethod.getBlock());
        SourceFile srcFile =
            container.getFile() instanceof SourceFile ? (SourceFile)container.getFile() : addedMethod.getOwningSourceFile();
        boolean newTrans = false;
        SourceSavepoint savePoint = null;
        SourceTransaction _trans = null;

        // Uses the same savepoint-or-own-transaction pattern as generateCodeForNewControl.
        try {

            _trans = srcFile.getTransaction();


            if (_trans == null) {
                _trans = srcFile.beginTransaction();
                newTrans = true;

            } else {
                savePoint = _trans.savepoint();
            }

            // A null imports text makes the tokenizer throw, and the catch below then rolls back
            // or aborts.
            ArrayList importTexts = getTemplateTextArr(_item.getImportsText());

            for (int i = 0; i < importTexts.size(); i++) {
                container.addImport((String)importTexts.get(i));
            }


            if (newTrans) {
                _trans.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (_trans != null) {
                if (newTrans) {
                    _trans.abort();
                } else if (savePoint != null) {
                    _trans.rollback(savePoint);
                }
            }

        }
        // Runs even when adding the imports failed.
        JClientUtil.convert2JClientPanelIfNeeded(subc, container, addedMethod);

    }

    /**
     * Splits on semicolons and drops empty pieces, so "java.util.List;java.util.Map;" gives two
     * entries. Surrounding spaces are kept as part of each entry.
     */
    private ArrayList getTemplateTextArr(String sText) {
        StringTokenizer tokenizer = new StringTokenizer(sText, ";");
        ArrayList list = new ArrayList(3);
        while (tokenizer.hasMoreTokens()) {
            String nextToken = tokenizer.nextToken();
            list.add(nextToken);
        }

        return list;
    }

    /**
     * Uses the selected node's type, so _node must be set.
     */
    public boolean showControlSelectorDialogForNode() {
        return showControlSelectorDialogForNode(_node.getNodeType());
    }

    /**
     * Shows a list of palette items suited to the node type and, on OK, makes the chosen one the
     * current item. Returns false without showing a dialog when the type has no list or the list
     * is empty. Pressing OK with nothing selected sets _item to null.
     */
    public boolean showControlSelectorDialogForNode(int nodeType) {

        ControlTypeList ctrlList = new ControlTypeList();

        Vector items = getControlListFortheNode(nodeType);

        if (items == null) {
            return false;
        }

        if (items.size() == 0) {
            return false;
        }

        // show dialog here
        ctrlList.setModelData(items);

        JEWTDialog dialog = JEWTDialog.createDialog(Ide.getMainWindow(), Res.getString(10), 3);
        dialog.setContent(ctrlList.getControlPanel());

        dialog.setResizable(true);
        boolean userChoice = dialog.runDialog();
        if (userChoice) {
            _item = (PaletteItemDefinition)ctrlList.getSelectedItem();
        } else {
            ctrlList.setSelectedItem(null);
        }

        return userChoice;
    }

    public Vector getContrilListForNode() {

        return getControlListFortheNode(_node.getNodeType());
    }

    /**
     * Maps a node type to a list from the XML settings manager. Types 10 and 20 share the
     * collection list for _node, 30 and 40 share the data methods list, 50 gives the node's bean
     * attributes, 60 the data control list and 80 the structured node list. Any other type gives
     * null.
     */
    public Vector getControlListFortheNode(int nodeType) {
        XmlSettingsManager settingsManager = XmlSettingsManager.getXmlSettingsManager();

        Vector items = null;
        switch (nodeType) {
        case 10:
            items = settingsManager.getCollectionNodeList(_node);
            break;
        case 20:
            items = settingsManager.getCollectionNodeList(_node);
            break;
        case 30:
            items = settingsManager.getDataMethodsList();
            break;
        case 40:
            items = settingsManager.getDataMethodsList();
            break;
        case 50:
            items = settingsManager.getBeanAttributeList(_node);
            break;
        case 60:
            items = settingsManager.getDataControlList();
            break;
        case 80:
            items = settingsManager.getStructuredNodeList();
            break;
        default:
            break;
        }


        return items;
    }

    /**
     * Wraps a single-selection JList of palette items that uses the icon renderer. getSelectedItem
     * reads the list's own selection rather than the _selectedItem field.
     */
    private class ControlTypeList {
        JList mNodeList = new JList();
        Object _selectedItem = null;

        public ControlTypeList() {
            super();
            mNodeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            mNodeList.setCellRenderer(new ControlListCellRenderer());

        }

        public void setModelData(Vector items) {
            mNodeList.setListData(items);
        }


        public JPanel getControlPanel() {
            JPanel panel = new JPanel();
            panel.setLayout(new BorderLayout());

            JScrollPane scPane = new JScrollPane(this.mNodeList);
            panel.add(scPane, BorderLayout.CENTER);

            return panel;
        }

        /**
         * Passing null also clears the list's selection.
         */
        public void setSelectedItem(Object selectedItem) {
            _selectedItem = selectedItem;
            if (selectedItem == null) {
                mNodeList.clearSelection();
            } else {
                mNodeList.setSelectedValue(selectedItem, true);
            }
        }

        public Object getSelectedItem() {
            return mNodeList.getSelectedValue();
        }


    } //end of inner private class

    /**
     * Adds the palette item's icon, with a 20-pixel gap, to the default text rendering. Values
     * that are not palette items render as text only.
     */
    private class ControlListCellRenderer extends DefaultListCellRenderer {

        public ControlListCellRenderer() {
            super();
        }

        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                                                      boolean cellHasFocus) {

            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

            if (value instanceof PaletteItemDefinition) {
                PaletteItemDefinition item = (PaletteItemDefinition)value;
                setIcon(item.getIcon());
                setIconTextGap(20);
            }

            return this;
        }

    }

    /**
     * Loads the item's control selection helper class by name and creates it with its no-argument
     * constructor, then hands it the current node and item before showing its panel. A failure to
     * load or create the class is rethrown as a RuntimeException that carries only the message. A
     * class that does not implement ControlSelectorHelperInterface is rejected with a
     * RuntimeException as well.
     */
    public void showControlSelectorDialog() {


        Object controlSelectorClass = null;
        //instantiate tha control selector class
        try {
            Class cls = Class.forName(_item.getControlSelectionHelperClass());
            if (cls == null) {
                throw new RuntimeException(Res.getString(4));
            }
            controlSelectorClass = cls.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }

        if (controlSelectorClass != null && controlSelectorClass instanceof ControlSelectorHelperInterface) {
            ControlSelectorHelperInterface contrlModel = ((ControlSelectorHelperInterface)controlSelectorClass);
            ArrayList selectedNodes = new ArrayList();
            selectedNodes.add(_node);
            contrlModel.setSelectedNodes(selectedNodes);
            contrlModel.setSelectedUserObject(_item);
            // show control selection dialog
            contrlModel.showControlsSelectPanel();

        } else {
            throw new RuntimeException(Res.getString(5) +
                                       "JClientControlSelectorModelImpl");
        }
    }

    /**
     * For a dropped JUPanel subcomponent, adds a reference to the child panel's page definition
     * usage into the drop target's page definition under a unique id, copies in any gathered
     * parameters, and returns that id. Returns an empty string for other components or on any
     * failure.
     */
    public String addNestedRegionToParentBinding(final CmtSubcomponent subComp) {
        Object liveInstance = subComp.getLiveInstance();

        try {
            if (!(liveInstance instanceof JUPanel)) {
                //is not a valid panel. no need to do this call
                return "";
            }

            subComp.getDeclaredClass();
            //its a jpanel, lets create a pagedef usage in parent page def
            JUPanelBinding nestedBinding = ((JUPanel)liveInstance).getPanelBinding();
            Project project = JClientUtil.getContextFromEditor().getProject();

            PageDefinition container = JClientBindingManager.findBindingContainer(project);
            PageDefinition dropTargetContainer =
                (container != null ? container : JClientBindingManager.createContainerInFilePackage(project));


            // Final so the local task can capture it. The panel binding name gets a numeric suffix
            // when it is already in use.
            final String nestedContianerId = getUniqueNestedPanelBindingId(dropTargetContainer, nestedBinding.getName());


            if (childProject == null) {
                //this may be null in case of panels having no subcomponents and dropped oastraight on to parent jspx
                childProject = JClientUtil.getContextFromEditor().getProject();
            }

            // The child usage is looked up by the panel binding name first, then by the encoded
            // package name joined to that name with an underscore.
            Application childApplication = ApplicationManager.getDTApplication(childProject);
            HashMap usages = childApplication.getPageDefinitionUsages();
            PageDefinitionUsage pDefUsage = (PageDefinitionUsage)usages.get(nestedBinding.getName());

            if (pDefUsage == null) {
                String packageName = DCUtil.encodePath(childApplication.getPackageName(), '_');
                pDefUsage = (PageDefinitionUsage)usages.get(packageName + "_" + nestedBinding.getName());
            }
            final PageDefinitionUsage usage = pDefUsage;


            // Gathers nested container parameters before the task runs so the list is filled when
            // the reference is built. The result is not checked, and a cancel still fills the list
            // with the child's own expressions.
            populateParametersIfNecessary();

            class MyTask extends Task {
                String returnVal;

                public void run() {

                    String childUsagePath = usage.getPath();
                    // A vetoed id or path change is ignored, and the reference is added as it
                    // stands.
                    PageDefinitionUsage ref = dropTargetContainer.createPageDefinitionUsage();
                    try {
                        ref.setId(nestedContianerId);
                        ref.setPath(childUsagePath);
                    } catch (PropertyVetoException e) {
                    }
                    // Both keys and values are written through toString.
                    if (nestedContainerParameterList != null) {
                        Enumeration keys = nestedContainerParameterList.keys();
                        while (keys.hasMoreElements()) {
                            Object id = keys.nextElement();
                            ref.addParameter(id.toString(), nestedContainerParameterList.get(id).toString());
                        }
                    }
                    dropTargetContainer.addNestedContainer(ref);
                    returnVal = nestedContianerId;
                }
            }

            MyTask task = new MyTask();
            dropTargetContainer.getTransactionManager().runTaskUnderTransaction("addNestedRegion", task);
            return task.returnVal;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public void setChildProject(Project project) {
        childProject = project;
    }

    public void setChildDocumentUrl(URL url) {
        this.childDocumentURL = url;
    }

    /**
     * Finds or creates the child panel's page definition and, when it declares parameters, shows a
     * dialog for their values. OK stores the edited rows, and cancel stores each parameter's own
     * expression. Returns true when there is nothing to ask; otherwise it returns the dialog
     * result.
     */
    public boolean populateParametersIfNecessary() {
        if (childDocumentURL == null) {
            return true;
        }


        Application application = ApplicationManager.findOrCreateApplication(childProject);
        JavaManager javaMgr = JavaManager.getJavaManager(childProject);
        SourceFile srcFile = javaMgr.getSourceFile(childDocumentURL);
        String pageDefId = JClientUtil.getPanelBindingId(childProject, childDocumentURL);
        // Same id lookup and page-map recording as findBindingContainer, but against the child
        // project and document.
        if (pageDefId == null || pageDefId.equals("")) {

            CmtComponents components = CmtComponentManager.getCmtComponents(childProject);
            CmtComponentSource compSource = (CmtComponentSource)components.getComponent(srcFile);

            pageDefId = JClientUtil.getPanelBindingId(compSource);

            if (pageDefId != null) {
                JClientUtil.addPageMapEntry(childProject, childDocumentURL, pageDefId);
            }
        }
        PageDefinition container = null;
        if (pageDefId != null) {
            PageDefinitionUsage pageDefnUsage = application.findPageDefinitionUsage(pageDefId);

            if (pageDefnUsage != null) {
                container = pageDefnUsage.getPageDefinition();
            }
        }
        if (container == null) {


            srcFile.getPackageName();
            PageDefinitionUsage usage =
                JClientUtil.findOrCreatePageDefinitionUsage(application, childProject, childDocumentURL);
            container = usage.findOrCreatePageDefinition();
        }

        if (container == null) {
            return true;

        }

        final PageDefinition nestedContainer = container;
        FetchingTask task = new FetchingTask() {
                public Object run() {
                    return nestedContainer.getParameters();
                }
            };

        // The parameters are read under the page definition's read lock.
        ArrayList parameters = (ArrayList)nestedContainer.getTransactionManager().fetchUnderReadLock(task);
        if (parameters == null || parameters.size() == 0) {
            return true;
        }

        final DataControlPropertiesBindPanel panel = new DataControlPropertiesBindPanel(parameters);

        final JEWTDialog dialog =
            new JEWTDialog(Ide.getMainWindow(), Res.getString(16), 5) {
                    // Cancelling skips the base dismissDialog call, so only accepted dismissals
                    // reach it.
                    @Override
                    protected void dismissDialog(boolean cancelled) {

                        if (cancelled) {
                            return;
                        }
                        super.dismissDialog(cancelled);
                    }
                };

        dialog.setDefaultCloseOperation(JEWTDialog.DO_NOTHING_ON_CLOSE);

        // When the dialog reports it is closing, the panel is validated and its open cell editors
        // are closed before the rows are read below.
        dialog.addVetoableChangeListener(new VetoableChangeListener() {
                @Override
                public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
                    if (("closed".equals(evt.getPropertyName())) && ((Boolean)evt.getNewValue()).booleanValue()) {

                        validatePanel(panel, dialog);
                        panel.closeCellEditors(true);
                    }
                }
            });

        dialog.setContent(panel);

        dialog.setResizable(true);
        boolean userChoice = dialog.runDialog();
        if (userChoice) {
            try {
                Vector rows = panel.getDataVector();
                nestedContainerParameterList = new Hashtable();
                // Each row holds the parameter id in column 0 and its value in column 1.
                for (int i = 0; i < rows.size(); i++) {
                    Vector row = (Vector)rows.elementAt(i);
                    nestedContainerParameterList.put(row.elementAt(0), row.elementAt(1));
                }
            } catch (Exception catchEx) {
                catchEx.printStackTrace();
            }

        } else {
            nestedContainerParameterList = new Hashtable();
            for (int i = 0; i < parameters.size(); i++) {
                CtrlParameter parameter = (CtrlParameter)parameters.get(i);
                nestedContainerParameterList.put(parameter.getId(), parameter.getExpression());
            }

        }

        return userChoice;
    }

    public void validatePanel(DataControlPropertiesBindPanel panel, JEWTDialog dialog) throws PropertyVetoException {

    }

    /**
     * Shows a modal error message box, placed over the IDE main window when no parent is given.
     */
    protected void showErrorDialog(String title, String msg, Component parent) {
        if (parent == null) {
            parent = Ide.getMainWindow();
        }

        JOptionPane.showMessageDialog(parent, msg, title, JOptionPane.ERROR_MESSAGE);

    }

    /**
     * This method to be called during the drop call to ensure that the parent project gets the dependency on the child project.
     */
    public void setProjectDependency() {
        try {
            Project dropTargetProject = JClientUtil.getContextFromEditor().getProject();
            // Does nothing when either project is missing, or when the child project is the drop
            // target itself.
            if (dropTargetProject == null || childProject == null) {
                return;
            }
            if (childProject.equals(dropTargetProject)) {
                return;
            }
            // The target project gets a dependency on the child project and on each Dependable in
            // the child's dependency list. An addition that is rejected with IllegalStateException
            // is logged, and the remaining additions still go ahead.
            Dependable mtDependable = ProjectDependencyFactory.findOrCreate(childProject, Ide.getActiveWorkspace());
            ProjectDependencyFactory.findOrCreate(childProject, Ide.getActiveWorkspace());
            List allDependecy = DependencyConfiguration.getInstance(childProject).getAllDependenciesList();
            DependencyConfiguration dconfig = DependencyConfiguration.getInstance(dropTargetProject);
            try {
                dconfig.addDependency(mtDependable);
            } catch (IllegalStateException ex){                
              DependencyConfiguration.getLogger().log(Level.SEVERE, ex.getMessage(), ex);
            }
            if (allDependecy != null) {
                for (int i = 0; i < allDependecy.size(); i++) {
                    Object obj = allDependecy.get(i);
                    if (obj instanceof Dependable) {
                        try {
                            dconfig.addDependency((Dependable)obj);
                        } catch (IllegalStateException ex){                
                          DependencyConfiguration.getLogger().log(Level.SEVERE, ex.getMessage(), ex);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds dependencies depth first. It visits each child of the dependable, skipping nulls and
     * children whose text matches the parent, then adds the dependable itself. A dependable with
     * no child iterator is added directly.
     */
    private void setRecursiveProjectDependecies(Project parentProject, Dependable dependable) {
        if (dependable == null) {
            return;
        }
        Iterator childDependencies = dependable.getDependencies();
        if (childDependencies == null) {
            try {
                DependencyConfiguration.getInstance(parentProject).addDependency(dependable);
            } catch (IllegalStateException ex){                
              DependencyConfiguration.getLogger().log(Level.SEVERE, ex.getMessage(), ex);
            }
            return;
        }

        while (childDependencies.hasNext()) {
            Dependable childDependable = (Dependable)childDependencies.next();
            if (childDependable == null || childDependable.toString().equals(dependable.toString())) {
                continue;
            }
            setRecursiveProjectDependecies(parentProject, childDependable);
        }

        try {
            DependencyConfiguration.getInstance(parentProject).addDependency(dependable);
        } catch (IllegalStateException ex){                
          DependencyConfiguration.getLogger().log(Level.SEVERE, ex.getMessage(), ex);
        }
    }

    /**
     * Returns the name itself when it is free; otherwise it returns the first of name1, name2 and
     * so on that no nested container uses. For example, with Dept and Dept1 taken, it returns
     * Dept2.
     */
    private String getUniqueNestedPanelBindingId(PageDefinition container, String nestedPanelBindingName) {
        PageDefinitionUsage obj = container.findNestedContainer(nestedPanelBindingName);
        String tempId = nestedPanelBindingName;
        //append a counter until the id is not yet used by a nested container
        int counter = 1;
        while (obj != null) {
            tempId = nestedPanelBindingName + counter;
            obj = container.findNestedContainer(tempId);
            counter++;
        }

        return tempId;
    }

    /**
     * Finds or creates the application's copy of the node's data control in the editor's project,
     * or in the active project when that is null, and runs the project configurer when a data
     * control is found.
     */
    public static DataControl findOrCreateDataControl(DataControlTreeNode treeNode) {

        Project project = JClientUtil.getContextFromEditor().getProject();
        if (project == null) {
            project = Ide.getActiveProject();
        }
        Application application = ApplicationManager.getDTApplication(project);

        DataControl dc = ApplicationManager.findOrCreateDataControlInApplication(application, treeNode.getDataControl());


        if (dc != null) {

            JdevUtils.runDataControlProjectConfigurer(dc, project);

        }

        return dc;
    }

    /**
       * Same as ADFBindingGenerator.createControlBinding except a null iterator binding can be supplied as argument when
       * multiple bindings created from the same iterator must be created in one go.
       * Keep the "uniqueBinding" param always true.
       */
    public static ControlBinding createShuttleControlBinding(final Application application,
                                                             final PageDefinition pageDefinition,
                                                             final DataControl dataControl,
                                                             final NamedDefinition dataControlDefinition,
                                                             final BindingInfo bindingInfo,
                                                             final IteratorBinding iteratorBinding,
                                                             final boolean uniqueBinding) {




        // Cancellation from the builders surfaces as CancelCreationException, which createBinding
        // turns into a null result.
        try {
            final CreateContext context =
                new CreateContext(application.getDesigntimeContext(), dataControl, pageDefinition, bindingInfo);
            ControlBinding binding = BindingBuilder.createBinding(context);
            IteratorBinding inUseIterBinding = null;
            Collection attrNames = null;

            /**
                 * Check if the operation requires a pre-command iterator
                 */
            if (binding.requiresIterator(dataControlDefinition)) {
                if (iteratorBinding != null) {
                    //use the incoiming iteratorBinding
                    //this is the key behavioural difference between this method and
                    //the normal ADFBindingGenerator.createControlBinding method
                    inUseIterBinding = iteratorBinding;
                } else {
                    IteratorBuilder iterBuilder = IteratorBuilder.getInstance();
                    attrNames = new ArrayList();

                    // The data control decides whether a duplicate detail iterator is wanted, and
                    // that answer is passed as the create-unique flag.
                    boolean createDuplicateIterator = dataControl.createDuplicateDetailIterator();

                    inUseIterBinding =
                            _findOrCreateIterator(iterBuilder, context, dataControlDefinition, attrNames, createDuplicateIterator);
                }
            }

            //always create the binding with incoming "uniqueBinding" fron parameter
            if (uniqueBinding){
                // Reuse is only ever switched off here. With uniqueBinding false, the context
                // keeps its own reuse setting.
                context.setReuseExistingBinding(false);
            }

            //pass on inUseIterBinding
            binding = intializeShuttleBinding(context, binding, dataControlDefinition, inUseIterBinding, attrNames);

            return binding;
        } catch (BindingCreationCancelledException bcce) {
            throw new CancelCreationException();
        }

    }

    /**
     * Builds the iterator according to definition type: 40 as an accessor, 100 from its parent
     * operation, 60 from its parent definition, 50 from the data control definition, and 70 as a
     * parameter. Any other type recurses to its parent. Cancellation is rethrown; other errors,
     * including the IllegalStateException raised at the root, go to
     * ADFBindingUtils.cancelCreateOrBind, and null is returned if that call returns normally.
     */
    private static IteratorBinding _findOrCreateIterator(IteratorBuilder itorBuilder, CreateContext ctx,
                                                         Definition dataControlDefinition, Collection attrNames,
                                                         boolean createUniqueItor) {
        try {
            if (40 == dataControlDefinition.getDefinitionType()) {
                return itorBuilder.build(ctx, (AccessorDefinition)dataControlDefinition, createUniqueItor);
            } else if (100 == dataControlDefinition.getDefinitionType()) {
                return itorBuilder.build(ctx,
                                         (OperationDefinition)((NamedDefinition)dataControlDefinition).getDefinitionParent(),
                                         attrNames, createUniqueItor);
            } else if (60 == dataControlDefinition.getDefinitionType()) {
                return itorBuilder.build(ctx,
                                         (Definition)((NamedDefinition)dataControlDefinition).getDefinitionParent(),
                                         attrNames, createUniqueItor);
            } else if (50 == dataControlDefinition.getDefinitionType()) {
                return itorBuilder.build(ctx, (DataControlDefinition)dataControlDefinition, createUniqueItor);
            } else if (70 == dataControlDefinition.getDefinitionType()) {
                return itorBuilder.build(ctx, (ParameterDefinition)dataControlDefinition, attrNames, createUniqueItor);
            } else {
                NamedDefinition namedDef = (NamedDefinition)dataControlDefinition;
                Definition parent = namedDef.getDefinitionParent();
                if (parent == null) {
                    throw new IllegalStateException("No accessor definition is heirarchy");
                } else {
                    return _findOrCreateIterator(itorBuilder, ctx, parent, attrNames, createUniqueItor);
                }
            }
        } catch (BindingCreationCancelledException bcce) {
            throw bcce;
        } catch (Exception e) {
            ADFBindingUtils.cancelCreateOrBind("Could not create iterator");
        }
        return null;
    }

    /**
     * Sets up the shuttle binding inside a page definition transaction. It sets the context and
     * container, the iterator name and the definition, uses an existing match when reuse is
     * allowed, assigns a generated id, and adds the binding as an executable, showing the binding
     * editor when the context asks for one.
     */
    private static ControlBinding intializeShuttleBinding(final CreateContext createContext, final ControlBinding shuttleBinding,
                                                          final NamedDefinition definition,
                                                          final IteratorBinding iterator, final Collection attrNames) throws BindingCreationCancelledException {
        FetchingTask task = new FetchingTask() {
                public Object run() {
                    shuttleBinding.setDesigntimeContext(createContext.getModelContext());
                    shuttleBinding.setBindingContainer(createContext.getPageDefinition());

                    if (iterator != null && definition instanceof OperationDefinition &&
                        JSR227Util.operationRequiresIterator((OperationDefinition)definition)) {
                        shuttleBinding.setIterBindingName(iterator.getId());
                    }

                    // For list bindings, and for shuttle regions below, the iterator must not be
                    // null, because its id is read without a check.
                    if (shuttleBinding instanceof CtrlList) {
                        shuttleBinding.setIterBindingName(iterator.getId());
                    }
                    shuttleBinding.initializeFromDefinition(createContext.getDataControl(), definition, attrNames);

                    //request ctrl list binding to be created as part of this createControlBinding
                    if (shuttleBinding instanceof ShuttleRegion) {
                        ((ShuttleRegion)shuttleBinding).setCtrlListIterBindingName(iterator.getId());
                    }

                    // Reuse is off when uniqueBinding was true, so in that case a new binding is
                    // always added.
                    if (createContext.reuseExistingBinding()) {
                        ControlBinding searchBinding = createContext.getPageDefinition().findBindingDefinition(shuttleBinding);
                        if (searchBinding != null) {
                            return searchBinding;
                        }
                    }

                    addDataControlReferenceToApplication(createContext);

                    // assign id
                    String bindingId =
                        createContext.getNameGenerator().generateBindingId(createContext.getPageDefinition(),
                                                                       shuttleBinding, definition.getName());
                    // A failed id assignment is printed and logged, and the binding is still
                    // added.
                    try {
                        shuttleBinding.setId(bindingId);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.getLogger().throwing("oracle.adfdt.model.binding.BindingBuilder", "initializeBinding", e);
                    }

                    try {
                        // If the data control has a pagedefinnode, make sure it's listening
                        // to property changes to the pagedef becaues when it changes we must
                        // regenerate our page execution definition file.
                        if (createContext.getDataControl().getPageDefinitionListener() != null) {
                            createContext.getPageDefinition().addPropertyChangeListener(createContext.getDataControl().getPageDefinitionListener());
                        }
                        createContext.getPageDefinition().addExecutable((Executable)shuttleBinding);

                        try {
                            if (createContext.showBindingEditor()) {
                                createContext.getModelContext().showObjectEditorIfNecessary(definition, shuttleBinding);
                            }
                        } catch (BindingCreationCancelledException e) {
                            createContext.getPageDefinition().removeControlBinding(shuttleBinding);
                            throw e;
                        }
                    } finally {
                        // The page-definition listener is removed in every case, so it stays
                        // attached only while this addition runs.
                        if (createContext.getDataControl().getPageDefinitionListener() != null) {
                            createContext.getPageDefinition().removePropertyChangeListener(createContext.getDataControl().getPageDefinitionListener());
                        }
                    }
                    return shuttleBinding;
                }
            };
        return (ControlBinding)createContext.getPageDefinition().getTransactionManager().fetchUnderTransaction("createAttributeBinding",
                                                                                                               task);
    }

    /**
     * Registers the context's data control in its application so the page definition can refer to
     * it.
     */
    private static void addDataControlReferenceToApplication(CreateContext dtContext) {
        DataControlManager.findOrCreateDataControlInApplication(dtContext.getApplication(), dtContext.getDataControl());
    }

    /**
     * Gives a binding an element built from its namespace and tag in the container's document,
     * then initializes it from that element using the container's transaction manager and
     * design-time context. createElementNS only creates the element and does not attach it to the
     * document.
     */
    public static void initializeElement(PageDefinition container, BaseElementObject binding) {

        Element element =
            container.getDocument().createElementNS(binding.getNameSpaceUrl(), binding.getXMLElementTag());
        binding.initializeFromElement(container.getTransactionManager(), element);
        binding.setDesigntimeContext(container.getDesigntimeContext());
    }

}
