package oracle.jbo.dt.jclient.veltemplate;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import oracle.adfdt.model.util.JSR227Util;
import oracle.binding.meta.AttributeDefinition;
import oracle.jbo.LocaleContext;
import oracle.jbo.common.DefLocaleContext;
import oracle.jbo.dt.objects.JboAttribute;

/**
 * VelocityTemplateObject.java
 * This is a super class for description base classes of types of controls supported
 * by our Panel wizards.  This class is used to store information (in internal structures) about
 * a set of controls so that information may be used by the template files.  It creates a
 * very general description of types of controls we support.  Extentions of this class can
 * be created for more specialized control types that require additional sets of information
 * about the controls.
 */

public class VelocityTemplateObject
{
    // We need to collect and save information about components that we are using
    // and want to eventually put onto the panel.  Components include controls and their
    // labels, scroll panes, action buttons, etc...  Basically we need to track anything
    // that is added to the panel instance and may need to be referenced within the source.

    private String variableName;
    private String controlType;
    private boolean requiresLabel;
    private String adfBinding;
    private String adfBindingId;
    private Object attrObject;
    private boolean isMandatory = false;
    /**
     * Each control starts on its own row unless a caller turns this off, for example to place two
     * controls side by side.
     */
    private boolean requiresNewRow = true; //default is true so that each control will get its
                                           //own row by default.
    private Hashtable propertiesHash = new Hashtable();
    private ArrayList requiresScrollPane = new ArrayList();
    private boolean shouldSetDefaultText = false;
    /**
     * A row or column of -1 means no grid position has been assigned yet; callers must set both
     * before relying on them.
     */
    private int row = -1;
    private int column = -1;

    /**
     * The constructor calls initialize(), so every instance carries its own list of scroll-pane
     * control types.
     */
    public VelocityTemplateObject(String varName, String cntrlName, boolean reqLabel)
    {
        super();
        variableName = varName;
        controlType = cntrlName;
        requiresLabel = reqLabel;
        initialize();
    }
    
    public VelocityTemplateObject(String varName, String cntrlName)
    {
        this(varName, cntrlName, true);
    }
    
    /**
     * Both short and fully qualified names are listed because getRequiresScrollPane() compares
     * controlType exactly. A type written any other way, such as "JEditorPane" or a different
     * case, never gets a scroll pane.
     */
    private void initialize()
    {
        requiresScrollPane.add("javax.swing.JList");
        requiresScrollPane.add("JList");
        requiresScrollPane.add("javax.swing.JTextArea");
        requiresScrollPane.add("JTextArea");
        requiresScrollPane.add("JTable");
        requiresScrollPane.add("javax.swing.JTable");
    }
    public void setControlType(String cntrlName)
    {
        controlType = cntrlName;
    }
    
    public String getControlType()
    {
        return controlType;
    }
    
    public void setVariableName(String varName)
    {
        variableName = varName;
    }
    
    public String getVariableName()
    {
        return variableName;
    }
    
    public void setRequiresLabel(boolean reqLabel)
    {
        requiresLabel = reqLabel;
    }
    
    public boolean getRequiresLabel()
    {
        return requiresLabel;
    }
    
    public void setAttributeObject(Object attribute)
    {
        attrObject = attribute;
    }
    
    public Object getAttributeObject()
    {
        return attrObject;
    }
    
    public String getBindingString()
    {
        return adfBinding;
    }
    
    public void setBindingString(String binding)
    {
        adfBinding = binding;
    }
    public String getBindingId()
    {
        return adfBindingId;
    }
    
    public void setBindingId(String bindingId)
    {
        adfBindingId = bindingId;
    }
    
    public boolean getIsMandatory()
    {
        return isMandatory;    
    }
    
    public void setIsMandatory(boolean mandatory)
    {
        isMandatory = mandatory;
    }

    /**
     * This returns source text, not a value. A bindingId of "deptName" yields
     * findCtrlValueBinding("deptName").getTooltip(). A null id is emitted as the literal text
     * "null" inside the quotes.
     */
    public String getToolTipTextCode()
    {
        return "findCtrlValueBinding(\""+getBindingId()+"\").getTooltip()";
    }

    public String getLabelSetTextCode()
    {
        return "findCtrlValueBinding(\""+getBindingId()+"\").getLabel()";
    }
    private String labelVariableName;
    
    public void setLabelVariableName(String lName)
    {
        labelVariableName = lName;
    }
    
    public String getLabelVariableName()
    {
        return labelVariableName;
    }
    
    
    
