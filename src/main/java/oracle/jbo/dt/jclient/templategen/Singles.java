/*
 * Builds, as strings, the Java source fragments a generator emits for one attribute of a view in a
 * single-record form: comments, field names, binding statements and sizing hints. Control type,
 * display width, height and label are all read through one default locale context. controlType
 * picks a text field or text area class name from preferences, and variable uses that choice to
 * name a scroller for text areas. addHints emits literal column and row counts plus a tooltip
 * call, while addADFHints often emits calls that read width or height from panelBinding when the
 * generated code runs.
 */
package oracle.jbo.dt.jclient.templategen;

import java.util.ArrayList;

import oracle.jbo.LocaleContext;
import oracle.jbo.common.DefLocaleContext;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.jui.preferences.PreferencesManager;

public class Singles
{
  protected static final int LABEL = 0;
  protected static final int TEXT = 1;
  /**
   * Shared by every lookup of label, control type, display width and height in this class.
   */
  LocaleContext locale = new DefLocaleContext();

  public Singles()
  {
  }
  
  public String[] overwriteImports()
  {
    return null;
  }

  public String layoutDefinitionComment()
  {  
    return TemplateGenArb.getString(TemplateGenArb.LAYOUT_DEFINITION);
  }

  public String fieldDefinitionComment(JboViewReference view, JboAttribute adef)
  {  
    return TemplateGenArb.getString(TemplateGenArb.FIELD_DEFINITION) + " " + adef.getLabel(locale);
  }
  
  public String layoutComment()
  {
    return TemplateGenArb.getString(TemplateGenArb.LAYOUT_COMMENT);
  }
  
  public String fieldComment(JboViewReference view, JboAttribute adef)
  {
    return TemplateGenArb.getString(TemplateGenArb.FIELD_SINGLE_COMMENT) + " " + adef.getLabel(locale);
  }
  
  public boolean containsNavigationBar()
  {
    return true;
  }

  public String variableName(JboViewReference view, JboAttribute adef)
  {
    // Example: attribute "Name" gives "mName"; the prefix is fixed and the view is not used.
    return new String("m" + adef.getName());
  }

  public String variable(JboViewReference view, JboAttribute adef)
  {
    // Returns the scroller name, e.g. "scrollerName", only when the preference for text areas
    // resolves to exactly "JTextArea"; otherwise this is the plain field name.
    if (controlType(adef).equals("JTextArea"))
    { 
      return "scroller" + adef.getName();
    }
    else
    {
      return variableName(view, adef);
    }
  }
  
  public String bindStatement(JboViewReference view, JboAttribute adef)
  {
    // Example: view "Emp", attribute "Name" yields
    // mName.setDocument(JUTextFieldBinding.createAttributeBinding(panelBinding, mName, "Emp",
    // null, "EmpIter", "Name")), with no trailing semicolon.
    return variableName(view,adef)+".setDocument(JUTextFieldBinding.createAttributeBinding(panelBinding, "+variableName(view,adef)+", \"" + view.getName() + "\", null, \"" +
              view.getName()+"Iter\", \"" + adef.getName()+"\"))";
  }

  public String bindADFStatement(JboViewReference view, JboAttribute adef)
  {
    // Binds by attribute name alone, e.g.
    // mName.setDocument((Document)panelBinding.bindUIControl("Name",mName)); the view name does
    // not appear.
    String controlVariableName = variableName(view, adef);
    StringBuffer sbuf = new StringBuffer();
    sbuf.append(controlVariableName);
    sbuf.append(".setDocument((Document)panelBinding.bindUIControl(");
    sbuf.append("\"");
    sbuf.append(adef.getName());
    sbuf.append("\",");
    sbuf.append(controlVariableName);
    sbuf.append("))");
    return sbuf.toString();
  }
  
  public String controlType(JboAttribute adef)
  {
    // control type hint codes of the attribute
    int ctrlType = adef.getControlType(locale);

    // Hint 100 with width above 30 always gives a text area; with width 30 or less it falls
    // through into the 101 rule, so width 20 and height 3 still gives a text area.
    switch(ctrlType)
    {
      case 100:
        int dispWidth = adef.getDisplayWidth(locale);
        if ( dispWidth > 30 )
        {
          return PreferencesManager.getProperty("TextArea");
        } 
      // Reached for hint 101 and, by fall-through, for hint 100 of width at most 30; only height
      // above 1 selects a text area.
      case 101:
        if ( adef.getDisplayHeight(locale) > 1 )
          return PreferencesManager.getProperty("TextArea");
        else
          return PreferencesManager.getProperty("TextField");
      // Hint 103 and every unknown code give a text field.
      case 103:
      default:
        return PreferencesManager.getProperty("TextField");
    }
  }

