// Stand-in for the client runtime's single-table graph binding definition.
package oracle.jbo.uicli.jui;

public class JUSingleTableGraphDef
{
}
