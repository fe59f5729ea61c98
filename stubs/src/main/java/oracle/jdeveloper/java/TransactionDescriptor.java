// Stand-in for the host's description of a source edit (its undo label).
package oracle.jdeveloper.java;

public class TransactionDescriptor
{
  private final String description;

  public TransactionDescriptor(String description)
  {
    this.description = description;
  }

  public String getDescription()
  {
    return description;
  }

  public String toString()
  {
    return String.valueOf(description);
  }
}
