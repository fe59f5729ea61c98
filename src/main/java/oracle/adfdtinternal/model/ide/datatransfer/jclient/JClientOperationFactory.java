/*
 * Offers a JClientRebindOperation when exactly one component is selected in a UI editor and the
 * dragged data supports the database panel node flavor. The component name is taken from between
 * the parentheses of the selection's string form via JClientOperationHelper and passed to the
 * operation as the component to rebind. Every other case yields an empty list.
 */
package oracle.adfdtinternal.model.ide.datatransfer.jclient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.adfdtinternal.model.ide.dbpanel.DataTransfer;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientPanelChecker;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.view.View;
import oracle.javatools.datatransfer.ExtendedTransferable;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.uieditor.UIEditor;
import oracle.jdeveloper.uieditor.datatransfer.OperationFactory;

public class JClientOperationFactory
  implements OperationFactory
{
  public List createRelevantOperations(Context context, ExtendedTransferable data)
  {
    View view = context != null ? context.getView() : null;
    Element[] elem = view != null ? view.getSelection() : null;
    // The selection must hold exactly one element with non-null data. That data is later cast to
    // CmtSubcomponent.
    if (((view instanceof UIEditor)) && (elem != null) && (elem.length == 1) && (elem[0].getData() != null))
    {
      String selComponentName = JClientOperationHelper.getSelectedComponentName(elem[0].getData().toString());
      // A missing or empty name, such as from text without parentheses, gives no operation.
      if ((selComponentName != null) && (selComponentName.length() > 0))
      {
        CmtSubcomponent comp = (CmtSubcomponent)elem[0].getData();
        new JClientPanelChecker();
        if (data.isDataFlavorSupported(DataTransfer.DBPANEL_NODE_FLAVOR))
        {
          List ret = new ArrayList(1);
          ret.add(new JClientRebindOperation((UIEditor)view, selComponentName));
          return ret;
        }
      }
    }
    return Collections.EMPTY_LIST;
  }
}
