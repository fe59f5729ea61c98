package oracle.adfdtinternal.model.ide.dbpanel.action;

import oracle.ide.Context;

/**
 * Goes from a document to its page definition, for the documents it applies to.
 */
public abstract class GotoPageDefHandler
{
  public abstract boolean isApplicable(Context context);

  public abstract void gotoPageDefinition(Context context);
}
