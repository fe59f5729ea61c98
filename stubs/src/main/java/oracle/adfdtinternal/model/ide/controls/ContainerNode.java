// Stand-in for the data-binding design time's palette node whose children are made on demand.
package oracle.adfdtinternal.model.ide.controls;

public interface ContainerNode
{
  /** Makes the children when they are not there yet. */
  void loadChildNodes();
}
