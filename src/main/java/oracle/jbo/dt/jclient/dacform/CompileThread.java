/*
 * Runs a compile of the given IDE context on its own thread, then may open the UI editor for the
 * stored node. run calls compile before invokeUIEditor, so the editor is only requested after the
 * compiler call returns. Wait-cursor changes and the editor opening happen on the Swing event
 * thread, either directly or queued with invokeLater.
 */
package oracle.jbo.dt.jclient.dacform;

import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorUtil;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.jbo.dt.ui.jui.preferences.PreferencesManager;
import oracle.jdeveloper.compiler.JCompiler;
import oracle.jdevimpl.uieditor.UIEditorImpl;

public class CompileThread extends Thread
  {
    Context mCtx;
    Node    mNode;
    public CompileThread(Context ideCtx, Node node)
      {
        mCtx = ideCtx;
        mNode = node;
      }
    
    public void run()
      {
        compile(mCtx);
        invokeUIEditor(mCtx);
      }

    void compile(final Context ctx)
      {
        // Off the event thread the show is queued; invokeLater runs tasks in order, so it runs
        // before the hide queued after compiling.
        if (SwingUtilities.isEventDispatchThread())
          Ide.getWaitCursor().show();
        else SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
              {
                Ide.getWaitCursor().show();
              }
          });
          
        JCompiler.getInstance().compile(ctx, true, true);
        if (SwingUtilities.isEventDispatchThread())
          Ide.getWaitCursor().hide();
        else SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
              {
                Ide.getWaitCursor().hide();
              }
          });
      }
    
    void invokeUIEditor(final Context ctx)
      {
        if (mNode != null)
          {
                    // Open the UI editor only if the preference says so
            String res =
                    PreferencesManager.getProperty("OpenUIEditor");
            // The editor opens only when the stored property equals "true", ignoring case.
            if (res.equalsIgnoreCase("true"))
              {
                // The shared context is set to the node before the queued task reads it.
                ctx.setNode(mNode);
                ctx.setSelection(new Element[]{mNode});
                SwingUtilities.invokeLater(new Runnable()
                  {
                    public void run()
                      {
                        EditorUtil.openExplicitEditorInFrame(UIEditorImpl.class, ctx);
                      }
                  });
              }
          }
      }
      
  }
