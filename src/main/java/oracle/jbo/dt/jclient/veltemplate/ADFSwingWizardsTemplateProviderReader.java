/*
 * Loads the wizard template provider XML from the templates folder of the swingcore extension's
 * system directory, and does so once. It indexes the file as a map from each wizard element's id
 * to a table of that wizard's template definitions, keyed by template id. The constructor parses
 * the file, reads the optional location attribute of the root element, then walks the wizard
 * elements. The lazily created single instance then answers lookups through getTemplatesForWizard
 * and getEmptyPanelWizardTemplates, and returns the root location through
 * getVelocityTemplateLocation.
 */
package oracle.jbo.dt.jclient.veltemplate;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.util.Hashtable;

import oracle.ide.ExtensionRegistry;
import oracle.jbo.common.JboXMLUtil;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ADFSwingWizardsTemplateProviderReader
  implements VelocityTemplateConstants
{
  private DOMParser _parser = JboXMLUtil.createDOMParser(false);
  private Element _docelem = null;
  private XMLDocument _document = null;

  private Hashtable wizardMap = new Hashtable();
  /**
   * Created on the first getInstance call, so the file is parsed only once and later edits to it
   * are not seen.
   */
  private static ADFSwingWizardsTemplateProviderReader INSTANCE = null;
  private String velocityTemplateLocation = null;

  private ADFSwingWizardsTemplateProviderReader()
  {
    try {
      URL url = ExtensionRegistry.getOracleRegistry().getSystemDirectory("oracle.adfdt.swingcore");
      // The system directory's file path is joined with "templates".
      FileInputStream in = new FileInputStream(new File(url.toURI()).getPath() + File.separator + "templates" + File.separator + "adfswing_wizard_template_provider.xml");
      this._parser.parse(in);
      this._document = this._parser.getDocument();
      this._docelem = this._document.getDocumentElement();
      // Fills wizardMap from the root element read just above.
      populateWizardsHashMapNodes();
      in.close();
      this._parser.reset();
    }
    catch (Exception ex) {
      // Any failure, such as a missing file, is only printed; the instance is still created, with
      // wizardMap empty or partly filled and the location possibly null.
      ex.printStackTrace();
    }
  }

  public static ADFSwingWizardsTemplateProviderReader getInstance() {
    if (INSTANCE == null)
      INSTANCE = new ADFSwingWizardsTemplateProviderReader();
    return INSTANCE;
  }

  public Hashtable getWizardTemplateMap() {
    return this.wizardMap;
  }

  public Hashtable getEmptyPanelWizardTemplates() {
    Object obj = this.wizardMap.get("EMPTY_PANEL");
    if (obj == null) {
      return null;
    }
    return (Hashtable)obj;
  }

  /**
   * Returns null when no wizard element had this id; a wizard with no template children maps to an
   * empty table.
   */
  public Hashtable getTemplatesForWizard(String key) {
    Object obj = this.wizardMap.get(key);
    if (obj == null) {
      return null;
    }
    return (Hashtable)obj;
  }

  private void intializeVelocityLocationFolder()
  {
    Node n = this._docelem.getAttributes().getNamedItem("location");
    if (n != null)
      this.velocityTemplateLocation = n.getNodeValue();
  }

  public String getVelocityTemplateLocation()
  {
    return this.velocityTemplateLocation;
  }

  private void populateWizardsHashMapNodes() {
    intializeVelocityLocationFolder();
    // Matches wizard elements at any depth and in any namespace, not only direct children of the
    // root.
    NodeList nl = this._docelem.getElementsByTagNameNS("*", "wizard");
    if (nl == null) return;
    if (nl.getLength() > 0) {
      for (int i = 0; i < nl.getLength(); i++) {
        Node node = nl.item(i);

        // A wizard without an id attribute is skipped; a later wizard with the same id replaces
        // the earlier one's table.
        Node n = node.getAttributes().getNamedItem("id");
        if (n != null) {
          String wizardId = n.getNodeValue();
          NodeList childNodes = node.getChildNodes();
          if (childNodes != null) {
            Hashtable templatesList = new Hashtable();
            for (int nChild = 0; nChild < childNodes.getLength(); nChild++) {
              Node templateNode = childNodes.item(nChild);
              // Only direct children whose node name, prefix included, is exactly template are
              // kept, so text and comment nodes fall out here. A repeated template id overwrites
              // the earlier entry, and a template with no id gives a null key, which Hashtable
              // rejects by throwing into the constructor's catch.
              if (templateNode.getNodeName().equals("template"))
              {
                TemplateDefinition tempDef = new TemplateDefinition(templateNode);
                templatesList.put(tempDef.getTemplateId(), tempDef);
              }
            }
            this.wizardMap.put(wizardId, templatesList);
          }
        }
      }
    }
  }
}
