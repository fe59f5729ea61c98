/*
 * Edits a regular expression and its compile flags, and checks whether the whole test text matches
 * after each edit. Typing in either field or clicking a flag box calls refresh. refresh compiles
 * the field's expression with the flags getFlag builds from the boxes, then writes the outcome to
 * the result label. setFlag checks boxes without firing any action event, so the result is only
 * redone when refresh is called or a field changes.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.ide.util.ResourceUtils;

/**
 * Regular-expression format of a formatted text field: the java.util.regex pattern the text must
 * match, its flags (as Pattern takes them) and a field to try the expression on.
 */
public class RegExpFormatPanel extends JPanel
{
  /** The flags offered, with the names of their Pattern constants. */
  private static final int[] FLAGS =
  {
    Pattern.CASE_INSENSITIVE, Pattern.MULTILINE, Pattern.DOTALL, Pattern.UNICODE_CASE,
    Pattern.CANON_EQ, Pattern.UNIX_LINES, Pattern.LITERAL, Pattern.COMMENTS
  };
  /**
   * Kept index for index with FLAGS: the box at index i is labelled FLAG_NAMES[i] and stands for
   * the bit FLAGS[i].
   */
  private static final String[] FLAG_NAMES =
  {
    "CASE_INSENSITIVE", "MULTILINE", "DOTALL", "UNICODE_CASE", "CANON_EQ", "UNIX_LINES", "LITERAL",
    "COMMENTS"
  };

  private final JTextField _patternField = new JTextField(25);
  private final JCheckBox[] _flagBoxes = new JCheckBox[FLAGS.length];
  private final JTextField _testField = new JTextField(25);
  private final JLabel _resultLabel = new JLabel(" ");
  private int _row = 0;

  public RegExpFormatPanel()
  {
    super(new GridBagLayout());
    setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

    JLabel patternLabel = new JLabel();
    ResourceUtils.resLabel(patternLabel, _patternField, BindPanelsArb.getString(BindPanelsArb.PATTERN_LABEL));
    addRow(patternLabel, _patternField, 0);

    // Two columns with as many rows as needed, so the eight flag boxes lie in four rows.
    JPanel flagPanel = new JPanel(new GridLayout(0, 2));
    for (int i = 0; i < FLAGS.length; i++)
    {
      _flagBoxes[i] = new JCheckBox(FLAG_NAMES[i]);
      flagPanel.add(_flagBoxes[i]);
    }
    addRow(new JLabel(BindPanelsArb.getString(BindPanelsArb.REGEXP_FLAGS_LABEL)), flagPanel, 0);

    JLabel testLabel = new JLabel();
    ResourceUtils.resLabel(testLabel, _testField, BindPanelsArb.getString(BindPanelsArb.TEST_LABEL));
    _testField.setToolTipText(BindPanelsArb.getString(BindPanelsArb.TEST_TOOLTIP));
    addRow(testLabel, _testField, 0);
    // Only the result row gets a vertical weight of 1; every other row passes 0.
    addRow(new JLabel(), _resultLabel, 1);

    // One listener serves both fields, so a change to the expression or to the test text redoes
    // the check.
    DocumentListener tryListener = new DocumentListener()
    {
      public void insertUpdate(DocumentEvent e)
      {
        refresh();
      }

      public void removeUpdate(DocumentEvent e)
      {
        refresh();
      }

      public void changedUpdate(DocumentEvent e)
      {
        refresh();
      }
    };
    _patternField.getDocument().addDocumentListener(tryListener);
    _testField.getDocument().addDocumentListener(tryListener);
    ActionListener flagListener = new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        refresh();
      }
    };
    for (int i = 0; i < FLAGS.length; i++)
    {
      _flagBoxes[i].addActionListener(flagListener);
    }
  }

  private void addRow(JComponent label, JComponent field, double weighty)
  {
    BindPanelUtils.addRow(this, _row++, label, field, weighty, GridBagConstraints.HORIZONTAL);
  }

  /** Puts the expression in the field; null clears it. */
  public void setPattern(String pattern)
  {
    _patternField.setText(pattern == null ? "" : pattern);
  }

  /** The expression in the field; empty (not null) when there is none. */
  public String getPattern()
  {
    return _patternField.getText();
  }

  /** Checks the boxes of the flags set in the value. */
  public void setFlag(int flag)
  {
    for (int i = 0; i < FLAGS.length; i++)
    {
      // Bits of the value that are not among FLAGS check no box, so getFlag will not return them.
      // For example, CASE_INSENSITIVE | DOTALL checks those two boxes and clears the other six.
      _flagBoxes[i].setSelected((flag & FLAGS[i]) != 0);
    }
  }

  /** The checked flags, or-ed together. */
  public int getFlag()
  {
    int flag = 0;
    for (int i = 0; i < FLAGS.length; i++)
    {
      if (_flagBoxes[i].isSelected())
      {
        flag |= FLAGS[i];
      }
    }
    return flag;
  }

  /** Tries the expression on the test text and shows whether it matches. */
  public void refresh()
  {
    String pattern = getPattern();
    // An empty expression is not tried. The label gets a space rather than empty text, so its row
    // keeps the height of a line of text.
    if (pattern.length() == 0)
    {
      _resultLabel.setText(" ");
      return;
    }
    try
    {
      // matches() needs the whole test text to match, not just part of it. For example, "a+"
      // matches "aaa" but not "baaa", and with CASE_INSENSITIVE checked "A+" matches "aa".
      boolean matches = Pattern.compile(pattern, getFlag()).matcher(_testField.getText()).matches();
      _resultLabel.setText(BindPanelsArb.getString(matches ? BindPanelsArb.REGEXP_MATCHES
                                                   : BindPanelsArb.REGEXP_NO_MATCH));
    }
    catch (PatternSyntaxException e)
    {
      // A syntax error in the expression, such as an unclosed "(", shows the invalid-pattern
      // message instead of a match result.
      _resultLabel.setText(BindPanelsArb.getString(BindPanelsArb.INVALID_PATTERN));
    }
  }
}
