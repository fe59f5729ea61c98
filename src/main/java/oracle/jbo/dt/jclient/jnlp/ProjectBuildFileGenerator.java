/*
 * Generates an Ant build file for a client project and writes it into that project.
 * createProjectBuildFile records the project and its compiler settings in fields, then builds an
 * in-memory tree of Ant element objects (properties first, then named classpaths, then targets)
 * and prints that tree as XML text. The client and middle-tier project directories and the list of
 * library jars are held in fields that the property and target builders read, so they are set
 * through the protected setters before generation. The generated default target, sign, compiles
 * and copies the client files. It then copies the library jars and signs them while no marker file
 * exists, and finally jars and signs the project outputs.
 */
package oracle.jbo.dt.jclient.jnlp;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;
import java.util.Vector;

import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.ide.Ide;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Dependable;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Project;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.util.Assert;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.PatternFilter;
import oracle.jbo.dt.jclient.ant.AntBase;
import oracle.jbo.dt.jclient.ant.Available;
import oracle.jbo.dt.jclient.ant.Copy;
import oracle.jbo.dt.jclient.ant.Delete;
import oracle.jbo.dt.jclient.ant.Exclude;
import oracle.jbo.dt.jclient.ant.FileSet;
import oracle.jbo.dt.jclient.ant.Include;
import oracle.jbo.dt.jclient.ant.Jar;
import oracle.jbo.dt.jclient.ant.Javac;
import oracle.jbo.dt.jclient.ant.Mkdir;
import oracle.jbo.dt.jclient.ant.Path;
import oracle.jbo.dt.jclient.ant.PathElement;
import oracle.jbo.dt.jclient.ant.PatternSet;
import oracle.jbo.dt.jclient.ant.Property;
import oracle.jbo.dt.jclient.ant.SignJar;
import oracle.jbo.dt.jclient.ant.Src;
import oracle.jbo.dt.jclient.ant.Target;
import oracle.jbo.dt.jclient.ant.Touch;
import oracle.jbo.dt.jclient.ant.XmlComment;
import oracle.jdeveloper.compiler.OjcConfiguration;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdeveloper.library.Library;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdevimpl.config.JProjectLibraries;
import oracle.jdevimpl.config.JProjectPaths;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Produces the ANT file that will be used to generate
 * the distributed jar.
 */

public class ProjectBuildFileGenerator extends AntGeneratorBase
{
  /**
   * Client project directory, written out as the ct.proj.dir property.
   */
  String ctdir;
  /**
   * Middle-tier project directories; when null, no mt properties, jars, signing or clean steps are
   * generated. Entry k-1 becomes property mt<k>.proj.dir, so numbering starts at 1.
   */
  String mtdir[];
  /**
   * Paths of the library jars copied into adf.jars.root; createFileSetTarget reads its length, so
   * it must be set to a non-null array before generation.
   */
  String libList[];
  /**
   * Project whose settings drive every generated property, path and task; set by
   * createProjectBuildFile.
   */
  Project clientProj;
  /**
   * Compiler settings of clientProj, read by createProperties and getCompileTask; assigned at the
   * start of createProjectBuildFile.
   */
  OjcConfiguration config;

  protected void setCTProjectDir (String dir)
  {
    ctdir = dir;
  }

  protected String getCTProjectDir ()
  {
    return ctdir;
  }

  protected void setMTProjectDir (String dir[])
  {
    mtdir = dir;
  }

  protected String[] getMTProjectDir ()
       {
    return mtdir;

  }

  protected void setClientProj (Project proj)
  {
    clientProj = proj;
  }

  protected Project getClientProj ()
  {
    return clientProj;
  }

  protected void setLibraryList (String[] libs)
  {
    libList = libs;
  }

  protected String[] getLibraryList ()
  {
    return libList;
  }

  /**
   * Sets clientProj and config first because every builder reached from createProject reads them.
   * Returns false if building or printing the document throws, and true once the text has been
   * passed to createAndWriteToNode.
   */
  public boolean createProjectBuildFile (Project clientprj)
  {
    setClientProj(clientprj);
    config = OjcConfiguration.getInstance(clientProj);
    String  xmlcontents = "";

    try
    {
      StringWriter sw = new StringWriter();
      XMLDocument doc = new XMLDocument();
      doc.appendChild(createProject(doc));
      doc.print(new PrintWriter(sw));
      xmlcontents = sw.toString();
    }
    catch(Exception exc)
    {
      Assert.println("Error occured in Project build file gen " +
                          exc.getMessage());
      return false;
    }

    // The file is written only when building the XML succeeded; otherwise the method returns false.
    String qfname = createQualifiedFileName(clientprj, getFileName());
    createAndWriteToNode(clientprj, qfname, xmlcontents);
    return true;
  }

