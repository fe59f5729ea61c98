/*
 * Loads the ADF JClient binding template once and turns its palette control definitions into
 * Vectors of PaletteItemDefinition, grouped by the enclosing tag, plus a list of configurer class
 * names. The constructor does all the parsing; getXmlSettingsManager hands out one lazily created
 * shared instance. The public getters choose which of these lists to return, based on whether the
 * current editor is a UIEditor and on what kind of DataControlTreeNode is selected. Every getter
 * returns the manager's own Vector objects rather than copies, so anything a caller adds stays
 * visible to later calls.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.MethodReturnNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.bean.BeanModelAttributeTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.JSR227MethodReturnNode;
import oracle.ide.ExtensionRegistry;
import oracle.ide.editor.EditorManager;
import oracle.jbo.common.JboXMLUtil;
import oracle.jdeveloper.uieditor.UIEditor;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Read in palette control definitions for ADF Model Pane.
 */
public class XmlSettingsManager
{
  private DOMParser _parser;
  private Element _docelem;
  private XMLDocument _document;
  private Vector _dataControlList;
  private Vector _beanAttributeList;
  private Vector _beanAttributeListWithHiddenItems;
  private ArrayList _configurers;
  private Vector _methodList;
  private Vector _collectionNodeList;
  private Vector _beanNodeList;
  /**
   * Every getter returns this same instance when it has nothing to offer, so an element added to
   * it by one caller would appear in all of those empty results.
   */
  private Vector _emptyVector;
  private Vector _collectionNodeForMethodResult;
  private Vector _beanAttributeListForMethodResult;
  private Vector _beanAttributeListForMethodResultWithHiddenItems;
  private Vector _constructorlist;
  private static final String DATACONTROL_TAGNAME = "dataControl";
  private static final String COLLECTION_NODE_TAGNAME = "collectionNode";
  private static final String BEAN_ATTR_TAG_NAME = "beanAttribute";
  private static final String BEAN_METHOD_TAG_NAME = "beanMethod";
  // To reuse the setup, configureproject, configurer code
  private static final String SETUP_TAG_NAME = "setup";
  private static final String CONFIGURE_PROJECT_TAGNAME = "configureproject";
  private static final String CONFIGURER_TAGNAME = "configurer";
  private static final String CONTROL_DEFINITION_TAGNAME = "controlDefinition";
  /**
   * Set on the first getXmlSettingsManager call and kept for the life of the class.
   */
  private static XmlSettingsManager INSTANCE = null;
  private static final String CONSTRUCTOR_METHOD_TAG_NAME = "constructor";
  /**
   * Matched against PaletteItemDefinition.toString(); initializeHiddenList adds nothing, so at
   * present filtering by it removes no items.
   */
  private static final ArrayList HIDDEN_ITEM_NAMES = new ArrayList();
    