  public void addHints(ArrayList list, JboViewReference view, JboAttribute adef)
  {
    int ctrlType = adef.getControlType(locale);
    // A display width of 0 becomes 15. Since 15 is at most 30, the width test below chooses the
    // same branch as controlType, which reads the raw width.
    int dispWidth = (adef.getDisplayWidth(locale)==0)?15:adef.getDisplayWidth(locale);
    int dispHeight = adef.getDisplayHeight(locale);
    adef.getTooltip(locale);

    switch(ctrlType)
    {
      // Hint 103 always stays a single line, so only columns are set.
      case 103:
        list.add(new String(variableName(view,adef)+".setColumns("+dispWidth+")"));
        break;
      case 101:
        // Only height exactly 1 stays single-line; any other height, including 0, adds the control
        // to the scroller and emits setRows with that height.
        if ( dispHeight == 1 )
        {
          list.add(new String(variableName(view,adef)+".setColumns("+dispWidth+")"));
        }
        else
        {
          // Adds the control to the scroller named by variable, then sizes it.
          list.add(variable(view,adef)+".getViewport().add("+variableName(view,adef)+")");
          list.add(new String(variableName(view,adef)+".setColumns("+dispWidth+")"));
          list.add(new String(variableName(view,adef)+".setRows("+dispHeight+")"));
        }
        break;
      case 100:
        if ( dispWidth>30 )
        {
          list.add(variable(view,adef)+".getViewport().add("+variableName(view,adef)+")");
          list.add(new String(variableName(view,adef)+".setColumns(30)"));
          list.add(new String(variableName(view,adef)+".setRows(2)"));
        }
        else if ( dispHeight > 1 )
        {
          // Narrow but taller than one line: keeps the attribute's own width and height, e.g.
          // setColumns(20) and setRows(3).
          list.add(variable(view,adef)+".getViewport().add("+variableName(view,adef)+")");
          list.add(new String(variableName(view,adef)+".setColumns("+dispWidth+")"));
          list.add(new String(variableName(view,adef)+".setRows("+dispHeight+")"));
        }
        else
        {
          list.add(new String(variableName(view,adef)+".setColumns("+dispWidth+")"));
        }
        break;
      default:
        // Unknown hint codes get columns only, with the width substituted as above.
        list.add(new String(variableName(view,adef)+".setColumns("+dispWidth+")"));
    }
    // Added for every hint kind; the tooltip text is looked up from panelBinding by view and
    // attribute name when the generated code runs.
    list.add(new String(variableName(view,adef)+".setToolTipText(panelBinding.getTooltip(\""+view.getName()+"\", \""+ adef.getName() +"\", null))"));
  }
  
  /*
  * Add UIModel based (ADF) hints - uses different code
  */
  public void addADFHints(ArrayList list, JboViewReference view, JboAttribute adef)
  {
    int ctrlType = adef.getControlType(locale);
    int dispWidth = (adef.getDisplayWidth(locale)==0)?15:adef.getDisplayWidth(locale);
    int dispHeight = adef.getDisplayHeight(locale);

    // Unlike addHints, no tooltip statement is added here.
    final String attName = adef.getName();
    
    switch(ctrlType)
    {
      case 103:
        // Hint 103 always takes its width from the control binding at runtime rather than a
        // literal.
        list.add(
            new String(variableName(view,adef)+".setColumns(panelBinding.findCtrlValueBinding(\""+attName+"\").getDisplayWidth())"));
        break;
      case 101:
        if ( dispHeight == 1 )
        {
          list.add(
              new String(variableName(view,adef)+".setColumns(panelBinding.findCtrlValueBinding(\""+attName+"\").getDisplayWidth())"));
        }
        else
        {
          list.add(variable(view,adef)+".getViewport().add("+variableName(view,adef)+")");
          // Multi-line hint 101 uses a literal width when it is at most 30 and the binding's width
          // when wider; rows always come from the binding.
          if ( dispWidth<=30 )
          {
            list.add(new String(variableName(view,adef)+".setColumns("+dispWidth+")"));
          } 
          else
          {
            list.add(
                new String(variableName(view,adef)+".setColumns(panelBinding.findCtrlValueBinding(\""+attName+"\").getDisplayWidth())"));
          }
          list.add(
              new String(variableName(view,adef)+".setRows(panelBinding.findCtrlValueBinding(\""+attName+"\").getDisplayHeight())"));
        }
        break;
      case 100:
        // Wide hint 100 takes its width from the binding and keeps the fixed 2 rows.
        if ( dispWidth>30 )
        {
          list.add(variable(view,adef)+".getViewport().add("+variableName(view,adef)+")");
          list.add(
              new String(variableName(view,adef)+".setColumns(panelBinding.findCtrlValueBinding(\""+attName+"\").getDisplayWidth())"));
          list.add(new String(variableName(view,adef)+".setRows(2)"));
        }
        else if ( dispHeight > 1 )
        {
          // Narrow, tall hint 100 uses the literal width but the binding's height.
          list.add(variable(view,adef)+".getViewport().add("+variableName(view,adef)+")");
          list.add(new String(variableName(view,adef)+".setColumns("+dispWidth+")"));
          list.add(
              new String(variableName(view,adef)+".setRows(panelBinding.findCtrlValueBinding(\""+attName+"\").getDisplayHeight())"));
        }
        else
        {
          list.add(new String(variableName(view,adef)+".setColumns("+dispWidth+")"));
        }
        break;
      default:
        // Literal width up to 30, e.g. 0 becomes setColumns(15); width 45 is read from the binding
        // instead.
        if  ( dispWidth<=30 )
        {
          list.add(new String(variableName(view,adef)+".setColumns("+dispWidth+")"));
        } 
        else
        {
          list.add(
              new String(variableName(view,adef)+".setColumns(panelBinding.findCtrlValueBinding(\""+attName+"\").getDisplayWidth())"));
        }
    }
  }

  String getFillAttr(int componentType)
  {
    // Ignores componentType and gives "default" for every value.
    return "default";
  }

  public int getNumberOfColumns()
  {
    // Always 0 here.
    return 0;
  }
}
