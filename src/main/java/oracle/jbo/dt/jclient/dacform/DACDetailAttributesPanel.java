package oracle.jbo.dt.jclient.dacform;

import java.util.ArrayList;

import oracle.jbo.dt.ui.wizards.util.Bc4jDT;

/** DACDetailAttributesPanel is the wizard page responsible for the detail     */
/** selected attributes.                                                        */
public class DACDetailAttributesPanel extends DACAttributesPanel
{
  /**
   * The subclass points the shared page logic at the detail view instead of the master view.
   */
  protected String getTableName()
  {
    return getState().getDetailView().getName();
  }

  protected ArrayList getAttributeList()
  {
    return Bc4jDT.getAttributeList(getState().getDetailView());
  }

  protected ArrayList getNonHiddenAttributeList()
  {
    return Bc4jDT.getNonHiddenAttributeList(getState().getDetailView());
  }

  protected ArrayList getSelectedAttributeList()
  {
    return getState().getDetailSelectedAttributes();
  }

  /** Invoked event - when this page was become visible */
  public synchronized void enter()
  {
    super.enter();
    // Overwrites the title the master page set in super.enter() with the detail title.
    _shuttlePanel.setTopTitle(DACFormArb.getString(40) 
      + " " + getTableName());
  }

  /** Invoked event - when this page was become invisible */
  public synchronized boolean leave()
  {
    // This override never clears pageEntered, so the backward-navigation check in the parent can
    // call leave() again.
    Object[] values = _shuttlePanel.getValue().getSelectedValues();

    // Save values to state object
    ArrayList valuesList = new ArrayList();
    if (values != null)
      for (int i = 0; i < values.length; i++)
        valuesList.add(values[i]);
    // Replaces the stored detail selection on every call.
    getState().setDetailSelectedAttributes(valuesList);

    return true;
  }

}
