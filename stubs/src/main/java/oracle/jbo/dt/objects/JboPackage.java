// Stand-in for the business-components design-time package: its name and the configurations of its application modules.
package oracle.jbo.dt.objects;

public class JboPackage
{
  private final String name;
  private final JboApplication container;

  JboPackage(String name, JboApplication container)
  {
    this.name = name;
    this.container = container;
  }

  public String getName()
  {
    return name;
  }

  public JboConfigFile getConfigFile()
  {
    JboConfigFile file = new JboConfigFile();
    file.loadFromPackage(container, name);
    return file;
  }

  public String toString()
  {
    return name;
  }
}
