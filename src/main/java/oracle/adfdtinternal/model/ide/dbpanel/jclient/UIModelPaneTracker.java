package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import java.net.URL;
import java.util.HashMap;

import oracle.ide.editor.Editor;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.view.ViewSelectionEvent;
import oracle.ide.view.ViewSelectionListener;
import oracle.jdeveloper.cmt.CmtModelNode;
import oracle.jdeveloper.uieditor.UIEditor;

/**
 * The purpose of this class is to monitor UIEditor selection change, for a
 * given selected node that is a CMT model node,
 * &quot;UIEditorSelectionListener&quot; will be notified and will look up
 * the control binding name for it.
 */
class UIModelPaneTracker
{
  /**
   * Maps a node URL to its listener; a listener created for an editor with a node URL is kept, so
   * closing the editor stops and removes the one it opened with.
   */
  HashMap mListeners = new HashMap(5);

  /**
   * Never read or changed in this class.
   */
  static int count = 0;

  private boolean isUIEditor(Editor ed)
  {
    return ed instanceof UIEditor;
  }

  /**
   * Called when an editor is opened.
   * @param editor The editor being opened
   */
  public void editorOpened(Editor editor)
  {
    if (isUIEditor(editor))
    {
      UIEditorSelectionListener selectionListener =
        findOrCreateSelectionListener(editor);
      if (selectionListener != null)
      {
        selectionListener.startListening();
      }
    }
  }

  /**
   * Called when an editor is activated.
   * @param editor The editor being activated
   */
  public void editorActivated(Editor editor)
  {
    // Intentionally empty
  }

  /**
   * Called when an editor is deactivated.
   * @param editor The editor being deactivated
   */
  public void editorDeactivated(Editor editor)
  {
    // Intentionally empty
  }

  /**
   * Called when an editor is closed.
   * @param editor The editor being closed
   */
  public void editorClosed(Editor editor)
  {
    if (isUIEditor(editor))
    {
      UIEditorSelectionListener selectionListener =
        findOrCreateSelectionListener(editor);
      if (selectionListener != null)
      {
        selectionListener.stopListening();
        // remove the entry which cached by the key of "url"
        removeListener(editor, selectionListener);
      }
    }
  }

  /**
   * According to the given editor to find a corresponding UIEditorSelectionListener
   * class.  
   * @param ed editor
   * @return if not found then create a new selection listener
   */
  UIEditorSelectionListener findOrCreateSelectionListener(Editor ed)
  {
    // A null URL, from an editor whose context has no node, skips the map and goes straight to
    // creating a listener.
    URL url = getNodeURL(ed);

    UIEditorSelectionListener selectionListener = findSelectionListener(url);

    if (selectionListener == null)
    {
      selectionListener = createSelectionListener(ed);
      if (url != null)
        mListeners.put(url, selectionListener);
    }

    return selectionListener;
  }

  /**
   * Creates a new UIEditorSelectionListener for the given editor.
   * @param e the editor
   * @return UIEditorSelectionListener
   */
  UIEditorSelectionListener createSelectionListener(Editor e)
  {
    // The cast throws ClassCastException for a non-UIEditor; editorOpened and editorClosed check
    // isUIEditor first, but package callers of findOrCreateSelectionListener must do so too.
    UIEditorSelectionListener ulistener = new UIEditorSelectionListener((UIEditor)e);

    return ulistener;
  }

  /**
   * remove listeners from hashtable cache
   * @param ed editor
   * @param bgListener UIEditorSelectionListener be removed
   */
  void removeListener(Editor ed, UIEditorSelectionListener bgListener)
  {
    // The entry is keyed by the editor's current node URL, so if the context node changed since
    // opening, a different key is removed; bgListener is not used.
    URL url = getNodeURL(ed);

    if (url != null)
      mListeners.remove(url);
  }

  /**
   * find a selection listener according to the given editor.
   * @see UIModelPaneTracker#findSelectionListener(URL)
   * @param editor 
   * @return UIEditorSelectionListener
   */
  UIEditorSelectionListener findSelectionListener(Editor editor)
  {
    return findSelectionListener(getNodeURL(editor));
  }

  /**
   * find a selection listener according to the given url
   * @param caNodeURL the node URL
   * @return UIEditorSelectionListener
   */
  UIEditorSelectionListener findSelectionListener(URL caNodeURL)
  {
    UIEditorSelectionListener selectionListener = null;

    if (caNodeURL != null)
      selectionListener = (UIEditorSelectionListener)mListeners.get(caNodeURL);

    return selectionListener;
  }

  /**
   * get the current node's URL
   * @param editor
   * 
   * @return
   */
  private URL getNodeURL(Editor editor)
  {
    Node n = getNodeFromContext(editor);

    return n == null ? null : n.getURL();
  }

  /**
   * get editor's current node
   * 
   * @param editor
   * @return
   */
  private Node getNodeFromContext(Editor ed)
  {
    // Throws NullPointerException if the editor has no context; a context with no node yields
    // null.
    return ed.getContext().getNode();
  }

  /**
   * Logging hook; currently does nothing.
   * 
   * @param msg
   */
  void log(String msg)
  {
  }

  /**
   * Listens to view selection changes of a UIEditor.
   */
  class UIEditorSelectionListener
    implements ViewSelectionListener
  {
    UIEditor mEditor;
    ControlBindingNameFinder mControlBindingNameFinder;

    /**
     * Constructor
     * @param editor
     */
    UIEditorSelectionListener(UIEditor editor)
    {
      this.mEditor = editor;
    }

    /**
     * start listening to the view selection change
     */
    void startListening()
    {
      mEditor.addViewSelectionListener(this);
    }

    /**
     * stop listening to the selection change
     */
    void stopListening()
    {
      mEditor.removeViewSelectionListener(this);
    }

    /**
     * look up the control binding name of the selected CMT model node
     * @param e view selection event
     */
    public void viewSelectionChanged(ViewSelectionEvent e)
    {
      // Only the first selected element is looked at; an empty or null selection, or a non-CMT
      // element, does nothing.
      Element[] returnNodes = e.getSelection();

      if (returnNodes != null && returnNodes.length > 0)
      {
        Element returnNode = returnNodes[0];

        if (returnNode != null)
        {
          if (returnNode instanceof oracle.jdeveloper.cmt.CmtModelNode)
          {
            CmtModelNode mn = (CmtModelNode)returnNode;
            // The finder is created on first CMT selection and reused for later selections in the
            // same editor.
            if (mControlBindingNameFinder == null)
              mControlBindingNameFinder = new ControlBindingNameFinder();
            // look up the control binding name for the selected node
            mControlBindingNameFinder.getControlBindingName(mn);
          }
        }
      }
    }
  }
}
