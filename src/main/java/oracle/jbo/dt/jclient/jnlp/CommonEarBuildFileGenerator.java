/*
 * Generates an Ant build.xml, as a DOM tree, that packages library jars into one war per group and
 * then bundles those wars and a generated application.xml into an ear. The init method resolves
 * named libraries under a root directory and groups them into warGroups, a map from group name to
 * an ArrayList of relative jar paths. Every group-specific property, war target and web module is
 * produced by iterating that map, so the map must be filled before createProject runs. The "ear"
 * target antcalls each group's war target and then create_application_xml before packing. The
 * "sign" target sets signing.enabled and antcalls "ear", which makes the sign_jar calls inside the
 * war targets run.
 */
package oracle.jbo.dt.jclient.jnlp;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.ide.AddinManager;
import oracle.ide.model.Project;
import oracle.ide.util.Assert;
import oracle.jbo.dt.jclient.ant.Antcall;
import oracle.jbo.dt.jclient.ant.AppXml;
import oracle.jbo.dt.jclient.ant.Copy;
import oracle.jbo.dt.jclient.ant.Delete;
import oracle.jbo.dt.jclient.ant.DisplayName;
import oracle.jbo.dt.jclient.ant.Ear;
import oracle.jbo.dt.jclient.ant.FileSet;
import oracle.jbo.dt.jclient.ant.Include;
import oracle.jbo.dt.jclient.ant.Jar;
import oracle.jbo.dt.jclient.ant.Mkdir;
import oracle.jbo.dt.jclient.ant.Param;
import oracle.jbo.dt.jclient.ant.Property;
import oracle.jbo.dt.jclient.ant.SignJar;
import oracle.jbo.dt.jclient.ant.Target;
import oracle.jbo.dt.jclient.ant.Taskdef;
import oracle.jbo.dt.jclient.ant.UnJar;
import oracle.jbo.dt.jclient.ant.WebModule;
import oracle.jbo.dt.jclient.ant.XmlComment;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * This class generate common ant build files(for use in ant builds) that can be used to package adf client libraries
 * and dependent libraries into warfiles and create application.xml and package the wars into
 * bc4jlibs.ear
 */
public class CommonEarBuildFileGenerator extends AntGeneratorBase {

  // HashMap of war group (key is group name)

    HashMap warGroups = new HashMap();
    /**
     * Line separator used inside the text of the XML comment nodes, so the generated comments
     * follow the platform's line endings.
     */
    private String newLine = System.getProperty("line.separator");
    
  /**
    * generates the common ear build file and writes it to a node of the project
    */
    public boolean generateAntBuildFileForCommon(Project project) {

        // The file is written only when building and printing the document succeeded; otherwise
        // false is returned.
        String contents = "";
        // The document is built from whatever warGroups holds at call time. With the default empty
        // map, only the properties and targets that do not depend on groups are produced.
        try {
            StringWriter sw = new StringWriter();
            XMLDocument doc = new XMLDocument();
            // createProject appends its descriptive comment to the document first, so that comment
            // comes before the root project element.
            doc.appendChild(createProject(doc));
            doc.print(new PrintWriter(sw));
            contents = sw.toString();
        } catch (Exception exc) {
            Assert.println("Error occured in Project build file gen " +
                           exc.getMessage());
            return false;
        }
        String qfname =
            createQualifiedFileName(project, getFileName());
        // Any exception from building or printing has already returned false above, so only a
        // fully printed document reaches the project node.
        createAndWriteToNode(project, qfname, contents);
        return true;
    }

    private void setWarGroups(HashMap group){
      warGroups = group; 
  }
    
  
    private HashMap getWarGroups(){
      return warGroups; 
      
}
    

    /**
     * The second argument true asks for library files only, meaning jar and zip files, not
     * directories. The map's keys become property prefixes, target names and war file names
     * throughout the build file.
     */
    void init(String jdevRoot) {
        LibUtils lu = new LibUtils(jdevRoot);
        lu.setVerbose(false);

        String[] libs =
            lu.getLibFiles(WarHelper.getJClientNamedLibs(), true);
        WarHelper wh = new WarHelper();
        HashMap group = wh.group(libs);
        group.keySet().iterator();

        setWarGroups(group);
        
    }

    /**
     * Properties are added before the taskdef and the targets, so the file defines every ${...}
     * value the targets use. The default target "ear" is what a plain ant run executes.
     */
    Node createProject(Document doc) {
        Node comment = createProjectCommentNode(doc);
        doc.appendChild(comment);
        oracle.jbo.dt.jclient.ant.Project p = new oracle.jbo.dt.jclient.ant.Project();
        p.setName("buildear");
        p.setBasedir(".");
        p.setDefault("ear");
        createProperties(p);
        // register the ApplicationXmlGenerator task as "appxml"
        p.add(new Taskdef("appxml",
                    "oracle.jbo.dt.jclient.ant.taskdefs.ApplicationXmlGenerator"));

        createTargets(p);
        return p.createNode(doc);
    }

