// Stand-in for the host's component model of visual classes: a property editor extension for a subcomponent's property.
package oracle.jdeveloper.cmt;

import java.awt.Component;
import java.beans.PropertyChangeListener;

/** A property editor that the host's inspector drives for one property of a subcomponent. */
public interface CmtExtension
{
  Object getValue();

  void setValue(Object value);

  String getJavaInitializationString();

  String getDisplayString();

  Component getCustomEditor();

  String[] getTags();

  void setSelectedTag(String tag);

  Class[] getImplementationClasses();

  boolean isInline();

  String getInitializer();

  boolean supportsCustomEditor();

  CmtPropertyState getPropertyState();

  void setPropertyState(CmtPropertyState state);

  void addPropertyChangeListener(PropertyChangeListener listener);

  void removePropertyChangeListener(PropertyChangeListener listener);
}
