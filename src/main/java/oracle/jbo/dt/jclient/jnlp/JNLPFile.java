/*
 * Holds the settings of one JNLP descriptor and produces its text through a pluggable renderer.
 * Callers fill the fields through setters, pick a renderer with setOutputFormat, then call
 * createJNLP, which passes this object to the renderer and returns its output. Static helpers turn
 * named IDE libraries into jar paths relative to the IDE install root, which getJDevRoot finds by
 * cutting the home directory at its last "jdev". An instance initializer supplies defaults such as
 * file name "default.jnlp", encoding "UTF-8" and context root "debug-webapp".
 */
package oracle.jbo.dt.jclient.jnlp;

import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Properties;
import java.util.Vector;

import oracle.ide.Ide;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.util.Assert;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryManager;

public class JNLPFile
{

    /**
     * The instance initializer has already run when this body starts, so these two calls repeat
     * its false defaults for grant-all-permissions and the component extension definition flag.
     */
    public JNLPFile()
    {
        setGrantAllPermissions(false);
        setComponentExtensionDef(false);
    }

    /**
     * Picks the renderer from the format, ignoring case: "jsp" or "JSP" gives a JspRenderer and
     * any other value gives a StaticRenderer. The format must not be null, since equalsIgnoreCase
     * is called on it. This replaces any renderer set earlier by setRenderer.
     */
    public void setOutputFormat(String format)
    {
        this.format = format;
        if(format.equalsIgnoreCase("jsp"))
            setRenderer(new JspRenderer());
        else
            setRenderer(new StaticRenderer());
    }

    public String getOutputFormat()
    {
        return format;
    }

    /**
     * Sets the renderer without touching the stored format, so getOutputFormat can then disagree
     * with the renderer in use.
     */
    public void setRenderer(JNLPRenderer r)
    {
        renderer = r;
    }

    public JNLPRenderer getRenderer()
    {
        return renderer;
    }

    public void setContextRoot(String contextRoot)
    {
        this.contextRoot = contextRoot;
    }

    public String getContextRoot()
    {
        return contextRoot;
    }

    public void setPort(String port)
    {
        this.port = port;
    }

    public String getPort()
    {
        return port;
    }

    /**
     * Delegates to the current renderer. With none set, which is the state after construction
     * until setOutputFormat or setRenderer runs, the result is the literal text "error" rather
     * than null, and JNLPGenerator writes that text as is.
     */
    public StringBuffer createJNLP()
    {
        JNLPRenderer renderer = getRenderer();
        if(renderer != null)
            return renderer.createJNLP(this);
        else
            return new StringBuffer("error");
    }

    public void setFileName(String fname)
    {
        this.fname = fname;
    }

    public String getFileName()
    {
        return fname;
    }

    public void setEncoding(String encoding)
    {
        this.encoding = encoding;
    }

    public String getEncoding()
    {
        return encoding;
    }

    public void setCodebase(String codebase)
    {
        _codebase = codebase;
    }

    public String getCodebase()
    {
        return _codebase;
    }

    public void setHref(String href)
    {
        _href = href;
    }

    public String getHref()
    {
        return _href;
    }

    public void setTitle(String title)
    {
        _title = title;
    }

    public String getTitle()
    {
        return _title;
    }

    public void setVendor(String vendor)
    {
        _vendor = vendor;
    }

    public String getVendor()
    {
        return _vendor;
    }

    public void setDescription(String description)
    {
        _description = description;
    }

    public String getDescription()
    {
        return _description;
    }

    public void setHomePage(String homePage)
    {
        _homePage = homePage;
    }

    public String getHomePage()
    {
        return _homePage;
    }

    public void setIconName(String iconName)
    {
        _iconName = iconName;
    }

    public String getIconName()
    {
        return _iconName;
    }

    /**
     * Stores the array itself, not a copy, so later changes to the caller's array show through
     * getJarFileList.
     */
    public void setJarFileList(String jarFileList[])
    {
        this.jarFileList = jarFileList;
    }

