/*
 * Generates a Java source file for a wizard by merging a Velocity template with a table of
 * properties and writing the result into the IDE node for the target file. The constructor builds
 * the import list and fills propertiesHash with defaults from the DACFormState and user
 * preferences. Callers may add or replace entries through setProperty, setPageDefinitionName or
 * setHashTable before calling generateEmptyPanelWizardFile or generateFileFor. Both generation
 * methods find or create the source node, add the package, class and cpx names, look up the
 * template definition through the shared reader, and run processTemplate. On success they add the
 * imports, reformat the file and return the node; otherwise they return null.
 */
package oracle.jbo.dt.jclient.veltemplate;

import java.io.File;
import java.io.StringWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;

import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.UpdateMessage;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.util.Formatting;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jbo.dt.jclient.dacform.DACFormState;
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jbo.dt.jclient.templategen.CodeGenUtil;
import oracle.jbo.dt.ui.jui.preferences.PreferencesManager;
import oracle.jbo.dt.ui.wizards.util.JDevDT;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.java.TransactionDescriptor;
import oracle.jdeveloper.java.util.SourceUtils;
import oracle.jdeveloper.model.JavaSourceNode;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;

public class TemplateBasedFileGenerator
  implements VelocityTemplateConstants
{
  private DACFormState _state;
  /**
   * Imports added after generation, filled by initialize. getCorrectEmptyPanelTemplateDefiniton
   * appends JInternalFrame to it, so entries accumulate across calls on the same instance.
   */
  private ArrayList emptyPanelImport = null;

  /**
   * Velocity context data; its keys equal values in VelocityTemplateConstants, and templates read
   * them by those names.
   */
  private Hashtable propertiesHash = new Hashtable();
  public TemplateBasedFileGenerator(DACFormState state)
  {
    this._state = state;
    initialize();
    initializeHashTable();
  }
  private void initializeHashTable() {
    this.propertiesHash.put("generateMain", this._state.getPanelRunnable());

    this.propertiesHash.put("generateStatusBar", this._state.getGenerateStatusBar());

    this.propertiesHash.put("generateMenus", this._state.getGenerateMenus());

    // Fixed to false here; only setProperty or setHashTable can change these two.
    this.propertiesHash.put("generateDetailsScroller", false);

    this.propertiesHash.put("masterSetPreferredSize", false);

    this.propertiesHash.put("$supportsJGoodiesLnF", CodeGenUtil.isJgoodiesLookAndFeelSupported());

    this.propertiesHash.put("smallColNum", new Integer(-1));

    // The ShowFieldLabel preference is parsed as an int; if it is missing or not a number,
    // parseInt throws and the default 2 is kept. For example "1" gives 1, while null or "yes"
    // gives 2.
    String value = PreferencesManager.getProperty("ShowFieldLabel");
    int showFieldLabels = 2;
    try {
      int intValue = Integer.parseInt(value);
      showFieldLabels = intValue;
    } catch (Exception e) {
    }
    this.propertiesHash.put("markMandatoryFields", new Integer(showFieldLabels));
  }

  /**
   * Replaces the whole table, dropping the constructor's defaults unless the new table holds them;
   * later puts go into the passed table itself.
   */
  public void setHashTable(Hashtable hashtable) {
    this.propertiesHash = hashtable;
  }

  public Hashtable getPropertiesHash() {
    return this.propertiesHash;
  }

  /**
   * Null values are ignored, so an existing entry is kept rather than cleared.
   */
  public void setProperty(String templateKey, Object obj) {
    if (obj != null)
      this.propertiesHash.put(templateKey, obj);
  }

  public void setPageDefinitionName(String pageDefId)
  {
    this.propertiesHash.put("pageDefFileId", pageDefId);
  }

  /**
   * Returns null if the state has no layout file, the node cannot be created, no empty-panel
   * template is found or processing fails.
   */
  public Node generateEmptyPanelWizardFile() {
    JavaFile panelJavaFile = this._state.getLayoutJavaFile();
    JavaSourceNode node = null;

    if (panelJavaFile != null) {
      URL url = panelJavaFile.getURL();

      node = createJavaSourceNode(url);
      if (node != null) {
        populateVelocityFieldsFromJavaFile(panelJavaFile);
        this.propertiesHash.put("pageDefFileId", this._state.getLayoutPageRefId());
        // IsRegionPanel is copied only when the state holds a Boolean; anything else, including
        // null, becomes false, so the template always sees a value.
        Object regionPanel = this._state.getValue("IsRegionPanel");
        if ((regionPanel != null) && ((regionPanel instanceof Boolean)))
          this.propertiesHash.put("IsRegionPanel", (Boolean)regionPanel);
        else {
          this.propertiesHash.put("IsRegionPanel", new Boolean(false));
        }

        TemplateDefinition templateDefinition = null;
        // A lookup failure is printed and leaves templateDefinition null, so the method returns
        // null.
        try {
          templateDefinition = getCorrectEmptyPanelTemplateDefiniton();
        } catch (Exception e) {
          System.out.println("Error: " + e.toString() + " occured creating Empty Panel wizard using velocity template" + ". Jdeveloper will create the file automatically");
        }

        if (templateDefinition != null) {
          String templateFilePath = templateDefinition.getTemplate();
          if (processTemplate(node, this.propertiesHash, templateFilePath)) {
            addImports(this.emptyPanelImport, url);
            return node;
          }
        }
      }
    }
    return null;
  }

  /**
   * Unlike generateEmptyPanelWizardFile, this sets neither pageDefFileId nor IsRegionPanel; they
   * must already be in propertiesHash if the template needs them.
   */
  public Node generateFileFor(String wizardID, String templateId, JavaFile javaFile) {
    JavaSourceNode node = null;
    if (javaFile != null) {
      URL url = javaFile.getURL();

      node = createJavaSourceNode(url);
      if (node != null) {
        populateVelocityFieldsFromJavaFile(javaFile);
        TemplateDefinition templateDefinition = getCorrectDefinition(wizardID, templateId);
        if (templateDefinition != null) {
          String templateFilePath = templateDefinition.getTemplate();
          if (processTemplate(node, this.propertiesHash, templateFilePath)) {
            // Uses the same empty-panel import list, including JInternalFrame if this instance
            // earlier chose the internal-frame empty panel.
            addImports(this.emptyPanelImport, url);
            return node;
          }
        }
      }
    }
    return null;
  }

  /**
   * Returns null when the reader knows neither the wizard id nor, within it, the template id.
   */
  public TemplateDefinition getCorrectDefinition(String wizardID, String templateId) {
    ADFSwingWizardsTemplateProviderReader read = ADFSwingWizardsTemplateProviderReader.getInstance();

    Hashtable templatesList = read.getTemplatesForWizard(wizardID);
    if (templatesList == null) return null;
    return (TemplateDefinition)templatesList.get(templateId);
  }

  private TemplateDefinition getCorrectEmptyPanelTemplateDefiniton() {
    ADFSwingWizardsTemplateProviderReader read = ADFSwingWizardsTemplateProviderReader.getInstance();

    Hashtable templatesList = read.getEmptyPanelWizardTemplates();
    if (templatesList == null) return null;
    // With an internal frame, the JInternalFrame import is added and the
    // EMPTY_PANEL_INTERNALFRAME_TEMPLATE entry is returned; otherwise the EMPTY_PANEL_TEMPLATE
    // entry.
    if (this._state.getGenerateInternalFrame()) {
      this.emptyPanelImport.add("javax.swing.JInternalFrame");
      return (TemplateDefinition)templatesList.get("EMPTY_PANEL_INTERNALFRAME_TEMPLATE");
    }
    return (TemplateDefinition)templatesList.get("EMPTY_PANEL_TEMPLATE");
  }

  public JavaSourceNode createJavaSourceNode(URL url) {
    if (url == null)
      return null;
    // Finds the existing node for the URL in the state's active project or creates one; the cast
    // expects a Java source node.
    JavaSourceNode node = (JavaSourceNode)JDevDT.createOrFindNode(this._state.getActiveProject(), url);
    return node;
  }

  /**
   * Overwrites packageName, className and cpxFileQualifiedName on each call; the cpx name comes
   * from Ide.getActiveProject(), not from the state's project.
   */
  public void populateVelocityFieldsFromJavaFile(JavaFile javaFile) {
    String className = javaFile.getClassName();
    String packageName = javaFile.getPackageName();

    this.propertiesHash.put("packageName", packageName);
    this.propertiesHash.put("className", className);
    String cpxname = ApplicationManager.getCpxNodeFullName(Ide.getActiveProject());
    // For example a cpx full name of a.b.DataBindings is stored as a.b.DataBindings.cpx.
    this.propertiesHash.put("cpxFileQualifiedName", cpxname + ".cpx");
  }

  /**
   * Returns false for a null or empty template path without touching the node.
   */
  public boolean processTemplate(JavaSourceNode node, Hashtable map, String templateFilePath) {
    boolean processedTemplate = false;
    if ((templateFilePath == null) || (templateFilePath.equals("")))
      return processedTemplate;
    URL url = ExtensionRegistry.getExtensionRegistry().getSystemDirectory("oracle.adfdt.swingcore");

    String velocityTemplateFolder = "templates/jclient/wizards";
    ADFSwingWizardsTemplateProviderReader read = ADFSwingWizardsTemplateProviderReader.getInstance();

    // A non-empty location attribute from the provider file replaces the default folder. Either
    // folder is resolved under the extension's system directory, so a location of mytemplates
    // gives the system directory path plus mytemplates.
    String userDefinedVelocityTemplateFolder = read.getVelocityTemplateLocation();
    if ((userDefinedVelocityTemplateFolder != null) && (!userDefinedVelocityTemplateFolder.equals(""))) {
      velocityTemplateFolder = userDefinedVelocityTemplateFolder;
    }
    // Assumed true from here; each failure below sets it back to false.
    processedTemplate = true;
    try {
      VelocityEngine ve = new VelocityEngine();
      // A new engine per call, loading templates from files under the chosen folder;
      // templateFilePath is resolved relative to that folder.
      ve.addProperty("file.resource.loader.path", new File(url.toURI()).getPath() + File.separator + velocityTemplateFolder);
      ve.init();
      Template template = ve.getTemplate(templateFilePath);
      // The map becomes the Velocity context, so each key, such as className, is available to the
      // template as a variable.
      VelocityContext context = new VelocityContext(map);
      StringWriter writer = new StringWriter();

      template.merge(context, writer);
      writer.flush();
      String nodeContent = writer.toString();
      writer.close();

      TextBuffer textBuffer = null;
      try {
        textBuffer = node.acquireTextBuffer();
        char[] nodeContentChars = nodeContent.toCharArray();
        // Inserts at offset 0, ahead of any text the buffer already holds.
        textBuffer.insert(0, nodeContentChars);
      }
      catch (Exception e) {
        e.printStackTrace();
        System.out.println("Error: " + e.toString() + " occured while processing velocity template" + " : " + templateFilePath + ". Jdeveloper will create the file automatically");

        processedTemplate = false;
      }
      finally
      {
        // The buffer is released only if it was acquired, even when the insert failed.
        if (textBuffer != null)
        {
          node.releaseTextBuffer();
        }

      }

      // The node is saved and announced to the project even if the insert failed; the result is
      // still false then.
      try
      {
        node.save();

        UpdateMessage.fireChildAdded(this._state.getActiveProject(), node);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        System.out.println("Error: " + e.toString() + " occured while processing velocity template" + " : " + templateFilePath + ". Jdeveloper will create the file automatically");

        processedTemplate = false;
      }
    }
    catch (Exception e)
    {
      // Failures while creating the engine, loading the template or merging leave the node
      // untouched and return false.
      System.out.println("Error: " + e.toString() + " occured while processing velocity template" + " : " + templateFilePath + ". Jdeveloper will create the file automatically");

      processedTemplate = false;
    }

    return processedTemplate;
  }

  /**
   * All imports and the reformat run in one source transaction. Any exception aborts it, so no
   * import is kept, and the caller still gets the node.
   */
  private void addImports(ArrayList importList, URL url) {
    JavaManager manager = JavaManager.getJavaManager(this._state.getActiveProject());
    SourceFile sourceFile = manager.getSourceFile(url);
    SourceTransaction trans = sourceFile.beginTransaction();
    try {
      if (importList != null) {
        for (int i = 0; i < importList.size(); i++) {
          SourceUtils.addImport(sourceFile, (String)importList.get(i));
        }
      }

      Formatting.reformatSubtree(sourceFile);
      manager.commitTransaction(trans, new TransactionDescriptor(""));
    }
    catch (Exception e) {
      trans.abort();
    }
  }

  /**
   * Builds the import list for generated files; the constructor calls it before
   * initializeHashTable.
   */
  private void initialize() {
    this.emptyPanelImport = new ArrayList();
    this.emptyPanelImport.add("java.awt.*");
    this.emptyPanelImport.add("javax.swing.*");
    this.emptyPanelImport.add("oracle.jbo.uicli.jui.*");
    this.emptyPanelImport.add("oracle.jbo.uicli.controls.*");
    this.emptyPanelImport.add("oracle.jbo.uicli.binding.*");
    this.emptyPanelImport.add("oracle.jdeveloper.layout.*");

    this.emptyPanelImport.add("oracle.adf.model.*");
    this.emptyPanelImport.add("oracle.adf.model.binding.*");
    this.emptyPanelImport.add("oracle.jbo.uicli.binding.*");

    this.emptyPanelImport.add("java.util.ArrayList");
  }
}
