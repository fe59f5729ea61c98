// Stand-in for the data-binding design time's model services: ids made safe for binding names.
package oracle.adfdt.model.objects;

public final class ModelServices
{
  private ModelServices()
  {
  }

  /** The name with every character that may not appear in a Java identifier replaced by '_', e.g. "Emp View-1" to "Emp_View_1". */
  public static String cleanUpObjectId(String name)
  {
    if (name == null)
    {
      return null;
    }
    StringBuilder sb = new StringBuilder(name.length());
    for (int i = 0; i < name.length(); i++)
    {
      char c = name.charAt(i);
      boolean ok = i == 0 ? Character.isJavaIdentifierStart(c) : Character.isJavaIdentifierPart(c);
      sb.append(ok || (c == '.' && i > 0) ? c : '_');
    }
    return sb.toString();
  }
}
