package oracle.jbo.dt.common.datadef;

import oracle.jbo.dt.common.wizard.CommonFinishPanel;

public class FinishPanel extends CommonFinishPanel
{

    /**
     * Method that is called when this panel is being entered.
     */
    public void enter()
    {
      DataDefState state = (DataDefState) getWizardState(); 
      // Rebuilt on every entry so going back and changing the app module shows the current name.
      clearComponents();
      addComponent(state.getDataDefinitionName(), DataDefArb.getString(22));
      showComponents();
    }
    
}
