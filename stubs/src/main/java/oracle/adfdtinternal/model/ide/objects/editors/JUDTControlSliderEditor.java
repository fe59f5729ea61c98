// Stand-in for the data-binding design time's editor of a slider's view binding: the iterator it moves over.
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.ControlBinding;

public class JUDTControlSliderEditor extends JUDTControlScrollEditor
{
  public JUDTControlSliderEditor(ControlBinding def)
  {
    super(def);
  }
}
