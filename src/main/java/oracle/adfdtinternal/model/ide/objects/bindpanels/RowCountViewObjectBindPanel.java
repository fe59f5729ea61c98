package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdtinternal.model.ide.objects.editors.IteratorBindPanel;
import oracle.adfdtinternal.model.ide.objects.editors.Res;

/**
 * Panel of a binding over an iterator's rows (a scroll or progress bar binding): the data
 * collection (iterator), an optional instruction above it and, for the scroll binding, whether to
 * scroll to the current row and whether to use the estimated row count.
 */
public class RowCountViewObjectBindPanel extends IteratorBindPanel
{
  private final JCheckBox _scrollCurrRow = new JCheckBox(Res.getString(Res.SCROLL_CURRENT_ROW));
  private final JCheckBox _useEstRC = new JCheckBox(Res.getString(Res.ESTIMATED_ROW_COUNT));
  private final JTextArea _instText = new JTextArea();

  /** A panel with the row count options, for a binding of the scroll editor. */
  public RowCountViewObjectBindPanel()
  {
    // Only this form shows the two row count options.
    this(null, true);
  }

  /** A panel over the binding's page definition, choosing the data collection only. */
  public RowCountViewObjectBindPanel(BaseObject def)
  {
    this(def, false);
  }

  private RowCountViewObjectBindPanel(BaseObject def, boolean showOptions)
  {
    // Both public forms reach here. The definition given is used only to find the page definition.
    super(BindPanelUtils.getPageDefinition(def), false, false, false);
    if (showOptions)
    {
      addRow(null, _scrollCurrRow, false);
      addRow(null, _useEstRC, false);
    }
    _instText.setEditable(false);
    _instText.setLineWrap(true);
    _instText.setWrapStyleWord(true);
    _instText.setOpaque(false);
    _instText.setFont(UIManager.getFont("Label.font"));
    // Hidden until setInstLabel is given non-empty text.
    _instText.setVisible(false);
    // Must come last. addAbove moves only the components already on the panel, so rows added after
    // it would not be pushed down.
    addAbove(_instText);
  }

  /** Puts the component in a row of its own above the rows there (all rows move down one). */
  private void addAbove(Component component)
  {
    // The cast assumes the superclass lays the panel out with GridBagLayout.
    GridBagLayout layout = (GridBagLayout)getLayout();
    Component[] rows = getComponents();
    for (int i = 0; i < rows.length; i++)
    {
      GridBagConstraints c = layout.getConstraints(rows[i]);
      // Every existing component moves down one grid row, which frees row 0.
      c.gridy++;
      layout.setConstraints(rows[i], c);
    }
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = 0;
    // Spans both the label column and the field column.
    c.gridwidth = 2;
    c.weightx = 1;
    // The larger bottom inset separates the instruction from the first row.
    c.insets = new Insets(2, 2, 8, 2);
    c.fill = GridBagConstraints.HORIZONTAL;
    add(component, c);
  }

  /** Shows the instruction above the data collection, in the given number of text rows. */
  public void setInstLabel(String text, int rows)
  {
    _instText.setText(text);
    _instText.setRows(rows);
    // null or empty text hides the area. revalidate lets the layout give or reclaim the space.
    _instText.setVisible(text != null && text.length() > 0);
    revalidate();
  }

  public boolean getScrollToCurrentRow()
  {
    return _scrollCurrRow.isSelected();
  }

  public void setScrollToCurrentRow(boolean scroll)
  {
    _scrollCurrRow.setSelected(scroll);
  }

  public boolean getUseEstimatedRowCount()
  {
    return _useEstRC.isSelected();
  }

  public void setUseEstimatedRowCount(boolean use)
  {
    _useEstRC.setSelected(use);
  }

  public void refresh()
  {
    revalidate();
    repaint();
  }
}
