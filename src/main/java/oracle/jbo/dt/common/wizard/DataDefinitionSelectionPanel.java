/*
 * Wizard page for choosing a BC4J data control of the active project and, optionally, an
 * application module nested inside the one behind it. _initDataDefinitions fills the first list,
 * and each selection there runs _dataDefActionPerformed. That method resolves the application
 * module into the wizard state and rebuilds the nested list through the recursive
 * _findNestedAppModules. enter restores earlier choices, and leave writes the current choices into
 * the wizard state under the three key constants. savePanelSpecificXML writes those stored values
 * out as metadata.
 */
package oracle.jbo.dt.common.wizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.common.ProjectConfigurer;
import oracle.jbo.dt.common.ProjectManager;
import oracle.jbo.dt.common.datadef.DataDefWizardDialog;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.ui.wizards.templatew.intr.MetaDataOutput;
import oracle.jbo.dt.ui.wizards.templatew.intr.WizardContext;
import oracle.jdeveloper.layout.VerticalFlowLayout;

public class DataDefinitionSelectionPanel extends BaseOracleWizardPanel
{
  /**
   * Keys under which the chosen data definition name, the dotted nested module path and the nested
   * module object are kept in the wizard state.
   */
  public final static String DATA_DEFINITION_NAME = "DataDefinitionName";
  public final static String NESTED_APPMODULE_NAME = "NestedAppModuleName";
  public final static String NESTED_APPMODULE = "NestedAppModule";

  private JComboBox _choiceDataDefinition = new JComboBox();
  private JButton _newButton = new JButton();
  /**
   * Maps each listed data control name to its package plus "." plus configuration name; rebuilt by
   * _initDataDefinitions and still null if that method found no application.
   */
  private HashMap _configNames = null;
  private JboAppModule _appModule = null;
  private JComboBox _choiceNestedAppModule = new JComboBox();
  private JboAppModule _nestedAppModule = null;
  /**
   * Keys are the dotted nested paths shown in the nested list, values the matching modules;
   * cleared each time a data definition is resolved.
   */
  private HashMap _nestedAppModulesMap = new HashMap(5);
  /**
   * Lets enter restore the stored data definition only on the first visit, so later visits keep
   * what the user picked.
   */
  private boolean _firstTime = true;
  /**
   * Cleared while the nested list is emptied so its listener does not run
   * _selectNestedAppModuleActionPerformed during the rebuild.
   */
  private boolean _enableEvent = true;
  private boolean _showNestedAmList = false;
  private JLabel _selectDataDefinitionLabel = new JLabel();
  private GridBagLayout gridBagLayout1 = new GridBagLayout();
  private JPanel _nestedAmPanelPanel = new JPanel();
  private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  private JLabel _selectAppModuleLabel = new JLabel();
  private boolean _AllowSelectionOfEmbeddedConfig = false;
  private boolean _displayBeanModelDefinitions = false; // For BC4J session definition, we do not display those that are beanified - isBeanSession() == true
  private ProjectConfigurer _configurer = null;

  /**
   * Delegates with no configurer, so the New button opens its dialog with a null configurer.
   */
  public DataDefinitionSelectionPanel(BaseWizardState wizardState)
  {
    this(wizardState, null);
  }

  /**
   * No wizard state is set here; _dataDefActionPerformed returns at once while getWizardState() is
   * null.
   */
  public DataDefinitionSelectionPanel()
  {
    try
    {
      jbInit();
    }
    catch(Exception e) 
    {
      e.printStackTrace();
    }
  }

