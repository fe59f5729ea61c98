/*
 * Stacks two named check boxes vertically and hands them out through getters. Callers read or set
 * their selection on the returned boxes themselves.
 */
package oracle.jbo.dt.jclient.dacempty;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.ide.util.ResourceUtils;

/**
 * The check boxes of the empty panel wizard: a runnable panel and a panel usable as table cell
 * editor (region panel).
 */
class CheckBoxChoicesPanel extends JPanel
{
   private JCheckBox checkRunnable = new JCheckBox();
   private JCheckBox checkRegionPanel = new JCheckBox();

   public CheckBoxChoicesPanel()
   {
      // Y_AXIS puts the runnable box above the region panel box, in the order they are added
      // below.
      setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
      ResourceUtils.resButton(checkRunnable, DACPanelArb.getString(DACPanelArb.RUNNABLE));
      ResourceUtils.resButton(checkRegionPanel, DACPanelArb.getString(DACPanelArb.REGION_PANEL_CHECKBOX));
      checkRegionPanel.setToolTipText(DACPanelArb.getString(DACPanelArb.REGION_PANEL_CHKBOX_TOOLTIP));
      // The fixed names let the components be looked up by name, apart from their translated
      // captions.
      checkRunnable.setName("CheckBoxRunnable");
      checkRegionPanel.setName("CheckBoxRegionPanel");
      add(checkRunnable);
      add(checkRegionPanel);
   }

   /**
    * The live box is returned, so a change to its selection shows on screen at once.
    */
   public JCheckBox getcheckRunnable()
   {
      return checkRunnable;
   }

   public JCheckBox getcheckRegionPanel()
   {
      return checkRegionPanel;
   }
}
