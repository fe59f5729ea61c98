/*
 * Generates Swing form code in which each attribute of a view gets its own JPanel with a
 * GridLayout and a TitledBorder showing the label above the field. Those panels fill a JGoodies
 * FormLayout grid with a chosen number of columns. layoutDefinition resets a placement cursor,
 * getLayoutInitParameters sizes the grid, and each fieldStatements or fieldADFStatements call
 * takes the next cell from _getConstraint, so attributes appear in call order. fieldADFStatements
 * chooses the border title style from the ShowFieldLabel preference. The binding methods add one
 * single-row iterator and one text-field binding per attribute to a PageDefinition, linked by the
 * name view + "Iter".
 */
package oracle.jbo.dt.jclient.templategen;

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

public class SingleColsAbove extends Singles implements AttributeCodeGen {
    /**
     * Columns per grid row, with one cell per attribute; the default is one column.
     */
    int _columnwrapper = 1;
    int _index = 0;
    int _y = -1;
    int _rowOffSet = 0;
    int _colOffSet = 0;
    SingleColsAboveParamPanel _panel = new SingleColsAboveParamPanel();

    public SingleColsAbove() {
        _panel.setCodeGen(this);
    }

    /**
     * The generated code uses TitledBorder from javax.swing.border and FormLayout and
     * CellConstraints from the jgoodies package.
     */
    public String[] addImports() {
        String[] retvalue =
        { "javax.swing.border.*", "com.jgoodies.forms.layout.*" };
        return retvalue;
    }


    /**
     * _colOffSet needs no reset here, because with _index at 0 the next _getConstraint call sets
     * it to 0 before using it.
     */
    public FieldDeclaration layoutDefinition() {
        // each generated panel starts at its first cell
        _index = 0;
        _rowOffSet = 0;
        return new FieldDeclaration("FormLayout", "panelLayout", null);
    }

