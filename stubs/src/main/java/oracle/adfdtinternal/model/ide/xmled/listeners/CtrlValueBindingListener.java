// Stand-in for the data-binding design time's listener told of binding renames, deletions and attribute changes in a page definition.
package oracle.adfdtinternal.model.ide.xmled.listeners;

public interface CtrlValueBindingListener
{
  void ctrlBindingIdChanged(CtrlBindingChangeEvent e);

  void ctrlBindingDeleted(CtrlBindingDeleteEvent e);

  void ctrlValueBindingAttrNamesChanged(CtrlValueBindingAttrNameChangeEvent e);
}
