/*
 * Completes the panel wizard when the user finishes. It collects the names of the selected master
 * attributes in iteration order and generates a form definition whose ref id is stored in the
 * state. It then generates the panel source through the template helper, falling back to
 * CodeGenUtil when the helper returns null. The resulting node is saved, announced to the project,
 * selected in a copied context and compiled on a separate thread. Any exception along the way is
 * printed and shown in an error dialog, which stops the remaining steps.
 */
package oracle.jbo.dt.jclient.dacpanel;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JOptionPane;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.jbo.dt.jclient.dacform.CompileThread;
import oracle.jbo.dt.jclient.dacform.DACFormState;
import oracle.jbo.dt.jclient.dacform.DACFormWizardAdapter;
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jbo.dt.jclient.templategen.CodeGenUtil;
import oracle.jbo.dt.jclient.veltemplate.TemplateBasedFileGeneratorHelper;
import oracle.jbo.dt.objects.JboViewAttr;

public class DACPanelWizardAdapter extends DACFormWizardAdapter {

  /**
   * Holds the node generated by the last wizardFinished call.
   */
  Node node = null;
  
  public DACPanelWizardAdapter(DACFormState state) {

    super(state);
    
  }

  public void wizardFinished(WizardEvent event){
    try{
      Project project = Ide.getActiveProject();

      super.updateTechnologyScope(project);

      // A copy of the state's context, so setting the selection later does not change the wizard
      // state's own context.
      Context context = new Context(_state.getContext());

      ArrayList elementList = new ArrayList(1);
      // The array has one slot per selected attribute. Each element must be a JboViewAttr, or the
      // cast fails and the catch below reports it.
      String[] cols = new String[_state.getMasterSelectedAttributes().size()];
      int i = 0;
      for(Iterator iter = _state.getMasterSelectedAttributes().iterator(); iter.hasNext(); ){
            cols[i++] = ((JboViewAttr) iter.next()).getName();
      }   
      
      // The ref id returned here is saved in the state before either generator runs, and the
      // fallback generator also receives it directly.
      String masterPageRefId = 
          generateFormDef(_state, 
                          _state.getMasterJavaFile().getURL(),
                          _state.getMasterGen(), 
                          _state.getMasterView(),
                          _state.getMasterJavaFile().getPackageName(),
                          cols);
                          
      _state.setMasterPageRefId(masterPageRefId);
      
      node = TemplateBasedFileGeneratorHelper.
                                  generatePanelWizardFile(_state);

      // Fallback used only when template-based generation yields no node.
      if(node == null){
        node = (Node)CodeGenUtil.
              generate(_state.getMasterJavaFile(), 
              _state.getMasterGen(),
              _state,
              _state.getDataDefinitionName(), 
              _state.getNestedAppModuleName(),
              _state.getMasterView(), cols, 
              masterPageRefId);
      }
      node.save();

      // Fires a child-added event so the project reflects the new node after it has been saved.
      UpdateMessage.fireChildAdded(project, node);
      elementList.add(node);

      Element[] els = new Element[elementList.size()];
      elementList.toArray(els);
      context.setSelection(els);

      compileCode(context, node);

    }catch(Exception e){
      e.printStackTrace();
      JOptionPane.showMessageDialog(null, e.toString(), "Error",
                                    JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Builds the qualified page definition name from the panel's package and class plus the state's
   * suffix. For package "view" and class "Panel1", the result is "view.Panel1" followed by that
   * suffix.
   */
  String getFormDefName(DACFormState _state){
    JavaFile panelJavaFile = _state.getMasterJavaFile();
    String fullPageDefName =
      panelJavaFile.getPackageName() + 
      "." + 
      panelJavaFile.getClassName() + 
      DACFormState.getPageDefFileNameSuffix();

    return fullPageDefName;
  }

  /**
   * Starts CompileThread, so compilation runs off the thread that handled the finish event.
   */
  private void compileCode(Context context, Node node)
   {
      // let's call the compilethread
      CompileThread ct = new CompileThread(context, node);
      ct.start();
   }

}
