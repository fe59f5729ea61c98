package oracle.adfdtinternal.model.ide.dbpanel;

/**
 * Marks a palette item that describes a data-bound component.
 */
public interface DataComponentInfo
{
}
