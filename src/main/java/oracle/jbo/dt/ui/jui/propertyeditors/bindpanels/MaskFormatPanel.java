/*
 * Builds the content of an input-mask format builder. It has three grouped radio buttons for a
 * phone mask, a social security mask and a custom mask, plus an editable combo for the custom mask
 * and a test field. Any radio or combo action writes getFormatString into the shared state's Java
 * format string. setFormatString does the reverse by choosing the matching radio or loading the
 * combo. When the test field gains focus it gets a MaskFormatter built from the current mask, so
 * typed input can be tried against it.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SpringLayout;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

// Format builder panel for input masks
public class MaskFormatPanel
  extends FormatBuilderPanel 
{
  /**
   * Mask strings in MaskFormatter syntax, compared as plain text by setFormatString and returned
   * by getFormatString.
   */
  static final String US_PHONE_REGEX     = "(###)-###-####";
  static final String US_SOC_SEC_REGEX   = "###-##-####";
  JRadioButton        usPhone;
  JRadioButton        usSocSec;
  JRadioButton        custom;
  /**
   * Pattern for any sequence of the mask characters offered in the combo.
   */
  String              regex          = "(#|'|U|L|A|\\?|\\*|H)*";
  /**
   * Shown as the combo's tooltip.
   */
  static final String validChars     = "#, \',U, L, A, ?, *, H";
  JComboBox    combo;
  JFormattedTextField testFTF;
  DefaultFormatterFactory formatterFactory;

  public MaskFormatPanel(FormatPanelState fps)
  {
    super(fps);
  }

  SampleFormatPanel createSampleFormatPanel(FormatPanelState fps)
  {
    return new MaskSampleFormatPanel(fps);
  }

  /**
   * The argument is ignored; listeners reach the state through the inherited fps field.
   */
  JPanel createContentPanel(FormatPanelState fps)
  {
    return createContentPanel();
  }

  private JPanel createContentPanel()
  {
    // Components are created before registerListeners and layoutPanel use them.
    combo = new JComboBox();
    testFTF = new JFormattedTextField();
    testFTF.setColumns(15);
    combo.setModel(new MaskFormatModel());
    combo.setEditable(true);
    combo.setToolTipText(validChars);
    usPhone = new JRadioButton("U.S. Phone Number");
    usSocSec = new JRadioButton("Social Security Number");
    custom = new JRadioButton("Custom format");
    custom.setEnabled(true);
    registerListeners();

    JPanel p = layoutPanel();
    p.setBorder(BorderFactory.createLineBorder(Color.gray));
    // Starts on custom; setSelected fires no action event, so the state is not written until the
    // user acts.
    custom.setSelected(true);
    return p;
  }

  void setFormatString(String s)
  {
    // Exact match only, and s must be non-null. For example "###-##-####" selects the social
    // security radio and leaves the combo untouched, while any other text, the empty string
    // included, goes into the custom combo.
    if (s.equals(US_PHONE_REGEX))
    {
      usPhone.setSelected(true);
    }
    else if (s.equals(US_SOC_SEC_REGEX))
    {
      usSocSec.setSelected(true);
    }
    else
    {
      custom.setSelected(true);
      combo.setEnabled(true);
      // Editor text is set first because MaskFormatModel.setSelectedItem compares the item with
      // it: being equal, s is stored as is rather than appended to older text.
      combo.getEditor().setItem(s);
      combo.setSelectedItem(s);
    }
  }
  String getFormatString()
  {
    // Radios are checked in a fixed order; custom returns the combo's selected text, which starts
    // as "#" because the model selects its first item; with no radio selected the result is an
    // empty string.
    if (usSocSec.isSelected())
    {
      return US_SOC_SEC_REGEX;
    }
    if (usPhone.isSelected())
    {
      return US_PHONE_REGEX;
    }
    if (custom.isSelected())
    {
      return combo.getSelectedItem().toString();
    }
    else
    {
      return "";
    }

  }

  private void registerListeners()
  {
    ActionListener checkBoxListener = new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Custom enables the combo and the other radios disable it; the combo's own actions leave
        // its enabled state alone. Every source then pushes the current mask into fps.
        if (e.getSource() == custom)
          combo.setEnabled(true);
        else if (e.getSource() != combo)
        {
          combo.setEnabled(false);
        }
        // the chosen mask is the state's format string
        fps.setJavaFormatString(getFormatString());
      }
    };
    usSocSec.addActionListener(checkBoxListener);
    usPhone.addActionListener(checkBoxListener);
    custom.addActionListener(checkBoxListener);
    // The combo fires on picking an item and on committing edited text, so typed custom masks
    // reach the state too.
    combo.addActionListener(checkBoxListener);

    testFTF.addFocusListener(new FocusListener()
    {
      public void focusLost(FocusEvent e)
      {
      }
      public void focusGained(FocusEvent e)
      {
        // The mask is rebuilt each time the test field gains focus, so a changed mask takes effect
        // on the next click into it.
        updatePattern();
      }
    });
  }

  void updatePattern()
  {
    if (formatterFactory == null)
    {
      formatterFactory = new DefaultFormatterFactory(new MaskFormatter());
    }
    try
    {
      // An invalid mask makes the MaskFormatter constructor throw ParseException, whose message is
      // shown in the field instead.
      testFTF.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter(getFormatString())));
    }
    catch (ParseException pe)
    {
      testFTF.setText(pe.getMessage());
    }
  }

  private JPanel layoutPanel()
  {
    JPanel panel = new JPanel();
    SpringLayout sl = new SpringLayout();
    panel.setLayout(sl);
    panel.add(usPhone);
    panel.add(usSocSec);
    panel.add(custom);
    panel.add(combo);
    JLabel testLabel = new JLabel("Test mask : ");
    panel.add(testLabel);
    panel.add(testFTF);
    testFTF.setToolTipText("Enter input to check the input mask");
    // The group keeps one radio selected at a time.
    ButtonGroup bg = new ButtonGroup();
    bg.add(usSocSec);
    bg.add(usPhone);
    bg.add(custom);

    // Radios are stacked 5 pixels apart at the left, the combo sits 15 pixels right of custom on
    // its row, and the test row is 45 pixels below the combo.
    int x = 5;
    int spacing = 5;
    sl.putConstraint(SpringLayout.WEST, usPhone, x, SpringLayout.WEST, this);
    sl.putConstraint(SpringLayout.WEST, usSocSec, x, SpringLayout.WEST, this);
    sl.putConstraint(SpringLayout.NORTH, usSocSec, spacing, SpringLayout.SOUTH, usPhone);
    sl.putConstraint(SpringLayout.WEST, custom, x, SpringLayout.WEST, this);
    sl.putConstraint(SpringLayout.NORTH, custom, spacing, SpringLayout.SOUTH, usSocSec);
    sl.putConstraint(SpringLayout.WEST, combo, 15, SpringLayout.EAST, custom);
    sl.putConstraint(SpringLayout.NORTH, combo, spacing, SpringLayout.SOUTH, usSocSec);
    sl.putConstraint(SpringLayout.WEST, combo, 15, SpringLayout.EAST, custom);
    sl.putConstraint(SpringLayout.NORTH, combo, spacing, SpringLayout.SOUTH, usSocSec);
    sl.putConstraint(SpringLayout.WEST, testLabel, x, SpringLayout.WEST, this);
    sl.putConstraint(SpringLayout.NORTH, testLabel, spacing + 40, SpringLayout.SOUTH, combo);
    sl.putConstraint(SpringLayout.WEST, testFTF, 10, SpringLayout.EAST, testLabel);
    sl.putConstraint(SpringLayout.NORTH, testFTF, spacing + 40, SpringLayout.SOUTH, combo);
    return panel;
  }
  class MaskFormatModel
    extends DefaultComboBoxModel
  {
    MaskFormatModel()
    {
      super(new String[]
            {"#", "\'", "U", "L", "A", "?", "*","H" });
    }

    public void setSelectedItem(Object item)
    {
      // Picking an item appends it to the editor text unless the two are equal: editor "(##" plus
      // "#" gives "(###", while re-selecting the exact text stores it unchanged.
      String text = combo.getEditor().getItem().toString();
      if (item.toString().equals(text))
        super.setSelectedItem(item);
      else
        super.setSelectedItem(text + item.toString());
    }
  }
  /**
   * Sample panel with no UI of its own and no reaction to property changes.
   */
  class MaskSampleFormatPanel
    extends SampleFormatPanel
  {
    MaskSampleFormatPanel(FormatPanelState fps)
    {
      super(fps);
      init();
    }
    public void propertyChange(PropertyChangeEvent pce)
    {
    }
    void createUI()
    {
    }

  }
}
