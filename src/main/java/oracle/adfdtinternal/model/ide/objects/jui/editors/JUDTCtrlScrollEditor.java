/*
 * Edits a CtrlScroll binding through a RowCountViewObjectBindPanel. initFromDef loads the
 * scroll-to-current-row and estimated-row-count flags into the panel. saveToDef stores the panel's
 * iterator name and both flags back. No panel input is ever vetoed, because validateEditPanel is
 * empty.
 */
package oracle.adfdtinternal.model.ide.objects.jui.editors;

import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlScroll;
import oracle.adfdtinternal.model.ide.objects.bindpanels.RowCountViewObjectBindPanel;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTControlAttrEditor;

/**
 * CtrlScroll object editor
 */
public class JUDTCtrlScrollEditor extends JUDTControlAttrEditor
{
  public JUDTCtrlScrollEditor(ControlBinding def)
  {
    super(def);
  }

  public void initFromDef()
  {
    CtrlScroll def = (CtrlScroll)getControlDef();
    if (def == null)
            return;
    
    // Receives the binding's iterator name; nothing in this method passes that name to the panel,
    // although saveToDef reads the iterator from it.
    getVONameFromIterator(
      def.getIterBindingName()
      );


    RowCountViewObjectBindPanel rcv = (RowCountViewObjectBindPanel)getEditPanel();
    if (rcv != null)
    {
      rcv.setScrollToCurrentRow(def.isScrollCurrRow());
      rcv.setUseEstimatedRowCount(def.isUseEstRC());
      rcv.refresh();
    }
  }

  /**
   * Accepts every panel state.
   */
  public void validateEditPanel() throws PropertyVetoException
  {
  }

  /**
   * Assumes both the binding and the panel exist, unlike initFromDef, which checks both.
   */
  public void saveToDef()
  {
    CtrlScroll def = (CtrlScroll)getControlDef();
    RowCountViewObjectBindPanel rcv = (RowCountViewObjectBindPanel)getEditPanel();
    def.setIterBindingName(rcv.getSelectedIteratorName());
    def.setUseEstRC(rcv.getUseEstimatedRowCount());
    def.setScrollCurrRow(rcv.getScrollToCurrentRow());
  }

  protected JPanel createEditPanel()
  {
    return new RowCountViewObjectBindPanel();
  }
}
