// Stand-in for the data-binding design time's executable: an entry of a page definition's executables.
package oracle.adfdt.model.objects;

import org.w3c.dom.Element;

public interface Executable
{
  String getId();

  Element getElement();
}
