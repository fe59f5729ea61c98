// Stand-in for the data-binding design time's go-to-page-definition handler: goes from a document to its page definition, for the documents it applies to.
package oracle.adfdtinternal.model.ide.dbpanel.action;

import oracle.ide.Context;

public abstract class GotoPageDefHandler
{
  public abstract boolean isApplicable(Context context);

  public abstract void gotoPageDefinition(Context context);
}
