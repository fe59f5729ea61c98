// Stand-in for the host's Java compiler settings of a project, kept in the project (host defaults when unset).
package oracle.jdeveloper.compiler;

import oracle.ide.model.Project;

public class OjcConfiguration
{
  private final Project project;

  private OjcConfiguration(Project project)
  {
    this.project = project;
  }

  public static OjcConfiguration getInstance(Project project)
  {
    return new OjcConfiguration(project);
  }

  private Object get(String key, Object dflt)
  {
    Object v = project.getProperty("ojc." + key);
    return v != null ? v : dflt;
  }

  /** The file suffixes copied to the output folder with the classes. */
  public String[] getCopyRes()
  {
    return ((String[]) get("copyRes", new String[0])).clone();
  }

  public boolean getReverseCopyRes()
  {
    return (Boolean) get("reverseCopyRes", Boolean.FALSE);
  }

  public String getSource()
  {
    return (String) get("source", "Default");
  }

  public String getTarget()
  {
    return (String) get("target", "Default");
  }

  public String getCurrentEncoding()
  {
    return (String) get("encoding", "Default");
  }

  public boolean isDebugInformation()
  {
    return (Boolean) get("debug", Boolean.TRUE);
  }

  public boolean isShowDeprecations()
  {
    return (Boolean) get("deprecation", Boolean.FALSE);
  }

  public boolean isShowWarnings()
  {
    return (Boolean) get("warnings", Boolean.TRUE);
  }
}
