// Stand-in for the host's drop operation factory: the operations that apply to a drop in a context.
package oracle.jdeveloper.uieditor.datatransfer;

import java.util.List;

import oracle.ide.Context;
import oracle.javatools.datatransfer.ExtendedTransferable;

public interface OperationFactory
{
  List createRelevantOperations(Context context, ExtendedTransferable data);
}
