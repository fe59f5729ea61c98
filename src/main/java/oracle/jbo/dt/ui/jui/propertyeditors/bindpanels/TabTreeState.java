/*
 * Keeps named values in a map and broadcasts each change through SwingPropertyChangeSupport, so
 * listeners added with addProperyChangeListener hear every setProperty call. getProperty returns
 * null for an unset name, and the nonNull helpers turn such nulls into false or an empty string.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.beans.PropertyChangeListener;
import java.util.HashMap;

import javax.swing.event.SwingPropertyChangeSupport;

/**
 * The TabTreeState is an observable bean that exposes 
 * properties that other objects use to collaborate. This class 
 * is a convenient wrapping of a hashmap with a 
 * PropertyChangeSupport delegate.
 */
class TabTreeState {

  HashMap properties = new HashMap(20);
  SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this);

  static String emptyString = ""; 
  TabTreeState() {
  }

  void setProperty(final String name, final Object value) {
    // The old value is read before put so the event carries it; PropertyChangeSupport fires
    // nothing when old and new values are equal and non-null.
    Object oldValue = properties.get(name);
    properties.put(name, value);
    firePropertyChange(name, oldValue, value);
  }
  
  Object getProperty(final String name) {
    return properties.get(name); 
  }

  SwingPropertyChangeSupport getPropertyChangeSupport() {
    return support;
  }

  void addProperyChangeListener(PropertyChangeListener l) {
    support.addPropertyChangeListener(l); 
  }

  void removePropertyChangeListener(PropertyChangeListener l)
  {
    support.removePropertyChangeListener(l);  
  }

  void firePropertyChange(final String name, final Object oldValue, final Object newValue) {
    support.firePropertyChange(name, oldValue, newValue); 
  }

  boolean nonNullBooleanValue(final Object b) {
    if (b == null) return false;
    // A non-null value that is not a Boolean throws ClassCastException.
    return ((Boolean)b).booleanValue();
  }

  String nonNullStringValue(final Object s) {
    // Any non-null object goes through toString, so Boolean.TRUE gives "true".
    if (s == null) return "";
    return s.toString();
  }

}
