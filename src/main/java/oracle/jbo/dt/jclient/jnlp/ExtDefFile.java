/*
 * Builds a JNLP component extension definition whose jar list comes from the class path entries of
 * the project's libraries. createJNLP asks getLibraryList for the entry paths that exist on disk.
 * That list gains an optic jar when an oc4jclient jar is present, gets addJars appended, loses
 * anything matching filterJars, and has the XML parser jars moved to the front. doIncludeBaseName
 * then swaps each directory for the library base before the list goes to the superclass generator.
 * setProject must be called before createJNLP, because the library lookup uses the stored project.
 */
package oracle.jbo.dt.jclient.jnlp;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdevimpl.config.JProjectLibraries;

public class ExtDefFile extends JNLPFile
{  
  
  JboConfigFile xcfg=null;
  String configName=null;
  /**
   * Prefix that replaces each jar's directory in the generated list; null keeps the full paths.
   */
  String libBase=null;  
  
  Project _project;
  
  /**
   * Extra entries appended after the library jars by getLibraryList; null appends nothing.
   */
  String[] addJars = null;
   
  /*
   * these libraries are filtered out from the generated jnlp file
   */
  String[] filterJars = {
      "glassfish.jaxb_1.0.0.0_2-1-7.jar",
      "xmlcomp.jar",
      "classes12.zip",
      "classes12.jar",
      "nls_charset12.zip",
      "help4-nls.jar",
      "help4.jar",
      "inspect4-nls.jar",
      "jewt4-nls.jar",
      "oc4j.jar",
      "jndi.jar",
      "uix2.jar",
      "jmf.jar",
      "concurrent.jar",
      "/.client",
      "activation.jar",
      "adfshare.jar",
      "oc4j-internal.jar",
      "ojc.jar",
      "ojsputil.jar",
      "ojsp.jar",
      "servlet.jar"
  };
  
  boolean includeIntermedia = false;
  boolean includeGraph      = false;
  
  public ExtDefFile()
  {
    super();
    // The generated definition does not request all permissions.
    setGrantAllPermissions(false); 
    /*
     * create a component extension definition
     */
    setComponentExtensionDef(true);    
  }
  
  public void setProject(Project p)
  {
    _project=p;
  }
  
  public Project getProject()
  {
    return _project;
  }    
  /*
   * Sets the library base . This is added before the jar name
   */
  public void setLibraryBase(String libBase)
  {
    this.libBase=libBase;
  }
  
  public String getLibraryBase()
  {
    return libBase;
  }
  
  public StringBuffer createJNLP()
  {
    String[] libList = getLibraryList();  
    /* 
     * change it to include the library base
     */    
    String[] newList = doIncludeBaseName(libList);
    // The jar list must be on the superclass before super.createJNLP runs, since that call builds
    // the output from it.
    super.setJarFileList(newList);
    
    return super.createJNLP();    
  }
  
  private String[] doIncludeBaseName(String[] libList)
  {
    // A null base returns the same array, so entries keep their full paths.
    if (getLibraryBase()==null)
    { 
      return libList; 
    }
    String[] newList = new String[libList.length];
    for (int i=0;i<newList.length;i++)
    {
     // Uses the last '/' if there is one, otherwise the last '\\'; with neither the index is -1
     // and the whole name is kept. Example: base "lib/" and "C:\\jdev\\lib\\foo.jar" give
     // "lib/foo.jar".
     int fileIndex = libList[i].lastIndexOf("/")<0 ?  libList[i].lastIndexOf("\\") : libList[i].lastIndexOf("/");
     newList[i] = getLibraryBase() + libList[i].substring(fileIndex + 1);
    }
    
    return newList;
  }
  
  public String[] getLibraryList()
  {    
    // Reads the libraries of the stored project, so _project must already be set.
    JLibrary[] libs = JProjectLibraries.getInstance(_project).getLibraries();         
    Vector jarList = new Vector(10);         
    
    for (int i=0;i<libs.length;i++)
    {
      URL[] entries = libs[i].getClassPath().getEntries();
      
      for (int j=0;j<entries.length;j++)
      {
        String fullName = URLFileSystem.getPlatformPathName(entries[j]);
        File file = new File(fullName);
        // Class path entries whose file is missing are skipped and never reach the JNLP.
        if (file.exists())
          jarList.addElement(fullName);
      }
    }
    
    String[] jarNames = new String[jarList.size()];
    jarList.copyInto(jarNames);    
    
    /*
     * if oc4jclient.jar is in the library list, add optic.jar
     * at the end of the library list.
     */
    String opticJar = "opmn/lib/optic.jar";
    String oc4jclientJar = "j2ee/home/oc4jclient.jar";
    boolean oc4jclientJarExists = false;
    boolean shouldExit1 = false;
    boolean shouldExit2 = false;
    
    for (int i=0;i < jarNames.length && !(shouldExit1 && shouldExit2);i++)
    {     
      String test = jarNames[i];
      
      // Matching is by substring, so any path containing the oc4jclient path counts, whatever its
      // prefix.
      if ( test.indexOf(oc4jclientJar) != -1 )
      {
        oc4jclientJarExists = true;
        shouldExit1 = true;
      }
    }
    
    if (oc4jclientJarExists)
    {
      List temp = Arrays.asList(jarNames);
      ArrayList jarListWithOptic = new ArrayList(temp);
      
      // The optic entry is a relative path and is not checked for existence; with a library base
      // it becomes base + "optic.jar".
      jarListWithOptic.add(opticJar);
      
      Object[] objects = jarListWithOptic.toArray();
      String[] strings = new String[objects.length];
      System.arraycopy(objects, 0, strings, 0, objects.length);
      jarNames = strings;
    }
    
    // With addJars null the list passes through unchanged, and no sorting is requested.
    jarNames = addExtraLibs (jarNames,addJars,false);   
    // The filter result comes from a HashSet, so duplicates are dropped and the library order is
    // lost from here on.
    jarNames = filterUnusedLibs(jarNames,filterJars,false);
    
    jarNames=rearrangeJars(jarNames);
    return jarNames;                  
  }  
  
