package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.util.ResourceUtils;

/**
 * Base of the format panels whose format is a pattern (date and number): a list of common
 * patterns, the pattern field and a sample formatted with the pattern. Picking a common pattern
 * puts it in the field; the sample follows the field.
 */
public abstract class PatternFormatPanel extends JPanel
{
  private final JList _commonList;
  private final JTextField _patternField = new JTextField(20);
  private final JLabel _sampleLabel = new JLabel(" ");
  /**
   * True while refresh selects in the list, so the list listener does not write that selection
   * back into the field.
   */
  private boolean _updating = false;
  private int _row = 0;

  PatternFormatPanel()
  {
    super(new GridBagLayout());
    setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

    // getCommonPatterns is called here, from the superclass constructor, before any subclass field
    // initialisers run. A subclass must return patterns that do not depend on its own instance
    // fields.
    _commonList = new JList(getCommonPatterns());
    _commonList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    _commonList.setVisibleRowCount(6);

    JLabel commonLabel = new JLabel();
    ResourceUtils.resLabel(commonLabel, _commonList, BindPanelsArb.getString(BindPanelsArb.COMMON_PATTERNS_LABEL));
    addRow(commonLabel, new JScrollPane(_commonList), true);

    JLabel patternLabel = new JLabel();
    ResourceUtils.resLabel(patternLabel, _patternField, BindPanelsArb.getString(BindPanelsArb.PATTERN_LABEL));
    addRow(patternLabel, _patternField, false);

    addRow(new JLabel(BindPanelsArb.getString(BindPanelsArb.SAMPLE_LABEL)), _sampleLabel, false);

    _commonList.addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        Object value = _commonList.getSelectedValue();
        // Ignores adjusting events and a null value, so clearing the selection leaves the field as
        // it is.
        if (!_updating && !e.getValueIsAdjusting() && value != null)
        {
          _patternField.setText(value.toString());
        }
      }
    });
    // Every change to the field, typed or set by code, redraws the sample. The list selection is
    // brought in line only by refresh.
    _patternField.getDocument().addDocumentListener(new DocumentListener()
    {
      public void insertUpdate(DocumentEvent e)
      {
        updateSample();
      }

      public void removeUpdate(DocumentEvent e)
      {
        updateSample();
      }

      public void changedUpdate(DocumentEvent e)
      {
        updateSample();
      }
    });
  }

  /** The patterns offered in the list. */
  abstract String[] getCommonPatterns();

  /** A sample value formatted with the pattern; throws IllegalArgumentException for a bad pattern. */
  abstract String formatSample(String pattern);

  /** Adds a labelled row below the rows already there. */
  void addRow(JLabel label, JComponent field, boolean grow)
  {
    // A growing row gets weight 1 and fills both ways, so the list takes the spare height. Other
    // rows fill only horizontally.
    BindPanelUtils.addRow(this, _row++, label, field, grow ? 1 : 0, grow ? GridBagConstraints.BOTH : GridBagConstraints.HORIZONTAL);
  }

  /** Puts the pattern in the field; null clears it. */
  public void setFormatString(String format)
  {
    _patternField.setText(format == null ? "" : format);
  }

  /** The pattern in the field; null when it is blank. */
  public String getFormatString()
  {
    String text = _patternField.getText();
    // The untrimmed text is returned, so leading and trailing spaces stay part of the pattern.
    // Only an all-blank field gives null.
    return text.trim().length() == 0 ? null : text;
  }

  /** Selects the pattern in the list of common patterns, and puts it in the field. */
  public void setFormat(String format)
  {
    setFormatString(format);
    refresh();
  }

  /** Shows the field's pattern in the list (when it is a common one) and in the sample. */
  public void refresh()
  {
    _updating = true;
    try
    {
      // Cleared first, so a pattern that is not in the list leaves nothing selected.
      _commonList.clearSelection();
      String format = getFormatString();
      String[] common = getCommonPatterns();
      for (int i = 0; format != null && i < common.length; i++)
      {
        if (common[i].equals(format))
        {
          _commonList.setSelectedIndex(i);
          _commonList.ensureIndexIsVisible(i);
        }
      }
    }
    finally
    {
      _updating = false;
    }
    // Runs after _updating is reset. The field listener already redraws on a text change; this
    // also covers a refresh where the text did not change.
    updateSample();
  }

  private void updateSample()
  {
    String format = getFormatString();
    if (format == null)
    {
      // A single space rather than "" keeps the label's height, so the row does not collapse.
      _sampleLabel.setText(" ");
      return;
    }
    try
    {
      _sampleLabel.setText(formatSample(format));
    }
    catch (IllegalArgumentException e)
    {
      // Only IllegalArgumentException is turned into the message; any other exception from
      // formatSample propagates.
      _sampleLabel.setText(BindPanelsArb.getString(BindPanelsArb.INVALID_PATTERN));
    }
  }
}
