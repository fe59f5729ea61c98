// Stand-in for the data-binding design time's code generator a client technology gives for drops of database tables.
package oracle.adfdtinternal.model.ide.jdbcdc;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtSubcomponent;

public interface ControlCodeGen
{
  boolean shouldGenerateClientCode();

  /** Creates the binding for the dropped node; transferData is what the user chose to drop it as. */
  void generateCode(DataControlTreeNode treeNode, Object transferData);

  /** Writes the code of the control just added to the visual class. */
  void generateCodeForNewControl(CmtSubcomponent subc, CmtComponentSource container, SourceMethod method);

  boolean wasDropFromConnectionWindow();

  void clearDropFromConnectionWindow();
}
