/*
 * Wraps one DOM element from a palette configuration and exposes it both as an IDE palette item
 * and as data-component info. Most values are read from the element's attributes each time a
 * getter runs; nothing is parsed up front. Child controls are found under a nested
 * "childControlDefinitions" element and each is wrapped in a new PaletteItemDefinition. The icon
 * is cached after the first getIcon call. The editor and technology scope are not in the element
 * and must be set by the caller. The remaining PaletteItem and Observable methods return fixed
 * values or do nothing.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.adfdtinternal.model.ide.dbpanel.DataComponentInfo;
import oracle.ide.model.Attributes;
import oracle.ide.model.Observer;
import oracle.ide.model.UpdateMessage;
import oracle.ide.palette.PaletteItem;
import oracle.ide.util.GraphicsUtils;
import oracle.javatools.icons.OracleIcons;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PaletteItemDefinition implements PaletteItem, DataComponentInfo {
    public PaletteItemDefinition(Node node) {
        _node = node;
    }
    
    /**
     * Source of almost every value; getters read attributes from it on demand, so later changes to
     * the element show up in the next call.
     */
    Node _node;
    /**
     * Cached icon; null until getIcon or useBeanInfo fills it, after which getIcon returns it
     * without reloading.
     */
    Icon _icon;
    /**
     * Set by the caller through setEditor, not read from the element.
     */
    String _editor;
    String _library;
        
    public String  getEditor() {
        return _editor;
    }
    
    public void setEditor(String editor) {
        _editor = editor;
    }
    
     /**
      * Loads the class named by the "className" attribute and asks the JavaBeans Introspector for
      * its 16x16 color icon; any exception on the way, such as a missing class, falls back to the
      * default binding icon.
      */
     private void useBeanInfo () {
       try {
         Class newClass = Class.forName(getClassName());
         BeanInfo info = Introspector.getBeanInfo(newClass);
         _icon = new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_16x16));
      } catch (Exception ex) { 
        _icon = OracleIcons.getIcon("defbindingicon.png");
      }
    }
    
     public Node getNode() {
        return _node;
    }
    
 
   
    /**
     * Reads a required attribute: when it is absent, getNamedItem returns null and the chained
     * getNodeValue call throws NullPointerException. The same holds for every getter here that
     * chains getNodeValue without a null check.
     */
    public String getBindingTypeName () {
        return _node.getAttributes().getNamedItem("bindingType").getNodeValue();
    }
    
    public String toString() {
       return  _node.getAttributes().getNamedItem("name").getNodeValue();
    }
    
     public String getClassName() {
        return  _node.getAttributes().getNamedItem("className").getNodeValue();
    }
    
     public String getClassPath() {
        return  _node.getAttributes().getNamedItem("classPath").getNodeValue();
    }

    /**
     * @return the value of the "library" attribute, or null if it is absent.
     */
    public String getLibrary() {
        Node n =
            _node.getAttributes().getNamedItem("library");
        return n == null ? null : n.getNodeValue();
    }
    
    /**
     * Unlike the required attributes, an absent "initializer" gives null instead of an exception.
     */
    public String getInitializer(){
        Node node = _node.getAttributes().getNamedItem("initializer");
        if ( node == null) {
           return null;
        }
        
        return node.getNodeValue();
   
    }
    
    // Implementation of PaletteItem
    public boolean isPointer() {
        return false;
    }

    /**
     * Always true, and setCanShow ignores its argument, so this item can never be hidden through
     * these two methods.
     */
    public boolean canShow() {
        return true;
    }

    public void setCanShow(boolean canShow) {
    }

    public String getShortLabel() {
        return _node.getAttributes().getNamedItem("shortLabel").getNodeValue();
    }

    public String getLongLabel() {
        return _node.getAttributes().getNamedItem("longLabel").getNodeValue();
    }
       
    public String getToolTipText () {
        return _node.getAttributes().getNamedItem("tooltipText").getNodeValue();
    }
    
    
    public String getBindingTagName () {
        return _node.getAttributes().getNamedItem("bindingTagName").getNodeValue();
    }
    
    public String getBindingNameSpace() {
        return _node.getAttributes().getNamedItem("bindingNameSpace").getNodeValue();
    }
    
    /**
     * True only when the attribute exists and equals "true" ignoring case, e.g. "TRUE" gives true
     * while "yes" or an absent attribute gives false.
     */
    public boolean requiresControlSelectionDialog() {
      Node node =  _node.getAttributes().getNamedItem("requiresControlSelectionDialog");
      if ( node == null)
        return false;
      return node.getNodeValue().equalsIgnoreCase("true");
    }
    
    public boolean isMethodControl () {
      Node node =  _node.getAttributes().getNamedItem("isMethodControl");
      if ( node == null)
        return false;
      return node.getNodeValue().equalsIgnoreCase("true");   
    }
    
    
    public boolean mayHaveChildren() {
        return false;
    }

    public Iterator getChildren() {
        return null;
    }

    public Attributes getAttributes() {
        return null;
    }

    /**
     * Returns the definition itself, so consumers of the palette data get this object and its
     * getters.
     */
    public Object getData() {
        return this;
    }

    /**
     * @return the text of the "useTemplate" child element.
     */
    public String getTemplateText() {
        return getNodeText("useTemplate");
    }
    
    public String getImportsText() {
        return getNodeText("imports");
    }

    private String getNodeText(String elemName) {
       return getNodeText(getNode(), elemName);
    }    
        
    /**
     * Scans only the direct children of n and stops at the first one whose name matches. It
     * returns that element's first child value, e.g. <imports>java.util.*</imports> gives
     * "java.util.*". It gives "" when no such child exists or the element is empty. Only the first
     * child node is read, so text split into several nodes yields its first part. If that first
     * child is an element, the DOM value is null.
     */
    private String getNodeText(Node n, String elemName) {
       NodeList children = n.getChildNodes();
        String snippet = "";
        for (int nChild = 0; nChild < children.getLength(); nChild++) {
            if ( children.item(nChild).getNodeName().equals(elemName)) {
                Node node = children.item(nChild).getFirstChild();
                if (node == null) {
                    return "";
                }
                 snippet = children.item(nChild).getFirstChild().getNodeValue();
                break;                 
            }    
        }    
        return snippet;
    }
    
    public String getControlSelectionHelperClass() {
      Node node = _node.getAttributes().getNamedItem("controlSelectionHelperClass");
      if ( node == null) {
        // Absent gives an empty string here, not null as in getInitializer, so callers must test
        // for "" rather than null.
        return "";
      }
      return node.getNodeValue();
    }
    
    /**
     * Set from outside through setTechnologyScope; the element is never consulted for it.
     */
    private String _technologyScopes;

    public void setTechnologyScope(String techScope) {
        _technologyScopes = techScope;
    }
    
    /**
     * @return the scope applicable for this controls
     */
    public String getTechnologyScope(){
        return _technologyScopes;
    }
    

    
    /**
     * Lazy and cached: the first call tries the resource named by the "icon" attribute, loaded
     * through GraphicsUtils against this class. It uses the default binding icon when the
     * attribute is missing or the image does not load. Either result is kept, so a failed load is
     * not retried.
     */
    public Icon getIcon() {
       if ( _icon == null) {
         // Attempt to get the icon named in the XML configuration,
         // else use default.
         Node n = _node.getAttributes().getNamedItem("icon");         
         if (n != null) { 
             String sIcon = n.getNodeValue();
             if (sIcon!= null) { 
                 Image image = GraphicsUtils.loadFromResource(sIcon, getClass());
                 if (image != null) {
                     _icon = new ImageIcon(image);                 
                     return _icon;
                 }
             }
         }    
         
         _icon = OracleIcons.getIcon("defbindingicon.png");
       }
       return _icon;
    }
    
    /**
     * Wraps the first childControlDefinition found under childControlDefinitions/method.
     */
    public PaletteItemDefinition  getMethodInvoker() {
        Node n = getControlNodeFor("method");
        return new PaletteItemDefinition(n);        
    }
       
    /**
     * Returns null when there is no "cmtProperties" child and an empty list when it has no
     * "cmtProperty" elements. Each cmtProperty must carry propertyState, name and type attributes,
     * and its "propertyValue" child text becomes the value. Other nodes, such as whitespace text,
     * are skipped by the name test.
     */
    public ArrayList getJClientControlPropeties() {
        NodeList paletteChildren = getChildNodeList("cmtProperties");
        if (paletteChildren == null) {
           return null;
        }
        
        ArrayList parameterPaletteItems = new ArrayList();
          
        for (int nChild = 0; nChild < paletteChildren.getLength(); nChild++) {   
           if ( paletteChildren.item(nChild).getNodeName().equals("cmtProperty")) {
              Node n = paletteChildren.item(nChild);
              String state = n.getAttributes().getNamedItem("propertyState").getNodeValue();
              String name = n.getAttributes().getNamedItem("name").getNodeValue();
              String type = n.getAttributes().getNamedItem("type").getNodeValue();
              String value = getNodeText(n, "propertyValue");
              JClientControlPropeties cmtProperties = new JClientControlPropeties(state, name,type,value);
              parameterPaletteItems.add(cmtProperties);
             }
        }            
        return parameterPaletteItems;
    } 
    
    /**
     * Path is childControlDefinitions/parameters; each childControlDefinition under it becomes its
     * own definition, in document order. Null when either level is missing.
     */
    public ArrayList getParameterItems() {
        NodeList paletteChildren = getChildControlItemNodeList("parameters");
        if (paletteChildren == null) {
           return null;
        }
        
        ArrayList parameterPaletteItems = new ArrayList();
          
        for (int nChild = 0; nChild < paletteChildren.getLength(); nChild++) {   
           if ( paletteChildren.item(nChild).getNodeName().equals("childControlDefinition")) {
              Node n = paletteChildren.item(nChild);
              parameterPaletteItems.add(new PaletteItemDefinition(n));    
           }
        }            
        return parameterPaletteItems;
    }
    
    /**
     * Same walk as getParameterItems, under childControlDefinitions/collectionResult.
     */
    public ArrayList getCollectionResultItems() {
        NodeList paletteChildren = getChildControlItemNodeList("collectionResult");
        if (paletteChildren == null) {
           return null;
        }
        
        ArrayList parameterPaletteItems = new ArrayList();
          
        for (int nChild = 0; nChild < paletteChildren.getLength(); nChild++) {   
           if ( paletteChildren.item(nChild).getNodeName().equals("childControlDefinition")) {
              Node n = paletteChildren.item(nChild);
              parameterPaletteItems.add(new PaletteItemDefinition(n));    
           }
        }            
        return parameterPaletteItems;
    }
    
    /**
     * Same walk as getParameterItems, under childControlDefinitions/attributeResult.
     */
    public ArrayList getAttributeResultItems() {
        NodeList paletteChildren = getChildControlItemNodeList("attributeResult");
        if (paletteChildren == null) {
           return null;
        }
        
        ArrayList parameterPaletteItems = new ArrayList();
          
        for (int nChild = 0; nChild < paletteChildren.getLength(); nChild++) {   
           if ( paletteChildren.item(nChild).getNodeName().equals("childControlDefinition")) {
              Node n = paletteChildren.item(nChild);
              parameterPaletteItems.add(new PaletteItemDefinition(n));    
           }
        }            
        return parameterPaletteItems;
    }
    
    
    
    
    /**
     * Returns the first childControlDefinition under childControlDefinitions/elemName, or null
     * when any level is missing.
     */
    private Node getControlNodeFor(String elemName) {
        NodeList paletteChildren = getChildControlItemNodeList(elemName);
        if (paletteChildren == null) {
           return null;
        }          
        for (int nChild = 0; nChild < paletteChildren.getLength(); nChild++) {   
           if ( paletteChildren.item(nChild).getNodeName().equals("childControlDefinition")) {
             return paletteChildren.item(nChild);
          }
        }  
        return null;
    }
    
    
    public boolean isChildControlDefinition() {
     // Compares the value of the "name" attribute; returns false when the attribute is absent.
     Node n = _node.getAttributes().getNamedItem("name");
     return n != null && "childControlDefinition".equals(n.getNodeValue());   
    }
    

    /**
     * Goes one level down: finds the first direct child named elemName and returns its children,
     * or null when there is none.
     */
    private NodeList getChildNodeList(String elemName) {
        NodeList children = getNode().getChildNodes();
        Node childControlNodes = null;
        for (int nChild = 0; nChild < children.getLength(); nChild++) {
            if ( children.item(nChild).getNodeName().equals(elemName)) {
                childControlNodes = children.item(nChild);  
                break;
            }
        } 
        
        if ( childControlNodes == null) {
           return null;
        }              
        return childControlNodes.getChildNodes();     
    }

    /**
     * Goes two levels down, taking the first match at each: the first "childControlDefinitions"
     * child, then its first child named elemName. For elemName "method" this reaches
     * childControlDefinitions/method and returns that element's children. Null when either level
     * is missing.
     */
    private NodeList getChildControlItemNodeList(String elemName) {
        NodeList children = getNode().getChildNodes();
        Node childControlNodes = null;
        for (int nChild = 0; nChild < children.getLength(); nChild++) {
            if ( children.item(nChild).getNodeName().equals("childControlDefinitions")) {
                childControlNodes = children.item(nChild);  
                break;
            }
        } 
        
        if ( childControlNodes == null) {
           return null;
        }              
        NodeList grandChildren = childControlNodes.getChildNodes();
        Node childPaletteNode = null;
        for (int nChild = 0; nChild < grandChildren.getLength(); nChild++) {
            if ( grandChildren.item(nChild).getNodeName().equals(elemName)) {
                childPaletteNode = grandChildren.item(nChild);  
                break;
            }
        }     
        if ( childPaletteNode == null) {
           return null;
        }   
        return childPaletteNode.getChildNodes();
    }
    
    // Implementation of the PaletteItem interface; these item properties are not used.
    public boolean isResetItem() {
        return false;
    }

    public boolean hasItem() {
        return false;
    }

    public void setIcon(Icon icon) {
    }

    public String getItemIcon() {
        return null;
    }

    public void setItemIcon(String icon) {
    }

    public void setShortLabel(String shortLabel) {
    }

    public String getItemShortLabel() {
        return null;
    }

    public void setItemShortLabel(String shortLabel) {
    }

    public void setLongLabel(String longLabel) {
    }

    public String getItemLongLabel() {
        return null;
    }

    public void setItemLongLabel(String longLabel) {
    }

    public String getItemInfo() {
        return null;
    }

    public void setItemInfo(String info) {
    }

    public String getItemType() {
        return null;
    }

    public void setItemType(String type) {
    }

    /**
     * Fixed weight of 0; setItemWeight does not change it.
     */
    public float getItemWeight() {
        return 0;
    }

    public void setItemWeight(float weight) {
    }

    public String getItemEditor() {
        return null;
    }

    public void setItemEditor(String editor) {
    }

    public String getItemLibrary() {
        return null;
    }

    public void setItemLibrary(String library) {
    }

    public String getItemBeanInfo() {
        return null;
    }

    public void setItemBeanInfo(String beanInfo) {
    }

    public String getItemCodeSnippet() {
        return null;
    }

    public void setItemCodeSnippet(String s) {
    }

    public boolean getItemIsPersistent() {
        return false;
    }

    public void setItemIsPersistent(boolean persist) {
    }

    public String getItemHelpable() {
        return null;
    }

    public void setItemHelpable(String help) {
    }

    public String getItemProjectConfiguration() {
        return null;
    }

    public void setItemProjectConfiguration(String projectConfiguration) {
    }

    public String getItemTechnologyScope() {
        return null;
    }

    public void setItemTechnologyScope(String techScope) {
    }

    public boolean getItemCanRemove() {
        return false;
    }

    public void setItemCanRemove(boolean cr) {
    }
    
    // Implementation of the Observable interface.
    public void attach(Observer observer) {
    }

    /**
     * No observer list is kept, so attach, detach and notifyObservers have no effect.
     */
    public void detach(Observer observer) {
    }

    public void notifyObservers(Object object, UpdateMessage change) {
    }

}
