// Stand-in for the business-components controls' editable list of strings: a field, Add and Remove, and the list.
package oracle.jbo.dt.common.controls;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class ListOfStringsField extends JPanel
{
  private final DefaultListModel<String> model = new DefaultListModel<String>();
  private final JList<String> list = new JList<String>(model);
  private final JTextField field = new JTextField(20);

  public ListOfStringsField()
  {
    super(new BorderLayout());
    JButton add = new JButton("Add");
    add.addActionListener(e -> {
      if (field.getText().trim().length() > 0)
      {
        model.addElement(field.getText().trim());
        field.setText("");
      }
    });
    JButton remove = new JButton("Remove");
    remove.addActionListener(e -> {
      for (String s : list.getSelectedValuesList())
      {
        model.removeElement(s);
      }
    });
    JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
    top.add(field);
    top.add(add);
    top.add(remove);
    add(top, BorderLayout.NORTH);
    add(new JScrollPane(list), BorderLayout.CENTER);
  }

  public void setListOfStrings(String[] strings)
  {
    model.clear();
    if (strings != null)
    {
      for (String s : strings)
      {
        model.addElement(s);
      }
    }
  }

  public String[] getListOfStrings()
  {
    String[] result = new String[model.size()];
    model.copyInto(result);
    return result;
  }
}
