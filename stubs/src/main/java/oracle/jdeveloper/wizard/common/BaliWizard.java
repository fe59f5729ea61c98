// Stand-in for the host's one-page wizard: state, panel and an OK/Cancel dialog; OK writes the panel to the state and commits it.
package oracle.jdeveloper.wizard.common;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.wizard.Wizard;

public abstract class BaliWizard extends Wizard
{
  private BaliWizardPanel panel;

  protected abstract BaliWizardPanel buildPanel(Context context, BaliWizardState state);

  protected abstract BaliWizardState buildState(Context context);

  protected String getDialogTitle()
  {
    return getShortLabel();
  }

  protected String getHeaderTitle()
  {
    return "";
  }

  protected String getHeaderDescription()
  {
    return "";
  }

  /** The dialog around the panel built for this invocation; OK is vetoed while the panel does not validate. */
  protected JEWTDialog buildDialog(Context context, final BaliWizardState state)
  {
    JEWTDialog dialog = JEWTDialog.createDialog(Ide.getMainWindow(), getDialogTitle(), JEWTDialog.BUTTON_OK | JEWTDialog.BUTTON_CANCEL);
    JPanel header = new JPanel(new BorderLayout());
    JLabel title = new JLabel(getHeaderTitle());
    title.setFont(title.getFont().deriveFont(Font.BOLD));
    header.add(title, BorderLayout.NORTH);
    header.add(new JLabel(getHeaderDescription()), BorderLayout.CENTER);
    header.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
    dialog.getContentPane().add(header, BorderLayout.NORTH);
    dialog.setContent((Component) panel);
    final BaliWizardPanel thePanel = panel;
    dialog.addVetoableChangeListener(e -> vetoUnlessValid(e, thePanel, state));
    return dialog;
  }

  private static void vetoUnlessValid(PropertyChangeEvent e, BaliWizardPanel panel, BaliWizardState state) throws PropertyVetoException
  {
    if ("closed".equals(e.getPropertyName()) && Boolean.TRUE.equals(e.getNewValue()) && !panel.validateAndWriteToState(state))
    {
      throw new PropertyVetoException("", e);
    }
  }

  public boolean invoke(Context context)
  {
    BaliWizardState state = buildState(context);
    panel = buildPanel(context, state);
    JEWTDialog dialog = buildDialog(context, state);
    panel.initializeFromState(state);
    boolean ok = dialog.runDialog();
    dialog.dispose();
    if (ok)
    {
      state.commitWizardState();
    }
    return ok;
  }
}
