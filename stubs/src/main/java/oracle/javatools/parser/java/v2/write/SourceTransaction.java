// Stand-in for the host's Java source model: an edit transaction on one source file; commit writes the printed source to the text buffer, abort restores the text from its start.
package oracle.javatools.parser.java.v2.write;

import oracle.javatools.parser.java.v2.internal.Jp;
import oracle.javatools.parser.java.v2.internal.JpFile;

public class SourceTransaction
{
  private final JpFile file;
  private final SourceTransaction outer;
  private final SourceSavepoint start;
  private boolean open = true;

  /** A transaction begun while another is open joins it: its commit leaves the writing to the outer one. */
  public SourceTransaction(JpFile file, SourceTransaction outer)
  {
    this.file = file;
    this.outer = outer;
    this.start = new SourceSavepoint(Jp.print(file.getUnit(), true));
  }

  public boolean isOpen()
  {
    return open;
  }

  public SourceSavepoint savepoint()
  {
    return new SourceSavepoint(Jp.print(file.getUnit(), true));
  }

  public void rollback(SourceSavepoint savepoint)
  {
    file.reparse(savepoint.getText());
    file.touch();
  }

  public void commit()
  {
    if (!open)
    {
      return;
    }
    open = false;
    file.setTransaction(outer);
    if (outer == null)
    {
      file.flush();
    }
  }

  public void abort()
  {
    if (!open)
    {
      return;
    }
    open = false;
    file.setTransaction(outer);
    if (outer == null)
    {
      // Back to the text last written to the buffer.
      file.revert();
    }
    else
    {
      rollback(start);
    }
  }
}
