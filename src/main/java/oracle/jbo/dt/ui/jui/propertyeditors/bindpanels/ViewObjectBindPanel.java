/*
 * Lets the user pick a view object for a binding: setBindName takes a dotted bind name, keeps its
 * first segment as the selected view and selects it in the inherited app model view. getBindName
 * returns only that view, and vetoableChange blocks the "closed" change with an error dialog until
 * a view has been chosen.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.util.StringTokenizer;

import oracle.jbo.dt.common.wizard.AppModelView;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * The BindPanel for View Object Property Editor
 */ 
public class ViewObjectBindPanel extends AttributeBindPanel
{
  public ViewObjectBindPanel(JboAppModule appModule){
    super(appModule);
  }  
  public void setBindName(String name)
  {
    if (name == null || name.equals("")) 
      return;
    super.setBindName(name);
    
    // Only the first dot-separated token is kept; for "DeptView.Dname" the selected view is
    // "DeptView".
    StringTokenizer st = new StringTokenizer(name, ".");
    _selectedView = st.nextToken();
    _appModelView.setSelectedItem(_selectedView);
  }  
  public String getBindName()
  {
    if (_selectedView == null || _selectedView.equals(""))
      return null;

    return _selectedView;
  }
  protected int _getBindPanelType()
  {
    return 1;
  }  
  public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
  {
    // Acts only when "closed" changes to true; with no selected view it shows the message and
    // throws, which blocks the change before any bind-name change is fired.
    if ("closed".equals(evt.getPropertyName()) && ((Boolean)evt.getNewValue()).booleanValue() == true) {
      if (_selectedView == null || _selectedView.equals("")) {
        DtuUtil.errorMessageDialog(this, BindPanelsArb.getString(47), null);
        throw new PropertyVetoException(BindPanelsArb.getString(47), null);
      }
      firePropertyChange(_origBindName, getBindName());
    }
  }  
  public AppModelView getAppModelView(){return _appModelView;}
}
