package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.managers.FactoryManager;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.BindingFactoryItem;
import oracle.adfdt.model.objects.DefaultBindingFactoryImpl;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;

/**
 * The binding factory of Swing client applications: the built-in binding types plus the Swing
 * client types of the client namespace, by binding type name (e.g. "DCTable") and by element tag
 * (e.g. "table"). It registers itself for reading page definitions back, and page definitions
 * made once it is in use are JUDTForms.
 */
public class JUDTJClientControlBindingFactory extends DefaultBindingFactoryImpl
{
  /**
   * Made on first use and only touched under getInstance's class lock.
   */
  private static JUDTJClientControlBindingFactory sInstance;

  public static synchronized JUDTJClientControlBindingFactory getInstance()
  {
    // Only the first call builds, registers and names JUDTForm. Later calls return the same
    // instance with no side effects.
    if (sInstance == null)
    {
      sInstance = new JUDTJClientControlBindingFactory();
      // Registered after the constructor has added every item, so the manager never sees the
      // factory half filled.
      FactoryManager.getInstance().registerFactory(sInstance);
      PageDefinitionManager.registerPageDefinitionClass(JUDTForm.class);
    }
    return sInstance;
  }

  private JUDTJClientControlBindingFactory()
  {
    // The built-in items come from the superclass; the client items are added after them.
    super();
    // Each tag must equal the class's own TAG, so elements written by a class map back to that
    // same class when read.
    add("DCAction", JUDTAction.TAG, JUDTAction.class);
    add("DCButton", JUDTButton.TAG, JUDTButton.class);
    add("DCButtonGroup", JUDTButtonGroup.TAG, JUDTButtonGroup.class);
    add("DCComboBox", JUDTComboBox.TAG, JUDTComboBox.class);
    add("DCDefaultControl", JUDTDefaultControl.TAG, JUDTDefaultControl.class);
    add("DCFormattedTextField", JUDTFormattedTextField.TAG, JUDTFormattedTextField.class);
    add("DCLabel", JUDTLabel.TAG, JUDTLabel.class);
    add("DCList", JUDTListSingleSel.TAG, JUDTListSingleSel.class);
    add("DCLovButton", JUDTLovButton.TAG, JUDTLovButton.class);
    add("DCNavigationBar", JUDTNavigationBar.TAG, JUDTNavigationBar.class);
    add("DCProgressBar", JUDTProgressBar.TAG, JUDTProgressBar.class);
    add("DCProgressBarAttr", JUDTProgressBarAttr.TAG, JUDTProgressBarAttr.class);
    add("DCScrollBar", JUDTScrollBar.TAG, JUDTScrollBar.class);
    add("DCScrollBarAttr", JUDTScrollBarAttr.TAG, JUDTScrollBarAttr.class);
    add("DCSlider", JUDTSlider.TAG, JUDTSlider.class);
    add("DCSliderAttr", JUDTSliderAttr.TAG, JUDTSliderAttr.class);
    add("DCSpinner", JUDTSpinner.TAG, JUDTSpinner.class);
    add("DCTable", JUDTTable.TAG, JUDTTable.class);
    add("DCTextField", JUDTTextField.TAG, JUDTTextField.class);
    add("DCTree", JUDTTree.TAG, JUDTTree.class);
  }

  private void add(String type, String tag, Class cls)
  {
    // Every item here is placed in the client namespace.
    addFactoryItem(new BindingFactoryItem(type, BaseObject.JCLIENT_NAME_SPACE, tag, cls));
  }
}
