// Stand-in for the host's class browser filter that is told the browsing context.
package oracle.jdeveloper.dialogs;

import oracle.ide.Context;

public interface ClassPackageBrowserFilter2V2 extends ClassPackageBrowserFilterV2
{
  void setContext(Context context);
}
