/*
 * Extends the form state with master and details pairs of user object, user object id and iterator
 * id, plus the binding container and whether navigation and status bars are to be created. Every
 * accessor just reads or writes one field, with no checks. Nothing here links the master and
 * details values to each other.
 */
package oracle.jbo.dt.jclient.templategen;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.ide.Context;
import oracle.jbo.dt.jclient.dacform.DACFormState;

public class CustomPanelState extends DACFormState
{

  private Object           userObject;
  private Object           detailsUserObject;
  private String           masterIterId;
  private String           detailsIterId;
  /**
   * The master user object and its id live in the fields userObject and userObjectId, reached
   * through the MasterUserObject accessors.
   */
  private String           userObjectId;
  private String           detailsUserObjectId;
  /**
   * These are package-private, so same-package code can change them without the setters; a
   * navigation bar is requested and a status bar is not until set otherwise.
   */
  boolean                  createNavBar    = true;
  boolean                  createStatusBar = false;
  PageDefinition   bindingContainer;
  
  public CustomPanelState(Context ctx)
  {
    super(ctx);
  }
  
  public Object getMasterUserObject()
  {
    return userObject;
  }

  public void setMasterUserObject(Object obj)
  {
    userObject = obj;
  }

  public Object getDetailsUserObject()
  {
    return detailsUserObject;
  }

  public void setDetailsUserObject(Object obj)
  {
    detailsUserObject = obj;
  }

  public String  getMasterIterId()
  {
    return masterIterId;
  }

  public void  setMasterIterId(String id)
  {
    masterIterId = id; 
  }

  public String  getDetailsIterId()
  {
    return detailsIterId;
  }

  public void  setDetailsIterId(String id)
  {
    detailsIterId = id;
  }

  public void setBindingContainer(PageDefinition bindingContainer)
  {
    this.bindingContainer = bindingContainer;
  }
  
  public PageDefinition getBindingContainer()
  {
    return bindingContainer;
  }
  
  public String getMasterUserObjectId()
  {
    return userObjectId;
  }
  
  public void setMasterUserObjectId(String id)
  {
    userObjectId = id;
  }

  public String getDetailsUserObjectId()
  {
    return detailsUserObjectId;
  }
  
  public void setDetailsUserObjectId(String id)
  {
    detailsUserObjectId = id;
  }

  public boolean createNavBar()
  {
    return createNavBar;
  }
  
  public void setCreateNavBar(boolean bool)
  {
    createNavBar = bool;
  }

  public boolean createStatusBar()
  {
    return createStatusBar;
  }
  
  public void setCreateStatusBar(boolean bool)
  {
    createStatusBar = bool;
  }
}
