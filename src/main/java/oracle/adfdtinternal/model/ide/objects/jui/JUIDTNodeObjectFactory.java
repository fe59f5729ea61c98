package oracle.adfdtinternal.model.ide.objects.jui;

import java.beans.PropertyVetoException;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.ide.model.Project;

/**
 * Finds and makes the page definitions (JUDTForms) of the project's Swing client forms and panels.
 */
public final class JUIDTNodeObjectFactory
{
  private JUIDTNodeObjectFactory()
  {
  }

  /**
   * The form definition with the dotted path name (e.g. "view.pageDefs.Form1PageDef"): the one of
   * the project, read from its file when it is not loaded, else a new one held by its node.
   */
  public static JUDTForm findOrCreateJUForm(Project project, String name)
  {
    // Makes the Swing client factory current, so that page definitions are read as forms.
    JUDTJClientControlBindingFactory.getInstance();
    PageDefinition def = PageDefinitionManager.findPageDefinition(project, name);
    if (def == null)
    {
      // Not found: a new page definition is made under the same dotted name.
      def = PageDefinitionManager.createPageDefinition(project, name);
    }
    if (def instanceof JUDTForm)
    {
      return (JUDTForm)def;
    }
    // A page definition loaded before as a plain one: the form takes over its document.
    JUDTForm form = new JUDTForm(def.getDocument());
    form.setApplication(def.getApplication());
    try
    {
      // An id the document already has is kept; only a missing one is set to the name.
      if (form.getId() == null)
      {
        form.setId(name);
      }
    }
    catch (PropertyVetoException e)
    {
      // A vetoed id leaves no form to return, so it is rethrown unchecked.
      throw new IllegalStateException(e);
    }
    // The attached definition is returned, cast back to a form.
    return (JUDTForm)PageDefinitionManager.attachPageDefinition(project, form);
  }
}
