/*
 * Edits a progress bar control binding using the scroll editor's behavior, but replaces the edit
 * panel with a row-count view object panel and sets its own help topic.
 */
package oracle.adfdtinternal.model.ide.objects.jui.editors;

import javax.swing.JPanel;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdtinternal.model.ide.objects.bindpanels.RowCountViewObjectBindPanel;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTControlScrollEditor;

public class JUDTProgressBarEditor extends JUDTControlScrollEditor {

  public JUDTProgressBarEditor(ControlBinding def) {
    super(def);

    // Set Help ID
    setHelpUrl("f1_adfmodelprogress_html");
  }

  @Override
  protected JPanel createEditPanel() {
    // The panel is built around the object returned by getJUDTObject, so it shows the definition
    // this editor was created for.
    RowCountViewObjectBindPanel rcvop = new RowCountViewObjectBindPanel(getJUDTObject());
    rcvop.setInstLabel(Res.getString(4), 3);

    return rcvop;
  }


}
