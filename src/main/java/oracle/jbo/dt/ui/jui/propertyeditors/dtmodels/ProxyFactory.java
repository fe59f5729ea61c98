/*
 * Chooses a design-time model object for a Swing control from the kind of design-time binding
 * definition it is bound to. createProxy tests definition types in a fixed order; list, combo and
 * spinner definitions also depend on their list mode, LOV definitions on the control class, and
 * range controls copy their minimum, maximum, extent and value from the control. When no
 * definition type matches, reflection calls the control's public no-argument getModel, or else
 * getDocument, and returns that result. DTPanelBinding.bindUIControl calls createProxy and catches
 * any exception it throws.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JProgressBar;
import javax.swing.JScrollBar;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.text.JTextComponent;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.CtrlListLOV;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTAction;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTButton;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTButtonGroup;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTComboBox;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTDefaultControl;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTFormattedTextField;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTLabel;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTListSingleSel;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTLovButton;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTProgressBar;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTProgressBarAttr;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTScrollBar;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTScrollBarAttr;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTSlider;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTSliderAttr;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTSpinner;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTTable;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTTextField;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTTree;
import oracle.jbo.uicli.controls.JUArrayComboBox;

public class ProxyFactory {

    /**
     * The first matching instanceof wins, so a definition type tested earlier shadows any later
     * test that would also match. A null definition yields null.
     */
    static Object createProxy(BaseObject adfDef, Object control, String controlBindingName ) {

        if ( adfDef == null )
            return null;

        if (adfDef instanceof JUDTAction) {
            return new DTJUButtonActionBinding();
        } else if (adfDef instanceof JUDTButton) {
            return new DTJBoolButtonBinding();
        } else if (adfDef instanceof JUDTButtonGroup) {
            return new DTJLovSingleBinding();
        } else if (adfDef instanceof CtrlListLOV) {
            if (control instanceof JList) {
                return new DTJListBinding();
            } else if (control instanceof JComboBox) {
                return new DTJComboBoxBinding();
            } else if (control instanceof JSpinner) {
                return new DTJSpinnerLovBinding();
            }
        }

        // an LOV bound to any other control continues with the checks below
        if (adfDef instanceof JUDTComboBox) {
            return createProxyForCombo((JUDTComboBox)adfDef, control, controlBindingName );
        } else if (adfDef instanceof JUDTDefaultControl) {
            // The new binding is installed as the combo box's model before it is returned, so the
            // control shows the design-time data at once.
            if (control instanceof JUArrayComboBox) {
                // Hookup array model
                DTJUArrayComboBoxBinding bnd = new DTJUArrayComboBoxBinding();
                JUArrayComboBox cb = (JUArrayComboBox)control;
                cb.setModel(bnd);
                return bnd;
            } else {
                return new DTDefaultControlBinding();
            }
        } else if (adfDef instanceof JUDTFormattedTextField) {
            return new DTJFormattedTextFieldBinding();
        } else if (adfDef instanceof JUDTLabel) {
            return new DTJULabelBinding();
        } else if (adfDef instanceof JUDTListSingleSel) {
            return createProxyForList( (JUDTListSingleSel) adfDef, control, controlBindingName );
        } else if (adfDef instanceof JUDTLovButton) {
            return new DTJLovButtonBinding();
        } else if (adfDef instanceof JUDTProgressBar) {
            // The extent is read from the control's range model.
            return new DTJProgressBarBinding(controlBindingName, ((JProgressBar)control).getMinimum(),
                                             ((JProgressBar)control).getMaximum(), ((JProgressBar)control).getModel().getExtent(),
                                             ((JProgressBar)control).getValue());
        } else if (adfDef instanceof JUDTProgressBarAttr) {
            // The Attr variants take the extent from the definition's getExt instead of the
            // control. Each range branch casts the control directly, so a control of another class
            // throws ClassCastException and bindUIControl falls back to the document or model.
            return new DTJProgressBarAttrBinding(controlBindingName, ((JProgressBar)control).getMinimum(),
                                                 ((JProgressBar)control).getMaximum(), ((JUDTProgressBarAttr)adfDef).getExt(),
                                                 ((JProgressBar)control).getValue());
        } else if (adfDef instanceof JUDTScrollBar) {
            return new DTJScrollBarBinding(controlBindingName, ((JScrollBar)control).getMinimum(), ((JScrollBar)control).getMaximum(),
                                           ((JScrollBar)control).getModel().getExtent(), ((JScrollBar)control).getValue());
        } else if (adfDef instanceof JUDTScrollBarAttr) {
            return new DTJScrollBarAttrBinding(controlBindingName, ((JScrollBar)control).getMinimum(), ((JScrollBar)control).getMaximum(),
                                               ((JUDTScrollBarAttr)adfDef).getExt(), ((JScrollBar)control).getValue());
        } else if (adfDef instanceof JUDTSlider) {
            // JSlider exposes its extent directly, without going through the range model.
            return new DTJSliderBinding(controlBindingName, ((JSlider)control).getMinimum(), ((JSlider)control).getMaximum(),
                                        ((JSlider)control).getExtent(), ((JSlider)control).getValue());
        } else if (adfDef instanceof JUDTSliderAttr) {
            return new DTJSliderAttrBinding(controlBindingName, ((JSlider)control).getMinimum(), ((JSlider)control).getMaximum(),
                                            ((JUDTSliderAttr)adfDef).getExt(), ((JSlider)control).getValue());
        } else if (adfDef instanceof JUDTSpinner) {
            return createProxyForSpinner( (JUDTSpinner) adfDef, control, controlBindingName );
        } else if (adfDef instanceof JUDTTable) {
            return new DTJTableBinding();
        } else if (adfDef instanceof JUDTTextField) {
            return createProxyForTextField((JUDTTextField)adfDef, control);
        } else if (adfDef instanceof JUDTTree) {
            return new DTJTreeBinding();
        }

        // Reached for definitions of none of the tested types and for LOV definitions on other
        // controls that match nothing below them.
        return getDefaultModelOrDocument(control);

    }

    /**
     * getModel is preferred over getDocument, so a component offering both yields its model; a
     * JTextArea has no getModel and yields its Document. A control with neither method, or whose
     * getter fails, yields null.
     */
    static Object getDefaultModelOrDocument(Object control) {

        if( control == null )
            return null;

        Class clazz = control.getClass();

        Method method = getModelMethod(clazz);
        if( method == null ) {
            method = getDocumentMethod(clazz);
        }

        if( method != null ) {

            Object result = invokeModelOrDocumentMethod(control, method);
            return result;

        }

        return null;

    }

    /**
     * The binding is seeded with the control's current text; a control that is not a text
     * component seeds it with "".
     */
    static Object createProxyForTextField(JUDTTextField def, Object control ) {

        String tfval = "";
        
        if (control instanceof JTextComponent) {
            JTextComponent tc=(JTextComponent)control;
            tfval=tc.getText();
        }

        DTJTextFieldBinding dtf = new DTJTextFieldBinding();
        dtf.setValueFromControl(tfval);

        return dtf;

    }

    /**
     * List mode 1 takes precedence, so a static list in that mode still gets the navigation
     * binding; otherwise a static list gets the enum binding and any other list the plain list
     * binding.
     */
    static Object createProxyForList(JUDTListSingleSel def, Object control, String controlBindingName ) {
        
        int mode = def.getListOperMode();
          
        if( mode == 1 ) // navigation mode
           return new DTJListNavigationBinding();
        else if( def.isStaticList() )
           return new DTJEnumListBinding();
        else 
           return new DTJListBinding();
    }

 
    static Object createProxyForCombo(JUDTComboBox def, Object control, String controlBindingName ) {
        
        int mode = def.getListOperMode();
        
        if( mode == 1 ) // navigation mode
           return new DTJComboBoxNavigationBinding();
        else if( def.isStaticList() )
            return new DTJEnumComboBoxBinding();
        else 
           return new DTJComboBoxBinding(); 

    }


    /**
     * Same precedence as for lists; a non-static list in any mode other than 1 gets the LOV
     * spinner binding.
     */
    static Object createProxyForSpinner(JUDTSpinner def, Object control, String controlBindingName) {

        int mode = def.getListOperMode();
        
        if( mode == 1 ) // navigation mode
           return new DTJSpinnerNavigationBinding();
        else if( def.isStaticList() ) {
           return new DTJSpinnerEnumBinding();
        } 
           
        return new DTJSpinnerLovBinding();
            
    }
    
    /**
     * Class.getMethod finds only public methods, inherited ones included; the null argument means
     * no parameters. Security and lookup failures both produce null.
     */
    static Method getMethod(Class clazz, String methodName) {

    try {
            return clazz.getMethod(methodName, null);
        } catch (java.lang.SecurityException se) {
        } catch (NoSuchMethodException nsme) {
            
        }

        return null;
    }
    
    static Method getModelMethod(Class clazz) {
        return getMethod(clazz, "getModel");
    }

    static Method getDocumentMethod(Class clazz) {
        return getMethod(clazz, "getDocument");
    }

    /**
     * Exceptions thrown inside the getter and access failures both return null, which a caller
     * cannot tell apart from a getter that itself returned null.
     */
    static Object invokeModelOrDocumentMethod(Object target, Method method ) {

        try {
            return method.invoke(target, null);
        } catch (InvocationTargetException e) {
        } catch (IllegalAccessException iae) {
        }

        return null;

    }


}
