/*
 * Turns the JNLP wizard's answers into Java Web Start deployment files for the current project.
 * onOK first fills the fields below with fixed output names, the middle-tier jar names and the
 * business-component configurations, read from the project and the wizard state. generate then
 * writes the WAR setup, the two JNLP descriptors, the HTML launch page, a client WAR profile and
 * an Ant build file, and adds the JSP runtime library when JSP output was chosen. Each generator
 * reads the names set in the first phase. The extension descriptor step records a library list
 * that the later Ant step consumes.
 */
package oracle.jbo.dt.jclient.jnlp;

import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.ide.model.Dependable;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.Assert;
import oracle.ide.util.IdeUtil;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.system.Oc4jConfigAdmin;
import oracle.jbo.dt.system.SysIde;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.wizard.common.BaliWizardState;

public class JNLPWizardFinished
{
  /**
   * The wizard state that aggregates all data
   */
  JNLPWizardState state;

  /**
   * Project taken from the wizard context in the constructor; it is the source of data controls,
   * dependencies, the HTML root and the build directories.
   */
  Project cliproj = null;
  String clientWarName;
  String clientJarName;
  /**
   * Holds one name per project dependency, numbered from 1, or null when the project has no
   * project dependencies.
   */
  String[] mtJarName;         // array of jars
  String mtCommonJarName;
  String globalLibEarName;
  String htmlName;
  String baseName;
  /**
   * Parallel to configName: index i pairs a loaded configuration file with the configuration name
   * used to read its attributes; both are null together when nothing qualifies.
   */
  JboConfigFile[] configFile;  // array of config files
  String[] configName;          // corresponding names ( table entries )
  /**
   * Name of the descriptor the HTML page links to: the base name plus .jsp or .jnlp.
   */
  String jnlpUsageFileName;

  /**
   * Name of the extension descriptor: the base name plus "mt" and the same suffix as the usage
   * file, which references it by this name.
   */
  String jnlpDefFileName;

  /**
   * Library list recorded by generateJNLPDefFile and passed on to the project Ant build file.
   */
  String[] libList;

  /**
   * constructor
   */
  public JNLPWizardFinished(BaliWizardState state)
  {
    // The cast requires the JNLP wizard's own state; any other BaliWizardState throws
    // ClassCastException here.
    this.state = (JNLPWizardState)state;
    this.cliproj = this.state.getContext().getProject();
  }


  // Setter/Getter methods
    /**
   * Set/Get the war name
   */
  public void setClientWarName( String name )
    {
      this.clientWarName = name;
    }

  public String getClientWarName()
    {
      return this.clientWarName;
    }

    /**
   * Set/Get the client jar name
   */
  public void setClientJarName( String name )
    {
      this.clientJarName = name;
    }

  public String getClientJarName()
    {
      return this.clientJarName;
    }

    /**
   * Set/Get middle tier jar name
   */
  public void setMTJarName( String [] name )
    {
      this.mtJarName = name;
    }

  public String[] getMTJarName()
    {
      return this.mtJarName;
    }

    /**
   * Set/Get name of global lib tier ear file name
   */

  public void setGlobalLibEarName( String name )
    {
      this.globalLibEarName = name;
    }

  public String getGlobalLibEarName()
    {
      return this.globalLibEarName;
    }

  /**
   * Set/Get the config files
   */
  public void setConfigFile( JboConfigFile [] file )
    {
      this.configFile = file;
    }

  public JboConfigFile[] getConfigFile()
    {
      return this.configFile;
    }


  /**
   * Set/Get the config names
   */
  public void setConfigName( String [] name )
    {
      this.configName = name;
    }

  public String[] getConfigName()
    {
      return this.configName;
    }




  /**
   * Set/Get name of html document name.
   */
  public void setHtmlName( String name )
    {
      this.htmlName = name;
    }

  public String getHtmlName()
    {
      return this.htmlName;
    }

   /**
   * Set/Get name of deployment specific base name
   */
  public void setDeploymentSpecificBaseName( String name )
    {
      this.baseName = name;
    }

  public String getDeploymentSpecificBaseName()
    {
      return this.baseName;
    }

  /**
   * Set/get the jar file to put all mtcommon stuff
   */

  public void setMTCommonJarName( String name )
    {
      this.mtCommonJarName = name;
    }

  public String getMTCommonJarName( String name )
    {
      return this.mtCommonJarName;
    }




  String getJNLPUsageFileName()
  {
    return this.jnlpUsageFileName;
  }

  void setJNLPUsageFileName( String s )
  {
    this.jnlpUsageFileName = s;
  }