    /**
     * The comment lists sample settings for jdeveloper.root, ear.file.name, alias and storepass.
     * The generated file references these properties but never defines them, so they must be
     * supplied when Ant runs.
     */
    Node createProjectCommentNode(Document doc) {
        StringBuffer sbuf = new StringBuffer(1000);
        sbuf.append("Ant build file to create bc4jlibs.ear. bc4jlibs.ear is used in" +
                    newLine);
        sbuf.append("JClient Web Start application" + newLine + newLine);
        sbuf.append("<property name=\"jdeveloper.root\" value=\"D:\\JDev9i\\\"/>" +
                    newLine);
        sbuf.append("<property name=\"ear.file.name\" value=\"D:\\JDev9i\\jlib\\bc4jlibs.ear\"/>" +
                    newLine + newLine);
        sbuf.append("<property name=\"alias\" value=\"mykey\"/>" +
                    newLine);
        sbuf.append("<property name=\"storepass\" value=\"secretcode\"/>" +
                    newLine);
        

        return doc.createComment(sbuf.toString());

    }

    /**
     * Ant expands ${...} when a property is defined, so temp.dir must come before temp.war.dir and
     * temp.ear.dir. The war names are added last because their values reference ${temp.ear.dir}.
     */
    void createProperties(oracle.jbo.dt.jclient.ant.Project p) {
        createWarHomeProperties(p);
        p.add(new XmlComment("temp directories"));
        // the temp directory will be under ${jdeveloper.root}/jdev/temp
        p.add(new Property("temp.dir", "${jdeveloper.root}/jdev/temp"));
        p.add(new Property("temp.war.dir", "${temp.dir}/warroot"));
        p.add(new Property("temp.ear.dir", "${temp.dir}/earroot"));
        createWarNames(p);

    }

    void createWarHomeProperties(oracle.jbo.dt.jclient.ant.Project p) {
        p.add(new XmlComment("define home for the libraries"));
        HashMap hm = getWarGroups();
        if (hm != null) {
            String propName;
            String propValue;
            Iterator iter = hm.keySet().iterator();
            while (iter.hasNext()) {
                // add a home property for each war group
                Object o = iter.next();
                // Example: group "bc4j" yields the property bc4j.home with the value
                // ${jdeveloper.root}/bc4j.
                propName = createGroupHome(o.toString());
                propValue = "${jdeveloper.root}/" + o.toString();
                p.add(new Property(propName, propValue));
            }
        }
    }

    void createWarNames(oracle.jbo.dt.jclient.ant.Project p) {
        p.add(new XmlComment("define war names for the various libraries"));
        HashMap hm = getWarGroups();
        if (hm != null) {
            String propName;
            String propValue;
            Iterator iter = hm.keySet().iterator();
            while (iter.hasNext()) {
                // add a war name property for each war group
                Object o = iter.next();
                // Example: group "bc4j" yields bc4j.war.name with the value
                // ${temp.ear.dir}/bc4j.war.
                propName = createWarName(o.toString());
                propValue = "${temp.ear.dir}/" + o.toString() + ".war";
                p.add(new Property(propName, propValue));
            }
        }
    }

    // methods create various targets
    void createTargets(oracle.jbo.dt.jclient.ant.Project p) {
        // Calling order only sets the order of elements in the file. Execution order comes from
        // the depends attributes and the antcalls.
        createTargetInit(p);
        createTargetClean(p);
        createTargetFixJar(p);
        createTargetSignJar(p);
        createTargetWarsForAllGroups(p);
        createTargetAppXml(p);
        createTargetEar(p);
        createTargetSign(p);
        
    }

    void createTargetInit(oracle.jbo.dt.jclient.ant.Project p) {
        Target t = new Target();
        t.setName("init");
        p.add(t);
        t.add(new Mkdir("${temp.dir}"));
        t.add(new Mkdir("${temp.war.dir}"));
        t.add(new Mkdir("${temp.ear.dir}"));
    }

    void createTargetClean(oracle.jbo.dt.jclient.ant.Project p) {
        Target clean = new Target();
        clean.setName("clean");
        p.add(clean);
        clean.add(new Delete("${temp.dir}", null));
    }

