package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.Icon;

import oracle.ide.help.HelpSystem;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.jui.HintTextArb;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.TreeBindPanel;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJTreeBinding;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJTreeBindingDef;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJTreeNodeAccessorRule;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJTreeNodeDiscriminatorRule;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJTreeNodeRule;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtPropertyState;
import oracle.jdeveloper.cmt.CmtSubcomponent;

/**
 * An extension to handle the Java initialization and Component Property Unleashed integration for JTree components
 * associated with BC4J for the tree integration. It reflects the DTJTreeBinding class.
 */
public class JTreeBindingExtension extends BC4JBaseModelExtension {
    private String _text = "";

    private _treeBindPanel _bindPanel = null;

    JboAppModule _appModule = null;

    private PropertyChangeSupport _support = null;

    Object _origValue;

    HashMap _icons;

    String[] _iconNames;

    public JTreeBindingExtension(PropertyChangeSupport support) {
        _support = support;
    }

    public void setPropertyState(CmtPropertyState ps) {
        if (ps == null || ps.getSubcomponent() == null) {
            return;
        }

        super.setPropertyState(ps);

        // Map and store all icon component keys here
        _icons = new HashMap();

        CmtSubcomponent[] subcomps = ((CmtComponentSource) getSubComponent().getOuterComponent()).getSubcomponents();
        ArrayList iconNames = new ArrayList();

        // Loop through and find the Icon types in the component
        for (int i = 0; i < subcomps.length; i++) {
            Object o = subcomps[i].getLiveInstance();

            if (o != null && (o instanceof Icon)) {
                // Live icon instances map to their subcomponent names, so that rules holding icon
                // objects can be turned into names for source generation.
                _icons.put(subcomps[i].getLiveInstance(), subcomps[i].getName());
                iconNames.add(subcomps[i].getName());
            }

        }

        // Stuff the above icon names into an ordered array for the creation
        _iconNames = new String[iconNames.size()];
        iconNames.toArray(_iconNames);
    }

    /**
     * Initialize the object with a preexisting DTJTreeBinding
     * 
     */
    public void setValue(Object o) {
        // The original value is saved before the null check, so it is available for the change
        // event even when no panel exists yet.
        _origValue = o;
        // Nothing to do until the application module has been set
        if (_bindPanel == null) {
            return;
        }

        if (o instanceof DTJTreeBinding) {
            DTJTreeNodeRule[] rules = ((DTJTreeBinding) o).getDefinition().getRules();

            // Translate all translatable icons if necessary
            if (rules != null) {
                for (int i = 0; i < rules.length; i++) {
                    // Icons are translated only once per rule. Rules that are already translated
                    // are skipped so they are not translated a second time.
                    if (!rules[i].isTranslated())
                        rules[i].translateIcons(_icons);
                }
            }
            // The panel receives a new binding built from the same root view and rules, rather
            // than the object that was passed in.
            _bindPanel.setValue(new DTJTreeBinding(new DTJTreeBindingDef(((DTJTreeBinding) o).getDefinition().getRootViewName(),
                                                                         rules)));
        } else {
            // Create a default panel
            _bindPanel = new _treeBindPanel(_appModule, _iconNames);
            _bindPanel.setHintText(HintTextArb.getString(45));
        }

        if (o != null && o instanceof DTJTreeBinding) {
            _text = o.toString();
        } else {
            _text = "";
        }

    }

    public Object getValue() {
        if (_bindPanel != null) {
            try {
                return _bindPanel.getValue();
            } catch (Exception e) {
                return null;
            }
        }

        return null;
    }

    /**
     * Get a String representation of the BusinessObject
     */
    public String getDisplayString() {
        return _text;
    }

    /**
     * Create a UI version of the binding.
     */
    public Component getCustomEditor() {
        Object o = getValue();

        // The panel is rebuilt with the current icon names, and then setValue reloads the value
        // that was read before the rebuild.
        _bindPanel = new _treeBindPanel(_appModule, _iconNames);
        _bindPanel.setHintText(HintTextArb.getString(45));

        // Set the value of the panel with this value if it exists.
        setValue(o);
        // Register help topic
        HelpSystem.getHelpSystem().registerTopic(_bindPanel, "f1_jclientmodeltree_html");
        return _bindPanel;
    }

