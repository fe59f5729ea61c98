// Stand-in for the business-components design-time attribute: name, Java type and the UI hints read from its <Attribute> element.
package oracle.jbo.dt.objects;

import org.w3c.dom.Element;

import oracle.jbo.LocaleContext;
import oracle.jbo.common.JboNameUtil;

public class JboAttribute extends JboNamedObject
{
  protected JboAttribute(Element element)
  {
    super(element);
  }

  /** The Type attribute; java.lang.String when it is missing. */
  public String getJavaType()
  {
    String type = getProperty("Type");
    return type == null || type.length() == 0 ? "java.lang.String" : type;
  }

  /** The Label attribute, or the attribute's name when it has none. */
  public String getLabel(LocaleContext locale)
  {
    String label = getProperty("Label");
    return label == null ? getName() : label;
  }

  public String getTooltip(LocaleContext locale)
  {
    return getProperty("Tooltip");
  }

  /** "Hide" for a hidden attribute, else the DisplayHint attribute, "Display" by default. */
  public String getDisplayHint(LocaleContext locale)
  {
    if (isHidden())
    {
      return "Hide";
    }
    String hint = getProperty("DisplayHint");
    return hint == null ? "Display" : hint;
  }

  /** The ControlType attribute as a number or a name; 100 (the default control) when missing. */
  public int getControlType(LocaleContext locale)
  {
    return JboNameUtil.resolveControlType(getProperty("ControlType"));
  }

  public int getDisplayWidth(LocaleContext locale)
  {
    return getIntProperty("DisplayWidth", 0);
  }

  public int getDisplayHeight(LocaleContext locale)
  {
    return getIntProperty("DisplayHeight", 0);
  }

  public String getFormat(LocaleContext locale)
  {
    return getProperty("Format");
  }

  public boolean hasFormatInformation(LocaleContext locale)
  {
    return getProperty("Format") != null;
  }

  public boolean displayInShortForm(LocaleContext locale)
  {
    return getBooleanProperty("ShortForm");
  }

  public boolean isMandatory()
  {
    return getBooleanProperty("Mandatory");
  }

  /** Same as isMandatory: the Mandatory attribute. */
  public boolean isNotNull()
  {
    return isMandatory();
  }

  public boolean isHidden()
  {
    return getBooleanProperty("Hidden");
  }

  public boolean isDiscriminator()
  {
    return getBooleanProperty("Discriminator");
  }
}
