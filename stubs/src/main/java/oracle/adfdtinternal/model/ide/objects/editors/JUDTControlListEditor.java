// Stand-in for the data-binding design time's editor of a list binding: navigation, dynamic (list iterator) or fixed values.
package oracle.adfdtinternal.model.ide.objects.editors;

import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.PageDefinition;

public class JUDTControlListEditor extends JUDTObjectEditor
{
  public static final int MODE_NAVIGATION = 0;
  public static final int MODE_LOV = 1;
  public static final int MODE_ENUM = 2;

  private final boolean mSelectAllAttributes;
  private final boolean[] mShowMode = new boolean[3];
  private final JRadioButton[] mModeButtons = {
    new JRadioButton(Res.getString(Res.MODE_NAVIGATION)), new JRadioButton(Res.getString(Res.MODE_LOV)),
    new JRadioButton(Res.getString(Res.MODE_ENUM)) };
  private final JComboBox mListIterator = new JComboBox();
  private final JList mListAttributes = new JList();
  private final JList mDisplayAttributes = new JList();
  private final JTextArea mStaticValues = new JTextArea(4, 20);
  private IteratorBindPanel mBindPanel;

  public JUDTControlListEditor(ControlBinding def)
  {
    this(def, false);
  }

  public JUDTControlListEditor(ControlBinding def, boolean selectAllAttributes)
  {
    this(def, selectAllAttributes, null, null, null);
  }

  /** A null flag shows that mode; all three false shows all three. */
  public JUDTControlListEditor(ControlBinding def, boolean selectAllAttributes, Boolean showNavPanel,
                               Boolean showLovPanel, Boolean showEnumPanel)
  {
    super(def);
    mSelectAllAttributes = selectAllAttributes;
    mShowMode[MODE_NAVIGATION] = showNavPanel == null || showNavPanel.booleanValue();
    mShowMode[MODE_LOV] = showLovPanel == null || showLovPanel.booleanValue();
    mShowMode[MODE_ENUM] = showEnumPanel == null || showEnumPanel.booleanValue();
    if (!mShowMode[0] && !mShowMode[1] && !mShowMode[2])
    {
      mShowMode[0] = mShowMode[1] = mShowMode[2] = true;
    }
  }

  protected JPanel createEditPanel()
  {
    mBindPanel = new IteratorBindPanel(getPageDefinition(), true, false, false);
    JPanel modes = new JPanel();
    modes.setBorder(BorderFactory.createEtchedBorder());
    ButtonGroup group = new ButtonGroup();
    for (int i = 0; i < mModeButtons.length; i++)
    {
      group.add(mModeButtons[i]);
      mModeButtons[i].addActionListener(e -> refreshLists());
      if (mShowMode[i])
      {
        modes.add(mModeButtons[i]);
      }
    }
    mBindPanel.addRow(null, modes, false);
    mBindPanel.addRow(Res.getString(Res.LIST_ITERATOR_LABEL), mListIterator, false);
    mBindPanel.addRow(Res.getString(Res.LIST_ATTRIBUTES_LABEL), new JScrollPane(mListAttributes), true);
    mBindPanel.addRow(Res.getString(Res.DISPLAY_ATTRIBUTES_LABEL), new JScrollPane(mDisplayAttributes), true);
    mBindPanel.addRow(Res.getString(Res.STATIC_VALUES_LABEL), new JScrollPane(mStaticValues), true);
    mBindPanel.getIteratorCombo().addActionListener(e -> refreshLists());
    mListIterator.addActionListener(e -> refreshLists());
    return mBindPanel;
  }

  /** The chosen mode; MODE_NAVIGATION, MODE_LOV or MODE_ENUM. */
  public int getMode()
  {
    for (int i = 0; i < mModeButtons.length; i++)
    {
      if (mModeButtons[i].isSelected())
      {
        return i;
      }
    }
    return mShowMode[MODE_LOV] ? MODE_LOV : (mShowMode[MODE_ENUM] ? MODE_ENUM : MODE_NAVIGATION);
  }

  public void setMode(int mode)
  {
    if (mode < 0 || mode > 2 || !mShowMode[mode])
    {
      mode = getMode();
    }
    mModeButtons[mode].setSelected(true);
    refreshLists();
  }

