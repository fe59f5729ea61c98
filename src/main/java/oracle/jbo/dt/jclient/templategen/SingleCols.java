/*
 * Generates Swing form code that lays out a view's attributes in a JGoodies FormLayout grid, with
 * each attribute as a label cell followed by a field cell, wrapping after a set number of columns.
 * layoutDefinition resets a placement cursor and getLayoutInitParameters builds the column and row
 * specs. fieldStatements or fieldADFStatements then emit add calls whose CellConstraints come from
 * _getConstraint, which moves the cursor fields on every call. So these statements must be
 * requested after layoutDefinition, in the order the attributes should appear. getIteratorBindings
 * and getControlBinding add a one-row iterator and one text-field binding per attribute to a
 * PageDefinition, linked through the name view + "Iter".
 */
package oracle.jbo.dt.jclient.templategen;

import java.beans.PropertyVetoException;
import java.util.ArrayList;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTTextField;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.jui.preferences.PreferencesManager;

import org.w3c.dom.Element;

public class SingleCols extends Singles implements AttributeCodeGen {
    /**
     * Cells per grid row. This is twice the column count because each attribute takes a label cell
     * and a field cell, so the default 2 means one column.
     */
    int _columnwrapper = 2;
    int _index = 0;
    int _y = -1;
    /**
     * Last FormLayout row and column handed out. Both step by 2, so content lands on even indices
     * between the 3dlu gap rows and columns.
     */
    int _rowOffSet = 0;
    int _colOffset = 0;
    SingleColsParamPanel _panel = new SingleColsParamPanel();

    /**
     * Links the parameter panel back to this generator so it can read and set the column count.
     */
    public SingleCols() {
        _panel.setCodeGen(this);
    }

    /**
     * The generated statements use FormLayout and CellConstraints, which live in this package.
     */
    public String[] addImports() {
        String[] returnStr =
        { "com.jgoodies.forms.layout.*" };

        return returnStr;
    }

    /**
     * Without this reset, a second generated panel would carry on from the previous panel's last
     * row and column.
     */
    public FieldDeclaration layoutDefinition() {
        // each generated panel starts at its first cell
        _index = 0;
        _rowOffSet = 0;
        _colOffset = 0;
        return new FieldDeclaration("FormLayout", "panelLayout", null);
    }

    /**
     * Builds the two quoted spec strings for the FormLayout constructor. The column spec is a 3dlu
     * gap, then a grow column and a gap for each cell; the row spec adds a default-height row and
     * a gap for each needed row. Example: length 5 with 2 columns gives 4 cells per row,
     * "3dlu,d:g,3dlu,d:g,3dlu,d:g,3dlu,d:g,3dlu", and 3 rows, "3dlu,d,3dlu,d,3dlu,d,3dlu".
     */
    public String getLayoutInitParameters(int length) {
        int cols = getNumberOfColumns();
        StringBuffer colSpec, rowSpec;
        colSpec = new StringBuffer();
        rowSpec = new StringBuffer();
        colSpec.append("3dlu,");

        for (int i = 0; i < (cols * 2); i++) {
            colSpec.append("d:g,");
            colSpec.append("3dlu,");
        }

        // Drops the trailing comma left by the loop.
        int lastIndexofComma = colSpec.lastIndexOf(",");
        colSpec.replace(lastIndexofComma, (lastIndexofComma + 1), "");

        // Ceiling division gives the rows needed for length attributes at cols per row.
        int rows = length / cols;

        if ((length % cols) != 0) {
            rows++;
        }

        rowSpec.append("3dlu,");

        for (int i = 0; i < rows; i++) {
            rowSpec.append("d,");
            rowSpec.append("3dlu,");
        }

        lastIndexofComma = rowSpec.lastIndexOf(",");
        rowSpec.replace(lastIndexofComma, (lastIndexofComma + 1), "");

        return "\"" + colSpec.toString() + "\" , \"" + rowSpec.toString() +
                "\"";
    }

