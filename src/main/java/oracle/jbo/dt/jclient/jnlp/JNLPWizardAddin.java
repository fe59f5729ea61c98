/*
 * Wizard entry for generating JNLP files in a JClient project. It is offered only when the context
 * has a project that is a JClient project and contains at least one Java source file, and invoke
 * repeats these checks with error messages before starting the wizard. buildState creates a
 * JNLPWizardState, buildPanel a NamesPanel bound to that state, and buildDialog passes the built
 * dialog back to the state. The remaining package-private methods build sample JNLPFile objects
 * and call the generators directly.
 */
package oracle.jbo.dt.jclient.jnlp;

import java.net.URL;
import java.util.concurrent.ExecutionException;

import javax.swing.Icon;
import javax.swing.JOptionPane;

import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientUtil;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;
import oracle.ide.index.Index;
import oracle.ide.index.IndexManager;
import oracle.ide.index.QueryCriteria;
import oracle.ide.index.task.BackgroundTask;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.util.Assert;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jbo.dt.jclient.dacempty.DACPanelArb;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.wizard.common.BaliWizard;
import oracle.jdeveloper.wizard.common.BaliWizardPanel;
import oracle.jdeveloper.wizard.common.BaliWizardState;

public class JNLPWizardAddin extends BaliWizard
{
    public JNLPWizardAddin()
    {
        largeImage = Res.getIcon(2);
    }

    /**
     * The index query in isJavaFileExistsInProject blocks until it finishes, so it runs only after
     * the context, project and JClient checks have passed.
     */
    public boolean isAvailable(Context c)
    {
        Project project = c != null ? c.getProject() : null;
        if(c == null || project == null)
            return false;
        if(!JClientUtil.isJClientProject(project))
            return false;
        if(!isJavaFileExistsInProject(project))
            return false;
        else
            return true;
    }

    /**
     * The cast holds when the state comes from buildState, which is final and returns a
     * JNLPWizardState; any other state type throws ClassCastException.
     */
    protected JEWTDialog buildDialog(Context context, BaliWizardState state)
    {
        JEWTDialog dlg = super.buildDialog(context, state);
        ((JNLPWizardState)state).setDialog(dlg);
        return dlg;
    }

    /**
     * Builds one NamesPanel over the wizard state and registers it with the help system under the
     * ID from _getHelpID.
     */
    protected BaliWizardPanel buildPanel(Context context, BaliWizardState state)
    {
        NamesPanel panel = new NamesPanel(context);
        panel.setState(state);
        HelpSystem.getHelpSystem().registerTopic(panel, _getHelpID());
        return panel;
    }

    protected final BaliWizardState buildState(Context context)
    {
        JNLPWizardState state = new JNLPWizardState(context);
        return state;
    }

    protected String getHeaderDescription()
    {
        return Res.getString(8);
    }

    protected String getDialogTitle()
    {
        return Res.getString(7);
    }

    protected String getHeaderTitle()
    {
        return Res.getString(9);
    }

    protected String _getHelpID()
    {
        return "f1_jclientjnlpname_html";
    }

    /**
     * Queries the project's Java content index for .java files and counts those loaded as
     * JavaSourceNode or not loaded yet. NodeFactory.find does not create nodes, so a file that is
     * not loaded is counted by its index entry. An interrupt or query failure gives false.
     */
    boolean isJavaFileExistsInProject(Project project)
    {
        boolean result = false;

        ContentSet content = PathsConfiguration.getInstance(project).getJavaContentSet();
        Index index = IndexManager.getIndexManager().getIndex(project, content);
        try
        {
            // Only the file extension is matched; the query runs as a background task, and
            // future.get blocks until it ends.
            QueryCriteria criteria = new QueryCriteria();
            criteria.put("file.extension", ".java");
            BackgroundTask<URL[]> future = index.query(criteria);
            try
            {
                URL foundURLs[] = (URL[])future.get();
                if(foundURLs != null && foundURLs.length > 0)
                {
                    for(int i = 0; i < foundURLs.length; i++)
                    {
                        Node node = NodeFactory.find(foundURLs[i]);
                        if(node == null || node instanceof JavaSourceNode)
                        {
                            result = true;
                            break;
                        }
                    }

                }
            }
            catch(InterruptedException iex)
            {
                iex.printStackTrace();
            }
            catch(ExecutionException eex)
            {
                eex.printStackTrace();
            }
        }
        finally
        {
            // The release runs in finally, so the index obtained above is given back even when the
            // query throws.
            index.release();
        }

        return result;
    }

