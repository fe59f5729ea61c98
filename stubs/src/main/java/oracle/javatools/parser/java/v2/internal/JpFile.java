// Stand-in for the host's Java source model: a source file parsed with JavaParser from its URL's text buffer.
package oracle.javatools.parser.java.v2.internal;

import java.net.URL;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import com.github.javaparser.ParseResult;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.ImportDeclaration;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.PackageDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.expr.Name;
import com.github.javaparser.ast.observer.AstObserverAdapter;
import com.github.javaparser.ast.observer.ObservableProperty;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.write.SourceTransaction;

public class JpFile extends JpElement implements SourceFile
{
  private final URL url;
  private final TextBuffer buffer;
  private final TypeResolver resolver;
  private CompilationUnit unit;
  private int parsedVersion = -1;
  private boolean dirty;
  private boolean parseFailed;
  private SourceTransaction transaction;

  public JpFile(URL url, TextBuffer buffer, TypeResolver resolver)
  {
    super(null, null);
    this.url = url;
    this.buffer = buffer;
    this.resolver = resolver;
    reparse(buffer.getText());
  }

  public CompilationUnit getUnit()
  {
    return unit;
  }

  public TypeResolver getResolver()
  {
    return resolver;
  }

  /** Parses the text again, replacing the whole tree. */
  public void reparse(String text)
  {
    parseFailed = false;
    CompilationUnit cu = null;
    if (text.trim().length() > 0)
    {
      ParseResult<CompilationUnit> r = Jp.parseUnit(text);
      parseFailed = !r.isSuccessful();
      if (parseFailed)
      {
        System.err.println("Cannot parse " + url + ": " + r.getProblems());
      }
      cu = r.getResult().orElse(null);
    }
    unit = cu == null ? new CompilationUnit() : cu;
    unit.register(new AstObserverAdapter()
    {
      public void propertyChange(Node observedNode, ObservableProperty property, Object oldValue, Object newValue)
      {
        touch();
      }

      public void listChange(NodeList<?> observedNode, ListChangeType type, int index, Node nodeAddedOrRemoved)
      {
        touch();
      }

      public void listReplacement(NodeList<?> observedNode, int index, Node oldNode, Node newNode)
      {
        touch();
      }
    }, Node.ObserverRegistrationMode.SELF_PROPAGATING);
    parsedVersion = buffer.getVersion();
    dirty = false;
  }

  /** Drops the edits not written to the buffer. */
  public void revert()
  {
    buffer.setFlusher(null);
    reparse(buffer.getText());
  }

  /** Parses the buffer again when it changed since the last parse and no edit is pending. */
  public void ensureCurrent()
  {
    if (transaction == null && !dirty && buffer.getVersion() != parsedVersion)
    {
      reparse(buffer.getText());
    }
  }

  /** Marks an edit; outside a transaction it is written to the buffer before the buffer is next read. */
  public void touch()
  {
    dirty = true;
    if (transaction == null)
    {
      buffer.setFlusher(this::flush);
    }
  }

  /** Writes the printed tree to the text buffer; a tree equal to the buffer's text leaves the text as it is. */
  public void flush()
  {
    if (!dirty && !parseFailed && Jp.parseUnit(buffer.getText()).getResult().map(unit::equals).orElse(false))
    {
      return;
    }
    if (parseFailed)
    {
      System.err.println("Not writing " + url + ": its text did not parse");
      return;
    }
    String text = Jp.print(unit, true);
    buffer.setFlusher(null);
    if (!text.equals(buffer.getText()))
    {
      buffer.replace(text);
    }
    parsedVersion = buffer.getVersion();
    dirty = false;
  }

  public void setTransaction(SourceTransaction t)
  {
    if (transaction == null && t != null && dirty)
    {
      flush();
    }
    transaction = t;
  }

  // ---- SourceFile

  public URL getURL()
  {
    return url;
  }

  public SourceFactory getFactory()
  {
    return new SourceFactory(this);
  }

  public SourceTransaction beginTransaction()
  {
    SourceTransaction t = new SourceTransaction(this, transaction);
    setTransaction(t);
    return t;
  }

  public SourceTransaction getTransaction()
  {
    return transaction;
  }

  public String getPackageName()
  {
    return unit.getPackageDeclaration().map(p -> p.getNameAsString()).orElse("");
  }

  public void setPackageName(String name)
  {
    if (name == null || name.trim().length() == 0)
    {
      unit.removePackageDeclaration();
    }
    else
    {
      unit.setPackageDeclaration(new PackageDeclaration(new Name(name.trim())));
    }
  }

