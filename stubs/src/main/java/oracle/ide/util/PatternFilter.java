// Stand-in for the host's include/exclude file pattern.
package oracle.ide.util;

public class PatternFilter
{
  private final String pattern;
  private final boolean include;

  public PatternFilter(String pattern, boolean include)
  {
    this.pattern = pattern;
    this.include = include;
  }

  public String getPattern()
  {
    return pattern;
  }

  public boolean isInclude()
  {
    return include;
  }
}
