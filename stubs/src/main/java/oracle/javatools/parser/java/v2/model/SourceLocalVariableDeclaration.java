// Stand-in for the host's Java source model: a local variable declaration statement.
package oracle.javatools.parser.java.v2.model;

import oracle.javatools.parser.java.v2.model.statement.SourceStatement;

public interface SourceLocalVariableDeclaration extends SourceVariableDeclaration, SourceStatement
{
}
