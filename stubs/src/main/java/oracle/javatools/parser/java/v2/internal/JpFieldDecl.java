// Stand-in for the host's Java source model: a field declaration.
package oracle.javatools.parser.java.v2.internal;

import java.util.List;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;

import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFieldDeclaration;

public class JpFieldDecl extends JpElement implements SourceFieldDeclaration
{
  JpFieldDecl(FieldDeclaration node, JpFile file)
  {
    super(node, file);
  }

  FieldDeclaration field()
  {
    return (FieldDeclaration) node;
  }

  public int getSymbolKind()
  {
    return SYM_FIELD_DECL;
  }

  public String getName()
  {
    return field().getVariables().isEmpty() ? null : field().getVariable(0).getNameAsString();
  }

  public int getModifiers()
  {
    return Jp.getModifiers(field());
  }

  public void setModifiers(int modifiers)
  {
    Jp.setModifiers(field(), modifiers);
  }

  public SourceClass getOwningClass()
  {
    Node p = node.getParentNode().orElse(null);
    return p instanceof TypeDeclaration ? new JpClass((TypeDeclaration<?>) p, file) : null;
  }

  public List getVariables()
  {
    return new NodeListView<VariableDeclarator>(field().getVariables(), null,
      o -> (VariableDeclarator) Jp.detach(Jp.unwrap(o)), file);
  }
}
