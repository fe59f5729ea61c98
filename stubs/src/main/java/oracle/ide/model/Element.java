// Stand-in for the host's model element.
package oracle.ide.model;

public interface Element
{
  String getShortLabel();
}
