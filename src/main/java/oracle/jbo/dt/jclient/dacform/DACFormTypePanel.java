package oracle.jbo.dt.jclient.dacform;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;

/*
 * Input panel for the Form Wizard Types page.
 */
public class DACFormTypePanel extends BaseOracleWizardPanel
{
  /**
   * Holds the detail attribute page once it has been taken out of the wizard, so that the same
   * page object can be put back later. It stays null until Single has been selected at least once.
   */
  private WizardPage savedWizardPage = null;
  /**
   * True only while savedWizardPage is out of the wizard. It keeps a second removal or a second
   * re-add from happening.
   */
  private boolean pageRemoved = false;

  private JPanel    _panelType                        = new JPanel();
  private JPanel    _formTypePanel                    = new JPanel();
  private JLabel    _labelType                        = new JLabel();
  private ButtonGroup  _chkGroupType                     = new ButtonGroup();
  private JRadioButton _chkSingle                        = new JRadioButton();
  private JRadioButton _chkMaster                        = new JRadioButton();

  private JPanel       _panelContainerType               = new JPanel();
  private JLabel       _labelContainerType               = new JLabel();
  private ButtonGroup  _chkGroupContainerType            = new ButtonGroup();
  private JRadioButton _chkFrame                         = new JRadioButton();
  private JRadioButton _chkPanel                         = new JRadioButton();
  private JRadioButton _chkApplet                        = new JRadioButton();

  /**
   * Set by enter() and cleared by leave(), so wizardSelectionChanged calls leave() only when the
   * page was actually entered.
   */
  private boolean pageEntered = false;
  private JCheckBox _chkInternalFrame = new JCheckBox();
  
