package oracle.jbo.dt.jclient.templategen;

import java.util.ArrayList;

import oracle.adfdt.model.util.JSR227Util;
import oracle.binding.meta.AttributeDefinition;

/***************************************************************************
 * CustomControlCode provides the base utilitilies and data associated with 
 * customization of UI using a custom control that doesn't come with JClient.
 *
 * NOTE: To implement your own Custom codegen, create a new class and extend
 * this class.
 ***************************************************************************
 */
public class CustomControlCode extends SingleCols implements CustomCodeGenInterface
{
  /**
   * Returns a list of field definitions (types and variable names) for a given
   * control object.
   *
   * @param attrControlObj defines the control for which the definition is needed.
   */
  public FieldDeclaration[] fieldDefinitions(ControlAttributeObject attrControlObj)
  {
    // At most three fields: an optional label, the control, and a scroller for JTextArea or JList.
    ArrayList list = new ArrayList(3);

    if(attrControlObj.getRequiresLabel())
    {
      // The label name is "label" plus the control variable, for example "labelName";
      // fieldADFStatements builds the same name.
      list.add(new FieldDeclaration("JLabel", "label"+attrControlObj.getVariableName(), null));
    }
    
    String controlType = attrControlObj.getControlType();

    list.add(new FieldDeclaration(controlType, attrControlObj.getVariableName(), null));

    // JTextArea and JList get a scroll pane named "scroller" plus the variable, which matches what
    // variable() returns.
    if (controlType.equals("JTextArea"))
      list.add(new FieldDeclaration("JScrollPane","scroller"+attrControlObj.getVariableName(), null));

    if (controlType.equals("JList"))
      list.add(new FieldDeclaration("JScrollPane","scroller"+attrControlObj.getVariableName(), null));

    
    FieldDeclaration[] retvalue = new FieldDeclaration[list.size()];

    list.toArray(retvalue);
    

    return retvalue; 
  }
  
  /**
   * Returns an array of Strings where each String represents a line or
   * statement needed for inserting behavior for a given
   * control object.
   *
   * @param attrControlObj defines the control for which the set of statements is needed.
   */
  public String[] fieldADFStatements(ControlAttributeObject attrControlObj)
  {

    ArrayList list = new ArrayList(6);

    String variableName = attrControlObj.getVariableName();
    if(attrControlObj.getRequiresLabel())
    {
      // Constraint 0 is the label column and constraint 1 the control column.
      list.add(new String("add("+"label"+variableName+", "+ _getConstraint(0)+")"));
      list.add(new String("label"+variableName+".setLabelFor("+variableName+")"));
    }
    else  // Dummy call
      _getConstraint(0);
    
    // For JTextArea and JList this adds the scroll pane, not the control; the control is put into
    // its viewport below.
    list.add(new String("add("+variable(attrControlObj)+", "+ _getConstraint(1) +")"));
    
    String controlType = attrControlObj.getControlType();

    if (controlType.equals("JTextArea") ||
        controlType.equals("JList"))      
    {
      list.add(variable(attrControlObj) +".getViewport().add("+variableName+")");
    }
    
    if (controlType.equals("JTextField") ||
        controlType.equals("JTextArea") ||
        controlType.equals("JFormattedTextField") ||
        controlType.equals("JPasswordField")
       )
    {
      // Sizing hints apply only to text-style controls.
      addADFHints(list, attrControlObj.getAttributeDefinition(), variableName, controlType);
    }

    if(attrControlObj.getRequiresLabel())
    {
      StringBuffer sbuf = new StringBuffer();
      
      sbuf.append("label");
      sbuf.append(variableName);
      // The label text comes from the binding at run time, looked up by adfBindingId, so that id
      // must be set whenever a label is required.
      sbuf.append(".setText(panelBinding.findCtrlValueBinding(\"");
      sbuf.append(attrControlObj.getAdfBindingId());
      sbuf.append("\").getLabel())");
      
      list.add(sbuf.toString());
    }

    String[] retvalue = new String[list.size()];

    list.toArray(retvalue);

    return retvalue;
  }

  /**
   * The component added to the layout is the scroll pane for JTextArea and JList, and the control
   * itself for everything else.
   */
  public String variable(ControlAttributeObject attrControlObj)
  {
    String controlType = attrControlObj.getControlType();
    if (controlType.equals("JTextArea") ||  
        controlType.equals("JList") )
    {
      return "scroller"+attrControlObj.getVariableName();
    }
      
    return attrControlObj.getVariableName();
  }

