package oracle.jbo.dt.jclient.dacempty;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * The optional attributes of the empty form wizard: a login dialog and menus. The captions are set
 * by the name panel.
 */
class DACFrameAttributePanel extends JPanel
{
   /**
    * Set by setState and read by initialize; null until setState is called.
    */
   DACFrameWizardState state;
   private JCheckBox chkLogin = new JCheckBox();
   private JCheckBox chkMenu = new JCheckBox();

   public DACFrameAttributePanel()
   {
      setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
      // Titled border with an 8-pixel inner margin on left, right and bottom.
      setBorder(BorderFactory.createCompoundBorder(
                  BorderFactory.createTitledBorder(DACPanelArb.getString(DACPanelArb.ATTR_TITLE)),
                  BorderFactory.createEmptyBorder(0, 8, 8, 8)));
      // Fixed names identify the boxes independently of their captions.
      chkLogin.setName("CheckBoxLoginDialog");
      chkMenu.setName("CheckBoxMenu");
      add(chkLogin);
      add(chkMenu);
   }

   public JCheckBox getchkLogin()
   {
      return chkLogin;
   }

   public JCheckBox getchkMenu()
   {
      return chkMenu;
   }

   public void setState(DACFrameWizardState wizardState)
   {
      state = wizardState;
   }

   /**
    * setState must be called first; the boxes show the state's choices.
    */
   public void initialize()
   {
      // Throws NullPointerException if setState was not called first.
      chkLogin.setSelected(state.getGenerateLoginDialog());
      chkMenu.setSelected(state.getGenerateMenus());
   }
}
