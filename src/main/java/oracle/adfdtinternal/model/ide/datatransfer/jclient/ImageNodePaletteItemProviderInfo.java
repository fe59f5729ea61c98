/*
 * Turns a dragged image node into a palette item for a JLabel whose initializer loads the image as
 * a classpath resource relative to the primary class of the file open in the editor. If the image
 * came from a project other than the editor's, it is first copied into that project's first source
 * path entry. The image node alone is then compiled on a separate thread, and the call waits for
 * it before building the resource path. getDataFlavor marks the result as a palette item.
 */
package oracle.adfdtinternal.model.ide.datatransfer.jclient;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.regex.Pattern;

import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientUtil;
import oracle.ide.Context;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Element;
import oracle.ide.model.ImageNode;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.palette.PaletteItem;
import oracle.ideimpl.palette.model.Item;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.jbo.dt.jclient.dacform.CompileThread;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.model.PathsConfiguration;

public class ImageNodePaletteItemProviderInfo extends PaletteItemProviderInfo {
    
    ImageNode mImageNode; 
    Project mProject; 
    
    public ImageNodePaletteItemProviderInfo(ImageNode imageNode, Project project)
    {
        this.mImageNode = imageNode;
        mProject = project;
    }

    public Object getMetadata(Object key) {
        if (TransferDataInfo.METADATA_LONG_DESCRIPTION.equals(key)) {
            return "Image Node Info";
        } else {
            return null;
        }
    }


    public PaletteItem createPaletteItem() {
        Project project = JClientUtil.getContextFromEditor().getProject(); 
         JavaManager jMgr = JavaManager.getJavaManager(project);
        URL imageURL = mImageNode.getURL(); 
        URL fileURL =  JClientUtil.getContextFromEditor().getNode().getURL(); 
        String imageFileName = URLFileSystem.getFileName(imageURL);  
        
        String primaryClassName = jMgr.getFile(fileURL).getPrimaryClass().getName(); 
      String fullClassName = "javax.swing.JLabel"; 
        Item item = new Item();
        item.setLongLabel(fullClassName);
        PaletteItemNodeDefinition paletteItem = new PaletteItemNodeDefinition(item);
        
        // Reference comparison of the two projects. If the copy throws an IOException, the
        // original image URL and node are used.
        if (mProject != project) 
        {
                   // copy the image into the source path of the target project
                   try { 
                       URL newImageURL =
                           URLFactory.newFileURL(PathsConfiguration.getInstance(project).getProjectSourcePath().getFirstEntry().getPath()
                                  + imageFileName);
                       URLFileSystem.copy(imageURL, newImageURL);
                       imageURL = newImageURL; 
                       mImageNode = (ImageNode) NodeFactory.find(imageURL);
                   } catch (IOException e) { } 
         }
        
        //Do the compile
        
        Context context = new Context( EditorManager.getEditorManager().getCurrentEditor().getContext() );
 
        // ensure that only the correct node is in the selection array
        ArrayList elementList = new ArrayList(1);
        // only the invoked item is added as a selected node.
        elementList = new ArrayList(1);
        elementList.add(mImageNode);
        
        // set the selection within the context.            
        Element[] els = new Element[elementList.size()];
        elementList.toArray(els);
        context.setSelection( els );
        // join blocks until the compile thread ends; an interruption or other exception from the
        // wait is ignored.
        CompileThread ctimage = new CompileThread(context,null);
        ctimage.start();
        try {
            ctimage.join();
        } catch (Exception e) {
        }
        
        String srcPath = PathsConfiguration.getInstance(project).getProjectSourcePath().getFirstEntry().getPath();
        // Pattern.quote makes the source path match literally. For example, srcPath "/w/src/" and
        // an image path "/w/src/img/a.png" split into "" and "img/a.png", giving the resource
        // "/img/a.png"; an image outside the source path does not split in two, so the bare file
        // name is used.
        String[] array = imageURL.getPath().split(Pattern.quote(srcPath));
        String appendToClasspathImageURL = imageFileName; 
        if (array!=null && array.length==2 && !array[1].equals(""))  
        {
            appendToClasspathImageURL = array[1]; 
        }
        paletteItem.setInitializer("new JLabel(new javax.swing.ImageIcon(" + primaryClassName + ".class.getResource(\"/"+appendToClasspathImageURL+"\")))");
        
                
        return paletteItem;
    }

    public DataFlavor getDataFlavor() {
        return PaletteItem.PALETTE_ITEM_FLAVOR;
    }
    
    /**
     * True when the URL equals the URL of the node in the current editor's context.
     */
    public static boolean dropOnSameFile(URL fileURL) 
    {
        return fileURL.equals(JClientUtil.getContextFromEditor().getNode().getURL());
    }
}