    /**
     * Builds one grow column per column, since the label sits in each panel's border rather than
     * in its own cell. Example: length 7 with 3 columns gives "3dlu,d:g,3dlu,d:g,3dlu,d:g,3dlu"
     * and ceil(7/3)=3 rows, "3dlu,d,3dlu,d,3dlu,d,3dlu".
     */
    public String getLayoutInitParameters(int length) {
        int cols = getNumberOfColumns();
        StringBuffer colSpec, rowSpec;
        colSpec = new StringBuffer();
        rowSpec = new StringBuffer();
        colSpec.append("3dlu,");

        for (int i = 0; i < cols; i++) {
            colSpec.append("d:g,");
            colSpec.append("3dlu,");
        }

        int lastIndexofComma = colSpec.lastIndexOf(",");
        colSpec.replace(lastIndexofComma, (lastIndexofComma + 1), "");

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

    /**
     * Declares the wrapper panel, its GridLayout and the control. A JTextArea also gets a
     * JScrollPane under variable(view, adef), which is the name added into the wrapper panel.
     */
    public FieldDeclaration[] fieldDefinitions(JboViewReference view,
                                               JboAttribute adef) {
        ArrayList list = new ArrayList(5);
        list.add(new FieldDeclaration("JPanel", "panel" + adef.getName(), null));
        list.add(new FieldDeclaration("GridLayout",
                                      "layout" + adef.getName(), null));
        list.add(new FieldDeclaration(controlType(adef),
                                      variableName(view, adef), null));

        //if control type is JTextArea, we need a scrollpane as well
        if (controlType(adef).equals("JTextArea")) {
            list.add(new FieldDeclaration("JScrollPane",
                                          variable(view, adef), null));
        }

        FieldDeclaration[] retvalue = new FieldDeclaration[list.size()];
        list.toArray(retvalue);

        return retvalue;
    }

    /**
     * Only the wrapper panel takes a grid cell and the control goes inside it. The border title
     * comes from panelBinding.getLabel when the generated code runs.
     */
    public String[] fieldStatements(JboViewReference view, JboAttribute adef) {
        ArrayList list = new ArrayList(8);
        list.add(new String("add(panel" + adef.getName() + ", " +
                            _getConstraint(1) + ")"));
        list.add(new String("panel" + adef.getName() + ".setLayout(layout" +
                            adef.getName() + ")"));
        list.add(new String("panel" + adef.getName() + ".setBorder(new TitledBorder(" +
                            "panelBinding.getLabel(\"" + view.getName() + "\", \"" + adef.getName() + "\", null)" + "))"));
        list.add(new String("panel" + adef.getName() + ".add(" +
                               variable(view, adef) + ")"));
        addHints(list,view,adef);

        String[] retvalue = new String[list.size()];
        list.toArray(retvalue);

        return retvalue;
    }

    public String[] fieldADFStatements(JboViewReference view, JboAttribute adef) 
    {
        ArrayList list = new ArrayList(8);

        list.add(new String("add(panel" + adef.getName() + ", " +
                            _getConstraint(1) + ")"));
        list.add(new String("panel" + adef.getName() + ".setLayout(layout" +
                            adef.getName() + ")"));
        // For a not-null attribute, "0" gives the plain title and "1" appends " *". The value "2"
        // is handled by the bold border below, and any other value sets no border here. Nullable
        // attributes always get the plain title.
        if (adef.isNotNull())
        {
          if (PreferencesManager.getProperty("ShowFieldLabel").equals("0"))
            list.add(new String("panel" + adef.getName() + ".setBorder(new TitledBorder(" +
                                "panelBinding.getLabel(\"" + view.getName() + "\", \"" + adef.getName() + "\", null)" + "))"));
          else if (PreferencesManager.getProperty("ShowFieldLabel").equals("1"))
            list.add(new String("panel" + adef.getName() + ".setBorder(new TitledBorder(" +
                                "panelBinding.getLabel(\"" + view.getName() + "\", \"" + adef.getName() + "\", null)+\" *\"" + "))"));
        }
        else
          list.add(new String("panel" + adef.getName() + ".setBorder(new TitledBorder(" +
                              "panelBinding.getLabel(\"" + view.getName() + "\", \"" + adef.getName() + "\", null)" + "))"));
        
        if (adef.isNotNull())
        {
          if (PreferencesManager.getProperty("ShowFieldLabel").equals("2"))
          {
            // The generator declares the local tb once per method and assigns it for later
            // attributes.
            list.add(new String("TitledBorder tb = new TitledBorder(panelBinding.getLabel(\"" + view.getName() + "\", \"" + adef.getName() + "\", null))"));
            // Font treats a null name as its default family, so only the style and size are fixed
            // here.
            list.add(new String("tb.setTitleFont(new Font(null,Font.BOLD,11))"));
            list.add(new String("panel" + adef.getName() + ".setBorder(tb)"));
          }
        }
 
        list.add(new String("panel" + adef.getName() + ".add(" +
                  variable(view, adef) + ")"));

        addADFHints(list,view,adef);

        // The tooltip is set on the control named by variableName and read from its control value
        // binding.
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
     * Starts a new row whenever _index is a multiple of the column count, then moves two columns
     * right past the gap column. With 2 columns, successive calls give (2,2), (4,2), (2,4), (4,4).
     * Both callers pass componentType 1.
     */
    private String _getConstraint(int componentType) {
        //move down a row.
        if ((_index % _columnwrapper) == 0) {
            _rowOffSet += 2;
            _colOffSet = 0;
        }

        _colOffSet += 2;

        StringBuffer sbuf = new StringBuffer("new CellConstraints(\"");
        sbuf.append(_colOffSet);
        sbuf.append(", ");
        sbuf.append(_rowOffSet);
        sbuf.append(",1,1,");
        sbuf.append(this.getFillAttr(componentType));
        sbuf.append(",\"+CellConstraints.FILL)");
        _index++;

        return sbuf.toString().trim();
    }

    public String getLabel() {
        return TemplateGenArb.getString(20);
    }

    /**
     * Stored as given; the label-beside layout stores it doubled instead.
     */
    public void setNumberOfColumns(int nrofcols) {
        _columnwrapper = nrofcols;
    }

    public int getNumberOfColumns() {
        return _columnwrapper;
    }

    public ParamPanel getParamPanel() {
        return _panel;
    }

    /**
     * Builds the same text-field binding as the label-beside layout, tied to the iterator through
     * getIteratorName. Here any exception from setId is ignored, not only a veto.
     */
    public ControlBinding getControlBinding(PageDefinition container, JboViewReference view, JboAttribute adef) {
        // add a JUDTTextField for the attribute to the
        // control bindings of the PageDefinition.
        JUDTTextField tf = new JUDTTextField();

        Element elem = container.getDocument().createElementNS(tf.getNameSpaceUrl(), tf.getXMLElementTag());
        tf.initializeFromElement(container.getTransactionManager(), elem);

        try {
            tf.setId(adef.getName());
        } catch (Exception e) {
        }
        tf.setAttrNames(new String[] {adef.getName()});
        tf.setIterBindingName(getIteratorName(view)); // set the parent iterator id
        
        container.addControlBinding(tf);
        
        return tf;
    }
    /**
     * Creates a single iterator with its range limited to one row. A nested application module
     * name is prefixed to the view name with a dot.
     */
    public IteratorBinding[] getIteratorBindings(PageDefinition container, DataControl dc, JboViewReference view, String nestedAppModuleName) {
        IteratorBinding viewIter = new IteratorBinding();  
        
        Element elem = container.getDocument().createElementNS(viewIter.getNameSpaceUrl(), viewIter.getXMLElementTag());
        viewIter.initializeFromElement(container.getTransactionManager(), elem);

        viewIter.setRangeSize(1);
        
        String name = getIteratorName(view) ;
        
        String viewName = view.getName();
        if(nestedAppModuleName != null)
          viewName = nestedAppModuleName+"."+viewName;
        viewIter.setVOName( viewName );
        viewIter.setDataControlName(dc.getInstanceName());
        try {
            viewIter.setId(name);
        } catch (Exception ex) {
        }
        
        container.addIterator(viewIter);
        
        return new IteratorBinding[] {viewIter};
    }
    
    /**
     * The id shared by the iterator and every field binding, for example "DeptIter" for view Dept.
     */
    private String getIteratorName(JboViewReference view) {
        return view.getName()+"Iter";
    }
}
