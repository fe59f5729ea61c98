/*
 * Wizard page that first runs the inherited application-module panel's leave step, then finds the
 * active project's Cpx node and its application definition. It walks that definition's data
 * controls for one bound to the selected module. A match produces an error dialog and a refused
 * page change; otherwise the inherited result is returned.
 */
package oracle.jbo.dt.common.datadef;

import java.util.ArrayList;

import javax.swing.JOptionPane;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.AppModulePanel;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.objects.JboAppModule;

/**
 * This custom AppModulePanel implements leave() in order to check for the existence of a DataControl
 * on selected AppModule.  If one exists, the user is shown an error and the page cannot advance.
 */
class DataDefAppModulePanel extends AppModulePanel
{
  public DataDefAppModulePanel(Context ctx)
  {
    super(ctx);
  }

  public boolean leave()
  {
    // The inherited leave always runs, even when the duplicate check below later rejects the page.
    boolean ret = super.leave();
    Project proj = getWizardState().getActiveProject();
    // A missing project, Cpx node or application definition skips the check entirely and returns
    // the inherited result.
    if (null!=proj)
    {
      CpxNode cpxN = ApplicationManager.findCpxNode(proj);
      if (null != cpxN)
      {
        Application appDef = cpxN.getAppDef();
        if (null != appDef)
        {
          BaseWizardState state = getWizardState();
          if (dataControlExist(appDef, state.getSelectedAppModule()))
          {
            JOptionPane.showMessageDialog(Ide.getMainWindow(), DataDefArb.getString(DataDefArb.ERROR_STRING),
                                        DataDefArb.getString(DataDefArb.ERROR_TITLE),
                                        JOptionPane.ERROR_MESSAGE);
            // Advancing is disabled as well as refused, so the wizard stays on this page.
            getWizardPage().setCanAdvance(false);
            return false;
          }
        }
      }
    }
    return ret;
  }

  /**
   * Returns true if there is an DataControl on the selected AppModule
   */
  private boolean dataControlExist(Application appDef, JboAppModule app)
  {
    // A null name list is treated as having no data controls, so the module counts as unused.
    ArrayList alDataControls = appDef.getDataControlNames();
    if (null == alDataControls)
      return false;
    for (int i=0; i < alDataControls.size(); i++)
    {
      DataControl ddc =
        appDef.findDataControl((String)alDataControls.get(i));
      // Data controls of any other type are never matched, whatever their name.
      if (ddc instanceof JUDTBC4JDataControl)
      {
        // The name must equal the module's full name exactly, e.g. "pkg.MyAM" matches only a
        // module whose getFullName() is "pkg.MyAM". The null test keeps equals from being called
        // on a missing name.
        if (   (((JUDTBC4JDataControl)ddc).getApplicationModuleName() != null )
            && (((JUDTBC4JDataControl)ddc).getApplicationModuleName().equals(app.getFullName())))
        {
          return true;
        }
      }
    }
    return false;
  }
}
