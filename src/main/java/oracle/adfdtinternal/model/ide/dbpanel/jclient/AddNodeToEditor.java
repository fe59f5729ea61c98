/*
 * Reads the drop location and sub-component name from the JClientBindingManager singleton and
 * finds the matching CMT model node in the editor's component source. It then has
 * UIEditorController add the palette item's component there, after the editor model is validated.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import java.awt.Dimension;
import java.awt.Point;

import oracle.ide.Ide;
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jbo.dt.ui.wizards.util.JClientEditorListener;
import oracle.jdeveloper.cmt.CmtModelNode;
import oracle.jdeveloper.uieditor.UIEditor;
import oracle.jdevimpl.uieditor.UIEditorController;

/**
* This class implements the Runnable interface.
* It adds the node for a palette item to the UIEditor at the location recorded by the JClientBindingManager.
*/
class AddNodeToEditor implements Runnable {
  
    UIEditor _editor;
    PaletteItemDefinition _item;
    JavaFile _javaFile;
  
    public AddNodeToEditor(UIEditor editor, PaletteItemDefinition item, JavaFile javaFile){
        _editor = editor;
        _item = item;
        _javaFile = javaFile;
    }
  
    public void run(){
        try {
            JClientBindingManager jcMgr = JClientBindingManager.getInstance();
            Point location = jcMgr.getLocation();
            String subComponentName = jcMgr.getCmtSubCompName();
            
            // Each missing piece (no recorded sub-component name, no editor, no component source,
            // no model node) ends the run without adding anything.
            if (subComponentName == null)
                return;
                
            if (_editor == null)
                return;
            
            if (_editor.getComponentSource() == null)
                return;
      
            CmtModelNode modelNode = _editor.getComponentSource().getCmtModelNode(subComponentName); 
      
            // Make sure the model is validated
            JClientEditorListener.getInstance()._validateModel(_editor);
      
            if( modelNode == null )
            {
                return;
            }
      
            Ide.getWaitCursor().show();
      
            // Builds the fully qualified class name, e.g. package p and class Form1 give p.Form1.
            String className = _javaFile.getPackageName() + "." + _javaFile.getClassName();
            
            UIEditorController.getInstance().addNode(_editor, className, _item.getInitializer(), _item.getLibrary(), 
                                                     _item.getTechnologyScope(), modelNode, location, 
                                                     new Dimension(300, 250));
            Ide.getWaitCursor().hide();
            
        } catch (Exception ex) {
            // Any failure is printed and swallowed, so run never throws to its caller.
            ex.printStackTrace();
        }
    }
} // end Class AddNodeToEditor