  String getJNLPDefFileName()
  {
    return this.jnlpDefFileName;
  }

  void setJNLPDefFileName( String s )
  {
    this.jnlpDefFileName  = s;
  }

  /**
   * Names must be loaded before generation, because every generator reads the fields set by
   * loadValuesFromWizardState.
   */
  public void onOK()
  {
    loadValuesFromWizardState();
    generate();
  }


  /**
   * Collects, for every BC4J data control in the project's cpx application that names both a
   * configuration and an application module, a config file loaded from that module, together with
   * the configuration name.
   */
  void populateConfigInfo()
  {
    CpxNode cpxNode = ApplicationManager.findCpxNode( cliproj );
    // A project without a cpx node returns here and leaves any earlier config fields unchanged.
    if (cpxNode == null) return;
    Application appDef = cpxNode.getAppDef();

    ArrayList dataDefNames = appDef.getDataControlNames();
    if (dataDefNames == null)
    {
      this.setConfigFile( null );
      this.setConfigName( null );
      return;
    }

    ArrayList configFiles = new ArrayList();
    ArrayList configNames = new ArrayList();
    for (Iterator it = dataDefNames.iterator(); it.hasNext(); )
    {
      String dataDefName = (String) it.next();
      DataControl sessDef = appDef.findDataControl(dataDefName);
      try
      {
        if ( sessDef instanceof JUDTBC4JDataControl)
        {
          JUDTBC4JDataControl bc4jDc = (JUDTBC4JDataControl)sessDef ;
          sessDef.getPackageName();
          String sConfigName = bc4jDc.getConfiguration();
          JboAppModule appModule = bc4jDc.getApplicationModule();
          if ( sConfigName != null && appModule != null)
          {
             JboConfigFile configFile = new JboConfigFile();
             // The configuration file is built from the data control's application module, and its
             // name is added at the same index as the file.
             configFile.loadFromBaseObject( appModule);
             configFiles.add(configFile);
             configNames.add(sConfigName );
          }
        }
        // The state's project is set again on every pass, including for data controls that are not
        // BC4J.
        state.setProject(this.cliproj);
      }
      catch (Exception exc)
      {
        // A failing data control is only printed; the loop goes on with the rest.
        exc.printStackTrace();
      }
    }

    // Empty results become null rather than empty arrays; isVB treats null as "no configurations".
    if (configFiles.size() > 0 )
    {
      Object [] configFileObjs = configFiles.toArray();
      JboConfigFile[] configFileArray  = new JboConfigFile[configFileObjs.length];
      System.arraycopy(configFileObjs, 0, configFileArray, 0, configFileObjs.length);
      this.setConfigFile(configFileArray);

      Object [] configNameObjs = configNames.toArray();
      String[] configNameArray = new String[configNameObjs.length];
      System.arraycopy(configNameObjs, 0, configNameArray, 0, configNameObjs.length);
      this.setConfigName( configNameArray );
    }
    else
    {
      this.setConfigFile( null );
      this.setConfigName( null );
    }
  }

  /**
   * Derives all output names from the fixed base "webstart", so the same wizard run always yields
   * the same file names except for the suffix.
   */
  void loadValuesFromWizardState()
  {
    this.populateConfigInfo();

    // not exactly deploy .. generate file names
    String base = buildDeploymentSpecificBaseName();
    this.setDeploymentSpecificBaseName( base );
    this.setHtmlName( base + ".html");

    this.setClientJarName( "client.jar" );
    this.setClientWarName( "client_war" );

    // build the list of middle tier jar file names
    // Construct array and make objects
    List mtjars = DependencyConfiguration.getInstance(cliproj).getAllDependenciesList();
    ArrayList mtprojs = new ArrayList();
    if ( mtjars != null )
    {
      // Works on a copy of the dependency list and keeps only the entries whose source is a
      // Project; library and other dependables are dropped.
      ArrayList dependencies = new ArrayList( mtjars );

      // strip out non-project dependents

      for (int j = 0; j < dependencies.size(); j++)
      {
        Object o = dependencies.get(j);
        Dependable d = null;
        if (o instanceof Dependable)
        {
          d = (Dependable) o;
          if ( d.getSource() instanceof Project )
          {
            mtprojs.add(d);
          }
        }
      }
    }
    else
    {
      setMTJarName( null );
    }

    // create numeric jar file names
    if (mtprojs != null  && mtprojs.size() > 0 )
    {
      ArrayList mtjarnames = new ArrayList();
      // Names are positional, not taken from the projects: three project dependencies give
      // mymt1.jar, mymt2.jar and mymt3.jar.
      for (int i = 1; i <= mtprojs.size(); i++)
      {
        String jarname = "mymt"+i+".jar";

        mtjarnames.add( jarname );
      }
      Object [] mtJarNameObjs = mtjarnames.toArray();
      String[] mtJarNameArray  = new String[mtJarNameObjs.length];
      System.arraycopy(mtJarNameObjs, 0, mtJarNameArray, 0, mtJarNameObjs.length);
      this.setMTJarName( mtJarNameArray );
    }
    else
    {
      this.setMTJarName( null );
    }

    this.setMTCommonJarName( "mymtcommon.jar" );

    this.setGlobalLibEarName( "bc4j_lib" );

    String jnlpFormat = (String) state.getValue("JnlpOutputFormat");
    // A format of "jsp" (in any case) gives webstart.jsp and webstartmt.jsp; any other value gives
    // webstart.jnlp and webstartmt.jnlp.
    if ( jnlpFormat.equalsIgnoreCase("jsp"))
    {
      this.setJNLPUsageFileName( base + ".jsp");
      this.setJNLPDefFileName( base+ "mt" + ".jsp");
    }
    else
    {
      this.setJNLPUsageFileName( base + ".jnlp");
      this.setJNLPDefFileName( base + "mt" + ".jnlp");
    }
  }


