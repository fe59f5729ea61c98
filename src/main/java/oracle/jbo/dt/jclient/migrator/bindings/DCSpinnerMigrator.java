/*
 * Migrates a spinner element by letting the inherited list migration build the new element, then
 * copies the EnumerationSpinnerModelType attribute and rebuilds at most one number model
 * definition and one date model definition as children in the jcuimodel namespace. Each child gets
 * only those of its known attributes that the old definition actually has, copied as raw strings;
 * any other attributes of the old definitions are dropped. When both definitions exist, the number
 * child is appended first.
 */
package oracle.jbo.dt.jclient.migrator.bindings;

import oracle.adfdtinternal.model.ide.xmled.migration.DCListMigrator;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The migrator for migrating spinner* tags, which carries over the
 * EnumerationSpinnerModelType attribute and the subelements
 * SpinnerNumberModelDef & SpinnerDateModelDef.
 */
public class DCSpinnerMigrator extends DCListMigrator
{
    public DCSpinnerMigrator()
    {
        super();
    }
    
    public Element migrate(XmlContext context, Element oldElement)
    {
        Element newElement = super.migrate(context, oldElement);
        if (oldElement.hasAttributeNS(null, "EnumerationSpinnerModelType"))
            newElement.setAttributeNS(null, "EnumerationSpinnerModelType", 
                oldElement.getAttributeNS(null, "EnumerationSpinnerModelType"));
        
        //copy the first SpinnerNumberModelDef into the new element
        NodeList list = oldElement.getElementsByTagNameNS("*", "SpinnerNumberModelDef");
        // With the wildcard namespace, getElementsByTagNameNS matches descendants at any depth and
        // in any namespace, in document order, so a deeper nested definition still counts and any
        // later ones are ignored.
        if (list.getLength() != 0)
        {
            Element oldNumberDefElement = (Element) list.item(0);
            // The child is created from the context model's document; DOM appendChild throws
            // WRONG_DOCUMENT_ERR if that is not the document that owns newElement.
            Element newNumberDefElement = 
                context.getModel().getDocument().createElementNS("http://xmlns.oracle.com/adfm/jcuimodel", "SpinnerNumberModelDef");

            // Appending before the attributes are set is harmless, since the DOM node is live and
            // each later setAttributeNS still lands in the tree.
            newElement.appendChild(newNumberDefElement);

            if (oldNumberDefElement.hasAttributeNS(null, "Min"))
                newNumberDefElement.setAttributeNS(null, "Min", oldNumberDefElement.getAttributeNS(null, "Min"));
            if (oldNumberDefElement.hasAttributeNS(null, "Max"))
                newNumberDefElement.setAttributeNS(null, "Max", oldNumberDefElement.getAttributeNS(null, "Max"));
            if (oldNumberDefElement.hasAttributeNS(null, "StepSize"))
                newNumberDefElement.setAttributeNS(null, "StepSize", oldNumberDefElement.getAttributeNS(null, "StepSize"));
            if (oldNumberDefElement.hasAttributeNS(null, "NumberClassName"))
                newNumberDefElement.setAttributeNS(null, "NumberClassName", oldNumberDefElement.getAttributeNS(null, "NumberClassName"));
            if (oldNumberDefElement.hasAttributeNS(null, "Current"))
                newNumberDefElement.setAttributeNS(null, "Current", oldNumberDefElement.getAttributeNS(null, "Current"));
        }
        
        //copy the first SpinnerDateModelDef into the new element
        list = oldElement.getElementsByTagNameNS("*", "SpinnerDateModelDef");
        // An empty list leaves the new element with no date definition; when both definitions are
        // present, the date child follows the number child.
        if (list.getLength() != 0)
        {
            Element oldDateDefElement = (Element) list.item(0);
            Element newDateDefElement = 
                context.getModel().getDocument().createElementNS("http://xmlns.oracle.com/adfm/jcuimodel", "SpinnerDateModelDef");

            newElement.appendChild(newDateDefElement);

            // Attributes missing from the old definition are simply not written, so the new child
            // never holds them as empty strings.
            if (oldDateDefElement.hasAttributeNS(null, "FormatStringForConversion"))
                newDateDefElement.setAttributeNS(null, "FormatStringForConversion", 
                    oldDateDefElement.getAttributeNS(null, "FormatStringForConversion"));
            if (oldDateDefElement.hasAttributeNS(null, "StartDate"))
                newDateDefElement.setAttributeNS(null, "StartDate", oldDateDefElement.getAttributeNS(null, "StartDate"));
            if (oldDateDefElement.hasAttributeNS(null, "CurrentDate"))
                newDateDefElement.setAttributeNS(null, "CurrentDate", oldDateDefElement.getAttributeNS(null, "CurrentDate"));
            if (oldDateDefElement.hasAttributeNS(null, "EndDate"))
                newDateDefElement.setAttributeNS(null, "EndDate", oldDateDefElement.getAttributeNS(null, "EndDate"));
            if (oldDateDefElement.hasAttributeNS(null, "CalendarField"))
                newDateDefElement.setAttributeNS(null, "CalendarField", oldDateDefElement.getAttributeNS(null, "CalendarField"));
        }
        
        return newElement;
    }

    public String getElementTagName()
    {
        return "spinner";
    }

    public String getSubType()
    {
        return "DCSpinner";
    }

    public String getURI()
    {
        return "http://xmlns.oracle.com/adfm/jcuimodel";
    }
}
