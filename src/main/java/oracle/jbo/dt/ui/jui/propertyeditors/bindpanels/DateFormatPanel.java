/*
 * Builds a date formatter page on which two radio buttons switch between an SQL and a Java date
 * format sub-panel, one shown at a time in the centre of a gray-bordered content panel. Both
 * sub-panels are built once from the same FormatPanelState and are swapped rather than recreated.
 * switchPanel calls enableStateListener(false) on the outgoing panel and enableStateListener(true)
 * on the incoming one. The Java sub-panel and its radio button start out selected.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

class DateFormatPanel extends FormatBuilderPanel
{
  FormatPanelState fps;

  JRadioButton sqlRadio;
  JRadioButton javaRadio;
  JPanel contentPanel;
  SQLDateFormatPanel sdfPanel;
  JavaDateFormatPanel jdfPanel;
  /**
   * The sub-panel now in the centre. It is null until the first switchPanel call, which is why
   * that call skips the removal.
   */
  BasePanel oldPanel;


  public DateFormatPanel(FormatPanelState fps)
  {
    super(fps);
  }

  SampleFormatPanel createSampleFormatPanel(FormatPanelState fps)
  {
    return new SampleDateFormatPanel(fps);
  }

  JPanel createContentPanel(FormatPanelState fps)
  {
    // Sub-panels come first because switchToJavaDateFormatPanel below needs jdfPanel to be
    // non-null.
    createDateFormatPanels(fps);
    contentPanel = new JPanel();
    contentPanel.setLayout(new BorderLayout());
    contentPanel.add(createFormatPanelSwitcher(), BorderLayout.NORTH);
    contentPanel.setBorder(BorderFactory.createLineBorder(Color.gray));
    // setSelected does not fire an ActionEvent, so this does not call switchPanel; the Java
    // sub-panel is placed in the centre explicitly.
    javaRadio.setSelected(true);
    switchToJavaDateFormatPanel();

    return contentPanel;
  }

  void createDateFormatPanels(FormatPanelState fps)
  {
    sdfPanel = new SQLDateFormatPanel(fps);
    jdfPanel = new JavaDateFormatPanel(fps);
  }

  //creates radio buttons that enable switching between SQL panel and Java panel.

  JPanel createFormatPanelSwitcher()
  {
    // The captions are fixed English strings, not entries from the bundles.
    sqlRadio = new JRadioButton("SQL Format");
    javaRadio = new JRadioButton("Java Format");
    registerRadioListener();

    JPanel p = new JPanel();
    p.setLayout(new FlowLayout());
    p.add(javaRadio);
    p.add(sqlRadio);

    // The group makes the two buttons mutually exclusive, so selecting one clears the other.
    ButtonGroup g = new ButtonGroup();

    g.add(javaRadio);
    g.add(sqlRadio);

    return p;
  }

  void registerRadioListener()
  {
    javaRadio.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        switchToJavaDateFormatPanel();
      }
    });

    sqlRadio.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        switchToSQLDateFormatPanel();
      }
    });
  }

  void switchToSQLDateFormatPanel()
  {
    switchPanel(sdfPanel);
  }


  void switchToJavaDateFormatPanel()
  {
    switchPanel(jdfPanel);

  }

  void switchPanel(BasePanel p)
  {
    if(oldPanel != null)
    {
      oldPanel.enableStateListener(false);
      contentPanel.remove(oldPanel);
    }

    p.enableStateListener(true);

    //add the new panel
    oldPanel = p;
    contentPanel.add(p, BorderLayout.CENTER);
    // validate lays out the newly added child, and repaint clears what the removed panel drew.
    contentPanel.validate();
    contentPanel.repaint();
  }
}