    /**
     * @return the string that converts this BusinessObject to a statement
     */
    public String getJavaInitializationString() {
        // The node type names run in sequence across all rules, so the first rule is "NodeType1",
        // the second "NodeType2" and so on.
        int k = 1;
        Object o = getValue();

        if (o == null || !(o instanceof DTJTreeBinding))
            return null;

        DTJTreeBindingDef bindingdef = ((DTJTreeBinding) o).getDefinition();
        StringBuffer stmnt = new StringBuffer("JUTreeBinding.createTreeNodeTypeBinding(").append(getPanelBindingVariableName())
                .append(", ").append(getVariableName()).append(", \"").append(bindingdef.getRootViewName()).append("\", null, \"").append(bindingdef.getRootViewName()).append("Iter\", new JUCtrlHierTypeBinding [] { ");

        DTJTreeNodeRule[] rules = bindingdef.getRules();
        for (int i = 0; i < rules.length; i++) {

            // Discriminator rules are checked first; all other rules are accessor rules
            if (rules[i] instanceof DTJTreeNodeDiscriminatorRule) {
                DTJTreeNodeDiscriminatorRule rule = (DTJTreeNodeDiscriminatorRule) rules[i];

                stmnt.append("new JUTreeDiscrAttrTypeBinding(\"").append("NodeType" + k++).append("\", \"").append(rule.getVOType()).append("\", \"").append(rule.getVOAttribute()).append("\", \"").append(rule.getDiscAttribute()).append("\", \"").append(rule.getDiscValue());

                if (rule.getAccessor() == null) {
                    // Icon names are appended without quotes because they name icon variables in
                    // the generated source. A null accessor is written as the literal null.
                    stmnt.append("\", null, ").append(rule.getIconName()).append(", ").append(rule.getOpenIconName()).append(", ").append(rule.getClosedIconName()).append(" )");
                } else {
                    stmnt.append("\", \"").append(rule.getAccessor()).append("\", ").append(rule.getIconName()).append(", ").append(rule.getOpenIconName()).append(", ").append(rule.getClosedIconName()).append(" )");
                }

            } else {
                DTJTreeNodeAccessorRule rule = (DTJTreeNodeAccessorRule) rules[i];

                stmnt.append("new JUTreeAccessorTypeBinding(\"").append("NodeType" + k++).append("\", \"").append(rule.getVOType()).append("\", \"").append(rule.getVOAttribute());

                if (rule.getAccessor() == null) {
                    stmnt.append("\", null, ").append(rule.getIconName()).append(", ").append(rule.getOpenIconName()).append(", ").append(rule.getClosedIconName()).append(" )");
                } else {
                    stmnt.append("\", \"").append(rule.getAccessor()).append("\", ").append(rule.getIconName()).append(", ").append(rule.getOpenIconName()).append(", ").append(rule.getClosedIconName()).append(" )");
                }
            }

            // A separator is added after every rule except the last, so an empty rule array gives
            // "{ })".
            if (i != (rules.length - 1)) {
                stmnt.append(", ");
            }
        }

        stmnt.append("})");
        return stmnt.toString();
    }

    /**
     * Set the current application module this wizard operates against
     */
    public void setApplicationModule(JboAppModule appModule) {
        _bindPanel = new _treeBindPanel(appModule, _iconNames);
        _appModule = appModule;

    }

    /**
     * This is a mapping panel that lets you set a component to the view objects attribute.
     */
    class _treeBindPanel extends TreeBindPanel {

        public _treeBindPanel(JboAppModule appModule, String[] iconNames) {
            super(appModule, iconNames);
        }

        /**
         * This override fires the property change to Unleashed
         */
        public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {

            super.vetoableChange(evt);

            // The change is fired only after the superclass has handled the event, so a veto there
            // prevents it.
            JTreeBindingExtension.this._support.firePropertyChange(null, JTreeBindingExtension.this._origValue, getValue());

        }

    }

}
