/*
 * Editor extension for the iterator behind a navigation or status bar. One long-lived iterator
 * editor carries the state: setValue fills it with the view object name, binding container and
 * iterator id, getDisplayString prefers its iterator id, and buildJavaInitializationString builds
 * a createViewBinding call from its view name and iterator id.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTNavBarIteratorEditor;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTIteratorBinding;
import oracle.jbo.uicli.controls.JUNavigationBar;

public class ADFIteratorBindingExtension  extends ADFSingleAttrBindingExtension
{
  /**
   * Built once and handed out by every createEditor call, so edits made in it persist and feed the
   * display string and the generated code.
   */
  JUDTNavBarIteratorEditor mEditor = new JUDTNavBarIteratorEditor();

  final static String mEmptyString = "";
  final static String COMMNA_STR = ",";

  public ADFIteratorBindingExtension(PropertyChangeSupport support)
  {
    super(support);
  }

  String getModelClassName()
  {
    return "JUIteratorBinding";
  }

  public void setValue(Object value)
  {
    super.setValue(value);

    // A null value leaves the editor with the state from the previous value.
    if (value != null)
    {
      // The view name is found by looking the iterator id up in the binding container, and is
      // empty when the value is not an iterator binding or no iterator matches.
      mEditor.setViewDefName(getVONameFromIterator(value));
      mEditor.setBndCntr(getBindingContainer());
      mEditor.setIteratorId(getIteratorId(value));
    }
  }

  protected JUDTObjectEditor createEditor()
  {
    return mEditor;
  }

  private String getVONameFromIterator(Object value)
  {
    if (value instanceof DTIteratorBinding)
    {
      DTIteratorBinding bnd = (DTIteratorBinding)value;
      String id = getIteratorId(bnd);

      return getVOName(id);
    }
    else
    {
      return "";
    }
  }

  /**
   * Assumes getBindingContainer returns a container; an id with no matching iterator gives an
   * empty name.
   */
  private String getVOName(String iterid)
  {
    PageDefinition cntr = this.getBindingContainer();
    IteratorBinding iter = cntr.findIteratorBinding(iterid);
    return iter!=null?iter.getVOName():"";
  }

  /**
   * Null for any value that is not a DTIteratorBinding.
   */
  private String getIteratorId(Object value)
  {
    return value instanceof DTIteratorBinding ? getIteratorIdFromBinding((DTIteratorBinding)value) : null;
  }

  private String getIteratorIdFromBinding(DTIteratorBinding bnd)
  {
    String itername = bnd.getRSIBindingName();
    return itername;
  }





  /**
   * The editor's iterator id wins; the value's binding name is used only when the editor has none,
   * and a null result is shown as an empty string.
   */
  public String getDisplayString()
  {
    Object val = super.getValue();
    String display = null;

    display = getIteratorIdFromEditor();
    if (display==null && val!=null)
    {
      display = getIteratorId(val);
    }

    return display==null?"":display;
  }

  private String getIteratorIdFromEditor()
  {
    if (mEditor != null)
    {
      String iterid = mEditor.getIteratorId();
      return iterid;

    }

    return null;
  }

  /**
   * Builds a call with comma-separated arguments: panel binding, variable (a navigation bar's
   * only; a status bar's call has none), view name, null, and iterator id.
   */
  protected String buildJavaInitializationString(String modelClassName)
  {
    // For example, a status bar with view name "model.Dept" and iterator id "DeptIter" gives
    // JUStatusBar.createViewBinding(panel,decorate("Dept"),null,decorate("DeptIter")), where panel
    // is the panel binding variable; a navigation bar also gets its own variable name after the
    // panel.
    boolean navBar = getSubComponent().getLiveInstance() instanceof JUNavigationBar;
    StringBuffer sbuf = new StringBuffer();
    sbuf.append(navBar ? "JUNavigationBar" : "JUStatusBar").append(".createViewBinding(");
    sbuf.append(getPanelBindingVariableName());
    if (navBar)
    {
      sbuf.append(COMMNA_STR);
      sbuf.append(super.getVariableName());
    }

    sbuf.append(COMMNA_STR);

    String viewname = getLastPartOfVOName(mEditor.getViewDefName());
    sbuf.append(decorate(viewname));
    sbuf.append(COMMNA_STR);
    sbuf.append("null");

    sbuf.append(COMMNA_STR);
    sbuf.append(decorate(mEditor.getIteratorId()));
    sbuf.append(")");
    return sbuf.toString();
  }

  /**
   * Drops everything up to and including the last dot, so "pkg.Dept" and "a.b.Dept" give "Dept";
   * a name with no dot gives an empty string.
   */
  private String getLastPartOfVOName(String name)
  {
    int dotpos = name.lastIndexOf(".");

    if (dotpos == -1)
    {
      return mEmptyString;
    }
    else
    {
      return name.substring(dotpos+1);
    }
  }


}
