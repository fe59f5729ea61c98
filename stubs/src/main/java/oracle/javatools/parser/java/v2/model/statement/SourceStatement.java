// Stand-in for the host's Java source model: a statement.
package oracle.javatools.parser.java.v2.model.statement;

import oracle.javatools.parser.java.v2.model.SourceElement;

public interface SourceStatement extends SourceElement
{
}