    /**
     * Both targets rebuild a jar without its manifest directory and place it under
     * ${temp.war.dir}, where the war targets later pick it up. They reference ${ord.home} and
     * ${j2ee.home}, which exist only when groups named "ord" and "j2ee" are present.
     */
    void createTargetFixJar(oracle.jbo.dt.jclient.ant.Project p) {
        p.add(new XmlComment("The target removes the manifest.mf file from jmf.jar and jar it again"));
        Target t = new Target();
        t.setName("fix_jmf_jar");
        processJarTobeFixed(t, "jmf.jar", "${ord.home}","jlib");
        p.add(t);
        
        p.add(new XmlComment("The target removes the manifest.mf file from jaas.jar,jxri and jar them again"));
        t = new Target();
        t.setName("fix_j2ee_jar");
        processJarTobeFixed(t, "jmxri.jar", "${j2ee.home}","home/lib");
        p.add(t);

    }

    void createTargetWebXml(oracle.jbo.dt.jclient.ant.Project p) {
        Target t = new Target();
        t.setName("webxml");
        p.add(t);
    }

 void createTargetSignJar(final oracle.jbo.dt.jclient.ant.Project p) {
    Target t = new Target();
    t.setName("sign_jar");
    // The if attribute makes the target run only when signing.enabled is set. ${jarname} comes
    // from the param of each antcall.
    t.setIf("signing.enabled");
    p.add(t);
    SignJar sign= new SignJar("${jarname}","${alias}","${storepass}");
    t.add(sign);
  }


    void createTargetWarsForAllGroups(oracle.jbo.dt.jclient.ant.Project p) {
        HashMap hm = getWarGroups();
        if (hm != null) {
            Iterator iter = hm.keySet().iterator();
            while (iter.hasNext()) {
                // create a war target for each war group
                Object o = iter.next();
                createTargetWar(p, o.toString());
            }
        }
    }

    void createTargetWar(oracle.jbo.dt.jclient.ant.Project p, String group) {
        p.add(new XmlComment(" create war for " + group + " jars."));
        // For the "ord" group, the dependency on fix_jmf_jar is written only as a comment, so the
        // real depends of ord_war stays "init".
        if (group.equals("ord")) {
            p.add(new XmlComment("<target name=\"ord_war\" depends=\"init,fix_jmf_jar\">"));
        }
        Target t = new Target();
        t.setName(createWarTargetName(group));
        // The j2ee war depends on fix_j2ee_jar, so the rebuilt jmxri.jar is already in
        // ${temp.war.dir} when the group's jars are copied and packed.
        if (group.equals("j2ee")) {
            t.setDepends("init,fix_j2ee_jar");
        } else
            t.setDepends("init");
        p.add(t);
        // Files are copied from ${group.home} into ${temp.war.dir}, keeping their relative paths,
        // so the layout inside the war mirrors the layout under the group's home.
        Copy c = new Copy("${temp.war.dir}");
        t.add(c);
        FileSet fs = new FileSet(decorateWithDollar(createGroupHome(group)));
        c.add(fs);
        HashMap hm = getWarGroups();
        if (hm != null) {
            Object o = hm.get(group);
            if (o instanceof ArrayList) {
                ArrayList liblist = (ArrayList)o;
                for (int i = 0; i < liblist.size(); i++) {
                    // skip the jars in the excluded list
                   if(!isInExcludedList(liblist.get(i).toString())){
                         fs.add(new Include(liblist.get(i).toString()));
                    }
                     
                }
            }
        }
        URL url = AddinManager.getAddinManager().getExtensionUserHomeURL("oracle.adfm");
        String homePath;
        try {
            // If the extension URL cannot be turned into a file path, its raw URL path is used as
            // the template root.
            homePath = new File(url.toURI()).getPath() + File.separator;
        } catch (Exception e) {
            homePath = url.getPath();
        }
        String templateDirectoryString =
          homePath + "templates" + File.separator + "jclient";
        FileSet webxmlfs = new FileSet(templateDirectoryString);
        c.add(webxmlfs);
        webxmlfs.add(new Include("WEB-INF" + File.separator + "web.xml"));
        
        // in the target sign the libraries of the group
        if (hm != null) {
            Object o = hm.get(group);
            if (o instanceof ArrayList) {
                ArrayList liblist = (ArrayList)o;
                for (int i = 0; i < liblist.size(); i++) {
                    // The antcall for jmf.jar is emitted only as a comment, so that jar gets no
                    // signing call. jmxri.jar is not in excludeSignCall, so it is signed from the
                    // copy placed by fix_j2ee_jar.
                    if(liblist.get(i).toString().endsWith("jmf.jar")){
                        
                        t.add(new XmlComment("<antcall target=\"sign_jar\">"+
                                          newLine+
                                          " \t\t<param name=\"jarname\" value=\"${temp.war.dir}/jlib/jmf.jar\"/>" +
                                          newLine+
                                          "\t</antcall>"));
                    }
                    else
                   if(! excludeSignCall(liblist.get(i).toString())){
                      Antcall antcall = new Antcall("sign_jar");
                      t.add(antcall);
                      // Example: the entry jlib/x.jar becomes jarname=${temp.war.dir}/jlib/x.jar,
                      // the path it was copied to above.
                      antcall.add(new Param("jarname",
                                            "${temp.war.dir}/"+
                                            liblist.get(i).toString()));
                    }
                }
            }
        }
        
        // The war receives only jars, zips and WEB-INF/web.xml from the staging directory, written
        // to ${temp.ear.dir}/group.war.
        Jar jar = new Jar(decorateWithDollar(createWarName(group)));
        jar.setJarfile("${temp.ear.dir}/" + group + ".war");
        t.add(jar);
        FileSet jfs = new FileSet("${temp.war.dir}");
        jar.add(jfs);
        jfs.add(new Include("**/*.jar"));
        jfs.add(new Include("**/*.zip"));
        jfs.add(new Include("WEB-INF/web.xml"));
        // Clearing the staging directory keeps this group's files out of the next group's war.
        t.add(new Delete("${temp.war.dir}", null));
    }