  public String bindADFStatement(ControlAttributeObject attrControlObj)
  {
    return attrControlObj.getAdfBinding();
  }

  /**
   * Add appropriate setHints call for the current attr definition and controlType.
   */
  public void addADFHints(ArrayList list, AttributeDefinition adef, 
                                             String variableName, String controlType)
  {
    int ctrlType   = JSR227Util.getControlTypeProperty(adef);
    int dispWidth  = JSR227Util.getDisplayWidthProperty(adef);

    // A display width of 0 falls back to 15 columns.
    if(dispWidth == 0)
      dispWidth = 15;

    int dispHeight = JSR227Util.getDisplayHeightProperty(adef);

    // control type codes: 100 text box, 101 text area, 103 check box
    switch(ctrlType)
    {
      // A text-box hint on a JTextArea gives a fixed 30 columns by 2 rows and ignores the display
      // width.
      case 100:
        if(controlType.equals("JTextField") ||
           controlType.equals("JFormattedTextField") ||
           controlType.equals("JPasswordField"))
        {
          list.add(new String(variableName+".setColumns("+dispWidth+")"));
        }    
        else
        {
          list.add(new String(variableName+".setColumns(30)"));
          list.add(new String(variableName+".setRows(2)"));
        }
        break;
      // A text-area hint sizes a JTextArea from the display width and height; single-line fields
      // use only the width.
      case 101:
        if(controlType.equals("JTextField") ||
           controlType.equals("JFormattedTextField") ||
           controlType.equals("JPasswordField"))
        {
          list.add(new String(variableName+".setColumns("+dispWidth+")"));
        }    
        else
        {
          list.add(new String(variableName+".setColumns("+dispWidth+")"));
          list.add(new String(variableName+".setRows("+dispHeight+")"));
        }

        break;
      // Check box and default cases both emit only setColumns.
      case 103:
        list.add(new String(variableName+".setColumns("+dispWidth+")"));
        break;
      default:
        // Width is always needed since displayWidth has a default value
        list.add(new String(variableName+".setColumns("+dispWidth+")"));
    }
  }

  /**
   * Returns the parameters to pass to the LayoutManager constructor. If no
   * parameters are taken, an empty string should be returned. The variable
   * <CODE>length</CODE> indicates the number of expected pairs of
   * components. It is up to the ViewCodeGen to determine whether
   * and how to 
   * use this value (given that some layouts don't need to know the number of
   * components they will contain.    
   */
   public String getLayoutInitParameters(int length)
   {
      // With 2 columns this yields "3dlu,r:d:g,5dlu,d:g,5dlu,r:d:g,5dlu,d:g,5dlu,d:g" once the
      // trailing comma is stripped: a right-aligned label column and a value column per column.
      int cols = getNumberOfColumns();

      StringBuffer colSpec  = new StringBuffer();
      StringBuffer rowSpec  = new StringBuffer();

      colSpec.append("3dlu,");
      // Two spec columns for each layout column: even indexes are the right-aligned label, odd
      // indexes the value.
      for(int i=0; i<cols*2; i++)
      {
        if(i%2 == 0)
          colSpec.append("r:d:g,");
        else
          colSpec.append("d:g,");

        colSpec.append("5dlu,");
      }
      // Remove the last comma
      int lastIndexofComma = colSpec.lastIndexOf(",");
      colSpec.replace(lastIndexofComma, lastIndexofComma +1, "");
        
      //Compute number of rows
      int rows = (int) (length / cols);

      if(length % cols != 0)
        rows++;

      // Each row is a default-height row followed by a 3dlu gap, with a 3dlu gap before the first
      // row.
      rowSpec.append("3dlu,");
      for(int i=0; i<rows; i++)
      {
        rowSpec.append("d,");
        rowSpec.append("3dlu,");
      }
      // Remove the last comma
      lastIndexofComma = rowSpec.lastIndexOf(",");
      rowSpec.replace(lastIndexofComma, lastIndexofComma +1, "");


      // Returns both specs quoted and comma-separated, ready to paste in as constructor arguments.
      return "\""+colSpec.toString()+"\" , \""+rowSpec.toString()+"\"";
   }
}