    public String[] getJarFileList()
    {
        return jarFileList;
    }

    public void setJ2seVersion(String j2seVersion)
    {
        _j2seVersion = j2seVersion;
    }

    public String getJ2seVersion()
    {
        return _j2seVersion;
    }

    public void setAllowOffline(boolean allowOffline)
    {
        _allowOffline = allowOffline;
    }

    public boolean getAllowOffline()
    {
        return _allowOffline;
    }

    public void setApplicationDescription(ApplicationDescription appDesc)
    {
        this.appDesc = appDesc;
    }

    public ApplicationDescription getApplicationDescription()
    {
        return appDesc;
    }

    public void setAppletDescription(AppletDescription appletDesc)
    {
        this.appletDesc = appletDesc;
    }

    public AppletDescription getAppletDescription()
    {
        return appletDesc;
    }

    public void setGrantAllPermissions(boolean grantAllPermissions)
    {
        _grantAllPermissions = grantAllPermissions;
    }

    public boolean getGrantAllPermissions()
    {
        return _grantAllPermissions;
    }

    public void setGenerateSampleHTML(boolean generateSampleHTML)
    {
        _generateSampleHTML = generateSampleHTML;
    }

    public boolean getGenerateSampleHTML()
    {
        return _generateSampleHTML;
    }

    public void setName(String name)
    {
        _name = name;
    }

    public String getName()
    {
        return _name;
    }

    public void setComponentExtensionDef(boolean b)
    {
        bComponentExtensionDef = b;
    }

    public boolean isComponentExtensionDef()
    {
        return bComponentExtensionDef;
    }

    public void setComponentExtensionUsageName(String name)
    {
        componentExtensionUsageName = name;
    }

    public String getComponentExtensionUsageName()
    {
        return componentExtensionUsageName;
    }

    public void setComponentExtensionHref(String href)
    {
        componentExtensionHref = href;
    }

    public String getComponentExtensionHref()
    {
        return componentExtensionHref;
    }

    /**
     * These accessors are package-private, so only classes in this package can set or read the two
     * property sets, which start out null.
     */
    void setProperties(Properties p)
    {
        properties = p;
    }

    Properties getProperties()
    {
        return properties;
    }

    void setOptionalProperties(Properties p)
    {
        optionalProperties = p;
    }

    Properties getOptionalProperties()
    {
        return optionalProperties;
    }