  Node createProject (Document doc)
  {                     
    // This is the Ant project element from the ant package, not the IDE project held in
    // clientProj.
    oracle.jbo.dt.jclient.ant.Project p = new oracle.jbo.dt.jclient.ant.Project();
    p.setName("myproject");
    p.setBasedir(".");
    p.setDefault("sign");
    // Properties are added before paths and targets so the property elements come first in the
    // file, ahead of paths that may use ${oracle.home} and targets that use the other properties.
    createProperties(p);
    createPaths(p);
    createTargets(p);

    return p.createNode(doc);
  }

  void createTargets (oracle.jbo.dt.jclient.ant.Project proj)
  {
    // These calls fix only the order of target elements in the file; Ant decides execution order
    // from each target's depends list. createBuildTarget also adds compile and copy-files, and
    // createSignTarget also adds sign-adf-jars, the available check, sign-project-jars and
    // create-project-jars.
    createInitTarget(proj);
    createCreateClassesFolderTarget(proj);
    createBuildTarget(proj);
    createAdfJarsTarget(proj);
    createSignTarget(proj);
    createCleanTarget(proj);
  }
  
  String[] getJarfilesFromLibraryName(String libName)
  {
    JLibraryManager mgr = JLibraryManager.getInstance();
    Vector libs = new Vector(10);
    
    if( libName!= null)
    {
      JNLPFile.expandNamedLib(mgr,libName,libs);
      String[] result = new String[libs.size()];
      libs.copyInto(result);
      return result;
    }
    return null;
  }

  /**
   * Is passed a directory path name as input and removes trailing "/"
   * or "\".
   */
  private String removeTrailingPathSeperator (String path)
  {
    // Removes at most one trailing separator: "classes/" gives "classes", while "classes//" gives
    // "classes/".
    int len = path.length();
    int lastChar = (int)path.charAt(len - 1);

    if ((lastChar != '/') && (lastChar != '\\'))
    {
      return path;
    }
    return path.substring(0, len - 1);
  }

  /**
   * Prepend the pattern with the ANT syntax "<tt>**&#47;*</tt>".  This
   * allows matching against a "real" path string
   */
  private void fixPatterns (String[] patterns)
  {
    for (int i = 0; i < patterns.length; ++i)
    {
      patterns[i] = "**/*" + patterns[i];
    }
  }
  
  /**
   * This method is used to get the relative path of a url, which
   * can be used in <classpath>.
   */
  String getRelativePath(URL url)
  {
    String path = null;
    // A jar URL that names no entry inside the archive stands for the whole jar, so it is replaced
    // by the URL of the jar file itself.
    if(JarUtil.isJarURL(url) &&
        !ModelUtil.hasLength(JarUtil.getJarEntry(url)))
    {
      url = JarUtil.getJarFileURL(url);
    }
    // Relative specs are computed against the directory that contains the project file.
    URL basedir = URLFileSystem.getParent(clientProj.getURL());

    if (path == null)
    {
      // Attempts run in order: relative to that directory, then relative to the Oracle home, then
      // the looser form with false; the first non-null result is kept.
      path = URLFileSystem.toRelativeSpec(url, basedir, true);
    }
    if (path == null)
    {
      URL oracle = URLFactory.newDirURL(Ide.getOracleHomeDirectory());
      path = URLFileSystem.toRelativeSpec(url, oracle, true);
      if (path != null)
      {
        // A URL under the Oracle home is written, for example, as ${oracle.home}/lib/x.jar and
        // resolved through the oracle.home property from createProperties.
        path = "${oracle.home}/" + path;
      }
    }

    if (path == null)
    {
      // are they adjacent to each other?

      path = URLFileSystem.toRelativeSpec(url, basedir, false);
      // If the relative form is just the URL's own path, no relative spec was found, so the
      // platform path name is used instead.
      if (path.equals(url.getPath()))
      {
        path = URLFileSystem.getPlatformPathName(url);
      }
    }

    // A missing or empty result is written as ".", and a trailing slash is dropped, so "lib/"
    // becomes "lib".
    if (path == null || path.length() == 0)
    {
      path = ".";
    }

    if (path.endsWith("/"))
    {
      path = path.substring(0, path.length() - 1);
    }
    return path;
  }

