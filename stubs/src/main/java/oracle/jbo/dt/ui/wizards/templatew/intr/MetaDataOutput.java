// Stand-in for the template wizards' metadata output: named string values.
package oracle.jbo.dt.ui.wizards.templatew.intr;

public interface MetaDataOutput
{
  void writeString(String name, String value);
}
