package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.beans.PropertyChangeListener;

import javax.swing.event.SwingPropertyChangeSupport;

/**
 * 
 * This class is a model that holds the state of the two format strings,
 * the JavaFormat and the SQLFormat, and notifies listeners when either changes.
 */

public class FormatPanelState {
    String sfs;
    String jfs;
    SwingPropertyChangeSupport support ;

    public FormatPanelState() {
        this.support = new SwingPropertyChangeSupport(this);
    }
    
    static final String JAVA_FORMAT = "JavaFormat";
    static final String SQL_FORMAT = "SQLFormat";
    
    String emptyString = "";
    
    /* javaFS data
     * 
     */
    protected String getJavaFormatString() {
        return jfs;
    }
    protected void setJavaFormatString(String jfs) {
        String oldValue = this.jfs;
        this.jfs = jfs;
        // The change support skips the event when the old and new values are equal and non-null,
        // so setting the same string again notifies nobody.
        firePropertyChange(JAVA_FORMAT,oldValue,jfs);
    }


    /* sqlFS data
     * 
     */
    protected String getSQLFormatString() {
        return sfs;
    }
    protected void setSQLFormatString(String sfs) {
        String oldValue = this.sfs;
        this.sfs = sfs;
        // This fires under SQL_FORMAT, so listeners can tell which of the two strings changed by
        // the property name.
        firePropertyChange(SQL_FORMAT,oldValue,sfs);
    }

    /* property change and support
     */
    SwingPropertyChangeSupport getPropertyChangeSupport() {
        return this.support;
    }

    void addProperyChangeListener(PropertyChangeListener l) {
        this.support.addPropertyChangeListener(l);
    }
    
    void removePropertyChangeListener(PropertyChangeListener l) {
        this.support.removePropertyChangeListener(l);
    }
    
    void firePropertyChange(String name, Object oldValue, Object newValue) {
        this.support.firePropertyChange(name,oldValue,newValue);
    }
    

    /* utility routines used to convert null to non-null defaults for strings and booleans
     */
    boolean nonNullBooleanValue(Object b) {
        // null reads as false. Any non-null argument must be a Boolean, or the cast throws
        // ClassCastException.
        if (b == null)
            return false;
        else
            return ((Boolean) b).booleanValue();
    }

    /**
     * null becomes an empty string and anything else uses toString, so callers never get null
     * back.
     */
    String nonNullStringValue(Object s) {
        if (s == null) 
            return "";
        else
            return s.toString();
    }

}