    // naming scheme for wartarget names
    String createWarTargetName(String group) {
        // Example: group "ord" gives ord_war, ord.war.name, ord.home and /ord from these naming
        // helpers.
        return group + "_war";
    }


    String createWarName(String group) {
        return group + ".war.name";
    }

    String createGroupHome(String group) {
        return group + ".home";
    }

    String createContextRoot(String group) {
        return "/" + group;
    }

    String decorateWithDollar(String s) {
        // Turns a property name into an Ant reference, e.g. "ord.home" becomes "${ord.home}".
        return "${" + s + "}";
    }

    /**
     * Uses the appxml task registered in createProject to write one web module per group, each
     * named group.war with context root /group.
     */
    void createTargetAppXml(oracle.jbo.dt.jclient.ant.Project p) {
        Target t = new Target();
        t.setName("create_application_xml");
        // do init b4 processing
        t.setDepends("init");
        p.add(t);
        AppXml appxml = new AppXml("${temp.ear.dir}/application.xml");
        t.add(appxml);
        appxml.add(new DisplayName("bc4j"));

        HashMap hm = getWarGroups();
        if (hm != null) {
            Iterator iter = hm.keySet().iterator();
            while (iter.hasNext()) {
                // add a web module for each war group
                Object o = iter.next();
                String group = o.toString();
                WebModule wm = new WebModule(group + ".war",
                                             createContextRoot(group));
                appxml.add(wm);
            }
        }

    }

    void createTargetEar(oracle.jbo.dt.jclient.ant.Project p) {
        Target t = new Target();
        t.setName("ear");
        // call the war target of each war group from within the ear target

        HashMap hm = getWarGroups();
        if (hm != null) {
            Iterator iter = hm.keySet().iterator();
            while (iter.hasNext()) {
                Object o = iter.next();
                // Wars are built through antcalls in key order. Because each antcall runs the
                // called target's depends, init runs again for every war.
                t.add(new Antcall(createWarTargetName(o.toString())));
            }
        }
        // we need to explicitly call the create application and ear targets so will
        // have dependency between targets
         t.add(new Antcall("create_application_xml"));

        p.add(t);
        Ear ear = new Ear("${ear.file.name}", "${temp.ear.dir}/application.xml");
        t.add(ear);
        FileSet fs = new FileSet("${temp.ear.dir}");
        ear.add(fs);
        fs.add(new Include("*.war"));
    }
    
    // optinal target which is responsible for signing the wars
    void createTargetSign(oracle.jbo.dt.jclient.ant.Project p){
        // Properties set in the calling target are passed to antcalls by default in Ant, so "ear"
        // and its war targets see signing.enabled and run sign_jar.
        p.add(new XmlComment("target for signing wars"));
        Target t = new Target();
         t.setName("sign");
        p.add(t);
        Property prop = new Property("signing.enabled", "true");
        t.add(prop);
        // remaining content remain the same as ear target
        // to avoid hassale and to make sure *.war included in 
        // ear gets generated with signed jars among others
        t.add(new Antcall("ear"));
        

        }


