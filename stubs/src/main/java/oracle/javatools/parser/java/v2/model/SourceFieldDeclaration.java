// Stand-in for the host's Java source model: a field declaration.
package oracle.javatools.parser.java.v2.model;

public interface SourceFieldDeclaration extends SourceVariableDeclaration, SourceMember
{
}
