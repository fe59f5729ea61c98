/*
 * Edits a bounded range attribute binding through a MinMaxAttributeBindPanel. initFromDef copies
 * iterator, attributes, min, max and extent into the panel. validateEditPanel checks the typed
 * numbers and the attribute type. saveToDef writes the panel's values back to the binding.
 * initFromDef and validateEditPanel do nothing while no panel exists, and findOrCreateEditDialog
 * titles the dialog by whether the binding is new.
 */
package oracle.adfdtinternal.model.ide.objects.jui.editors;

import java.awt.Component;
import java.beans.PropertyVetoException;

import javax.swing.JDialog;
import javax.swing.JPanel;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdtinternal.model.ide.objects.bindpanels.BindPanelsArb;
import oracle.adfdtinternal.model.ide.objects.bindpanels.MinMaxAttributeBindPanel;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTControlAttrEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTBoundedRangeAttr;
import oracle.bali.ewt.dialog.JEWTDialog;

/**
 * Bounded range JUDT object editor
 */
public class JUDTBoundedRangeAttrEditor extends JUDTControlAttrEditor
{
  public JUDTBoundedRangeAttrEditor(ControlBinding def)
  {
    super(def);
    setHelpUrl("f1_modelrange_html");
  }

  /**
   * Returns early with no binding. The panel receives the binding itself before the iterator and
   * attributes, and refresh is called only after all values are set.
   */
  public void initFromDef()
  {
    JUDTBoundedRangeAttr def = (JUDTBoundedRangeAttr)getControlDef();
    if (def == null)
            return;
    String[] attrs = def.getAttrNames();

    MinMaxAttributeBindPanel mbp =
      (MinMaxAttributeBindPanel)getEditPanel();
    if (mbp != null)
    {
      mbp.setBaseObjectDef(def);
      mbp.setSelectedIteratorName(def.getIterBindingName());
      mbp.setSelectedAttributes(attrs);
      mbp.setMin(def.getMin());
      mbp.setMax(def.getMax());
      mbp.setExt(def.getExt());

      mbp.refresh();
    }
  }

  public void validateEditPanel() throws PropertyVetoException
  {
    MinMaxAttributeBindPanel mabp = (MinMaxAttributeBindPanel)getEditPanel();
    if (mabp != null)
    {
      validateIteratorName(mabp.getSelectedIteratorName());
      validateAttributes(mabp.getSelectedAttributes());

      try
      {
        // A non-integer, blank or null text throws NumberFormatException, which is caught below
        // and reported with one shared message.
        int min = Integer.valueOf(mabp.getMinText()).intValue();
        int max = Integer.valueOf(mabp.getMaxText()).intValue();
        int extent = Integer.valueOf(mabp.getExtText()).intValue();
        // For example, min 0 with max 100 passes, while min 10 with max 5 is vetoed here.
        if (min > max)
        {
          // Every failure in this method takes its dialog title from the panel's top-level
          // ancestor, cast to JDialog, shows the error, then vetoes with the same message.
          String error = (BindPanelsArb.getString(165));
          String title = ((JDialog)getEditPanel().getTopLevelAncestor()).getTitle();
          showErrorDialog(title, error);
          throw new PropertyVetoException(error, null);
        }
        // Extent may not exceed the span: with min 0 and max 100, an extent of 100 passes and 101
        // fails; when min equals max, only an extent of 0 or less passes.
        if (extent > (max - min))
        {
          String error = (BindPanelsArb.getString(166));
          String title = ((JDialog)getEditPanel().getTopLevelAncestor()).getTitle();
          showErrorDialog(title, error);
          throw new PropertyVetoException(error, null);
        }
        
	      // Runs only after all three numbers parse and fit, so a bad range is reported before a
	      // non-numeric attribute.
	      if (!mabp.isNumberAttribute())
	      {
          String error = Res.getString(2);
          String title = ((JDialog)getEditPanel().getTopLevelAncestor()).getTitle();
          showErrorDialog(title, error);
          throw new PropertyVetoException(error, null);
	      }
      }
      catch (NumberFormatException nfex)
      {
          String error = (BindPanelsArb.getString(122));
          String title = ((JDialog)getEditPanel().getTopLevelAncestor()).getTitle();
          showErrorDialog(title, error);
          throw new PropertyVetoException(error, null);
      }
    }
  }

  /**
   * Unlike initFromDef, this has no null checks for the binding or the panel. Attribute names are
   * replaced only when the panel returns an array; iterator, min, max and extent are always
   * written.
   */
  public void saveToDef()
  {
    JUDTBoundedRangeAttr def = 
      (JUDTBoundedRangeAttr)getControlDef();
    MinMaxAttributeBindPanel mbp =
      (MinMaxAttributeBindPanel)getEditPanel();
    String[] attr = mbp.getSelectedAttributes();
    def.setIterBindingName(mbp.getSelectedIteratorName());
    if (attr != null) def.setAttrNames(attr);
    def.setMin(mbp.getMin());
    def.setMax(mbp.getMax());
    def.setExt(mbp.getExt());    
  }
  
  protected JPanel createEditPanel()
  {
    return new MinMaxAttributeBindPanel(getJUDTObject());
  }

  /**
   * The base class finds or builds the dialog into mDlg, and this method then replaces its title.
   */
  protected JEWTDialog findOrCreateEditDialog(Component parent, String title)
  {
    super.findOrCreateEditDialog(parent, title);
    setTitle();
    return mDlg;
  }

  /**
   * New bindings get one title string and existing bindings another; with no binding, the title
   * stays as the base class left it.
   */
  private void setTitle()
  {
    Object obj = getControlDef();
    if (obj != null)
    {
      if (((ControlBinding)obj).isNewInstance())
      {
        mDlg.setTitle(Res.getString(10));
      }
      else
      {
        mDlg.setTitle(Res.getString(11));
      }
    }
  }  
}
