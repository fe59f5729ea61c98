// Stand-in for the host's Java source model access of a project: parsed source files by URL, classes by name.
package oracle.jdeveloper.java;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.model.Project;
import oracle.ide.net.URLPath;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.parser.java.v2.internal.TypeResolver;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaFile;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.write.SourceTransaction;

public class JavaManager
{
  private static final Map<Object, JavaManager> MANAGERS = new HashMap<Object, JavaManager>();

  private final TypeResolver resolver;

  protected JavaManager(List<File> sourceRoots)
  {
    resolver = new TypeResolver(sourceRoots);
  }

  /** The manager of a project: its sources are under the project's source folder. */
  public static synchronized JavaManager getJavaManager(Project project)
  {
    Object key = project == null ? "" : project;
    JavaManager m = MANAGERS.get(key);
    if (m == null)
    {
      List<File> roots = new ArrayList<File>();
      if (project != null && project.getURL() != null)
      {
        roots.add(project.getSourceDirectory());
      }
      m = new JavaManager(roots);
      MANAGERS.put(key, m);
    }
    return m;
  }

  public static JavaManager getInstance(Project project)
  {
    return getJavaManager(project);
  }

  /** A manager over the given source path (the class path is this process's). */
  public static JavaManager getJavaManager(URLPath sourcePath, URLPath classPath)
  {
    List<File> roots = new ArrayList<File>();
    for (URL u : sourcePath == null ? new URL[0] : sourcePath.getEntries())
    {
      try
      {
        roots.add(new File(u.toURI()));
      }
      catch (URISyntaxException | IllegalArgumentException e)
      {
        // Not a file URL: no sources there.
      }
    }
    return new JavaManager(roots);
  }

  /** The parsed file of the URL; a file that does not exist yet starts empty. */
  public SourceFile getSourceFile(URL url)
  {
    return url == null ? null : TypeResolver.open(url, resolver);
  }

  /** The parsed file of the URL, or null when there is no such file and no text for it. */
  public JavaFile getFile(URL url)
  {
    if (url == null)
    {
      return null;
    }
    boolean exists;
    try
    {
      exists = "file".equals(url.getProtocol()) && new File(url.toURI()).isFile();
    }
    catch (URISyntaxException | IllegalArgumentException e)
    {
      exists = false;
    }
    if (!exists && TextBuffer.forURL(url).getLength() == 0)
    {
      return null;
    }
    return getSourceFile(url);
  }

  /** A class of the project's sources or of the class path, by qualified name; null when unknown. */
  public JavaClass getClass(String qualifiedName)
  {
    return qualifiedName == null ? null : resolver.findClass(qualifiedName);
  }

  public SourceClass getSourceClass(String qualifiedName)
  {
    return qualifiedName == null ? null : resolver.findSourceClass(qualifiedName);
  }

  public SourceTransaction beginTransaction(SourceFile file)
  {
    return file.beginTransaction();
  }

  public void commitTransaction(SourceTransaction transaction, TransactionDescriptor descriptor)
  {
    transaction.commit();
  }
}
