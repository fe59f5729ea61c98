/*
 * Base helper that holds the controls selector dialog's state: the selected data control tree
 * nodes, an opaque user object and the attached panel. showControlsSelectPanel builds a
 * ControlsSelectorPanel around this helper, sets its help URL, attaches it and shows it in a
 * dialog over the IDE main window. Table support comes from getColumnNames, getTableModel and
 * setTableDataForPanel. Optional hooks default to null, false or no action, and subclasses must
 * supply getControlListForNode and the interface's execute.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import java.awt.Component;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.ide.Ide;

/**
 * This is a Abstract implmentations of the ControlSelectorHelperInterface.
 * It serves a placeholder methods between the ControlSelectorDialog and reqired panel classes.
 *
 * It can be extended by panels/implmentors which need to leverage the ControlSelectorDialog to
 * get to a list of custom attributes. 
 */
public abstract class AbstractControlSelectorHelperImpl implements ControlSelectorHelperInterface
{
    
    /**
     * Selected nodes, set by the list constructor or setSelectedNodes. The list stays null after
     * the no-argument constructor, and setTableDataForPanel tolerates that.
     */
    private ArrayList dataControlTreeNodes;
    /**
     * Attached panel, public and stored as the concrete ControlsSelectorPanel type.
     */
    public ControlsSelectorPanel        _selectorPanel;

    /**
     * Opaque value kept only for callers; this class never reads it.
     */
    private Object mUserObject; 
     public AbstractControlSelectorHelperImpl() 
     {

     }

     public void setSelectedUserObject(Object usrObj)
     {
       mUserObject = usrObj;    
     }

     public Object getSelectedUserObject()
     {
       return mUserObject;
     }    
     
     /**
      * The caller's list is stored by reference, so later changes to it are seen here.
      */
     public AbstractControlSelectorHelperImpl(ArrayList nodesList)
     {
      this.dataControlTreeNodes=nodesList;
    }

      public void setSelectedNodes(ArrayList nodesList)
      {
      this.dataControlTreeNodes=nodesList;
      }

      public ArrayList getSelectedNodes()
      {
      return this.dataControlTreeNodes;
      }



      /**
       * The cast means any panel other than a ControlsSelectorPanel fails here with
       * ClassCastException.
       */
      public void  attachToPanel(ControlsSelectorPanelInterface  ctrlSelectorPanelInterface)
      {
        _selectorPanel = (ControlsSelectorPanel) ctrlSelectorPanelInterface;
      }


      /**
       * The argument is ignored: whatever panel is attached is cleared.
       */
      public void  detachFromPanel(ControlsSelectorPanelInterface ctrlSelectorPanelInterface)
      {
        _selectorPanel = null;
      }

      public ControlsSelectorPanelInterface getSelectorPanel()
      {
         return _selectorPanel;
      }

    /**
    * Get the array of column names required for displaying the table of 
    * Data control attributes
    * @return array of Strings
    */
      public Object[] getColumnNames()
      {
          // Always four columns, with headers taken from Res entries 15 to 18 in that order.
          Object[] tableColumns=new Object[4];
          tableColumns[0]=Res.getString(15);
          tableColumns[1]=Res.getString(16);
          tableColumns[2]=Res.getString(17);
          tableColumns[3]=Res.getString(18);
          return tableColumns;
      }

      public String getHelpId()
      {
         return  "f1_model_selectcontrols";
      }

    /**
    * The table model holding the column names and no rows.
    * @return
    */
      public DefaultTableModel getTableModel()
      {
            // The model starts with zero rows and these column headers; rows are added later
            // through the panel.
            DefaultTableModel tm= new DefaultTableModel(getColumnNames(), 0);
            return tm;
      }

      public void validateData() throws PropertyVetoException
      {
         //may be overriden in subclass
      }

      public boolean showControlsSelectPanel()
      {
       // The panel gets this helper in its constructor, and the help URL and attachment are set
       // before the dialog opens, so they are in place while it is shown.
       ControlsSelectorPanel cntrlSelectorPanel= new ControlsSelectorPanel(this);
       cntrlSelectorPanel.setHelpUrl(this.getHelpURL());
       this.attachToPanel(cntrlSelectorPanel);
       // Returns whatever showPanelInDialog reports, with the dialog title from Res entry 21.
       boolean rcode=cntrlSelectorPanel.showPanelInDialog(Ide.getMainWindow(),
                                                          Res.getString(21));
       return rcode;
      }
      
      public String getHelpURL()
      {
        // Null by default, and this value is passed straight to the panel's setHelpUrl.
        return null;
      } 

      //to be overriden in subclass.
      public abstract Vector getControlListForNode(DataControlTreeNode node);


      public boolean hasAdditonalPanel()
      {
        return false;
      }

      public Component getAdditionalComponent()
      {

          return null;
      }

      public oracle.adfdt.model.objects.PageDefinition getBindingContainer()
      {
          return null;
      }   

      public void setDataForAdditonalComponent()
      {

      }


      
      public void setTableDataForPanel(ControlsSelectorPanelInterface ctrlpanel)
      {
       // Requires a ControlsSelectorPanel; any other implementation throws ClassCastException.
       ControlsSelectorPanel panel= (ControlsSelectorPanel)ctrlpanel;
       ArrayList arr=getSelectedNodes();
       // With no selected nodes the panel is left untouched.
       if((arr==null)||(arr.isEmpty()))
          return;
       DataControlTreeNode  node1=null;
       // For each selected node, rows come from the panel's available attribute list rather than
       // from the node itself; entries that are not DataControlTreeNode are skipped.
       for(int j=0;j<arr.size();j++)
       {
	      node1=(DataControlTreeNode)arr.get(j);		
           ArrayList attrList=panel.getAvailableAttributes();           
            for(int i=0;i<attrList.size();i++)
           {
               Object entry=attrList.get(i);
               if (entry instanceof DataControlTreeNode)
               {
                   DataControlTreeNode  node=(DataControlTreeNode)entry;
                   panel.addTableRow(node);                  
               }
           }

           
       }
      }

      public Hashtable  getRequiredData()
      {
          return null;
      }    
}
