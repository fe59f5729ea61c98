/*
 * Migrates a scrollBar element by running the inherited scroll migration, then copies the
 * Horizontal attribute onto the migrated element, unchanged, when the old element has it.
 */
package oracle.jbo.dt.jclient.migrator.bindings;

import oracle.adfdtinternal.model.ide.xmled.migration.DCScrollMigrator;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * The migrator for migrating scrollBar* tags, which also carries over
 * the Horizontal attribute.
 */
public class DCScrollBarMigrator extends DCScrollMigrator
{
    public DCScrollBarMigrator()
    {
        super();
    }
    
    public Element migrate(XmlContext context, Element oldElement)
    {
        Element newElement = super.migrate(context, oldElement);
        // Skipping an absent attribute keeps the new element free of an empty Horizontal value; a
        // present value is copied as its raw string.
        if (oldElement.hasAttributeNS(null, "Horizontal"))
            newElement.setAttributeNS(null, "Horizontal", oldElement.getAttributeNS(null, "Horizontal"));
        
        return newElement;
    }
    
    public String getElementTagName()
    {
        return "scrollBar";
    }

    public String getSubType()
    {
        return "DCScrollBar";
    }

    public String getURI()
    {
        return "http://xmlns.oracle.com/adfm/jcuimodel";
    }
}
