/*
 * Edits the "model" binding of an array combo box by letting the user pick a "View.Attribute" name
 * in an attribute bind panel, and writes the matching createAttributeBinding call.
 * setApplicationModule builds the first panel, and getCustomEditor swaps in a fixed-size one that
 * carries over the current selection through getValue and setValue. setPropertyState reads the
 * seventh argument of the existing generated call into lastParam, and getJavaInitializationString
 * writes it back unchanged. Panel edits reach the caller through the PropertyChangeSupport handed
 * to the constructor.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.List;

import oracle.ide.help.HelpSystem;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceListExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceMethodCallExpression;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.jui.HintTextArb;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.AttributeBindPanel;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJUArrayComboBoxBinding;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtPropertySetting;
import oracle.jdeveloper.cmt.CmtPropertyState;
import oracle.jdeveloper.cmt.CmtSubcomponent;

/**
 * This class provides a property editing UI for the JUArrayComboBox
 * component's model property.  It returns a custom editor that
 * shows UI for selecting an attribute in a view that is to be associated
 * with the selected JUArrayComboBox.
 */

public class JUArrayComboBoxExtension extends BC4JBaseModelExtension {

    /**
     * Stays null until setApplicationModule or getCustomEditor runs; until then setValue does
     * nothing and getValue returns null.
     */
    private _attributePanel _bindPanel;    // custom editor GUI
    /**
     * Holds the bind name of the last binding passed to setValue, or "" after any other value.
     */
    private String          _text=""; // display String in property editor
    private JboAppModule    _appModule = null;
    /**
     * Owned by the caller; the inner panel fires its binding changes through it.
     */
    private PropertyChangeSupport _support = null;
    /**
     * Source text copied verbatim as the last argument of the generated call; the literal "null"
     * is used when no earlier call was found.
     */
    String lastParam; 
    
    public JUArrayComboBoxExtension(PropertyChangeSupport support) {
        super();
        lastParam = "null";
        _support = support;
    }
    
    // Keep the seventh argument of the existing generated "model" binding call,
    // so that it is written again by getJavaInitializationString.
    public void setPropertyState(CmtPropertyState ps) {
        // Returning before the super call leaves the previous state and lastParam untouched when
        // there is no subcomponent.
        if ((ps == null) || (ps.getSubcomponent() == null)) return;
        super.setPropertyState(ps);
        // Reset first so that a value read from an earlier component is not carried over when this
        // one has no "model" setting.
        lastParam = "null";
        CmtSubcomponent subComponent = ps.getSubcomponent();
        CmtComponentSource outerComponent = 
            (CmtComponentSource)subComponent.getOuterComponent();
        CmtPropertySetting pSetting = 
            outerComponent.getInitMethod().getPropertySetting(subComponent, "model");
        if (pSetting != null) {
          try {
            // The setting's call wraps an inner call as its first argument, and index 6 of that
            // inner call is kept; a bad cast, a short list or a null anywhere ends in the catch.
            SourceMethodCallExpression jmc = pSetting.getMethodCall().getJotMethodCall();
            SourceListExpression elist = jmc.getArgumentList();
            List/*<SourceExpression>*/ jexp = (List)elist.getOperands();
            jmc = (SourceMethodCallExpression)(jexp.get(0));
            elist = jmc.getArgumentList();
            jexp = (List)elist.getOperands();
            lastParam = ((SourceExpression)jexp.get(6)).getText();
          } catch (Exception exp) {
            lastParam = "null";
          }
        }
    }
            
    
    public void setValue(Object o) {
        if(_bindPanel == null)
            return;
        // Any other value, null included, replaces the panel with a plain new one on _appModule
        // and clears the display text.
        if (o instanceof DTJUArrayComboBoxBinding) {
            _bindPanel.setValue((DTJUArrayComboBoxBinding)o);
            _text = ((DTJUArrayComboBoxBinding)o).getBindName();
        } else {
            _bindPanel = new _attributePanel(_appModule);
            _bindPanel.setHintText(HintTextArb.getString(39));
            _text = "";
        }
    }
    