  /**
   * Returns a new array with the entry containing "xmlparserv2.jar" first, then the one containing
   * "xml.jar", then the rest in their current order. If several entries contain the same name, the
   * last one found is moved and the others stay among the rest.
   */
  String[] rearrangeJars(String[] jarNames)
  {  
    List temp = Arrays.asList(jarNames);
    ArrayList remaining = new ArrayList(temp);
    Object[] jars = {null,null};
    
    // Indexing remaining by i is valid because nothing is removed from it until this loop ends.
    for (int i = 0; i < jarNames.length; i++) { 
     if (remaining.get(i).toString().indexOf("xmlparserv2.jar")!=-1)
         jars[0] = remaining.get(i);
     if (remaining.get(i).toString().indexOf("xml.jar")!=-1)
         jars[1] = remaining.get(i);
    }
    
    ArrayList ordered = new ArrayList();
    for (int j = 0; j < jars.length; j++) { 
        if (jars[j] != null) {
            remaining.remove(jars[j]);
            ordered.add(jars[j]);
        }
    } 
    ordered.addAll(remaining);
    Object[] objects = ordered.toArray();
    String[] strings = new String[objects.length]; 
    System.arraycopy(objects, 0, strings, 0, objects.length);
    jarNames = strings;
    
    return jarNames;
  }
  /*
   * append String[] to another String[]
   */
  String[] addLibNames(String[] addTo, String[] addWhat)
  {
    // The result holds addTo's entries and then addWhat's, each in their given order.
    int newlen = (addTo.length + addWhat.length);
    String result[] = new String[newlen];
        
    for (int i=0;i<addTo.length; i++)
    {
      result[i]=addTo[i];
    }
    
    int lastindex = addTo.length;
    for (int j=0;j<addWhat.length;j++)
    {
      result[lastindex++] = addWhat[j];
    }
    
    return result;
  }
  
  /*
   * remove from a String[] some strings
   */
  String[] removeLibNames(String[] removeFrom, String[] removeWhat)
  {
    int newlen = (removeFrom.length - removeWhat.length);
    String[] result = new String[newlen];
    int newindex = 0;
    
    for (int i=0;i<removeFrom.length; i++)
    {
      String l = removeFrom[i];
      // Names are matched ignoring case, through exists.
      boolean exist = exists(removeWhat,l);
      if (!exist)
      {
        result[newindex++] =l;
      }
    }
                                  
    return result;
  }
  /*
   * check if searchWhat exists in the array, ignoring case
   */
  boolean exists(String[] searchArray,String searchWhat)
  {
    // Compares whole strings ignoring case; an empty array gives false.
    for (int i=0;i<searchArray.length;i++)
    {
       if (searchArray[i].equalsIgnoreCase(searchWhat))
        return true;
    }
    
    return false;
  }
  
  /**
   * Appends like addLibNames, but a null extra list returns jarNames itself; with bSortResult the
   * array is sorted in natural string order.
   */
  private String[] addExtraLibs( String[] jarNames, String[] extraJarNames, boolean bSortResult)
  {    
    String[] result=jarNames;

    if (extraJarNames!=null)
    {
      result = new String[extraJarNames.length+jarNames.length];
      
      int i;
      for (i=0;i<jarNames.length;i++)
        result[i]=jarNames[i];
      
      for (int j=0;j<extraJarNames.length;j++)
      {
        result[i] = extraJarNames[j];
        i++;
      }
    }
    
    if (bSortResult)
      java.util.Arrays.sort(result);

    return result;
  }

  
  /**
   * Keeps each jar whose path contains none of the filter strings as a substring; for example
   * "/x/oc4j.jar" is dropped by "oc4j.jar". A null filter list returns the input array as it is.
   */
  private String[] filterUnusedLibs(String[] jarNames, String[] libFilterList,boolean bSortResult)
  {       
    HashSet set = new HashSet();
    String[] result=jarNames;
    
    if (libFilterList!=null)
    {
      // add all but the jar containing one of the string in libFilterList
      for (int i=0;i<jarNames.length;i++)
      {
        String jar = jarNames[i];
                
        boolean shouldAdd=true;
        for (int j=0; j < libFilterList.length; j++)
        {
          if (jar.indexOf(libFilterList[j]) != -1)
          { 
            shouldAdd=false;
            break;
          }
        }
        
        if (shouldAdd) set.add(jar);
      }
    
      //convert to String[]
      result=new String[0];
      // A zero-length array lets toArray allocate a String[] of the set's size.
      result = (String[])set.toArray(result);
    }
    
    if (bSortResult)
        java.util.Arrays.sort(result);
    
    return result;
  }
    
  /*
   * convert a String[] to unique one
   */
  private String[] getUniqueList(String[] array)
  {
    // The result order follows HashSet iteration, not the input order.
    List list = Arrays.asList(array);
    HashSet set = new HashSet(list);
    String[] result =new String[0];
    result = (String[])set.toArray(result);
    return result;    
  }  
}