  public List getSourceClasses()
  {
    return new NodeListView<TypeDeclaration<?>>(unit.getTypes(), null,
      o -> (TypeDeclaration<?>) Jp.detach(Jp.unwrap(o)), this);
  }

  public Collection getClasses()
  {
    return getSourceClasses();
  }

  public SourceClass getSourceClass(String name)
  {
    for (TypeDeclaration<?> t : unit.findAll(TypeDeclaration.class))
    {
      JpClass c = new JpClass(t, this);
      if (c.getName().equals(name) || c.getQualifiedName().equals(name))
      {
        return c;
      }
    }
    return null;
  }

  public SourceClass getClass(String name)
  {
    return getSourceClass(name);
  }

  public SourceClass getSourcePrimaryClass()
  {
    String base = url == null ? "" : url.getPath().substring(url.getPath().lastIndexOf('/') + 1).replaceFirst("\\.java$", "");
    TypeDeclaration<?> first = null;
    for (TypeDeclaration<?> t : unit.getTypes())
    {
      if (t.getNameAsString().equals(base))
      {
        return new JpClass(t, this);
      }
      if (first == null || (t.isPublic() && !first.isPublic()))
      {
        first = t;
      }
    }
    return first == null ? null : new JpClass(first, this);
  }

  public JavaClass getPrimaryClass()
  {
    return getSourcePrimaryClass();
  }

  public List getSourceImports()
  {
    return new NodeListView<ImportDeclaration>(unit.getImports(), null,
      o -> (ImportDeclaration) Jp.detach(Jp.unwrap(o)), this);
  }

  public Set getSourceImportNames()
  {
    return new AbstractSet<Object>()
    {
      private List<String> names()
      {
        List<String> names = new ArrayList<String>();
        for (ImportDeclaration i : unit.getImports())
        {
          names.add(importName(i));
        }
        return names;
      }

      public Iterator<Object> iterator()
      {
        final Iterator<String> it = names().iterator();
        return new Iterator<Object>()
        {
          private String last;

          public boolean hasNext()
          {
            return it.hasNext();
          }

          public Object next()
          {
            return last = it.next();
          }

          public void remove()
          {
            removeImport(last);
          }
        };
      }

      public int size()
      {
        return unit.getImports().size();
      }

      public boolean contains(Object o)
      {
        return names().contains(o);
      }

      public boolean add(Object o)
      {
        return addImport((String) o) != null;
      }

      public boolean remove(Object o)
      {
        return removeImport((String) o);
      }
    };
  }

  static String importName(ImportDeclaration i)
  {
    return (i.isStatic() ? "static " : "") + i.getNameAsString() + (i.isAsterisk() ? ".*" : "");
  }

  /** Adds the import unless the file has it already; returns the new import or null. */
  public ImportDeclaration addImport(String name)
  {
    String n = name.trim();
    if (n.endsWith(";"))
    {
      n = n.substring(0, n.length() - 1).trim();
    }
    boolean isStatic = n.startsWith("static ");
    if (isStatic)
    {
      n = n.substring(7).trim();
    }
    for (ImportDeclaration i : unit.getImports())
    {
      if (importName(i).equals((isStatic ? "static " : "") + n))
      {
        return null;
      }
    }
    boolean star = n.endsWith(".*");
    ImportDeclaration imp = new ImportDeclaration(star ? n.substring(0, n.length() - 2) : n, isStatic, star);
    unit.getImports().add(imp);
    return imp;
  }

  public boolean removeImport(String name)
  {
    for (ImportDeclaration i : unit.getImports())
    {
      if (importName(i).equals(name))
      {
        return i.remove();
      }
    }
    return false;
  }

  // ---- SourceElement

  public Node getNode()
  {
    return unit;
  }

  public int getSymbolKind()
  {
    return SYM_FILE;
  }

  public String getText()
  {
    return Jp.print(unit, true);
  }

  public SourceElement getParent()
  {
    return null;
  }

  public List getChildren()
  {
    List<Object> list = new ArrayList<Object>(getSourceImports());
    list.addAll(getSourceClasses());
    return list;
  }

  public SourceFile getOwningSourceFile()
  {
    return this;
  }

  public void addSelf(SourceElement parent)
  {
    throw new UnsupportedOperationException();
  }

  public void removeSelf()
  {
    throw new UnsupportedOperationException();
  }

  public void replaceSelf(SourceElement replacement)
  {
    throw new UnsupportedOperationException();
  }

  public boolean equals(Object o)
  {
    return o == this;
  }

  public int hashCode()
  {
    return System.identityHashCode(this);
  }

  public String toString()
  {
    return String.valueOf(url);
  }
}