   /**
    * return include or exclude for the severalpatterns from the inputpattern
    */
  private AntBase getPattern (PatternFilter f)
  {
    // Each filter becomes an include or exclude after fixPattern; an include of "**" returns null,
    // and getCompileTask then adds nothing for that filter.
    String pat=fixPattern(f.getPattern());
    if (f.isInclude())
    {
      if(!pat.equals("**"))
      {
        Include inc = new Include(pat);
        return inc;
      }
      else
        {
        return null;
        }
    }
    else
    {
      Exclude exc = new Exclude(pat);
      return exc;
    }
  }

  private String fixPattern (String pattern)
  {
    // A pattern not ending in "/" or "*" gets "/" appended, which Ant reads as everything beneath
    // that directory: "oracle/jbo" becomes "oracle/jbo/", while "**" and "*.java" are unchanged.
    if (!pattern.endsWith("/") &&
        !pattern.endsWith("*"))
    {
      pattern += "/";
    }

    return pattern;
  }

  /**
   * Return the name of the xml attribute containing the named path.
   *
   * @param id  unique identifier
   *
   * @return    string representation for the named path
   */
  public static final String getPathName (String id)
  {
    // Spaces become dots, so "My Lib" gives "library.My.Lib"; createPaths uses the same name both
    // to define the path and to refer to it.
    return "library." + id.replace(' ', '.');
  }

   /**
    *creates the paths
    */
  void createPaths (oracle.jbo.dt.jclient.ant.Project proj)
  {
    // First pass: each project library with at least one classpath entry becomes a top-level named
    // path of its own.
    JProjectLibraries settings = JProjectLibraries.getInstance(clientProj);
    JLibrary[] libs = settings.getLibraries();
    
    // Library path.

    if (libs != null)
    {
      for (int i = 0; i < libs.length; ++i)
      {
        // Library classpath.

        JLibrary library = libs[i];
        URLPath classpath = library.getClassPath();
        Path path = new Path(getPathName(library.getName()),false);
        URL[] urls = classpath.getEntries();
        for(int j=0;j<urls.length;++j)
        {
          // Each classpath URL is written as a relative spec from getRelativePath.
          PathElement pathelement = new PathElement(getRelativePath(urls[j]));
          path.add(pathelement);
        }

        if (urls != null && urls.length > 0)
        {
          proj.add(path);
        }
      }
    }
    // Second pass builds the combined "classpath" used by every javac task: additional classpath
    // entries, then the classpath of each Library dependency, then references to the named library
    // paths.
    Path path = new Path("classpath",false);

    URLPath urlPath = new URLPath();
    JProjectPaths paths = JProjectPaths.getInstance(clientProj);
    urlPath.add(paths.getAdditionalClassPath().getEntries());

    Iterator deps = DependencyConfiguration.getInstance(clientProj).getDependencies();
    // Only dependencies that are Library instances contribute; other Dependable kinds are skipped.
    while(deps!=null && deps.hasNext()){
      Dependable dependency = (Dependable)deps.next();
      if(dependency instanceof Library){
        Library lib = (Library)dependency;
        urlPath.add(lib.getClassPath());
      }
    }

    URL []urls = urlPath.getEntries();
    for(int i=0;i<urls.length;++i)
    {
      PathElement pathelement = new PathElement(getRelativePath(urls[i]));
      path.add(pathelement);
    }

    if (libs != null)
    {
      for (int i = 0; i < libs.length; ++i)
      {
        // Each library is added as a reference (true) to the named path defined above. A library
        // whose classpath had no entries was never added as a path, so it is not referenced
        // here.
        URL[] liburls = libs[i].getClassPath().getEntries();
        if (liburls != null && liburls.length > 0)
        {
          Path innerpath = new Path(getPathName(libs[i].getName()),true);
          path.add(innerpath);
        }
      }
    }
    // The combined path is written only when it has direct entries or the project has any
    // libraries at all.
    if((urls != null && urls.length > 0) || (libs != null && libs.length>0))
    {
      proj.add(path);
    }

  }

