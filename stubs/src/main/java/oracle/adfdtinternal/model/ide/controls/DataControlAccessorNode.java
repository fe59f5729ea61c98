// Stand-in for the data-binding design time's palette node that an iterator runs over (a collection or a method result).
package oracle.adfdtinternal.model.ide.controls;

import oracle.adfdt.model.objects.DataControl;
import oracle.binding.meta.NamedDefinition;

public interface DataControlAccessorNode
{
  NamedDefinition getDefinition();

  DataControl getDataControl();

  /** The id an iterator over this node gets, e.g. "DeptView1Iterator". */
  String getIteratorName();
}
