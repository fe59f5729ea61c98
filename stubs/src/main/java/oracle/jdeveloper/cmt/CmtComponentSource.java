// Stand-in for the host's component model of visual classes: a component read from (and edited in) its parsed source.
package oracle.jdeveloper.cmt;

import oracle.ide.model.Subject;

public interface CmtComponentSource extends CmtComponent, Subject
{
  /** Update message id sent when the source no longer parses. */
  int FILE_PARSE_FAILED = 101;

  CmtModel getModel();

  /** The jbInit method, or null when the class has none. */
  CmtMethodSource getInitMethod();

  CmtSubcomponent getSubcomponent(String name);

  CmtModelNode getCmtModelNode(String name);

  /** Declares a field (a null name picks a free one) and returns its subcomponent. */
  CmtSubcomponent addSubcomponent(String type, String name, String initializer, int modifiers);

  void removeSubcomponent(CmtSubcomponent subcomponent);

  CmtProperty addProperty(String type, String name);

  void addImport(String name);

  CmtSelection getSelectionModel();

  void beginTrans();

  boolean hasTrans();

  void commit();

  void commit(String description);

  void abort();
}
