/*
 * Chooses the Swing component class name for an integer control type code. Codes 100 and 101 are
 * resolved from the attribute's display width or height. Every other code is looked up in a static
 * table filled on first use, and codes missing from it fall back to JTextField.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import java.util.HashMap;

import oracle.adfdt.model.util.JSR227Util;
import oracle.binding.meta.AttributeDefinition;

public class JClientControlTypes
{
    /**
     * Keys are autoboxed Integer codes, matching the boxing of the int argument passed to get.
     */
    private static HashMap _controlTypesAndClassNames = new HashMap();

    /**
     * Cleared once the table is filled so later calls do not refill it.
     */
    private static boolean shouldInitialize = true;

    public static String TEXTFIELD = "javax.swing.JTextField";
    public static String TEXTAREA = "javax.swing.JTextArea";
    public static String RADIOBUTTON = "javax.swing.JRadioButton";
    public static String LIST = "javax.swing.JList";
    public static String COMBOBOX = "javax.swing.JComboBox";
    public static String CHECKBOX = "javax.swing.JCheckBox";
    public static String FORMATTEDTEXTFIELD = "javax.swing.JFormattedTextField";

    private static void initialize()
    {
        if(shouldInitialize)
        {
            // Maps control type codes to Swing component class names
            _controlTypesAndClassNames.put(100, TEXTFIELD);
            _controlTypesAndClassNames.put(101, TEXTFIELD);
            _controlTypesAndClassNames.put(103, TEXTFIELD);
            _controlTypesAndClassNames.put(106, RADIOBUTTON);
            _controlTypesAndClassNames.put(107, TEXTFIELD);
            _controlTypesAndClassNames.put(108, LIST);
            _controlTypesAndClassNames.put(105, COMBOBOX);
            _controlTypesAndClassNames.put(109, COMBOBOX);
            _controlTypesAndClassNames.put(110, CHECKBOX);
            _controlTypesAndClassNames.put(111, RADIOBUTTON);
            _controlTypesAndClassNames.put(112, FORMATTEDTEXTFIELD);
            _controlTypesAndClassNames.put(113, COMBOBOX);
            _controlTypesAndClassNames.put(114, LIST);


            shouldInitialize = false;
        }
    }
    public static String getControlClass(int controlType,AttributeDefinition attrDef)
    {
        initialize();

        switch(controlType)
        {
          case 100 :
            {
              // A display width above 30 gives JTextArea, so 40 yields a text area while 30 or
              // less yields JTextField.
              int dispWidth = JSR227Util.getDisplayWidthProperty(attrDef);
              if(dispWidth>30)
                  return TEXTAREA;
              else
                  return TEXTFIELD;
            }
          case 101 :
            {
              // A display height above 1 gives JTextArea; 1 or less keeps JTextField.
              int dispHeight = JSR227Util.getDisplayHeightProperty(attrDef);
              if(dispHeight>1)
                  return TEXTAREA;
              else
                  return TEXTFIELD;
            }
          default:

              // For example, code 108 yields javax.swing.JList and an unlisted code such as 999
              // yields javax.swing.JTextField.
              Object className =  _controlTypesAndClassNames.get(controlType);
              if(className == null)
                  return TEXTFIELD;
              else
                  return className.toString();

        }
    }

    /**
     * Passes a null attribute definition, which reaches JSR227Util only for codes 100 and 101.
     */
    public static String getControlClass(int controlType)
    {
        return getControlClass(controlType,null);
    }
    

}
