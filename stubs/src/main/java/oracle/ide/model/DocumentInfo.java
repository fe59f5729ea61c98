// Stand-in for the host's description of a document type.
package oracle.ide.model;

public class DocumentInfo
{
  private final String name;
  private final boolean save;

  public DocumentInfo(String name, boolean save)
  {
    this.name = name;
    this.save = save;
  }

  public String getName()
  {
    return name;
  }
}
