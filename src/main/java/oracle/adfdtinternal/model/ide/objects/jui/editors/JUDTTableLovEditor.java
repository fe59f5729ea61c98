/*
 * Edits the LOV binding name of a table cell's LOV editor prop through a TableCellLovEditorPanel
 * built from the prop's binding container and editor name. Initialization selects the stored
 * binding. Saving looks the selected name up in the container, resets the result to its default
 * control class if it is a JUDTComboBox, and then stores the name.
 */
package oracle.adfdtinternal.model.ide.objects.jui.editors;

import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import oracle.adfdtinternal.model.ide.objects.bindpanels.TableCellLovEditorPanel;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTComboBox;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTLOVEditorProp;
import oracle.ide.help.HelpSystem;

public class JUDTTableLovEditor extends JUDTObjectEditor {

  public JUDTTableLovEditor(JUDTLOVEditorProp lovEditorPropDef) {
    super(lovEditorPropDef);
  }

  public void initFromDef() {
    JUDTLOVEditorProp def = getLovEditorPropDef();
    TableCellLovEditorPanel bindPanel =
      (TableCellLovEditorPanel)getEditPanel();
    bindPanel.setSelectedBinding(def.getLovBinding());
  }

  @Override
  public void saveToDef() {
    JUDTLOVEditorProp def = getLovEditorPropDef();
    TableCellLovEditorPanel bindPanel =
      (TableCellLovEditorPanel)getEditPanel();

    // If the lookup yields null, instanceof is false, and only the name is stored.
    Object bndObject =
      def.getBindingContainer().get(bindPanel.getSelectedBinding());
    if (bndObject instanceof JUDTComboBox) {
      ((JUDTComboBox)bndObject).setDefaultControlClass();
    }

    // The selection must be a String or null, or the cast throws.
    def.setLovBinding((String)bindPanel.getSelectedBinding());
  }

  @Override
  public void validateEditPanel() throws PropertyVetoException {
  }

  @Override
  protected JPanel createEditPanel() {
    JUDTLOVEditorProp def = getLovEditorPropDef();
    TableCellLovEditorPanel lovEditorPropPanel =
      new TableCellLovEditorPanel(def.getBindingContainer(),
                                  def.getEditorName());
    HelpSystem.getHelpSystem().registerTopic(lovEditorPropPanel,
                                                  "f1_bindingdialoglov_html");

    return lovEditorPropPanel;
  }

  JUDTLOVEditorProp getLovEditorPropDef() {
    return (JUDTLOVEditorProp)getJUDTObject();
  }
}