    /**
     * This stays null until setAdditionCodes is called, so templates reading getAdditonalCodes()
     * must handle null as well as an empty Vector.
     */
    private Vector additionalCodes = null;
    
    public Vector getAdditonalCodes()
    {
        return additionalCodes;
    }
    
    /**
     * Method to set additional codes that are going to be used by selected
     * templates.  When the template is constructed by using this template 
     * object, the codes vector will dump all the String codes out
     * into the template.
     * The template gurantees that the code will be injected just after
     * the default code that is normally added to the template.
     * NOTE: Make sure all strings put into the vector 
     * already have a "\n" at the end of each string.
     * @param addCodes
     */
    public void setAdditionCodes(Vector addCodes)
    {
        additionalCodes = addCodes;
    }
    
    
    
    /**
     * Method to fill out the hints that need to be added to the panel
     * @return
     */
    public Vector getADFHints()
    {  
        //if we do not have an attribute object return
        //Note we should try to always set this
        if(attrObject == null)
            return null;
        //if the control type is not something we can set a column count on
        //return
        if( (!controlType.equals("JTextField")) &&
            (!controlType.equals("JTextArea")) &&
            (!controlType.equals("JFormattedTextField")) &&
            (!controlType.equals("JPasswordField")) ) 
            return null;
        // Only these two attribute kinds produce hints; any other attribute object yields null,
        // the same as an unsupported control type.
        if (attrObject instanceof AttributeDefinition)
            return addADFHints((AttributeDefinition)attrObject);
        else
        if (attrObject instanceof JboAttribute)
            return addADFHints((JboAttribute)attrObject);
        else
            return null;
    }

    /**
     * Builds lines of Java source for the template, not calls made here. A display width of 0 is
     * treated as 15. A width of at most 30 is written as a literal, so width 20 on "nameField"
     * gives nameField.setColumns(20). A wider width is read from the binding when the generated
     * code runs.
     */
    public Vector addADFHints(JboAttribute adef)
    {
        Vector list = new Vector();   
        LocaleContext locale = new DefLocaleContext();
        int ctrlType = adef.getControlType(locale);
        int dispWidth = adef.getDisplayWidth(locale);
        if(dispWidth == 0) 
            dispWidth = 15; //set it to 15
        int dispHeight = adef.getDisplayHeight(locale);
        
        switch(ctrlType)
        {
        // Case 100 has no break, so after adding a column hint it runs into case 101. That break
        // then leads to the height code below, and control type 100 ends up with two entries in
        // the list.
        case 100: 
            //use it if it is small else use binding display width
            if(dispWidth <= 30)
                list.add(variableName + ".setColumns(" + dispWidth + ")");
            //30 is good value for column because if you have a wider column
            //number then you need scrolling.
            else
                list.add(new String(variableName + ".setColumns(panelBinding.findCtrlValueBinding(\"" +
                    adef.getName() + "\").getDisplayWidth())"));
        case 101:
            //we still need break here to get to code for Height if applicable 
            break;
        // Control type 103 always takes its width from the binding at run time, whatever the
        // display width is.
        case 103:
            list.add(variableName + ".setColumns(panelBinding.findCtrlValueBinding(\"" +
                    adef.getName() + "\").getDisplayWidth())");
                return list;
        // Any other control type returns here and never reaches the height code below.
        default:
            if(dispWidth <= 30)
            {
                list.add(variableName + ".setColumns(" + dispWidth + ")");
                return list;
            }
            else
            {
                list.add(variableName + ".setColumns(panelBinding.findCtrlValueBinding(\"" +
                    adef.getName() + "\").getDisplayWidth())");
                return list;
            }
        }
        //Row counts are emitted only for JTextArea, because not every
        //supported control has setRows().
        if(dispHeight == 1)
        {
            list.add(variableName + ".setColumns(panelBinding.findCtrlValueBinding(\"" +
             adef.getName() + "\").getDisplayWidth())");
        }
        else
        {
            // Reached only by control types 100 and 101 with a display height other than 1. The
            // first entry uses the same 30-column rule as above.
            if(dispWidth <= 30)
                list.add(variableName + ".setColumns(" + dispWidth + ")");
            else
                list.add(variableName + ".setColumns(panelBinding.findCtrlValueBinding(\"" +
                    adef.getName() + "\").getDisplayWidth())");
            if(controlType.equals("JTextArea"))
             list.add(variableName + ".setRows(panelBinding.findCtrlValueBinding(\"" +
                adef.getName() + "\").getDisplayHeight())");
        }
    
        return list;
    
   }

