// Stand-in for the business-components runtime's connection information provider (generated login dialogs implement it).
package oracle.jbo.common.ampool;

public interface EnvInfoProvider
{
}
