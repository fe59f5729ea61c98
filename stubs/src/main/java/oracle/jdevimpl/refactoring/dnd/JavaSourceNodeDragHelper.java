// Stand-in for the host's drag helper for Java source nodes: the flavor it puts them under.
package oracle.jdevimpl.refactoring.dnd;

import java.awt.datatransfer.DataFlavor;

import oracle.jdeveloper.model.JavaSourceNode;

public final class JavaSourceNodeDragHelper
{
  public static final DataFlavor JAVA_SOURCE_NODE_FLAVOR =
    new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + "; class=" + JavaSourceNode.class.getName(), "Java Source Node");

  private JavaSourceNodeDragHelper()
  {
  }
}
