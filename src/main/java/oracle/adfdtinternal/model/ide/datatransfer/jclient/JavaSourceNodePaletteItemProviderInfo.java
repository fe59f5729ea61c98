/*
 * Supplies a palette item named after the Java class in a Java source node, and prepares the
 * shared JClientBindingManager with that node's project and URL. createPaletteItem builds the
 * qualified name from the package and the file name up to its first dot; for example, package
 * app.ui and file DeptForm.java give app.ui.DeptForm. It then sets the manager's child project and
 * document URL before calling setProjectDependency.
 */
package oracle.adfdtinternal.model.ide.datatransfer.jclient;

import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientBindingManager;
import oracle.ide.model.Project;
import oracle.ide.palette.PaletteItem;
import oracle.ideimpl.palette.model.Item;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.jdeveloper.model.JavaSourceNode;

public class JavaSourceNodePaletteItemProviderInfo
  extends PaletteItemProviderInfo
{
  JavaSourceNode mJavaNode;
  Project mProject;
  
  public JavaSourceNodePaletteItemProviderInfo(JavaSourceNode javaNode, Project project)
  {
    this.mJavaNode = javaNode;
    this.mProject = project;
  }
  
  @Override
  public Object getMetadata(Object key)
  {
    // Only the long-description key has a value; every other key gives null.
    if (TransferDataInfo.METADATA_LONG_DESCRIPTION.equals(key)) {
      return "Java Source Node Info";
    }
    return null;
  }
  
  @Override
  public PaletteItem createPaletteItem()
  {
    String filename = this.mJavaNode.getSourceFile();
    String packageName = this.mJavaNode.getPackage();
    String fullClassName = packageName + "." + filename.substring(0, filename.indexOf("."));
    Item item = new Item();
    item.setLongLabel(fullClassName);
    
    JClientBindingManager clntManager = JClientBindingManager.getInstance();
    clntManager.setChildProject(this.mProject);
    clntManager.setChildDocumentUrl(this.mJavaNode.getURL());
    clntManager.setProjectDependency();
    
    PaletteItemNodeDefinition paletteItem = new PaletteItemNodeDefinition(item);
    return paletteItem;
  }
}
