package oracle.jbo.dt.jclient.jnlp;

import java.net.URL;
import java.text.MessageFormat;

import javax.swing.JOptionPane;

import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.ant.AntNode;

/**
 * This is the base class that has some utils used by 
 * some more specific classes.
 */
public class AntGeneratorBase 
{


  String fname = null;


  public AntGeneratorBase() {
    super();
  }
  
  public void setFileName (String fname) {
    this.fname = fname;
  }
  
  public String getFileName () {
    return this.fname;
  }
  
  /**
   * The file name is appended as given to the display string of the project file's directory, so
   * it must not begin with a separator.
   */
  protected String createQualifiedFileName(Project p,String fname) {
    //build the file URL relative to the directory of the project file
    URL parentURL = URLFileSystem.getParent(p.getURL());
    URL u = URLFactory.newURL(URLFileSystem.toDisplayString(parentURL) +  fname);
    return u.toString();
  }
  /**
   * Write the contents to an Ant node at the given file URL and add it to the
   * project, asking before an existing file is overwritten.
   * @return false if writing failed
   */
  protected boolean createAndWriteToNode(Project project,String fname,String contents)  {
    try {
            
      boolean generateFile = true;
      if (project != null)
      {        
        URL url = URLFactory.newURL(fname);
            
        if(URLFileSystem.exists(url))
        {
          String fmt = Res.getString(57);
          String msg = MessageFormat.format(fmt, new String []{fname});
          int option =                 JOptionPane.showConfirmDialog(Ide.getMainWindow(), msg, Res.getString(7), JOptionPane.YES_NO_OPTION);
          if(option != JOptionPane.YES_OPTION) generateFile = false;
        }
            
        if( generateFile )
        {
          // The node is added to the project and opened before its contents are set and saved.
          AntNode antNode =  (AntNode)NodeFactory.findOrCreate(AntNode.class,url);
          project.add(antNode, true);
          antNode.open();
          antNode.setContents(contents);
          antNode.save();
               
        }
      }//if project != null
      return true;
    }
          
    catch(Throwable t ){
      // ThreadDeath is rethrown so a stopped thread still ends; every other failure becomes a
      // false return.
      if (t instanceof ThreadDeath)
        throw (ThreadDeath)t;
      return false;
    }   
  }
}
