// Stand-in for the host's Java source model: an element with a code block.
package oracle.javatools.parser.java.v2.model;

public interface SourceHasBlock extends SourceElement
{
  SourceBlock getBlock();
}
