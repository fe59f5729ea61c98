/*
 * Subclasses CpxNode without adding anything; construction defers to its no-argument constructor.
 */
package oracle.jbo.dt.common.datadef;

import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;

public class AppDefNode extends CpxNode
{
  public AppDefNode()
  {
    super();
  }
}
