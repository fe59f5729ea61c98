/*
 * Supplies the palette item that becomes the drop data when tables are dragged. On first use it
 * reads adfjclient_binding.xml from the templates folder under the oracle.adfm extension's user
 * home, collecting configurer class names from setup elements and PaletteItemDefinition objects
 * from controlDefinition children of collectionNode elements. getTransferData then shows a dialog
 * listing the relation nodes and these definitions, remembers the chosen table name and returns
 * the chosen control, or null if the dialog is not confirmed. The only supported flavor is the
 * palette item flavor.
 */
package oracle.adfdtinternal.model.ide.jdbcdc.jclient;

import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JComboBox;

import oracle.adfdtinternal.model.ide.dbpanel.jclient.PaletteItemDefinition;
import oracle.adfdtinternal.model.ide.jdbcdc.DBTableControlSelectorPanel;
import oracle.adfdtinternal.model.ide.jdbcdc.TransferFlavorProvider;
import oracle.ide.AddinManager;
import oracle.ide.Ide;
import oracle.ide.db.model.DBObjectNode;
import oracle.ide.palette.PaletteItem;
import oracle.jbo.common.JboXMLUtil;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class JClientTransferFlavorProvider implements TransferFlavorProvider
{
  
  JComboBox       mControlsCombo;

  private DOMParser _parser = JboXMLUtil.createDOMParser(false);
  private Element _docelem = null; // root of adfjclient_binding.xml
  private XMLDocument _document = null;
  /**
   * Filled by readCollectionNodes; while it stays empty, each getTransferData call reads the file
   * again.
   */
  private Vector _collectionNodeList = new Vector();
  private Vector _formNodeList = new Vector();
  private static final String COLLECTION_NODE_TAGNAME = "collectionNode";
  private static final String SETUP_TAG_NAME = "setup";
  private static final String CONFIGURE_PROJECT_TAGNAME = "configureproject";
  private static final String CONFIGURER_TAGNAME = "configurer";
  private static final String CONTROL_DEFINITION_TAGNAME = "controlDefinition";
  /**
   * Class names taken from the configurer attribute of configureproject elements.
   */
  private ArrayList _configurers = new ArrayList();
  private static DataFlavor[] _sSupportedFlavors = { PaletteItem.PALETTE_ITEM_FLAVOR };

   /**
    * Read the adfjclient_binding.xml file
    */
  public void readCollectionNodes() {
    try {
      String sXmlFileName = "adfjclient_binding.xml";
      URL url = AddinManager.getAddinManager().getExtensionUserHomeURL("oracle.adfm");
      FileInputStream in =
        new FileInputStream(new File(url.toURI()).getPath() + File.separator + "templates" + File.separator + sXmlFileName);

      // Any failure from here on, including a missing file, is printed and ends the read.
      _parser.parse(in);
      _document = _parser.getDocument();

      _docelem = _document.getDocumentElement();
        readProjectConfigurers();
        populateListFromNodes(COLLECTION_NODE_TAGNAME, _collectionNodeList);
      in.close();
      _parser.reset();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  private void readProjectConfigurers()
  {
    // The wildcard namespace matches setup elements in any namespace; only their direct children
    // named configureproject are read.
    NodeList nl = _docelem.getElementsByTagNameNS("*", SETUP_TAG_NAME);
    if (nl != null && nl.getLength() > 0)
    {
      for (int i = 0; i < nl.getLength(); i++)
      {
        Node node = nl.item(i);
        NodeList childNodes = node.getChildNodes();
        if (childNodes != null)
        {
          for (int nChild = 0; nChild < childNodes.getLength(); nChild++)
          {
            if (childNodes.item(nChild).getNodeName().equals(CONFIGURE_PROJECT_TAGNAME))
            {
              Node configurer = childNodes.item(nChild);
              // The configurer attribute is required; without it the exception ends the whole read
              // in readCollectionNodes.
              String sClass =
                configurer.getAttributes().getNamedItem(CONFIGURER_TAGNAME).getNodeValue();
              _configurers.add(sClass);
            }
          }
        }
      }
    }
  }
  
  /**
   * Table picked in the last confirmed dialog; keeps its previous value when the dialog is
   * cancelled.
   */
  String tableName = "";
  public Object getTransferData(DBObjectNode[] relationNodes)
  {
    DBTableControlSelectorPanel panel = new DBTableControlSelectorPanel();
    if (_collectionNodeList.isEmpty())
    {
      readCollectionNodes();
    }
    
    // True only when the user confirms; the dialog receives the loaded definitions as a new array.
    if (panel.showPanelInDialog(Ide.getMainWindow(), Res.getString(Res.TABLE_NODES),
                                relationNodes, _collectionNodeList.toArray()))
    {
      tableName = panel.getSelectedTableName();
    	return panel.getSelectedUIControl();
    }
    return null;
  }
   
  public String getSelectedTableName()
  {
	  return tableName;
	   
  }
  
  private void populateListFromNodes(String sNodeName, Vector model) {
    NodeList nl = _docelem.getElementsByTagNameNS("*", sNodeName);
    if (nl != null && nl.getLength() > 0) {
      for (int i = 0; i < nl.getLength(); i++) {
        Node node = nl.item(i);
        NodeList childNodes = node.getChildNodes();
        if (childNodes != null) {
          for (int nChild = 0; nChild < childNodes.getLength(); nChild++) {
            Node controlDefinitionNode = childNodes.item(nChild);
            // Children are matched by getNodeName, so a prefixed name would not match even though
            // the parent lookup ignores namespaces.
            if (controlDefinitionNode.getNodeName().equals(CONTROL_DEFINITION_TAGNAME)) {
              PaletteItemDefinition pid = new PaletteItemDefinition(controlDefinitionNode);
              model.addElement(pid);
            }
          }
        }
      }
    }
  }

    public DataFlavor[] getTransferDataFlavors()
    {
      try{
   
        // Returns a copy so callers cannot change the shared static flavor array.
        DataFlavor[] transferFlavors = new DataFlavor[_sSupportedFlavors.length];
        System.arraycopy(_sSupportedFlavors, 0, transferFlavors, 0,
                       transferFlavors.length);
        return transferFlavors;
      }
      catch(Exception exc) 
      {
        exc.printStackTrace();
        return null;
      }  
    }

    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
       try
      {
         // Any exception while comparing yields false.
         return isFlavorSupported(flavor);
      }
      catch(Exception exc)
      {
        return false;
      }
    }

    public static boolean isFlavorSupported(DataFlavor flavor)
    {
      try{
      return _contains(_sSupportedFlavors, flavor);
      }
      catch (Exception exc)
      {
        exc.printStackTrace();
        return false;
      }
    }

    private static boolean _contains(DataFlavor[] flavors, DataFlavor testFlavor)
    {
      // Linear scan with DataFlavor.equals; an empty array gives false.
      for (int i = 0; i < flavors.length; i ++)
      {
        if (flavors[i].equals(testFlavor))
          return true;
      }
      return false;
    }
  
}
