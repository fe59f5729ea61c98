/*
 * Holds the choices collected by the form wizard: form type and implementation, master and detail
 * layout generators, views and selected attributes, the Java files and page reference ids to
 * generate, and a set of generation flags. Most values live in plain fields with getters and
 * setters, while a few are kept in the inherited value map under string keys. The constructor
 * queries the project's Java index for a source file that declares a class named JCLoginDialog. If
 * it finds one, it defaults the login dialog package to that file's package. setFormType enables
 * or disables the detail wizard page, but only after setDetailWizardPage has registered it.
 */
package oracle.jbo.dt.jclient.dacform;

import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import oracle.bali.ewt.wizard.WizardPage;
import oracle.ide.Context;
import oracle.ide.index.Index;
import oracle.ide.index.IndexManager;
import oracle.ide.index.QueryCriteria;
import oracle.ide.index.task.BackgroundTask;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jbo.dt.jclient.templategen.CodeGen;
import oracle.jbo.dt.jclient.templategen.GridGen;
import oracle.jbo.dt.jclient.templategen.SingleCols;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.model.PathsConfiguration;

public class DACFormState extends BaseWizardState {

  /**
   * Form type values. SINGLE_TABLE hides and disables the detail parts, and any other value is
   * treated as master-detail.
   */
  public static final int SINGLE_TABLE = 0;
  public static final int MASTER_DETAIL = 1;

  /**
   * Kinds of generated form, held in _formImplementation, which starts as FRAME.
   */
  public static final int FRAME = 0;
  public static final int PANEL = 1;
  public static final int APPLET = 2;

  // Main Options

  private int _formType = SINGLE_TABLE;
  private int _formImplementation = FRAME;

  // Layout Options

  private CodeGen _masterGen = new SingleCols();
  /**
   * Default generators used until the layout panel stores the user's choice, which replaces them
   * with the panel's own instances.
   */
  private CodeGen _detailGen = new GridGen();

  // MasterView / Detail View

  private JboViewReference _masterView = null;
  /**
   * Both views start null until set.
   */
  private JboViewReference _detailView = null;

  // Other properties

  private boolean _promptPassword;

  /**
   * The lists start empty rather than null; the setters replace the list reference with the one
   * given.
   */
  private ArrayList _masterSelectedAttributes = new ArrayList();
  private ArrayList _detailSelectedAttributes = new ArrayList();

  // JavaFiles
    
  private JavaFile _frameJavaFile = null;
  private JavaFile _layoutJavaFile = null;
  private JavaFile _masterJavaFile = null;
  private JavaFile _detailJavaFile = null;

  /**
   * Page registered by setDetailWizardPage; setFormType toggles its enabled state only when this
   * is non-null.
   */
  private WizardPage _detailWizardPage;

  // Custom state Options
  private boolean _showHiddenAttributes = false;

  private boolean _generateLoginDialog = false;
  /**
   * Starts null and is set by the constructor's index search or by setLoginDialogPackageName.
   */
  private String _loginDialogPackageName = null;

  /**
   * Defaults: panels are runnable and menus and status bar are generated, while empty frame,
   * internal frame and login dialog are off.
   */
  private boolean _panelRunnable = true;

  private boolean _generateEmptyFrame = false;

  private boolean _generateMenus = true;   // Generate menus
  private boolean _generateStatusBar = true;  // Generate status bar

  private boolean _generateInternalFrame = false; // Generate a JInternalFrame
    
  /**
   * Key under which the internal frame node is kept in the inherited value map.
   */
  private static final String INTERNAL_FRAME_NODE = "INTERNAL_FRAME_NODE";

