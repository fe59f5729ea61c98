// Stand-in for the host's Java source model: a method or constructor declared in a parsed file.
package oracle.javatools.parser.java.v2.internal;

import java.util.List;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.CallableDeclaration;
import com.github.javaparser.ast.body.ConstructorDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.stmt.BlockStmt;

import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceMethod;

public class JpMethod extends JpElement implements SourceMethod
{
  JpMethod(CallableDeclaration<?> node, JpFile file)
  {
    super(node, file);
  }

  CallableDeclaration<?> callable()
  {
    return (CallableDeclaration<?>) node;
  }

  public int getSymbolKind()
  {
    return SYM_METHOD;
  }

  public String getName()
  {
    return callable().getNameAsString();
  }

  public boolean isConstructor()
  {
    return node instanceof ConstructorDeclaration;
  }

  public int getModifiers()
  {
    return Jp.getModifiers(callable());
  }

  public void setModifiers(int modifiers)
  {
    Jp.setModifiers(callable(), modifiers);
  }

  public SourceClass getOwningClass()
  {
    Node p = node.getParentNode().orElse(null);
    return p instanceof TypeDeclaration ? new JpClass((TypeDeclaration<?>) p, file) : null;
  }

  public JavaType getReturnType()
  {
    return node instanceof MethodDeclaration
      ? file.getResolver().resolve(((MethodDeclaration) node).getType().asString(), file) : null;
  }

  public JavaType[] getParameterTypes()
  {
    List<Parameter> params = callable().getParameters();
    JavaType[] types = new JavaType[params.size()];
    for (int i = 0; i < types.length; i++)
    {
      Parameter p = params.get(i);
      types[i] = file.getResolver().resolve(p.getType().asString() + (p.isVarArgs() ? "[]" : ""), file);
    }
    return types;
  }

  /** True when the parameters have the given types (compared by qualified, else simple, name). */
  boolean hasParameters(JavaType[] types)
  {
    JavaType[] mine = getParameterTypes();
    int n = types == null ? 0 : types.length;
    if (mine.length != n)
    {
      return false;
    }
    for (int i = 0; i < n; i++)
    {
      String a = mine[i].getQualifiedName();
      String b = types[i].getQualifiedName();
      if (!a.equals(b) && !simple(a).equals(simple(b)))
      {
        return false;
      }
    }
    return true;
  }

  private static String simple(String name)
  {
    return name.substring(name.lastIndexOf('.') + 1);
  }

  public SourceBlock getBlock()
  {
    BlockStmt body = node instanceof MethodDeclaration ? ((MethodDeclaration) node).getBody().orElse(null)
      : ((ConstructorDeclaration) node).getBody();
    return body == null ? null : new JpBlock(body, file);
  }

  public List getSourceParameters()
  {
    return new NodeListView<Parameter>(callable().getParameters(), null, o -> (Parameter) Jp.detach(Jp.unwrap(o)), file);
  }
}
