/*
 * Shows a titled box holding a check box panel and sets the runnable and region-panel boxes from a
 * DACPanelWizardState. Call setState before initialize, because initialize reads the state field,
 * which is null until then. The getters hand out the two boxes so that callers can read the user's
 * choices.
 */
package oracle.jbo.dt.jclient.dacempty;

import java.awt.CardLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.Border;

class DACPanelAttributePanel extends JPanel
{
   DACPanelWizardState state;
   /**
    * Titled with the ATTR_TITLE string, with 8 pixels of inner padding on the left, bottom and
    * right and none on top.
    */
   Border attrBorder = BorderFactory.createCompoundBorder(
                         BorderFactory.createTitledBorder(
                            DACPanelArb.getString(DACPanelArb.ATTR_TITLE)),
                         BorderFactory.createEmptyBorder(0,8,8,8));

   CardLayout attrLayout = new CardLayout();
   CheckBoxChoicesPanel chkBoxPanel= new CheckBoxChoicesPanel();

   public DACPanelAttributePanel()
   {
      try
      {
         jbInit();
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
   }
   private void jbInit() throws Exception
   {
      this.setLayout(attrLayout);
      this.setBorder(attrBorder);
      this.add(chkBoxPanel, "void");
   }
   public JCheckBox getcheckRunnable()
   {
      return chkBoxPanel.getcheckRunnable();
   }
   public JCheckBox getcheckRegionPanel()
   {
      return chkBoxPanel.getcheckRegionPanel();
   }
   public void setState(DACPanelWizardState wizardState)
   {
      state = wizardState;
   }
   
   public void initialize()
   {
          chkBoxPanel.getcheckRunnable().setSelected(state.getPanelRunnable());
          chkBoxPanel.getcheckRegionPanel().setSelected(state.getIsRegionPanel());
   }
}