  /**
   * Creates new form DACFormTypePanel
   */
  public DACFormTypePanel()
  {
    setLayout(new BorderLayout());

    _panelType.setLayout(new GridBagLayout());

    _formTypePanel.setLayout(new FlowLayout());
    _labelType.setText(DACFormArb.getString(21));
    _panelType.add(_labelType, new GridBagConstraints(0,0,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(10,0,0,0),0,0));
    ResourceUtils.resButton(_chkSingle, DACFormArb.getString(19));
    _chkGroupType.add(_chkSingle);
    _panelType.add(_chkSingle, new GridBagConstraints(0,1,1,1,1.0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5,5,0,0),0,0));
    ResourceUtils.resButton(_chkMaster, DACFormArb.getString(17));
    _chkGroupType.add(_chkMaster);
    _panelType.add(_chkMaster, new GridBagConstraints(0,2,1,1,1.0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5,5,0,0),0,0));
    add(_panelType, BorderLayout.NORTH);

    _panelContainerType.setLayout(new GridBagLayout());
    _labelContainerType.setText(DACFormArb.getString(20));
    _panelContainerType.add(_labelContainerType, new GridBagConstraints(0,0,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5,0,0,0),0,0));
    ResourceUtils.resButton(_chkFrame, DACFormArb.getString(16));
    _chkGroupContainerType.add(_chkFrame);
    _formTypePanel.add(_chkFrame);
    ResourceUtils.resButton(_chkInternalFrame, DACFormArb.getString(23));
    _formTypePanel.add(_chkInternalFrame);
    _panelContainerType.add(_formTypePanel, new GridBagConstraints(0,1,1,1,1.0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5,5,0,0),0,0));
    ResourceUtils.resButton(_chkApplet, DACFormArb.getString(15));
    _chkGroupContainerType.add(_chkApplet);
    _panelContainerType.add(_chkApplet, new GridBagConstraints(0,2,1,1,2.0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5,10,0,0),0,0));
    // Selecting Frame clears the internal-frame box and enables it again, because that option
    // applies only to a frame.
    _chkFrame.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        if (((JRadioButton)e.getSource()).isSelected())
        {
          _chkInternalFrame.setSelected(false);
          _chkInternalFrame.setEnabled(true);
        }
      }
    });
    // Selecting Applet clears the internal-frame box and disables it, so leave() always stores
    // false for an applet.
    _chkApplet.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        if (((JRadioButton)e.getSource()).isSelected())
        {
          _chkInternalFrame.setSelected(false);
          _chkInternalFrame.setEnabled(false);
        }
      }
    });

    add(_panelContainerType, BorderLayout.CENTER);

    // Must run after the buttons exist. Any doClick() in enter() then reaches these listeners and
    // adds or removes the detail page.
    registerRadioListener();

    // Set up component names
    _labelType.setName("LabelType");
    _chkSingle.setName("CheckSingle");
    _chkMaster.setName("CheckMaster");
    _labelContainerType.setName("LabelContainerType");
    _chkFrame.setName("CheckFrame");
    // _chkPanel is named but never added to a layout or to _chkGroupContainerType. Only enter()
    // can select it, when the stored implementation is 1.
    _chkPanel.setName("CheckPanel");
    _chkApplet.setName("CheckApplet");
  }

  public synchronized void enter()
  {
    super.enter();

    // doClick() fires the action listeners, so the form type is written back to state and the
    // detail page is synced. A plain setSelected() would skip both.
    DACFormState state = (DACFormState)getWizardState();

    // Set up values if a new state object has been stored.
    // Form type 0 is single, 1 is master/detail.
    if (state.getFormType() == 0)
      _chkSingle.doClick();
    else
      _chkMaster.doClick();

    // Form implementation 0 is frame, 1 is panel, 2 is applet.
    switch (state.getFormImplementation())
    {
      // Case 1 selects a button the user cannot see. Any value other than 0, 1 or 2 leaves the
      // selection as it was.
      case 2:
               _chkApplet.setSelected(true);
               break;
      case 0:
               _chkFrame.setSelected(true);
               break;
      case 1:
               _chkPanel.setSelected(true);
               break;
    }
    
    // Set back to true since we have now been to this page.
    pageEntered = true;
  }
  
   /**
   * If the user adds a DetailAttributePanel, and then selects "Single" for
   * the Form Type, we need to remove the DetailAttributePane.
   * We need to cache the removed page, so that if the user selects back the
   * "Master/Detail" Form type, the DetailAttributePane gets added back.
   */
  public void addDetailAttrPanel()
  {  
    // This condition means we are switching from Single to Master/Detail.
    // So we have to add the DetailAttributePanel back in.
    // Note that when the Wizard is first entered, _chkMaster.doClick() is
    // called and so the page will be removed and then added.
    if (_chkMaster.isSelected() && 
        (savedWizardPage != null) && 
        pageRemoved)
    {
      // This runs only after a removal, so savedWizardPage is the page that was cached earlier.
      BaseWizard wizard = getWizard();
      int pageCount = wizard.getPageCount();
      WizardPage tmpPage = null;
      boolean detailPageFound = false;
      
      for (int i = 0; i < pageCount; i++)
      {
        tmpPage = wizard.getPageAt(i);
        // The detail page is matched by its label text. If a page with that label is already
        // present, the add below is skipped, so the page never appears twice.
        if (tmpPage.getLabel().equals(DACFormArb.getString(109)))
        {
            detailPageFound = true;
        }
        
        // The saved page is inserted relative to the page with label 67. It is added only if the
        // detail page was not seen before that point in the order.
        if (tmpPage.getLabel().equals(DACFormArb.getString(67)) && 
            !detailPageFound)
        {
          wizard.addPage(savedWizardPage, tmpPage);    
          pageRemoved = false;
        }
      }
      
    }
  }
  
 /**
  * If user switches from "Master/Detail" to "Single", and the 
  * DetailAttribute page has previously been added to the dialog,
  * then we will have to remove it.  It is cached so that it can
  * be added back in if the user switches back to "Master/Detail".
  */
  public void remDetailAttrPaneIfSingleTab()
  {
    // This condition should only mean we are switching from Master/Detail
    // back to Single Form Type, so we need to remove the DetailAttributePanel.
    
    if (_chkSingle.isSelected())
    {
      // The page is looked up only once and the same object is reused afterwards. If no page has
      // label 109, nothing is removed.
      if (savedWizardPage == null)
      {
        BaseWizard wizard = getWizard();
        int pageCount = wizard.getPageCount();
        WizardPage tmpPage = null;
        
        for (int i = 0; i < pageCount; i++)
        {
          tmpPage = wizard.getPageAt(i);
          if (tmpPage.getLabel().equals(DACFormArb.getString(109)))
          {
            savedWizardPage = tmpPage;
            break;
          }
        }
        
      }
    
      // Guarded by pageRemoved so that repeated clicks on Single do not remove the page twice.
      if (savedWizardPage != null && !pageRemoved)
      {
        getWizard().removePage(savedWizardPage);
        pageRemoved = true;
      }
    }  
  }


  /**
   * Called when the user presses the 'Next' button.
   * Returns true if OK to proceed.
   */
  public synchronized boolean leave()
  {
    DACFormState state = (DACFormState)getWizardState();

    if (_chkSingle.isSelected())
      state.setFormType(0);
    else
      state.setFormType(1);

    // Container choice in the stored encoding: 1 is panel, 2 is applet, and anything else falls
    // back to 0, which is frame.
    if (_chkPanel.isSelected())
      state.setFormImplementation(1);
    else if (_chkApplet.isSelected())
      state.setFormImplementation(2);
    else
      state.setFormImplementation(0);
    
    // Always false for an applet, because selecting Applet clears this box.
    state.setGenerateInternalFrame(_chkInternalFrame.isSelected());

    // Set back to false since we are officially leaving this page.
    pageEntered = false;
    
    return true;
  }

  public String getPanelName() 
  {
    return DACFormArb.getString(22);
  }

  /** 
   * Store the chosen form type in the state and remove or restore the
   * detail attribute page accordingly.
   */ 
  private void registerRadioListener()
  {
    _chkSingle.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        DACFormState state = (DACFormState)getWizardState();
        // The listeners act only when their button is selected. A click on a radio button that is
        // already selected still fires, and the guarded add and remove make that repeat harmless.
        if (_chkSingle.isSelected())
        {
          state.setFormType(0);
          remDetailAttrPaneIfSingleTab();
        }
      }
    });
    
    _chkMaster.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        DACFormState state = (DACFormState)getWizardState();
        if (_chkMaster.isSelected())
        {
          state.setFormType(1);
          addDetailAttrPanel();
        }
      }
    });
  }
  
 /**
  * Override of the wizardSelectionChanged from BaseOracleWizardPanel
  * in order to perform any processing when the user is transitioning
  * from this Wizard Page to another Wizard Page.
  *
  * If the user clicks on the Wizard button to go to this Page, pageEntered
  * will be false, since that indicates that the user is coming to this
  * Wizard Page from another Wizard Page.  If this is the case,
  * the leave() method will not get called.
  *
  */
  public synchronized void wizardSelectionChanged(WizardEvent event)
  {
    // Events with no target page are ignored before the superclass sees them.
    if (event.getPage() == null)
    {
      return;
    }

    super.wizardSelectionChanged(event);
    // Moving to the page one index below this one (Back) does not call leave() on its own. Calling
    // it here saves the choices, but only if enter() ran first.
    if (event.getPage().getIndex() == (getWizardPage().getIndex() - 1) && 
        pageEntered)
        leave();
  }
}
