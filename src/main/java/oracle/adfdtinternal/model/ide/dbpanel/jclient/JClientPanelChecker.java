/*
 * Decides whether a parsed Java class in a project is a Swing container or a JClient panel. Each
 * Swing test looks up a Swing base class through the project's JavaManager and asks whether that
 * class is assignable from the given one, which holds for the base class itself and any subclass.
 * JClient panel tests either compare against JUPanel, looked up the same way, or check for a
 * declared field named panelBinding.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaField;
import oracle.javatools.parser.java.v2.model.JavaFile;
import oracle.jdeveloper.cmt.CmtComponent;
import oracle.jdeveloper.java.JavaManager;

public class JClientPanelChecker
{
  // Name of panel binding variable
  static final String PANEL_BINDING_VAR_NAME = "panelBinding";

  // JavaClass for the jclient form or panel.
  JavaClass mJavaClassForPanel;

  /**
   * The file argument is not consulted. Dialogs do not count, since isSwingDialog is not part of
   * the OR.
   */
  boolean isSwingContainer(JavaFile file,
    JavaClass c,
    Project project)
  {
    return (isSwingPanel(c,
        project) || isSwingFrame(c,
        project) || isSwingApplet(c,
        project));
  }

  boolean isSwingPanel(JavaClass c,
    Project project)
  {
    JavaManager mgr = JavaManager.getJavaManager(project);
    JavaClass panelClass = mgr.getClass("javax.swing.JPanel");
    return panelClass.isAssignableFrom(c);
  }

  boolean isSwingFrame(JavaClass c,
    Project project)
  {
    JavaManager mgr = JavaManager.getJavaManager(project);
    JavaClass frameClass = mgr.getClass("javax.swing.JFrame");
    return frameClass.isAssignableFrom(c);
  }

  /**
   * Static, unlike the other Swing tests, so it can be called without a checker instance.
   */
  public static boolean isSwingDialog(JavaClass c,
    Project project)
  {
    JavaManager mgr = JavaManager.getJavaManager(project);
    JavaClass dialogClass = mgr.getClass("javax.swing.JDialog");
    return dialogClass.isAssignableFrom(c);
  }

  boolean isSwingApplet(JavaClass c,
    Project project)
  {
    JavaManager mgr = JavaManager.getJavaManager(project);
    JavaClass appletClass = mgr.getClass("javax.swing.JApplet");
    return appletClass.isAssignableFrom(c);
  }

  boolean isJClientPanel(CmtComponent cmt,
    Project project)
  {
    // Delegates with the component's type, so a component counts as a panel exactly when its class
    // does.
    return isJClientPanel(cmt.getType(),
      project);
  }


  boolean isJClientPanel(JavaClass jotclass,
    Project project)
  {
    // The JavaFile argument is null here, which is harmless because getJavaClassForJUPanel ignores
    // it.
    JavaClass jc = getJavaClassForJUPanel(JavaManager.getJavaManager(project),
      null);
    // If JUPanel cannot be resolved in the project, no class is treated as a JClient panel.
    if (jc == null)
    {
      return false;
    }
    return jc.isAssignableFrom(jotclass);
  }

  JavaClass getJavaClassForJUPanel(JavaManager mgr,
    JavaFile jf)
  {
    return mgr.getClass("oracle.jbo.uicli.controls.JUPanel");
  }

  public boolean isJClientPanelVer2(JavaClass jotclass)
  {
    JavaField field = jotclass.getDeclaredField(PANEL_BINDING_VAR_NAME);

    // Only the presence of a field named panelBinding is tested; its type is not checked.
    return (field != null);
  }

  boolean isJClientFrame(JavaClass jotclass)
  {
    JavaField field = jotclass.getDeclaredField(PANEL_BINDING_VAR_NAME);

    // Same test as isJClientPanelVer2, so frames and version-2 panels are not told apart.
    return (field != null);
  }

}
