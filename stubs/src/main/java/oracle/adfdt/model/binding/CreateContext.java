// Stand-in for the data-binding design time's binding creation context: what a new binding is made for and where.
package oracle.adfdt.model.binding;

import oracle.adfdt.model.DesigntimeContext;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.PageDefinition;

public class CreateContext
{
  private final DesigntimeContext mModelContext;
  private final DataControl mDataControl;
  private final PageDefinition mPageDefinition;
  private final BindingInfo mBindingInfo;
  private boolean mReuseExistingBinding = true;
  private boolean mShowBindingEditor = true;
  private BindingIdGenerator mNameGenerator = new BindingIdGenerator();

  public CreateContext(DesigntimeContext modelContext, DataControl dataControl, PageDefinition pageDefinition)
  {
    this(modelContext, dataControl, pageDefinition, null);
  }

  public CreateContext(DesigntimeContext modelContext, DataControl dataControl, PageDefinition pageDefinition,
                       BindingInfo bindingInfo)
  {
    mModelContext = modelContext;
    mDataControl = dataControl;
    mPageDefinition = pageDefinition;
    mBindingInfo = bindingInfo;
  }

  public DesigntimeContext getModelContext()
  {
    return mModelContext;
  }

  public DataControl getDataControl()
  {
    return mDataControl;
  }

  public PageDefinition getPageDefinition()
  {
    return mPageDefinition;
  }

  public BindingInfo getBindingInfo()
  {
    return mBindingInfo;
  }

  /** The page definition's application, else the data control's, else the model context's. */
  public Application getApplication()
  {
    if (mPageDefinition != null && mPageDefinition.getApplication() != null)
    {
      return mPageDefinition.getApplication();
    }
    if (mDataControl != null && mDataControl.getApplication() != null)
    {
      return mDataControl.getApplication();
    }
    return mModelContext == null ? null : mModelContext.getApplication();
  }

  public boolean reuseExistingBinding()
  {
    return mReuseExistingBinding;
  }

  public void setReuseExistingBinding(boolean reuse)
  {
    mReuseExistingBinding = reuse;
  }

  public boolean showBindingEditor()
  {
    return mShowBindingEditor && mModelContext != null;
  }

  public void setShowBindingEditor(boolean show)
  {
    mShowBindingEditor = show;
  }

  public BindingIdGenerator getNameGenerator()
  {
    return mNameGenerator;
  }
}
