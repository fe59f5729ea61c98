// Stand-in for the data-binding runtime's data control: its client kind and application module.
package oracle.adf.model.binding;

import oracle.jbo.ApplicationModule;

public abstract class DCDataControl
{
  public static final int REL_VIEW_REFS = 2;
  public static final String JCLIENT = "JClient";

  public abstract void setClientApp(String clientApp);

  public abstract ApplicationModule getApplicationModule();
}
