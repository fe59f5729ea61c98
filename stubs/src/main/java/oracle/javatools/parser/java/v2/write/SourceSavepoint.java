// Stand-in for the host's Java source model: a point a transaction can roll back to (the source text at that point).
package oracle.javatools.parser.java.v2.write;

public class SourceSavepoint
{
  private final String text;

  public SourceSavepoint(String text)
  {
    this.text = text;
  }

  public String getText()
  {
    return text;
  }
}
