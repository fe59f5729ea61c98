/*
 * Edits a formatted text field attribute binding: a tabbed panel picks a view attribute plus a
 * formatter and format string, and the editor converts between that panel and
 * DTJFormattedTextFieldBinding values. setApplicationModule creates the panel, and setValue is
 * ignored until then. getCustomEditor captures the current value, replaces the panel with one
 * fixed at 600 by 400, and reloads the value through setValue. getJavaInitializationString turns
 * the bind name into a JUFormattedTextFieldBinding call, and getJavaInitCodeForFormatter supplies
 * the formatter argument.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import oracle.ide.help.HelpSystem;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJFormattedTextFieldBinding;

public class JFormattedTextFieldBindingExtension extends BC4JBaseModelExtension {
    
    public JFormattedTextFieldBindingExtension(PropertyChangeSupport support) {
        super();
        _support = support;
    }
    
    public void setValue(Object o) {
        if (_bindPanel == null)
            return;
        if (o instanceof DTJFormattedTextFieldBinding) {
            DTJFormattedTextFieldBinding dtfb =
                (DTJFormattedTextFieldBinding)o;
            _bindPanel.setValue(dtfb);
            _text = dtfb.getBindName();
            // The formatter and format string are pushed into the panel only when present, so a
            // null leaves the panel's current choice in place.
            if (dtfb.getFormatter() != null)
                _bindPanel.setFormatter(dtfb.getFormatter());
            if (dtfb.getFormatString() != null)
                _bindPanel.setFormatString(dtfb.getFormatString());
        } else {
            // Any other value resets the editor to a plain panel and an empty display string.
            _bindPanel = new TabbedBindPanel(_appModule);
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
    
    public String getDisplayString() {
        return _text;
    }
    
    public Component getCustomEditor() {
        try {
            // The value is read before the panel is replaced. It is then fed back through
            // setValue, which also restores the formatter and format string.
            Object o = getValue();
            _bindPanel =
                    new TabbedBindPanel(_appModule) {

                public Dimension getPreferredSize() {
                    return new Dimension(600, 400);
                }

                public Dimension getMinimumSize() {
                    return getPreferredSize();
                }

            };
            setValue(o);
            HelpSystem.getHelpSystem().registerTopic(_bindPanel, "f1_jclientmodelattribute_html");
            return _bindPanel;
        }
        catch(Exception exc) {
            // Any failure while building the editor is printed, and the method returns null
            // instead of a panel.
            exc.printStackTrace();
            return null;
        }
    }
        
    public String getJavaInitializationString() {
        String bindName = _bindPanel.getValue().getBindName();
        // For "Dept.Loc" the view is "Dept" and the attribute is "Loc". The call then receives
        // "Dept", null, "DeptIter" and "Loc" after the formatter code.
        String viewName = bindName.substring(0, bindName.indexOf("."));
        String attributeName = bindName.substring(bindName.indexOf(".")+1);
        StringBuffer sbuf = new StringBuffer();
        
        sbuf.append("JUFormattedTextFieldBinding.createAttributeBinding(");
        sbuf.append(getPanelBindingVariableName());
        sbuf.append(", ");
        sbuf.append(getVariableName());
        sbuf.append(", ");
        sbuf.append(getJavaInitCodeForFormatter());
        sbuf.append(", \"");
        sbuf.append(viewName);
        sbuf.append("\", null, \"");
        sbuf.append(viewName);
        sbuf.append("Iter\", \"");
        sbuf.append(attributeName);
        sbuf.append("\")");
        System.out.println("getJavaInit " + sbuf.toString());
        
        return sbuf.toString();
    }
    
    /**
     * Returns "null" for formatters other than DATE and MASK; a null formatter throws.
     */
    String getJavaInitCodeForFormatter() {
        StringBuffer res = new StringBuffer();
        String formatter = _bindPanel.getFormatter();
        String fs = _bindPanel.getFormatString();
        // A missing format string becomes empty so that a string is always passed on to decorate.
        if (fs == null)
            fs = "";
        if (formatter.equals("DATE")) {
            // DATE yields "new DateFormatter( new SimpleDateFormat(<text>))" and MASK yields "new
            // MaskFormatter(<text>)", where <text> is whatever decorate returns for the format
            // string.
            res.append("new DateFormatter( new SimpleDateFormat(");
            res.append(decorate(fs));
            res.append(")");
            res.append(")");
        }
        else if (formatter.equals("MASK")) {
            res.append("new MaskFormatter(");
            res.append(decorate(fs));
            res.append(")");
        }
        else
            res.append("null");
        return res.toString();
    }

    public void setApplicationModule(JboAppModule appModule) {
        // This replaces any earlier panel, together with its selections.
        _bindPanel = new TabbedBindPanel(appModule);
        _appModule = appModule;
    }

    private TabbedBindPanel _bindPanel;
    private String _text = "";
    private JboAppModule _appModule = null;
    private PropertyChangeSupport _support = null;
    
    /**
     * A format tab tree panel whose selections are wrapped as DTJFormattedTextFieldBinding values.
     * Its changes are fired through the editor's shared support.
     */
    class TabbedBindPanel
        extends FormatTabTreePanel implements VetoableChangeListener {
        public TabbedBindPanel(JboAppModule appModule) {
            super(appModule);
        }

        public void setValue(DTJFormattedTextFieldBinding dtf) {
            getValue();
            setBindName(dtf.getBindName());
            updateBindName();
        }
        
        public DTJFormattedTextFieldBinding getValue() {
            try {
                // The binding bundles the bind name with the formatter and format string currently
                // chosen in the panel. Any failure gives null.
                return new DTJFormattedTextFieldBinding(getBindName(), 
                                                        super.getFormatter(), 
                                                        super.getFormatString());
            } catch (Exception e) {
                return null;
            }
        }
        
        /**
         * The old value carries only its bind name; the new one also the chosen formatter and
         * format string.
         */
        protected void firePropertyChange(String oldBindName,
                                          String newBindName) {
            _support.firePropertyChange(null,
                                        new DTJFormattedTextFieldBinding(oldBindName,
                                                                         "", ""),
                                        new DTJFormattedTextFieldBinding(newBindName,
                                                                         getFormatter(), getFormatString()));
        }
        
        /**
         * The attribute page checks the "closed" event; then the change is fired.
         */
        public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
            abPanel.vetoableChange(evt);
            // This line is reached only when the attribute page did not veto the event. The old
            // name passed is null, so the fired old binding has a null bind name and empty
            // formatter fields.
            firePropertyChange(null, getBindName());
        }

    }
}
