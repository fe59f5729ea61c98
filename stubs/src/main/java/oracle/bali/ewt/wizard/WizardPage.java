// Stand-in for the host's wizard page: a content component with a label, shown by the wizard frame in turn.
package oracle.bali.ewt.wizard;

import java.awt.Component;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class WizardPage
{
  private final Component content;
  private String label;
  private boolean enabled = true;
  private boolean canAdvance = true;
  private BaseWizard wizard;
  private final List<WizardValidateListener> validateListeners = new ArrayList<WizardValidateListener>();
  private final PropertyChangeSupport changes = new PropertyChangeSupport(this);

  public WizardPage(Component content)
  {
    this(content, null);
  }

  public WizardPage(Component content, String label)
  {
    this.content = content;
    this.label = label;
  }

  public Component getContent()
  {
    return content;
  }

  public String getLabel()
  {
    return label;
  }

  public void setLabel(String label)
  {
    this.label = label;
  }

  /** A disabled page is skipped by Back and Next. */
  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }

  public boolean isEnabled()
  {
    return enabled;
  }

  /** Tells the property change listeners ("canAdvance"), e.g. the wizard frame's Next button. */
  public void setCanAdvance(boolean canAdvance)
  {
    boolean old = this.canAdvance;
    this.canAdvance = canAdvance;
    changes.firePropertyChange("canAdvance", old, canAdvance);
  }

  public void addPropertyChangeListener(PropertyChangeListener l)
  {
    changes.addPropertyChangeListener(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l)
  {
    changes.removePropertyChangeListener(l);
  }

  public boolean canAdvance()
  {
    return canAdvance;
  }

  public void setAccessibleDescription(String description)
  {
    if (content instanceof JComponent)
    {
      ((JComponent) content).getAccessibleContext().setAccessibleDescription(description);
    }
  }

  /** The page's place in its wizard, or -1. */
  public int getIndex()
  {
    return wizard == null ? -1 : wizard.indexOf(this);
  }

  public BaseWizard getWizard()
  {
    return wizard;
  }

  void setWizard(BaseWizard wizard)
  {
    this.wizard = wizard;
  }

  public void addWizardValidateListener(WizardValidateListener l)
  {
    validateListeners.add(l);
  }

  /** Asks the page's validate listeners; false when one vetoes. */
  boolean validatePage()
  {
    WizardEvent event = new WizardEvent(wizard, this);
    for (WizardValidateListener l : new ArrayList<WizardValidateListener>(validateListeners))
    {
      try
      {
        l.wizardValidatePage(event);
      }
      catch (PropertyVetoException e)
      {
        return false;
      }
    }
    return true;
  }
}
