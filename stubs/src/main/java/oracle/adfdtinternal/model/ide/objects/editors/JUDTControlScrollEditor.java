// Stand-in for the data-binding design time's editor of a scroll binding: the iterator to scroll and its options.
package oracle.adfdtinternal.model.ide.objects.editors;

import java.beans.PropertyVetoException;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlScroll;

public class JUDTControlScrollEditor extends JUDTObjectEditor
{
  private final JCheckBox mScrollCurrRow = new JCheckBox(Res.getString(Res.SCROLL_CURRENT_ROW));
  private final JCheckBox mUseEstRC = new JCheckBox(Res.getString(Res.ESTIMATED_ROW_COUNT));

  public JUDTControlScrollEditor(ControlBinding def)
  {
    super(def);
  }

  protected JPanel createEditPanel()
  {
    IteratorBindPanel p = new IteratorBindPanel(getPageDefinition(), false, false, false);
    p.addRow(null, mScrollCurrRow, false);
    p.addRow(null, mUseEstRC, false);
    return p;
  }

  private IteratorBindPanel getBindPanel()
  {
    return getEditPanel() instanceof IteratorBindPanel ? (IteratorBindPanel)getEditPanel() : null;
  }

  public void initFromDef()
  {
    ControlBinding def = getControlDef();
    IteratorBindPanel p = getBindPanel();
    if (def == null || p == null)
    {
      return;
    }
    p.setPageDefinition(getPageDefinition());
    p.setSelectedIteratorName(def.getIterBindingName());
    if (def instanceof CtrlScroll)
    {
      mScrollCurrRow.setSelected(((CtrlScroll)def).isScrollCurrRow());
      mUseEstRC.setSelected(((CtrlScroll)def).isUseEstRC());
    }
  }

  public void validateEditPanel() throws PropertyVetoException
  {
    IteratorBindPanel p = getBindPanel();
    if (p != null)
    {
      validateIteratorName(p.getSelectedIteratorName());
    }
  }

  public void saveToDef()
  {
    ControlBinding def = getControlDef();
    IteratorBindPanel p = getBindPanel();
    if (def == null || p == null)
    {
      return;
    }
    def.setIterBindingName(p.getSelectedIteratorName());
    if (def instanceof CtrlScroll)
    {
      ((CtrlScroll)def).setScrollCurrRow(mScrollCurrRow.isSelected());
      ((CtrlScroll)def).setUseEstRC(mUseEstRC.isSelected());
    }
  }
}
