// Stand-in for the host's resource bundle whose keys are indexes into an array of contents.
package oracle.ide.util;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public abstract class ArrayResourceBundle extends ResourceBundle
{
  protected abstract Object[] getContents();

  protected Object handleGetObject(String key)
  {
    return getObjectImpl(Integer.parseInt(key));
  }

  /**
   * Lists no key, so ResourceBundle's keySet() and containsKey() find none here, though a lookup
   * by index still returns its entry.
   */
  public Enumeration<String> getKeys()
  {
    return Collections.emptyEnumeration();
  }

  public Object getObjectImpl(int key)
  {
    return getContents()[key];
  }

  public String getStringImpl(int key)
  {
    return (String) getObjectImpl(key);
  }

  public char getCharImpl(int key)
  {
    Object o = getObjectImpl(key);
    return o instanceof Character ? (Character) o : o.toString().charAt(0);
  }

  public char getMnemonicImpl(int key)
  {
    return getCharImpl(key);
  }

  public Integer getIntegerImpl(int key)
  {
    Object o = getObjectImpl(key);
    return o instanceof Integer ? (Integer) o : Integer.valueOf(o.toString());
  }

  public String formatImpl(int key, Object[] params)
  {
    return MessageFormat.format(getStringImpl(key), params);
  }

  public String formatImpl(int key, Object param)
  {
    return formatImpl(key, new Object[] { param });
  }

  public String formatImpl(int key, Object param0, Object param1)
  {
    return formatImpl(key, new Object[] { param0, param1 });
  }

  public String formatImpl(int key, Object param0, Object param1, Object param2)
  {
    return formatImpl(key, new Object[] { param0, param1, param2 });
  }

  /** The image named by the entry, looked up beside the bundle's class; a blank placeholder when there is none. */
  public Image getImageImpl(int key)
  {
    Object o = getObjectImpl(key);
    if (o instanceof Image)
    {
      return (Image) o;
    }
    URL url = o == null ? null : getClass().getResource(o.toString());
    return url != null ? new ImageIcon(url).getImage() : new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
  }

  public Icon getIconImpl(int key)
  {
    return new ImageIcon(getImageImpl(key));
  }
}
