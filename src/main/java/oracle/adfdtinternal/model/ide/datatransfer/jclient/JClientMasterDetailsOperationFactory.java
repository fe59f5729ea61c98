/*
 * Supplies one JClientMasterDetailsOperation when the context's view is a UIEditor. Otherwise it
 * returns null, including when the context itself is null.
 */
package oracle.adfdtinternal.model.ide.datatransfer.jclient;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.view.View;
import oracle.javatools.datatransfer.ExtendedTransferable;
import oracle.jdeveloper.uieditor.UIEditor;
import oracle.jdeveloper.uieditor.datatransfer.OperationFactory;

public class JClientMasterDetailsOperationFactory
  implements OperationFactory
{
  public List createRelevantOperations(Context context, ExtendedTransferable data)
  {
    View view = context != null ? context.getView() : null;
    if ((view instanceof UIEditor))
    {
      ArrayList list = new ArrayList();
      list.add(new JClientMasterDetailsOperation((UIEditor)view));
      return list;
    }
    // The dragged data is never inspected; the result depends only on the view type.
    return null;
  }
}
