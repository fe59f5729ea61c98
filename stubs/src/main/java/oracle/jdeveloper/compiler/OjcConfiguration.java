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

  private void set(String key, Object value)
  {
    project.setProperty("ojc." + key, value);
  }

  /** The file suffixes copied to the output folder with the classes. */
  public String[] getCopyRes()
  {
    return ((String[]) get("copyRes", new String[0])).clone();
  }

  public void setCopyRes(String[] suffixes)
  {
    set("copyRes", suffixes.clone());
  }

  public boolean getReverseCopyRes()
  {
    return (Boolean) get("reverseCopyRes", Boolean.FALSE);
  }

  public void setReverseCopyRes(boolean reverse)
  {
    set("reverseCopyRes", reverse);
  }

  public String getSource()
  {
    return (String) get("source", "Default");
  }

  public void setSource(String source)
  {
    set("source", source);
  }

  public String getTarget()
  {
    return (String) get("target", "Default");
  }

  public void setTarget(String target)
  {
    set("target", target);
  }

  public String getCurrentEncoding()
  {
    return (String) get("encoding", "Default");
  }

  public void setCurrentEncoding(String encoding)
  {
    set("encoding", encoding);
  }

  public boolean isDebugInformation()
  {
    return (Boolean) get("debug", Boolean.TRUE);
  }

  public void setDebugInformation(boolean debug)
  {
    set("debug", debug);
  }

  public boolean isShowDeprecations()
  {
    return (Boolean) get("deprecation", Boolean.FALSE);
  }

  public void setShowDeprecations(boolean show)
  {
    set("deprecation", show);
  }

  public boolean isShowWarnings()
  {
    return (Boolean) get("warnings", Boolean.TRUE);
  }

  public void setShowWarnings(boolean show)
  {
    set("warnings", show);
  }
}