  /** The display attributes come from the list iterator, or in navigation mode from the iterator itself. */
  private void refreshLists()
  {
    if (mBindPanel == null)
    {
      return;
    }
    PageDefinition pageDef = mBindPanel.getPageDefinition();
    String listIter = (String)mListIterator.getSelectedItem();
    String[] listSel = IteratorBindPanel.selected(mListAttributes);
    String[] dispSel = IteratorBindPanel.selected(mDisplayAttributes);
    int mode = getMode();
    String source = mode == MODE_NAVIGATION ? mBindPanel.getSelectedIteratorName() : listIter;
    IteratorBindPanel.fillList(mListAttributes, IteratorBindPanel.attributeNames(
      pageDef == null || listIter == null ? null : pageDef.findIteratorBinding(listIter)));
    IteratorBindPanel.fillList(mDisplayAttributes, IteratorBindPanel.attributeNames(
      pageDef == null || source == null ? null : pageDef.findIteratorBinding(source)));
    IteratorBindPanel.selectValues(mListAttributes, listSel);
    IteratorBindPanel.selectValues(mDisplayAttributes, dispSel);
    if (mSelectAllAttributes && mDisplayAttributes.getSelectedIndices().length == 0
        && mDisplayAttributes.getModel().getSize() > 0)
    {
      mDisplayAttributes.setSelectionInterval(0, mDisplayAttributes.getModel().getSize() - 1);
    }
    mListIterator.setEnabled(mode == MODE_LOV);
    mListAttributes.setEnabled(mode == MODE_LOV);
    mStaticValues.setEnabled(mode == MODE_ENUM);
  }

  public void initFromDef()
  {
    ControlBinding def = getControlDef();
    getEditPanel();
    if (def == null || mBindPanel == null)
    {
      return;
    }
    PageDefinition pageDef = getPageDefinition();
    mBindPanel.setPageDefinition(pageDef);
    DefaultComboBoxModel iters = new DefaultComboBoxModel();
    for (String id : IteratorBindPanel.iteratorIds(pageDef))
    {
      iters.addElement(id);
    }
    mListIterator.setModel(iters);
    mBindPanel.setSelectedIteratorName(def.getIterBindingName());
    mBindPanel.setSelectedAttributes(def.getAttrNames());
    int mode = MODE_NAVIGATION;
    if (def instanceof CtrlList)
    {
      CtrlList list = (CtrlList)def;
      mListIterator.setSelectedItem(list.getListIteratorBindingName());
      StringBuilder sb = new StringBuilder();
      for (String value : list.getValueList())
      {
        sb.append(value).append('\n');
      }
      mStaticValues.setText(sb.toString());
      mode = list.getListOperMode() == 1 ? MODE_NAVIGATION : (list.isStaticList() ? MODE_ENUM : MODE_LOV);
      setMode(mode);
      IteratorBindPanel.selectValues(mListAttributes, list.getListAttrNames());
      IteratorBindPanel.selectValues(mDisplayAttributes, list.getListDisplayAttrNames());
    }
    else
    {
      setMode(mode);
    }
  }

  public void validateEditPanel() throws PropertyVetoException
  {
    if (mBindPanel == null)
    {
      return;
    }
    validateIteratorName(mBindPanel.getSelectedIteratorName());
    int mode = getMode();
    if (mode != MODE_NAVIGATION)
    {
      checkSingleAttributeSelected(mBindPanel.getSelectedAttributes());
    }
    if (mode == MODE_LOV)
    {
      if (mListIterator.getSelectedItem() == null)
      {
        fail(Res.getString(Res.NO_LIST_SOURCE));
      }
      validateAttributes(IteratorBindPanel.selected(mListAttributes));
    }
  }

  public void saveToDef()
  {
    ControlBinding def = getControlDef();
    if (def == null || mBindPanel == null)
    {
      return;
    }
    int mode = getMode();
    def.setIterBindingName(mBindPanel.getSelectedIteratorName());
    String[] attrs = mBindPanel.getSelectedAttributes();
    if (mode != MODE_NAVIGATION && attrs != null)
    {
      def.setAttrNames(attrs);
    }
    if (!(def instanceof CtrlList))
    {
      return;
    }
    CtrlList list = (CtrlList)def;
    list.setListOperMode(mode == MODE_NAVIGATION ? 1 : 0);
    list.setListDisplayAttrNames(IteratorBindPanel.selected(mDisplayAttributes));
    list.setStaticList(mode == MODE_ENUM);
    if (mode == MODE_LOV)
    {
      list.setListIteratorBindingName((String)mListIterator.getSelectedItem());
      list.setListAttrNames(IteratorBindPanel.selected(mListAttributes));
    }
    else if (mode == MODE_ENUM)
    {
      List<String> values = new ArrayList<String>();
      for (String line : mStaticValues.getText().split("\n"))
      {
        if (line.trim().length() > 0)
        {
          values.add(line.trim());
        }
      }
      list.setValueList(values);
    }
  }
}
