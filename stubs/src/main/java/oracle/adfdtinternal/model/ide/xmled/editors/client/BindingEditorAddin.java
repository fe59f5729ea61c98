// Stand-in for the data-binding design time's editor addin of the bindings (page definition overview) editor.
package oracle.adfdtinternal.model.ide.xmled.editors.client;

import oracle.ide.model.Element;

public class BindingEditorAddin
{
  public BindingEditorAddin()
  {
  }

  public boolean isDefault()
  {
    return false;
  }

  public boolean restoreAtStartup()
  {
    return false;
  }

  /** How much the editor wants to open the element; NaN: not at all. */
  public float getEditorWeight(Element element)
  {
    return Float.NaN;
  }

  public Class getEditorClass()
  {
    return PageDefinitionOverviewEditor.class;
  }
}
