package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlList;

/**
 * Modifies a list binding between attribute level (M:1 binding) 
 * and view level (MultiChoice with multiple reference attribute. 
 * Also, sets static list if we have no data source.
 */
class JUDTListDefModifier extends DefModifier
{
  static final int ATTR = 0;

  static final int VIEW = 1;

  static final boolean staticFlag = true;
  
  /**
   * This flag belongs to this modifier only, so setting it does not affect other list modifiers.
   */
  boolean multiSelectList = false;

  int mMode;

  JUDTListDefModifier(ControlBinding bind,
    int mode)
  {
    super(bind);

    mMode = mode;
  }

  private CtrlList getMyBinding()
  {
    return (CtrlList) getControlBinding();
  }
 
  public void setMultiSelectList(boolean multiSelect)
  {
    multiSelectList = multiSelect;
  }

  void modifyBinding()
  {
    CtrlList def = getMyBinding();
    // View mode takes priority over the multi select flag.
    if (mMode == VIEW)
    {
      // Multi choice
      def.setListOperMode(1);
    }
    else if (multiSelectList)
    {
      // Multi select list
      def.setListOperMode(2);
      // In multi select mode, the display attributes are the same as the bound attributes.
      def.setListDisplayAttrNames(def.getAttrNames());
    }
    else 
    {
      // Single selection
      def.setListOperMode(0);
      // With no server list binding name, the list becomes static; an empty name leaves the static
      // flag unchanged.
      if (def.getServerListBindingName() == null)
      {
        def.setStaticList(staticFlag);
      }
      else if (def.getServerListBindingName() != null && def.getServerListBindingName().length() > 0)
      {
        def.setStaticList(!staticFlag);
      }
    }
    // This runs after the mode is set and trims view level lists to their first attribute.
    resetAttr(def);
  }

  void resetAttr(CtrlList def)
  {
    if (mMode == VIEW)
    {

      String first = def.getFirstAttribute();
      def.setAttrNames(new String[]
        {first});
    }
  }
}
