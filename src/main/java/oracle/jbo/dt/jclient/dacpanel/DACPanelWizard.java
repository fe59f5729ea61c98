/*
 * Gallery wizard entry for creating a panel. It supplies labels and an icon, and is available only
 * when the context has a project. invoke builds a DACFormState of form type 0 and opens
 * DACPanelWizardDialog on it. Any exception, including a missing project, is shown in an exception
 * dialog instead of being propagated.
 */
package oracle.jbo.dt.jclient.dacpanel;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.wizard.Wizard;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jbo.dt.common.gallery.ResPanel;
import oracle.jbo.dt.jclient.dacform.DACFormState;

public class DACPanelWizard extends Wizard
{

  /**
   * Resolved once per wizard instance from the GALLERY_ICON_GIF entry and returned by getIcon.
   */
  private Icon largeImage = DACPanelArb.getIcon(DACPanelArb.GALLERY_ICON_GIF);

  public String getShortLabel()
  {
    return DACPanelArb.getString(DACPanelArb.PANEL_WIZARD_NAME);
  }

  public boolean isAvailable(Context context)
  {
    // Null-safe check on the context before asking for its project.
    return context != null && context.getProject() != null;
  }

  /**
   * Checks for a project again, since invoke can be reached without isAvailable. It returns true
   * both on success and after an error has been shown.
   */
  public boolean invoke(Context context)
  {
    try {
      if (context.getProject() == null) {
        throw new RuntimeException(" " + DACPanelArb.getString(DACPanelArb.MESSAGE_NO_PROJECT));
      }

      DACFormState state = new DACFormState(context);
      // The panel wizard always uses form type 0.
      state.setFormType(0);
      new DACPanelWizardDialog(state);
    } catch (Exception ex) {
      ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), ex,
                                          DACPanelArb.getString(DACPanelArb.ERR_TITLE) );
    }
    return true;


  }

  public String getLongLabel()
  {
    return ResPanel.getString(11);
  }

  public Icon getIcon()
  {
    return largeImage;
  }

}
