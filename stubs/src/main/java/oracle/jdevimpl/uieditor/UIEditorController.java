// Stand-in for the host's visual editor controller: a component added to an editor goes into its component model.
package oracle.jdevimpl.uieditor;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtModel;
import oracle.jdeveloper.cmt.CmtModelNode;
import oracle.jdeveloper.uieditor.UIEditor;

public class UIEditorController
{
  private static final UIEditorController INSTANCE = new UIEditorController();

  /** One requested addition of a component to the visual editor. */
  public static class AddedNode
  {
    public final UIEditor editor;
    public final String className;
    public final String initializer;
    public final String library;
    public final String technologyScope;
    public final CmtModelNode parent;
    public final Point location;
    public final Dimension size;

    AddedNode(UIEditor editor, String className, String initializer, String library, String technologyScope,
              CmtModelNode parent, Point location, Dimension size)
    {
      this.editor = editor;
      this.className = className;
      this.initializer = initializer;
      this.library = library;
      this.technologyScope = technologyScope;
      this.parent = parent;
      this.location = location;
      this.size = size;
    }
  }

  private final List<AddedNode> added = new ArrayList<AddedNode>();

  public static UIEditorController getInstance()
  {
    return INSTANCE;
  }

  /**
   * Adds a component of the class to the parent node (the root when null) of the editor's model, which
   * writes the field and the jbInit calls and tells the model's observers; the addition is also kept.
   */
  public void addNode(UIEditor editor, String className, String initializer, String library,
                      String technologyScope, CmtModelNode parent, Point location, Dimension size)
  {
    synchronized (this)
    {
      added.add(new AddedNode(editor, className, initializer, library, technologyScope, parent, location, size));
    }
    CmtComponentSource source = editor == null ? null : editor.getComponentSource();
    if (source != null)
    {
      CmtModel model = source.getModel();
      model.add(parent != null ? parent : model.getRoot(), className, initializer, location, size, null);
    }
  }

  public synchronized List<AddedNode> getAddedNodes()
  {
    return new ArrayList<AddedNode>(added);
  }
}
