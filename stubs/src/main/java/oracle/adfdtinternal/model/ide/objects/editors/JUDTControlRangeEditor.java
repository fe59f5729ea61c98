// Stand-in for the data-binding design time's editor of a range (table) binding: an iterator and its displayed attributes.
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.ControlBinding;

public class JUDTControlRangeEditor extends JUDTControlValueEditor
{
  public JUDTControlRangeEditor(ControlBinding def)
  {
    super(def);
  }

  protected boolean isMultiAttribute()
  {
    return true;
  }
}
