package oracle.jbo.dt.common.wizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import oracle.ide.Context;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;

/**
 * The wizard page on which the user picks one of the project's application modules and one of its
 * configurations; leaving the page stores both in the wizard state.
 */
public class AppModulePanel extends BaseOracleWizardPanel
{
  private final Context _context;
  protected JComboBox _appModules = new JComboBox();
  protected JComboBox _configurations = new JComboBox();

  public AppModulePanel(Context context)
  {
    _context = context;
    setLayout(new GridBagLayout());
    JLabel amLabel = new JLabel();
    JLabel cfgLabel = new JLabel();
    ResourceUtils.resLabel(amLabel, _appModules, Res.getString(Res.SELECT_APPMODULE));
    ResourceUtils.resLabel(cfgLabel, _configurations, Res.getString(Res.SELECT_CONFIGURATION));
    _appModules.setName("ChoiceAppModule");
    _configurations.setName("ChoiceConfiguration");
    // A new choice of module lets the page advance again, after a subclass refused to leave it.
    _appModules.addActionListener(e -> {
      // The configurations are refilled each time the module choice changes.
      _fillConfigurations();
      setNextButtonEnabled(_appModules.getSelectedItem() != null);
    });
    add(amLabel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 5), 0, 0));
    add(_appModules, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                            GridBagConstraints.HORIZONTAL, new Insets(2, 5, 0, 5), 0, 0));
    add(cfgLabel, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 5), 0, 0));
    add(_configurations, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                                GridBagConstraints.HORIZONTAL, new Insets(2, 5, 0, 5), 0, 0));
  }

  /** Lists the application modules of the project, by full name, keeping the state's choice. */
  public void enter()
  {
    // Read before the list is cleared, so entering the page again keeps the earlier choice.
    JboAppModule selected = getWizardState().getSelectedAppModule();
    _appModules.removeAllItems();
    ArrayList modules = JboApplication.getApplication(_context.getProject()).getAppModules();
    for (int i = 0; i < modules.size(); i++)
    {
      _appModules.addItem(((JboAppModule)modules.get(i)).getFullName());
    }
    if (selected != null)
    {
      _appModules.setSelectedItem(selected.getFullName());
    }
    // A project with no modules leaves Next disabled.
    setNextButtonEnabled(_appModules.getItemCount() > 0);
  }

  /** Stores the chosen module and configuration; refuses when there is no module to choose. */
  public boolean leave()
  {
    // No module listed: leaving is refused, which vetoes the page change.
    if (_appModules.getSelectedItem() == null)
    {
      return false;
    }
    getWizardState().setSelectedAppModule(
      JboApplication.getApplication(_context.getProject()).findAppModule((String)_appModules.getSelectedItem()));
    // Null when the chosen module has no configurations.
    getWizardState().setSelectedConfigName((String)_configurations.getSelectedItem());
    return true;
  }

  private void _fillConfigurations()
  {
    // Cleared first, so with no module chosen the list stays empty.
    _configurations.removeAllItems();
    if (_appModules.getSelectedItem() != null)
    {
      JboAppModule module =
        JboApplication.getApplication(_context.getProject()).findAppModule((String)_appModules.getSelectedItem());
      ArrayList names = module.getConfigurationNames();
      for (int i = 0; i < names.size(); i++)
      {
        _configurations.addItem(names.get(i));
      }
    }
  }
}
