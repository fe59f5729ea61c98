// Stand-in for the host's observer of model objects.
package oracle.ide.model;

public interface Observer
{
  void update(Object observed, UpdateMessage change);
}
