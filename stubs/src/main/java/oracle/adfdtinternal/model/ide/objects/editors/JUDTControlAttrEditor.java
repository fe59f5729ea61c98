// Stand-in for the data-binding design time's editor of an attribute binding: an iterator and one attribute.
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.ControlBinding;

public class JUDTControlAttrEditor extends JUDTControlValueEditor
{
  public JUDTControlAttrEditor(ControlBinding def)
  {
    super(def);
  }
}