  public DACFormState(Context context) {
    super(context);

    // Default the login dialog package if a JCLoginDialog class can be found
    JavaManager mgr = JavaManager.getJavaManager(this.getActiveProject());
    Project proj = this.getActiveProject();
    ContentSet content = PathsConfiguration.getInstance(proj).getJavaContentSet();
    // The index handle is released in the finally block, which also runs after the early return on
    // a match.
    Index index = IndexManager.getIndexManager().getIndex(proj, content);
    try {
        final QueryCriteria criteria = new QueryCriteria();
        // Only .java files are requested from the index.
        criteria.put("file.extension", ".java"); //$NON-NLS-1$
        BackgroundTask<URL[]> future = index.query(criteria);
        try {
            // get() blocks until the background query finishes, so construction waits for the
            // index search.
            URL[] foundURLs = (URL[])future.get();
            if(foundURLs != null && foundURLs.length > 0) {
                for(int i = 0; i < foundURLs.length; i++) {
                    // URLs that do not map to a Java source node are skipped.
                    Node node = NodeFactory.find(foundURLs[i]);
                    if(node instanceof JavaSourceNode) {
                        SourceFile srcFile = mgr.getSourceFile(((JavaSourceNode)node).getURL());
                        // getSourceFile returns null for a file that does not parse; it is skipped.
                        if(srcFile != null && srcFile.getClass("JCLoginDialog") != null) {
                            // The first file that declares JCLoginDialog wins, and the return ends
                            // the search; if no file matches, the package stays null.
                            this.setLoginDialogPackageName(srcFile.getPackageName());
                            return;
                        }
                    }
                }
            }
        }
        catch(InterruptedException iex){
            // An interrupted or failed query only prints the stack trace; the package stays null
            // and construction still completes.
            iex.printStackTrace();
        }catch(ExecutionException eex){
            eex.printStackTrace();
        }
    }
    finally
    {
        index.release();
    }
    
  }

  // Form Options

  public void setDetailWizardPage(WizardPage detailWizardPage) {
    this._detailWizardPage = detailWizardPage;
  }

  public void setFormType(int formType) {
    // Without a registered detail page, the form type is only stored.
    if (this._detailWizardPage != null) {
        if(formType == SINGLE_TABLE){        
            this._detailWizardPage.setEnabled(false);
        }else {
            this._detailWizardPage.setEnabled(true);
      }
    }
      this._formType = formType;
  }

  public int getFormType() {
    return _formType;
  }

  public void setFormImplementation(int formImplementation) {
    this._formImplementation = formImplementation;
  }

  public int getFormImplementation() {
    return _formImplementation;
  }

  /**
   * Returns the stored reference itself; the layout panel reads it on enter and overwrites it on
   * leave.
   */
  public CodeGen getMasterGen() {
    return _masterGen;
  }

  public void setMasterGen(CodeGen masterGen) {
    this._masterGen = masterGen;
  }

  public CodeGen getDetailGen() {
    return _detailGen;
  }

  public void setDetailGen(CodeGen detailGen) {
    this._detailGen = detailGen;
  }

  public void setMasterView(JboViewReference masterView) {
    this._masterView = masterView;
  }

  public JboViewReference getMasterView() {
    return _masterView;
  }

  public void setDetailView(JboViewReference detailView) {
    this._detailView = detailView;
  }

  public JboViewReference getDetailView() {
    return _detailView;
  }

  public ArrayList getMasterSelectedAttributes() {
    return _masterSelectedAttributes;
  }

  public void setMasterSelectedAttributes(ArrayList SelectedAttributes) {
    this._masterSelectedAttributes = SelectedAttributes;
  }

  public ArrayList getDetailSelectedAttributes() {
    return _detailSelectedAttributes;
  }

  public void setDetailSelectedAttributes(ArrayList SelectedAttributes) {
    this._detailSelectedAttributes = SelectedAttributes;
  }

  public void setFrameJavaFile(JavaFile frameJavaFile) {
    this._frameJavaFile = frameJavaFile;
  }

  public JavaFile getFrameJavaFile() {
    return _frameJavaFile;
  }

  public void setLayoutJavaFile(JavaFile layoutJavaFile) {
    this._layoutJavaFile = layoutJavaFile;
  }

  public JavaFile getLayoutJavaFile() {
    return _layoutJavaFile;
  }

  public void setMasterJavaFile(JavaFile masterJavaFile) {
    this._masterJavaFile = masterJavaFile;
  }

  public JavaFile getMasterJavaFile() {
    return _masterJavaFile;
  }

  public void setDetailJavaFile(JavaFile detailJavaFile) {
    this._detailJavaFile = detailJavaFile;
  }

