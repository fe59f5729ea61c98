package oracle.jbo.dt.jclient.jnlp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

/**
 *  Used by the WebAppBuilder to create the WAR files for specific
 *  named lib.
 */

public class WarHelper
{
    /** Constructor */
    public WarHelper()
    {}

    /** List of BC4J named libraries */
    public static String[] getJClientNamedLibs()
    {
        // A fresh array is built on every call, so callers may modify the result.
        String[] namedLibs = {
            "Oracle JDBC", "Connection Manager",
            "JDeveloper Runtime",
            "BC4J Generic Domains", "BC4J Oracle Domains",
            "BC4J Runtime", "BC4J VB Runtime", "BC4J VB Client",
            "BC4J EJB Runtime", "BC4J EJB Client", "BC4J IAS Client",
            "ADF Swing Runtime", "Oracle Intermedia ADF Swing", "Oracle JEWT", "Oracle Intermedia",
            "SQLJ Runtime", "Servlet Runtime", "BC4J Datum"
        };

        return namedLibs;
    }

    /** Converts the hashmap from group() to an array of strings */
    public String[] getWarFileNamesFromGroup(HashMap group)
    {
        // Each group key becomes "<group>.war"; the order follows HashMap iteration, not sorted
        // order.
        String[] names = new String[group.size()];

        Iterator iter = group.keySet().iterator();
        int i = 0;
        while (iter.hasNext())
        {
            Object key = iter.next();
            names[i++] = key.toString() + ".war";
        }

        return names;
    }

    /**
      Sorts the list of "group/library" names and returns a hashmap
      where the key is the group name and the value is the
      ArrayList of library names in that group.
     */
    public HashMap group(String[] libs)
    {
        // The caller's array is sorted in place, which brings entries of one group next to each
        // other. The change-of-group test below depends on that.
        libs = sort(libs);

        String lastg = null;
        HashMap map = new HashMap(10);
        ArrayList lastl = null;

        for (int i=0; i<libs.length; i++)
        {
            String name = libs[i];

            // ensure correct name
            if (name.indexOf('/') == -1)
            {
                System.out.println("Error: incorrect lib : " + name);
                continue;
            }

            int index = name.indexOf('/');
            String group = name.substring(0, index);
            String libname = name.substring(index + 1);

            if (lastg == null)
            {
                lastl = new ArrayList(10);
                lastl.add(libname);
                map.put(group, lastl);
                lastg = group;
            }
            else if (group.equals(lastg))
            {
                lastl.add(libname);
            }
            else // group changed
            {
                lastl = new ArrayList(10);
                lastl.add(libname);
                map.put(group, lastl);
                lastg = group;
            }
        }

        return map;
    }

    /**
      Sort this list
     */
    private String[] sort(String[] libs)
    {
        Arrays.sort(libs);
        return libs;
    }
}
