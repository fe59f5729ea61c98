// Stand-in for the data-binding design time's chooser of a dropped table and the control to drop it as: a plain Swing dialog.
package oracle.adfdtinternal.model.ide.jdbcdc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import oracle.adfdtinternal.model.ide.dbpanel.jclient.PaletteItemDefinition;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.db.model.DBObjectNode;

public class DBTableControlSelectorPanel extends JPanel
{
  private final JComboBox mTables = new JComboBox();
  private final JList mControls = new JList();
  private String mSelectedTableName;
  private Object mSelectedControl;

  public DBTableControlSelectorPanel()
  {
    super(new BorderLayout(8, 8));
    setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    mControls.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    add(mTables, BorderLayout.NORTH);
    add(new JScrollPane(mControls), BorderLayout.CENTER);
  }

  /**
   * Lets the user pick one of the tables and one of the controls; true on OK with both chosen. As the client
   * technology's own table drop, it leaves out the items that need the control selection dialog.
   */
  public boolean showPanelInDialog(Component parent, String title, DBObjectNode[] tables, Object[] controls)
  {
    mTables.removeAllItems();
    for (int i = 0; tables != null && i < tables.length; i++)
    {
      mTables.addItem(tables[i].getObjectName());
    }
    Object[] offered = controls == null ? new Object[0] : Arrays.stream(controls).filter(c -> !(c instanceof PaletteItemDefinition
      && ((PaletteItemDefinition)c).requiresControlSelectionDialog())).toArray();
    mControls.setListData(offered);
    if (offered.length > 0)
    {
      mControls.setSelectedIndex(0);
    }
    JEWTDialog dlg = new JEWTDialog(parent, title, JEWTDialog.BUTTON_OK | JEWTDialog.BUTTON_CANCEL);
    dlg.setContent(this);
    boolean ok = dlg.runDialog();
    dlg.setContent(new JPanel());
    dlg.dispose();
    mSelectedTableName = ok ? (String)mTables.getSelectedItem() : null;
    mSelectedControl = ok ? mControls.getSelectedValue() : null;
    return ok && mSelectedTableName != null && mSelectedControl != null;
  }

  public String getSelectedTableName()
  {
    return mSelectedTableName;
  }

  public Object getSelectedUIControl()
  {
    return mSelectedControl;
  }
}
