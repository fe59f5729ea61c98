package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatter;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

import oracle.ide.util.ResourceUtils;

/**
 * Input mask of a formatted text field, in javax.swing.text.MaskFormatter syntax: the U.S. phone
 * number or social security number mask, or a custom mask built from the mask characters, and a
 * field to try the mask in.
 */
public class MaskFormatPanel extends JPanel
{
  /**
   * In MaskFormatter syntax # takes one digit and the other characters are literals, so "(###)
   * ###-####" takes ten digits.
   */
  public static final String US_PHONE_MASK = "(###) ###-####";
  public static final String US_SOC_SEC_MASK = "###-##-####";

  private final JRadioButton _phone = new JRadioButton();
  private final JRadioButton _socSec = new JRadioButton();
  private final JRadioButton _custom = new JRadioButton();
  private final JTextField _maskField = new JTextField(20);
  private final JComboBox _charCombo;
  private final JButton _insertButton = new JButton();
  private final JFormattedTextField _testField = new JFormattedTextField();
  /**
   * The next free grid-bag row; addRow and the filler take rows in the order they are added.
   */
  private int _row = 0;

  public MaskFormatPanel()
  {
    super(new GridBagLayout());
    setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

    ResourceUtils.resButton(_phone, BindPanelsArb.getString(BindPanelsArb.US_PHONE_MASK));
    ResourceUtils.resButton(_socSec, BindPanelsArb.getString(BindPanelsArb.US_SOC_SEC_MASK));
    ResourceUtils.resButton(_custom, BindPanelsArb.getString(BindPanelsArb.CUSTOM_MASK));
    ResourceUtils.resButton(_insertButton, BindPanelsArb.getString(BindPanelsArb.INSERT_MASK_CHAR));
    _phone.setToolTipText(US_PHONE_MASK);
    _socSec.setToolTipText(US_SOC_SEC_MASK);
    ButtonGroup group = new ButtonGroup();
    group.add(_phone);
    group.add(_socSec);
    group.add(_custom);
    // The custom mask is chosen at first, so refresh starts with its fields enabled.
    _custom.setSelected(true);

    // The items are the mask-character entries; the insert button uses the first character of the
    // chosen one.
    _charCombo = new JComboBox(BindPanelsArb.getString(BindPanelsArb.MASK_CHARACTERS).split("\\|"));
    _testField.setColumns(20);
    _testField.setToolTipText(BindPanelsArb.getString(BindPanelsArb.TEST_TOOLTIP));

    // A row with no label spans both columns.
    addRow(null, _phone);
    addRow(null, _socSec);
    addRow(_custom, _maskField);
    JPanel charPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    charPanel.add(_charCombo);
    charPanel.add(_insertButton);
    JLabel charLabel = new JLabel();
    ResourceUtils.resLabel(charLabel, _charCombo, BindPanelsArb.getString(BindPanelsArb.MASK_CHARACTERS_LABEL));
    addRow(charLabel, charPanel);
    JLabel testLabel = new JLabel();
    ResourceUtils.resLabel(testLabel, _testField, BindPanelsArb.getString(BindPanelsArb.TEST_LABEL));
    addRow(testLabel, _testField);
    // the rows keep to the top
    GridBagConstraints filler = new GridBagConstraints();
    // The filler must be the last row; a row added after it would sit below the spare space.
    filler.gridy = _row++;
    filler.weighty = 1;
    add(new JLabel(), filler);

    registerListeners();
    refresh();
  }

  private void addRow(JComponent label, JComponent field)
  {
    GridBagConstraints c = new GridBagConstraints();
    c.gridy = _row++;
    c.insets = new Insets(2, 2, 2, 2);
    c.anchor = GridBagConstraints.WEST;
    if (label != null)
    {
      c.gridx = 0;
      add(label, c);
    }
    c.gridx = 1;
    c.weightx = 1;
    c.fill = GridBagConstraints.HORIZONTAL;
    // With no label, the field moves back to column 0 and spans both columns.
    if (label == null)
    {
      c.gridx = 0;
      c.gridwidth = 2;
    }
    add(field, c);
  }

