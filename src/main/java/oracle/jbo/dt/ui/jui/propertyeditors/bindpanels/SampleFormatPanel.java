/*
 * Base for preview panels that register with a shared format state on construction and build their
 * UI in createUI.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.beans.PropertyChangeListener;

import javax.swing.JPanel;

abstract class SampleFormatPanel extends JPanel implements PropertyChangeListener {

  FormatPanelState fps;
  public SampleFormatPanel(final FormatPanelState fps) {
    this.fps = fps;
    fps.addProperyChangeListener(this);
  }

  /**
   * Subclasses call this after super() returns, so their field initializers have run before
   * createUI uses the fields.
   */
  void init() {
    createUI();
  } 

  abstract void createUI();

}