  public DataDefinitionSelectionPanel(BaseWizardState state, ProjectConfigurer configer)
  {
    setWizardState(state);
    _configurer = configer;
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * A page parameter with the given key overrides the bundled text; e.g. with no
   * "NEW_DATADEFINITION" parameter the button gets resource 129.
   */
  private String getString(String sName, int nResource)
  {
    String sValue = ( String ) getParameters().get( sName );
    if( sValue != null )
      return sValue;
    return Res.getString( nResource );
  }

  private void jbInit() throws Exception
  {
    setLayout(gridBagLayout1);
    ResourceUtils.resButton(_newButton, getString("NEW_DATADEFINITION", 129));
    _newButton.addActionListener(new ActionListener() 
    {
      public void actionPerformed(ActionEvent e) 
      {
        // create a new data definition
        Context ctx = getWizardState().getContext();
        // Snapshot of the names listed before the dialog runs, so names added by it can be told
        // apart afterwards.
        ArrayList before = new ArrayList(_configNames == null ? new HashMap().keySet() : _configNames.keySet());
        DataDefWizardDialog wizard = new DataDefWizardDialog(ctx, _AllowSelectionOfEmbeddedConfig, _configurer);
        // after the wizard completes, reload the list of data definitions and select the new one
        _initDataDefinitions();
        // Every item missing from the snapshot is selected in turn, so with several new
        // definitions the last one stays selected; with none, the first item selected by
        // _initDataDefinitions remains.
        for (int i = 0; i < _choiceDataDefinition.getItemCount(); i++)
        {
          if (!before.contains(_choiceDataDefinition.getItemAt(i)))
            _choiceDataDefinition.setSelectedIndex(i);
        }
        _enableButtons();
      }
    });
    ResourceUtils.resLabel(_selectDataDefinitionLabel, _choiceDataDefinition, getString("SELECT_DATADEFINITION", 126));
    // Row 0 holds the label across both columns, row 1 the list (taking all extra width) with the
    // button beside it, row 2 the nested-module panel (taking all extra height).
    add(_selectDataDefinitionLabel, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 0), 0, 0));
    add(_choiceDataDefinition, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 0, 0), 0, 0));
    add(_newButton, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 0), 0, 0));
    _nestedAmPanelPanel.add(_selectAppModuleLabel, null);
    _nestedAmPanelPanel.add(_choiceNestedAppModule, null);
    add(_nestedAmPanelPanel, new GridBagConstraints(0, 2, 2, 1, 0.0, 1.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    _choiceDataDefinition.addActionListener(new ActionListener() 
    {
      public void actionPerformed(ActionEvent e) 
      {
        _enableButtons();
        _dataDefActionPerformed(e);
      }
    });
    ResourceUtils.resLabel(_selectAppModuleLabel, _choiceNestedAppModule, getString("SELECT_APPMODULE", 127));
    setHintText(getString("SELECT_DATADEF_INTRO", 135));
    _nestedAmPanelPanel.setLayout(verticalFlowLayout1);
    _choiceNestedAppModule.addActionListener(new ActionListener() 
    {
      public void actionPerformed(ActionEvent e) 
      {
        // only react while events are enabled
        if( _enableEvent )
            _selectNestedAppModuleActionPerformed(e);
      }
    });
    // Placeholder texts, replaced by _updateStringResources at the end of this method.
    _selectAppModuleLabel.setText("select nested application module");
    _selectDataDefinitionLabel.setText("select data definition");
    _initDataDefinitions();
    // The nested list stays hidden unless a caller turns it on.
    setShowNestedAmList(false);
    _updateStringResources();

    _choiceDataDefinition.setName("ChoiceDataDefinition");
    _newButton.setName("NewButton");
    _choiceNestedAppModule.setName("ChoiceNestedAppModule");
    _selectDataDefinitionLabel.setName("SelectDataDefinitionLabel");
    _nestedAmPanelPanel.setName("NestedAMPanel");
    _selectAppModuleLabel.setName("SelectAppModuleLabel");
  }

  /* Shows or hides the nested application module drop down list */
  public void setShowNestedAmList(boolean bShow)
  {
    _showNestedAmList = bShow;
    _selectAppModuleLabel.setVisible(bShow);
    _choiceNestedAppModule.setVisible(bShow);
  }

  /* Passed on to the data definition wizard opened by the New button */
  public void setAllowSelectionOfEmbeddedConfig(boolean bSet)
  {
    _AllowSelectionOfEmbeddedConfig = bSet;
  }

  /**
   * Runs on each visit to the page: registers help, restores stored selections, then refreshes the
   * Next button and texts.
   */
  public void enter()
  {
    /**
     * context help
     */
    String helpStr = super.getHelpString();
    if (helpStr != null)
    {
      //register 'empty' help
      WizardPage page = getWizardPage();
      super.registerHelp(getHelpString(), page);
    }

    String dataDefName = getDataDefinitionName();
    // The stored name is selected only if it is among the listed items, as the list is not
    // editable. _dataDefActionPerformed then runs even with nothing stored, so the nested list
    // matches the default selection.
    if (_firstTime)
    {
      if (dataDefName != null && !dataDefName.equals(""))
        _choiceDataDefinition.setSelectedItem(dataDefName);

      _dataDefActionPerformed(null);
    }
    // Unlike the data definition, the stored nested path is reapplied on every visit.
    String nestedAppModuleName = getNestedAppModuleName();
    if (nestedAppModuleName != null && !nestedAppModuleName.equals(""))
      _choiceNestedAppModule.setSelectedItem(nestedAppModuleName);
    _firstTime = false;
    _enableButtons();
    _updateStringResources(); // update string resource, since some wizards have the paramaters set, so it can be updated here
  }

  private void _updateStringResources()
  {
      ResourceUtils.resButton(_newButton, getString("NEW_DATADEFINITION", 129));
      ResourceUtils.resLabel(_selectDataDefinitionLabel, _choiceDataDefinition, getString("SELECT_DATADEFINITION", 126));
      ResourceUtils.resLabel(_selectAppModuleLabel, _choiceNestedAppModule, getString("SELECT_APPMODULE", 127));
      setHintText(getString("SELECT_DATADEF_INTRO", 135));
  }

  /**
   * Always returns true, so the page never blocks navigation; with no data definition selected the
   * stored names are left unchanged.
   */
  public boolean leave()
  {
    BaseWizardState wizardState = getWizardState();
    if (_appModule != null)
    {
      wizardState.setSelectedAppModule(_appModule);
    }
    if (_choiceDataDefinition.getSelectedIndex() != -1)
    {
      String name = (String)_choiceDataDefinition.getSelectedItem();
      setDataDefinitionName(name);
      // Index 0 is the "<root>" entry, meaning the top-level module itself, so the nested name and
      // module are cleared.
      if (_choiceNestedAppModule.getSelectedIndex() == 0)
      {
        setNestedAppModuleName (null);
        setNestedAppModule(null);
      }
      else
      {
        setNestedAppModuleName((String)_choiceNestedAppModule.getSelectedItem());
        setNestedAppModule(_nestedAppModule);
      }
    }
    return true;
  }

  /**
   * Resolves the selected data control to an application module in the wizard state, then lists
   * that module's nested modules; if the control is not BC4J, _appModule keeps its earlier value.
   */
  public void _dataDefActionPerformed(ActionEvent e)
  {
    if (getWizardState() == null)
      return;
    BaseWizardState wizardState = getWizardState();
    if (_choiceDataDefinition.getItemCount()>0 && _choiceDataDefinition.getSelectedIndex() != -1)
    {
      String name = (String)_choiceDataDefinition.getSelectedItem();
      Application appControl =
        ProjectManager.findOrCreateApplication(getWizardState().getActiveProject());
      DataControl sessDef = appControl.findDataControl(name);

      String configName = (String)_configNames.get(name);

      try
      {
      // Only the BC4J control class is initialized from its configuration; e.g. application id
      // "App" and name "Dept" give the full name "App.Dept".
      if (sessDef.getClass().getName().equals("oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl" ))
      {
        wizardState.putValue("ClientModelFullName", appControl.getId()+"."+name);
        wizardState.initializeFromConfigInfo(sessDef.getPackageName(), ProjectManager.getConfiguration(sessDef));
        _appModule = wizardState.getSelectedAppModule();
      }
      }
      catch (Exception rex)
      {
        wizardState.initAppModuleFromApplication(sessDef.getPackageName()); 
                  _appModule = wizardState.getSelectedAppModule();
      }
        
    }
    if (_appModule != null)
    {
      ArrayList nestedApps = new ArrayList(6);
      _nestedAppModulesMap.clear();
      // "<root>" always occupies index 0, which leave and the nested handler read as no nested
      // module.
      nestedApps.add("<root>");
      _findNestedAppModules(_appModule, null, nestedApps);
      _enableEvent = false;
      _choiceNestedAppModule.removeAllItems();
      _enableEvent = true;
      _nestedAppModule = null;
      // Only "<root>" means no nested modules exist, so the list is shown but disabled.
      if (nestedApps.size()==1)
      {
        _choiceNestedAppModule.addItem(nestedApps.get(0));
        _choiceNestedAppModule.setEnabled(false);
      }
      else
      {
        for (int i = 0 ; i < nestedApps.size() ; i++)
        {
          _choiceNestedAppModule.addItem(nestedApps.get(i));
        }
        _choiceNestedAppModule.setEnabled(true);
      }
    }
  }

  /**
   * Keeps _nestedAppModule in step with the nested list: null for "<root>", otherwise the module
   * mapped to the chosen dotted path.
   */
  public void  _selectNestedAppModuleActionPerformed(ActionEvent e)
  {
    if (_choiceNestedAppModule.getSelectedIndex() == 0)
    {
      _nestedAppModule = null;
      if (_choiceDataDefinition.getSelectedItem() == null)
        return;
    }
    else
    {
      // An empty map means no nested modules were found, so there is nothing to look up.
      if (_nestedAppModulesMap.isEmpty())
        return;
      _nestedAppModule = (JboAppModule) _nestedAppModulesMap.get(_choiceNestedAppModule.getSelectedItem().toString() );
    }
  }

  /**
   * Walks the module tree depth first, adding each reference before its children and naming it by
   * its dotted path from the top. For example, child "A" holding "B" adds "A" and then "A.B", and
   * each name is also a key of _nestedAppModulesMap. Recursion stops where a module's list is null
   * or empty.
   */
  protected void _findNestedAppModules (JboAppModule appModule , String nestedName, ArrayList nestedApps )
  {
    JboAppModuleReference amRef;
    JboAppModule appMod;
    ArrayList appModules = appModule.getModuleList();
    
    if (appModules == null )
      return;
    if( appModules.size() == 0 )
      return;

    for (int i = 0; i < appModules.size(); i++)
    {
      amRef = (JboAppModuleReference)appModules.get(i);
      appMod = amRef.getAppModule();
      StringBuffer name = new StringBuffer("");
      if (nestedName == null )
      {
          name.append(amRef.getName());
      }
      else
      {
          name.append(nestedName).append(".").append(amRef.getName());
      }
      nestedApps.add(name.toString()) ;
      _nestedAppModulesMap.put(name.toString() , appMod); //both the name and the appModule is passed
      // call the method recursively  til no nested appModule is found
      _findNestedAppModules(appMod, name.toString() , nestedApps) ;

    }
    return;
  }

  /**
   * Title text from the "SELECTED_MODEL" parameter, or resource 128 when that is absent.
   */
  protected String _modelTitle()
  {
    return getString("SELECTED_MODEL", 128);
  }

/**
 * For Current Project, read all data defs of type BC4J. 
 */
  private void _initDataDefinitions()
  {
    // Reads the IDE's active project directly rather than the wizard state's; without an
    // application, the list and _configNames keep their previous contents.
    Application appDef=ProjectManager.findApplication(Ide.getActiveProject());
    if(appDef == null)
        return;
    
    ArrayList dataDefNames=appDef.getDataControlNames();
    
    _configNames=new HashMap(5);
    _choiceDataDefinition.removeAllItems();
    Iterator it = dataDefNames.iterator();
    while (it.hasNext())
    {
      String dataDefName=(String)it.next();
      DataControl sessDef = appDef.findDataControl(dataDefName);
             
    // Bean-based sessions are listed only when _displayBeanModelDefinitions is set.
    if ((_displayBeanModelDefinitions || (sessDef.isBeanSession() == false) )&& 
       // only BC4J data controls
        sessDef.getClass().getName().equals("oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl" ) )
      {            
        _configNames.put(dataDefName, sessDef.getPackageName() + '.'
                                         + ProjectManager.getConfiguration(sessDef));
        _choiceDataDefinition.addItem(dataDefName);
      }
    }
    // Preselecting the first item gives the page a selection from the start, which keeps Next
    // enabled.
    if (_choiceDataDefinition.getItemCount()>0)
      _choiceDataDefinition.setSelectedIndex(0);
  }

  /**
   * Next is enabled exactly while a data definition is selected; nothing happens before the page
   * has a wizard page.
   */
  private void _enableButtons()
  {
    if(getWizardPage() == null)
        return;
        
    if(_choiceDataDefinition == null)
        return;
        
    setNextButtonEnabled(_choiceDataDefinition.getSelectedIndex() != -1);
  }

  /**
   * These accessors keep values in the wizard state, so they outlive the panel's fields across
   * visits and are shared by enter, leave and savePanelSpecificXML.
   */
  protected String getDataDefinitionName()
  {
    return (String)getWizardState().getValue(DATA_DEFINITION_NAME);
  }

  protected void setDataDefinitionName(String name)
  {
    getWizardState().putValue(DATA_DEFINITION_NAME, name);
  }

  protected String getNestedAppModuleName()
  {
    return (String)getWizardState().getValue(NESTED_APPMODULE_NAME);
  }

  protected void setNestedAppModuleName(String name)
  {
    getWizardState().putValue(NESTED_APPMODULE_NAME, name);
  }

  protected void setNestedAppModule(JboAppModule appModule)
  {
    getWizardState().putValue(NESTED_APPMODULE, appModule);
  }

  protected JboAppModule getNestedAppModule()
  {
    return (JboAppModule) getWizardState().getValue(NESTED_APPMODULE);
  }

  /**
   * Writes the name stored at the last leave, then the nested path only when one was stored. The
   * short name, package and full model name come from the list's current selection, not from
   * stored values.
   */
  protected void savePanelSpecificXML(WizardContext wizContext, Hashtable metadata)
  {
    MetaDataOutput out = wizContext.getMetaDataOutput();
    out.writeString(DATA_DEFINITION_NAME, getDataDefinitionName());
    if (getNestedAppModuleName() != null)
      out.writeString(NESTED_APPMODULE_NAME, getNestedAppModuleName());

    
    if (_choiceDataDefinition.getItemCount()>0 && _choiceDataDefinition.getSelectedIndex() != -1)
    {
      String name = (String)_choiceDataDefinition.getSelectedItem();
      out.writeString("AppModuleShortName", name);
      Application app = 
        ProjectManager.findOrCreateApplication(getWizardState().getActiveProject());
      DataControl sessDef = app.findDataControl(name);
      out.writeString("ClientPackage",sessDef.getPackageName());
      out.writeString("ClientModelFullName", app.getId()+"."+name);
    }
    super.savePanelSpecificXML(wizContext,metadata);
  }
}