  private void registerListeners()
  {
    ActionListener choiceListener = new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        refresh();
      }
    };
    _phone.addActionListener(choiceListener);
    _socSec.addActionListener(choiceListener);
    _custom.addActionListener(choiceListener);

    _insertButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        Object item = _charCombo.getSelectedItem();
        if (item != null && item.toString().length() > 0)
        {
          // Replaces the selected text in the mask field, or inserts at the caret when nothing is
          // selected. Only the first character is used, for example # from "# digit".
          _maskField.replaceSelection(item.toString().substring(0, 1));
          // Focus goes back to the mask field, so typing continues there.
          _maskField.requestFocusInWindow();
        }
      }
    });

    // The test field takes the mask in effect each time it gains the focus.
    _testField.addFocusListener(new FocusAdapter()
    {
      public void focusGained(FocusEvent e)
      {
        updateTestField();
      }
    });
  }

  public boolean isPhoneNumberSelected()
  {
    return _phone.isSelected();
  }

  /** Selects the phone number mask; unselecting it selects the custom mask. */
  public void setPhoneNumberSelected(boolean selected)
  {
    if (selected)
    {
      _phone.setSelected(true);
    }
    else if (_phone.isSelected())
    {
      _custom.setSelected(true);
    }
  }

  public boolean isSocSecuritySelected()
  {
    return _socSec.isSelected();
  }

  /** Selects the social security number mask; unselecting it selects the custom mask. */
  public void setSocSecuritySelected(boolean selected)
  {
    if (selected)
    {
      _socSec.setSelected(true);
    }
    else if (_socSec.isSelected())
    {
      _custom.setSelected(true);
    }
  }

  /** Puts a mask in the custom mask field; null clears it. The chosen kind of mask is kept. */
  public void setFormatString(String format)
  {
    _maskField.setText(format == null ? "" : format);
  }

  /** The mask in effect: the phone or social security mask when chosen, else the custom mask (null when blank). */
  public String getFormatString()
  {
    if (_socSec.isSelected())
    {
      return US_SOC_SEC_MASK;
    }
    if (_phone.isSelected())
    {
      return US_PHONE_MASK;
    }
    String text = _maskField.getText();
    // A mask of only spaces counts as blank, but a non-blank mask is returned untrimmed, because
    // spaces are literals in a mask.
    return text.trim().length() == 0 ? null : text;
  }

  /**
   * Offers the digit masks (phone and social security number) or not, as for an attribute that
   * holds digits; when they are taken away while chosen, the custom mask is chosen.
   */
  public void enableNumFormat(boolean enable)
  {
    // The choice moves to the custom mask before the buttons are disabled, so a disabled mask is
    // never left in effect.
    if (!enable && (_phone.isSelected() || _socSec.isSelected()))
    {
      _custom.setSelected(true);
    }
    _phone.setEnabled(enable);
    _socSec.setEnabled(enable);
    // refresh enables the custom fields when the choice has moved to them.
    refresh();
  }

  /** Enables the custom mask's fields when the custom mask is chosen. */
  public void refresh()
  {
    // Only enabled state changes; the custom mask text is kept while another mask is chosen.
    boolean custom = _custom.isSelected();
    _maskField.setEnabled(custom);
    _charCombo.setEnabled(custom);
    _insertButton.setEnabled(custom);
  }

  private void updateTestField()
  {
    // The mask is read when focus arrives, so a change of mask shows in the test field at its next
    // focus, not at once.
    String mask = getFormatString();
    try
    {
      // With no mask, the test field takes any text.
      _testField.setFormatterFactory(new DefaultFormatterFactory(mask == null ? new DefaultFormatter()
                                                                 : new MaskFormatter(mask)));
    }
    catch (ParseException pe)
    {
      // An invalid mask leaves a formatter that takes any text, and the parse error's message is
      // shown as the field's text.
      _testField.setFormatterFactory(new DefaultFormatterFactory(new DefaultFormatter()));
      _testField.setText(pe.getMessage());
    }
  }
}