   /**
    * add all the properties to the project.
    */

  void createProperties (oracle.jbo.dt.jclient.ant.Project p)
  {
    //
    // Project properties related to the client project.
    //
    p.add(new XmlComment("properties related to building the client project"));
    URLPath urlpath = URLPath.newURLPathFromString(clientProj.getBaseDirectory());
    // output.dir comes from the first run classpath entry made relative to the project base
    // directory; a base of /work/app/ and an entry /work/app/classes/ would give "classes/", which
    // is trimmed to "classes".
    URL classPath = PathsConfiguration.getInstance(clientProj).getRunClassPath().getFirstEntry();
    String val = urlpath.toRelativePath(classPath);
    if (val == null)
    {
      // When the first run classpath entry (the output directory) cannot be made relative to the
      // project base directory, its absolute path is used.
      classPath = PathsConfiguration.getInstance(clientProj).getRunClassPath().getEntries()[0];
      val = classPath.getPath();
    }
    p.add(new Property("output.dir",removeTrailingPathSeperator(val)));
    // nowarn is the inverse of the show-warnings setting: shown warnings write "off" and hidden
    // ones write "on".
    p.add(new Property("javac.debug",((config.isDebugInformation()==true)?"on":"off")));
    p.add(new Property("javac.deprecation",((config.isShowDeprecations()==true)?"on":"off")));
    p.add(new Property("javac.nowarn",((config.isShowWarnings()==true)?"off":"on")));
    p.add(new XmlComment("properties related to signing"));
    // The signing alias and store password become properties that sign-adf-jars and
    // sign-project-jars read.
    p.add(new Property("alias","mykey"));
    p.add(new Property("storepass","welcome"));

    //assuming that the root project dir is called ${ws.dir}
    // and any projects in it are direct children of it.

    String baseDir = URLFileSystem.getParent(urlpath.getFirstEntry()).getPath();
    // ws.dir is the parent of the project base directory, the same directory create-project-jars
    // inspects for .adf.
    p.add(new Property("ws.dir",baseDir));

    String mtprojs[] = getMTProjectDir();
    if(mtprojs != null)
    {
      p.add(new XmlComment("project dir for ct and mt"));
      p.add(new Property("ct.proj.dir",getCTProjectDir()));
      // Middle-tier properties are numbered from 1: with two directories this writes mt1.proj.dir
      // and mt2.proj.dir, then mt1.classes.dir as ${mt1.proj.dir}/classes, and so on.
      for (int i = 1; i <= mtprojs.length; i++)
      {
        p.add(new Property("mt"+i+".proj.dir", mtprojs[i-1]));
      }

      p.add(new XmlComment("classes dir for ct and mt"));
      p.add(new Property("ct.classes.dir","${ct.proj.dir}/classes"));

      for(int i=1; i<=mtprojs.length; i++)
      {
        p.add(new Property("mt"+i+".classes.dir","${mt"+i+".proj.dir}/classes"));
      }

      p.add(new XmlComment(" jar names for the client and middle tier classes"));
      p.add(new Property("ct.jar.name","${ct.proj.dir}/public_html/"+"client.jar"));

      for(int i=1; i<=mtprojs.length; i++)
      {
        // Every middle-tier jar is placed in the client project's public_html; the second, for
        // example, becomes ${ct.proj.dir}/public_html/mymt2.jar.
        p.add(new Property("mt"+i+".jar.name","${ct.proj.dir}/public_html/"+"mymt"+i+".jar"));
      }
    }
    else
    {
      // Without middle-tier directories only the client properties exist; the mt loops in the
      // target builders check for null in the same way.
      p.add(new XmlComment("project dir for ct"));
      p.add(new Property("ct.proj.dir",getCTProjectDir()));

      p.add(new XmlComment("classes dir for ct"));
      p.add(new Property("ct.classes.dir","${ct.proj.dir}/classes"));

      p.add(new XmlComment(" jar names for the client classes"));
      p.add(new Property("ct.jar.name","${ct.proj.dir}/public_html/"+"client.jar"));
    }


    // Property used to decide where the adf jars will be copied to

    p.add(new Property("adf.jars.root","${ct.proj.dir}/public_html/adfjars"));

    // Property used as a touchable file to ensure that copying and signing of the
    // adf jars happens only once.
    //
    p.add(new Property("adf.jars.signed.marker.file","${adf.jars.root}/adfjars_signed.tmp"));

    // Property for the Oracle home directory
    p.add(new Property("oracle.home", Ide.getOracleHomeDirectory()));
  }

