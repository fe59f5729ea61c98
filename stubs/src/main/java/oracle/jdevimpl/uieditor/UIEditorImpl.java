// Stand-in for the host's visual editor implementation class.
package oracle.jdevimpl.uieditor;

import oracle.jdeveloper.uieditor.UIEditor;

public class UIEditorImpl extends UIEditor
{
}
