// Stand-in for the data-binding design time's editor of a list-of-values binding: the dynamic list mode only.
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.ControlBinding;

public class JUDTLovEditor extends JUDTControlListEditor
{
  public JUDTLovEditor(ControlBinding def)
  {
    super(def, true, Boolean.FALSE, Boolean.TRUE, Boolean.FALSE);
  }
}
