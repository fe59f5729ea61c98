package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.event.ActionListener;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdtinternal.model.ide.objects.editors.IteratorBindPanel;

/**
 * Chooses the data source of a binding: one iterator of the binding's page definition. Listeners
 * hear of each choice.
 */
public class DataSourceSelectPanel extends IteratorBindPanel
{
  private final BaseObject _def;

  public DataSourceSelectPanel(BaseObject def)
  {
    // The iterators come from the binding's page definition; null is passed when def is neither a
    // page definition nor an element of one.
    super(BindPanelUtils.getPageDefinition(def), false, false, false);
    _def = def;
  }

  /** The binding whose data source is chosen. */
  public BaseObject getDefObject()
  {
    return _def;
  }

  public void addActionListener(ActionListener l)
  {
    // Listeners are added to the iterator combo box, so each choice there reaches them as an
    // action event.
    getIteratorCombo().addActionListener(l);
  }

  public void removeActionListener(ActionListener l)
  {
    getIteratorCombo().removeActionListener(l);
  }

  public void setSelectedIterator(String iterName)
  {
    setSelectedIteratorName(iterName);
  }

  public String getSelectedIteratorId()
  {
    return getSelectedIteratorName();
  }
}
