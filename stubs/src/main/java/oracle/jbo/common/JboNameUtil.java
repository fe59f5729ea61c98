// Stand-in for the business-components name rules: valid names, stripping to a valid name, last part of a dotted name, control-type names.
package oracle.jbo.common;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.lang.model.SourceVersion;

public class JboNameUtil
{
  private static final Map<String, Integer> CONTROL_TYPES = new HashMap<String, Integer>();

  static
  {
    CONTROL_TYPES.put("default", 100);
    CONTROL_TYPES.put("textfield", 100);
    CONTROL_TYPES.put("edit", 101);
    CONTROL_TYPES.put("textarea", 101);
    CONTROL_TYPES.put("date", 103);
    CONTROL_TYPES.put("combobox", 105);
    CONTROL_TYPES.put("radiobutton", 106);
    CONTROL_TYPES.put("list", 108);
    CONTROL_TYPES.put("checkbox", 110);
    CONTROL_TYPES.put("formattedtextfield", 112);
  }

  /** A valid name is a Java identifier that is not a keyword, e.g. "DeptView1" but not "1Dept" or "class". */
  public static boolean isNameValid(String name)
  {
    return name != null && SourceVersion.isIdentifier(name) && !SourceVersion.isKeyword(name);
  }

  /** Drops every character that may not appear in a Java identifier, e.g. "My Panel-1" gives "MyPanel1"; a leading digit gets a "_" before it. */
  public static String stripToValidName(String name)
  {
    if (name == null)
    {
      return null;
    }
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < name.length(); i++)
    {
      char c = name.charAt(i);
      if (Character.isJavaIdentifierPart(c) && !Character.isIdentifierIgnorable(c))
      {
        sb.append(c);
      }
    }
    if (sb.length() > 0 && !Character.isJavaIdentifierStart(sb.charAt(0)))
    {
      sb.insert(0, '_');
    }
    String result = sb.toString();
    if (SourceVersion.isKeyword(result))
    {
      result = "_" + result;
    }
    return result;
  }

  /** "a.b.C" gives "C"; a name without a dot is returned as it is. */
  public static String getLastPartOfName(String name)
  {
    if (name == null)
    {
      return null;
    }
    return name.substring(name.lastIndexOf('.') + 1);
  }

  /** A control-type hint as a number ("105") or a name ("combobox", any case); anything else is 100, the default. */
  public static int resolveControlType(String controlType)
  {
    if (controlType == null)
    {
      return 100;
    }
    String s = controlType.trim();
    try
    {
      return Integer.parseInt(s);
    }
    catch (NumberFormatException e)
    {
      Integer known = CONTROL_TYPES.get(s.toLowerCase(Locale.ROOT));
      return known == null ? 100 : known.intValue();
    }
  }
}
