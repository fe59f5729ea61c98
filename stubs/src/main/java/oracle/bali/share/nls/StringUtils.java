// Stand-in for the host's label helpers: "&" in a text marks the mnemonic.
package oracle.bali.share.nls;

import java.awt.event.KeyEvent;

public final class StringUtils
{
  private StringUtils()
  {
  }

  public static String stripMnemonic(String text)
  {
    return text == null ? null : text.replaceFirst("&", "");
  }

  /** The key code of the character after "&", or 0. */
  public static int getMnemonicKeyCode(String text)
  {
    int amp = text == null ? -1 : text.indexOf('&');
    if (amp < 0 || amp + 1 >= text.length())
    {
      return 0;
    }
    return KeyEvent.getExtendedKeyCodeForChar(text.charAt(amp + 1));
  }
}
