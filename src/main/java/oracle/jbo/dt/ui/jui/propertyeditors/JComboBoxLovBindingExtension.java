/*
 * Edits the list of values binding of a combo box and writes it as a
 * JUComboBoxBinding.createLovBinding call. setPropertyState reads the renderer and editor
 * arguments of any existing call in the component's init method, so the regenerated call keeps
 * them verbatim. The editing itself is done by a LovBindPanel subclass. That subclass reports
 * changes as DTJComboBoxBinding values through the shared PropertyChangeSupport.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.Component;
import java.beans.PropertyChangeSupport;
import java.util.List;

import oracle.ide.help.HelpSystem;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceListExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceMethodCallExpression;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.jui.HintTextArb;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.LovBindPanel;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJComboBoxBinding;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJLovBindingDef;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtPropertySetting;
import oracle.jdeveloper.cmt.CmtPropertyState;
import oracle.jdeveloper.cmt.CmtSubcomponent;

public class JComboBoxLovBindingExtension extends BC4JBaseModelExtension
{
  private _lovBindPanel _bindPanel;
  private String _text = "";
  JboAppModule _appModule = null;
  private PropertyChangeSupport _support = null;
  /**
   * Source text of the tenth argument of an existing call, written back unchanged; the literal
   * text null by default.
   */
  String rendererParam = "null";
  /**
   * Source text of the eleventh argument of an existing call, handled the same way as the
   * renderer.
   */
  String editorParam   = "null";

  public JComboBoxLovBindingExtension(PropertyChangeSupport support)
  {
    super();
    _support = support;
  }

  public void setPropertyState(CmtPropertyState ps)
  {
    if ( ps == null ||ps.getSubcomponent() == null )
       return;
    super.setPropertyState(ps);
    // Reset first so arguments from a previously edited component do not leak into this one.
    rendererParam = "null";
    editorParam = "null";
    //Let's check if UIHints are used in the source code
    CmtSubcomponent subComponent = ps.getSubcomponent();
    CmtComponentSource outerComponent = (CmtComponentSource)subComponent.getOuterComponent();
    CmtPropertySetting pSetting = outerComponent.getInitMethod().getPropertySetting(subComponent, "model");
    if (pSetting != null)
    {
      try{
        // Walks from the model setter call to its first argument, the create call; a failed cast
        // or a list shorter than ten lands in the catch.
        SourceMethodCallExpression jmc = pSetting.getMethodCall().getJotMethodCall();
        SourceListExpression elist = jmc.getArgumentList();
        List jexp = elist.getOperands();
        jmc = (SourceMethodCallExpression)jexp.get(0);
        elist = jmc.getArgumentList();
        jexp = elist.getOperands();
        rendererParam = ((SourceExpression)jexp.get(9)).getText();
      } catch (Exception exp)
      {
        rendererParam = "null";
      }
      // Parsed again in a separate try, so a call with only ten arguments still keeps its renderer
      // while the editor falls back to null.
      try{
        SourceMethodCallExpression jmc = pSetting.getMethodCall().getJotMethodCall();
        SourceListExpression elist = jmc.getArgumentList();
        List jexp = elist.getOperands();
        jmc = (SourceMethodCallExpression)jexp.get(0);
        elist = jmc.getArgumentList();
        jexp = elist.getOperands();
        editorParam = ((SourceExpression)jexp.get(10)).getText();
      } catch (Exception exp)
      {
        editorParam = "null";
      }
      
    }
  }
  
  public void setValue(Object o)
  {
    // A combo binding with a definition is pushed into the current panel; null, another type or a
    // missing definition gets a fresh panel and empty display text.
    if (o instanceof DTJComboBoxBinding && 
        ((DTJComboBoxBinding)o).getBindingDef() != null)
    {
      _bindPanel.setValue(((DTJComboBoxBinding)o).getBindingDef());
      _text = ((DTJComboBoxBinding)o).getBindingDef().toString();
    } else
    {
      _bindPanel = new _lovBindPanel(_appModule);
      _bindPanel.setHintText(HintTextArb.getString(44));
      _text = "";
    }      
  }

  public Object getValue()
  {
    if (_bindPanel != null)
    {
      try
      {
        // Wraps the panel's definition; any exception yields null.
        return new DTJComboBoxBinding(_bindPanel.getValue());
      } catch (Exception e) {}
    }
    return null;
  }  

  public String getDisplayString()
  {
    return _text;
  }  

  public Component getCustomEditor()
  {
    // Read before the panel is replaced, so the current definition carries into the new one.
    Object o = getValue();
    _bindPanel = new _lovBindPanel(_appModule);
    _bindPanel.setHintText(HintTextArb.getString(44));
    if (o instanceof DTJComboBoxBinding)
      _bindPanel.setValue(((DTJComboBoxBinding)o).getBindingDef());
    HelpSystem.getHelpSystem().registerTopic(_bindPanel, "f1_jclientmodellov_html"); //NOI18
    return _bindPanel;
  }

  public String getJavaInitializationString()
  {
    // Null when the panel holds no definition, in which case no code is generated.
    DTJLovBindingDef def = _bindPanel.getValue();
    if (def == null) return null;
    // Eleven arguments: for target view Emp and LOV view Dept it writes "Emp", null, "EmpIter",
    // the target attributes, "Dept", the LOV and displayed attribute arrays, then the preserved
    // renderer and editor text.
    StringBuffer buf = new StringBuffer("JUComboBoxBinding.createLovBinding("). //NOI18N
                       append(getPanelBindingVariableName()).append(", "). //NOI18N
                       append(getVariableName()).append(", \""). //NOI18N
                       append(def.getTargetView()).append("\", null, \""). //NOI18N
                       append(def.getTargetView()).append("Iter\", "). //NOI18N
                       append(_genStringArray(def.getTargetAttributes())).append(", \""). //NOI18N
                       append(def.getLovView()).append("\", "). //NOI18N
                       append(_genStringArray(def.getLovAttributes())).append(", "). //NOI18N
                       append(_genStringArray(def.getLovDisplayedAttributes())). //NOI18N
                       append(", "). //NOI18N
                       append(rendererParam).    //NOI18N
                       append(", "). //NOI18N
                       append(editorParam).    //NOI18N
                       append(")"); //NOI18N
    return buf.toString();
  }

  public void setApplicationModule(JboAppModule appModule)
  {
    // Replaced with a panel bound to the new module; the module is kept for later rebuilds.
    _bindPanel = new _lovBindPanel(appModule);
    _appModule = appModule;
  }


  class _lovBindPanel extends LovBindPanel
  {

    public _lovBindPanel(JboAppModule appModule)
    {
      super(appModule);
    }

    /**
     * Overrides the base panel's hook to wrap both definitions, so listeners receive
     * DTJComboBoxBinding values like those returned by getValue.
     */
    protected void firePropertyChange(DTJLovBindingDef oldvalue, DTJLovBindingDef newvalue)
    {
      JComboBoxLovBindingExtension.this._support.firePropertyChange(null, new DTJComboBoxBinding(oldvalue), new DTJComboBoxBinding(newvalue));
    }
  }
}
