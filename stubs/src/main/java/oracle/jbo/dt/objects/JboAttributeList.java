// Stand-in for the business-components design-time attribute list.
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Collection;

public class JboAttributeList extends ArrayList
{
  public JboAttributeList()
  {
  }

  public JboAttributeList(Collection attributes)
  {
    super(attributes);
  }
}
