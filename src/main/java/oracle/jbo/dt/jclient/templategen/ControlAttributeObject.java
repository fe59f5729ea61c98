/*
 * Carries, for one generated control, its variable name, Swing control type, whether a label is
 * needed, the attribute definition, and the ADF binding text and id. In CustomControlCode the
 * label flag adds a JLabel named label plus the variable name, and a JTextArea or JList control
 * type adds a scroller pane. The binding id feeds the findCtrlValueBinding lookup for the label
 * text, and the binding text is returned as the bind statement.
 */
package oracle.jbo.dt.jclient.templategen;

import oracle.binding.meta.AttributeDefinition;

public class ControlAttributeObject
{
  private String            variableName;
  private String            controlType;
  private boolean           requiresLabel;
  private AttributeDefinition      attr;
  private String            adfBinding; 
  private String            adfBindingId; 
  /**
   * Both flags start false and change only through their setters.
   */
  private boolean           isSecondaryControlObj = false;
  private boolean           shouldSetDefaultText = false;

  public ControlAttributeObject()
  {}

  public ControlAttributeObject(String varName, String cntrlName, boolean reqLabel,
                                AttributeDefinition attribute)
  { 
    variableName  = varName;
    controlType   = cntrlName;
    requiresLabel = reqLabel;
    attr          = attribute;
  } 

  /**
   * Defaults requiresLabel to true, so a label field and its statements are generated unless the
   * flag is cleared later.
   */
  public ControlAttributeObject(String varName, String cntrlName, AttributeDefinition attribute)
  { 
    this(varName, cntrlName, true, attribute);
  } 

  public void setControlType(String cntrlName)  { controlType = cntrlName;  }
  public String getControlType()               { return controlType;       }

  public void setVariableName(String varName)  { variableName = varName;  }
  public String getVariableName()             { return variableName;      }

  public void setRequiresLabel(boolean reqLabel)  { requiresLabel = reqLabel; }
  public boolean getRequiresLabel()               { return requiresLabel;     }

  public void setAttributeDefinition(AttributeDefinition attribute)  { attr = attribute;  }
  public AttributeDefinition getAttributeDefinition()               { return attr;       }

  public String getAdfBinding()
  {
    return adfBinding;
  }

  public void setAdfBinding(String binding)
  {
    adfBinding = binding;
  }

  public String getAdfBindingId()
  {
    return adfBindingId;
  }

  public void setAdfBindingId(String bindingId)
  {
    adfBindingId = bindingId;
  }
  
  public boolean isSecondaryControlObj()
  {
    return isSecondaryControlObj;
  }

  public void setIsSecondaryControlObj(boolean bFlag)
  {
    isSecondaryControlObj = bFlag;
  }

  public boolean getShouldSetDefaultText()
  {
    return shouldSetDefaultText;
  }

  public void setShouldSetDefaultText(boolean bFlag)
  {
    shouldSetDefaultText = bFlag;
  }
  
}
