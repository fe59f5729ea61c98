// Stand-in for the host's gallery wizard: a label, an icon, whether it applies to a context, and invoke.
package oracle.ide.wizard;

import javax.swing.Icon;

import oracle.ide.Context;

public abstract class Wizard
{
  /** The context property under which the host passes a wizard's parameters. */
  public static final String LEGACY_PARAMS = "wizard.params";

  public abstract boolean invoke(Context context);

  public boolean isAvailable(Context context)
  {
    return true;
  }

  public String getShortLabel()
  {
    return getClass().getSimpleName();
  }

  public String getLongLabel()
  {
    return getShortLabel();
  }

  public Icon getIcon()
  {
    return null;
  }

  public String toString()
  {
    return getShortLabel();
  }

  /** The parameters the host passed with the invocation, or null. */
  public static String[] getLegacyParams(Context context)
  {
    return context == null ? null : (String[]) context.getProperty(LEGACY_PARAMS);
  }
}
