/*
 * Generates bindings and client code for a palette item dropped from the connection window, in two
 * phases sharing this object's fields. generateCode stores the item, saves the project, creates an
 * iterator binding for a navigation bar or a control binding in the editor's page definition,
 * ensures the data control, configures the project, sets the drop flag and may show the binding
 * editor. After setNewComponentInfo supplies class and field name, generateCodeForNewControl fills
 * a Velocity attribute table, expands the item's template into the method, adds imports, then
 * clears all state.
 */
package oracle.adfdtinternal.model.ide.jdbcdc.jclient;

import java.util.Hashtable;

import oracle.adfdt.model.binding.CreateContext;
import oracle.adfdt.model.binding.IteratorBuilder;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.dbpanel.ADFBindingGeneratorUtil;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientBindingManager;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientUtil;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.PaletteItemDefinition;
import oracle.adfdtinternal.model.ide.jdbcdc.ControlCodeGen;
import oracle.adfdtinternal.model.ide.jdbcdc.DataBindingHelperForJDBCDataControl;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTDefaultControl;
import oracle.adfdtinternal.model.ide.objects.jui.editors.JClientCustomizer;
import oracle.ide.Ide;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.jbo.dt.jclient.templategen.CodeGenUtil;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtSubcomponent;

public class JClientControlCodeGen implements ControlCodeGen
{
  private ControlBinding _binding;
  /**
   * Set by every constructor call, so getInstance returns the most recently constructed object,
   * not necessarily one it created itself.
   */
  private static JClientControlCodeGen _instance;
  /**
   * True from the end of generateCode until clearBindings or clearDropFromConnectionWindow resets
   * it.
   */
  private boolean _bDroppedFromConnectionWindow = false;
  /**
   * Iterator binding created in place of a control binding when the item's binding type is
   * DCNavigationBar; read by generateVelocityInfo.
   */
  IteratorBinding mIteratorBindingForNavBar;
  private SourceClass   _class;
  private String        _sFieldName;
  private PaletteItemDefinition _item;

  public JClientControlCodeGen()
  {
    _instance = this;
  }

  public static JClientControlCodeGen getInstance()
  {
    if (_instance == null)
    {
      _instance = new JClientControlCodeGen();
    }
    return _instance;
  }

  public boolean wasDropFromConnectionWindow() {
    return _bDroppedFromConnectionWindow;
  }

  public void clearDropFromConnectionWindow() {
    _bDroppedFromConnectionWindow = false;
  }

  public boolean shouldGenerateClientCode() {
    return true;
  }

   public void generateCode(DataControlTreeNode treeNode, Object transferData)
   {
      // The transfer data must be a PaletteItemDefinition; any other type throws
      // ClassCastException here.
      _item = (PaletteItemDefinition) transferData;
      try{
        // A save failure is only printed; generation continues regardless.
        Ide.getActiveProject().save();
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }

      // Gives null when the item needs the control selection dialog, an iterator binding for a
      // navigation bar, and a control binding otherwise.
      Object obj = createControlBinding(treeNode,_item);
      DataBindingHelperForJDBCDataControl.findOrCreateDataControl(treeNode);
      JClientUtil.configureProject(obj, treeNode, DataBindingHelperForJDBCDataControl.getContextFromEditor().getProject());
     // mark the drop as coming from the connection window

     _bDroppedFromConnectionWindow = true;

     //pop-up editor if required
     popUpEditorIfRequired();
   }

  /**
   * gets the binding type name provided by the item definition or TextField
   * if no item definition provided
   */
  private String getBindingTypeName(PaletteItemDefinition item)
  {
    // With no item, for example after clearBindings has set _item to null, the text field binding
    // type is assumed.
    if( item == null)
    {
      return "DCTextField";
    }
      return item.getBindingTypeName();
  }

  private Object createControlBinding(DataControlTreeNode treeNode, PaletteItemDefinition item)
   {
      JClientUtil.ensureFactoryCorrectness(DataBindingHelperForJDBCDataControl
                                           .getContextFromEditor().getProject());
      // The item must be non-null here since it is dereferenced directly; items needing the
      // selection dialog get no binding, though the factory check above has already run.
      if(item.requiresControlSelectionDialog())
      {
        return null;
      }

       PageDefinition cntr =
         PageDefinitionManager.findOrCreatePageDefinition(DataBindingHelperForJDBCDataControl
                                                            .getContextFromEditor());

     if (getBindingTypeName(item).equals("DCNavigationBar"))
     {
       // Navigation bars bind to the tree node's iterator rather than to a single control binding.
       mIteratorBindingForNavBar = createIteratorBindingForNavigationBar(cntr, treeNode);
       return mIteratorBindingForNavBar;
     }
     return createControlBindingInternal(cntr, treeNode, item);
   }

  private IteratorBinding createIteratorBindingForNavigationBar(PageDefinition container,
                                                                DataControlTreeNode treeNode)
  {
     DataControl dc = treeNode.getDataControl();
     Application app =
       ApplicationManager.findApplication(JClientUtil.getContext().getProject());
     // Ties the application's design-time context, the node's data control and the target page
     // definition together for the iterator builder.
     CreateContext ctx = new CreateContext(app.getDesigntimeContext(), dc,
                                          container);

     return ADFBindingGeneratorUtil.findOrCreateIterator(
       IteratorBuilder.getInstance(), ctx,
       treeNode.getIteratorSourceNode().getDefinition(),
       null, true);
   }

