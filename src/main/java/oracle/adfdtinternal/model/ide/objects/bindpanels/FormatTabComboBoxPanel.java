/*
 * Puts the attribute panel and the format panel of a formatted text field editor on two tabs,
 * attribute first; callers reach each panel through its getter to load and read values.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import oracle.adfdt.model.objects.BaseObject;

/**
 * Formatted text field editor panel: one tab chooses the attribute, the other the formatter and
 * its format.
 */
public class FormatTabComboBoxPanel extends JPanel
{
  private final FormatAttributeBindPanel _attributePanel;
  private final FormatBindPanel _formatPanel = new FormatBindPanel();

  public FormatTabComboBoxPanel(BaseObject def)
  {
    super(new BorderLayout());
    // It is built here because it lists the iterators of def's page definition; the format panel
    // needs no binding.
    _attributePanel = new FormatAttributeBindPanel(def);
    JTabbedPane tabs = new JTabbedPane();
    tabs.addTab(BindPanelsArb.getString(BindPanelsArb.ATTRIBUTE_TAB), _attributePanel);
    tabs.addTab(BindPanelsArb.getString(BindPanelsArb.FORMAT_TAB), _formatPanel);
    add(tabs, BorderLayout.CENTER);
  }

  public FormatAttributeBindPanel getAttributeBindPanel()
  {
    return _attributePanel;
  }

  public FormatBindPanel getFormatBindPanel()
  {
    return _formatPanel;
  }
}
