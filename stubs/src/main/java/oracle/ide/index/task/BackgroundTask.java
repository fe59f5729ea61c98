// Stand-in for the host's background task: here the work is done before the task is handed out, so get() returns at once.
package oracle.ide.index.task;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class BackgroundTask<V> implements Future<V>
{
  private final V value;

  public BackgroundTask(V value)
  {
    this.value = value;
  }

  public boolean cancel(boolean mayInterrupt)
  {
    return false;
  }

  public boolean isCancelled()
  {
    return false;
  }

  public boolean isDone()
  {
    return true;
  }

  public V get() throws InterruptedException, ExecutionException
  {
    return value;
  }

  public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException
  {
    return value;
  }
}
