// Stand-in for the data-binding design time's view-side binding helpers.
package oracle.adfdt.view.common.binding.utils;

import oracle.adfdt.model.binding.BindingCreationCancelledException;

public final class ADFBindingUtils
{
  private ADFBindingUtils()
  {
  }

  /** Stops the binding creation under way with the given reason. */
  public static void cancelCreateOrBind(String reason)
  {
    throw new BindingCreationCancelledException(reason);
  }
}
