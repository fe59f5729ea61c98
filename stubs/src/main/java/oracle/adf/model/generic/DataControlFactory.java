// Stand-in for the data-binding runtime's data control factory: the parameter names generated forms pass.
package oracle.adf.model.generic;

public interface DataControlFactory
{
  String APP_PARAM_ENV_INFO = "EnvInfoProvider";
  String APP_PARAMS_BINDING_CONTEXT = "BindingContext";
}
