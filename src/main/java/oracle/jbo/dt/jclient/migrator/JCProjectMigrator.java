package oracle.jbo.dt.jclient.migrator;

import java.io.File;
import java.net.URL;

import javax.swing.JFileChooser;

import oracle.ide.help.HelpSystem;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectMigrator;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.TraversableContext;
import oracle.jbo.dt.jclient.jnlp.CommonEarBuildFileGenerator;
import oracle.jbo.dt.jclient.jnlp.JNLPFile;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.jui.preferences.PreferencesManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * Extension to Project Migrator enables migration of JClient projects
 * by adding required libraries to it
 */
public class JCProjectMigrator extends NodeMigratorHelper // extends NodeMigrator to migrate a particular node type, or NodeMigratorHelper to attach additional functionality to the existing project migration function
{

    private static final String BC4J_DATUM_LIBRARY_NAME = "BC4J Datum";
    private static final String JCLIENT_RUNTIME_LIBRARY_NAME = "JClient Runtime";
    private static final String ADF_SWING_LIBRARY_NAME = "ADF Swing Runtime";

    private static final String JCLIENT_EAR_BUILD_FILE_CREATED =
            "JCLIENT_EAR_BUILD_FILE_CREATED";


    /**
     * Initialize this class by adding this as helper to ProjectMigrator's instance
     */
    public static void initProjectMigrator()
    {
        // A null migrator lookup leaves the helper unregistered, and nothing reports it.
        JCProjectMigrator mig = new JCProjectMigrator();

        // Get ProjectMigrator instance and add this as helper
        NodeMigrator jprMigrator =
            NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME);
        if (jprMigrator != null)
            jprMigrator.addHelper(mig);
    }
    
    public void migrate(MigrationInfo[] infos, TraversableContext context)
    {
        // Only pending nodes are changed; cancelled and other statuses are left alone.
        for (int i = 0; i < infos.length; i++)
        {
            // If migration is pending, then migrate the node
            // If cancelled, the node shall not be migrated          
            if (infos[i].getMigrationStatus() == MigrationInfo.MIGRATION_PENDING)
            {
                // Get the node whose migration is pending
                Node node = infos[i].getNode();
                
                // Check if the node in question is a Project
                if (node instanceof Project)
                {
                    // If yes, then migrate JClient projects
                    Project project = (Project) node;
                    
                    // Check if this is a JClient project
                    if (isJClientProject(project))
                    {                        
                        addAdfSwingJars(project);
                        generateEar();
                    }
                }
            }
            else if (infos[i].getMigrationStatus() ==
                     MigrationInfo.MIGRATION_CANCELED)
            {
                // Action on cancellation - none
            }
        }
    }
    
    /**
     * This method checks if the project is a JClient project. A JClient
     * project has one of the following libraries included:
     * 1) JClient Runtime 2) ADF Swing Runtime
     */
    private boolean isJClientProject(Project project)
    {
        // Returns libraries list or null (if not exists)
        String[] namedLibs = JProjectLibraries.getInstance(project).getLibraryList();
        
        // Check if this is a JClient project
        if (namedLibs != null)
        {
            // Names are compared without regard to case. A null library list counts as not
            // JClient.
            for (int i = 0; i < namedLibs.length; i++)
            {
                // Check if one of the JClient Libraries are included in the 
                // list of libraries for this project.
                // If one of the JClient libraries are present then project is JClient
                if (namedLibs[i].equalsIgnoreCase(JCLIENT_RUNTIME_LIBRARY_NAME) || 
                    namedLibs[i].equalsIgnoreCase(ADF_SWING_LIBRARY_NAME))
                {
                    return true;
                }
            }
        }
        return false;
    }
  
    private void addBc4jDatumLibrary(Project project)
    {
        addLibrary(project, BC4J_DATUM_LIBRARY_NAME);
    }
    
    private void addLibrary(Project project, String libname)
    {
        JdvApplication.addLibraryToProject(project, libname);
    }

    /**
     * Generates the ear build file for the BC4J libraries, unless it
     * already exists or has been generated before.
     */
    private void generateEar()
    {
        String jdevRoot = JNLPFile.getJDevRoot();
        // jdevRoot is concatenated with no separator, so it must already end with one.
        String outputDir = jdevRoot + "BC4J" + File.separator + "bin";
        File directory = new File(outputDir);
        String buildFilePath = null;
        buildFilePath = outputDir + File.separator + "bc4jlibs_build.xml";
        File buildFile = new File(buildFilePath);
        // The build file is generated at most once: when the file already exists, or when a
        // preference records an earlier run.
        if (buildFile.exists())
            // OK, we have already generated the build file and its
            // there, no point in generating again
            return;
        // what!!!! its created, but you have removed it??
        if ("true".equals(PreferencesManager.getProperty(JCLIENT_EAR_BUILD_FILE_CREATED)))
            return;
        // When the default directory is not writable, the user picks another place. If the dialog
        // is cancelled, the unwritable default path is still passed on.
        if (!directory.canWrite())
        {
            // Hmm.... they may not have permission on the BC4J dir,
            // try asking the user to specify a "location" to write
            // the build file.
            URL dirURL = JdvIde.createURL(jdevRoot);
            URL url =
                this.fileDialog("Select the location where you want to save ear build file",
                                dirURL, null, null, null,
                                DtuUtil.FILE_SAVE, 1);
            if (url != null)
            {
                String rootDir = url.getFile();
                // A URL with no file part falls back to the mywork folder under jdevRoot.
                if (rootDir == null)
                    buildFilePath =
                            jdevRoot + File.separator + "jdev" + File.separator + "mywork" +
                            File.separator + "bc4jlibs_build.xml";
                else
                    buildFilePath = rootDir;
            }
        }
        try
        {
            // The generator takes two arguments: the JDeveloper root, then the output path. The
            // preference flag is set only if generation does not throw.
            String[] args = new String[] { jdevRoot, buildFilePath };
            CommonEarBuildFileGenerator.main(args);
            PreferencesManager.setProperty(JCLIENT_EAR_BUILD_FILE_CREATED, "true");
        }
        catch (Exception e)
        {
            // Failures are printed only, so the flag stays unset and the next call tries again.
            e.printStackTrace();
        }

    }

    /**
     * Convenience routine to prompt the user to select or enter a resource.
     *
     * @param title dialog title
     * @param selURL default file to designate in the dialog
     * @param dotFilter Default suffix for file dialogs - no wildcards
     * @param filterDescript Textual description of dotFilter
     * @param helpId context-sensitive help topic ID
     * @param mode DtuUtil.FILE_OPEN or DtuUtil.FILE_SAVE
     * @param selectionType SCOPE_REMOTE, SCOPE_LOCAL, or SCOPE_ANY
     */
    URL fileDialog(String title, URL selURL, String dotFilter,
                   String filterDescript, String helpId, int mode,
                   int selectionType)
    {
        URLChooser chooser = new URLChooser(selURL);
        return fileDialog(chooser, title, dotFilter, filterDescript, helpId,
                          mode, selectionType);
    }

    public URL fileDialog(URLChooser chooser, String title, String dotFilter,
                          String filterDescript, String helpId, int mode,
                          int selectionType)
    {
        // Only files can be chosen, never directories.
        chooser.setSelectionMode(JFileChooser.FILES_ONLY);
        chooser.setSelectionScope(selectionType);

        if (dotFilter != null && dotFilter.length() > 0)
            chooser.setURLFilter(new DefaultURLFilter(filterDescript, dotFilter));

        // Without a help topic, a generic browse topic is registered.
        if (helpId == null)
            helpId = "f1_idedbrowse2_html";

        HelpSystem.getHelpSystem().registerTopic(chooser, helpId);

        // mode 1 shows a save dialog, anything else an open dialog
        int result =
            mode == 1 ? chooser.showSaveDialog(SysIde.getIdeFrame(), title) : chooser.showOpenDialog(SysIde.getIdeFrame(),
                                                                                                     title);

        if (result == JFileChooser.APPROVE_OPTION)
        {
            URL fileURL = chooser.getSelectedURL();
            if (dotFilter != null)
            {
                String suffix =
                    SysIde.getInstance().getURLSuffix(fileURL);
                // A typed name with no suffix gets dotFilter appended. A name that already has a
                // suffix is kept as typed.
                if (suffix == null || suffix.length() == 0)
                    fileURL =
                            URLFileSystem.convertSuffix(fileURL, ".", dotFilter);
            }

            return fileURL;
        }

        // Null means the user cancelled or closed the dialog.
        return null;
    }

    /**
     * Migration replaces the old library names with the current set, rather than only adding jars.
     */
    void addAdfSwingJars(
        Project project)
    {
        LibraryNameMigrator lm = new LibraryNameMigrator(project);
        lm.fixLibraries();
    }
}
