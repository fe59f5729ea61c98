/*
 * Supplies drag-and-drop transfer data in the palette-item flavor, with getData building a
 * PaletteItem through the subclass's createPaletteItem. Subclasses also provide getMetadata. The
 * static helpers inspect a drop target's Java source through the project's JavaManager. They check
 * whether a URL is the file of the active editor, whether the target class extends a window type,
 * whether its class supports nested containers, and whether it declares setBindingContext taking a
 * BindingContext.
 */
package oracle.adfdtinternal.model.ide.datatransfer.jclient;

import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.net.URL;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientUtil;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.palette.PaletteItem;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.jbo.dt.ui.wizards.util.JClientEditorListener;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.model.JavaSourceNode;

/**
 * This class provides readable data as a PaletteItem.
 */

public abstract class PaletteItemProviderInfo extends TransferDataInfo
{
  /**
   * Fixed rank of 5 reported to the transfer framework when it weighs this provider against others
   * offering data.
   */
  public float getSuitabilityRank()
  {
      return 5.0F;
  }

  public abstract Object getMetadata(Object object);

  /**
   * Any mode other than STANDARD yields null, so an item is built only for standard fetches;
   * asReference is not consulted.
   */
  public Object getData(FetchMode mode, boolean asReference) throws IOException
  {
    if (FetchMode.STANDARD.equals(mode))
      return createPaletteItem();
    else
      return null;
  }

  public abstract PaletteItem createPaletteItem();

  public DataFlavor getDataFlavor()
  {
    return PaletteItem.PALETTE_ITEM_FLAVOR;
  }

  static public boolean dropOnSameFile(URL fileURL) {
    return (fileURL.equals(JClientUtil.getContextFromEditor().getNode().getURL()));
  }

  /**
   * Reads the superclass of the file's primary class by qualified name. JInternalFrame is accepted
   * by name because it is not a java.awt.Window. Any other name is loaded with Class.forName and
   * tested against Window, and a class that cannot be loaded counts as false.
   */
  static public boolean isWindow(URL fileURL, Project project) {

    JavaManager javaMgr = JavaManager.getJavaManager(project);
    String superClassName = (javaMgr.getFile(fileURL).getPrimaryClass().getSuperclass().getQualifiedName());
    try {
      if ("javax.swing.JInternalFrame".equals(superClassName))
        return true;
      else if (Window.class.isAssignableFrom(Class.forName(superClassName)))
        return true;
    } catch (Exception e) {
      return false;
    }
    return false;
  }

  static public boolean nestedContainerSupported(JavaSourceNode javaNode, Project project) {
    JavaManager javaMgr = JavaManager.getJavaManager(project);
    SourceFile srcFile = javaMgr.getSourceFile(javaNode.getURL());
    String filename = javaNode.getSourceFile();
    // Takes the file name up to its first dot, so "OrderForm.java" gives "OrderForm"; a name with
    // no dot would make substring throw.
    String className = filename.substring(0, filename.indexOf("."));
    List classes = srcFile.getSourceClasses();
    Iterator i = classes.iterator();

    SourceClass aClass = null;
    while (i.hasNext()) {
        SourceClass cls = (SourceClass)i.next();
        if (cls.getName().equals(className)) {
            aClass = cls;
            break;
        }
    }

    // No class named after the file means nested containers are reported as unsupported.
    if (aClass == null) return false;

    return JClientEditorListener.classSupportRegions(aClass);
  }

  /**
   * Checks only the first class of the file, resolved in the active project, for a
   * setBindingContext overload with exactly one parameter of type oracle.adf.model.BindingContext.
   */
  static public boolean hassetBindingContextCall(URL url) {
    JavaManager javaMgr = JavaManager.getJavaManager(Ide.getActiveProject());

    SourceFile srcFile = javaMgr.getSourceFile(url);
    SourceClass jotClass = (SourceClass)srcFile.getSourceClasses().get(0);
    Collection methodArr = jotClass.getSourceMethods("setBindingContext");
    Iterator i = methodArr.iterator();
    while (i.hasNext()) {
      SourceMethod method = (SourceMethod)i.next();
      JavaType[] parameters = method.getParameterTypes();
      if (parameters == null || parameters.length != 1) {
      continue;
      }
      JavaType param = parameters[0];
      if (param.getQualifiedName().equals("oracle.adf.model.BindingContext")) {
        return true;
      }
    }
    return false;
  }

}