    /**
     * Unlike the JboAttribute version, this never defers to the binding. Display widths go in as
     * literals, so a width of 80 is emitted as setColumns(80). The only adjustment is that 0
     * becomes 15.
     */
    private Vector addADFHints(AttributeDefinition adef)
    {
        Vector list = new Vector();   
        int ctrlType = JSR227Util.getControlTypeProperty(adef);
        int dispWidth = JSR227Util.getDisplayWidthProperty(adef);
        if(dispWidth == 0) dispWidth = 15; //set it to 15
        int dispHeight = JSR227Util.getDisplayHeightProperty(adef);
        
        switch(ctrlType)
        {
        case 100: 
            //added JTextField to create a special check to see if
            //if we are a JTextField and need columns or rows set
            //if yes then we have to handle correctly.
            //if we are support to do this then we add some code into the
            //vector that will dump this code into the template file
            if((controlType.equals("JTextField")) ||
               (controlType.equals("JFormattedTextField")) ||
               (controlType.equals("JPasswordField")))
            {
                list.add(new String(variableName + ".setColumns(" + dispWidth + ")"));
            }
            else
            {
                //30 is good value for column because if you have a wider column
                //number then you need scrolling.
                list.add(new String(variableName + ".setColumns(30)"));
                // Here the control is not one of the single-line text types, so it gets a fixed 30
                // by 2 size whatever the attribute's metadata says.
                list.add(new String(variableName + ".setRows(2)"));
            }

           break;
        case 101:
            if((controlType.equals("JTextField")) ||
               (controlType.equals("JFormattedTextField")) ||
               (controlType.equals("JPasswordField")))
            {
                list.add(new String(variableName + ".setColumns(" + dispWidth + ")"));
            }
            else
            {
                list.add(new String(variableName + ".setColumns(" + dispWidth + ")"));
                // Only multi-line controls get rows here; the single-line text types above receive
                // columns only.
                list.add(new String(variableName + ".setRows(" + dispHeight + ")"));
            }
           break;
        case 103:
            list.add(new String(variableName + ".setColumns(" + dispWidth + ")"));
           break;
        default:
            list.add(new String(variableName + ".setColumns(" + dispWidth + ")"));
        };
            
     
        return list;
    }
    
    
    /////////////////////////////////////////////////////////////////////////
    //Attributes of VelocityTemplateObject that allow the user of the object
    //to set and retrieve information about properties that they just might
    //have needed to set before.  Thus these methods allow the management
    //of a set of properties you might want to associate with this object.  (see hashtable)
    ////////////////////////////////////////////////////////////////////////
    public Object getProperty(Object key)
    {
        // Hashtable does not accept null keys, so a null lookup returns null instead of throwing.
        if(key == null) return null;
        return propertiesHash.get(key);
    }
    
    public void setProperty(Object key, Object value)
    {
        // Null keys and values are dropped silently because Hashtable would throw on them. As a
        // result, setProperty can never remove an existing entry.
        if(key == null)return;
        if(value == null) return;
        propertiesHash.put(key, value);
    }
    public boolean getRequiresScrollPane()
    {
        // The match is exact and case sensitive against the names added in initialize().
        return (requiresScrollPane.contains(controlType));
    }
    
    private String scrollPaneVariableName = null;
    
    public void setScrollVariableName(String scrollVariableName)
    {
        scrollPaneVariableName = scrollVariableName;
    }
    
    public String getScrollVariableName()
    {
        // The name is derived once and cached. For "nameField" it becomes "nameFieldScrollPane",
        // and a later setVariableName does not change it.
        if(scrollPaneVariableName == null)
           return scrollPaneVariableName = variableName+"ScrollPane";
        else
           return scrollPaneVariableName;
    }

    public Hashtable getProperties()
    {
        // This returns the live table itself, so changes made by callers skip the null checks in
        // setProperty.
        return propertiesHash;
    }

    public void setRequiresNewRow(boolean reqNewRow)
    {
        requiresNewRow = reqNewRow;
    }
    
    public boolean getRequiresNewRow()
    {
        return requiresNewRow;
    }
    
    public void setShouldSetDefaultText(boolean bSetText)
    {
        shouldSetDefaultText = bSetText;
    }
    
    public boolean getShouldSetDefaultText()
    {
        return shouldSetDefaultText;
    }
    
    public void setRow(int r)
    {
        row = r;
    }
    
    public int getRow()
    {
        return row;
    }
    
    public void setColumn(int c)
    {
        column = c;
    }
    
    public int getColumn()
    {
        return column;
    }
}