  /**
   * Creates target to make folders
   */
  void createCreateClassesFolderTarget(oracle.jbo.dt.jclient.ant.Project proj)
  {
    Target target = new Target();
    target.setName("create-classes-folder");
    // Creates ${output.dir}; compile and copy-files depend on this target, so the folder exists
    // before either writes to it.
    Mkdir mkdir = new Mkdir("${output.dir}");
    target.add(mkdir);
    proj.add(target);
  }

  void createBuildTarget(oracle.jbo.dt.jclient.ant.Project proj)
  {
    Target target = new Target();
    target.setName("build");
    // build has no tasks of its own; it only orders compile and copy-files, which are defined
    // right after it.
    target.setDepends("compile, copy-files");
    proj.add(target);
    createCompileTarget(proj);
    createCopyFilesTarget(proj);
  }

  void createCompileTarget(oracle.jbo.dt.jclient.ant.Project proj)
  {
    ArrayList tasks = new ArrayList();
    
    // Walks the Java content set tree depth first with an explicit stack; children are pushed in
    // index order, so the last child is visited first.
    Stack stack = new Stack();

    // Project content set
    PathsConfiguration config;
    config = PathsConfiguration.getInstance(clientProj);

    stack.push(config.getJavaContentSet());
    
    while (!stack.isEmpty())
    {
      ContentSet cs;
      cs = (ContentSet)stack.pop();

      // Every set that yields a task gets its own javac element, so a parent and its nested sets,
      // each with its own filters, compile separately.
      Javac task = getCompileTask(cs);
      if (task != null)
      {
        tasks.add(task);
      }

      int s = cs.countContentSets();
      for (int i = 0; i < s; ++i)
      {
        stack.push(cs.getContentSet(i));
      }
    }

    // The target is written even without tasks, because "build" depends on it.
    Target target = new Target();
    target.setName("compile");
    target.setDepends("create-classes-folder");
    target.setDescription("Compile Java source files");
    Iterator iterator = tasks.iterator();
    while (iterator.hasNext())
    {
      Javac task = (Javac)iterator.next();
      target.add(task);
    }
    proj.add(target);
  }
 
