// Stand-in for the host's component model of visual classes: a method whose calls on subcomponents can be read and added.
package oracle.jdeveloper.cmt;

import java.util.List;

public interface CmtMethodSource extends CmtMethod
{
  CmtMethodCall[] getMethodCalls();

  List getMethodCalls(boolean nested);

  List getMethodCalls(CmtSubcomponent subcomponent, String methodName, boolean nested);

  /** Appends "sub.name()" to the method. */
  CmtMethodCall addMethodCall(CmtSubcomponent subcomponent, String methodName);

  /** Adds "sub.name()" before (or after) the given call. */
  CmtMethodCall addMethodCall(CmtMethodCall relative, boolean before, boolean nested, CmtSubcomponent subcomponent,
                              String methodName);

  /** The last call of the property's setter on the subcomponent, or null. */
  CmtPropertySetting getPropertySetting(CmtSubcomponent subcomponent, String property);
}
