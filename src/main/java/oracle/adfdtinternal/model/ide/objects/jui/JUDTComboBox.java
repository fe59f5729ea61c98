package oracle.adfdtinternal.model.ide.objects.jui;

import javax.swing.JComboBox;

import oracle.adfdt.model.objects.CtrlList;

/**
 * The binding of a combo box to an attribute, set from a list of values (or navigating the
 * list's iterator).
 */
public class JUDTComboBox extends CtrlList
{
  public static final String TAG = "combobox";

  public JUDTComboBox()
  {
    setDefaultTag(JCLIENT_NAME_SPACE, TAG);
  }

  /** Names the plain Swing combo box as the bound control, e.g. for a table cell editor. */
  public void setDefaultControlClass()
  {
    // Stores the qualified name javax.swing.JComboBox as the control class.
    setControlClassName(JComboBox.class.getName());
  }
}
