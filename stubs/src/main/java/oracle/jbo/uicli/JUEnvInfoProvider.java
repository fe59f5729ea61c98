// Stand-in for the client runtime's connection information provider of generated forms.
package oracle.jbo.uicli;

public class JUEnvInfoProvider
{
}
