/*
 * Editor add-in that offers ADFSwingPageDefOverViewEditor for Java source nodes, neither as the
 * default editor nor restored at startup.
 */
package oracle.jbo.dt.jclient.editors;

import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientUtil;
import oracle.adfdtinternal.model.ide.xmled.editors.client.BindingEditorAddin;
import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.JavaSourceNode;

public class SwingBindingEditorAddin extends BindingEditorAddin {

  public boolean isDefault() {
    return false;
  }

  public boolean restoreAtStartup() {
    return false;
  }

  public float getEditorWeight(Element element) {
    if (isADFSwingProject(element)) {
      // Elements that do not match get NaN instead of a weight.
      return 0.01f; //a small non-zero weight
    }
    return Float.NaN;
  }

  public Class getEditorClass() {
    return ADFSwingPageDefOverViewEditor.class;
  }

  private boolean isADFSwingProject(Element element) {
    if(!(element instanceof JavaSourceNode)){
      return false;
    }
    
     // The JClient library is checked on the IDE's active project, not on a project taken from the
     // element.
     final Project activeProject = Ide.getActiveProject();
    
     if( ! JClientUtil.hasJClientLibrary(activeProject)){
       return false;
     }

    return true;
  }
}
