// Stand-in for the host's component model of visual classes: a node of the visual tree (a subcomponent placed in its container).
package oracle.jdeveloper.cmt;

import javax.swing.tree.TreeNode;

import oracle.ide.model.Element;

public interface CmtModelNode extends TreeNode, Element
{
  String getName();

  CmtSubcomponent getSubcomponent();

  CmtModel getCmtModel();

  /** True when the live component is a container that its bean information does not mark as none. */
  boolean isContainer();
}
