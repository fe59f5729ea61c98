package oracle.jbo.dt.jclient.dacform;

import java.beans.PropertyVetoException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JOptionPane;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdt.transaction.Task;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientUtil;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTForm;
import oracle.adfdtinternal.model.ide.objects.jui.JUIDTNodeObjectFactory;
import oracle.bali.ewt.wizard.WizardAdapter;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jbo.dt.jclient.templategen.CodeGen;
import oracle.jbo.dt.jclient.templategen.CodeGenUtil;
import oracle.jbo.dt.jclient.templategen.FormDefGen;
import oracle.jbo.dt.jclient.veltemplate.TemplateBasedFileGeneratorHelper;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.jui.preferences.PreferencesManager;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.runner.RunConfiguration;

/**
 * WizardAdapter for the JClient form wizard.
 * 
 */

public class DACFormWizardAdapter extends WizardAdapter
{

  /**
   * The state object for this wizard
   */
  protected DACFormState _state;

  /**
   * Primary form node that was created
   */
  protected Node      node = null;

  public DACFormWizardAdapter(DACFormState state)
  {
    this._state = state;
  }

  /**
   * Runs when the wizard finishes and writes every generated file: optional frame, master panel
   * with its page definition, and for master/detail the layout and detail panels plus nested
   * regions. Each generated node is saved, announced to the project and collected so the final
   * context selects them for compilation. Any exception is printed and stops the remaining steps,
   * so files saved before it stay on disk.
   */
  public void wizardFinished(WizardEvent event)
  {
    // finished event means we get to generate the java code

    try
    {
      // add JClient TechnologyScope to the project if not already there

      Project project = Ide.getActiveProject();

      // The qualified name is non-null only for master/detail forms, where it is built from the
      // layout file; for a single form both names stay null.
      String qualifiedBindingContainerRefName = generateQualifiedBindingContainerRefName();

      String bindingContainerRefName = generateBindingContainerRefName(qualifiedBindingContainerRefName);

      updateTechnologyScope(project);

      // Only the exact text "true", in any letter case, turns on a single shared navigation bar;
      // panels then get their own bar only when this is off.
      boolean oneNavbar = PreferencesManager.getProperty(
                                                  "GenerateOneNavBar").equalsIgnoreCase(
                                                  "true");

      // remember the most recent package for the project

      JavaProject.getInstance(project).setMostRecentPackage(
                                                  this._state.getMasterJavaFile().getPackageName());

      // Order matters: the internal frame node, when present, is later inserted at index 0 so it
      // comes first in the selection.
      ArrayList elementList = new ArrayList(4);

      // Implementation value 1 skips the frame, so node stays null and is passed that way to
      // compileCode.
      if (this._state.getFormImplementation() != 1)
      {
        // generate the frame panel
        if (this._state.getFormType() == 0)
        {
          // The frame binds the master panel's page definition usage, the one generateFormDef
          // fills below.
          String pageDefFileName = JClientUtil.findOrCreatePageDefinitionUsage(
            ApplicationManager.findOrCreateApplication(project), project,
            this._state.getMasterJavaFile().getURL()).getId();

          // The template generator is tried first; a null result falls back to the JOT based
          // generator, and the same pattern repeats for every panel below.
          node = TemplateBasedFileGeneratorHelper.generateFormWizardMainFile(this._state,
                                                                         pageDefFileName);
          if (node == null)
          {
            node = (Node)JotFormGen.generateFrame(this._state, oneNavbar,
                                                          elementList,
                                                          bindingContainerRefName, 
                                                          pageDefFileName);
          }
        }
        else
        {
          // the frame binds the layout panel's page definition usage
          this._state.setLayoutPageRefId(JClientUtil.findOrCreatePageDefinitionUsage(
            ApplicationManager.findOrCreateApplication(project), project,
            this._state.getLayoutJavaFile().getURL()).getId());
          node = TemplateBasedFileGeneratorHelper.generateFormWizardMainFile(this._state);
          if (node == null)
          {
            node = (Node)JotFormGen.generateFrame(this._state, oneNavbar,
                                                          elementList,
                                                          bindingContainerRefName);
          }
        }
        node.save();
        UpdateMessage.fireChildAdded(project, node);
        elementList.add(node);
        // Only a generated frame or applet becomes the default run target; implementation 1 has none.
        setDefaultRunnableTarget(this._state.getFrameJavaFile().getURL());
      }

      // generate the master panel and the associated
      // FormDefinition
      String[] masterCols = new String[this._state.getMasterSelectedAttributes().size()];
      int i = 0;
      for (Iterator iter = this._state.getMasterSelectedAttributes().iterator();
           iter.hasNext(); )
      {
        JboViewAttr attr = (JboViewAttr)iter.next();
        masterCols[i++] = attr.getName();
      }
      String masterPageRefId = generateFormDef(_state,
                                               _state.getMasterJavaFile().getURL(),
                                               _state.getMasterGen(),
                                               _state.getMasterView(),
                                               _state.getMasterJavaFile().getPackageName(), 
                                               masterCols);
      // The ref id is stored before the master file is generated because the template generator
      // reads it from the state.
      this._state.setMasterPageRefId(masterPageRefId);

      Node masterPanelNode = TemplateBasedFileGeneratorHelper.generateFormWizardMasterFile(this._state);
      if (masterPanelNode == null)
      {
        masterPanelNode = 
            (Node)CodeGenUtil.generate(this._state.getMasterJavaFile(),
                                              this._state.getMasterGen(),
                                              this._state,
                                              this._state.getDataDefinitionName(),
                                              this._state.getNestedAppModuleName(),
                                              this._state.getMasterView(),
                                              masterCols, !oneNavbar,
                                              masterPageRefId);
      }
      masterPanelNode.save();
      UpdateMessage.fireChildAdded(project, masterPanelNode);
      elementList.add(masterPanelNode);

      // if master/detail form, generate the layout
      // panel and the detail panel
      String[] detailCols = null;

      // The layout page definition gets no code generator, view or columns, so generateFormDef
      // only registers its usage and page map entry without child bindings.
      if (this._state.getFormType() == 1)
      {
        // Passing null as master usage for layout def generation.
        String layoutDefId = generateFormDef(_state,
                                             _state.getLayoutJavaFile().getURL(),
                                             null, null,
                                             _state.getLayoutJavaFile().getPackageName(), 
                                             null);

        this._state.setLayoutPageRefId(layoutDefId);

        Node layoutPanel = TemplateBasedFileGeneratorHelper.generateFormWizardMasterDetailFile(this._state);
        if (layoutPanel == null)
        {
          layoutPanel = 
              (Node)JotFormGen.generateLayoutPanel(this._state);
        }
        layoutPanel.save();
        UpdateMessage.fireChildAdded(project, layoutPanel);
        elementList.add(layoutPanel);

        // generate the detail panel and the associated
        // FormDefinition
        detailCols = new String[this._state.getDetailSelectedAttributes().size()];
        i = 0;
        for (Iterator iter = this._state.getDetailSelectedAttributes().iterator();
             iter.hasNext(); )
        {
          JboViewAttr attr = (JboViewAttr)iter.next();
          detailCols[i++] = attr.getName();
        }
        String detailsPageRefId = generateFormDef(_state,
                                                  _state.getDetailJavaFile().getURL(),
                                                  _state.getDetailGen(),
                                                  _state.getDetailView(),
                                                  _state.getDetailJavaFile().getPackageName(),
                                                  detailCols);
        this._state.setDetailsPageRefId(detailsPageRefId);

        Node detailPanelNode = TemplateBasedFileGeneratorHelper.generateFormWizardDetailFile(this._state);
        if (detailPanelNode == null)
        {
          detailPanelNode = 
              (Node)CodeGenUtil.generate(this._state.getDetailJavaFile(),
                                                this._state.getDetailGen(),
                                                this._state,
                                                this._state.getDataDefinitionName(),
                                                this._state.getNestedAppModuleName(),
                                                this._state.getDetailView(),
                                                detailCols, !oneNavbar,
                                                detailsPageRefId);
        }
        detailPanelNode.save();
        UpdateMessage.fireChildAdded(project, detailPanelNode);
        elementList.add(detailPanelNode);

        // nested containers are added manually for the
        // master/detail layout
        // the usages are found by the ids generateFormDef returned
        createRegion(_state.getProject(), _state.getLayoutPageRefId(), masterPageRefId);
        createRegion(_state.getProject(), _state.getLayoutPageRefId(), detailsPageRefId);
      }

      if (this._state.getGenerateInternalFrame())
      {
        Node internalFrameNode = this._state.getInternalFrameNode();
        if (internalFrameNode != null)
        {
          internalFrameNode.save();
          // The internal frame node is only saved, not announced with fireChildAdded like the
          // other nodes.
          elementList.add(0, internalFrameNode);
        }
      }

      if (this._state.getGenerateLoginDialog())
      {
        Node loginDialogNode = TemplateBasedFileGeneratorHelper.generateLoginDialog(this._state);
        if (loginDialogNode == null)
        {
          loginDialogNode = (Node)JotFormGen.generateLoginDialog(this._state);
        }
        // A failed save of the login dialog is printed and ignored so the rest of the finish still
        // runs.
        try
        {
          loginDialogNode.save();
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
        UpdateMessage.fireChildAdded(project, loginDialogNode);
        elementList.add(loginDialogNode);
      }

      // now fixup the context Selection with list of generated files
      Element[] els = new Element[elementList.size()];
      elementList.toArray(els);
      // A copy of the wizard context is used, so changing the selection leaves the wizard's own
      // context alone.
      Context context = new Context(this._state.getContext());
      context.setSelection(els);

      compileCode(context, this.node);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      JOptionPane.showMessageDialog(null, e.toString(), "Error",
                                    JOptionPane.ERROR_MESSAGE);
    }
  }

  protected void updateTechnologyScope(Project project)
  {
    JCTechnologyScope.addJClientTechnologyScope(project);
  }

  /**
   * Derive the binding container reference object name.
   * 
   */
  protected String generateBindingContainerRefName(String qualifiedName)
  {
    // Returns the part after the last dot, so "a.b.FormS" gives "FormS"; null input or a name
    // without a dot gives null.
    if (qualifiedName == null)
    {
      return null;
    }
    else
    {
      int dot = qualifiedName.lastIndexOf('.');
      if (dot != -1)
      {
        return qualifiedName.substring(dot + 1);
      }
      else
      {
        return null;
      }
    }
  }

  /**
   * Generate the qualified (including package name) binding container
   * reference name.
   */
  private String generateQualifiedBindingContainerRefName()
  {
    // the ref id is unique per package.
    // the layout javafile is used for the bindingcontainer

    if (this._state.getFormType() == 1)
    {
      String formname = getFormDefName(this._state.getLayoutJavaFile());
      return formname;
    }
    else
    {
      return null;
    }
  }

  /**
   * Compile the files which were just created. We do the compilation in a
   * separate thread.
   */
  void compileCode(Context context, Node node)
  {
    CompileThread ct = new CompileThread(context, node);
    ct.start();
  }

  /**
   * Set the runnable target in the RunConfiguration of the
   * project if no target is set yet.
   */
  void setDefaultRunnableTarget(URL url)
  {
    Project proj = Ide.getActiveProject();
    RunConfiguration runConfig = RunConfiguration.getInstance(proj);
    if (runConfig != null)
    {
      // An existing run target is kept; only an empty target is filled.
      if (runConfig.getTargetURL() == null)
      {
        runConfig.setTargetURL(url);
      }
    }
  }

  /**
   * Generate form definition and pagedef mapping entry.
   * It also searches appropriate datacontrol for which
   * entry is to be made
   * 
   * @return returns the form definition reference id used
   */
  public String generateFormDef(DACFormState state,
                                URL url, CodeGen cg,
                                JboViewReference viewRef,
                                String packageName, 
                                String[] cols)
  {
    FormDefGen formDefGen = new FormDefGen();
    formDefGen.initializeFromProject(state.getProject());
    Application app = formDefGen.getApplication();
    DataControl dc = 
      formDefGen.findMatchingDataControl(app, this._state.getSelectedAppModule().getPackageName(), 
                                         this._state.getSelectedConfigName());
    PageDefinitionUsage ref = 
      JClientUtil.findOrCreatePageDefinitionUsage(app, state.getProject(), 
                                                  url);

    if (dc != null && cg != null)
    {
      PageDefinition container = ref.findOrCreatePageDefinition();
      formDefGen.generateChildDefs(dc, this._state, container, cg,
                                   viewRef, cols);
    }
    String refId = ref.getId();
    JClientUtil.addPageMapEntry(state.getProject(), url, refId);
    JdevUtils.getPageDefinitionNodeObject(ref.findOrCreatePageDefinition()).saveAndAddToProject();
    JdevUtils.getApplicationNodeObject(app).saveAndAddToProject();
    return refId;
  }

  /**
   * Adds a usage of the nested container to the parent container's page definition inside a
   * transaction named "createRegion", and saves it. The parent usage is looked up by its id, by the
   * package-prefixed, underscored parent name, then by the nested name in that form; a nested usage is looked up by
   * plain name, then by prefixed name. If a lookup still yields null the resulting exception is
   * printed and no region is added.
   */
  public static void createRegion(Project project, String parentContainer, 
                                  final String nestedContainerName)
  {
    final Application app = ApplicationManager.getDTApplication(project);
    try
    {
      String pUsageName = 
        app.getPackageName() + "_" + parentContainer;
      // All '.' are replaced with '_'
      pUsageName = pUsageName.replace('.', '_');
      PageDefinitionUsage parentUsage = app.findPageDefinitionUsage(parentContainer);
      if (parentUsage == null)
        parentUsage = app.findPageDefinitionUsage(pUsageName);
      // fall back to the usage name derived from the nested container
      if (parentUsage == null)
      {
        String sUsageName = 
          app.getPackageName() + "_" + nestedContainerName;
        sUsageName = sUsageName.replace('.', '_');
        parentUsage = app.findPageDefinitionUsage(sUsageName);
      }

      final PageDefinition container = 
        parentUsage.findOrCreatePageDefinition();

      PageDefinitionUsage nestedContainerUsage = 
        app.findPageDefinitionUsage(nestedContainerName);
      // refId can also be the package-qualified formDefName
      if (nestedContainerUsage == null)
      {
        String sUsageName = 
          app.getPackageName() + "_" + nestedContainerName;
        sUsageName = sUsageName.replace('.', '_');
        nestedContainerUsage = app.findPageDefinitionUsage(sUsageName);
      }
      final PageDefinitionUsage nestedContainer = nestedContainerUsage;

      Task task = new Task()
        {
          public void run()
          {
            PageDefinitionUsage newNestedContainer = 
              container.createPageDefinitionUsage();
            try
            {
              // The new usage copies the id and path of the existing one, so both refer to the
              // same page definition.
              newNestedContainer.setId(nestedContainer.getId());
              newNestedContainer.setPath(nestedContainer.getPath());
            }
            catch (Exception e)
            {
              e.printStackTrace();
            }
            container.addNestedContainer(newNestedContainer);
          }
        };
      container.getTransactionManager().runTaskUnderTransaction("createRegion", 
                                                                task);
      JdevUtils.getPageDefinitionNodeObject(container).saveAndAddToProject();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  // generate form definition info for new form file
  void generateMasterDetailFormDef(Project project, DACFormState state,
                                   String formname, String[] masterCols,
                                   String[] detailCols,
                                   String bindingContainerRefName) throws Exception
  {
    FormDefGen formDefGen = new FormDefGen();
    formDefGen.initializeFromProject(project);
    Application app = formDefGen.getApplication();
    DataControl dc = formDefGen.findFirstDataControl(app);
    if (dc != null)
    {
      JUDTForm form = 
        JUIDTNodeObjectFactory.findOrCreateJUForm(project, formname);
      JdevUtils.getPageDefinitionNodeObject(form).setProject(project);
      try
      {
        form.setId(formname);
      }
      catch (PropertyVetoException e)
      {
      }
      PageDefinitionUsage ref = new PageDefinitionUsage();
      try
      {
        ref.setId(bindingContainerRefName);
      }
      catch (PropertyVetoException e)
      {
      }
      ref.setPageDefinition(form);
      ApplicationManager.getDTApplication(project).addPageDefinitionUsage(ref);

      formDefGen.generateChildDefs(dc, this._state, form, 
                                   state.getMasterGen(), state.getMasterView(), 
                                   masterCols);
      formDefGen.generateChildDefs(dc, this._state, form, 
                                   state.getDetailGen(), state.getDetailView(), 
                                   detailCols);
    }
  }

  // return formDefName with package Name
  String getFormDefName(JavaFile javafile)
  {
    StringBuffer sbuf = new StringBuffer(javafile.getPackageName());
    sbuf.append(".");
    sbuf.append(javafile.getClassName());
    sbuf.append(DACFormState.getPageDefFileNameSuffix());
    return sbuf.toString();
  }

  // return formDefName without package Name
  public static String getFormDefNameWithoutPackage(JavaFile javafile)
  {
    StringBuffer sbuf = new StringBuffer();
    sbuf.append(javafile.getClassName());
    sbuf.append(DACFormState.getPageDefFileNameSuffix());
    return sbuf.toString();
  }

  /**
   * Registers only the usage and page map entry for the file, stored as the layout ref id, with no
   * bindings; the client type is set to "JClient" even when the file is null.
   */
  public void generateEmptyFormDef(DACFormState state, JavaFile javaFile)
  {
    FormDefGen formDefGen = new FormDefGen();
    formDefGen.initializeFromProject(state.getProject());
    Application app = formDefGen.getApplication();
    if (javaFile != null)
    {
      URL url = javaFile.getURL();
      PageDefinitionUsage ref = 
        JClientUtil.findOrCreatePageDefinitionUsage(app, state.getProject(), 
                                                    url);
      String refId = ref.getId();
      state.setLayoutPageRefId(refId);
      JClientUtil.addPageMapEntry(state.getProject(), url, ref.getId());
    }
    app.setClientType("JClient");
  }
}
