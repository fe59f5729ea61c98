// Stand-in for the data-binding design time's editor of a value binding: an iterator and one attribute.
package oracle.adfdtinternal.model.ide.objects.editors;

import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import oracle.adfdt.model.objects.ControlBinding;

public class JUDTControlValueEditor extends JUDTObjectEditor
{
  public JUDTControlValueEditor(ControlBinding def)
  {
    super(def);
  }

  protected boolean isMultiAttribute()
  {
    return false;
  }

  protected JPanel createEditPanel()
  {
    return new IteratorBindPanel(getPageDefinition(), true, isMultiAttribute(), false);
  }

  /** The edit panel when it is this editor's own kind; subclasses may put another panel there. */
  protected IteratorBindPanel getBindPanel()
  {
    return getEditPanel() instanceof IteratorBindPanel ? (IteratorBindPanel)getEditPanel() : null;
  }

  public void initFromDef()
  {
    ControlBinding def = getControlDef();
    IteratorBindPanel p = getBindPanel();
    if (def == null || p == null)
    {
      return;
    }
    if (p.getPageDefinition() != getPageDefinition())
    {
      p.setPageDefinition(getPageDefinition());
    }
    p.setSelectedIteratorName(def.getIterBindingName());
    p.setSelectedAttributes(def.getAttrNames());
  }

  public void validateEditPanel() throws PropertyVetoException
  {
    IteratorBindPanel p = getBindPanel();
    if (p == null)
    {
      return;
    }
    validateIteratorName(p.getSelectedIteratorName());
    if (isMultiAttribute())
    {
      validateAttributes(p.getSelectedAttributes());
    }
    else
    {
      checkSingleAttributeSelected(p.getSelectedAttributes());
    }
  }

  public void saveToDef()
  {
    ControlBinding def = getControlDef();
    IteratorBindPanel p = getBindPanel();
    if (def == null || p == null)
    {
      return;
    }
    def.setIterBindingName(p.getSelectedIteratorName());
    String[] attrs = p.getSelectedAttributes();
    if (attrs != null)
    {
      def.setAttrNames(attrs);
    }
  }
}
