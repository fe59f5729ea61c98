// Stand-in for the data-binding design time's editor of a boolean binding: an attribute and its selected/unselected values.
package oracle.adfdtinternal.model.ide.objects.editors;

import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adfdt.model.objects.CtrlBool;

public class JUDTBoolEditor extends JUDTControlValueEditor
{
  private final JTextField mTrueValue = new JTextField(12);
  private final JTextField mFalseValue = new JTextField(12);

  public JUDTBoolEditor(CtrlBool def)
  {
    super(def);
  }

  protected JPanel createEditPanel()
  {
    IteratorBindPanel p = (IteratorBindPanel)super.createEditPanel();
    p.addRow(Res.getString(Res.TRUE_VALUE_LABEL), mTrueValue, false);
    p.addRow(Res.getString(Res.FALSE_VALUE_LABEL), mFalseValue, false);
    return p;
  }

  public void initFromDef()
  {
    super.initFromDef();
    if (getControlDef() instanceof CtrlBool)
    {
      mTrueValue.setText(((CtrlBool)getControlDef()).getTrueValue());
      mFalseValue.setText(((CtrlBool)getControlDef()).getFalseValue());
    }
  }

  public void saveToDef()
  {
    super.saveToDef();
    if (getControlDef() instanceof CtrlBool)
    {
      ((CtrlBool)getControlDef()).setTrueValue(mTrueValue.getText());
      ((CtrlBool)getControlDef()).setFalseValue(mFalseValue.getText());
    }
  }
}
