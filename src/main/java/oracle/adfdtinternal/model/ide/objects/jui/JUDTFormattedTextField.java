package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.BaseObject;

import org.w3c.dom.Element;

/**
 * The binding of a formatted text field to an attribute, with its formats: a mask, a date, a
 * number and a regular-expression format, each kept in a child element, and the one in use
 * (ActiveFormatter).
 */
public class JUDTFormattedTextField extends JUDTTextField
{
  public static final String TAG = "formattedTextField";
  public static final String ACTIVE_FORMATTER = "ActiveFormatter";

  /** The formatter used when none is set: the mask formatter. */
  public static final int DEFAULT_FORMATTER = 2;

  public JUDTFormattedTextField()
  {
    setDefaultTag(JCLIENT_NAME_SPACE, TAG);
  }

  /** The formatter in use: 0 date, 2 mask, 4 regular expression, as the format panel numbers them. */
  public int getActiveFormatter()
  {
    return getIntValue(ACTIVE_FORMATTER, DEFAULT_FORMATTER);
  }

  public void setActiveFormatter(int formatter)
  {
    setIntValue(ACTIVE_FORMATTER, formatter);
  }

  public JUDTMaskFormat getMaskFormat()
  {
    // A new wrapper each call. It holds only the owner and tag, so values are never cached.
    return new JUDTMaskFormat(this);
  }

  /** Sets the mask's format string, e.g. "****". */
  public void setMaskFormat(String format)
  {
    // Null removes the FormatString attribute but leaves the MaskFormatDef element.
    getMaskFormat().setFormatString(format);
  }

  public JUDTDateFormat getDateFormat()
  {
    return new JUDTDateFormat(this);
  }

  public JUDTNumberFormat getNumberFormat()
  {
    return new JUDTNumberFormat(this);
  }

  public JUDTRegExpFormat getRegExpFormat()
  {
    return new JUDTRegExpFormat(this);
  }

  /** The completed binding is checked and its format chosen in the binding's editor. */
  public boolean hasCustomDialog()
  {
    return true;
  }

  /** A dropped binding gets its format from the attribute's type. */
  public boolean showEditorDialogAfterDragNDrop()
  {
    return false;
  }

  /**
   * One format of an object: the attributes of its child element with the format's tag. The
   * element is made on the first value set and its attributes removed when set to null.
   */
  public static class JUDTFormat
  {
    public static final String FORMAT_STRING = "FormatString";

    /**
     * Values live in the owner's child element, not in this object.
     */
    private final BaseObject mOwner;
    private final String mTag;

    protected JUDTFormat(BaseObject owner, String tag)
    {
      mOwner = owner;
      mTag = tag;
    }

    protected String getValue(String name)
    {
      // Looks up without creating, so reading never adds an element.
      Element el = mOwner.getChildElement(mTag, false);
      // DOM getAttribute gives an empty string for a missing attribute. The check returns null
      // instead, so absent and empty stay distinct.
      return el == null || !el.hasAttribute(name) ? null : el.getAttribute(name);
    }

    protected void setValue(String name, String value)
    {
      if (value == null)
      {
        // Null never creates the element. When the element exists it is kept, possibly with no
        // attributes left.
        Element el = mOwner.getChildElement(mTag, false);
        if (el != null)
        {
          el.removeAttribute(name);
        }
      }
      else
      {
        // The child element is created on the first non-null value.
        mOwner.getChildElement(mTag, true).setAttribute(name, value);
      }
    }

    public String getFormatString()
    {
      return getValue(FORMAT_STRING);
    }

    public void setFormatString(String format)
    {
      setValue(FORMAT_STRING, format);
    }
  }

  /** A mask, e.g. "(###) ###-####", and whether the phone number or social security mask is chosen. */
  public static class JUDTMaskFormat extends JUDTFormat
  {
    public static final String TAG = "MaskFormatDef";

    public JUDTMaskFormat(BaseObject owner)
    {
      super(owner, TAG);
    }

    public boolean isPhoneNumerSelected()
    {
      // Boolean.valueOf is false for null or anything but "true" (ignoring case), so an unset flag
      // reads as false.
      return Boolean.valueOf(getValue("USPhoneNumberSelected")).booleanValue();
    }

    public void setPhoneNumerSelected(boolean selected)
    {
      // False is stored as "false"; the attribute is not removed.
      setValue("USPhoneNumberSelected", String.valueOf(selected));
    }

    public boolean isSocSecuritySelected()
    {
      return Boolean.valueOf(getValue("SocSecNumberSelected")).booleanValue();
    }

    public void setSocSecuritySelected(boolean selected)
    {
      setValue("SocSecNumberSelected", String.valueOf(selected));
    }
  }

  /** A date pattern, e.g. "yyyy-MM-dd". */
  public static class JUDTDateFormat extends JUDTFormat
  {
    public static final String TAG = "DateFormatDef";

    public JUDTDateFormat(BaseObject owner)
    {
      super(owner, TAG);
    }
  }

  /** A number pattern, e.g. "#,##0.00". */
  public static class JUDTNumberFormat extends JUDTFormat
  {
    public static final String TAG = "NumberFormatDef";

    public JUDTNumberFormat(BaseObject owner)
    {
      super(owner, TAG);
    }
  }

  /** A regular expression the text must match, and its flags (as java.util.regex.Pattern takes them). */
  public static class JUDTRegExpFormat extends JUDTFormat
  {
    public static final String TAG = "RegExpFormatDef";

    public JUDTRegExpFormat(BaseObject owner)
    {
      super(owner, TAG);
    }

    public String getPattern()
    {
      return getValue("Pattern");
    }

    public void setPattern(String pattern)
    {
      setValue("Pattern", pattern);
    }

    /** The flags; 0 when not set. */
    public int getFlag()
    {
      String value = getValue("Flag");
      try
      {
        // Surrounding spaces are trimmed, so " 2 " gives 2. A missing or non-numeric value reads
        // as 0.
        return value == null ? 0 : Integer.parseInt(value.trim());
      }
      catch (NumberFormatException e)
      {
        return 0;
      }
    }

    public void setFlag(int flag)
    {
      // Always stored, 0 included.
      setValue("Flag", String.valueOf(flag));
    }
  }
}
