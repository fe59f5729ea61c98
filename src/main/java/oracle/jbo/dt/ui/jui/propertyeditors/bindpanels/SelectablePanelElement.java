package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

/**
 * An interface that a panel can implement to be notified when 
 * that panel is about to be shown or hidden as the content panel 
 * of a TabTreePanel instance. 
 */
public interface SelectablePanelElement {

  /**
   * This callback is invoked on the panel when it is about to be added
   * as the content panel of a TabTreePanel.
   */
  public void panelAboutToBeShown(TabTreeState tbs);

  /**
   * This callback is invoked on the panel when it is about to be removed
   * as the content panel of a TabTreePanel.
   */
  public void panelAboutToBeHidden(TabTreeState tbs);

}
