// Stand-in for the host's index result callback.
package oracle.ide.index;

public interface ResultCallback<T>
{
  void result(T result);

  void done();
}
