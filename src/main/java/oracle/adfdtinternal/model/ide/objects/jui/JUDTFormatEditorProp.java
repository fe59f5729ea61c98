package oracle.adfdtinternal.model.ide.objects.jui;

/**
 * A table column's formatted-text cell editor: the same formats as a formatted text field
 * binding (JUDTFormattedTextField), kept in children of its EditorDef element.
 */
public class JUDTFormatEditorProp extends JUDTTable.JUDTEditorProp
{
  public JUDTFormatEditorProp()
  {
  }

  public boolean hasAttribute(String name)
  {
    return getAttributeValue(name) != null;
  }

  /** The formatter in use, numbered as in JUDTFormattedTextField. */
  public int getActiveFormatter()
  {
    // Uses the same attribute name and default as the text field, so an unset formatter reads as
    // the mask formatter (2) in both.
    return getIntValue(JUDTFormattedTextField.ACTIVE_FORMATTER, JUDTFormattedTextField.DEFAULT_FORMATTER);
  }

  public void setActiveFormatter(int formatter)
  {
    setIntValue(JUDTFormattedTextField.ACTIVE_FORMATTER, formatter);
  }

  public JUDTFormattedTextField.JUDTMaskFormat getMaskFormat()
  {
    // Each call makes a new view over this object's child elements. The view keeps no values, so
    // reads and writes go straight to the element.
    return new JUDTFormattedTextField.JUDTMaskFormat(this);
  }

  public JUDTFormattedTextField.JUDTDateFormat getDateFormat()
  {
    return new JUDTFormattedTextField.JUDTDateFormat(this);
  }

  public JUDTFormattedTextField.JUDTNumberFormat getNumberFormat()
  {
    return new JUDTFormattedTextField.JUDTNumberFormat(this);
  }

  public JUDTFormattedTextField.JUDTRegExpFormat getRegExpFormat()
  {
    return new JUDTFormattedTextField.JUDTRegExpFormat(this);
  }
}
