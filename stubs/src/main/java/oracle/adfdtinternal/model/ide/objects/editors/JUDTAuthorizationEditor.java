// Stand-in for the data-binding design time's security editor of a binding: the roles granted on it (the host keeps grants; here they stay in the editor).
package oracle.adfdtinternal.model.ide.objects.editors;

import java.beans.PropertyVetoException;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adfdt.model.objects.ControlBinding;

public class JUDTAuthorizationEditor extends JUDTObjectEditor
{
  private final JTextField mRoles = new JTextField(24);
  private String[] mGrantedRoles = new String[0];

  public JUDTAuthorizationEditor(ControlBinding def)
  {
    super(def);
  }

  protected JPanel createEditPanel()
  {
    IteratorBindPanel p = new IteratorBindPanel(null, false, false, false);
    p.removeAll();
    p.addRow(Res.getString(Res.BINDING_LABEL), new JLabel(getControlDef() == null ? "" : getControlDef().getId()), false);
    p.addRow(Res.getString(Res.ROLES_LABEL), mRoles, false);
    return p;
  }

  public void initFromDef()
  {
    mRoles.setText(String.join(", ", mGrantedRoles));
  }

  public void validateEditPanel() throws PropertyVetoException
  {
  }

  public void saveToDef()
  {
    String text = mRoles.getText().trim();
    mGrantedRoles = text.length() == 0 ? new String[0] : text.split("\\s*,\\s*");
  }
}