  /**
   * Create a Java compile task for a content set.
   */
  Javac getCompileTask(ContentSet cs)
  {
 
    // All tasks share the combined classpath and the debug, deprecation and nowarn properties, and
    // all write into ${output.dir}.
    Javac javac = new Javac();

    //set the basic parameters for the build task
    javac.setclasspathref("classpath");
    javac.setdebug("${javac.debug}");
    javac.setdeprecation("${javac.deprecation}");
    javac.setdestdir("${output.dir}");
    javac.setnowarn("${javac.nowarn}");
    
    //set parameters from preference page in javacompilerconfig
 
    String javacSource=config.getSource();
    // Uses the OjcConfiguration field, not the PathsConfiguration local of createCompileTarget.
    // Source, target and encoding are copied from it, and the value "Default" is cleared to null
    // instead of being written.
    if(!javacSource.equals("Default")){
      javac.setsource(javacSource);
    }
    else{
      javac.setsource(null);
    }
 
    String javacTarget=config.getTarget();
    if(!javacTarget.equals("Default")){
      javac.settarget(javacTarget);
    }
    else{
      javac.settarget(null);
    }
    
    String encoding = config.getCurrentEncoding();
    if(!"Default".equals(encoding))
      javac.setencoding(encoding);
    else
      javac.setencoding(null);
    
    //end parameters
    
 
    URLPath path = cs.getURLPath();
    // Only URLs that exist on disk become src elements; if none exists, the method returns null
    // and no task is generated for this set.
    if (path.size() > 0)
    {
      boolean hasContent = false;
      Iterator iterator = path.iterator();
      while (iterator.hasNext())
      {
        URL url = (URL)iterator.next();
        if (URLFileSystem.exists(url))
        {
          Src src = new Src(getRelativePath(url));
          javac.add(src);
          hasContent = true;
        }
      }

      if (hasContent)
      {
        // Filters are added only to a task that has sources, after getPattern turns each one into
        // an include or exclude.
        PatternFilter[] filters = cs.getPatternFilters().getFilters();
        if (filters != null)
        {
          for (int i = 0; i < filters.length; ++i)
          {
            AntBase include_exclude = getPattern(filters[i]);
            if(include_exclude != null )
              javac.add(include_exclude);
          }
        }
        return javac;
      }
    }
    return null;
  }
  /**
   *Copies the content set resources to output Dir.
   */
  void createCopyFilesTarget(oracle.jbo.dt.jclient.ant.Project proj)
  {
    Target target = new Target();
    target.setName("copy-files");
    target.setDepends("create-classes-folder");
    target.setDescription("Copy client project files to output directory");
    // The pattern set is defined once in this target under the id copy.patterns; each fileset
    // below refers to it instead of repeating the patterns.
    PatternSet patternset = new PatternSet("copy.patterns");
    OjcConfiguration config = OjcConfiguration.getInstance(clientProj);
    String[] patterns = config.getCopyRes();
    fixPatterns(patterns);
    // With reverse copy set, the patterns become excludes, so every file except the matching ones
    // is copied; otherwise only matching files are copied.
    boolean reverse = config.getReverseCopyRes();
    if (reverse)
    {
      for (int i = 0; i < patterns.length; ++i)
      {
        Exclude exclude = new Exclude(patterns[i]);
        patternset.add(exclude);
      }
    }
    else
    {
      for (int i = 0; i < patterns.length; ++i)
      {
        Include include = new Include(patterns[i]);
        patternset.add(include);
      }
    }

    target.add(patternset);

    Copy copy = new Copy("${output.dir}");

    PathsConfiguration cfg = PathsConfiguration.getInstance(clientProj);
        
    // Each project source directory becomes a fileset copied into ${output.dir}.
    Iterator iterator = cfg.getProjectSourcePath().iterator();

    //get the adfm source directory type ( or src or public_html)
    //and get its relative path
    URL adfmsrcURL = ADFMSettings.getSourceDirectory(clientProj);
    // The ADF model source directory is made relative to the project URL and added as one more
    // fileset after the source directories.
    String adfrmRel = URLFileSystem.toRelativeSpec(adfmsrcURL, clientProj.getURL(), true);
    
    while (iterator.hasNext())
    {
      URL dir = (URL)iterator.next();
      FileSet fileset = new FileSet(getRelativePath(dir));
      patternset = new PatternSet("copy.patterns",true);
      fileset.add(patternset);
      copy.add(fileset);
    }

    FileSet fileset2 = new FileSet(adfrmRel);
    patternset = new PatternSet("copy.patterns",true);
    fileset2.add(patternset);
    copy.add(fileset2);

    target.add(copy);

    proj.add(target);
  }

  void createInitTarget(oracle.jbo.dt.jclient.ant.Project proj)
  {
      Target target = new Target();
      target.setName("init");
      // Creates ${adf.jars.root}, where copy-adf-jars places the library jars and the marker file
      // is later touched.
      Mkdir mkDir = new Mkdir("${adf.jars.root}");
      target.add(mkDir);
      proj.add(target);
  }
  /**
   * create a copy task for copying adf jars.
   */

  void createAdfJarsTarget(oracle.jbo.dt.jclient.ant.Project proj)
  {
    Target target = new Target();
    target.setName("copy-adf-jars");
    createCopyTarget(target);
    proj.add(target);
  }

  void createCopyTarget(Target t)
  {
    Copy copyTo = new Copy("${adf.jars.root}");
    // flatten drops directory structure, so every library jar lands directly in ${adf.jars.root}.
    copyTo.setFlatten("true");
    createFileSetTarget(copyTo);
    t.add(copyTo);
  }
  
  void createFileSetTarget(Copy c)
  {
    String[] lib = getLibraryList();
    Path path = new Path("libpath",false);

    for(int i=0;i<lib.length;++i)
    {
      // Each library list entry is written exactly as given, without passing through
      // getRelativePath.
      PathElement pathelement = new PathElement(lib[i]);
      path.add(pathelement);
    }
    c.add(path);
  }

  
  void createJarTarget(oracle.jbo.dt.jclient.ant.Project proj)
  {
    Target target = new Target();
    target.setDepends("init");
    target.setName("jar");
    
    createJarForClient(target);
    createJarForMt(target);
    proj.add(target);
  }

