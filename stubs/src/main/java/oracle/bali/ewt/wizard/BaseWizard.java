// Stand-in for the host's wizard model: its pages, the selected page, Back/Next/Finish/Cancel and the listeners told of them.
package oracle.bali.ewt.wizard;

import java.util.ArrayList;
import java.util.List;

public class BaseWizard
{
  private final List<WizardPage> pages = new ArrayList<WizardPage>();
  private final List<WizardListener> listeners = new ArrayList<WizardListener>();
  private WizardPage selected;

  public void addPage(WizardPage page)
  {
    pages.add(page);
    page.setWizard(this);
  }

  /**
   * Adds the page just before the other page (at the end when that one is not in the wizard); a page already in the
   * wizard is moved there, since a page stands in one place.
   */
  public void addPage(WizardPage page, WizardPage before)
  {
    pages.remove(page);
    int i = pages.indexOf(before);
    if (i < 0)
    {
      addPage(page);
    }
    else
    {
      pages.add(i, page);
      page.setWizard(this);
    }
  }

  public void removePage(WizardPage page)
  {
    if (pages.remove(page))
    {
      page.setWizard(null);
    }
  }

  public int getPageCount()
  {
    return pages.size();
  }

  public WizardPage getPageAt(int i)
  {
    return pages.get(i);
  }

  public int indexOf(WizardPage page)
  {
    return pages.indexOf(page);
  }

  public WizardPage getSelectedPage()
  {
    return selected;
  }

  /** Selects the page and tells the listeners. */
  public void setSelectedPage(WizardPage page)
  {
    selected = page;
    WizardEvent event = new WizardEvent(this, page);
    for (WizardListener l : new ArrayList<WizardListener>(listeners))
    {
      l.wizardSelectionChanged(event);
    }
  }

  /** The plain frame shows no roadmap. */
  public void setRoadmapVisible(boolean visible)
  {
  }

  public void addWizardListener(WizardListener l)
  {
    listeners.add(l);
  }

  /** The next enabled page after the selected one, or null. */
  public WizardPage getNextPage()
  {
    for (int i = pages.indexOf(selected) + 1; i < pages.size(); i++)
    {
      if (pages.get(i).isEnabled())
      {
        return pages.get(i);
      }
    }
    return null;
  }

  /** The enabled page before the selected one, or null. */
  public WizardPage getPreviousPage()
  {
    for (int i = pages.indexOf(selected) - 1; i >= 0; i--)
    {
      if (pages.get(i).isEnabled())
      {
        return pages.get(i);
      }
    }
    return null;
  }

  /** Selects the first enabled page. */
  public void start()
  {
    selected = null;
    WizardPage first = getNextPage();
    if (first != null)
    {
      setSelectedPage(first);
    }
  }

  /** Validates the selected page and moves on; false when the page stays. */
  public boolean next()
  {
    WizardPage next = getNextPage();
    if (next == null || (selected != null && (!selected.canAdvance() || !selected.validatePage())))
    {
      return false;
    }
    setSelectedPage(next);
    return true;
  }

  public boolean back()
  {
    WizardPage previous = getPreviousPage();
    if (previous == null)
    {
      return false;
    }
    setSelectedPage(previous);
    return true;
  }

  /** Validates the selected page and tells the listeners the wizard finished; false when the page stays. */
  public boolean finish()
  {
    if (selected != null && !selected.validatePage())
    {
      return false;
    }
    WizardEvent event = new WizardEvent(this, selected);
    for (WizardListener l : new ArrayList<WizardListener>(listeners))
    {
      l.wizardFinished(event);
    }
    return true;
  }

  public void cancel()
  {
    WizardEvent event = new WizardEvent(this, selected);
    for (WizardListener l : new ArrayList<WizardListener>(listeners))
    {
      l.wizardCanceled(event);
    }
  }
}
