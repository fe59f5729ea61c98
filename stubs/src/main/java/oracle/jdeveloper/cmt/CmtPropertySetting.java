// Stand-in for the host's component model of visual classes: a setter call for a property.
package oracle.jdeveloper.cmt;

public interface CmtPropertySetting
{
  CmtMethodCall getMethodCall();
}