    public FieldDeclaration[] fieldDefinitions(JboViewReference view,
                                               JboAttribute adef) {
        ArrayList list = new ArrayList(3);
        list.add(new FieldDeclaration("JLabel", "label" + adef.getName(), null));
        list.add(new FieldDeclaration(controlType(adef),
                                      variableName(view, adef), null));
        //if control type is JTextArea, we need a scrollpane as well
        if (controlType(adef).equals("JTextArea")) {
            // The scroll pane is declared under variable(view, adef), which is the name
            // fieldStatements adds to the panel; the text area itself uses variableName.
            list.add(new FieldDeclaration("JScrollPane",
                                          variable(view, adef), null));
        }

        FieldDeclaration[] retvalue = new FieldDeclaration[list.size()];
        list.toArray(retvalue);

        return retvalue;
    }

    /**
     * Each _getConstraint call moves the cursor, so the label must be placed before the field. For
     * the first attribute after layoutDefinition they get cells (2,2) and (4,2).
     */
    public String[] fieldStatements(JboViewReference view, JboAttribute adef) {
        ArrayList list = new ArrayList(6);
        list.add(new String("add(label" + adef.getName() + ", " +
                            _getConstraint(0) + ")"));
        list.add(new String("add(" + variable(view, adef) + ", " +
                            _getConstraint(1) + ")"));
        list.add(new String("label" + adef.getName() + ".setLabelFor(" +
                            variable(view, adef) + ")"));
        addHints(list, view, adef);

        String[] retvalue = new String[list.size()];
        list.toArray(retvalue);

        return retvalue;
    }
    
   /**
    * Places the label and field the same way as fieldStatements but calls addADFHints. It then
    * sets the label text and the tooltip from the panel's control value binding.
    */
   public String[] fieldADFStatements(JboViewReference view, JboAttribute adef) 
   {
    ArrayList list = new ArrayList(6);

    list.add(new String("add(label" + adef.getName() + ", " +
                        _getConstraint(0) + ")"));
    list.add(new String("add(" + variable(view, adef) + ", " +
                        _getConstraint(1) + ")"));
    list.add(new String("label" + adef.getName() + ".setLabelFor(" +
                        variable(view, adef) + ")"));

    addADFHints(list, view, adef);

     // A not-null attribute gets a trailing " *" only when ShowFieldLabel is "1"; any other
     // value except "2" shows the plain label. The value "2" marks it in bold with HTML instead.
     if (!PreferencesManager.getProperty("ShowFieldLabel").equals("2"))
     {
       StringBuffer sbuf = new StringBuffer();
       sbuf.append("label");
       sbuf.append(adef.getName());
       sbuf.append(".setText(panelBinding.findCtrlValueBinding(\"");
       sbuf.append(adef.getName());
       if (adef.isNotNull())
       {
         if (PreferencesManager.getProperty("ShowFieldLabel").equals("1"))
           sbuf.append("\").getLabel()+\" *\")");
         else
           sbuf.append("\").getLabel())");
       }
       else
         sbuf.append("\").getLabel())");
       list.add(sbuf.toString());
     }
     else
     {
       StringBuffer sbuf = new StringBuffer();
       sbuf.append("label");
       sbuf.append(adef.getName());
       if (adef.isNotNull())
         sbuf.append(".setText(\"<html><B>\"+panelBinding.findCtrlValueBinding(\""+adef.getName()+"\").getLabel()+\"</B></html>\")");
       else
         sbuf.append(".setText(panelBinding.findCtrlValueBinding(\"" + adef.getName() + "\").getLabel())");
       list.add(sbuf.toString());
     }

     // The tooltip goes on the control named by variableName, not on the name passed to add.
     StringBuffer tip = new StringBuffer();
     tip.append(variableName( view, adef ));
     tip.append(".setToolTipText(panelBinding.findCtrlValueBinding(\"");
     tip.append( adef.getName());
     tip.append("\").getTooltip())");
     list.add(tip.toString());

    String[] retvalue = new String[list.size()];
    list.toArray(retvalue);

    return retvalue;
   }


