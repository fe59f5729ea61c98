// Stand-in for the template wizards' context: where a panel writes its metadata.
package oracle.jbo.dt.ui.wizards.templatew.intr;

public interface WizardContext
{
  MetaDataOutput getMetaDataOutput();
}
