/*
 * Base implementation of the CmtExtension contract for binding property editors, where most query
 * methods return neutral defaults for subclasses to override. setPropertyState records the edited
 * subcomponent and scans its outer component's subcomponents for a live DTPanelBinding. The first
 * one found marks the form as a Java panel, records its variable name and is passed to
 * doNewDTPanelBinding, the hook subclasses use to read binding context. The code-generation
 * helpers in subclasses then combine these variable names into Java source.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTPanelBinding;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtExtension;
import oracle.jdeveloper.cmt.CmtPropertyState;
import oracle.jdeveloper.cmt.CmtSubcomponent;

public abstract class BaseModelExtension implements CmtExtension {
    protected boolean _isJavaPanel = false;
    private CmtPropertyState _propertyState;
    private CmtSubcomponent _subComponent;
    private String _variableName = "";
    private String _panelBindingVariableName = "";
    private PropertyChangeSupport support = new PropertyChangeSupport(this);
    protected BaseWizardState _state = null;

    public String[] getTags() {
        return null; //this is overridden in subclasses
    }
    
  public void setSelectedTag( String tag ) {
     //this is overridden in subclasses
  }
  
  public java.lang.Class[] getImplementationClasses() {
         return null;
  }

  public boolean isInline(){
     return true;
  }

  public String getInitializer(){
        return null;
  }
  
  public boolean supportsCustomEditor(){
    return true;
  }
  
  
  public CmtPropertyState getPropertyState() {
      return _propertyState;
  }
  
  public CmtSubcomponent getSubComponent() {
    return _subComponent;
  }
  
  
  
    public void setPropertyState(CmtPropertyState ps)
    {
      // A null state, or one with no subcomponent, leaves every earlier recorded value unchanged.
      if (ps == null || ps.getSubcomponent() == null) {
        return;
      }
      _propertyState = ps;
      _subComponent = ps.getSubcomponent();
      // Reset before scanning, so a form without a panel binding reports false; the panel binding
      // variable name keeps whatever value it had before.
      _isJavaPanel = false;
      _variableName = ps.getSubcomponent().getName();
      _subComponent = ps.getSubcomponent();
      // The outer component is cast to CmtComponentSource so the sibling subcomponents of the
      // edited one can be listed.
      CmtComponentSource outerComponent = (CmtComponentSource) _subComponent.getOuterComponent();
      CmtSubcomponent[] subcomps = outerComponent.getSubcomponents();
      
      for (int i = 0; i < subcomps.length; i++) {
          Object o = subcomps[i].getLiveInstance();
          if (o != null && o instanceof DTPanelBinding) {
              _isJavaPanel = true;
              _panelBindingVariableName = subcomps[i].getName();
              DTPanelBinding dtPanelBinding = (DTPanelBinding)o;
              doNewDTPanelBinding(_propertyState,_subComponent,dtPanelBinding);
              // Only the first panel binding found is used.
              break;
          }
      }

    }
    

  
  
  /**
   * Empty hook, called at most once per setPropertyState call.
   */
  protected void doNewDTPanelBinding(CmtPropertyState ps,CmtSubcomponent subComponent, DTPanelBinding dtPanelBinding) {
  
  }
  public void addPropertyChangeListener(PropertyChangeListener l) {
    support.addPropertyChangeListener(l);
  }
  
  public void removePropertyChangeListener(PropertyChangeListener l) {
      support.removePropertyChangeListener(l);
  }
  
  public boolean isJavaPanel() {
       return _isJavaPanel;
  }
  
  public String getVariableName() {
  
     return _variableName;
  }
  
  public String getPanelBindingVariableName() {
     return _panelBindingVariableName;
  }
    /**
     * Produces Java source for a string array: null or empty input gives new String [0], while
     * {"A","B"} gives new String [] {"A", "B"} followed by a trailing space. Elements are wrapped
     * in quotes as they stand.
     */
    protected String _genStringArray(String[] atts) {
      StringBuffer buf = new StringBuffer();      
      if (atts == null || atts.length == 0) {
        buf.append("new String [0]");
        return buf.toString();
      }
      buf.append("new String [] {");      
      for (int i = 0;i < atts.length;i++) {
         if (i != 0) {
            buf.append(", ");
         }
         buf.append("\"" + atts[i] + "\"");
      }
      buf.append(" } ");
      return buf.toString();
  }
    

    /**
     * Wraps s in double quotes as it stands, so name becomes "name".
     */
    protected String decorate(String s) {
        return("\""+s+"\"");
    }
  

}
