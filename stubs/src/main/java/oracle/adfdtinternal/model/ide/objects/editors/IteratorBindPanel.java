// Stand-in for the data-binding design time's bind panel: an iterator of the page definition and attributes of its rows.
package oracle.adfdtinternal.model.ide.objects.editors;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;

public class IteratorBindPanel extends JPanel
{
  private final JComboBox mIterators = new JComboBox();
  private final JList mAttributes = new JList(new DefaultListModel());
  private final boolean mShowAttributes;
  private final boolean mSelectAllAttributes;
  private PageDefinition mPageDef;
  private int mRow;

  /** showAttributes: list the rows' attributes; multiSelect: more than one may be chosen. */
  public IteratorBindPanel(PageDefinition pageDef, boolean showAttributes, boolean multiSelect,
                           boolean selectAllAttributes)
  {
    super(new GridBagLayout());
    setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    mShowAttributes = showAttributes;
    mSelectAllAttributes = selectAllAttributes;
    mAttributes.setSelectionMode(multiSelect ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
                                 : ListSelectionModel.SINGLE_SELECTION);
    addRow(Res.getString(Res.ITERATOR_LABEL), mIterators, false);
    if (showAttributes)
    {
      addRow(Res.getString(Res.ATTRIBUTES_LABEL), new JScrollPane(mAttributes), true);
    }
    mIterators.addActionListener(e -> iteratorChanged());
    setPageDefinition(pageDef);
  }

  /** Adds a labelled row under the rows already there; grow: the row takes the spare height. */
  public void addRow(String label, JComponent field, boolean grow)
  {
    GridBagConstraints c = new GridBagConstraints();
    c.gridy = mRow++;
    c.insets = new Insets(2, 2, 2, 2);
    c.anchor = GridBagConstraints.NORTHWEST;
    if (label != null)
    {
      c.gridx = 0;
      JLabel l = new JLabel(label);
      l.setLabelFor(field);
      add(l, c);
    }
    c.gridx = 1;
    c.weightx = 1;
    c.weighty = grow ? 1 : 0;
    c.fill = grow ? GridBagConstraints.BOTH : GridBagConstraints.HORIZONTAL;
    add(field, c);
  }

  public void setPageDefinition(PageDefinition pageDef)
  {
    mPageDef = pageDef;
    DefaultComboBoxModel model = new DefaultComboBoxModel();
    for (String id : iteratorIds(pageDef))
    {
      model.addElement(id);
    }
    mIterators.setModel(model);
    mIterators.setSelectedItem(null);
    iteratorChanged();
  }

  public PageDefinition getPageDefinition()
  {
    return mPageDef;
  }

  public JComboBox getIteratorCombo()
  {
    return mIterators;
  }

  public String getSelectedIteratorName()
  {
    return (String)mIterators.getSelectedItem();
  }

  public void setSelectedIteratorName(String name)
  {
    mIterators.setSelectedItem(name);
    iteratorChanged();
  }

  public IteratorBinding getSelectedIterator()
  {
    String name = getSelectedIteratorName();
    return mPageDef == null || name == null ? null : mPageDef.findIteratorBinding(name);
  }

  /** The chosen attributes in list order; null when the panel lists none. */
  public String[] getSelectedAttributes()
  {
    if (!mShowAttributes)
    {
      return null;
    }
    List values = mAttributes.getSelectedValuesList();
    return (String[])values.toArray(new String[values.size()]);
  }

  public void setSelectedAttributes(String[] names)
  {
    mAttributes.clearSelection();
    selectValues(mAttributes, names);
  }

  private void iteratorChanged()
  {
    fillList(mAttributes, attributeNames(getSelectedIterator()));
    if (mSelectAllAttributes && mAttributes.getModel().getSize() > 0)
    {
      mAttributes.setSelectionInterval(0, mAttributes.getModel().getSize() - 1);
    }
  }

  /** The ids of the page definition's iterators. */
  public static List<String> iteratorIds(PageDefinition pageDef)
  {
    List<String> ids = new ArrayList<String>();
    if (pageDef != null)
    {
      for (Object o : pageDef.getIteratorBindings())
      {
        ids.add(((IteratorBinding)o).getId());
      }
    }
    return ids;
  }

  /** The names of the attributes of the iterator's rows. */
  public static List<String> attributeNames(IteratorBinding iter)
  {
    List<String> names = new ArrayList<String>();
    StructureDefinition s = iter == null ? null : iter.getDefinition();
    if (s != null && s.getAttributeDefinitions() != null)
    {
      for (Iterator it = s.getAttributeDefinitions().iterator(); it.hasNext(); )
      {
        names.add(((NamedDefinition)it.next()).getName());
      }
    }
    return names;
  }

  static void fillList(JList list, List<String> values)
  {
    DefaultListModel model = new DefaultListModel();
    for (String v : values)
    {
      model.addElement(v);
    }
    list.setModel(model);
  }

  static void selectValues(JList list, String[] values)
  {
    if (values == null)
    {
      return;
    }
    List<Integer> idx = new ArrayList<Integer>();
    for (String v : values)
    {
      for (int i = 0; i < list.getModel().getSize(); i++)
      {
        if (list.getModel().getElementAt(i).equals(v))
        {
          idx.add(Integer.valueOf(i));
        }
      }
    }
    int[] sel = new int[idx.size()];
    for (int i = 0; i < sel.length; i++)
    {
      sel[i] = idx.get(i).intValue();
    }
    list.setSelectedIndices(sel);
  }

  static String[] selected(JList list)
  {
    List values = list.getSelectedValuesList();
    return (String[])values.toArray(new String[values.size()]);
  }
}