    public Object getValue() {
        if (_bindPanel != null) {
            // Any exception from the panel is swallowed, so callers see null.
            try {
                return _bindPanel.getValue();
            } catch(Exception e) { }
        }
        return null;
    }

    public String getDisplayString() {
        return _text;
    }
    
    public Component getCustomEditor() {
        // The value is read before the panel is replaced, so the new panel can show the old
        // selection.
        Object o = getValue();
        _bindPanel = new _attributePanel(_appModule) {
            public Dimension getPreferredSize() {
                return new Dimension(450, 400);
            }
            // Returning the preferred size as the minimum keeps the editor at 450 by 400.
            public Dimension getMinimumSize() {
                return getPreferredSize();
            }
        };
        _bindPanel.setHintText(HintTextArb.getString(39));
        // If o is not a binding, setValue swaps in a plain panel, and that panel is the one
        // registered and returned below.
        setValue(o);
        HelpSystem.getHelpSystem().registerTopic(_bindPanel, 
            "f1_jclientmodelattribute_html");
        return _bindPanel;
    }
    
    public String getJavaInitializationString() {
        // The cast holds because the panel's getValue only returns this binding type or null.
        DTJUArrayComboBoxBinding binding = (DTJUArrayComboBoxBinding) getValue();
        String bindName = (binding == null) ? null : binding.getBindName();
        // Without a binding or a dotted name there is nothing to initialize.
        if (bindName == null || bindName.indexOf(".") < 0)
            return null;
        // The bind name is expected as "View.Attribute"; for "Dept.Loc" this gives view "Dept",
        // iterator "DeptIter" and attribute "Loc".
        String viewName = bindName.substring(0, bindName.indexOf("."));
        // Everything after the first dot is taken, so "A.B.C" gives attribute "B.C".
        String attributeName = bindName.substring(bindName.indexOf(".")+1);
        // Argument order is panel binding variable, component variable, view name, null, iterator
        // name, attribute name, lastParam.
        return "JUArrayComboBox." + "createAttributeBinding(" +
            getPanelBindingVariableName() + ", " + getVariableName() + ", \"" + viewName +
             "\", null, \"" + viewName + "Iter\", \"" + attributeName + "\", " + lastParam + ")";
    }
    
    public void setApplicationModule(JboAppModule appModule) {
        // The panel uses the argument directly; later panels built by setValue or getCustomEditor
        // use the stored _appModule.
        _bindPanel = new _attributePanel(appModule);
        _appModule = appModule;
    }
    


    /** specialized version of AttributeBindPanel to display the configuration
     *  for the custom editor value */
    class _attributePanel extends AttributeBindPanel implements VetoableChangeListener {
        
        public _attributePanel(JboAppModule appModule) {
            super(appModule);
        }
        
        /**
         * The binding must be non-null; its name is pushed into the panel, and updateBindName
         * refreshes what the panel shows.
         */
        public void setValue(DTJUArrayComboBoxBinding dtf) {
            this.getValue();
            setBindName(dtf.getBindName());
            updateBindName();
        }

        public DTJUArrayComboBoxBinding getValue() {
            // Each call builds a new binding from the current bind name, and returns null if
            // construction throws.
            try { return new DTJUArrayComboBoxBinding(getBindName());
            } catch (Exception e) { return null; }
        }
        

        protected void firePropertyChange(String oldBindName, String newBindName) {

          // The property name is null, and both names are wrapped in new binding objects before
          // they reach the listeners of _support.
          _support.firePropertyChange(null, 
              new DTJUArrayComboBoxBinding(oldBindName), new DTJUArrayComboBoxBinding(newBindName));
    }

    public void vetoableChange(PropertyChangeEvent evt)
        throws PropertyVetoException {
        // Vetoes come only from the superclass logic.
        super.vetoableChange(evt);
    }
    }
}
