// Stand-in for the host's observable model object.
package oracle.ide.model;

public interface Subject
{
  void attach(Observer observer);

  void detach(Observer observer);

  void notifyObservers(Object observed, UpdateMessage change);
}
