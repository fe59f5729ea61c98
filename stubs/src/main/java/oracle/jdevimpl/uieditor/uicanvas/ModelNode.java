// Stand-in for the host's visual editor node: a component model node with its live component and parent.
package oracle.jdevimpl.uieditor.uicanvas;

import java.awt.Component;

import oracle.jdeveloper.cmt.CmtModelNode;
import oracle.jdeveloper.cmt.CmtSubcomponent;

public interface ModelNode extends CmtModelNode
{
  CmtSubcomponent getSubcomponent();

  CmtModelNode getParentNode();

  Component getLiveComponent();
}
