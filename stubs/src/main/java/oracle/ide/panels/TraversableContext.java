// Stand-in for the host's context handed to a settings page as it is entered and left.
package oracle.ide.panels;

public class TraversableContext
{
}