  /**
   * generateJNLP must precede generateAntBuildFiles, because the extension descriptor step fills
   * libList, which the build file uses.
   */
  void generate()
  {
    generateWar();
    generateJNLP();
    generateHTML();
    generateProfiles();
    generateAntBuildFiles();
    addLibraries();
  }

  void addLibraries()
  {
      String jnlpFormat = (String) state.getValue("JnlpOutputFormat");

      // JSP output needs the JSP runtime on the project, so the library is added only in that
      // case.
      if ( jnlpFormat.equalsIgnoreCase("jsp"))
        JProjectLibraries.getInstance( cliproj ).addLibrary("JSP Runtime");
  }

  void generateHTML()
  {
    Hashtable tab = new Hashtable();
    // The page's encoding matches the IDE encoding that is also written into the JNLP files, and
    // its link points at the usage descriptor name.
    tab.put("encoding", IdeUtil.getIdeIanaEncoding() );
    tab.put("href",     this.getJNLPUsageFileName() );
    tab.put("title",    (String) state.getValue("Title"));

    HtmlGenerator gen = new HtmlGenerator();
    gen.setHashTable( tab );
    gen.setFileName( this.getHtmlName() );
    gen.createHTMLNode( cliproj );
  }

  /**
   * Creates the project's WAR setup and registers the JNLP MIME type so that the server delivers
   * the descriptors as Web Start files.
   */
  void generateWar()
  {
    WarFileGenerator wfg = new WarFileGenerator();
    wfg.createWarFile( cliproj );
    wfg.addMimeTypeForJNLP( cliproj );
  }

  void generateJNLP()
  {
    generateJNLPDefFile();
    generateJNLPUsageFile();
  }

  /**
   * Writes the extension descriptor into the project's HTML root directory, granting all
   * permissions, with libraries based under "adfjars/".
   */
  void generateJNLPDefFile()
  {
    ExtDefFile file = new ExtDefFile( );
    setJNLPProperties( (JNLPFile)file );
    Project p = state.getContext().getProject();

    // reset base directory name and file name
    String name = getJNLPDefFileName();
    // The written path is the HTML root plus the file name, while setName below gets only the bare
    // name.
    String fname = J2eeSettings.getInstance(p).getHtmlRootDirectory();
    fname = fname + "/" + name;
    file.setFileName( fname );

    file.setName( this.getJNLPDefFileName() );

    file.setLibraryBase( "adfjars/" );
    file.setProject( p );

    file.setGrantAllPermissions( true );

    JNLPGenerator gen = new JNLPGenerator( state.getContext() );
    gen.createAndWriteToNode( file  );

    // Keeps the libraries the generator placed in the descriptor for the Ant build step.
    this.libList = file.getLibraryList();
  }

