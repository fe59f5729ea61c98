// Stand-in for the data-binding design time's editor of an action binding: an iterator and one of its rows' operations.
package oracle.adfdtinternal.model.ide.objects.editors;

import java.beans.PropertyVetoException;
import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JPanel;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;

public class JUDTActionEditor extends JUDTObjectEditor
{
  private final JComboBox mActions = new JComboBox();
  private IteratorBindPanel mBindPanel;

  public JUDTActionEditor(ControlBinding def)
  {
    super(def);
  }

  protected JPanel createEditPanel()
  {
    mBindPanel = new IteratorBindPanel(getPageDefinition(), false, false, false);
    mBindPanel.addRow(Res.getString(Res.ACTION_LABEL), mActions, false);
    mBindPanel.getIteratorCombo().addActionListener(e -> fillActions());
    return mBindPanel;
  }

  /** The operations of the selected iterator's rows. */
  private void fillActions()
  {
    Object selected = mActions.getSelectedItem();
    DefaultComboBoxModel model = new DefaultComboBoxModel();
    IteratorBinding iter = mBindPanel.getSelectedIterator();
    StructureDefinition s = iter == null ? null : iter.getDefinition();
    if (s != null && s.getOperationDefinitions() != null)
    {
      for (Iterator it = s.getOperationDefinitions().iterator(); it.hasNext(); )
      {
        model.addElement(new Operation((OperationDefinition)it.next()));
      }
    }
    mActions.setModel(model);
    mActions.setSelectedItem(selected);
  }

  public void initFromDef()
  {
    ControlBinding def = getControlDef();
    getEditPanel();
    if (def == null || mBindPanel == null)
    {
      return;
    }
    mBindPanel.setPageDefinition(getPageDefinition());
    mBindPanel.setSelectedIteratorName(def.getIterBindingName());
    fillActions();
    if (def instanceof CtrlAction)
    {
      int code = ((CtrlAction)def).getAction();
      for (int i = 0; i < mActions.getItemCount(); i++)
      {
        if (((Operation)mActions.getItemAt(i)).mDef.getOperationId() == code)
        {
          mActions.setSelectedIndex(i);
        }
      }
    }
  }

  public void validateEditPanel() throws PropertyVetoException
  {
    if (mBindPanel == null)
    {
      return;
    }
    validateIteratorName(mBindPanel.getSelectedIteratorName());
    if (mActions.getSelectedItem() == null)
    {
      fail(Res.getString(Res.NO_ACTION));
    }
  }

  public void saveToDef()
  {
    ControlBinding def = getControlDef();
    if (def == null || mBindPanel == null)
    {
      return;
    }
    def.setIterBindingName(mBindPanel.getSelectedIteratorName());
    Operation op = (Operation)mActions.getSelectedItem();
    if (op != null && def instanceof CtrlAction)
    {
      ((CtrlAction)def).setAction(op.mDef.getOperationId());
    }
  }

  private static final class Operation
  {
    final OperationDefinition mDef;

    Operation(OperationDefinition def)
    {
      mDef = def;
    }

    public boolean equals(Object o)
    {
      return o instanceof Operation && ((Operation)o).mDef.getOperationId() == mDef.getOperationId();
    }

    public int hashCode()
    {
      return mDef.getOperationId();
    }

    public String toString()
    {
      return mDef.getName();
    }
  }
}