  private ControlBinding createControlBindingInternal(PageDefinition container,
                                                     DataControlTreeNode treeNode, PaletteItemDefinition item)
   {
     try
     {
       _binding = JClientBindingManager.createControlBinding(treeNode, item,
                                                             container, DataBindingHelperForJDBCDataControl
                                                               .getContextFromEditor(), false);

       if (_binding instanceof JUDTDefaultControl)
       {
         // a generic control binding takes the palette item's control class
         _binding.setControlClassName(item.getClassName());
       }

     }
     catch (Throwable e)
     {
       throw e;
     }
     return _binding;
   }

  private void popUpEditorIfRequired()
  {
    // Nothing is shown when no control binding exists or the binding does not ask for a dialog
    // after drag and drop.
    if (_binding != null && _binding.showEditorDialogAfterDragNDrop())
    {
      // The editor factory is chosen by the binding's namespace URL.
      JUDTObjectEditor bindingEditor =
        JClientCustomizer.getEditorFactory(_binding.getNameSpaceUrl())
          .getEditorForBinding(_binding);
      bindingEditor.showEditorInDialog(Ide.getMainWindow(),
                                       _binding.getCustomDialogTitle());
    }
  }

  /**
   * Resets every field left by one drop so the next generateCode starts fresh; runs at the end of
   * generateCodeForNewControl.
   */
  private void clearBindings()
  {
    _binding = null;
    mIteratorBindingForNavBar = null;

    _class = null;
    _sFieldName = null;
    _item = null;

    clearDropFromConnectionWindow();
  }

  public void generateCodeForNewControl(CmtSubcomponent subc, CmtComponentSource container, SourceMethod method)
  {
      // Order matters: the velocity info reads fields set by generateCode and setNewComponentInfo,
      // and clearBindings may run only after the code is generated.
      Hashtable attrValues = new Hashtable();
      generateVelocityInfo(attrValues);
      generateCodeForNewCodeInternal(subc, container, method, attrValues);
      clearBindings();
    }

    void generateVelocityInfo(Hashtable attrValues)
    {
      String bindtype = getBindingTypeName(_item);

      // For a DCNavigationBar item the table gets IteratorBinding and CollectionName from the
      // navigation bar iterator; for any other type it gets BindingName, Binding and, if the
      // control has an iterator, the same two iterator keys.
      if (_binding != null || mIteratorBindingForNavBar != null)
      {
        if (!bindtype.equals("DCNavigationBar"))
        {
          attrValues.put("BindingName", _binding.getId());

          attrValues.put("Binding", _binding);

          IteratorBinding iterBind = _binding.getIteratorBinding();
          if (iterBind != null)
          {
            attrValues.put("IteratorBinding", iterBind);
            attrValues.put("CollectionName", JClientUtil.getCollectionName(iterBind));
          }
        }
        else
        {
          attrValues.put("IteratorBinding", mIteratorBindingForNavBar);
          attrValues.put("CollectionName", JClientUtil.getCollectionName(mIteratorBindingForNavBar));
        }
      }

      // Hashtable rejects null values, so _sFieldName must have been set through
      // setNewComponentInfo before this runs.
      attrValues.put("FieldName", _sFieldName);

      //method to allow overriding of the velocity info by the derived code gen classes
      generateControlSpecificVelocityInfo(attrValues);
    }

  /**
   * Empty hook; a subclass may add or replace entries here, after all standard keys are in place.
   */
  void generateControlSpecificVelocityInfo(Hashtable attrValues)
  {
  }

  /**
   * Needs _item and _class set; the item's template, expanded with attrValues, goes into the
   * method's block.
   */
  private void generateCodeForNewCodeInternal(CmtSubcomponent subc, CmtComponentSource container, SourceMethod method,
                                              Hashtable attrValues)
   {
      // take the appropriate template

     String sText = _item.getTemplateText();

      // process the velocity Template
      sText = JdevUtils.processVelocityTemplate( sText, attrValues );

      // append the code
      if (_item != null && _item.requiresControlSelectionDialog())
      {
        // Items that use the control selection dialog have their code put at the start of the
        // method block; all others are appended at the end.
        CodeGenUtil.addCodeAtStart(method.getBlock(), sText);
      }
      else
      {
        CodeGenUtil.appendCodes(method.getBlock(), sText);
      }


      // add the imports
      CodeGenUtil.addImportsFromString(_class.getOwningSourceFile(), _item.getImportsText());

      //convert previous components if required
      JClientUtil.convert2JClientPanelIfNeeded(subc, container, method);
    }

  /**
   * Must be called before generateCodeForNewControl, which uses the class for imports and the
   * field name as a template value.
   */
  public void setNewComponentInfo(SourceClass jClass, String sFieldName)
  {
    _class = jClass;
    _sFieldName = sFieldName;
  }
}
