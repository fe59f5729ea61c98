// Stand-in for the host's label helpers: "&" in a text marks the mnemonic.
package oracle.ide.util;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

public final class ResourceUtils
{
  private ResourceUtils()
  {
  }

  public static void resButton(AbstractButton button, String text)
  {
    int amp = text.indexOf('&');
    button.setText(text.replaceFirst("&", ""));
    if (amp >= 0 && amp + 1 < text.length())
    {
      button.setMnemonic(text.charAt(amp + 1));
    }
  }

  public static void resLabel(JLabel label, Component component, String text)
  {
    int amp = text.indexOf('&');
    label.setText(text.replaceFirst("&", ""));
    if (amp >= 0 && amp + 1 < text.length())
    {
      label.setDisplayedMnemonic(text.charAt(amp + 1));
    }
    label.setLabelFor(component);
  }
}
