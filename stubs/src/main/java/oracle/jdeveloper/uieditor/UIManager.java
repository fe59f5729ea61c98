// Stand-in for the host's visual editor registry: it keeps the drop operation factories addins register.
package oracle.jdeveloper.uieditor;

import java.util.ArrayList;
import java.util.List;

import oracle.jdeveloper.uieditor.datatransfer.OperationFactory;

public final class UIManager
{
  private static final List<OperationFactory> FACTORIES = new ArrayList<OperationFactory>();

  private UIManager()
  {
  }

  public static synchronized void registerOperationFactory(OperationFactory factory)
  {
    FACTORIES.add(factory);
  }

  public static synchronized List<OperationFactory> getOperationFactories()
  {
    return new ArrayList<OperationFactory>(FACTORIES);
  }
}
