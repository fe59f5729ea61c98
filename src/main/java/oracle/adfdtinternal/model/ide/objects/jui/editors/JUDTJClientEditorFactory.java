/*
 * Singleton editor factory for JClient bindings; getEditorForBinding only delegates to the base
 * factory.
 */
package oracle.adfdtinternal.model.ide.objects.jui.editors;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTEditorFactory;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;

public class JUDTJClientEditorFactory extends JUDTEditorFactory
{
  private static JUDTJClientEditorFactory _instance = null;
  
  private JUDTJClientEditorFactory()
  {
    super();
  }

  /**
   * Creates the instance on the first call and returns that same object afterwards; the private
   * constructor leaves this as the only way to get one.
   */
  public static JUDTJClientEditorFactory getInstance()
  {
    if (_instance == null)
    {
      _instance = new JUDTJClientEditorFactory();
    }
    return _instance;
  }
  
  public JUDTObjectEditor getEditorForBinding(ControlBinding def)
  {
    return super.getEditorForBinding(def);
  }
}
