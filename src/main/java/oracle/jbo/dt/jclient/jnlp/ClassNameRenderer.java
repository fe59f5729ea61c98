package oracle.jbo.dt.jclient.jnlp;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import oracle.javatools.parser.java.v2.model.JavaClass;

/**
 * Shows each class of the main-class combo by its qualified name; other values show as text.
 */
class ClassNameRenderer extends DefaultListCellRenderer
{
  public Component getListCellRendererComponent(JList list, Object value, int index,
                                                boolean isSelected, boolean cellHasFocus)
  {
    if (value instanceof JavaClass)
    {
      // The qualified name tells apart same-named classes in different packages.
      value = ((JavaClass)value).getQualifiedName();
    }
    // Any other value, including null, is shown by the default renderer.
    return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
  }
}
