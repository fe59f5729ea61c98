/*
 * Wizard page where the user picks master attributes in a shuttle control and the choices are kept
 * in the shared DACFormState. enter fills the shuttle with the view's attributes and the
 * previously selected ones. The state's flag decides whether hidden attributes are offered. leave
 * copies the selected values back into the state. The shuttle's listener calls leave on every
 * change, so the state stays current without navigating. Next is enabled only while at least one
 * value is selected. The protected getters let a subclass point the page at another view and list.
 */
package oracle.jbo.dt.jclient.dacform;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.jbo.dt.common.controls.ShuttlePanel;
import oracle.jbo.dt.common.controls.ShuttleValue;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.ui.wizards.util.Bc4jDT;

/** DACAttributesPanel is the wizard page responsible for the master           */
/** selected attributes.                                                        */
public class DACAttributesPanel extends BaseOracleWizardPanel
{
  protected ShuttlePanel    _shuttlePanel = null;
  private DACFormState       _state = null;
  
  /**
   * True from enter until leave; wizardSelectionChanged uses it to save only when this page was
   * entered.
   */
  private boolean pageEntered = false;

  /** Constructs a DACAttributesPanel                                     */
  public DACAttributesPanel()
  {
    setLayout(new BorderLayout());

    _shuttlePanel = 
      new ShuttlePanel(null,
                      DACFormArb.getString(41),
                      DACFormArb.getString(42),
                      null);
    _shuttlePanel.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        _enableButtons();
        leave();
      }
    });
    add(_shuttlePanel, BorderLayout.CENTER);
  }

  /** Invoked event - when this page was become visible */
  public synchronized void enter()
  {
    // The title is the resource text followed by a space and the view's name.
    _shuttlePanel.setTopTitle(DACFormArb.getString(38) 
      + " " + getTableName());
      
    ShuttleValue shuttleValue;
    if (getState().getShowHiddenAttributes())
      shuttleValue = 
        new ShuttleValue(getAttributeList().toArray(),
                         getSelectedAttributeList().toArray());
    else
      shuttleValue = 
        new ShuttleValue(getNonHiddenAttributeList().toArray(),
                         getSelectedAttributeList().toArray());

    _shuttlePanel.setValue(shuttleValue);

    pageEntered = true;
    _enableButtons();
  }

  /** Invoked event - when this page was become invisible */
  public synchronized boolean leave()
  {
    // Save values to state object
    Object[] values = _shuttlePanel.getValue().getSelectedValues();
    ArrayList valuesList = new ArrayList();
    // A null selection saves an empty list, replacing any earlier selection in the state.
    if (values != null)
      for (int i = 0; i < values.length; i++)
        valuesList.add(values[i]);
    getState().setMasterSelectedAttributes(valuesList);
    
    pageEntered = false;
    return true;
  }

  public DACFormState getState()
  {
    // Fetched from the wizard on first use and cached; the cast requires the wizard state to be a
    // DACFormState.
    if (_state == null)
      _state = (DACFormState)getWizardState();

    return _state;
  }

  protected String getTableName()
  {
    return getState().getMasterView().getName();
  }

  protected ArrayList getAttributeList()
  {
    return Bc4jDT.getAttributeList(getState().getMasterView());
  }

  protected ArrayList getNonHiddenAttributeList()
  {
    return Bc4jDT.getNonHiddenAttributeList(getState().getMasterView());
  }

  protected ArrayList getSelectedAttributeList()
  {
    return getState().getMasterSelectedAttributes();
  }

  /** Enables/disables wizard navigation buttons */
  private void _enableButtons()
  {
    // Without an attached wizard page there are no buttons to update, so nothing is done.
    if (getWizardPage() == null) return;
    Object[] values = _shuttlePanel.getValue().getSelectedValues();
    setNextButtonEnabled(values != null && values.length > 0);
  }
    
  public synchronized void wizardSelectionChanged(WizardEvent ev)
    {
      // When the newly selected page sits just before this page and this page was entered, the
      // current selection is saved through leave.
      if (ev.getPage() == null) return;
      super.wizardSelectionChanged(ev);
      // try to cover backwards navigation as well.
      if (ev.getPage().getIndex() ==  getWizardPage().getIndex() - 1 &&
          pageEntered)  
          leave();

    }
    
}
