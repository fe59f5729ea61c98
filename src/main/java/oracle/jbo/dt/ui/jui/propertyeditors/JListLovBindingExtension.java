/*
 * Edits a list-of-values binding: a LovBindPanel sets the target view and attributes plus the LOV
 * view and attributes, and the editor wraps the resulting DTJLovBindingDef in a DTJListBinding.
 * When a property state is attached, the editor reads the existing "model" setting from the
 * component's init method and keeps the text of one argument of the nested call.
 * getJavaInitializationString builds a createLovBinding call from the panel's definition and
 * appends that kept argument. Panel edits reach listeners as old and new DTJListBinding values
 * through the support given to the constructor.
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
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJListBinding;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJLovBindingDef;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtPropertySetting;
import oracle.jdeveloper.cmt.CmtPropertyState;
import oracle.jdeveloper.cmt.CmtSubcomponent;

public class JListLovBindingExtension extends  BC4JBaseModelExtension {
    
    public JListLovBindingExtension(PropertyChangeSupport support) {
        super();
        _support = support;
    }
    public void setPropertyState( CmtPropertyState ps ){
          // Without a subcomponent there is no source to read. The state is not passed on, and
          // lastParam keeps its value.
          if( ps == null || ps.getSubcomponent() == null ){
            return;
          }
          super.setPropertyState( ps );
          // lastParam is reset first, so a component without a model setting generates a literal
          // null.
          lastParam = "null";
          CmtSubcomponent subComponent = ps.getSubcomponent();
          CmtComponentSource outerComponent =
              (CmtComponentSource)subComponent.getOuterComponent();
                  
          CmtPropertySetting pSetting = 
            outerComponent.getInitMethod().getPropertySetting( subComponent,"model");
          if( pSetting != null ){
            // Keep the last argument of the existing nested createLovBinding call
            try{
              // The setting's call takes the nested call as its first argument, and index 9 of
              // that nested call is kept as source text. A different shape, such as fewer
              // arguments or a first argument that is not a call, lands in the catch and falls
              // back to null.
              SourceMethodCallExpression jmc = pSetting.getMethodCall().getJotMethodCall();
              SourceListExpression elist = jmc.getArgumentList();
              List jexp = elist.getOperands();
              jmc = (SourceMethodCallExpression)jexp.get( 0 );
              elist = jmc.getArgumentList();
              jexp = elist.getOperands();
              lastParam = ((SourceExpression)jexp.get( 9 )).getText();
            }
            catch(Exception exp){
              lastParam = "null";
            }
          }
         
    }

    public void setValue(Object o) {
        // A list binding is loaded only when it has a definition. Anything else resets the editor
        // to a blank panel and an empty display string.
        if (o instanceof DTJListBinding && ((DTJListBinding)o).getBindingDef() != null) {
            _bindPanel.setValue(((DTJListBinding)o).getBindingDef());
            _text = ((DTJListBinding)o).getBindingDef().toString();
        }
        else {
            _bindPanel = new _lovBindPanel(_appModule);
            _bindPanel.setHintText(HintTextArb.getString(44));
            _text = "";
        }
    }

    public Object getValue() {
        if (_bindPanel != null) {
            try {
                // The panel's definition is wrapped in a new list binding, and any failure gives
                // null.
                return new DTJListBinding(_bindPanel.getValue());
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public String getDisplayString() {
        return _text;
    }

    public Component getCustomEditor() {
        Object o = getValue();

        _bindPanel = new _lovBindPanel(_appModule);
        _bindPanel.setHintText(HintTextArb.getString(44));
        if (o instanceof DTJListBinding) {
            _bindPanel.setValue(((DTJListBinding)o).getBindingDef());
        }
        HelpSystem.getHelpSystem().registerTopic(_bindPanel,
                                                 "f1_jclientmodellov_html");
        return _bindPanel;
    }

    public String getJavaInitializationString() {
      DTJLovBindingDef def = _bindPanel.getValue();
      // Without a definition from the panel, no code is generated.
      if (def == null)
        return null;
      // The call has ten arguments: the panel binding variable, the component variable, the target
      // view, null, the target view plus "Iter", the target attributes, the LOV view, the LOV
      // attributes, the LOV displayed attributes and the kept text. Index 9, read in
      // setPropertyState, is therefore this last argument.
      StringBuffer buf = 
        new StringBuffer("JUListSingleSelBinding.createLovBinding(" ).append(getPanelBindingVariableName()).append( ", " ).
                        append(getVariableName()).append( ", \"" ).append(def.getTargetView()).
                        append("\", null, \"").append(def.getTargetView()).append( "Iter\", " ).
                        append(_genStringArray(def.getTargetAttributes())).append( ", \"" ).append(def.getLovView()).
                        append("\", ").append(_genStringArray(def.getLovAttributes())).append( ", " ).append(_genStringArray(def.getLovDisplayedAttributes())).
                        append(", ").append(lastParam).append(")");
        
        return buf.toString();
        
    }

    public void setApplicationModule(JboAppModule appModule) {
        _bindPanel = new _lovBindPanel(appModule);
        _appModule = appModule;
    }

    JboAppModule _appModule = null;
    private _lovBindPanel _bindPanel;
    private String _text = "";
    private PropertyChangeSupport _support = null;
    /**
     * The source text of the final createLovBinding argument. It stays "null" unless it was read
     * from existing code.
     */
    String lastParam = "null";
    /**
     * A LovBindPanel whose change notifications are fired again as list bindings.
     */
    class _lovBindPanel
        extends LovBindPanel {
        public _lovBindPanel(JboAppModule application) {
            super(application);
        }
        /**
         * Forwards the panel's old and new definitions, wrapped in list bindings, to the shared
         * change support.
         */
        protected void firePropertyChange(
            DTJLovBindingDef oldvalue, DTJLovBindingDef newvalue) {
            _support.firePropertyChange(null, new DTJListBinding(oldvalue), new DTJListBinding(newvalue));
        }
    }
}
