/*
 * Abstract base for the single-attribute extensions: shows a value definition as iterator id plus
 * attribute and builds generated code from the subclass's model class name.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adfdt.model.objects.CtrlValue;
import oracle.jbo.dt.ui.jui.propertyeditors.ADFBaseModelExtension;

abstract class ADFSingleAttrBindingExtension extends ADFBaseModelExtension
{
  private PropertyChangeSupport _support = null;

  public ADFSingleAttrBindingExtension(PropertyChangeSupport support)
  {
    _support = support;
  }


  public String getDisplayString()
  {
    Object o = getDef();

    // For example iterator "DeptIter" and attribute "Dname" show as "DeptIter.Dname", no iterator
    // shows just "Dname", and any other definition shows empty.
    if ((o!=null) && (o instanceof CtrlValue))
    {
      CtrlValue def = (CtrlValue)o;
      StringBuffer sbuf = new StringBuffer();
      if (def.getIteratorBinding()!= null)
      {
        sbuf.append(def.getIteratorBinding().getId());
        sbuf.append(".");
      }
      sbuf.append(def.getFirstAttribute());
      return sbuf.toString();
    }
    else
    {
      return "";
    }
  }

  public String getJavaInitializationString()
  {
    try
    {
      // Pending changes are saved first so the code matches them; any exception is printed and
      // yields an empty string.
      super.saveChanges();
      return buildJavaInitializationString(getModelClassName());
    }
    catch (Exception exc)
    {
      exc.printStackTrace();
      return "";
    }
  }

  abstract String getModelClassName();
}
