package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import java.util.List;
import java.util.logging.Level;

import oracle.adfdt.model.binding.BindingCreationCancelledException;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.jdev.JdevDesignTimeContext;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTEditorFactory;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.binding.meta.NamedDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Dependable;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.ProjectDependencyFactory;

//Class JClientDesignTimeContext is required for drag and drop functionality of JClient
public class JClientDesignTimeContext extends JdevDesignTimeContext
{
  /**
   * The Palette item definition being dragged
   */
  private PaletteItemDefinition paletteItemDef = null;

  /**
   * Context used while dragging data control items into JClient forms.
   */
  public JClientDesignTimeContext(Context ideContext)
  {
    super(ideContext);
  }

  /**
   * Method displays the binding editors if any for the currently dragged data control item
   * @throws BindingCreationCancelledException : Throws exception if binding creation is cancelled
   */
  public void showObjectEditorIfNecessary(NamedDefinition def,
                                          BaseElementObject binding) throws BindingCreationCancelledException
  {

    //If binding editors are disabled no editors are displayed irrespective of the binding item dragged
    if(areBindingEditorsDisabled())
      return;

    Application ctrlApp=getApplication();
    // Attribute-mode JClient lists without a server-side list binding get the JClient list editor;
    // everything else uses the parent behaviour.
    if(isJClientListAttributeBinding(binding))
    {
      if(!hasServerSideListBinding(binding))
      {
        // Without a main window or application no dialog can be shown, so the binding is kept
        // without editing.
        if(Ide.getMainWindow() != null && ctrlApp!=null)
        {
          //Invoke the JClient Editor for the binding object
          JUDTObjectEditor editor = JUDTEditorFactory.getInstance().getEditorForBinding((ControlBinding)binding);
          if(editor != null)
          {
            //Add containing project of datacontrol as dependent to current project
            boolean addDependencyFlag = false;
            // The dependency is added before the dialog so the editor can see the data control's
            // project; the flag records whether it must be undone.
            addDependencyFlag = setDependencyIfRequired((ControlBinding)binding);

            //Mark the list as static before showing the editor
            ((oracle.adfdt.model.objects.CtrlList)binding).setStaticList(true);
            boolean ret = editor.showEditorInDialog(Ide.getMainWindow(),((CtrlList)binding).getCustomDialogTitle());
            // On cancel only a dependency added here is removed, then creation is aborted by
            // throwing.
            if(!ret)
            {
              removeDependencyIfRequired(addDependencyFlag);
              throw new BindingCreationCancelledException(AdfDtRes.getString(105));
            }
          }
        }
      }
    }
    else
    {
      super.showObjectEditorIfNecessary(def, binding);
    }
  }

  /**
   * Kept from setDependencyIfRequired so that removeDependencyIfRequired can undo the same
   * addition.
   */
  private DependencyConfiguration dconfig = null;
  private Dependable mtDependable = null;

  /**
   * Private method sets the dependency of current project with the containing Project of data control.
   * @param binding : The control binding whose data control is checked
   * @return true if the dependency was added
   */
  private boolean setDependencyIfRequired(ControlBinding binding)
  {
    if(binding ==  null)
      return false;

    DataControl datacontrol = binding.getDataControl();

    if(binding.getDataControl() == null)
      return false;

    oracle.ide.model.Project project = this.getProject();

    // A dependency is only needed when the data control comes from another IDE project that this
    // project does not already reach.
    if(datacontrol.getDefProject() instanceof oracle.ide.model.Project &&
      !(JdevUtils.isAlreadyAvailable(datacontrol, project)))
    {
      boolean added = true;
      Context context = this.getIdeContext();
      List allDependency = null;
      try
      {
        dconfig = DependencyConfiguration.getInstance(project);
        allDependency = DependencyConfiguration.getInstance(project).getAllDependenciesList();
        mtDependable = ProjectDependencyFactory.findOrCreate((Element)binding.getDataControl().getDefProject(),context.getWorkspace());

      }
      catch(Exception e)
      {
        e.printStackTrace();
      }

      // If the lookup above threw, allDependency is still null and this call fails.
      if(!allDependency.contains(mtDependable))
      {
        //add the dependency to the project
        try
        {
          dconfig.addDependency(mtDependable);
        }
        catch (IllegalStateException ex)
        {
          //no need to remove the dependency on an exception, we can simply move on.
          DependencyConfiguration.getLogger().log(Level.SEVERE, ex.getMessage(), ex);
          added = false; //add did not really succeed, so return false.
        }
        // Returns true only when addDependency completed; an IllegalStateException is logged and
        // reported as false.
        return added;
      }
    }
    return false;
  }

  /**
   * Private method removes the dependency of current project with the containing Project of data control only if already set
   * @param addDependencyFlag : True if the dependency was added.
   */
  private void removeDependencyIfRequired(boolean addDependencyFlag)
  {
    // Does nothing unless the earlier call reported a successful addition.
    if(addDependencyFlag)
         dconfig.removeDependency(mtDependable);
  }

  /**
   * Method reoturns true if the current dragged data control item is JClient List 
   * @param binding : The CtrlList binding 
   * @return True if the current dragged data control item it JClient List 
   */
  public boolean isJClientListBinding(BaseElementObject binding)
  {
    // Assumes a CtrlList always has a namespace URL; a null one would make equals fail.
    if(binding instanceof CtrlList && 
       ((CtrlList)binding).getNameSpaceUrl().equals(BaseObject.JCLIENT_NAME_SPACE) )
    {
      return true;
    }
    return false;
  }

  /**
   * Method returns true if the JClient List binding is a Attribute Binding
   * @param binding : The CtrlList binding 
   * @return true if the JClient List binding is a Attribute Binding 
   */
  public boolean isJClientListAttributeBinding(BaseElementObject binding)
  {
     // List operation mode 0 marks an attribute list; a multi-select drag is never treated as one.
     if(isJClientListBinding(binding) && !isMultSelectListDnD() && ((CtrlList)binding).getListOperMode() == 0)
     {
       return true;
     }
    return false;
  }

  /**
   * Method return true if the binding names a server side list binding
   * @param binding : The CtrlList binding 
   * @return true if the binding names a server side list binding. 
   */
  public boolean hasServerSideListBinding(BaseElementObject binding)
  {
    if(binding instanceof CtrlList && ((CtrlList)binding).getServerListBindingName() != null)
    {
      return true;
    }
    return false;
  }

  /**
   * Sets the Palette item being dragged
   */
  public void setPaletteItemDefinitionForDnD(PaletteItemDefinition _paletteItemDef)
  {
    paletteItemDef = _paletteItemDef;
  }

  public boolean isMultSelectListDnD()
  {
    // Multi-select is detected by the palette item's display text, compared without regard to
    // case.
    if(paletteItemDef != null && paletteItemDef.toString().equalsIgnoreCase("Multi Select List"))
    {
      return true;
    }
    return false;
  }
}
