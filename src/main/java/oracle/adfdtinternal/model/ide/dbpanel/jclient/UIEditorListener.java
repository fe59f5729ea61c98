/*
 * Keeps each open UI editor linked to the component source model it shows, and listens to that
 * model for changes. Opening or activating an editor registers this listener as an observer of the
 * editor's current model. Closing the editor, or the model closing or failing to parse, removes
 * the link. A reload swaps in the model found again by URL, an added child triggers drop handling
 * and code generation, and a removed child goes to a delete handler. Three static maps hold the
 * editor-to-model, model-to-editor and model-to-URL links, shared by every instance.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import java.net.URL;
import java.util.HashMap;

import oracle.adfdtinternal.model.ide.jdbcdc.jclient.JClientControlCodeGen;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorListener;
import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.jbo.uicli.controls.JUPanel;
import oracle.jdeveloper.cmt.CmtComponentManager;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtComponents;
import oracle.jdeveloper.cmt.CmtMethodSource;
import oracle.jdeveloper.cmt.CmtModelNode;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.uieditor.UIEditor;

public class UIEditorListener
  implements EditorListener, Observer
{
  /**
   * These maps are static, so all listener instances share them. A key in EDITOR_TO_MODEL_MAP
   * marks an editor as a UI editor even when its value is null. The other two maps are kept in
   * step with it by _validateModel and the close paths.
   */
  private final static HashMap EDITOR_TO_MODEL_MAP      = new HashMap();
  private final static HashMap MODEL_TO_EDITOR_MAP      = new HashMap();
  private final static HashMap MODEL_TO_URL_MAP         = new HashMap(10);
  private DeleteHandler        mDeleteHandler           = null;
  /**
   * Told of open, deactivate and close events for every editor, not only UI editors.
   */
  private UIModelPaneTracker   mUIModelPaneTracker      = new UIModelPaneTracker();
  public static boolean        dcPaletteFlag            = false;

  private boolean isEditorSupported(Editor editor) {
      return editor instanceof UIEditor;
  }
  
  public void editorOpened(Editor editor)
  {
    if (isEditorSupported(editor))
      _validateModel((UIEditor)editor);
    mUIModelPaneTracker.editorOpened(editor);
  }
  
  /**
   * Only editors recorded by editorOpened or _validateModel have a key in the map, so others are
   * ignored. Activation re-checks the model in case the editor now shows a different one.
   */
  public void editorActivated(Editor editor)
  {
    if (!EDITOR_TO_MODEL_MAP.containsKey(editor))
      return;  // not a UIEditor

    _validateModel((UIEditor)editor);
  }

  public void editorDeactivated(Editor editor)
  {
    mUIModelPaneTracker.editorDeactivated(editor);
  }

  /**
   * Detaches from the editor's model and drops all three map entries; the pane tracker is told for
   * every editor.
   */
  public void editorClosed(Editor editor)
  {
    CmtComponentSource model = (CmtComponentSource)EDITOR_TO_MODEL_MAP.get(editor);
    if (model != null)
    {
      model.detach(this);
      MODEL_TO_EDITOR_MAP.remove(model);
      MODEL_TO_URL_MAP.remove(model);
    }
    EDITOR_TO_MODEL_MAP.remove(editor);
    mUIModelPaneTracker.editorClosed(editor);
  }

  /**
   * Only the first added object is examined. A drop from the binding window generates
   * bound-control code through the binding manager. Otherwise, when there was no drop from the
   * connection window, the change is a palette drop handled by region conversion, panel-drop and
   * image-drop handlers. In the remaining case the connection-window code generator writes code
   * for the new control. Code is generated only when the observed model has an init method.
   */
  private void handleChildAdded(Object observed, 
                                UpdateMessage change)
  {
    JClientBindingManager manager = 
              JClientBindingManager.getInstance();

    // The binding-window flag is cleared once code is generated, when the added object is not a
    // model node, or when generation throws.
    if (manager.wasDropFromBindingWindow())
    {
      Object obj = change.getAddObjects().get(0);

      if (!(obj instanceof CmtModelNode))
      {
        manager.clearDropFromBindingWindow();
        return;
      }

      CmtModelNode node = (CmtModelNode)obj;

      try
      {
        CmtComponentSource container = 
                 (CmtComponentSource)observed;
        if (container != null)
        {
          CmtMethodSource init = container.getInitMethod();
          if (init != null)
          {
            manager.setCmtModelNode(node);
            manager.setCmtSubCompName(node.getName());
            manager.generateCodeForNewControl(node.getSubcomponent(),
                                              container, node.getName(),
                      (SourceMethod)init.getJotMethod());
            
            manager.clearDropFromBindingWindow();
          }
        }      
      }
      catch (Exception e)
      {
        manager.clearDropFromBindingWindow();
      }

      return;
    }
    else
    {
      JClientControlCodeGen codeGen = 
                JClientControlCodeGen.getInstance();

      if (!codeGen.wasDropFromConnectionWindow())
      {
        // region dropping from componentPalette
        try
        {
          JUPanelDropHandler panelDropHelper = new JUPanelDropHandler();
          convertToJClientComponentIfRegionDropped(observed, change);
          panelDropHelper.processJUPanelDrop(observed, change);
          
          ImageDropHandler imageDropHandler = new ImageDropHandler();
          imageDropHandler.processImageDrop(observed, change);
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }

        return;
      }

      Object o = change.getAddObjects().get(0);
      if (!(o instanceof CmtModelNode))
      {
        return;
      }

      CmtModelNode node = (CmtModelNode)o;

      try
      {
        CmtComponentSource container = 
                 (CmtComponentSource)observed;
        if (container != null)
        {
          CmtMethodSource init = container.getInitMethod();
          if (init != null)
          {
            // The generator is told the target class and control name before it generates code
            // into the init method.
            codeGen.setNewComponentInfo(
                           (SourceClass)container.getType(), 
                           node.getName());
            codeGen.generateCodeForNewControl(node.getSubcomponent(),
                                     container, 
                                     (SourceMethod)init.getJotMethod());
          }
        }
      }
      catch (Exception e)
      {
      }
    }
  }
  
  /**
   * Converts a dropped control whose live instance is a JUPanel into a JClient panel inside the
   * init method. Nothing changes if the object is not a model node, has no subcomponent, or the
   * model has no init method; exceptions are ignored.
   */
  private void convertToJClientComponentIfRegionDropped(Object observed, 
                                                        UpdateMessage change)
  {
    Object o = change.getAddObjects().get(0);
    if (!(o instanceof CmtModelNode))
      return;

    CmtModelNode node = (CmtModelNode)o;
    try
    {
      CmtComponentSource container = 
               (CmtComponentSource)observed;
      if (container == null)
        return;
        
      CmtMethodSource init = container.getInitMethod();
      CmtSubcomponent subc = node.getSubcomponent();
      Object c;
      
      if (subc != null)
      {
          c = subc.getLiveInstance();
      }
      else
      {
        return;
      }        
      if (init != null && c instanceof JUPanel)
      {
        JClientUtil.convert2JClientPanelIfNeeded(subc,
                                                 container,
                                                 (SourceMethod)init.getJotMethod());
      }
    }
    catch (Exception e)
    {
    }
    
  }

  public void update(Object observed, UpdateMessage change)
  {
    // Message types other than those handled below are ignored, although the wait cursor is still
    // shown and hidden.
    int id = change.getMessageID();
    
    Ide.getWaitCursor().show();
    
    // On close or parse failure the editor keeps its key in EDITOR_TO_MODEL_MAP with a null value.
    // editorActivated therefore still recognises it, and _validateModel re-attaches to the
    // editor's model on the next activation.
    if (id == UpdateMessage.OBJECT_CLOSED ||
        id == CmtComponentSource.FILE_PARSE_FAILED)
    {
      if (observed != null)
      {
        ((CmtComponentSource)observed).detach(this);
        EDITOR_TO_MODEL_MAP.put(MODEL_TO_EDITOR_MAP.get(observed), null);
        MODEL_TO_EDITOR_MAP.remove(observed);
        MODEL_TO_URL_MAP.remove(observed);
      }
    }
    else if (id == UpdateMessage.OBJECT_RELOADED)
    {      
      handleObjectReloaded(observed, change);
    }
    else if (id == UpdateMessage.CHILD_ADDED)
    {
      handleChildAdded(observed, change);
    }
    else if (id == UpdateMessage.CHILD_REMOVED)
    {
      if (mDeleteHandler == null)
        mDeleteHandler = new DeleteHandler();
        
      mDeleteHandler.handleChildDeleted(observed, change);
    }
    Ide.getWaitCursor().hide();
  }  
  
  /**
   * The observed object is the old model. Its replacement is looked up by the URL recorded for it,
   * and the editor found through the old model is re-linked. If the observed object is not a
   * component source, both models are null and nothing changes.
   */
  private void handleObjectReloaded(Object observed, 
                                    UpdateMessage change)
  {
    if (observed != null)
    {
      CmtComponentSource newModel = null;
      CmtComponentSource oldModel = null; 
      if (observed instanceof CmtComponentSource)
      {
        oldModel = (CmtComponentSource)observed;
        newModel = getNewModel(oldModel);
      }
      UIEditor editor = (UIEditor)MODEL_TO_EDITOR_MAP.get(observed);
      if (editor != null)
      {
        _validateModel(editor, newModel, oldModel);
      }
    }
  }
  
  /**
   * Returns null when no URL was recorded, which is the case when the model had no file.
   */
  private CmtComponentSource getNewModel(CmtComponentSource oldModel)
  {
    URL url = (URL)MODEL_TO_URL_MAP.get(oldModel);
    if (url != null)
    {
      return getCmtComponentSource(url);
    }
    return null;
  }
  
  /**
   * Uses the project from a newly created IDE context, and returns null if no component registry
   * exists for that project.
   */
  private CmtComponentSource getCmtComponentSource(URL url)
  {
    Context context = Context.newIdeContext();
    Project prj = context.getProject();
    CmtComponents mgr = CmtComponentManager.getCmtComponents(prj);
    if (mgr != null)
      return (CmtComponentSource)mgr.getComponent(url);
    return null;
  }
  
  private void _validateModel(UIEditor editor)
  {
    if (editor != null)
    {
      CmtComponentSource newModel = editor.getComponentSource();
      CmtComponentSource oldModel = 
        (CmtComponentSource)EDITOR_TO_MODEL_MAP.get(editor);
      _validateModel(editor, newModel, oldModel);
    }
  }
  
  /**
   * Models are compared by identity, and only a change re-links. Example: an editor recorded with
   * model A that now shows B detaches from A and removes A's entries. It is then mapped to B, B is
   * mapped to it, the listener attaches to B, and B's file URL is recorded if B has a file. A null
   * new model leaves the editor mapped to null.
   */
  private void _validateModel(UIEditor editor, 
                              CmtComponentSource newModel,
                              CmtComponentSource oldModel)
  {
    if (newModel != oldModel)
    {
      // remove the reference to the old model and de-register it
      // from the observer notification of model changes
      if (oldModel != null)
      {
        oldModel.detach(this);
        MODEL_TO_EDITOR_MAP.remove(oldModel);
        MODEL_TO_URL_MAP.remove(oldModel);
      }
      EDITOR_TO_MODEL_MAP.put(editor, newModel);
      
      if (newModel != null)
      {
        newModel.attach(this);
        MODEL_TO_EDITOR_MAP.put(newModel, editor);
        if (newModel.getFile() != null)
          MODEL_TO_URL_MAP.put(newModel, newModel.getFile().getURL());
      }
    }
  }
}