  public JavaFile getDetailJavaFile() {
    return _detailJavaFile;
  }

  public String getDataDefinitionName() {
    // Read from the inherited value map under the key DataDefinitionName and cast to String.
    return (String)this.getValue("DataDefinitionName");
  }

  @Override
  public JboAppModule getSelectedAppModule() {
    // A nested application module found in the value map takes precedence over the base state's
    // selection.
    if (this.getNestedAppModule() != null)
      return this.getNestedAppModule();
    else
      return super.getSelectedAppModule();
  }

  protected JboAppModule getNestedAppModule() {
    return (JboAppModule)this.getValue("NestedAppModule");
  }

  public String getNestedAppModuleName() {
    return (String)this.getValue("NestedAppModuleName");
  }

  public void setPromptPassword(boolean promptPassword) {
    this._promptPassword = promptPassword;
  }

  public boolean getPromptPassword() {
    return _promptPassword;
  }

  // Custom Options
  public void setShowHiddenAttributes(boolean showHiddenAttributes) {
    this._showHiddenAttributes = showHiddenAttributes;
  }

  public boolean getShowHiddenAttributes() {
    return _showHiddenAttributes;
  }

  public void setGenerateLoginDialog(boolean generateLoginDialog) {
    this._generateLoginDialog = generateLoginDialog;
  }

  public boolean getGenerateLoginDialog() {
    return _generateLoginDialog;
  }

  public void setGenerateMenus(boolean generateMenus) {
    this._generateMenus = generateMenus;
  }
    
  public void setGenerateStatusBar(boolean generateStatusBar) {
    this._generateStatusBar = generateStatusBar;
  }

  public boolean getGenerateMenus() {
    return _generateMenus;
  }
    
  public boolean getGenerateStatusBar() {
    return _generateStatusBar;
  }    

  public void setLoginDialogPackageName(String loginDialogPackageName) {
    this._loginDialogPackageName = loginDialogPackageName;
  }
    
  public String getLoginDialogPackageName() {
    return _loginDialogPackageName;
  }

  public void setPanelRunnable(boolean panelRunnable) {
    this._panelRunnable = panelRunnable;
  }

  public boolean getPanelRunnable() {
    return _panelRunnable;
  }

  public void setGenerateEmptyFrame(boolean generateEmptyFrame) {
    this._generateEmptyFrame = generateEmptyFrame;
  }
    
  public boolean getGenerateEmptyFrame() {
    return _generateEmptyFrame;
  }

  private static final String PAGEDEF_FILE_SUFFIX= "PageDef";
  
  /**
   * @return the PageDef file name suffix
   */  
  public static String getPageDefFileNameSuffix(){
    return PAGEDEF_FILE_SUFFIX;
  }

  /**
   * Page reference ids start null and are package-visible fields with plain accessors.
   */
  String _layoutPageRefId = null;
  public String getLayoutPageRefId() {
    return _layoutPageRefId;
  }
  public void setLayoutPageRefId(String layoutPageRefId) {
    this._layoutPageRefId = layoutPageRefId;
  }

  String _masterPageRefId = null;
  public String getMasterPageRefId() {
    return _masterPageRefId;
  }
  public void setMasterPageRefId(String masterPageRefId) {
    this._masterPageRefId = masterPageRefId;
  }
    
  String _detailsPageRefId = null;
  public String getDetailsPageRefId() {
    return _detailsPageRefId;
  }
  public void setDetailsPageRefId(String detailsPageRefId) {
    this._detailsPageRefId = detailsPageRefId;
  }

  public void setGenerateInternalFrame(boolean generateInternalFrame) {
    this._generateInternalFrame = generateInternalFrame;
  }
    
  public boolean getGenerateInternalFrame() {
    return _generateInternalFrame;
  }    

  public void setInternalFrameNode(Node node) {
    // The node is kept in the inherited value map rather than in a field; getInternalFrameNode
    // casts it back to Node.
    this.putValue(INTERNAL_FRAME_NODE, node);
  }

  public Node getInternalFrameNode() {
    return (Node)this.getValue(INTERNAL_FRAME_NODE);
  
  }
}
