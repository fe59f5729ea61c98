/*
 * Builds a plain JNLP usage file, not an extension definition and without all permissions, whose
 * jar list is the client tier jar followed by the middle tier jars.
 */
package oracle.jbo.dt.jclient.jnlp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExtUsageFile extends JNLPFile
{
  /*
   * the middle tier jar names
   */
  String[] mtJarName;
  /*
   * the client tier jar name
   */
  String ctJarName;
  
  public ExtUsageFile()
  {
    super();    
    /*
     * create a regular usage file and not an extension definition
     */
    setGrantAllPermissions(false);  
    setComponentExtensionDef(false);
  }
  
  public void setMiddleTierJarName(String[] mtName)
  {
    mtJarName = mtName;
  }
  
  public String[] getMiddleTierJarName()
  {
    return mtJarName;
  }
  
  public void setClientTierJarName(String ctName)
  {
    ctJarName = ctName;
  }
  
  public String getClientTierJarName()
  {
    return ctJarName;
  }
  
  public StringBuffer createJNLP()
  {
    // The list is set before super.createJNLP, which builds the output from it.
    super.setJarFileList(getLibraryList());
    return super.createJNLP();
  }
  
  /**
   * Puts the client jar at index 0, ahead of the middle tier jars in their given order; a null
   * middle tier array yields a one-entry list.
   */
  private String[] getLibraryList()
  {
    String ct = getClientTierJarName();
    String[] mt = getMiddleTierJarName();
    List temp;
    if(mt != null)
      temp = Arrays.asList(mt);
    else
      temp = new ArrayList();
    ArrayList jarList = new ArrayList(temp);
    
    jarList.add(0,ct);
    
    Object[] objects = jarList.toArray();
    String[] strings = new String[objects.length];
    System.arraycopy(objects, 0, strings, 0, objects.length);

    return strings;
  }
}
