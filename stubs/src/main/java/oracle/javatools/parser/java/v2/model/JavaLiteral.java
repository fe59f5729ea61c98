// Stand-in for the host's Java source model: the value of a literal.
package oracle.javatools.parser.java.v2.model;

public interface JavaLiteral
{
  /** The literal's value: a String, Integer, Long, Double, Float, Character, Boolean, or null. */
  Object getConstantValue();
}