  void createJarForClient(Target t)
  {
    Jar client = new Jar();
    client.setJarfile("${ct.jar.name}");

    t.add(client);

    FileSet fs = new FileSet("${ct.classes.dir}");

    client.add(fs);

    PatternSet ps = new PatternSet();
    fs.add(ps);
    
    Exclude excludeJsps = new Exclude(".jsps/**/*");
    Exclude excludeConn = new Exclude("connections.xml");
    Exclude excludeCdis = new Exclude("*.cdi");
    Exclude excludeData = new Exclude(".data/**/*");
    ps.add(excludeJsps);
    ps.add(excludeData);
    ps.add(excludeConn);
    ps.add(excludeCdis);

  }

  void createJarForMt(Target t)
  {
    String[] mtjars = getMTProjectDir();
    if (mtjars == null)
    {
      return ;
    }

    for(int i=1; i<=mtjars.length; ++i)
    {
      Jar mt = new Jar();
      mt.setJarfile("${mt"+i+".jar.name}");

      t.add(mt);

      FileSet fs = new FileSet("${mt"+i+".classes.dir}");

      mt.add(fs);

      PatternSet ps = new PatternSet();
      fs.add(ps);
      
      Exclude excludeCdis = new Exclude("*.cdi");
      Exclude excludeData = new Exclude(".data/**/*");
      ps.add(excludeData);
      ps.add(excludeCdis);
      
      Exclude excludeConn = new Exclude("connections.xml");
      ps.add(excludeConn);
      
      Include includeAll = new Include("**/*");
      ps.add(includeAll);
    }
  }

  void createSignTarget(oracle.jbo.dt.jclient.ant.Project proj)
  {
    Target target = new Target();
    target.setName("sign");
    // sign is the default target, so a plain run compiles, copies files, then signs the library
    // jars and the project jars.
    target.setDepends("build, sign-adf-jars, sign-project-jars");
    proj.add(target);

    createSignADFJarsTarget(proj);
    createSignProjectJarsTarget(proj);
  }

  void createSignADFJarsTarget(oracle.jbo.dt.jclient.ant.Project proj)
  {
    Target target = new Target();
    target.setName("sign-adf-jars");
    target.setDepends("init, copy-adf-jars");
    // The target is skipped while was.adf.jars.signed is set. The available element added after it
    // sets that property when the marker file exists, so library jars are signed again only after
    // clean deletes the marker.
    target.setUnless("was.adf.jars.signed");

    Touch touch = new Touch("${adf.jars.signed.marker.file}");
        
    SignJar signmt = new SignJar();
    signmt.setAlias("${alias}");
    signmt.setStorepass("${storepass}");

    FileSet fileSet = new FileSet("${adf.jars.root}");

    // Both .jar and .zip files anywhere under adf.jars.root are signed.
    Include includejars = new Include("**/*.jar");
    Include includezips = new Include("**/*.zip");
    fileSet.add(includejars);
    fileSet.add(includezips);
    signmt.add(fileSet);
    
    // The marker file is touched after the jars are signed, so if signing fails no marker
    // is left and later runs sign the jars again.
    target.add(signmt);
    target.add(touch);

    proj.add(target);

    createSignAvailable(proj);
  }
  
  void createSignAvailable(oracle.jbo.dt.jclient.ant.Project proj)
  {
    // Sets was.adf.jars.signed only if the marker file exists; it is added to the project as a
    // top-level element outside any target.
    Available aval = new Available("was.adf.jars.signed","${adf.jars.signed.marker.file}");
    proj.add(aval);
  }

  void createSignProjectJarsTarget(oracle.jbo.dt.jclient.ant.Project proj)
  {
    Target target = new Target();
    target.setName("sign-project-jars");
    target.setDepends("create-project-jars");

    String mtjars[] = getMTProjectDir();

    if (mtjars != null)
    {
      for (int i = 1; i <= mtjars.length; i++)
      {
        // Middle-tier jars are signed first, one per index, then the client jar, all with the same
        // alias and store password properties.
        SignJar signmt = new SignJar("${mt"+i+".jar.name}","${alias}","${storepass}");
        target.add(signmt);
      }
    }

    SignJar signclient = new SignJar("${ct.jar.name}","${alias}","${storepass}");
    target.add(signclient);
    
    proj.add(target);

    // create-project-jars, the target this one depends on, is added to the file after it.
    createProjectJarsTarget(proj);
  }

