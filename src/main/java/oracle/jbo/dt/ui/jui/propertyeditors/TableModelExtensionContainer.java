/*
 * Hosts the attribute-list editor for a table model property. One BC4J extension and one ADF
 * extension are fixed at construction, and a single tag comes from PropEditArb.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFTableBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJTableBinding;

public class TableModelExtensionContainer extends ExtensionContainer{

  public final String ATTLIST_BINDING = PropEditArb.getString(PropEditArb.ATTLIST_BINDING);
  protected final String[] TAGS = new String[]{ATTLIST_BINDING};

  public TableModelExtensionContainer() {
    setBC4JExtension(new JTableBindingExtension(_support));
    setADFExtension(new ADFTableBindingExtension(_support));
    setActiveExtension(1);
  }

  public String[] getTags() {
    if (canShowJClientEditors())
      return TAGS;
    else
      return new String[0];
  }

  /**
   * The tag argument is ignored because there is only one extension pair; state and value are
   * pushed only after a property state exists.
   */
  public void setSelectedTag(String tag) {
    switchExtension();
    if (getPropertyState() != null) {
      _hostedExtension.setPropertyState(getPropertyState());
      _hostedExtension.setValue(getValue());
    }

  }

  public void setValue(Object value) {


    // Every value selects the attribute-list tag, whatever its type.
    setSelectedTag(ATTLIST_BINDING);

    switchExtension(value);
    if (_hostedExtension != null)
      _hostedExtension.setValue(value);
  }

  public Class[] getImplementationClasses() {
    Class[] ret = new Class[1];

    ret[0] = DTJTableBinding.class;

    return ret;
  }
}
