package oracle.jbo.dt.jclient.jnlp;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.ide.Ide;
import oracle.ide.util.Assert;

/**
 * This class can be used to create bc4jlibs.ear file.
 * Check createEarFromNamedLibs(String[] jdevNamedLibs, String homeDir, String earDir, String earname) method
 */
public class EarGenerator extends BaseEarGenerator {

  // on Runtime the bc4jlibs.ear will be located in the BC4J/jlib directory next to the IDE home
  protected static String EAR_OUT_DIR  ;
  protected final static String EAR_NAME = "bc4jlibs.ear";
  protected static String QUALIFIED_EAR_FILE_NAME;

  static {
      // Outside the IDE both statics stay null, so getRunTimeEarFileName returns null.
      if (Ide.isRunning()) {
          String home = Ide.getHomeDirectory();
          File f = new File(home);
          String parent = f.getParent();
          // For example, home "/x/jdev" gives "/x/BC4J/jlib/bc4jlibs.ear".
          EAR_OUT_DIR = parent + File.separator + "BC4J" + File.separator + "jlib";
          QUALIFIED_EAR_FILE_NAME = EAR_OUT_DIR + File.separator + EAR_NAME;
      }
  }

    private String newLine = System.getProperty("line.separator");
    String earDir;
    boolean verbose = false;

    public EarGenerator(String earDir){
        try{
        this.earDir = earDir;
        // Whether mkdirs fails is not checked; only an exception is reported.
        new File(earDir).mkdirs();
             }
        catch(Exception exc){
          Assert.println("Error occured creating jcjnlp ear dir : " + earDir);
        }

    }


  /**
   * args[0] is the build root and args[1] the ear directory; missing ones throw, are caught, and
   * the process still exits with status 0.
   */
  public static void main(String[] args) {

    try {
      String builtRoot = args[0];
      String earDir = args[1];
        boolean verboseFlag= false;
       // optional parameter to specify verbose mode for diagnostic messages of the ear file generator task
      if(args.length > 2){
            String s = args[2];
             if(s.equalsIgnoreCase("verbose"))
                verboseFlag = true;
      }

      System.out.println("Start ear creation...");
      System.out.println(builtRoot);
      System.out.println(earDir);


      EarGenerator eg = new EarGenerator(earDir);
      eg.setVerbose(verboseFlag);
      if (eg.createEarFromNamedLibs(eg.getJClientNamedLibs(), builtRoot,earDir, EAR_NAME))
        System.out.println("Ear file creation completed.");
      else
        System.out.println("Ear file creation failed.");
    } catch (Exception exc) {
      System.out.println("Ear file creation failed.");
      Assert.println("Error occured in creating JClient jnlp ear");
      Assert.println(exc.getMessage());
    }
    System.exit(0);
  }

    void setVerbose(boolean f){
        verbose = f;
    }
    boolean isVerbose (){
    return verbose;
    }

   // delegates call to corresponding helper method in WarHelper class.
   public String[] getJClientNamedLibs() {
    return WarHelper.getJClientNamedLibs();
  }

    public static String getRunTimeEarFileName() {
        Assert.println("Ear file name "+QUALIFIED_EAR_FILE_NAME);
        return QUALIFIED_EAR_FILE_NAME;
    }

    /**
     * create ear file from the supplied list of libraries lib returned 
     * from the jdev named library mechanism. 
     * @param jdevNamedLibs an array of jdeveloper named library names
     * @param homeDir JDeveloper's home directory
     * @param earDir directory to place the generated wars and ear
     * @param earname name of the ear file
      * @return true if ear file creation successful
      */
    public boolean createEarFromNamedLibs(String[] jdevNamedLibs, String homeDir, String earDir, String earname) {
        LibUtils lu = new LibUtils(homeDir);
      lu.setVerbose(isVerbose());

        // "true" indicate library files ony. means zip and jar files
        // "false" indicate file and directory names.
       
        String[] libs = lu.getLibFiles(jdevNamedLibs, true);
        // libs holds only jar and zip files because true is passed.
        return createEar(libs, homeDir, earDir, earname);

  }

  /**
   * create ear file
   * @param libs libraries name in the format   bc4j\jlib\oracle.jbo.jar..
   * @param homeDir JDeveloper's home directory
   * @param earDir directory where the generated EAR file will be placed
   * @param earname name of the ear file
      * @return true if ear file creation successful
      */
       public boolean createEar(String[] libs, String homeDir, String earDir, String earname) {

    WarHelper wh = new WarHelper();
    HashMap group = wh.group(libs);
      // The ear is built only if every group's war was built.
      if (createWarForEachGroup(group, homeDir, earDir)) {
          String[] warNames = wh.getWarFileNamesFromGroup(group);
          return super.createEarFromWars(earDir, warNames, earname);
      }
      return false;
  }

    /**
     * convert the group libraries into war.    
     * returns true when the war is successfully generated, false otherwise
     */
     private boolean createWarForEachGroup(HashMap group, String homeDir, String warOutDir) {
        // Stops at the first war that fails, leaving earlier wars in place; entries whose value is
        // not an ArrayList are skipped.
        Iterator iter = group.keySet().iterator();
        Object key, value;
      for (; iter.hasNext(); ) {
          key = iter.next();
          value = group.get(key);
          System.out.println("building war for : " + key + " libraries");
          
          if (value instanceof ArrayList) {
              String gname = key.toString();
              ArrayList al = (ArrayList)value;
              // now iterate thru the list of library names, within the
              // group and generate war.
              WarGenerator wg = new WarGenerator();
          // Each group's jars are read from homeDir/<group>.
          String libdir =
              homeDir + File.separator + gname;
              String warFileName = getWarFileName(gname);
              boolean b = wg.createWar(libdir, al, warFileName);
            if (!b)
                  return false;
          }
      }
      return true;
   }

    String getWarFileName(final String groupName) {
        // Uses the constructor's earDir, not the warOutDir passed to createWarForEachGroup.
        return this.earDir + File.separator + groupName + ".war";
    }
}
