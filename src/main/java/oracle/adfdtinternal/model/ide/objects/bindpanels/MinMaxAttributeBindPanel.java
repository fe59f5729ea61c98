package oracle.adfdtinternal.model.ide.objects.bindpanels;

import javax.swing.JTextField;

import oracle.adfdt.model.objects.BaseObject;

/**
 * Bounded range editor panel: the iterator, the numeric attribute bound and the range (minimum,
 * maximum and extent) as typed. The texts are read back as they are, so the editor can check them.
 */
public class MinMaxAttributeBindPanel extends FormatAttributeBindPanel
{
  private final JTextField _minField = new JTextField(8);
  private final JTextField _maxField = new JTextField(8);
  private final JTextField _extField = new JTextField(8);

  public MinMaxAttributeBindPanel(BaseObject def)
  {
    super(def);
    // These rows are added after super(def) has run, so they come after whatever rows the
    // superclass constructor laid out.
    addRow(BindPanelsArb.getString(BindPanelsArb.MIN_LABEL), _minField, false);
    addRow(BindPanelsArb.getString(BindPanelsArb.MAX_LABEL), _maxField, false);
    addRow(BindPanelsArb.getString(BindPanelsArb.EXT_LABEL), _extField, false);
  }

  public void setMin(int min)
  {
    // Replaces whatever was typed. For example, setMin(-5) shows "-5".
    _minField.setText(String.valueOf(min));
  }

  public void setMax(int max)
  {
    _maxField.setText(String.valueOf(max));
  }

  public void setExt(int ext)
  {
    _extField.setText(String.valueOf(ext));
  }

  public String getMinText()
  {
    // Trimmed, so spaces around the number do not make getMin fail. An empty field gives "", which
    // getMin rejects with NumberFormatException.
    return _minField.getText().trim();
  }

  public String getMaxText()
  {
    return _maxField.getText().trim();
  }

  public String getExtText()
  {
    return _extField.getText().trim();
  }

  /** The minimum typed; throws NumberFormatException when it is not a whole number. */
  public int getMin()
  {
    return Integer.parseInt(getMinText());
  }

  /** The maximum typed; throws NumberFormatException when it is not a whole number. */
  public int getMax()
  {
    return Integer.parseInt(getMaxText());
  }

  /** The extent typed; throws NumberFormatException when it is not a whole number. */
  public int getExt()
  {
    return Integer.parseInt(getExtText());
  }

  /**
   * Whether the chosen attribute holds numbers. An attribute whose type cannot be found counts as
   * a number; no chosen attribute does not.
   */
  public boolean isNumberAttribute()
  {
    String[] attrs = getSelectedAttributes();
    if (attrs == null || attrs.length == 0)
    {
      return false;
    }
    // Only the first selected attribute is looked at, even when several are selected.
    String type = BindPanelUtils.getAttributeType(getSelectedIterator(), attrs[0]);
    return type == null || BindPanelUtils.isNumberType(type);
  }

  public void refresh()
  {
    revalidate();
    repaint();
  }
}
