/*
 * Wizard state type for panel pages; it only passes the IDE context to DACFormState.
 */
package oracle.jbo.dt.jclient.dacpanel;

import oracle.ide.Context;
import oracle.jbo.dt.jclient.dacform.DACFormState;

public class DACPanelState extends DACFormState  {

  public DACPanelState(Context ideContext)
  {
    super(ideContext);
  }
  
}
