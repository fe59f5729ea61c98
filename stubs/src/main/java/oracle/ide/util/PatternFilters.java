// Stand-in for the host's list of include/exclude file patterns.
package oracle.ide.util;

import java.util.ArrayList;
import java.util.List;

public class PatternFilters
{
  private final List<PatternFilter> filters = new ArrayList<PatternFilter>();

  public void add(PatternFilter filter)
  {
    filters.add(filter);
  }

  public PatternFilter[] getFilters()
  {
    return filters.toArray(new PatternFilter[0]);
  }
}
