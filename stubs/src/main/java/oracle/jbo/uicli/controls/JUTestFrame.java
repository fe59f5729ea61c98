// Stand-in for the client runtime's test frame of a generated panel: shows the panel in a frame.
package oracle.jbo.uicli.controls;

import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JFrame;

import oracle.adf.model.BindingContext;
import oracle.jbo.uicli.jui.JUPanelBinding;

public class JUTestFrame
{
  /** Shows the panel in a frame of the size; the binding context is the panel binding's. */
  public static BindingContext startTestFrame(String cpxName, String dataControlName, Container panel,
                                              JUPanelBinding panelBinding, Dimension size)
  {
    JFrame frame = new JFrame(cpxName);
    frame.getContentPane().add(panel);
    frame.setSize(size);
    frame.setVisible(true);
    return panelBinding.getBindingContext() != null ? panelBinding.getBindingContext() : new BindingContext();
  }
}
