package oracle.jbo.dt.jclient.jnlp;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import oracle.ide.Context;
import oracle.jbo.dt.jclient.dacempty.DACFrameWizardState;

/**
 * Wizard state for the JNLP wizard. Provides a repository used by the
 * wizard to store and retrieve data, and runs the generation when the
 * wizard is committed.
 */
public class JNLPWizardState extends DACFrameWizardState
{
  /**
   * Create an instance of this wizard.
   */
  public JNLPWizardState(Context context)
  {
    super(context);
  }
  /**
   * Holds the values that the wizard panels store by key. Null values are never stored in it.
   */
  private HashMap _wizardData = new HashMap();

  /**
   * Saves the value passed in with the passed in key so that it can be accessed
   * later. A null value removes the key.
   * @param key An object key used to locate the value being stored.
   * @param value Object to be stored as a value for the passed in key.
   */
  public void putValue(Object key, Object value)
  {
    // A null value removes the key instead of storing null, so getValue returning null always
    // means the key is absent.
    if (value == null)
    {
      if (_wizardData.containsKey(key))
      {
        _wizardData.remove(key);
        return;
      }
      return;
    }
    _wizardData.put(key, value);
  }

  public void removeValue(Object key)
  {
    if (_wizardData.containsKey(key))
    _wizardData.remove(key);
  }

  /**
   * Retrieves the object stored with the given key or null if no value
   * exists for the passed in key.
   * @param key The key uses to lookup the object.
   */
  public Object getValue(Object key)
  {
    return _wizardData.get(key);
  }

  /**
   * Return the collection of values that were stored
   * @return All values that were stored
   */
  public Collection getValues()
  {
      return _wizardData.values();
  }

  /**
   * Return the set of keys that were used to store values
   * @return the keys of all stored values
   */
  public Set getKeys()
  {
    return _wizardData.keySet();
  }

  /**
   * Should be called when the finish button is clicked
   * perform any wizard commit activity here
   */
  public void commitWizardState()
  {
    // The names panel writes its values into this state first, so generation sees the final
    // entries; a refusal (no main class) generates nothing.
    if (!((NamesPanel)_dlg.getContent()).validateAndWriteToState( this ))
      return;
    JNLPWizardFinished  _finished = new JNLPWizardFinished( this );
    _finished.onOK();

  }
}
