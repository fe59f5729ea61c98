// Stand-in for the data-binding design time's fetching task: work that returns a result, run inline.
package oracle.adfdt.transaction;

public abstract class FetchingTask
{
  public abstract Object run();
}
