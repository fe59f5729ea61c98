/*
 * Wizard page that lets the user enter the name of a client data model definition and writes it
 * into a shared DataDefState. On enter the field is filled from the state's current name. On leave
 * the typed name is rejected with an error dialog if a data control of that name already exists or
 * if JboNameUtil finds it invalid; otherwise it is stored back into the state. A document listener
 * on the field calls a helper that enables Next for non-blank text and disables it for blank text.
 */
package oracle.jbo.dt.common.datadef;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.wizards.util.JDevDT;

public class DataDefNamePanel
   extends BaseOracleWizardPanel
{
   /**
    * Shared wizard state; it supplies the initial name and the existence check, and it receives
    * the accepted name.
    */
   private DataDefState _state;
   private JTextField _DataDefNamePanelTF = new JTextField(25);
   private JLabel panelName = new JLabel();
   private GridBagLayout gridBagLayout1 = new GridBagLayout();
   public DataDefNamePanel(DataDefState state)
   {
      // Replaced by gridBagLayout1 when jbInit runs below.
      setLayout(new BorderLayout());
      _DataDefNamePanelTF.getDocument().addDocumentListener(new DocumentListener()
      {
         public void insertUpdate(DocumentEvent e)
         {
         }

         public void removeUpdate(DocumentEvent e)
         {
         }

         public void changedUpdate(DocumentEvent e)
         {
            _enableButtons();
         }
      });
      _state = state;
      try
      {
         jbInit();
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
   }
   
   public synchronized void enter()
   {
      _DataDefNamePanelTF.setText(_state.getDataDefinitionName());
   }
      
   /**
    * Checks run in this order, so a name that already exists reports the duplicate message even if
    * it is also invalid; either failure returns false and leaves the state untouched.
    */
   public synchronized boolean leave()
   {
      if( _state._checkIfDataDefExists(_DataDefNamePanelTF.getText()))
      {
        DtuUtil.errorMessageDialog( JDevDT.getTopFrame(),  // ide frame
            DataDefArb.getString(DataDefArb.EXISTING_DD_MESSAGE),
            null );
          return false;
      }
      if( !JboNameUtil.isNameValid(_DataDefNamePanelTF.getText()) )
      {
        DtuUtil.errorMessageDialog( JDevDT.getTopFrame(),  // ide frame
            DataDefArb.getString(DataDefArb.INVALID_DATADEF_NAME),
            null );
        return false;
      }
      // Because the name was just found free, setDataDefinitionName stores it unchanged, unless
      // the state was given an existing definition name, in which case the call is ignored.
      _state.setDataDefinitionName(_DataDefNamePanelTF.getText());
      return true;
   }
   
   private void _enableButtons()
    {
      // Does nothing until the panel is attached to a wizard page.
      if (getWizardPage() == null)
         return;

     // Trimming makes a name made only of spaces count as blank, so typing just spaces disables
     // Next.
     if (_DataDefNamePanelTF.getText().trim().equals(""))
            this.setNextButtonEnabled(false);
     else
            this.setNextButtonEnabled(true);
    }   

   /**
    * Builds the same layout but leaves _state null and adds no document listener.
    */
   public DataDefNamePanel()
   {
      try
      {
         jbInit();
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
   }
   private void jbInit() throws Exception
   {
      this.setLayout(gridBagLayout1);
      ResourceUtils.resLabel(panelName, _DataDefNamePanelTF, DataDefArb.getString(DataDefArb.DATADEFNAME_PROMPT));                                // set the label text
      // The field sits in row 1, spans two columns and stretches horizontally; its 150-pixel
      // bottom inset keeps it near the top of the panel, under the label in row 0.
      this.add(_DataDefNamePanelTF, new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 150, 0), 0, 0));
      this.add(panelName, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 0), 0, 0));
      _DataDefNamePanelTF.setName("DataDefNamePanelTF");                        // set the component name
      panelName.setName("PanelName");                                    // set the label component name
   }
}
