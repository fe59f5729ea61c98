/*
 * A panel where the user picks attributes of the selected data control nodes with a shuttle. The
 * constructor reads the helper's selected nodes and builds the layout, and loadShuttleValues must
 * then be called to fill the shuttle. validateEditPanel runs the helper's validation and then
 * requires at least one selected shuttle value. The Java file, file name and navigation-bar
 * accessors delegate to the helper by casting it to specific helper classes, so each works only
 * with a helper of that type.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyVetoException;
import java.util.ArrayList;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientControlSelectorHelperImpl;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.MDDnDControlSelectorHelperImpl;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;
import oracle.jbo.dt.common.controls.ShuttlePanel;
import oracle.jbo.dt.common.controls.ShuttleValue;
import oracle.jbo.dt.jclient.dacform.DACFormArb;
import oracle.jbo.dt.jclient.dtutil.JavaFile;

/**
* This panel is used to select the attributes of the selected data control nodes
* through a shuttle.
*/
public class ControlsSelectorPanelforTable extends JPanel
  implements ControlsSelectorPanelInterface
{
  /**
   * Created in jbInit and filled by loadShuttleValues.
   */
  protected ShuttlePanel _shuttlePanel = null;
  /**
   * Helper set once in the constructor; every delegated accessor casts it.
   */
  private ControlSelectorHelperInterface _modelInterface;
  /**
   * Captured at construction, so a later setSelectedNodes on the helper does not change what
   * loadShuttleValues reads.
   */
  private ArrayList selectedDataControlTreeNodes;
  private JMultiLineLabel mainDescLabel = new JMultiLineLabel();
  /**
   * Rebuilt from scratch on each loadShuttleValues call.
   */
  private ArrayList availableAttributeList;
  private ShuttleValue shuttleValue;
  /**
   * When this is null, showErrorDialog parents its message on the IDE main window.
   */
  private JEWTDialog mDlg;


  /**
   * The helper must be stored before jbInit runs, because jbInit asks it whether to add an extra
   * component.
   */
  public ControlsSelectorPanelforTable(ControlSelectorHelperInterface controlSelHelper)
  {
    this._modelInterface = controlSelHelper;
    this.selectedDataControlTreeNodes=_modelInterface.getSelectedNodes();
    this.jbInit();
  }

  public ControlSelectorHelperInterface getControlSelectorHelper()
  {
      return this._modelInterface;
  }

  public JavaFile getJavaFile()
  {
      // Needs an MDDnDControlSelectorHelperImpl helper, a different type from the one the
      // file-name and navigation-bar accessors cast to.
      return ((MDDnDControlSelectorHelperImpl)_modelInterface).getJavaFile();
  }

  private void jbInit()
  {

    // Horizontal gap of 10 and vertical gap of 15 between the regions.
    this.setLayout(new BorderLayout(10,15));
    // initialize the shuttle panel .
    _shuttlePanel = new ShuttlePanel(null, DACFormArb.getString(41),
                                     DACFormArb.getString(42), null);
    _shuttlePanel.setPreferredSize(new Dimension(450,161));

    add(mainDescLabel, BorderLayout.NORTH);
    add(_shuttlePanel, BorderLayout.CENTER);

    // The helper's extra component takes the south region only when the helper reports one.
    if(this._modelInterface.hasAdditonalPanel())
          add(this._modelInterface.getAdditionalComponent(), BorderLayout.SOUTH);
    
    mainDescLabel.setText(Res.getString(43));
  }

  public void loadShuttleValues()
  {
    availableAttributeList = new ArrayList();
    ControlsSelectorPanel.loadChildNodes(selectedDataControlTreeNodes);

      int nodeType;
      for(int j=0;j<selectedDataControlTreeNodes.size();j++)
      {
         DataControlTreeNode node= (DataControlTreeNode)selectedDataControlTreeNodes.get(j);
         nodeType=node.getNodeType();
         // container nodes contribute their attribute children
         if(nodeType==10 ||
            nodeType==20)
         {
            // For example, a type 10 node with children of types 50, 50 and 20 contributes its two
            // type 50 children. A type 50 node selected directly adds itself, and any other type
            // adds nothing.
            int count=  node.getChildCount();
            for(int i=0;i<count;i++)
            {
                Object obj=node.getChildAt(i);
                if(obj instanceof DataControlTreeNode &&
                   ( ((DataControlTreeNode)obj).getNodeType()==
                                 50))
                    {
                      availableAttributeList.add(obj);
                    }

            }
         }
         else if(nodeType==50)
         {
           availableAttributeList.add(node);
         }
         
    } 
   
    // toArray is called twice, so the shuttle gets two separate arrays that both start with every
    // collected attribute.
    shuttleValue = new ShuttleValue
      (availableAttributeList.toArray(),availableAttributeList.toArray());
   _shuttlePanel.setValue(shuttleValue);
  }

  public void setNames() 
  {
        mainDescLabel.setName("TableMainDescriptionLabel");        
        _shuttlePanel.setName("TableShuttlePanel");
       
  }

  public void validateEditPanel() throws PropertyVetoException
  {
      // If the helper vetoes, the exception propagates and the shuttle check below is skipped.
      this._modelInterface.validateData();
      
      ShuttleValue shuttleValue=_shuttlePanel.getValue();
      Object[] objs =shuttleValue.getSelectedValues();
      // A null or empty selection shows an error dialog (title from Res 22, message from Res 23)
      // and then vetoes with the same message.
      if ((objs==null)||(objs.length<=0))
      {        
            String header = Res.getString(22);
            String msg=Res.getString(23);
            showErrorDialog(header,msg);
            throw new PropertyVetoException(msg,null);
      }
  }

    public String getJavaFileName()
    {
        // Requires a JClientControlSelectorHelperImpl helper; any other helper throws
        // ClassCastException.
        String retStr = ((JClientControlSelectorHelperImpl)this._modelInterface).getNameText();
        return     retStr;
    }

    public void setJavaFileName(String javaFileName)
    {
        ((JClientControlSelectorHelperImpl)this._modelInterface).setNameText(javaFileName);
    }

    public boolean getNavBarSelection()
    {
        return ((JClientControlSelectorHelperImpl)_modelInterface).getCreateNavBarCheckBox();        
    }

    public void setNavBarSelection(boolean _selected)
    {
       ((JClientControlSelectorHelperImpl)_modelInterface).setCreateNavBarCheckBox(_selected);     
    }  

  public ShuttlePanel getShuttlePanel()
  {
    return _shuttlePanel;
  }
  
  public void showErrorDialog(String title, String msg)
  {
     Component parent=null;
     // The error dialog is parented on mDlg when it is set, and otherwise on the IDE main window.
     if(this.mDlg==null)
        parent=Ide.getMainWindow();
     else
        parent=this.mDlg;
     
    JOptionPane.showMessageDialog(parent, msg, title,
                                  JOptionPane.ERROR_MESSAGE);
  }

  public boolean showPanelInDialog(Component parent, String title)
  {
      // Shows nothing; callers always get false.
      return false;
  }

  /**
   * The URL is ignored by this panel.
   */
  public void setHelpUrl(String helpUrl)
  {

  }
}
