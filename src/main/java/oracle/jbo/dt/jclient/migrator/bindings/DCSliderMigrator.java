/*
 * Migrates a slider element through the inherited scroll migration, then copies the Horizontal
 * attribute verbatim onto the result when the old element carries it.
 */
package oracle.jbo.dt.jclient.migrator.bindings;

import oracle.adfdtinternal.model.ide.xmled.migration.DCScrollMigrator;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * The migrator for migrating slider* tags, which also carries over
 * the Horizontal attribute.
 */
public class DCSliderMigrator extends DCScrollMigrator
{
    public DCSliderMigrator()
    {
        super();
    }
    
    public Element migrate(XmlContext context, Element oldElement)
    {
        Element newElement = super.migrate(context, oldElement);
        if (oldElement.hasAttributeNS(null, "Horizontal"))
            newElement.setAttributeNS(null, "Horizontal", oldElement.getAttributeNS(null, "Horizontal"));
        
        return newElement;
    }
    
    public String getElementTagName()
    {
        return "slider";
    }

    public String getSubType()
    {
        return "DCSlider";
    }

    public String getURI()
    {
        // Namespace URI reported for the migrated slider, the same one the scroll bar and spinner
        // migrators return.
        return "http://xmlns.oracle.com/adfm/jcuimodel";
    }
}
