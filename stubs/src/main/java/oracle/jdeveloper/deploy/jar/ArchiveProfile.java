// Stand-in for the host's archive (jar) deployment profile: its name.
package oracle.jdeveloper.deploy.jar;

public class ArchiveProfile
{
  private String name;

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String toString()
  {
    return name;
  }
}
