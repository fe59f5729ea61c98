// Stand-in for the host's XML metadata provider.
package oracle.bali.xml.metadata;

public class MetadataProvider
{
}
