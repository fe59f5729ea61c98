// Stand-in for the host's index query: property names and wanted values (e.g. "file.extension" = ".java").
package oracle.ide.index;

import java.util.LinkedHashMap;

public class QueryCriteria extends LinkedHashMap<String, String>
{
}
