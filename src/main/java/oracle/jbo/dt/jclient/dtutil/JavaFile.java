package oracle.jbo.dt.jclient.dtutil;

import java.net.URL;
import java.util.Iterator;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLPath;
import oracle.jbo.dt.ui.wizards.util.JDevDT;
import oracle.jdeveloper.java.legacy.JotNames;

/**
 *  File class for JClient java files. Can create a URL 
 */
public class JavaFile { 
  
  /**
   * Taken from the platform at class load, e.g. '/' on Unix and '\\' on Windows.
   */
  public static char _fileseparator = System.getProperty("file.separator").charAt(0);
  
  /** 
   * Constructor initializes the url to basepath + package + classname.java
   * and if the file already exists it creates an unused urlname
   */
  public JavaFile(String className, String packageName, URLPath basePath){ 
    _className   = className;
    _packageName = packageName;
    _basePath    = basePath;
    // An invalid package or class name leaves the URL null, and getClassName then returns "".
    if(isValid()){
    _url = _createURL(); 
    }else{
      _url = null;
    }
  };
  
  /** 
   * @return false if the package name is not a valid java packagename
   * 
   */
  public boolean isPackageNameValid(){ 
    // Checked with the class name rule, which accepts dotted names.
    return JotNames.isValidClassName(_packageName);
  }
  /** 
   * Static version
   * @return false if the packageName parameter is not a valid java packagename
   * 
   */
  public static boolean isPackageNameValid(String packageName){ 
    return JotNames.isValidClassName(packageName);
  }
  /** 
   * @return false if the className is not a valid java classname
   * 
   */
  public boolean isClassNameValid(){ 
    return JotNames.isValidClassName(_className);
  }
  /** 
   * Static version
   * @return false if the className parameter is not a valid java classname
   * 
   */
  public static boolean isClassNameValid(String className){ 
    return JotNames.isValidClassName(className);
  }
  
  public boolean isValid(){
    return isPackageNameValid() && isClassNameValid();
  }
  
 /** 
  *  This method assigns a new name to the JavaFile.
  *  It then recreates the entire url since the filename
  *  has changed.
  */
  public void  setClassName(String className){ 
    _className = className ;
    if(isValid()){
    _url = _createURL();
    }else{
      _url = null;
    }
  }
 /** 
  * @return the className
  */
  public String getClassName(){
    // The name comes from the URL, not from _className, so after a rename for uniqueness it
    // reflects the suffix, e.g. "Panel2".
    if(_url != null){
      String fileName = _url.getFile();
      return fileName.substring(fileName.lastIndexOf('/')+1, fileName.lastIndexOf(".java"));
    }else{
      return "";   
    }
  }
 /** 
  * This method assigns a new package to the JavaFile.
  * It then recreates the entire url since the package
  * name has changed and if the filename already existed
  * it must be made unique under the new package.
  */
  public void  setPackageName(String packageName){ 
    _packageName = packageName;
    // An invalid package is replaced by "", which isValid then decides on.
    if(!isPackageNameValid()){
      _packageName = "";
    }
    if(isValid()){
    _url = _createURL(); 
    }else{
       _url = null;
    }
  }
  public void setBasePath(URLPath basepath){
    _basePath = basepath;
    // Unlike the other setters, this rebuilds the URL without checking validity first.
    _url = _createURL();
  }
  
  public URLPath getBasePath(){
    return _basePath;
  }
  
   /** 
   * @return the packageName
   */
  public String getPackageName(){
    return _packageName;
  }
 
  /** 
   * @return the URL
   */
  public URL getURL(){
    return _url;
  }
  
  /**
   * Check whether file already exist in this file's 
   * project. 
   *
   * @param packageName Name of package for this file
   * @param className Name of class for this file
   */
  public boolean fileExists(String packageName,String className) { 
    String fileName;

    packageName = packageName.replace('.',_fileseparator);

    fileName = new String(packageName + _fileseparator + className +".java");
  
    // Checks only the first entry of the base path, while _createURL checks every entry.
    URL url = URLFactory.newFileURL(_basePath.getFirstEntry().getFile()+ fileName);
    return JDevDT.urlExists(url);
  }

  /**
   * Check whether file already exists
   */
  public boolean fileExists(){ 
    return fileExists(_packageName,_className);
  }
  
  /** 
   * Smart URL creation. This routine makes sure that the generated URL is
   * unique. If there is a file with the same name, a trailing number in the
   * class name is incremented, or a number is appended.<br>
   * e.g. xyz0080.java would return xyz0081.java
   */
  private URL _createURL(){      
      // An existing file under any entry of the base path triggers renaming, but the returned URL
      // always uses the first entry.
      String packageName = _packageName.replace('.',_fileseparator);      
      String fileName    = new String(packageName + _fileseparator + _className +".java");
      URL firstUrl = 
        URLFactory.newFileURL(_basePath.getFirstEntry().getFile()+ fileName); 
      URL url;
      boolean fileExist = false;
      Iterator iter = _basePath.iterator();
      while(iter.hasNext()){          
        url = URLFactory.newFileURL(((URL)iter.next()).getPath()+ fileName);    
        fileExist = JDevDT.urlExists(url);
      if(fileExist)        
        break;
    }
      if(!fileExist)
        return firstUrl;      
      return _createUniqueURL();
  }
  /**
   * Tries a numbered name and recurses with counter + 1 until no entry holds the file. The counter
   * persists, so later renames continue from the last value. With no trailing digits, "Panel"
   * becomes "Panel1", then "Panel2".
   */
  private URL _createUniqueURL(){      
      String packageName = _packageName.replace('.',_fileseparator);
      String fileName =null;      
      String tempClassName;
      Integer integer = getFullNumber(_className);      
      if(integer==null) {
        tempClassName  = _className + counter;
      }else{ 
        // Replaces trailing digits by their value plus the counter. Leading zeros are lost:
        // "xyz0080" has number 80, so the name is cut to "xyz00" and becomes "xyz0081".
        tempClassName = _className.substring(0,_className.length()-String.valueOf(integer).length()) + (integer.intValue()+counter);
      }      
      fileName    = new String(packageName + _fileseparator + tempClassName +".java"); 
      URL firstUrl = 
        URLFactory.newFileURL(_basePath.getFirstEntry().getFile()+ fileName); 
      URL url;
      boolean fileExist = false;            
      Iterator iter = _basePath.iterator();      
      while(iter.hasNext()){          
        url = URLFactory.newFileURL(((URL)iter.next()).getPath()+ fileName);    
        fileExist = JDevDT.urlExists(url);
      if(fileExist)        
        break;
    }
      if(!fileExist)
        return firstUrl;      
      counter++;      
      return _createUniqueURL();
  }
  
  
  
  /**
   * Parses ever-longer suffixes and keeps the last one that parses, e.g. "ab12" gives 12 and "ab"
   * gives null. A leading '-' or '+' can be included, e.g. "a-5" gives -5, and an all-digit name
   * parses whole. A suffix too large for int stops the scan at the last suffix that fit.
   */
  public static Integer getFullNumber(String name){
      int lengthOfString = name.length();
      Integer intgr = null;
      int i = lengthOfString-1 ;
      while(i>=0){
          try{
          intgr = new Integer(name.substring(i));          
          i--;
          }catch(Exception e){
              break;
          }
      }
      return intgr;
  }
    
  private int    counter=1;
  private String _className; 
  private String _packageName; 
  private URL    _url;
  private URLPath   _basePath;
  
};
