package oracle.adfdtinternal.model.ide.objects.jui;

import org.w3c.dom.Element;

/**
 * A table column's combo box or spinner cell editor, which takes its values from a list binding
 * of the page definition (LovBinding, the binding's id).
 */
public class JUDTLOVEditorProp extends JUDTTable.JUDTEditorProp
{
  public static final String COMBOBOX = "ComboBox";
  public static final String SPINNER = "Spinner";
  public static final String LOV_BINDING = "LovBinding";

  public JUDTLOVEditorProp()
  {
  }

  public String getLovBinding()
  {
    return getAttributeValue(LOV_BINDING);
  }

  public void setLovBinding(String id)
  {
    setAttributeValue(LOV_BINDING, id);
  }

  /** Whether an EditorDef element is a list editor: it names a list binding or a list editor. */
  static boolean isLovEditor(Element el)
  {
    // A missing EditorName reads as an empty string in DOM and matches neither list editor name.
    String name = el.getAttribute(EDITOR_NAME);
    // An element with a LovBinding counts as a list editor whatever its editor name.
    return el.hasAttribute(LOV_BINDING) || COMBOBOX.equals(name) || SPINNER.equals(name);
  }
}
