// Stand-in for the data-binding design time's transaction manager: runs each task inline, at once.
package oracle.adfdt.transaction;

public class TransactionManager
{
  public void runTaskUnderTransaction(String name, Runnable task)
  {
    task.run();
  }

  public Object fetchUnderTransaction(String name, FetchingTask task)
  {
    return task.run();
  }

  public Object fetchUnderReadLock(FetchingTask task)
  {
    return task.run();
  }
}
