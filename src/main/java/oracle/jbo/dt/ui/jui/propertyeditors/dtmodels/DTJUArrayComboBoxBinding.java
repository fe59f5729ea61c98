/*
 * Adapts a design-time combo box binding to Swing's ComboBoxModel by forwarding item access and
 * selection to a private DefaultComboBoxModel, while the inherited binding methods for values and
 * panels do nothing. It also carries a binding name used by toString and a BaseObject held through
 * the setADFBinding and getADFBinding pair.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.event.ListDataListener;

import oracle.adfdt.model.objects.BaseObject;
import oracle.jbo.uicli.jui.JUDefaultControlBinding;

/**
 * A design-time combo box binding that keeps its items in a local
 * DefaultComboBoxModel.
 */
public class DTJUArrayComboBoxBinding extends JUDefaultControlBinding
  implements ComboBoxModel, ADFProxy
{
  private String	_bindName = null;
  private BaseObject mBinding = null;
  /**
   * Holds the items and the selected item; it starts empty, so getSize returns 0 until items are
   * added to it, and no method here adds any.
   */
  private DefaultComboBoxModel mHelper = new DefaultComboBoxModel();
  
  public DTJUArrayComboBoxBinding()
  {
  }

  public DTJUArrayComboBoxBinding(String bindName)
  {
    _bindName = bindName;
  }

  public void setBindName(String bindName)
  {
    _bindName = bindName;
  }

  public String getBindName()
  {
    return _bindName;
  }

  public String toString()
  {
    StringBuffer sbuf = new StringBuffer("DTJUArrayComboBoxBinding : ");
    if (_bindName != null) {
      sbuf.append(_bindName);
    }
    return sbuf.toString();
  }

  public boolean equals(Object object)
  {
    // Returns false for any argument, even this instance, so equals-based lookups never find a
    // combo binding.
    return false;
  }

  //------------------------------------------------------------------------
  // ADF
  //------------------------------------------------------------------------
  public void addControlToPanel(Object panel, Object layoutObject, Object layoutCons)
  {
  }
  
  public Object getValueAt(int attrIndex)
  {
      return null;
  }
  
  public void setValueAt(Object value, int attrIndex)
  {
  }

  public void setDataValueAt(Object value, int attrIndex)
  {
  }

  public void setADFBinding(BaseObject def)
  {
      mBinding = def;
  }
  
  public BaseObject getADFBinding()
  {
      return mBinding;
  }

  //------------------------------------------------------------------------
  // ComboBoxModel
  //------------------------------------------------------------------------
  public Object getElementAt(int i)
  {
      return mHelper.getElementAt(i);
  }

  public int getSize()
  {
      return mHelper.getSize();
  }

  /**
   * Listeners are dropped rather than passed to the helper, so a view using this model gets no
   * change events.
   */
  public void addListDataListener(ListDataListener l)
  {
  }

  public void removeListDataListener(ListDataListener l)
  {
  }

  public Object getSelectedItem()
  {
      return mHelper.getSelectedItem();
  }

  public void setSelectedItem(Object anItem)
  {
      mHelper.setSelectedItem(anItem);
  }
}