    /**
     * Starts a new row whenever _index is a multiple of _columnwrapper, then moves two columns
     * right. With one column (_columnwrapper 2), successive calls give (2,2), (4,2), (2,4), (4,4).
     * componentType picks the horizontal fill through getFillAttr, and the vertical fill is always
     * CellConstraints.FILL.
     */
    protected String _getConstraint(int componentType) {
        //move down a row.
        if ((_index % _columnwrapper) == 0) {
            _rowOffSet += 2;
            _colOffset = 0;
        }

        _colOffset += 2;

        StringBuffer sbuf = new StringBuffer("new CellConstraints(\"");
        sbuf.append(_colOffset);
        sbuf.append(", ");
        sbuf.append(_rowOffSet);
        sbuf.append(",1,1,");
        sbuf.append(this.getFillAttr(componentType));
        sbuf.append(",\"+CellConstraints.FILL)");
        _index++;

        return sbuf.toString().trim();
    }

    public String getLabel() {
        return TemplateGenArb.getString(19);
    }

    /**
     * Stored doubled so _getConstraint can compare against the cell index directly;
     * getNumberOfColumns halves it back.
     */
    public void setNumberOfColumns(int nrofcols) {
        _columnwrapper = nrofcols * 2;
    }

    public int getNumberOfColumns() {
        return _columnwrapper / 2;
    }

    public ParamPanel getParamPanel() {
        return _panel;
    }
    
    /**
     * The label text statement is appended after the hints added by Singles.
     */
    public void addHints(ArrayList list, JboViewReference view, JboAttribute adef) {
        super.addHints(list, view, adef);
        
        // add binding to get label
        list.add(new String("label" + adef.getName() + ".setText(panelBinding.getLabel(\"" + view.getName() + "\", \"" + adef.getName() + "\", null))"));
    }
    
   /**
    * Builds a text-field binding as a DOM element in the page definition's document. It is keyed
    * by the attribute name and tied to the iterator that getIteratorBindings creates.
    */
   public ControlBinding getControlBinding(PageDefinition container, JboViewReference view, JboAttribute adef) {
        // add a JUDTTextField for the attribute to the
        // control bindings of the PageDefinition.
        JUDTTextField tf = new JUDTTextField();

        Element elem = container.getDocument().createElementNS(tf.getNameSpaceUrl(), tf.getXMLElementTag());
        tf.initializeFromElement(container.getTransactionManager(), elem);

        // A vetoed id is ignored, and the binding keeps whatever id it had.
        try {
            tf.setId(adef.getName());
        } catch (PropertyVetoException e) {
        }
        tf.setAttrNames(new String[] {adef.getName()});
        tf.setIterBindingName(getIteratorName(view)); // set the parent iterator id
        
        container.addControlBinding(tf);
        
        return tf;
    }
    
    /**
     * Creates one iterator for the view with its range limited to one row, matching a form that
     * shows a single record.
     */
    public IteratorBinding[] getIteratorBindings(PageDefinition container, DataControl dc, JboViewReference view, String nestedAppModuleName) {
        IteratorBinding viewIter = new IteratorBinding();  
        
        Element elem = container.getDocument().createElementNS(viewIter.getNameSpaceUrl(), viewIter.getXMLElementTag());
        viewIter.initializeFromElement(container.getTransactionManager(), elem);

        viewIter.setRangeSize(1);
        
        String name = getIteratorName(view) ;
        
        String viewName = view.getName();
        // A nested application module qualifies the view name; for example, module Nested and view
        // Dept give "Nested.Dept".
        if(nestedAppModuleName != null)
          viewName = nestedAppModuleName+"."+viewName;
        viewIter.setVOName( viewName );
        viewIter.setDataControlName(dc.getInstanceName());
        try {
            viewIter.setId(name);
        } catch (PropertyVetoException e) {
        }
        
        container.addIterator(viewIter);
        
        return new IteratorBinding[] {viewIter};
    }
    
    /**
     * getControlBinding and getIteratorBindings both use this, so every field binding refers to
     * the iterator's id; for view Dept it is "DeptIter".
     */
    private String getIteratorName(JboViewReference view) {
        return view.getName()+"Iter";
    }
}
