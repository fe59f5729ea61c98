// Stand-in for the host's file index of a project: it walks the content set's source folders.
package oracle.ide.index;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

import oracle.ide.index.task.BackgroundTask;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

public class Index
{
  private final ContentSet contentSet;

  public Index(ContentSet contentSet)
  {
    this.contentSet = contentSet;
  }

  /** The files of the content set, sorted. */
  private List<URL> files()
  {
    List<URL> result = new ArrayList<URL>();
    for (Iterator it = contentSet.getURLPath().iterator(); it.hasNext(); )
    {
      File root = URLFileSystem.toFile((URL) it.next());
      if (root != null && root.isDirectory())
      {
        try (Stream<java.nio.file.Path> s = Files.walk(root.toPath()))
        {
          s.filter(Files::isRegularFile).sorted().forEach(p -> result.add(URLFactory.newFileURL(p.toString())));
        }
        catch (IOException e)
        {
          throw new IllegalStateException(e);
        }
      }
    }
    return result;
  }

  /** The files matching the criteria; "file.extension" is the one criterion known. */
  public BackgroundTask<URL[]> query(QueryCriteria criteria)
  {
    String ext = criteria.get("file.extension");
    List<URL> found = new ArrayList<URL>();
    for (URL url : files())
    {
      if (ext == null || url.getPath().endsWith(ext))
      {
        found.add(url);
      }
    }
    return new BackgroundTask<URL[]>(found.toArray(new URL[0]));
  }

  /** Hands the callback the node of each file that is of the type. */
  public void findNodes(Class type, ResultCallback<Node> callback)
  {
    for (URL url : files())
    {
      Node node = NodeFactory.findOrCreate(url);
      if (type.isInstance(node))
      {
        callback.result(node);
      }
    }
    callback.done();
  }

  public void release()
  {
  }
}
