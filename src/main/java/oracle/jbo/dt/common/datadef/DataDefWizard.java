/*
 * Registers five IDE commands, each with a command id and an IdeAction, and serves as the gallery
 * entry that opens the data definition wizard. The wizard is offered only when the context has a
 * project. invoke either just saves the project's application definition, when given exactly one
 * legacy parameter, or opens DataDefWizardDialog on a fresh DataDefState. As a controller it
 * handles only the new command, by opening the same dialog. As a context menu listener it moves
 * the new item to the top of each popup it is shown for.
 */
package oracle.jbo.dt.common.datadef;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.adfdt.model.objects.Application;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.wizard.Wizard;

public class DataDefWizard extends Wizard implements Controller, Addin, 
                                                     ContextMenuListener
{
    public static final String NEW_DATADEF_STR =  "DataDefNewCommand";
    /**
     * The id is looked up by the command string, and handleEvent compares each action's command id
     * against it.
     */
    public static final int    NEW_DATADEF_ID  =  Ide.findOrCreateCmdID(NEW_DATADEF_STR);
    public static final IdeAction NEW_DATADEF_ACTION = IdeAction.get(NEW_DATADEF_ID,null,
                                                                     DataDefArb.getString(2));
    /**
     * Built by the first menuWillShow call and reused for every later popup, across all instances,
     * because the field is static.
     */
    public static JMenuItem NEW_DATADEF_MI = null;
    
    public static final String MODIFY_DATADEF_STR =   "DataDefModifyCommand";
    public static final int    MODIFY_DATADEF_ID  =   
                                             Ide.findOrCreateCmdID(MODIFY_DATADEF_STR);
    public static final IdeAction MODIFY_DATADEF_ACTION = 
                                          IdeAction.get(MODIFY_DATADEF_ID,null,
                                                        DataDefArb.getString(3));
    
    public static final String DATADEF_VIEW_DM_STR =   "DataDefViewDataModel";
    public static final int    DATADEF_VIEW_DM_ID  =   
                                             Ide.findOrCreateCmdID(DATADEF_VIEW_DM_STR);
    public static final IdeAction DATADEF_VIEW_DM_ACTION = 
                                          IdeAction.get(DATADEF_VIEW_DM_ID,null,
                                                        DataDefArb.getString(9));

    public static final String DELETE_DATADEF_STR =   "DataDefDeleteCommand";
    public static final int    DELETE_DATADEF_ID =   
        Ide.findOrCreateCmdID(DELETE_DATADEF_STR);
    public static final IdeAction DELETE_DATADEF_ACTION = 
    IdeAction.get(DELETE_DATADEF_ID, null,
                  DataDefArb.getString(4));
    
    public static final String CREATE_BINDING_CONTAINER_STR =
        "CreateBindingContainerCommand";  
    public static final int CREATE_BINDING_CONTAINER_ID = 
        Ide.findOrCreateCmdID(CREATE_BINDING_CONTAINER_STR);  
    /**
     * This action is tied to the create-binding-container command id, not to a separate test id.
     */
    public static final IdeAction TEST_DATADEF_ACTION = 
    IdeAction.get(CREATE_BINDING_CONTAINER_ID, null,
                  DataDefArb.getString(10));    

    /**
     * Loaded on the first getIcon call and cached for later calls.
     */
    private Icon _galleryImage = null;
    private String _wizName = null;
    
    public DataDefWizard()
    {
      // Sets a JVM-wide system property on each construction, and it stays set for the rest of the
      // process.
      System.setProperty("inJUIDesigntime","true");        
      _wizName = DataDefArb.getString(0);
      
    }
        
    public String getShortLabel()
    {
        return _wizName;        
    }

    public boolean isAvailable(Context c) 
    {
        return (c != null && c.getProject() != null);
    }
    
    public boolean invoke(Context ctx)
    {
        // a single legacy parameter only saves the application definition
        String[] params = Wizard.getLegacyParams(ctx);
        // A null array or any length other than one falls through to the full wizard below.
        if (params != null && params.length == 1) {
            Application     ddRoot; 
            ddRoot = ApplicationManager.findOrCreateApplication(ctx.getProject());
            try {
              // A failed save is only printed, and invoke still returns true.
              JdevUtils.getApplicationNodeObject(ddRoot).saveToXML();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return true;
        }
        
        DataDefState wizState = new DataDefState(ctx); 
        // The dialog constructor builds and runs the wizard itself, so the new object is not kept.
        new DataDefWizardDialog(wizState);
        return true;
    }

    
    public Icon getIcon()
    {
        if (_galleryImage == null) 
        {
            _galleryImage = DataDefArb.getIcon(11);
        }
        return _galleryImage;        
    }
    
    public String getProjectType()
    {
        return (DataDefArb.getString(1));
    }

    /*
     * Controller interface methods
     */
    
    public boolean handleEvent(IdeAction action, Context context)
    {
        int cmd = action.getCommandId();
        if( cmd == NEW_DATADEF_ID)
        {
            DataDefState wizState = new DataDefState(context); 
            new DataDefWizardDialog(wizState);
            return true;
        }        
        
        // Any other command id is reported as not handled.
        return false;
    }
 
    public boolean update(IdeAction action, Context context)
    {
        // Enables every action this controller is asked about, whatever the context.
        return true;
    }
    
    public void initialize() 
    {
        return;
    }

    /*
     * ContextMenulistener interface methods
     */    
    public void menuWillShow(ContextMenu popup)
    {
    	// Takes every existing item out and re-adds it after the new item and a separator; a popup
    	// holding A, B, C ends as New, separator, A, B, C.
    	ArrayList al = new ArrayList();
    	JPopupMenu popMenu = (JPopupMenu)popup.getGUI(true);
    	int count = popMenu.getComponentCount();
    	if (count > 0)
    	{
    		// The items are copied before any removal, because removing changes the count and the
    		// index of each later item.
    		for (int i=0; i<count; i++)
    			al.add(popMenu.getComponent(i));
    		// Removing from the last index down keeps each getComponent(i) pointing at an item
    		// that is still there.
    		for (int i=count-1; i>=0; i--)
    			popup.remove(popMenu.getComponent(i));
    	}

    	if (NEW_DATADEF_MI == null)
        	NEW_DATADEF_MI = popup.createMenuItem(NEW_DATADEF_ACTION); 
        // The same menu item instance is added to each popup this listener sees.
        popup.add(NEW_DATADEF_MI);
        popup.addSeparator();
        
    	for (int i=0; i<al.size(); i++)
    		popup.add((Component)al.get(i));
        
    }
    
    public void menuWillHide(ContextMenu popup)
    {
    }  
    
    public boolean handleDefaultAction(Context context)
    {
        return false;
    }


}
