// Stand-in for the host's compiler: compiles the project's sources (or the selected ones) into its output folder with the JDK's compiler.
package oracle.jdeveloper.compiler;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import oracle.ide.Context;
import oracle.ide.compiler.PostBuilder;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * This stub always compiles on the calling thread with the JDK's own compiler, whatever wait says,
 * and prints errors to standard output, whereas the host's compiler runs its own build and reports
 * to its log window.
 */
public class JCompiler
{
  private static final JCompiler INSTANCE = new JCompiler();

  public static JCompiler getInstance()
  {
    return INSTANCE;
  }

  public boolean compile(Context context, boolean all, boolean wait)
  {
    return compile(context, all, null, wait);
  }

  /**
   * Compiles all the project's sources, or the selected Java files, with the project's run class path (output
   * folder, libraries) and the host's own; each error is printed as "file:line: error: message".
   */
  public boolean compile(Context context, boolean all, PostBuilder postBuilder, boolean wait)
  {
    Project project = context.getProject();
    PathsConfiguration paths = PathsConfiguration.getInstance(project);
    File out = new File(JavaProject.getInstance(project).getOutputDirectory().getPath());
    out.mkdirs();
    List<String> options = new ArrayList<String>(Arrays.asList("-nowarn", "-d", out.getPath(), "-sourcepath",
      path(paths.getProjectSourcePath().getEntries()), "-cp", path(paths.getRunClassPath().getEntries()) + File.pathSeparator
      + System.getProperty("java.class.path") + File.pathSeparator + path(loaderPath(JCompiler.class.getClassLoader()))));
    List<File> sources = new ArrayList<File>();
    for (URL url : all ? paths.getProjectSourcePath().getEntries() : new URL[0])
    {
      try (Stream<Path> files = Files.walk(new File(url.getPath()).toPath()))
      {
        files.map(Path::toFile).filter(f -> f.getName().endsWith(".java")).forEach(sources::add);
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e);
      }
    }
    for (Element e : all || context.getSelection() == null ? new Element[0] : context.getSelection())
    {
      if (e instanceof Node && ((Node) e).getURL().getPath().endsWith(".java"))
      {
        sources.add(new File(((Node) e).getURL().getPath()));
      }
    }
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<JavaFileObject>();
    StandardJavaFileManager files = javac.getStandardFileManager(diagnostics, null, null);
    boolean ok = sources.isEmpty()
      || javac.getTask(null, files, diagnostics, options, null, files.getJavaFileObjectsFromFiles(sources)).call();
    for (Diagnostic<? extends JavaFileObject> d : diagnostics.getDiagnostics())
    {
      if (d.getKind() == Diagnostic.Kind.ERROR)
      {
        System.out.println((d.getSource() == null ? "" : d.getSource().getName() + ":" + d.getLineNumber() + ": ")
          + "error: " + d.getMessage(null));
      }
    }
    if (postBuilder != null)
    {
      postBuilder.postBuild(ok);
    }
    return ok;
  }

  /** The entries of the class loaders that loaded the host (a launcher may load it apart from java.class.path). */
  private static URL[] loaderPath(ClassLoader loader)
  {
    List<URL> urls = new ArrayList<URL>();
    for (ClassLoader l = loader; l != null; l = l.getParent())
    {
      if (l instanceof URLClassLoader)
      {
        urls.addAll(Arrays.asList(((URLClassLoader) l).getURLs()));
      }
    }
    return urls.toArray(new URL[0]);
  }

  private static String path(URL[] urls)
  {
    return Stream.of(urls).map(u -> new File(u.getPath()).getPath()).collect(Collectors.joining(File.pathSeparator));
  }
}
