// Stand-in for the data-binding design time's editor of a navigation bar's iterator: one iterator of the page definition.
package oracle.adfdtinternal.model.ide.objects.editors;

import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;

public class JUDTNavBarIteratorEditor extends JUDTObjectEditor
{
  private PageDefinition mBndCntr;
  private String mIteratorId;
  private String mViewDefName;

  public JUDTNavBarIteratorEditor()
  {
  }

  /** The editor of a binding to an iterator alone (a navigation bar's): it asks for the iterator. */
  public JUDTNavBarIteratorEditor(ControlBinding def)
  {
    super(def);
    mIteratorId = def.getIterBindingName();
  }

  public void setBndCntr(PageDefinition container)
  {
    mBndCntr = container;
  }

  public PageDefinition getPageDefinition()
  {
    return mBndCntr != null ? mBndCntr : super.getPageDefinition();
  }

  public String getIteratorId()
  {
    return mIteratorId;
  }

  public void setIteratorId(String id)
  {
    mIteratorId = id;
  }

  public String getViewDefName()
  {
    return mViewDefName;
  }

  public void setViewDefName(String name)
  {
    mViewDefName = name;
  }

  protected JPanel createEditPanel()
  {
    return new IteratorBindPanel(getPageDefinition(), false, false, false);
  }

  public void initFromDef()
  {
    IteratorBindPanel p = (IteratorBindPanel)getEditPanel();
    p.setPageDefinition(getPageDefinition());
    p.setSelectedIteratorName(mIteratorId);
  }

  public void validateEditPanel() throws PropertyVetoException
  {
    validateIteratorName(((IteratorBindPanel)getEditPanel()).getSelectedIteratorName());
  }

  /** Keeps the chosen iterator and the collection it runs over; the edited binding, if any, binds that iterator. */
  public void saveToDef()
  {
    IteratorBinding iter = ((IteratorBindPanel)getEditPanel()).getSelectedIterator();
    if (iter != null)
    {
      mIteratorId = iter.getId();
      mViewDefName = iter.getVOName();
    }
    if (getControlDef() != null)
    {
      getControlDef().setIterBindingName(mIteratorId);
    }
  }
}