  void createProjectJarsTarget(oracle.jbo.dt.jclient.ant.Project proj)
  {
    Target target = new Target();
    target.setName("create-project-jars");

    //client jar creation
    
    Jar jar1 = new Jar();
    jar1.setJarfile("${ct.jar.name}");

    // The client jar holds ${ct.classes.dir} minus the .jsps and .data trees, .cdi files and
    // connections.xml.
    FileSet fileSet1 = new FileSet("${ct.classes.dir}");

    PatternSet pSet1 = new PatternSet();
    Exclude excljsps= new Exclude(".jsps/**/*");
    pSet1.add(excljsps);

    Exclude excludeCdis = new Exclude("*.cdi");
    Exclude excludeData = new Exclude(".data/**/*");
    pSet1.add(excludeData);
    pSet1.add(excludeCdis);

    Exclude excludeConn = new Exclude("connections.xml");
    pSet1.add(excludeConn);
    fileSet1.add(pSet1);
    jar1.add(fileSet1);

    //put the .adf dir in ${ws.dir} in the client jar only if
    // .adf exists in ${ws.dir}

    //assuming that the root project dir is called ${ws.dir}
    // and any projects in it are direct children of it.

    //find current ws.dir
    
    URLPath urlpath = URLPath.newURLPathFromString(clientProj.getBaseDirectory());
    // The .adf directory is checked when the file is generated, at the parent of the project base
    // directory with ".adf" appended; only if it exists then is ${ws.dir}/.adf added to the client
    // jar.
    String fullname = URLFileSystem.getParent(urlpath.getFirstEntry()).getPath() + ".adf";
    File file = new File(fullname);
    
    if(file.exists())
    {
      FileSet fileSetAdf = new FileSet("${ws.dir}/.adf");
      PatternSet pSetAdf = new PatternSet();
      Include includeAll = new Include("**/*");
      pSetAdf.add(includeAll);
      fileSetAdf.add(pSetAdf);
      jar1.add(fileSetAdf);
    }
    target.add(jar1);

    //client jar creation ends

    //mt jars creation

    String[] mtjars = getMTProjectDir();
    if (mtjars != null)
    {
      for(int i=1; i<=mtjars.length; ++i)
      {
        // Each middle-tier jar holds its numbered classes directory minus .data trees, .cdi files
        // and connections.xml.
        Jar jar2 = new Jar("${mt"+i+".jar.name}");
        jar2.setJarfile("${mt"+i+".jar.name}");

        FileSet fileSet2 = new FileSet("${mt"+i+".classes.dir}");

        PatternSet pSet2 = new PatternSet();
        excludeCdis = new Exclude("*.cdi");
        excludeData = new Exclude(".data/**/*");
        pSet2.add(excludeData);
        pSet2.add(excludeCdis);
        excludeConn = new Exclude("connections.xml");
        pSet2.add(excludeConn);

        Include includeAll = new Include("**/*");
        pSet2.add(includeAll);
        
        fileSet2.add(pSet2);
        jar2.add(fileSet2);
        target.add(jar2);
      }
    }
    
    proj.add(target);

  }

  void createCleanTarget(oracle.jbo.dt.jclient.ant.Project proj)
  {

    Target target = new Target();
    target.setName("clean");
    // Deletes the project jars, the signing marker and the whole adf.jars.root folder; removing
    // the marker lets the next sign run sign the library jars again.
    proj.add(target);

    if(getMTProjectDir()!=null)
    {
      for(int i=1; i<=getMTProjectDir().length; ++i)
      {
        target.add(new Delete(null,"${mt"+i+".jar.name}"));
      }
    }

    target.add(new Delete(null,"${ct.jar.name}"));
    target.add(new Delete(null,"${adf.jars.signed.marker.file}"));
    target.add(new Delete("${adf.jars.root}",null));
  }

  public static void main(String[] args)
  {
    // Prints the generated document to standard output from a new generator; any exception is
    // printed as a stack trace.
    ProjectBuildFileGenerator t = new ProjectBuildFileGenerator();
    try
    {
      XMLDocument doc = new XMLDocument();
      doc.appendChild(t.createProject(doc));
      doc.print(System.out);
    }
    catch(Exception exc)
    {
      exc.printStackTrace();
    }

  }
}
