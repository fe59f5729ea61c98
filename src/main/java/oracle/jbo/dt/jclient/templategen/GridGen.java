/*
 * Generates a table view for one view object's rows: the field, statement and bind methods return
 * Java source text for a JTable held in a JScrollPane named scroller, while getIteratorBindings
 * and getControlBinding add the matching page-definition entries. Those two entries are tied by
 * the iterator id "<view>Iter", which getControlBinding stores as the table's iterator binding
 * name. The generator reports that it contains a navigation bar and pairs itself with a
 * GridParamPanel.
 */
package oracle.jbo.dt.jclient.templategen;

import java.beans.PropertyVetoException;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTTable;
import oracle.jbo.dt.objects.JboViewReference;

import org.w3c.dom.Element;

public class GridGen implements RowSetCodeGen
{
  /**
   * JTable -- defines JTable for a group code generation
   **/
   GridParamPanel _panel = new GridParamPanel();

   public GridGen()
   {
      // Registers this generator with its parameter panel so the panel's getCodeGen returns it.
      _panel.setCodeGen(this);
   }

   public String[]    overwriteImports()
   {
      return null;
   }

   public String[]    addImports()
   {
      return null;
   }

   public String      layoutDefinitionComment()
   {
      return TemplateGenArb.getString(0);
   }

   public FieldDeclaration layoutDefinition()
   {
      return new FieldDeclaration("GridLayout", "gridLayout", null);
   }

   public String      getLayoutInitParameters (int length)
   {
      return null;
   }

   public String      fieldDefinitionComment(JboViewReference view)
   {
      return TemplateGenArb.getString(1) + " " + view.getName();
   }

   public FieldDeclaration[] fieldDefinitions(JboViewReference obj)
   {
      FieldDeclaration[] retvalue = new FieldDeclaration[2];

      // The table variable is "table" plus the view name, e.g. view Emp gives tableEmp, while the
      // scroller name is fixed.
      retvalue[0] = new FieldDeclaration("JTable",variableName(obj), null);
      retvalue[1] = new FieldDeclaration("JScrollPane","scroller", null);
      return retvalue;
   }     


   public String      layoutComment()
   {
      return TemplateGenArb.getString(2);
   }

   public String      fieldComment(JboViewReference view)
   {
      return TemplateGenArb.getString(4) + " " + view.getName();
   }

   public String[]    fieldStatements(JboViewReference view)
   {
      String s[] = new String[2];

      // Only the scroller is added to the container; the table is reached through the scroller's
      // viewport.
      s[0] = new String("scroller.getViewport().add(" + variableName(view) + ", null)");
      s[1] = new String("add(scroller)");

      return  s;
   }

   public String      variableName(JboViewReference view)
   {
      return new String("table" + view.getName());
   }

   public String      getLabel()
   {
      return TemplateGenArb.getString(21);
   }

   public ParamPanel  getParamPanel()
   {
      return _panel;
   }

   public boolean     containsNavigationBar()
   {
      return true;
   }
    
   /**
    * columnNames must hold at least one entry, since index 0 is read before the loop. For view Emp
    * and columns {"Ename","Sal"} the result is
    * tableEmp.setModel(JUTableBinding.createAttributeListBinding(panelBinding, tableEmp, "Emp",
    * null, "EmpIter", new String [] {"Ename", "Sal"})).
    */
   public String      bindStatement(JboViewReference view, String[] columnNames)
   {
      StringBuffer columns = new StringBuffer("new String [] {");
      int i;

      columns.append("\"" + columnNames[0] + "\"");
      for (i=1; i < columnNames.length; i++)
         columns.append(", \"" + columnNames[i] + "\"");
      columns.append("}");

      return variableName(view) + ".setModel(JUTableBinding.createAttributeListBinding(panelBinding, " + variableName(view) +
                 ", \"" + view.getName() + 
                 "\", null, \"" + view.getName() +"Iter\", " + columns + "))";
   }


   /**
    * Unlike bindStatement, no columns are named here: the model comes from the control binding
    * whose id is the view name, e.g.
    * tableEmp.setModel((TableModel)panelBinding.bindUIControl("Emp",tableEmp)).
    */
   public String      bindADFStatement(JboViewReference view, String[] columnNames)
   {
      String controlVariableName = variableName(view);

      StringBuffer sbuf = new StringBuffer();
      sbuf.append( controlVariableName );
      sbuf.append(".setModel((TableModel)panelBinding.bindUIControl(\"");
      sbuf.append(view.getName());
      sbuf.append("\",");
      sbuf.append(controlVariableName );
      sbuf.append("))");
      return sbuf.toString();
   }


   public IteratorBinding[]    getIteratorBindings(PageDefinition      container, 
                                                   DataControl         dc,
                                                   JboViewReference    view, 
                                                   String              nestedAppModuleName)
   {
              IteratorBinding              viewIter;
              Element                      elem;
              String                       name,
                                           viewName;
      viewIter = new IteratorBinding();
      // The element is created in the page definition's own document and namespace before
      // initialization, so the binding belongs to that document.
      elem = container.getDocument().createElementNS(
         viewIter.getNameSpaceUrl(), viewIter.getXMLElementTag());
      viewIter.initializeFromElement(container.getTransactionManager(), elem);
      // Range size is fixed at 10 rows.
      viewIter.setRangeSize(10);
      name = getIteratorName (view);
      viewName = view.getName();
      // With a nested application module the view name is qualified, e.g. AM1 and Emp give
      // "AM1.Emp"; otherwise the bare view name is used.
      if (nestedAppModuleName != null)
         viewName = nestedAppModuleName + "."+viewName;
      viewIter.setVOName(viewName);
      viewIter.setDataControlName(dc.getInstanceName());
      // A vetoed id change is ignored, leaving the iterator added without that id.
      try { viewIter.setId(name); } catch (PropertyVetoException e) {}
      container.addIterator(viewIter);
      return new IteratorBinding[]{viewIter};
   }

   public ControlBinding getControlBinding(PageDefinition container, 
                                           JboViewReference view, 
                                           String[] columnNames)
   {
      JUDTTable           table = new JUDTTable();
      Element              elem;

      elem = container.getDocument().createElementNS(
         table.getNameSpaceUrl(), table.getXMLElementTag());
      table.initializeFromElement(container.getTransactionManager(), elem);
      // The table binding's id is the view name, which bindADFStatement passes to bindUIControl.
      try { table.setId(view.getName()); } catch (PropertyVetoException e) {}
      table.setAttrNames(columnNames);
      table.setIterBindingName (getIteratorName (view));
      container.addControlBinding(table);
      return (ControlBinding)table;
    }

    private String         getIteratorName(JboViewReference viewRef)
    {
        return viewRef.getName() + "Iter";
    }
}
