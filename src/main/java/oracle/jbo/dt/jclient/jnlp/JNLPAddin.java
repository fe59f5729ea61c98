/*
 * IDE add-in that, when initialized, maps the ".jcd" extension to JClientDeployNode with its
 * document info. It then registers a context menu listener for those nodes in the workspace
 * navigator.
 */
package oracle.jbo.dt.jclient.jnlp;

import oracle.ide.Addin;
import oracle.ide.model.DocumentInfo;
import oracle.ide.model.Recognizer;
import oracle.ide.navigator.NavigatorManager;

public class JNLPAddin implements Addin
{  
  private static final float version=1.0f;  
  JClientDeployNodeMenuManager menuListener=null;

  public JNLPAddin()
  {
    super();  
  }  
  
  public void initialize()
  {
    // Created before the registration steps, because registerContextMenuListener passes this
    // field.
    menuListener = new JClientDeployNodeMenuManager();
    
    registerRecognizerExtensions();
    registerContextMenuListener();      
  }
  
  private void registerRecognizerExtensions()
  {
    //Map extension .jcd to JClientDeployNode.
    Recognizer.mapExtensionToClass(JClientDeployNode.ext, JClientDeployNode.class);

    // The display name for the document type comes from Res.
    String docname = Res.getString(53);    
    Recognizer.registerDocumentInfo( JClientDeployNode.class, new DocumentInfo( docname, true ));    
  }
  private void registerContextMenuListener()
  {
    //register the menu manager as context menu listener for JClientDeployNode
      NavigatorManager.getWorkspaceNavigatorManager().addContextMenuListener(menuListener,JClientDeployNode.class);
  }

}
