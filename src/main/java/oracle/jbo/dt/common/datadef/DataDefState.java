/*
 * Holds the wizard's choices for a client data model definition: the selected application module
 * and the definition name. The name is checked against data controls in the project's cpx node,
 * which is found at construction. Selecting a new application module proposes the module's name as
 * the definition name, made unique by a numeric suffix, unless an existing definition name was
 * set, which then stays fixed.
 */
package oracle.jbo.dt.common.datadef;

import oracle.adfdt.model.objects.Application;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.ide.Context;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.objects.JboAppModule;

public class DataDefState
  extends BaseWizardState
{
  private String _dataDefinitionName;
  CpxNode _cpxNode = null;
  String _amName = null;
  boolean _existingDataDefinitionName = false;

  public DataDefState(Context context)
  {
    super(context);
    _cpxNode = ApplicationManager.findCpxNode(context.getProject());
  }

  public void setExistingDataDefinitionName(String dataDefinitionName)
  {
    _dataDefinitionName = dataDefinitionName;
    _existingDataDefinitionName = true;
  }

  public void setDataDefinitionName(String dataDefinitionName)
  {
    if (_existingDataDefinitionName)
      return;

    // Suffixes start at 1 and count up until a free name is found: if Dept and Dept1 both exist,
    // Dept becomes Dept2.
    if (_checkIfDataDefExists(dataDefinitionName))
    {
      int i = 1;
      _dataDefinitionName = dataDefinitionName + i++;
      while (_checkIfDataDefExists(_dataDefinitionName))
      {
        _dataDefinitionName = dataDefinitionName + i++;
      }
    }
    else
      _dataDefinitionName = dataDefinitionName;
  }

  public String getDataDefinitionName()
  {
    return _dataDefinitionName;
  }

  public void setSelectedAppModule(JboAppModule appMod)
  {
    super.setSelectedAppModule(appMod);

    if (_existingDataDefinitionName)
      return;

    // Only a change of module reseeds the name, so reselecting the same module keeps a name the
    // user has typed.
    if (_amName == null || !_amName.equals(appMod.getName()))
    {
      this._amName = appMod.getName();
      setDataDefinitionName(_amName);
    }
  }

  public void removeDataModel(String name)
  {
    if (this._cpxNode == null)
      return;

    Application appDef = _cpxNode.getAppDef();

    appDef.removeDataControl(name);

  }

  protected boolean _checkIfDataDefExists(String datadefName)
  {
    // Without a cpx node, no name counts as existing.
    if (_cpxNode == null)
      return false;

    Application appDef = _cpxNode.getAppDef();
    return (appDef.findDataControl(datadefName) != null);
  }
}