    /**
     * Returns true unless one of the two checks fails. A null project throws inside the try and
     * ends in an exception dialog, not in a false result.
     */
    public boolean invoke(Context context)
    {
        Assert.println("JClient JNLP invoked");
        try
        {
            Project project = context.getProject();
            if(project == null)
                throw new RuntimeException(" " + DACPanelArb.getString(4));
            // The Java-file check comes before the JClient check here, the reverse of isAvailable,
            // so a project that fails both shows the no-Java-file message. Message type 0 is
            // ERROR_MESSAGE.
            if(!isJavaFileExistsInProject(project))
            {
                JOptionPane.showMessageDialog(Ide.getMainWindow(), Res.getString(46), Res.getString(7), 0);
                return false;
            }
            if(!JClientUtil.isJClientProject(project))
            {
                JOptionPane.showMessageDialog(Ide.getMainWindow(), Res.getString(47), Res.getString(7), 0);
                return false;
            }
            super.invoke(context);
        }
        catch(Exception ex)
        {
            ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), ex, DACPanelArb.getString(3));
        }
        return true;
    }

    public String getShortLabel()
    {
        return Res.getString(5);
    }

    public String getLongLabel()
    {
        return Res.getString(6);
    }

    public Icon getIcon()
    {
        return largeImage;
    }

    /**
     * Runs the name-based library expansion on three fixed library names; any name that is not
     * found prints a warning.
     */
    void testLibNameExpand()
    {
        JNLPFile.getJarFileNamesFromNamedLibrary(new String[] {
            "Oracle XML Parser v2", "Oracle JDBC", "BC4J Runtime"
        });
    }

    /**
     * Builds the global library EAR profile and a client jar profile named "client" for the
     * context's project.
     */
    void testProfileGen(Context c)
    {
        JClientProfileGenerator g = new JClientProfileGenerator();
        Project project = c.getProject();
        g.createGlobalLibEarFile(project);
        g.createClientJarProfile("client", project);
    }

    /**
     * Runs the four generation tests in order: JNLP file, extension definition, extension usage,
     * then WAR file.
     */
    void testAll(Context c)
    {
        testJNLPFile(c);
        testExtDefFile(c);
        testExtUsageFile(c);
        testWarCreation(c);
    }

    /**
     * Creates the WAR file for the project, then registers the JNLP MIME type for it.
     */
    void testWarCreation(Context c)
    {
        WarFileGenerator wg = new WarFileGenerator();
        Project project = c.getProject();
        wg.createWarFile(project);
        wg.addMimeTypeForJNLP(project);
    }

    void testJNLPFile(Context c)
    {
        JNLPFile jnlpFile = testCreateJNLPFile(c);
        JNLPGenerator g = new JNLPGenerator(c);
        g.createAndWriteToNode(jnlpFile);
    }

    void testExtDefFile(Context c)
    {
        ExtDefFile jnlpFile = new ExtDefFile();
        String name = "testExtDef.jnlp";
        jnlpFile.setName(name);
        Project p = c.getProject();
        // The file name is the project's HTML root directory, then "/", then the name; for
        // example, root "/work/web" gives "/work/web/testExtDef.jnlp".
        String fname = J2eeSettings.getInstance(p).getHtmlRootDirectory() + "/" + name;
        jnlpFile.setFileName(fname);
        testInitJNLPFile(jnlpFile);
    }

    void testExtUsageFile(Context c)
    {
        ExtUsageFile jnlpFile = new ExtUsageFile();
        String name = "testExtUsage.jnlp";
        jnlpFile.setName(name);
        Project p = c.getProject();
        String fname = J2eeSettings.getInstance(p).getHtmlRootDirectory() + "/" + name;
        jnlpFile.setFileName(fname);
        testInitJNLPFile(jnlpFile);
    }

    /**
     * Builds a JNLPFile named test.jnlp under the HTML root directory and fills it with sample
     * values.
     */
    JNLPFile testCreateJNLPFile(Context c)
    {
        JNLPFile jnlpFile = new JNLPFile();
        String name = "test.jnlp";
        jnlpFile.setName(name);
        Project p = c.getProject();
        String fname = J2eeSettings.getInstance(p).getHtmlRootDirectory() + "/" + name;
        jnlpFile.setFileName(fname);
        testInitJNLPFile(jnlpFile);
        return jnlpFile;
    }

    /**
     * Fills only the title, jar list, codebase, description and vendor; every other field keeps
     * its default.
     */
    void testInitJNLPFile(JNLPFile jnlpFile)
    {
        jnlpFile.setTitle("My jnlp");
        jnlpFile.setJarFileList(new String[] {
            "jarfile1.jar", "lib/jarfile2.jar"
        });
        jnlpFile.setCodebase("http://abcd.com");
        jnlpFile.setDescription("testing jnlp file gen");
        jnlpFile.setVendor("Oracle");
    }

    private Icon largeImage;
}