    /**
      * A generic method to create ant build file.
      *
   *@param jdevRoot String representing the JDeveloper root under which various libraries are located
   *@param ps PrintStream associated build.xml to be generated.
     */
    void generateContent(String jdevRoot, PrintStream ps) throws Exception {
        // init must come first, because createProject reads the war groups it fills.
        init(jdevRoot);
        XMLDocument doc = new XMLDocument();
        doc.appendChild(createProject(doc));
        doc.print(ps);
    }

    /**
     * main method to generate build.xml file
     * @param args 0 : jdeveloper.root value
     *             1 : build.xml file name
     */
    public static void main(String[] args) {
        // Only the root directory is required. Missing it prints the usage text and exits with
        // status 0.
        if (args.length <= 0) {
            System.out.println("\nError : JDeveloper root not specified");
            System.out.println("Usage : " + CommonEarBuildFileGenerator.class.getName()
                               + " d:\\jdev9i\\");
            System.exit(0);
        }
        CommonEarBuildFileGenerator t = new CommonEarBuildFileGenerator();
        try {
            // Without a second argument the build file goes to standard output.
            String fileName = args.length > 1 ? args[1] : null;
            PrintStream ps = null;
            if (fileName == null) {
                // write to standard output
                ps = System.out;
            } else {
                // create it in the specified file
                File file = new File(fileName);
                // The file is overwritten, not appended, and the stream flushes automatically.
                ps = new PrintStream(new BufferedOutputStream(new FileOutputStream(file,
                                                                                   false)),
                                     true);
            }
            t.generateContent(args[0], ps);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Matching uses endsWith, so any path ending in one of these names is excluded. A null name
     * counts as excluded.
     */
    private boolean isInExcludedList(String jarFileName){
        if(jarFileName == null)
            return true; 
        if(jarFileName.endsWith("jmf.jar"))
            return true;
        if(jarFileName.endsWith("jaas.jar"))
            return true;
        if(jarFileName.endsWith("jmxri.jar"))
            return true;
        if(jarFileName.endsWith("oc4j.jar"))
            return true; 
        if(jarFileName.endsWith("jndi.jar"))
            return true; 
        if(jarFileName.endsWith("bc4jjavadoc.jar"))
            return true; 
        if(jarFileName.endsWith("adfmsrc.jar"))
            return true;
        if(jarFileName.endsWith("classes12.jar"))
            return true;
        return false; 
    }
    
     /**
      * Unlike isInExcludedList, this list leaves out jmf.jar, which is handled separately, and
      * jmxri.jar, which is signed after being rebuilt.
      */
     private boolean excludeSignCall(String jarFileName){
        if(jarFileName == null)
            return true; 
        if(jarFileName.endsWith("oc4j.jar"))
            return true; 
        if(jarFileName.endsWith("jndi.jar"))
            return true; 
        if(jarFileName.endsWith("bc4jjavadoc.jar"))
            return true; 
        if(jarFileName.endsWith("adfmsrc.jar"))
            return true;
        if(jarFileName.endsWith("classes12.jar"))
            return true;
        if(jarFileName.endsWith("jaas.jar"))
            return true;
        return false; 
    }
    
    
    
    /**
     * helper method that will perform ..
     * unjar the jar into ${temp.dir}/jardir
     * delete the meta-inf directory from it
     * create the directory under ${temp.war.dir} and jar the files again
     * delete the jardir 
     * @param t target object 
     * @param jarName jar files to be fixed
     * @param rootDir value for jar files to be fixed
     * @param directoryStruct
     */
    
    private void processJarTobeFixed(Target t,String jarName,String rootDir,String directoryStruct){
        
        // Example for jmf.jar: ${ord.home}/jlib/jmf.jar is unjarred into ${temp.dir}/jardir, its
        // manifest directory is removed, and the rest is jarred into ${temp.war.dir}/jlib/jmf.jar.
        t.add(new Mkdir("${temp.dir}/jardir"));
        t.add(new UnJar(rootDir+"/"+directoryStruct+"/"+jarName,"${temp.dir}/jardir"));
        // Both the lower-case and upper-case paths are deleted, so the directory is removed
        // whatever the file system's case rules.
        t.add(new Delete("${temp.dir}/jardir/meta-inf",null));
        t.add(new Delete("${temp.dir}/jardir/META-INF",null));
        t.add(new Mkdir("${temp.war.dir}/"+directoryStruct));
        Jar jar = new Jar();
        jar.setJarfile("${temp.war.dir}/"+directoryStruct+"/"+jarName);
        t.add(jar);
        FileSet jfs = new FileSet("${temp.dir}/jardir");
        jar.add(jfs);
        // jardir is removed so the next fix target starts from an empty directory.
        t.add(new Delete("${temp.dir}/jardir",null));
        
    }

    
}
