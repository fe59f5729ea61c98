/*
 * Declares what a controls selector panel offers its helper and callers: showing itself in a
 * dialog, a help URL, validation with error reporting, the Java file and its name, the
 * navigation-bar choice and component names.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import java.awt.Component;
import java.beans.PropertyVetoException;

import oracle.jbo.dt.jclient.dtutil.JavaFile;

public interface ControlsSelectorPanelInterface
{
  /**
   * ControlsSelectorPanelforTable's version shows nothing and returns false.
   */
  boolean showPanelInDialog(Component parent, String title) throws Exception;

  void setHelpUrl(String url);

  void validateEditPanel() throws PropertyVetoException;

  void showErrorDialog(String panelName, String errMsg);

  public String getJavaFileName();

  public void setJavaFileName(String javaFileName);

  public JavaFile getJavaFile();

  public boolean getNavBarSelection();

  public void setNavBarSelection(boolean selected);

  public ControlSelectorHelperInterface getControlSelectorHelper();
    
  public void setNames();
}
