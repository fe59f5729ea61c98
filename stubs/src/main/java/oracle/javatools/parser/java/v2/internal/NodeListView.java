// Stand-in for the host's Java source model: a live list of wrappers over a JavaParser NodeList (optionally only the nodes of one kind).
package oracle.javatools.parser.java.v2.internal;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;

public class NodeListView<N extends Node> extends AbstractList<Object>
{
  private final NodeList<N> list;
  private final Predicate<Node> kind;
  private final Function<Object, N> toNode;
  private final JpFile file;

  NodeListView(NodeList<N> list, Predicate<Node> kind, Function<Object, N> toNode, JpFile file)
  {
    this.list = list;
    this.kind = kind;
    this.toNode = toNode;
    this.file = file;
  }

  /** The list positions of the nodes this view shows. */
  private List<Integer> positions()
  {
    List<Integer> p = new ArrayList<Integer>();
    for (int i = 0; i < list.size(); i++)
    {
      if (kind == null || kind.test(list.get(i)))
      {
        p.add(i);
      }
    }
    return p;
  }

  public Object get(int index)
  {
    return Jp.wrap(list.get(positions().get(index)), file);
  }

  public int size()
  {
    return kind == null ? list.size() : positions().size();
  }

  public void add(int index, Object element)
  {
    N n = toNode.apply(element);
    List<Integer> p = positions();
    if (index < 0 || index > p.size())
    {
      throw new IndexOutOfBoundsException(index + " of " + p.size());
    }
    // A new node goes before the node now at the index, or right after the last one of its kind.
    int at = index < p.size() ? p.get(index) : (p.isEmpty() ? list.size() : p.get(p.size() - 1) + 1);
    list.add(at, n);
  }

  public Object set(int index, Object element)
  {
    Object old = get(index);
    list.set(positions().get(index), toNode.apply(element));
    return old;
  }

  /** An array typed as SourceElement[], as callers cast it. */
  public Object[] toArray()
  {
    // Unlike the Collection contract, where toArray() gives an Object[], this array's runtime type
    // is SourceElement[], so an element of another type throws ArrayStoreException.
    return toArray(new oracle.javatools.parser.java.v2.model.SourceElement[0]);
  }

  public Object remove(int index)
  {
    Object old = get(index);
    list.remove((int) positions().get(index));
    return old;
  }
}
