package oracle.jbo.dt.jclient.dacempty;

import javax.swing.Icon;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jbo.dt.common.gallery.ResPanel;
import oracle.jdeveloper.wizard.common.BaliWizard;
import oracle.jdeveloper.wizard.common.BaliWizardPanel;
import oracle.jdeveloper.wizard.common.BaliWizardState;

public class DACPanelWizard extends BaliWizard
{
   
   private Icon largeImage = DACPanelArb.getIcon(DACPanelArb.GALLERY_ICON_GIF);
   
   public String getShortLabel()
   {
      return DACPanelArb.getString(DACPanelArb.EMPTY_PANEL_WIZARD_NAME);
   }
   
   
   /** specific method for enabling - only if a project is active */
   public boolean isAvailable(Context c)
   {
      // A null context or a context with no active project hides the wizard.
      return ((c != null) && (c.getProject() != null));
   }
   
   
   @Override
   protected JEWTDialog buildDialog(Context context,
                                    BaliWizardState state)
   {
      // The cast holds because buildState always creates a DACPanelWizardState. The state keeps
      // the dialog that was built for it.
      JEWTDialog dlg = super.buildDialog(context,state);
      ((DACPanelWizardState)state).setDialog(dlg);
      return dlg;
   }
   
   protected BaliWizardPanel buildPanel(Context context,
                                        BaliWizardState state)
   {
      DACFileNamePanel pnl = new DACFileNamePanel();
      final HelpSystem HS = HelpSystem.getHelpSystem();
      // The help topic is bound to the panel instance. F1 on this page opens the ID from
      // _getHelpID.
      HS.registerTopic(pnl,_getHelpID());
      return pnl;
   }
   
   
   protected final BaliWizardState buildState(Context context)
   {
      DACPanelWizardState state = new DACPanelWizardState(context);
      // This wizard always starts with form type 0. buildState is final, so subclasses cannot
      // change it here.
      state.setFormType(0);
      return state;
   }
   
   /** This should not be called directly, but the Wizard Test relies on it */
   public final BaliWizardState buildStateForWizardTest(Context context)
   {
      return buildState(context);
   }
   
   
   
   /** Sub classes may override this methods providing a different
    description for the Header label.
    @returns A String for the Header Description */
   protected String getHeaderDescription()
   {
      return DACPanelArb.getString(DACPanelArb.EMPTY_PANEL_TOP_LABEL);
   }
   
   
   /** Sub classes may override this methods providing a different
    title for the Wizard dialog.
    @returns A String for the Wizard Dialog Title */
   protected String getDialogTitle()
   {
      return DACPanelArb.getString(DACPanelArb.JCLIENT_EMPTY_PANEL_WIZARD_TITLE);
   }
   
   
   /** Sub classes may override this methods providing a different
    title for the Wizard header.
    @returns A String for the Wizard Header Title. */
   protected String getHeaderTitle()
   {
      return DACPanelArb.getString(DACPanelArb.JCLIENT_EMPTY_PANEL_WIZARD_HEADER_TITLE);
   }
   
   /** specific method for running -- wrap errors in a dialog */
   @Override
   public boolean invoke(Context c)
   {
      try
      {
         // A null context throws a NullPointerException here. It is caught below and shown in the
         // error dialog like any other exception.
         if (c.getProject() != null)
         {
            super.invoke(c);
         }
         else
         {
            // The leading space is part of the message text shown in the dialog.
            throw new RuntimeException(" "+DACPanelArb.getString(DACPanelArb.MESSAGE_NO_PROJECT));
         }
      }
      catch (Exception e)
      {
         ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), e, DACPanelArb.getString(DACPanelArb.ERR_TITLE));
      }
      // This returns true even when the wizard failed or no project was open. Errors are reported
      // only through the dialog.
      return true;
   }
   
   /** Return the long label for the Gallery*/
   public String getLongLabel()
   {
      // The long label comes from the ResPanel bundle, not from DACPanelArb.
      return ResPanel.getString(12);
   }
   
   /** Return the large image for the Gallery*/
   public Icon getIcon()
   {
      return largeImage;
   }
   
   protected String _getHelpID()
   {
      return "f1_jclientepanelfilename_html";
   }
}
