// Stand-in for the data-binding design time's binding editor factory: the editor for a binding, chosen by its kind.
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.CtrlBool;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.CtrlListLOV;
import oracle.adfdt.model.objects.CtrlScroll;
import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;

public class JUDTEditorFactory
{
  private static JUDTEditorFactory sInstance;

  protected JUDTEditorFactory()
  {
  }

  public static synchronized JUDTEditorFactory getInstance()
  {
    if (sInstance == null)
    {
      sInstance = new JUDTEditorFactory();
    }
    return sInstance;
  }

  /**
   * The editor of the customizer that the binding's namespace metadata names for its element, when that
   * customizer makes one of its own; else the most specific editor for the binding's class (the iterator alone for a
   * binding of none of the attribute kinds, such as a navigation bar); null for no binding.
   */
  public JUDTObjectEditor getEditorForBinding(ControlBinding def)
  {
    if (def == null)
    {
      return null;
    }
    String customizer = PageDefinitionManager.getCustomizerClass(def.getNameSpaceUrl(), def.getXMLElementTag());
    try
    {
      Class cls = customizer == null ? null : Class.forName(customizer);
      if (cls != null && cls.getMethod("getBindingEditor", ControlBinding.class).getDeclaringClass() != BaseCustomizer.class)
      {
        return ((BaseCustomizer)cls.getDeclaredConstructor().newInstance()).getBindingEditor(def);
      }
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
    if (def instanceof CtrlAction)
    {
      return new JUDTActionEditor(def);
    }
    if (def instanceof CtrlBool)
    {
      return new JUDTBoolEditor((CtrlBool)def);
    }
    if (def instanceof CtrlListLOV)
    {
      return new JUDTLovEditor(def);
    }
    if (def instanceof CtrlList)
    {
      boolean all = ((CtrlList)def).canShowAllModes();
      return new JUDTControlListEditor(def, false, null, all ? null : Boolean.TRUE, all ? null : Boolean.TRUE);
    }
    if (def instanceof CtrlScroll)
    {
      return new JUDTControlScrollEditor(def);
    }
    if (def instanceof CtrlValue)
    {
      return new JUDTControlAttrEditor(def);
    }
    return new JUDTNavBarIteratorEditor(def);
  }
}
