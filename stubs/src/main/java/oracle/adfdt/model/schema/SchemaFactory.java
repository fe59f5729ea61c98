// Stand-in for the data-binding design time's schema factory (its class is the anchor for the schema resources).
package oracle.adfdt.model.schema;

public class SchemaFactory
{
}
