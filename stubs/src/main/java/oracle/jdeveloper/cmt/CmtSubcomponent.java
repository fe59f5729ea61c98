// Stand-in for the host's component model of visual classes: a component field of a component class.
package oracle.jdeveloper.cmt;

import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.SourceVariable;

public interface CmtSubcomponent
{
  /** The field name ("this" for the component itself). */
  String getName();

  SourceVariable getVariable();

  /** The class the field is declared with. */
  JavaClass getDeclaredClass();

  /** The class of the value (the initializer's class, else the declared one). */
  JavaClass getLiveClass();

  JavaClass getComponentType();

  /** An instance of the live class, or null when it cannot be built. */
  Object getLiveInstance();

  /** The live instance as a container, or null. */
  java.awt.Container getAsContainer();

  CmtComponent getOuterComponent();

  /** The component of the field's own class. */
  CmtComponent getComponent();

  CmtMethod getInitMethod();

  CmtPropertyState getPropertyState(String name);

  CmtPropertyState addPropertyState(CmtProperty property);

  CmtEventState getDefaultEventState();
}
