// Stand-in for the host's standard dialog: a plain modal JDialog around a content component with OK and Cancel.
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A modal JDialog with OK and Cancel buttons. In this stub the constructor ignores its buttons
 * argument and always adds both buttons, whereas the library's JEWTDialog shows only the buttons
 * named in that mask, such as BUTTON_OK alone.
 */
public class JEWTDialog extends JDialog
{
  public static final int BUTTON_OK = 1;
  public static final int BUTTON_CANCEL = 2;

  private final VetoableChangeSupport vetoSupport = new VetoableChangeSupport(this);
  private final JButton okButton = new JButton("OK");
  private final JButton cancelButton = new JButton("Cancel");
  private Component content;
  private Component initialFocus;
  private boolean cancelled = true;

  public JEWTDialog(Component parent, String title, int buttons)
  {
    super(windowOf(parent), title, ModalityType.APPLICATION_MODAL);
    JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttonPanel.add(okButton);
    buttonPanel.add(cancelButton);
    getContentPane().add(buttonPanel, BorderLayout.SOUTH);
    okButton.addActionListener(e -> ok());
    cancelButton.addActionListener(e -> dismissDialog(true));
    getRootPane().setDefaultButton(okButton);
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        if (getDefaultCloseOperation() != DO_NOTHING_ON_CLOSE)
        {
          dismissDialog(true);
        }
      }

      public void windowOpened(WindowEvent e)
      {
        if (initialFocus != null)
        {
          initialFocus.requestFocusInWindow();
        }
      }
    });
  }

  public JEWTDialog(Frame parent, String title, int buttons)
  {
    this((Component) parent, title, buttons);
  }

  public static JEWTDialog createDialog(Component parent, String title, int buttons)
  {
    return new JEWTDialog(parent, title, buttons);
  }

  private static Window windowOf(Component c)
  {
    if (c == null || c instanceof Window)
    {
      return (Window) c;
    }
    return SwingUtilities.getWindowAncestor(c);
  }

  public void setContent(Component content)
  {
    if (this.content != null)
    {
      getContentPane().remove(this.content);
    }
    this.content = content;
    getContentPane().add(content, BorderLayout.CENTER);
  }

  public Component getContent()
  {
    return content;
  }

  public void setInitialFocus(Component c)
  {
    initialFocus = c;
  }

  public void setOKButtonEnabled(boolean enabled)
  {
    okButton.setEnabled(enabled);
  }

  public void addVetoableChangeListener(VetoableChangeListener l)
  {
    vetoSupport.addVetoableChangeListener(l);
  }

  public void removeVetoableChangeListener(VetoableChangeListener l)
  {
    vetoSupport.removeVetoableChangeListener(l);
  }

  /** OK: the listeners may veto closing ("closed" to true); a veto's message is shown and the dialog stays. */
  public void ok()
  {
    try
    {
      vetoSupport.fireVetoableChange(new PropertyChangeEvent(this, "closed", Boolean.FALSE, Boolean.TRUE));
    }
    catch (PropertyVetoException e)
    {
      if (e.getMessage() != null && e.getMessage().length() > 0)
      {
        JOptionPane.showMessageDialog(this, e.getMessage(), getTitle(), JOptionPane.ERROR_MESSAGE);
      }
      return;
    }
    dismissDialog(false);
  }

  public void cancel()
  {
    dismissDialog(true);
  }

  protected void dismissDialog(boolean cancelled)
  {
    this.cancelled = cancelled;
    setVisible(false);
  }

  /** Shows the dialog modally; true when it was closed with OK. */
  public boolean runDialog()
  {
    cancelled = true;
    pack();
    setLocationRelativeTo(getOwner());
    setVisible(true);
    return !cancelled;
  }

  public boolean isCancelled()
  {
    return cancelled;
  }
}