  public XmlSettingsManager()
  {
    _parser = JboXMLUtil.createDOMParser(false);
    _docelem = null;
    _document = null;
    _dataControlList = new Vector();
    _beanAttributeList = new Vector();
    _beanAttributeListWithHiddenItems = new Vector();
    _configurers = new ArrayList();
    _methodList = new Vector();
    _collectionNodeList = new Vector();
    _beanNodeList = new Vector();
    _emptyVector = new Vector();
    _collectionNodeForMethodResult = new Vector();
    _beanAttributeListForMethodResult = new Vector();
    _beanAttributeListForMethodResultWithHiddenItems = new Vector();
    _constructorlist = new Vector();

    // If any step throws (no system directory, missing file, bad XML, a setup entry without a
    // configurer attribute), the stack trace is printed and the later lists stay as they were,
    // possibly empty.
    try
    {
      URL url =
      ExtensionRegistry.getOracleRegistry().getSystemDirectory("oracle.adfdt.swingcore");
      // The system directory's file path is joined with "templates".
      FileInputStream in = new FileInputStream(new File(url.toURI()).getPath() + File.separator + "templates" + File.separator + "adfjclient_binding.xml");
      _parser.parse(in);
      _document = _parser.getDocument();
      _docelem = _document.getDocumentElement();
      // To reuse the setup, configureproject, configurer code
      readProjectConfigurers();
      // Initialize hidden item names
      initializeHiddenList();
      populateListFromNodes(DATACONTROL_TAGNAME, _dataControlList, false);
      populateListFromNodes(COLLECTION_NODE_TAGNAME, _collectionNodeList, false);
      populateListFromNodes(CONSTRUCTOR_METHOD_TAG_NAME, _constructorlist, false);
      // From here on both fields refer to one Vector, so items appended through
      // findCollectionNodeForMethodResult also show up in getCollectionNodeList's normal result.
      _collectionNodeForMethodResult = _collectionNodeList;
      populateListFromNodes(BEAN_ATTR_TAG_NAME, _beanAttributeList, false);
      // Reads the same beanAttribute elements a second time, this time keeping the names that the
      // hidden list would filter out.
      populateListFromNodes(BEAN_ATTR_TAG_NAME, _beanAttributeListWithHiddenItems, true);
      // Narrows each full attribute list to the entries that suit a scalar method result; the
      // hidden flag only decides whether hidden names are filtered out again.
      _beanAttributeListForMethodResult = getScalarMethodAttributeList(_beanAttributeList, false);
      _beanAttributeListForMethodResultWithHiddenItems = getScalarMethodAttributeList(_beanAttributeListWithHiddenItems, true);
      populateListFromNodes(BEAN_METHOD_TAG_NAME, _methodList, false);
      in.close();
      _parser.reset();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

    
  private void initializeHiddenList()
  {
    // Initially, no filtering desired
  }

  
  /**
   * Builds a new Vector of the items whose long label names a class assignable to JTextComponent,
   * keeping a Label For item only if its long label also loads as a class. For example,
   * "javax.swing.JTextField" is kept and "javax.swing.JButton" is dropped. If itemList is null or
   * JTextComponent cannot be loaded, it returns the current field value instead; during
   * construction that is still the empty Vector created earlier.
   */
  private Vector getScalarMethodAttributeList(Vector itemList,
                                              boolean includeHiddenItems)
  {
    if (itemList == null)
    {
      return _beanAttributeListForMethodResult;
    }
    else
    {
      Vector newItems = new Vector();
      Class textCompClass = null;
      try
      {
        textCompClass = Class.forName("javax.swing.text.JTextComponent");
      }
      catch (Exception e)
      {
        // NOOP if cannot find JTextComponent class
      }
      if (textCompClass == null)
      {
        return _beanAttributeListForMethodResult;
      }
      else
      {
        for (int i = 0; i < itemList.size(); i++)
        {
          PaletteItemDefinition paletteItem = (PaletteItemDefinition)itemList.get(i);
          String className = paletteItem.getLongLabel();
          try
          {
            // A long label that is not a loadable class throws here, so the item is skipped before
            // the Label For test is reached.
            Class myClass = Class.forName(className);
            if (textCompClass.isAssignableFrom(myClass) ||
                isLabelForPaletteItem(paletteItem))
            {
              if (includeHiddenItems)
              {
                newItems.add(paletteItem);
              }
              else
              {
                if (!HIDDEN_ITEM_NAMES.contains(paletteItem.toString()))
                {
                  newItems.add(paletteItem);
                }
              }
            }
          }
          catch (Exception e)
          {
            // NOOP
          }
        }
      }
      return newItems;
    }
  }

  public static XmlSettingsManager getXmlSettingsManager()
  {    
    if (INSTANCE == null)
    {
      INSTANCE = new XmlSettingsManager();
    }
    return INSTANCE;
  }

    
  /**
   * Appends every item from list whose binding type is DCTable to the shared method-result
   * collection Vector and returns that Vector. Calling it again with the same list adds the items
   * a second time.
   */
  Vector findCollectionNodeForMethodResult( Vector list )
  {
    Iterator iter = list.iterator();
    
    while( iter.hasNext() )
    {
      PaletteItemDefinition def = (PaletteItemDefinition)iter.next();
      if ( def.getBindingTypeName().equals("DCTable"))
      {
        _collectionNodeForMethodResult.add(def);
      }
    }
    
    return _collectionNodeForMethodResult;
  }

    
  /**
   * Appends every DCTextField or Label For item from list to the shared method-result attribute
   * Vector and returns it; repeated calls add duplicates.
   */
  Vector findAttributeNodeForMethodResult( Vector list )
  {
    Iterator iter = list.iterator();
  
    while( iter.hasNext() )
    {
      PaletteItemDefinition def = (PaletteItemDefinition)iter.next();
      if ( def.getBindingTypeName().equals("DCTextField") ||
           isLabelForPaletteItem(def))
      {
        _beanAttributeListForMethodResult.add(def);
      }
    }
    
    return _beanAttributeListForMethodResult;
  }

  
  /**
   * Both conditions must hold: binding type DCLabel and display text exactly "Label For".
   */
  private boolean isLabelForPaletteItem(PaletteItemDefinition pdef)
  {
    if ("DCLabel".equals(pdef.getBindingTypeName()) && 
        "Label For".equals(pdef.toString()))
    {
      return true;
    }
    else
    {
      return false;
    }
  }
  
  /**
   * True only when the node has a method return node whose model object type is
   * oracle.jbo.ViewCriteria; a null node or a missing return node gives false.
   */
  private boolean isVCQueryType(DataControlTreeNode treeNode)
  {
    if (treeNode != null)
    {
      if (treeNode.getMethodReturnNode() != null)
      {
        if ("oracle.jbo.ViewCriteria".equals(treeNode.getMethodReturnNode().getModelObjectType()))
        {
          return true;
        }
      }
    }
    return false;
  }
  
  /**
   * Checked in order: no current UIEditor or a ViewCriteria node gives the empty Vector, a
   * method-return child gives the method-result list, and anything else gives the full collection
   * list.
   */
  public Vector getCollectionNodeList( DataControlTreeNode treeNode)
  {
    if ( isUIEditorAvailable() )
    {
      if (isVCQueryType(treeNode))
      {
        return _emptyVector;
      }
      else if (isMethodReturnChildNode(treeNode))
      {
        return _collectionNodeForMethodResult;
      }
      else
      {
        return _collectionNodeList;
      }
    }
    else
    {
      return _emptyVector;
    }
  }

    
  public Vector getDataControlList()
  {
    return _dataControlList;
  }

  public Vector getBeanAttributeList( DataControlTreeNode treeNode )
  {
    return getBeanAttributeList(treeNode, false);
  }
    
  /**
   * Decision order: no UIEditor or a ViewCriteria node gives the empty Vector. A method-return
   * child that is scalar gets the JTextComponent-filtered lists if it is a JSR227MethodReturnNode,
   * and the full attribute lists otherwise. A non-scalar method-return child gets the collection
   * list for method results, and every other node gets the full attribute list.
   */
  public Vector getBeanAttributeList( DataControlTreeNode treeNode, boolean includeHiddenItems)
  {
    if ( isUIEditorAvailable() )
    {
      if (isVCQueryType(treeNode))
      {
        return _emptyVector;
      }
      else if (isMethodReturnChildNode(treeNode))
      {
        if (isScalarMethodReturnNode(treeNode))
        {
          if (treeNode instanceof JSR227MethodReturnNode)
          {
            if (includeHiddenItems)
            {
              return _beanAttributeListForMethodResultWithHiddenItems;
            }
            else
            {
              return _beanAttributeListForMethodResult;
            }
          }
          else
          {
            return includeHiddenItems ? _beanAttributeListWithHiddenItems : _beanAttributeList;
          }
        }
        else
        {
          return _collectionNodeForMethodResult;
        }
      }
      else
      {
        return includeHiddenItems ? _beanAttributeListWithHiddenItems : _beanAttributeList;
      }          
    }
    else
    {
      return _emptyVector;
    }
  }

  private boolean isTopLinkNode(DataControlTreeNode treeNode) 
  {
    if (treeNode == null)
    {
      return false;
    }
    return (treeNode instanceof BeanModelAttributeTreeNode);
  }
  
  private boolean isEJBNode(DataControlTreeNode treeNode) 
  {
    if (treeNode == null)
    {
      return false;
    }
    return (treeNode instanceof BeanModelAttributeTreeNode);
  }
  
  private boolean isBC4JMethodReturn(DataControlTreeNode treeNode)
  {
    if (treeNode == null)
    {
      return false;
    }
    return (treeNode instanceof MethodReturnNode);
  }
  
  private boolean isClassMethodReturn(DataControlTreeNode treeNode) 
  {
    if (treeNode == null)
    {
      return false;
    }
    return (treeNode instanceof MethodReturnNode);
  }

  /**
   * The node's own type code overrides its answer: type 10 is never scalar and type 50 always is;
   * any other type defers to isScalarMethodReturnNode().
   */
  private boolean isScalarMethodReturnNode(DataControlTreeNode treeNode)
  {
    if (treeNode == null)
    {
      return false;
    }
    int nodeType = treeNode.getNodeType();
    if (nodeType == 10)
    {
      return false;
    }
    else if (nodeType == 50)
    {
      return true;
    }
    return treeNode.isScalarMethodReturnNode();
  }
    
  private boolean isMethodReturnChildNode(DataControlTreeNode treeNode)
  {
    if (treeNode == null)
    {
      return false;
    }
    return treeNode.isMethodReturnChildNode();
  }
    
  public Vector getDataMethodsList()
  {
    if ( isUIEditorAvailable() )
      return _methodList;
    else
      return _emptyVector;
  }
  
  // To reuse the setup, configureproject, configurer code
  public ArrayList getConfigurerClassNames()
  {
    return _configurers;
  }
  
  public Vector getStructuredNodeList()
  {
    if ( isUIEditorAvailable() )
      return _beanNodeList;
    else
      return _emptyVector;
  }
  
  /**
   * Only the editor currently reported by EditorManager is checked, so these results can change
   * from one call to the next as the user switches editors.
   */
  private boolean isUIEditorAvailable()
  {
    Object o = EditorManager.getEditorManager().getCurrentEditor();
    if ( o != null && o instanceof UIEditor)
      return true;
    else
      return false;
  }
  
  // To reuse the setup, configureproject, configurer code
  private void readProjectConfigurers()
  {
    // Looks at every setup element in any namespace, and only at its direct children whose node
    // name is exactly configureproject. If such a child has no configurer attribute, getNamedItem
    // returns null and the call throws, which ends the constructor's parsing at this step.
    NodeList nl = _docelem.getElementsByTagNameNS("*", SETUP_TAG_NAME);
    
    if ((nl != null) && (nl.getLength() > 0))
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

              // Retrieve the name of the configurer class.
              String sClass = configurer.getAttributes().getNamedItem(CONFIGURER_TAGNAME).getNodeValue();

              // Add the configurer class name to the list.
              _configurers.add(sClass);
            }
          }
        }
      }
    }
  }

  /**
   * Finds each element named sNodeName in any namespace and wraps each direct controlDefinition
   * child in a PaletteItemDefinition. Items are appended in document order, and an item is skipped
   * only when includeHiddenItems is false and its toString() is in HIDDEN_ITEM_NAMES.
   */
  private void populateListFromNodes(String sNodeName, Vector model, boolean includeHiddenItems)
  {
    NodeList nl = _docelem.getElementsByTagNameNS("*", sNodeName);
    
    if ((nl != null) && (nl.getLength() > 0))
    {
      for (int i = 0; i < nl.getLength(); i++) 
      {
        Node node = nl.item(i);
        NodeList childNodes = node.getChildNodes();
        if (childNodes != null)
        {
          for (int nChild = 0; nChild < childNodes.getLength(); nChild++)
          {
            Node controlDefinitionNode = childNodes.item(nChild);
            if (controlDefinitionNode.getNodeName().equals(CONTROL_DEFINITION_TAGNAME))
            {
              PaletteItemDefinition pid = new PaletteItemDefinition(controlDefinitionNode);
              if (includeHiddenItems)
              {
                model.addElement(pid);
              }
              else
              {
                if (!HIDDEN_ITEM_NAMES.contains(pid.toString()))
                {
                  model.addElement(pid);
                }
              }
            }
          }
        }
      }      
    }
  }
  
}
