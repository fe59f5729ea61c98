// Stand-in for the host's Java source model: a local variable or parameter.
package oracle.javatools.parser.java.v2.model;

public interface SourceLocalVariable extends SourceVariable
{
}
