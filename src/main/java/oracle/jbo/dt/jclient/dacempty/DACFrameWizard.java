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

/**
 *
 * DACFrameWizard guides the user in creating an empty ADF Swing form.
 *
 */
public class DACFrameWizard extends BaliWizard {

    private Icon _image = DACPanelArb.getIcon(DACPanelArb.GALLERY_ICON_GIF_FORM);

    public String getShortLabel() {
        return DACPanelArb.getString(DACPanelArb.EMPTY_FRAME_WIZARD_NAME);
    }

    /**
     * The wizard is offered only when the context has a project.
     */
    public boolean isAvailable(Context c) {
        return (c != null && c.getProject() != null);
    }

   /**
    * Create a Bali wizard dialog.
    */
    protected JEWTDialog buildDialog(Context context, BaliWizardState state)
    {
       JEWTDialog dlg =
          super.buildDialog(context, state);

       // set the dialog in the state so the state can control which buttons are enabled.
       ((DACFrameWizardState)state).setDialog(dlg);
    
       return dlg;
    }

    /**
     * Create the wizard panel and register its help topic.
     */
    protected BaliWizardPanel
      buildPanel(Context context, BaliWizardState state)
    {
      DACFrameNamePanel panel = new DACFrameNamePanel();
      HelpSystem.getHelpSystem().registerTopic(panel, _getHelpID());
      return panel;
    }

    /**
     * Assemble DACFrame-specific state
     */
    protected final BaliWizardState buildState(Context context)
    {
      DACFrameWizardState state = new DACFrameWizardState(context);
      // This sets the form implementation to 1 for every state this wizard builds.
      state.setFormImplementation(1);
      return state;
    }

    /**
     * Test entry point.
     */
    public final BaliWizardState buildStateForWizardTest(Context context) {
        return buildState(context);
    }
    
    /**
     * @return a resource string that should appear in the wizard header.
     * @see BaliWizard
     */ 
    protected String getHeaderDescription() {
       return DACPanelArb.getString( DACPanelArb.EMPTY_FORM_TOP_LABEL );
    }

    /**
     * @return a resource string that should appear as the dialog title.
     * @see BaliWizard
     */ 
    protected String getDialogTitle() {
       return DACPanelArb.getString( DACPanelArb.JCLIENT_EMPTY_FRAME_WIZARD_TITLE);
    }

    /**
     * @return a resource string that should appear in the wizard header.
     * @see BaliWizard
     */ 
    protected String getHeaderTitle() {
       return DACPanelArb.getString( DACPanelArb.JCLIENT_EMPTY_FRAME_WIZARD_HEADER_TITLE );
    }
    
    /**
      * Method to call when the menu item is clicked.
      */
     public boolean invoke(Context context) {
         try {
             // A missing project is thrown as an exception, so it reaches the same error dialog as
             // any failure inside the wizard. The method returns true in every case.
             if (context.getProject() == null)  {         
                 throw new RuntimeException(" " +  DACPanelArb.getString( DACPanelArb.MESSAGE_NO_PROJECT ));
             } else {
                 super.invoke(context);
             }
         }     catch (Exception ex) {
                  String message = DACPanelArb.getString( DACPanelArb.ERR_TITLE);
                  ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), ex, message );
         }
         return true;
     }
     
     /**
      * @return  a resource string that should appear in the wizard-name (gallery).
      * @see ResPanel
      */ 
     public String getLongLabel() {
         return ResPanel.getString( 13 );
     }
     
     /**
      * @return  an Icon that appears in the wizard gallery.
      */ 
     public Icon getIcon() {
        return _image;
     }
     
     protected String _getHelpID()
     {
        return "f1_jclienteframefilename_html";
     }
}