  void generateJNLPUsageFile()
  {
    ExtUsageFile   file = new ExtUsageFile( );

    setJNLPProperties( (JNLPFile)  file );
    // Only the usage descriptor receives the application or applet description; the extension
    // descriptor carries the libraries only.
    setupMainClass ( (JNLPFile) file);

    file.setClientTierJarName( this.getClientJarName() );
    // The usage file lists the client jar and the numbered middle-tier jars; the latter may be
    // null.
    file.setMiddleTierJarName( this.getMTJarName() );

    Project p = state.getContext().getProject();

    // reset base directory name and file name
    String fname = J2eeSettings.getInstance(p).getHtmlRootDirectory();

    fname = fname + "/" + getJNLPUsageFileName();
    file.setFileName( fname );

    file.setName( this.getJNLPUsageFileName() );

    file.setComponentExtensionHref( "." );  // extension jnlp in same directory as this file and above jar files
    file.setComponentExtensionUsageName( this.getJNLPDefFileName() ); // extension jnlp

    // When any configuration deploys to the VB platform, the CORBA stub, util and
    // portable-remote-object class properties and the ORB options are added to the usage
    // descriptor.
    if ( isVB() )
    {
        Properties props = new Properties();
        props.put(   "javax.rmi.CORBA.StubClass",
                     "com.inprise.vbroker.rmi.CORBA.StubImpl");
        props.put(  "javax.rmi.CORBA.UtilClass"  ,
                      "com.inprise.vbroker.rmi.CORBA.UtilImpl");
        props.put( "javax.rmi.CORBA.PortableRemoteObjectClass" ,
                  "com.inprise.vbroker.rmi.CORBA.PortableRemoteObjectImpl");

        file.setProperties( props );

        Properties opt = new Properties();
        opt.put( "vbroker.orb.gatekeeper.ior" , "http://localhost:8088/gatekeeper.ior" );
        opt.put(  "vbroker.orb.alwaysProxy",             "true" );

        file.setOptionalProperties( opt );
    }

    file.setGrantAllPermissions(  true );

    JNLPGenerator gen = new JNLPGenerator( state.getContext() );
    gen.createAndWriteToNode( file );
  }

  /**
   * Sets only the descriptions the wizard stored; a missing one leaves that part of the file
   * untouched.
   */
  void setupMainClass( JNLPFile file)
  {
   // Create the application description and applet description and set on file

   ApplicationDescription appDesc = (ApplicationDescription) state.getValue("ApplicationDescription");

   AppletDescription appletDesc = (AppletDescription) state.getValue("AppletDescription");

   if (appDesc != null  )
    file.setApplicationDescription( appDesc );

   if (appletDesc != null)
    file.setAppletDescription( appletDesc );
  }

  /**
   * Retrieves the data from the State object and sets it into the file
   * object for which to generate the code.
   */
  void setJNLPProperties( JNLPFile file )
  {
    file.setHomePage("www.mycomany.com");
    file.setTitle( (String)state.getValue("Title"));
    file.setDescription( (String)state.getValue("Description"));
    file.setVendor( (String) state.getValue("Vendor") );
    file.setContextRoot( generateContextRootFromProject( this.cliproj));
    // The port comes from getPortNoForOc4j, which returns a fixed value.
    file.setPort( getPortNoForOc4j() );
    file.setEncoding( IdeUtil.getIdeIanaEncoding() );
    String jnlpFormat = (String) state.getValue("JnlpOutputFormat");
    file.setOutputFormat( jnlpFormat );
  }


  String generateContextRootFromProject(Project project)
  {
    // Forces a leading slash, so "app" becomes "/app" and an empty context root "/".
    String s = J2eeSettings.getInstance(project).getJ2eeWebContextRoot();
    if (s.startsWith("/"))
        return s;
    else
        return "/" + s;
  }

  String getPortNoForOc4j()
  {
    // Always returns the same fixed string, independent of the project.
    return "8888"; // $$$ change to obtain from config files
  }

  void generateProfiles()
  {
    JClientProfileGenerator pg = new JClientProfileGenerator();

    // Creates the deployment profile for the client WAR under the name "client_war".
    pg.createClientWarProfile( this.getClientWarName(), this.state );
  }

  String buildDeploymentSpecificBaseName()
  {
    // Always "webstart", so the HTML page becomes webstart.html.
    return "webstart";
  }

  /**
   * Returns the DeployPlatform attribute of the named configuration, or LOCAL only when the file
   * and the name are both null.
   */
  String getDeploymentPlatformFromConfig( JboConfigFile file, String configName)
  {
    if (file  == null && configName == null )
    {
      Assert.println("Error : config is null");
      return "LOCAL";
    }

    String platformName = file.getAttributeValue( configName,"DeployPlatform");

    return platformName;
  }


  /**
   * True as soon as any configuration reports a DeployPlatform of "VB", ignoring case; one with no
   * DeployPlatform is not VB. Relies on configName being at least as long as the file array.
   */
  boolean isVB()
  {
    JboConfigFile[] file = this.getConfigFile();
    String[] configName = this.getConfigName();
    if (file == null ) return false;
    boolean isVB = false;
    for (int i = 0; i < file.length; i++)
    {
      String platform = getDeploymentPlatformFromConfig( file[i] , configName[i] );
      if ("VB".equalsIgnoreCase(platform))
      {
        isVB = true;
        break;
      }
    }
    return isVB;
  }

