// Stand-in for the data-binding design time's transaction task: work run inline by a TransactionManager.
package oracle.adfdt.transaction;

public abstract class Task implements Runnable
{
  public abstract void run();
}
