/*
 * Builds a panel with a combo box that chooses between a date formatter page and a mask formatter
 * page, and shows the chosen page under the combo. Both pages share one FormatPanelState, which
 * also holds the format string read and written through setFormatString and getFormatString. The
 * combo's model wraps a fixed two-entry FormatterInfo array, so index 0 means DATE and index 1
 * means MASK throughout. Choosing an item fires an ItemEvent, and its listener records the type
 * and swaps the centre page.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class FormatBindPanel extends JPanel
{

  public final static String DATE = "DATE";
  public final static String MASK = "MASK";


  FormatBuilderPanel contentPanel;
  JComboBox formatters;
  FormatComboBoxModel fcm;
  FormatPanelState    fps;
  /**
   * Set by setFormatter and by the formatter chosen in the combo box; setFormatter does not change
   * which panel is shown.
   */
  String formatterType = DATE;


  public  FormatBindPanel()
  {
    init();
  }

  public void setFormatter(String formatterType)
  {
    this.formatterType = formatterType;
  }

  public String getFormatter()
  {
    return formatterType;
  }


  /**
   * Writes the mask into the shared state as the Java format string, whichever formatter is
   * chosen.
   */
  public void setFormatString(String formatMask)
  {
    fps.setJavaFormatString(formatMask);
  }

  public String getFormatString()
  {
    return fps.getJavaFormatString();
  }

  private void init()
  {
    fps = new FormatPanelState() ;
    setLayout( new BorderLayout(5,5));
    add(createFormatterSelectorPanel(), BorderLayout.NORTH);
    setBorder(BorderFactory.createEmptyBorder (5 , 5 , 5 , 5));

    registerListeners();
    // Runs after the listener is registered, so the ItemEvent from this selection puts the first
    // page in place. formatterType still holds its initial DATE here, so index 0 is chosen.
    formatters.setSelectedIndex(formatterType.equals(MASK) ? 1 : 0);
  }

  JPanel createFormatterSelectorPanel()
  {
    fcm = new FormatComboBoxModel(createFormatInfo());
    formatters = new JComboBox (fcm);

    JPanel helperPanel = new JPanel();
    JLabel formatterLabel = new JLabel("Formatter : ");

    helperPanel.setLayout(new BorderLayout());
    helperPanel.add(formatterLabel, BorderLayout.WEST);
    helperPanel.add(formatters, BorderLayout.CENTER);

    return helperPanel;
  }

  /**
   * The array order fixes the index meaning used by init and the listener: 0 is the date page and
   * 1 is the mask page. Both pages are made once, here, with the same fps.
   */
  private FormatterInfo [] createFormatInfo()
  {
    return new FormatterInfo[]
      {
        new FormatterInfo("Date Formatter", new DateFormatPanel(fps)),
        new FormatterInfo("Mask Formatter", new MaskFormatPanel(fps)),
      };
  }

  private void registerListeners()
  {
    formatters.addItemListener(new FormatterSelectionListener());
  }


  private void switchPanel(int i)
  {
    FormatterInfo f = fcm.getFormatterInfo(i);

    if(contentPanel != null)
      remove(contentPanel);

    // The old page is removed before the new one is added, so only one page sits in the centre.
    // The page objects come from createFormatInfo and are reused each time they are chosen.
    add(contentPanel = f.getPanel(), BorderLayout.CENTER);
    validate();
  }

  class FormatterSelectionListener implements ItemListener
  {
    /**
     * Runs for both the deselect and the select event of one change. It reads the current
     * selection rather than the event, so both runs show the same page.
     */
    public void itemStateChanged(ItemEvent e)
    {
      int i = formatters.getSelectedIndex();

      // No centre panel is shown until an ItemEvent fires from a selection; the selection is the
      // formatter type.
      if(i != -1) {
        formatterType = i == 0 ? DATE : MASK;
        switchPanel(i);
      }
    }
  }

  class FormatterInfo
  {
    String displayString;
    FormatBuilderPanel formatBuilderPanel;

    FormatterInfo(String displayString, FormatBuilderPanel formatBuilderPanel)
    {
      this.displayString = displayString;
      this.formatBuilderPanel = formatBuilderPanel;
    }

    String getDisplayString()
    {
      return displayString;
    }

    FormatBuilderPanel getPanel()
    {
      return formatBuilderPanel;
    }
  }

  /**
   * Overrides only size and element lookup over fi; the selected item is still kept by
   * DefaultComboBoxModel.
   */
  class FormatComboBoxModel extends DefaultComboBoxModel
  {
    FormatterInfo fi[];

    FormatComboBoxModel(FormatterInfo fi[] )
    {
      this.fi = fi;
    }

    FormatterInfo getFormatterInfo(int i)
    {
      return fi[i];
    }

    /**
     * The combo lists the display strings, and getFormatterInfo maps the same index back to its
     * page.
     */
    public Object getElementAt(int i)
    {
      return fi[i].getDisplayString();
    }

    public int getSize()
    {
      return fi.length;
    }
  }
}
