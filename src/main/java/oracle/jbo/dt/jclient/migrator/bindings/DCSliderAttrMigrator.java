/*
 * Identifies sliderAttr bindings for migration; the migrate override returns exactly what the
 * bounded-range attribute migration produces and adds nothing.
 */
package oracle.jbo.dt.jclient.migrator.bindings;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * The migrator for migrating sliderAttr* bindings.
 */
public class DCSliderAttrMigrator extends DCBoundedRangeAttrMigrator
{
    public DCSliderAttrMigrator()
    {
        super();
    }

    public Element migrate(XmlContext context, Element oldElement)
    {
        Element newElement = super.migrate(context, oldElement);


        return newElement; 
    }

    /**
     * Only the tag name and sub-type differ from the inherited bounded-range migrator.
     */
    public String getElementTagName()
    {
        return "sliderAttr";
    }

    public String getSubType()
    {
        return "DCSliderAttr";
    }
}
