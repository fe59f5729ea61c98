package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.ide.util.ResourceUtils;

/**
 * Chooses the list binding a table cell's combo box or spinner editor takes its values from: the
 * ids of the list bindings of the page definition.
 */
public class TableCellLovEditorPanel extends JPanel
{
  private final PageDefinition _bindingContainer;
  private final String _editorName;
  private final DefaultListModel _bindingIds = new DefaultListModel();
  private final JList _bindingList = new JList(_bindingIds);

  public TableCellLovEditorPanel(PageDefinition bindingContainer, String editorName)
  {
    super(new BorderLayout(5, 5));
    setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    _bindingContainer = bindingContainer;
    _editorName = editorName;

    if (bindingContainer != null)
    {
      // The ids are read once, here. Only CtrlList bindings with a non-null id are listed, in the
      // page definition's order.
      for (Iterator it = bindingContainer.getControlBindings().iterator(); it.hasNext(); )
      {
        Object binding = it.next();
        if (binding instanceof CtrlList && ((CtrlList)binding).getId() != null)
        {
          // An id that appears twice is listed twice, and setSelectedBinding then picks the first.
          _bindingIds.addElement(((CtrlList)binding).getId());
        }
      }
    }
    _bindingList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    _bindingList.setVisibleRowCount(8);

    JLabel label = new JLabel();
    ResourceUtils.resLabel(label, _bindingList,
                           BindPanelsArb.format(BindPanelsArb.LIST_BINDING_LABEL, new Object[] { editorName }));
    add(label, BorderLayout.NORTH);
    add(new JScrollPane(_bindingList), BorderLayout.CENTER);
    // When there are no list bindings, a note is shown below the empty list.
    if (_bindingIds.isEmpty())
    {
      add(new JLabel(BindPanelsArb.getString(BindPanelsArb.NO_LIST_BINDING)), BorderLayout.SOUTH);
    }
  }

  public PageDefinition getBindingContainer()
  {
    return _bindingContainer;
  }

  public String getEditorName()
  {
    return _editorName;
  }

  /** Selects the list binding of that id; null, or an id not listed, selects none. */
  public void setSelectedBinding(String id)
  {
    // indexOf compares with equals. An id that is not listed gives -1, which clears the selection.
    int index = id == null ? -1 : _bindingIds.indexOf(id);
    if (index < 0)
    {
      _bindingList.clearSelection();
    }
    else
    {
      _bindingList.setSelectedIndex(index);
      _bindingList.ensureIndexIsVisible(index);
    }
  }

  /** The id of the chosen list binding; null when none is chosen. */
  public String getSelectedBinding()
  {
    return (String)_bindingList.getSelectedValue();
  }
}
