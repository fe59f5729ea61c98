/*
 * Supplies label, tooltip and display size for a design-time control value binding by reading the
 * attribute definitions of the wrapped CtrlValue, while the refresh, panel and row-update
 * callbacks do nothing. Each of the four getters follows the same path: look up the definition
 * whose name matches the control id, else take the first definition in the container, then read
 * one property through JSR227Util and fall back to a default when nothing is found.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import java.util.Iterator;

import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdt.model.util.JSR227Util;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.jbo.NavigationEvent;
import oracle.jbo.Row;
import oracle.jbo.ScrollEvent;
import oracle.jbo.uicli.binding.JUCtrlValueBinding;

public class DTJUCtrlValueBinding extends JUCtrlValueBinding
{
  /**
   * The wrapped design-time object, set once in the constructor; it must not be null, since every
   * getter calls it directly.
   */
  CtrlValue mDTObj;
  
  /**
   * Package-private, so only classes in this package can create one.
   */
  DTJUCtrlValueBinding(CtrlValue dtCtrlValue)
  {
    super();
    mDTObj = dtCtrlValue;
  }
  
  //---------------------------------------------------------------------------
  // Default implementations of CtrlValue APIs.
  //---------------------------------------------------------------------------
  public String getLabel()
  {
    DefinitionContainer attrDefs = mDTObj.getAttributeDefinitions();
    String              prompt = null;

    if (attrDefs != null)
    {
      String                id      = mDTObj.getId();
      AttributeDefinition   attrDef = (AttributeDefinition)attrDefs.find(id);
      Iterator              iter;

      if (attrDef != null)
      {
        prompt = JSR227Util.getPromptProperty(attrDef);
      }
      else
      {
        // No definition matches the id, so the first definition in the container stands in; an
        // empty container leaves the prompt null.
        iter = attrDefs.iterator();
        if (iter.hasNext())
        {
          attrDef = (AttributeDefinition)iter.next();
          prompt = JSR227Util.getPromptProperty(attrDef);
        }
      }
    }

    // With no prompt from either lookup, or no definitions at all, the label falls back to the
    // control's first attribute name.
    if (prompt == null)
    {
      return mDTObj.getFirstAttribute(); 
    }

    return prompt;
  }

  public String getTooltip()
  {
    DefinitionContainer attrDefs = mDTObj.getAttributeDefinitions();
    String              toolTip = null;

    if (attrDefs != null)
    {
      String                id      = mDTObj.getId();
      AttributeDefinition   attrDef = (AttributeDefinition)attrDefs.find(id);
      Iterator              iter;

      if (attrDef != null)
      {
        toolTip = JSR227Util.getToolTipProperty(attrDef);
      }
      else
      {
        iter = attrDefs.iterator();
        if (iter.hasNext())
        {
          attrDef = (AttributeDefinition)iter.next();
          toolTip = JSR227Util.getToolTipProperty(attrDef);
        }
      }
    }

    // Unlike the label, a tooltip has no fallback and may be null.
    return toolTip;
  }

  public int getDisplayWidth()
  {
    DefinitionContainer attrDefs = mDTObj.getAttributeDefinitions();
    int                 displayWidth = 0;
    Integer             widthObject  = null;

    if (attrDefs != null)
    {
      String                id      = mDTObj.getId();
      AttributeDefinition   attrDef = (AttributeDefinition)attrDefs.find(id);
      Iterator              iter;

      if (attrDef != null)
      {
        widthObject = JSR227Util.getDisplayWidthProperty(attrDef);
      }
      else
      {
        iter = attrDefs.iterator();
        if (iter.hasNext())
        {
          attrDef = (AttributeDefinition)iter.next();
          widthObject = JSR227Util.getDisplayWidthProperty(attrDef);
        }
      }
    }

    if (widthObject != null)
    {
      displayWidth = widthObject.intValue();
    }

    // A missing or zero width becomes 15 columns: no property gives 15, a property of 40 gives 40.
    if (displayWidth == 0)
    {
      return 15;
    }
    return displayWidth;
  }
  
  public int getDisplayHeight()
  {
    DefinitionContainer attrDefs = mDTObj.getAttributeDefinitions();
    int                 displayHeight = 0;
    Integer             heightObject = null;

    if (attrDefs != null)
    {
      String                id      = mDTObj.getId();
      AttributeDefinition   attrDef = (AttributeDefinition)attrDefs.find(id);
      Iterator              iter;

      if (attrDef != null)
      {
        heightObject = JSR227Util.getDisplayHeightProperty(attrDef);
      }
      else
      {
        iter = attrDefs.iterator();
        if (iter.hasNext())
        {
          attrDef = (AttributeDefinition)iter.next();
          heightObject = JSR227Util.getDisplayHeightProperty(attrDef);
        }
      }
    }

    if (heightObject != null)
    {
      displayHeight = heightObject.intValue();
    }

    // Height uses the same rule with 5 as the default, so a stored 0 and a missing property both
    // give 5.
    if (displayHeight == 0)
    {
      return 5;
    }
    return displayHeight;
  }
  
  /**
   * These callbacks are empty, so refreshes and row, scroll or navigation events have no effect on
   * this object.
   */
  public void refreshControl()
  {
  }
  
  public void addControlToPanel(Object panel, Object layoutObject, Object layoutCons)
  {
  }
    
  public void updateValuesFromRows(Row[] rows, boolean clear)
  {
  }
  
  public void updateRangeScrolled(ScrollEvent event)
  {
  }
  
  public void updateNavigated(NavigationEvent event)
  {
  }
}
