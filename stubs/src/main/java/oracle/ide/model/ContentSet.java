// Stand-in for the host's content set: source roots, include/exclude patterns and nested sets.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.net.URLPath;
import oracle.ide.util.PatternFilters;

public class ContentSet
{
  private final URLPath urlPath = new URLPath();
  private final PatternFilters filters = new PatternFilters();
  private final List<ContentSet> children = new ArrayList<ContentSet>();

  public URLPath getURLPath()
  {
    return urlPath;
  }

  public PatternFilters getPatternFilters()
  {
    return filters;
  }

  public int countContentSets()
  {
    return children.size();
  }

  public ContentSet getContentSet(int i)
  {
    return children.get(i);
  }
}
