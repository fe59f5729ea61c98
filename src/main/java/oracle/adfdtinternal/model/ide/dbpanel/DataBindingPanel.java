package oracle.adfdtinternal.model.ide.dbpanel;

import java.awt.BorderLayout;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;

import javax.swing.JPanel;

import oracle.adfdtinternal.model.ide.controls.AppModelView;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.ide.Context;

/**
 * The data control palette: a tree of the data controls of the context's project. Dragging the
 * selected node hands a MultiTransferable to the drop target, so a UI editor can take it either as
 * a bound component or as a data control node.
 */
public class DataBindingPanel extends JPanel
{
  private final AppModelView _dataControlsTree;

  public DataBindingPanel(Context context)
  {
    super(new BorderLayout());
    _dataControlsTree = new AppModelView(context, new TreeNodesChooser());
    add(_dataControlsTree, BorderLayout.CENTER);
    // Copy is the only action offered, and the gesture is recognized on the tree itself, not on
    // the panel around it.
    DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer
      (_dataControlsTree.getTree(), DnDConstants.ACTION_COPY, new DragGestureListener()
        {
          public void dragGestureRecognized(DragGestureEvent dge)
          {
            // Nothing is dragged while no data control node is selected.
            if (_dataControlsTree.getSelectedNode() != null)
            {
              // A null cursor lets the drag source use its default cursor. The trigger event goes
              // with the transferable, so the drop side sees the mouse event that began the drag.
              dge.startDrag(null, new MultiTransferable(DataBindingPanel.this, dge.getTriggerEvent()));
            }
          }
        });
  }

  /**
   * The tree of data control nodes; its selected node is the one a drag carries.
   */
  public AppModelView getDataControlsTree()
  {
    return _dataControlsTree;
  }
}
