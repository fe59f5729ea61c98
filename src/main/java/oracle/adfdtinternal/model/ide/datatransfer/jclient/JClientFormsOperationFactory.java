/*
 * Supplies the edit-form drop operation only when the drop context's view is a UIEditor, wrapping
 * that editor in one JClientFormsOperation. Any other view, or a null context, yields null rather
 * than an empty list.
 */
package oracle.adfdtinternal.model.ide.datatransfer.jclient;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.view.View;
import oracle.javatools.datatransfer.ExtendedTransferable;
import oracle.jdeveloper.uieditor.UIEditor;
import oracle.jdeveloper.uieditor.datatransfer.OperationFactory;

public class JClientFormsOperationFactory implements OperationFactory {
    public JClientFormsOperationFactory() {

        super();
    }

    public List createRelevantOperations(Context context,
                                         ExtendedTransferable data) {

        View view = (context != null) ? context.getView() : null;

        if (view instanceof UIEditor) {
            ArrayList list = new ArrayList();
            list.add(new JClientFormsOperation((UIEditor)view));
            return list;
        }

        return null;
    }
}
