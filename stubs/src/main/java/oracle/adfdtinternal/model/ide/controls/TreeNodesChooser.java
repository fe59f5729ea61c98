// Stand-in for the data-binding design time's choice of which data control nodes a palette tree shows.
package oracle.adfdtinternal.model.ide.controls;

public class TreeNodesChooser
{
  private boolean mShowAttrs = true;
  private boolean mShowTransactionNodes = true;
  private boolean mShowActionNodes = true;
  private boolean mShowAccessorNodes = true;
  private boolean mShowMethodParameters = true;
  private boolean mShowMethodReturn = true;
  private boolean mShowCriteriaNodes = true;

  public TreeNodesChooser()
  {
  }

  public boolean isShowAttrs()
  {
    return mShowAttrs;
  }

  public void setShowAttrs(boolean show)
  {
    mShowAttrs = show;
  }

  /** Operations of the data control itself (Commit, Rollback). */
  public boolean isShowTransactionNodes()
  {
    return mShowTransactionNodes;
  }

  public void setShowTransactionNodes(boolean show)
  {
    mShowTransactionNodes = show;
  }

  /** Operations of collections and methods. */
  public boolean isShowActionNodes()
  {
    return mShowActionNodes;
  }

  public void setShowActionNodes(boolean show)
  {
    mShowActionNodes = show;
  }

  public boolean isShowAccessorNodes()
  {
    return mShowAccessorNodes;
  }

  public void setShowAccessorNodes(boolean show)
  {
    mShowAccessorNodes = show;
  }

  public boolean isShowMethodParameters()
  {
    return mShowMethodParameters;
  }

  public void setShowMethodParameters(boolean show)
  {
    mShowMethodParameters = show;
  }

  public boolean isShowMethodReturn()
  {
    return mShowMethodReturn;
  }

  public void setShowMethodReturn(boolean show)
  {
    mShowMethodReturn = show;
  }

  /** Method results of type view criteria. */
  public boolean isShowCriteriaNodes()
  {
    return mShowCriteriaNodes;
  }

  public void setShowCriteriaNodes(boolean show)
  {
    mShowCriteriaNodes = show;
  }
}
