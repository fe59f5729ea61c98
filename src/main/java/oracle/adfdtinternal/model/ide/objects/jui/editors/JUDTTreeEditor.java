/*
 * Adapts the hierarchical control binding editor to tree bindings. The edit panel it creates is a
 * TreeBindingPanel. initFromDef lets the base class initialize first and then refreshes that panel
 * from the JUDTTree definition. The dialog title depends on whether the bound object is a new
 * instance.
 */
package oracle.adfdtinternal.model.ide.objects.jui.editors;

import java.awt.Component;

import javax.swing.JPanel;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdtinternal.model.ide.objects.bindpanels.TreeBindingPanel;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTCtrlHierEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTTree;
import oracle.bali.ewt.dialog.JEWTDialog;

public class JUDTTreeEditor extends JUDTCtrlHierEditor {


    public JUDTTreeEditor(ControlBinding def) 
    {
        super(def);
    }
    
    public void initFromDef(){
        // The base initialization runs first, so the panel read below is whatever the superclass
        // has already set up.
        super.initFromDef();
        
        // The cast happens before the null check. A null definition passes the cast and returns
        // early, while a definition of any other type throws ClassCastException here.
        Object obj = (JUDTTree)getControlDef();
        if(obj == null )
            return; 
            
        TreeBindingPanel tbp = (TreeBindingPanel)getEditPanel();
        if (tbp != null) {
            tbp.refresh((JUDTTree)obj);        
        }
    }

    protected JPanel createEditPanel() {
        // The panel is built from getJUDTObject() with the flag true.
        return new TreeBindingPanel(getJUDTObject(), true);
    }
    //Set the default title for this control tree.
    
    protected JEWTDialog findOrCreateEditDialog(Component parent, String title) {
          super.findOrCreateEditDialog(parent,title);
          // The base method's return value is ignored. The title is set afterwards so it replaces
          // whatever the base call applied.
          setDefaultControlTitle(); 
          // Returns the inherited mDlg field, so this relies on the base call having assigned it.
          return mDlg ;
   }

   private void setDefaultControlTitle(){
       Object obj = getControlDef();
       if(obj != null){
           // Key 105 of the other editors package's Res is used for a new instance and key 106
           // otherwise; nothing is set when there is no control definition.
           if( ((BaseObject)obj).isNewInstance()){
                   mDlg.setTitle(oracle.adfdtinternal.model.ide.objects.editors.Res.getString(105));
           }
           else
               mDlg.setTitle(oracle.adfdtinternal.model.ide.objects.editors.Res.getString(106));

       }
    }
}
