// Stand-in for the client runtime's iterator binding.
package oracle.jbo.uicli.binding;

public class JUIteratorBinding
{
}
