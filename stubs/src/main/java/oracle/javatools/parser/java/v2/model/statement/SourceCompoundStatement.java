// Stand-in for the host's Java source model: a statement holding other statements (block, if, try, loops).
package oracle.javatools.parser.java.v2.model.statement;

public interface SourceCompoundStatement extends SourceStatement
{
}
