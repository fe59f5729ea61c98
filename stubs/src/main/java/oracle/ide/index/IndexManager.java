// Stand-in for the host's index manager: an index over a project's Java content set (or the given one).
package oracle.ide.index;

import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.PathsConfiguration;

public class IndexManager
{
  private static final IndexManager INSTANCE = new IndexManager();

  public static IndexManager getIndexManager()
  {
    return INSTANCE;
  }

  public Index getIndex(Project project)
  {
    return getIndex(project, PathsConfiguration.getInstance(project).getJavaContentSet());
  }

  public Index getIndex(Project project, ContentSet contentSet)
  {
    return new Index(contentSet);
  }
}
