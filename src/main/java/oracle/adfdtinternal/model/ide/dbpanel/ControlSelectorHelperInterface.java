/*
 * Defines the contract between a controls selector panel and its helper. The helper holds the
 * selected data control nodes and a user object, and supplies the table columns, model and rows,
 * an optional extra component, a help id, validation and the final execute step. It can also open
 * the selector panel itself.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import java.awt.Component;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.table.DefaultTableModel;

import oracle.adfdt.model.objects.PageDefinition;

/**
 * Helper used by a controls selector panel to supply the selected data control
 * nodes, table data and any additional component.
 */
public interface ControlSelectorHelperInterface 
{

    public  ArrayList getSelectedNodes();

    public  void setSelectedNodes(ArrayList nodesList);

    public  void attachToPanel(ControlsSelectorPanelInterface ctrlSelectorPanel);

    public  void detachFromPanel(ControlsSelectorPanelInterface  ctrlSelectorPanel);

    public  boolean hasAdditonalPanel();

    public  Component getAdditionalComponent();

    public  void setDataForAdditonalComponent();

    public  Object[] getColumnNames();
    
    public  String getHelpId();  

    public  DefaultTableModel  getTableModel();
    
    /**
     * ControlsSelectorPanelforTable.validateEditPanel calls this first, so a veto thrown here
     * stops that panel's own selection check.
     */
    public  void validateData() throws PropertyVetoException;
    
    public  void setTableDataForPanel(ControlsSelectorPanelInterface cntrlPanel);
    
    public  void execute();
    
    public  boolean  showControlsSelectPanel();

    public void setSelectedUserObject(Object o);
    
    public Object getSelectedUserObject();

    public Hashtable getRequiredData();

    public PageDefinition getBindingContainer();

}
