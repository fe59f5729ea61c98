package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ide.util.ResourceUtils;

/**
 * Format of a formatted text field: a combo box chooses the formatter in use (date, number, input
 * mask or regular expression) and shows its panel. All four panels keep their values whichever
 * formatter is chosen.
 */
public class FormatBindPanel extends JPanel
{
  // Formatter numbers, as the bindings store them (ActiveFormatter).
  public static final int DATE_FORMATTER = 0;
  public static final int NUMBER_FORMATTER = 1;
  public static final int MASK_FORMATTER = 2;
  /**
   * No formatter has the number 3. Formatter numbers are mapped to combo positions through
   * FORMATTERS and are never used as an index.
   */
  public static final int REGEXP_FORMATTER = 4;

  /** The formatters in the order of the combo box. */
  private static final int[] FORMATTERS =
  {
    DATE_FORMATTER, NUMBER_FORMATTER, MASK_FORMATTER, REGEXP_FORMATTER
  };

  private final DateFormatPanel _datePanel = new DateFormatPanel();
  private final NumberFormatPanel _numberPanel = new NumberFormatPanel();
  private final MaskFormatPanel _maskPanel = new MaskFormatPanel();
  private final RegExpFormatPanel _regExpPanel = new RegExpFormatPanel();
  private final JComboBox _formatterCombo;
  private final CardLayout _cards = new CardLayout();
  private final JPanel _cardPanel = new JPanel(_cards);
  /**
   * The input mask is in use until setFormatter or the combo box chooses another.
   */
  private int _formatter = MASK_FORMATTER;

  public FormatBindPanel()
  {
    super(new BorderLayout(5, 5));
    setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

    // The items must stay in the order of FORMATTERS, because a selected index is read through it.
    _formatterCombo = new JComboBox(new String[]
      {
        BindPanelsArb.getString(BindPanelsArb.DATE_FORMATTER),
        BindPanelsArb.getString(BindPanelsArb.NUMBER_FORMATTER),
        BindPanelsArb.getString(BindPanelsArb.MASK_FORMATTER),
        BindPanelsArb.getString(BindPanelsArb.REGEXP_FORMATTER)
      });
    JLabel formatterLabel = new JLabel();
    ResourceUtils.resLabel(formatterLabel, _formatterCombo, BindPanelsArb.getString(BindPanelsArb.FORMATTER_LABEL));
    JPanel selectorPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    selectorPanel.add(formatterLabel);
    selectorPanel.add(_formatterCombo);
    add(selectorPanel, BorderLayout.NORTH);

    // Each card is named by its formatter number as text, for example "4" for the regular
    // expression panel.
    _cardPanel.add(_datePanel, String.valueOf(DATE_FORMATTER));
    _cardPanel.add(_numberPanel, String.valueOf(NUMBER_FORMATTER));
    _cardPanel.add(_maskPanel, String.valueOf(MASK_FORMATTER));
    _cardPanel.add(_regExpPanel, String.valueOf(REGEXP_FORMATTER));
    _cardPanel.setBorder(BorderFactory.createEtchedBorder());
    add(_cardPanel, BorderLayout.CENTER);

    _formatterCombo.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        int index = _formatterCombo.getSelectedIndex();
        if (index >= 0)
        {
          // An index of -1, meaning nothing is selected, leaves the formatter as it was.
          _formatter = FORMATTERS[index];
          _cards.show(_cardPanel, String.valueOf(_formatter));
        }
      }
    });
    // refresh runs after the listener is added, so the combo box selection it sets also goes
    // through the listener.
    refresh();
  }

  public DateFormatPanel getDateFormatPanel()
  {
    return _datePanel;
  }

  public NumberFormatPanel getNumberFormatPanel()
  {
    return _numberPanel;
  }

  public MaskFormatPanel getMaskFormatPanel()
  {
    return _maskPanel;
  }

  public RegExpFormatPanel getRegExpFormatPanel()
  {
    return _regExpPanel;
  }

  /** The formatter in use, one of the formatter numbers. */
  public int getFormatter()
  {
    return _formatter;
  }

  /** Chooses the formatter in use; a number that names no formatter chooses the input mask. Shown on refresh. */
  public void setFormatter(int formatter)
  {
    // For example, 3 or -1 gives MASK_FORMATTER (2).
    _formatter = indexOf(formatter) < 0 ? MASK_FORMATTER : formatter;
  }

  /** Shows the formatter in use in the combo box and its panel. */
  public void refresh()
  {
    // _formatter is always one of FORMATTERS, so the index here is never -1.
    _formatterCombo.setSelectedIndex(indexOf(_formatter));
    _cards.show(_cardPanel, String.valueOf(_formatter));
    revalidate();
    repaint();
  }

  private static int indexOf(int formatter)
  {
    for (int i = 0; i < FORMATTERS.length; i++)
    {
      if (FORMATTERS[i] == formatter)
      {
        return i;
      }
    }
    // setFormatter relies on -1 for a number not in FORMATTERS.
    return -1;
  }
}
