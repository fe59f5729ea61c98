// Stand-in for the host's component model of visual classes: an event of a component class.
package oracle.jdeveloper.cmt;

import oracle.javatools.parser.java.v2.model.JavaMethod;

public interface CmtEvent extends CmtProperty
{
  /** The listener method the handler is called from, e.g. actionPerformed(ActionEvent). */
  JavaMethod getListenerMethod();
}
