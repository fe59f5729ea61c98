// Stand-in for the host's component model of visual classes: a property editor extension for a subcomponent's property.
package oracle.jdeveloper.cmt;

import java.beans.PropertyChangeListener;

public interface CmtExtension
{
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
