// Stand-in for the host's wizard frame: a plain JDialog showing the wizard's pages in turn with Back, Next, Finish and Cancel.
package oracle.ide.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Window;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.WizardAdapter;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardPage;

public class TitledWizardDialog extends JDialog
{
  private final BaseWizard wizard;
  private final JLabel header = new JLabel();
  private final JPanel pagePanel = new JPanel(new BorderLayout());
  private final JButton back = new JButton("< Back");
  private final JButton next = new JButton("Next >");
  private final JButton finish = new JButton("Finish");
  private final JButton cancel = new JButton("Cancel");
  private String wizardTitle = "";
  private boolean finished;
  private WizardPage shown;
  private final PropertyChangeListener canAdvance = e -> updateNext();

  public TitledWizardDialog(BaseWizard wizard, Component parent, boolean modal)
  {
    super(parent instanceof Window ? (Window) parent : parent == null ? null : SwingUtilities.getWindowAncestor(parent));
    setModal(modal);
    this.wizard = wizard;
    header.setFont(header.getFont().deriveFont(Font.BOLD));
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(back);
    buttons.add(next);
    buttons.add(finish);
    buttons.add(cancel);
    getContentPane().add(header, BorderLayout.NORTH);
    getContentPane().add(pagePanel, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    back.addActionListener(e -> wizard.back());
    next.addActionListener(e -> wizard.next());
    finish.addActionListener(e -> wizard.finish());
    cancel.addActionListener(e -> wizard.cancel());
    setDefaultCloseOperation(HIDE_ON_CLOSE);
    wizard.addWizardListener(new WizardAdapter()
    {
      public void wizardSelectionChanged(WizardEvent event)
      {
        showPage(event.getPage());
      }

      public void wizardFinished(WizardEvent event)
      {
        finished = true;
        setVisible(false);
      }

      public void wizardCanceled(WizardEvent event)
      {
        setVisible(false);
      }
    });
  }

  private void showPage(WizardPage page)
  {
    pagePanel.removeAll();
    if (shown != null)
    {
      shown.removePropertyChangeListener(canAdvance);
    }
    shown = page;
    if (page != null)
    {
      pagePanel.add(page.getContent(), BorderLayout.CENTER);
      header.setText(wizardTitle + (page.getLabel() == null ? "" : " - " + page.getLabel()));
      page.addPropertyChangeListener(canAdvance);
    }
    back.setEnabled(wizard.getPreviousPage() != null);
    updateNext();
    pagePanel.revalidate();
    pagePanel.repaint();
  }

  /** Next is enabled when there is a next page and the shown page can advance. */
  private void updateNext()
  {
    next.setEnabled(wizard.getNextPage() != null && (shown == null || shown.canAdvance()));
  }

  public BaseWizard getWizard()
  {
    return wizard;
  }

  public void setWizardTitle(String title)
  {
    wizardTitle = title == null ? "" : title;
    setTitle(wizardTitle);
  }

  /** The pages are shown as the wizard holds them, a finish page among them. */
  public void setFinishPageIncluded(boolean included)
  {
  }

  /** The pages are shown as the wizard holds them, a welcome page among them. */
  public void setWelcomeWizardPage(WizardWelcomePage page)
  {
  }

  /** Starts the wizard on its first page and shows the frame; true when it was closed with Finish. */
  public boolean runDialog()
  {
    finished = false;
    wizard.start();
    pack();
    setLocationRelativeTo(getOwner());
    setVisible(true);
    return finished;
  }
}
