// Stand-in for the business-components controls' shuttle: an available and a selected list with buttons between.
package oracle.jbo.dt.common.controls;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ShuttlePanel extends JPanel
{
  private final DefaultListModel available = new DefaultListModel();
  private final DefaultListModel selected = new DefaultListModel();
  private final JList availableList = new JList(available);
  private final JList selectedList = new JList(selected);
  private final JLabel topTitle = new JLabel();
  private final List<ActionListener> listeners = new ArrayList<ActionListener>();
  private Object[] values = new Object[0];

  public ShuttlePanel(ShuttleValue value, String availableLabel, String selectedLabel, String description)
  {
    super(new BorderLayout());
    JPanel lists = new JPanel(new GridLayout(1, 3));
    lists.add(titled(availableLabel, availableList));
    JPanel buttons = new JPanel();
    buttons.setLayout(new BoxLayout(buttons, BoxLayout.Y_AXIS));
    buttons.add(button(">", availableList, available, selected));
    buttons.add(button("<", selectedList, selected, available));
    lists.add(buttons);
    lists.add(titled(selectedLabel, selectedList));
    topTitle.setText(description);
    add(topTitle, BorderLayout.NORTH);
    add(lists, BorderLayout.CENTER);
    if (value != null)
    {
      setValue(value);
    }
  }

  public ShuttlePanel(ShuttleValue value, String availableLabel, String selectedLabel, String description, int rows)
  {
    this(value, availableLabel, selectedLabel, description);
    availableList.setVisibleRowCount(rows);
    selectedList.setVisibleRowCount(rows);
  }

  private static JPanel titled(String title, JList list)
  {
    JPanel p = new JPanel(new BorderLayout());
    p.add(new JLabel(title), BorderLayout.NORTH);
    p.add(new JScrollPane(list), BorderLayout.CENTER);
    return p;
  }

  private JButton button(String text, final JList from, final DefaultListModel fromModel, final DefaultListModel toModel)
  {
    JButton b = new JButton(text);
    b.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        for (Object o : from.getSelectedValuesList())
        {
          fromModel.removeElement(o);
          toModel.addElement(o);
        }
        fireAction();
      }
    });
    return b;
  }

  private void fireAction()
  {
    ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "shuttle");
    for (ActionListener l : listeners)
    {
      l.actionPerformed(e);
    }
  }

  public void addActionListener(ActionListener l)
  {
    listeners.add(l);
  }

  public void setTopTitle(String title)
  {
    topTitle.setText(title);
  }

  public void setValue(ShuttleValue value)
  {
    values = value.getValues();
    List sel = Arrays.asList(value.getSelectedValues());
    available.clear();
    selected.clear();
    for (Object o : values)
    {
      if (!sel.contains(o))
      {
        available.addElement(o);
      }
    }
    for (Object o : sel)
    {
      selected.addElement(o);
    }
  }

  public ShuttleValue getValue()
  {
    return new ShuttleValue(values, selected.toArray());
  }
}
