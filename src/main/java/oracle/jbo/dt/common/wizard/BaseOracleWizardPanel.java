package oracle.jbo.dt.common.wizard;

import java.beans.PropertyVetoException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.swing.JPanel;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardListener;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ide.help.HelpSystem;
import oracle.jbo.dt.ui.wizards.templatew.intr.WizardContext;

/**
 * A wizard page: it is entered when the wizard shows it and left when the wizard moves on, and
 * leaving may refuse. It shares the wizard's state and carries a hint, a help topic and named
 * parameters.
 */
public class BaseOracleWizardPanel extends JPanel implements WizardListener, WizardValidateListener
{
  private BaseWizardState _wizardState;
  private WizardPage _wizardPage;
  private String _hintText;
  private String _helpString;
  /**
   * Handed out as is; callers change the panel's parameters directly.
   */
  private final Map _parameters = new HashMap();

  /** Called when the page is shown. */
  public void enter()
  {
  }

  /** Called before the wizard moves on; false keeps the page. */
  public boolean leave()
  {
    return true;
  }

  public BaseWizardState getWizardState()
  {
    return _wizardState;
  }

  public void setWizardState(BaseWizardState state)
  {
    _wizardState = state;
  }

  public WizardPage getWizardPage()
  {
    return _wizardPage;
  }

  public void setWizardPage(WizardPage page)
  {
    _wizardPage = page;
  }

  public BaseWizard getWizard()
  {
    // Null until the panel is given a page.
    return _wizardPage == null ? null : _wizardPage.getWizard();
  }

  public String getHintText()
  {
    return _hintText;
  }

  public void setHintText(String hintText)
  {
    _hintText = hintText;
    // The hint doubles as the panel's tooltip.
    setToolTipText(hintText);
  }

  public String getHelpString()
  {
    return _helpString;
  }

  public void setHelpString(String helpString)
  {
    _helpString = helpString;
  }

  public void registerHelp(String helpString, WizardPage page)
  {
    HelpSystem.getHelpSystem().registerTopic(page.getContent(), helpString);
  }

  /** Writes what the page holds to the wizard's metadata; a page with nothing to write does nothing. */
  protected void savePanelSpecificXML(WizardContext wizContext, Hashtable metadata)
  {
  }

  public Map getParameters()
  {
    return _parameters;
  }

  public void setNextButtonEnabled(boolean enabled)
  {
    // Ignored until the panel has a page, such as during construction.
    if (_wizardPage != null)
    {
      _wizardPage.setCanAdvance(enabled);
    }
  }

  public void wizardSelectionChanged(WizardEvent event)
  {
    // Every panel hears every page change; only a change to this panel's own page enters it.
    if (event.getPage() != null && event.getPage() == _wizardPage)
    {
      enter();
    }
  }

  public void wizardFinished(WizardEvent event)
  {
  }

  public void wizardCanceled(WizardEvent event)
  {
  }

  public void wizardValidatePage(WizardEvent event) throws PropertyVetoException
  {
    if (!leave())
    {
      // The veto is what keeps the wizard on this page when leave refuses.
      throw new PropertyVetoException(getName(), null);
    }
  }
}