    /**
     * Returns the local host's textual IP address, or "localhost" when the host cannot be
     * resolved; the exception is printed and not rethrown.
     */
    public static String getLocalHostIP()
    {
        String result = "localhost";
        try
        {
            InetAddress addr = InetAddress.getLocalHost();
            result = addr.getHostAddress();
        }
        catch(UnknownHostException ex)
        {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Resolves each library's classpath entries to install-relative paths, keeping their order and
     * any duplicates. A null list gives an empty array, and entries outside the install root are
     * left out, so the result can be shorter than the total number of entries.
     */
    protected static String[] getJarFileNamesFromNamedLibrary(JLibrary list[])
    {
        JLibraryManager mgr = JLibraryManager.getInstance();
        Vector libs = new Vector(10);
        if(list != null)
        {
            for(int i = 0; i < list.length; i++)
                expandNamedLib(mgr, list[i], libs);

        }
        String result[] = new String[libs.size()];
        libs.copyInto(result);
        return result;
    }

    /**
     * Works like the JLibrary overload, but looks each library up by name first; names that do not
     * resolve add nothing and print a warning.
     */
    protected static String[] getJarFileNamesFromNamedLibrary(String list[])
    {
        JLibraryManager mgr = JLibraryManager.getInstance();
        Vector libs = new Vector(10);
        if(list != null)
        {
            for(int i = 0; i < list.length; i++)
                expandNamedLib(mgr, list[i], libs);

        }
        String result[] = new String[libs.size()];
        libs.copyInto(result);
        return result;
    }

    /**
     * Appends to addTo the relative name of each classpath entry of lib, skipping entries for
     * which getRelativeName gives null. A null library prints a warning, and a null path or a null
     * entry array adds nothing.
     */
    static void expandNamedLib(JLibraryManager mgr, JLibrary lib, Vector addTo)
    {
        String libName = lib != null ? lib.getName() : null;
        if(lib != null)
        {
            URLPath path = lib.getClassPath();
            if(path != null)
            {
                URL entries[] = path.getEntries();
                if(entries != null)
                {
                    for(int i = 0; i < entries.length; i++)
                    {
                        String rel = getRelativeName(entries[i]);
                        if(rel != null)
                            addTo.addElement(rel);
                    }

                }
            }
        } else
        {
            Assert.println("Warning : " + libName + " not found");
        }
    }

    /**
     * Looks the name up with JLibraryManager.findLibrary, then expands the library as the JLibrary
     * overload does; a missing library only prints a warning.
     */
    static void expandNamedLib(JLibraryManager mgr, String libName, Vector addTo)
    {
        JLibrary lib = JLibraryManager.findLibrary(libName);
        if(lib != null)
        {
            URLPath path = lib.getClassPath();
            if(path != null)
            {
                URL entries[] = path.getEntries();
                if(entries != null)
                {
                    for(int i = 0; i < entries.length; i++)
                    {
                        String rel = getRelativeName(entries[i]);
                        if(rel != null)
                            addTo.addElement(rel);
                    }

                }
            }
        } else
        {
            Assert.println("Warning : " + libName + " not found");
        }
    }

    /**
     * Strips the install root prefix, then turns backslashes into slashes. For example, with root
     * "C:\\ora\\" and path "C:\\ora\\lib\\x.jar" the result is "lib/x.jar". A path that does not
     * start with the root gives null, which callers skip.
     */
    public static String getRelativeName(URL libURL)
    {
        String ret = null;
        String platformPath = URLFileSystem.getPlatformPathName(libURL);
        String jdevRoot = getJDevRoot();
        // The prefix check is case-sensitive, so a path whose root differs only in letter case
        // gives null.
        if(!platformPath.startsWith(jdevRoot))
            return null;
        ret = platformPath.substring(jdevRoot.length());
        ret = ret.replace('\\', '/');
        return ret;
    }

    /**
     * Cuts the IDE home directory just before the last "jdev" in it: home "/opt/ide/jdev/" gives
     * "/opt/ide/", and "/jdev/tools/jdev/" gives "/jdev/tools/". A home that contains no "jdev" is
     * returned unchanged.
     */
    public static String getJDevRoot()
    {
        String home = Ide.getHomeDirectory();
        int index = home.lastIndexOf("jdev");
        if(index != -1)
            return home.substring(0, index);
        else
            return home;
    }

    private String _codebase;
    private String _href;
    private String _title;
    private String _vendor;
    private String _description;
    private String _homePage;
    private String _iconName;
    private String _j2seVersion;
    private String _name;
    /**
     * These public fields can be set directly without the setters, and the getters read the same
     * fields.
     */
    public boolean _allowOffline;
    public String _mainClass;
    public boolean _grantAllPermissions;
    public boolean _generateSampleHTML;
    public String fname;
    public String encoding;
    public boolean bComponentExtensionDef;
    public String componentExtensionUsageName;
    public String componentExtensionHref;
    public String jarFileList[];
    public String contextRoot;
    public String port;
    ApplicationDescription appDesc;
    AppletDescription appletDesc;
    String format;
    JNLPRenderer renderer;
    Properties properties;
    Properties optionalProperties;

    {
        // Port, the descriptive strings, the main class, the jar list and both property sets get
        // no value here, so they stay null until a setter runs.
        _allowOffline = false;
        _grantAllPermissions = false;
        _generateSampleHTML = false;
        fname = "default.jnlp";
        encoding = "UTF-8";
        bComponentExtensionDef = false;
        componentExtensionUsageName = null;
        componentExtensionHref = null;
        contextRoot = "debug-webapp";
        appDesc = null;
        appletDesc = null;
        format = null;
        renderer = null;
    }
}
