// Stand-in for the data-binding design time's editor of a tree binding: the root iterator and its displayed attributes.
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.ControlBinding;

public class JUDTCtrlHierEditor extends JUDTControlValueEditor
{
  public JUDTCtrlHierEditor(ControlBinding def)
  {
    super(def);
  }

  protected boolean isMultiAttribute()
  {
    return true;
  }
}
