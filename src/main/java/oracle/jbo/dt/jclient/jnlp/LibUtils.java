/*
 * Maps IDE named libraries to jar paths relative to a build root directory. The constructor
 * normalises the root to forward slashes with a trailing slash and loads the library definitions
 * for it. Lookups take each library's default class path and strip the "file:/" prefix and any
 * "!/" jar suffix from each entry. They then cut everything up to and including the root, so with
 * root "C:\jdev", "file:/C:/jdev/lib/x.jar!/" becomes "lib/x.jar". Several libraries can be merged
 * and, on request, deduplicated.
 */
package oracle.jbo.dt.jclient.jnlp;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryList;
import oracle.jdeveloper.library.JLibraryManager;

/*
   Utility class to handle libraries
*/
public class LibUtils {
    /**
     * When true, debug_msg prints the intermediate values of each lookup to standard output.
     */
    boolean verbose = false;
    /**
     * Library definitions for the build root; it stays null if the constructor failed, and then
     * every lookup returns an empty list.
     */
    JLibraryList list;

    String built_root_dir = null;

    /**
       Creates a non-verbose instance for the given build root directory.
    */
    public LibUtils( String built_root_dir )
    {
        this( built_root_dir, false );
    }

    public LibUtils( String built_root, boolean verbose)
    {
        this.setVerbose( verbose );
        try
        {
            // The root is stored as "C:/jdev/" for an input "C:\jdev", so indexOf matches class
            // path entries written with forward slashes.
            this.built_root_dir = replaceWithForwardSlash( built_root);
            int len = this. built_root_dir.length();
            if ( this.built_root_dir.charAt(len-1) != '/')
            {
                this.built_root_dir = this.built_root_dir + "/";
            }

            init( this. built_root_dir  );
        }
        catch( Exception exc )
        {
            // Errors during normalisation or loading are only printed, so the object is still
            // created.
            System.err.println( "Error occured in JClient common ear Ant build file generation" + exc.getMessage() );
        }
    }

    String replaceWithForwardSlash( String s )
    {
      return s.replace('\\', '/');
    }

    void init( String built_root_dir )
    {
        // the host's library definitions of this root
        this.list = JLibraryManager.getLibraryList( built_root_dir );
    }

    private URL getFileURL(File file)
    {
	URL url = null;
	if (file.exists()) {
	    try {
		url = file.toURL();
	    } catch (MalformedURLException muEx) {
		System.err.println("ERROR: URL [" + file.getPath() + "] is not valid");
	    }
	} else {
	    System.err.println("ERROR: File [" + file.getPath() + "] does not exist");
	}
	return(url);
    }

    void debug_msg(String s)
    {
        if (this.isVerbose())
        {
            System.out.println(s);
        }
    }

    public void setVerbose( boolean  b )
    {
        verbose = b;
    }


    public boolean isVerbose()
    {
        return verbose;
    }



    /**
     * Concatenates the jar paths of all named libraries in order; with uniqueRequired the
     * duplicates are dropped through a HashSet, which does not keep that order.
     */
    protected String  [] getLibFiles( String [] namedLib ,  boolean uniqueRequired)
    {
       ArrayList l = new ArrayList();
       for (int i = 0; i < namedLib.length; i++)
       {
           ArrayList  list = getLibFiles( namedLib[i] );
           if ( list  != null )
              l.addAll( list );
       }

       String[] ret = (String [] ) l.toArray( new String [0] );

       if (uniqueRequired)
         return findUniqueLibraryList( ret );
       else
        return ret;
    }

    private String [] findUniqueLibraryList( String[] array )
    {
        List list = Arrays.asList(array);
        HashSet set = new HashSet(list);
        String [] ret = new String[0];
        ret = (String [] ) set.toArray( ret  );
        return ret;
    }



    /**
     * Returns an empty list for a library that is not found (after a warning) or that has no
     * default class path.
     */
    ArrayList getLibFiles( String namedLib )
    {
	// this is ageneral routine , that must know nothing about ant
	// or ant build files.
	ArrayList l = new ArrayList();

	debug_msg("Find lib files for named lib : " + namedLib);
	if (this.list != null )
	{
	    JLibrary library = this.list.findLibrary( namedLib );

	    if ( library != null )
	    {
		URLPath cpath = library.getDefaultClassPath();
                if ( cpath  != null )
                {
                    URL entries[] = cpath.getEntries();
                    for (int i = 0; i < entries.length; i++)
                    {
                        debug_msg( URLFileSystem.toDisplayString( entries[i] ) );
                        String s = getRelativeJarNameFromClassPathEntry(  entries[i], this.built_root_dir );

                        debug_msg("relative jar name : "  + s );
                        l.add( s );

			debug_msg("\n\n");
                    }
                }
	    }
	    else
	    {
                System.out.println( "Warning missing library : " + namedLib  );
            }
	}
	return l;
    }


     private String getRelativeJarNameFromClassPathEntry( URL entry, String built_root_dir )
     {
         String undecor = removeJarDecoration( entry );

         debug_msg( "built_root_dir : " + built_root_dir );
         debug_msg( "undecor : " + undecor );

         // An entry outside the build root is returned whole, undecorated but not relative.
         int i = undecor.indexOf(  built_root_dir );
         debug_msg("index : " + i );

         if ( i != -1 )
         {
             debug_msg( undecor.substring( i + built_root_dir.length() ) );
             return undecor.substring( i + built_root_dir.length() );
         }
         else
         {
             return undecor;
         }

     }

     /**
      * For a jar URL the path looks like "file:/C:/x.jar!/" and becomes "C:/x.jar"; a plain file
      * URL path such as "/C:/x.jar" is returned unchanged.
      */
     String removeJarDecoration( URL entry )
     {
         String file   = entry.getPath();
         String filePrefix = "file:/";
         if ( file.startsWith( filePrefix ))
         {
             String s = file.substring( filePrefix.length() );
             int i = s.indexOf("!/");
             if ( i != -1)
                return s.substring(0, i);
             else
                return s;
         }
         else
         {
             return file;
         }
     }
}