  /**
   * Deploys the runtime EAR under the application name bc4jlibs only if the OC4J admin does not
   * already have it; any failure is reported through Assert.println.
   */
  void deployCommonEar()
  {
    // $$$ this may not be the place .. find new one
    try
    {
      Oc4jConfigAdmin admin = SysIde.getInstance().getOc4jConfigAdmin();
      String earFileName = EarGenerator.getRunTimeEarFileName();
      URL earURL = URLFactory.newFileURL(earFileName);
      if (!admin.containsApp("bc4jlibs") )
      {
        Assert.println("bc4jlibs ear not found., deploying ...");
        admin.deployEar(earURL,"bc4jlibs");
      }
      else
      {
        Assert.println("bc4jlibs ear found., deployment skipped");
      }
    }
    catch (Exception exc )
    {
      Assert.println( exc.getMessage());
    }
  }

  void generateAntBuildFiles()
  {
    generateAntBuildFileForProject();
  }

  /**
   * Writes ctbuild.xml with this project's directory, the directories of its project dependencies
   * and the library list from the extension descriptor.
   */
  void generateAntBuildFileForProject()
  {
    ProjectBuildFileGenerator pg = new ProjectBuildFileGenerator();

    // put the current project directory in the file
    pg.setCTProjectDir( getProjectRootDir(this.cliproj) );

    // set the middle tier project directories
    // end dependent build files here

    List mtjars = DependencyConfiguration.getInstance(cliproj).getAllDependenciesList();

    ArrayList mtprojdirs = new ArrayList();
    if (mtjars != null )
    {
      ArrayList dependencies = new ArrayList( mtjars );
      for (int i = 0; i < dependencies.size(); i++)
      {
        Object item = dependencies.get(i);
        Dependable d = null;
        if ( item instanceof Dependable )
        {
          d = (Dependable) item;
          Workspace ws = this.state.getContext().getWorkspace();
          // Matches a dependency to the workspace project that is its source, as the middle tier
          // jar names are counted; dependencies with no match are skipped.
          for (Iterator it = ws.getChildren(); it.hasNext(); )
          {
            item = it.next();
            if (item instanceof Project)
            {
              Project p = (Project) item;
              if ( p == d.getSource() )
              {
                mtprojdirs.add( getProjectRootDir(p) );
                break;
              }
            }
          }
        }
      }
    }

    // With no matching projects the generator gets null rather than an empty array.
    if ( mtprojdirs.size() > 0  )
    {
      Object [] dirObjs = mtprojdirs.toArray();
      String[] dirArray  = new String[dirObjs.length];
      System.arraycopy(dirObjs, 0, dirArray, 0, dirObjs.length);
      pg.setMTProjectDir( dirArray );
    }
    else
    {
      pg.setMTProjectDir( null );
    }


    pg.setFileName( "ctbuild.xml" );
    pg.setLibraryList( this.libList );

    pg.createProjectBuildFile( this.cliproj );
  }

  /**
   * Writes earbuild.xml for the common EAR, initialised from the JDeveloper root.
   */
  void generateAntBuildFileForCommon()
  {
     CommonEarBuildFileGenerator cg = new CommonEarBuildFileGenerator();
     cg.setFileName( "earbuild.xml" );
     cg.init( JNLPFile.getJDevRoot() );
     cg.generateAntBuildFileForCommon( this.cliproj );
  }

  /**
   * Gives the project's directory as a path: for a project URL whose parent path is
   * "/home/u/proj/", the result is "/home/u/proj", because a leading forward slash is kept.
   */
  private String getProjectRootDir(Project project)
  {
    URL projURL = project.getURL();
    URL parent = URLFileSystem.getParent(projURL);
    String path =  parent.getPath();
    path = removeTrailingPathSeperator(path);
    path = removeLeadingPathSeperator(path);
    return path;
  }

  private String removeTrailingPathSeperator(String s)
  {
    // Strips at most one trailing separator, either '/' or '\'.
    int len = s.length();
    int lastChar = s.charAt(len - 1);
    if (lastChar == '/' || lastChar == '\\')
    {
      return s.substring(0, len - 1);
    }
    else
    {
      return s;
    }
  }

   private String removeLeadingPathSeperator(String s)
  {
    // Only a leading backslash is removed; a leading '/' is kept.
    int firstChar = s.charAt(0);
    if (firstChar == '\\')
    {
      return s.substring(1);
    }
    else
    {
      return s;
    }
  }
}
