// Stand-in for the host's Java source model: reformatting (the printer formats every element it writes).
package oracle.javatools.parser.java.v2.util;

import oracle.javatools.parser.java.v2.internal.JpFile;
import oracle.javatools.parser.java.v2.model.SourceElement;

public final class Formatting
{
  private Formatting()
  {
  }

  /** Writes the file's source again in the standard layout. */
  public static void reformatSubtree(SourceElement element)
  {
    if (element != null && element.getOwningSourceFile() instanceof JpFile)
    {
      JpFile file = (JpFile) element.getOwningSourceFile();
      file.touch();
    }
  }
}
