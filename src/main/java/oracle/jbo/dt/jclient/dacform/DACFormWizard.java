/*
 * Registers the form wizard with the IDE: it is offered only when the context has a project, and
 * invoking it builds a DACFormState from that context and hands it to a new DACFormWizardDialog,
 * reporting any exception in an error dialog.
 */
package oracle.jbo.dt.jclient.dacform;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.wizard.Wizard;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jbo.dt.common.gallery.ResPanel;

public class DACFormWizard extends Wizard
{

    private Icon                               largeImage;
    public static final String LOGINDIALOG_CLASSNAME = "JCLoginDialog";

    public DACFormWizard()
    {
        largeImage = DACFormArb.getIcon(10);
    }
    public String getShortLabel()
    {
        return DACFormArb.getString(13);
    }
    public boolean isAvailable(Context c)
    {
        if(c!=null && c.getProject()!=null)
            return true;
        else
            return false;
    }
    
    public boolean invoke(Context context)
    {
        try
        {
            Project project = context.getProject();
            // A missing project becomes an exception, so the catch below reports it in the same
            // dialog as any other failure.
            if(project==null)
                throw new RuntimeException(" "+DACFormArb.getString(12));
            DACFormState state = new DACFormState(context);
            // The dialog is constructed and not stored; nothing here keeps a reference to it.
            new DACFormWizardDialog(state);
        }
        catch(Exception ex)
        {
                ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), 
                                                            ex, DACFormArb.getString(11));
        }
        // Returns true even after a failure, which has already been shown to the user.
        return true;
    }
    public String getLongLabel()
    {
      return ResPanel.getString(10);
    }
    public Icon getIcon()
    {
        return largeImage;
    }

}
