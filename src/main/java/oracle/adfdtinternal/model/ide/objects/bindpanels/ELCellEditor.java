package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * A table cell editor for an EL expression: the expression's text field and a button that edits
 * the whole expression in a dialog and writes it back to the field.
 */
public class ELCellEditor extends JPanel
{
  private final JTable _table;
  private final JTextField _editorTextField = new JTextField();

  public ELCellEditor(JTable table)
  {
    super(new BorderLayout());
    _table = table;
    JButton edit = new JButton("...");
    edit.setName("ELEditButton");
    edit.addActionListener(e -> {
      // The dialog starts from the field's current text; with no selection values it is a
      // free-text input.
      Object text = JOptionPane.showInputDialog(_table, "Expression:", "Edit Expression",
                                                JOptionPane.PLAIN_MESSAGE, null, null,
                                                _editorTextField.getText());
      // Cancel gives null and leaves the field as it was.
      if (text != null)
      {
        _editorTextField.setText(text.toString());
      }
    });
    add(_editorTextField, BorderLayout.CENTER);
    add(edit, BorderLayout.EAST);
  }

  public JTextField getEditorTextField()
  {
    return _editorTextField;
  }

  public void setExpressionText(String text)
  {
    _editorTextField.setText(text);
  }
}
