/*
 * Fills the context menu of the visual UI editor with data-binding entries for the single selected
 * control, and gives other editors only a page-definition entry. menuWillShow finds the page
 * definition id from the edited source file and maps proxy class names back to the real control
 * class. It then adds dialog-invocation, edit-binding and edit-security items. When the control
 * has no binding name, buildsCreateBindingContextMenu asks the XML settings for palette items
 * whose class fits the control and offers them as a create-binding submenu. The static helpers
 * walk the model-node parent chain looking for a JClient panel or frame.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.jdeveloper.cmt.CmtComponent;
import oracle.jdeveloper.cmt.CmtModelNode;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.uieditor.UIEditor;
import oracle.jdevimpl.uieditor.uicanvas.ModelNode;

public class UIEditorContextMenuListener
  implements ContextMenuListener
{
  /**
   * The edit-binding and edit-security actions are created on first use and reused for every later
   * menu. Each showing of the menu re-targets them through their setters, so they only reflect the
   * latest selection.
   */
  private EditBindingAction  mEditBindingAction  = null;
  private EditSecurityAction mEditSecurityAction = null;
  /**
   * Resolves the binding name of a subcomponent; created on the first menu showing and kept for
   * later ones.
   */
  ControlBindingNameFinder   mCtrlBndNameFinder  = null;

  /**
   * Maps a control class name to a table from node type to a label suffix, which
   * getBindingFromNodesList uses to label and mark create-binding entries. Several keys share the
   * same two table instances, so a change to one entry's table would show for every control that
   * uses it.
   */
  private Hashtable controlRequiringMoreBindingEditor;
  /**
   * Keys of the per-entry hashtable built in getBindingFromNodesList and read back in
   * buildsCreateBindingContextMenu: the modify flag, the palette item definition and the node
   * type.
   */
  private static String MODIFY_KEY = "MODIFY";
  private static String PALLETTE_KEY = "PALETTE_KEY";
  private static String BINDING_NODE_KEY = "BINDING_NODE_KEY";

  /**
   * Maps a proxy class name, as seen on a live instance in the designer, to the name of the class
   * it represents; read by getOriginalClassFromProxy.
   */
  private Hashtable proxyClassTable;

  public UIEditorContextMenuListener()
  {
    initData();    
  }
  
  /**
   * The contents of both tables are fixed here and are not changed elsewhere in this class. Node
   * type 10 is the value getBindingTypes passes for collection nodes. List, spinner, combo box and
   * radio-group controls therefore get the suffix "Navigation" on those entries, and slider and
   * scroll bar get "View Binding".
   */
  private void initData()
  {
    controlRequiringMoreBindingEditor = new Hashtable(5);
    
    proxyClassTable = new Hashtable(3);

    Hashtable dataTable = new Hashtable();
    dataTable.put(new Integer(10), "Navigation");

    Hashtable collectionNodeDesc = new Hashtable();
    collectionNodeDesc.put(new Integer(10), "View Binding");

    controlRequiringMoreBindingEditor.put("javax.swing.JList",
                                          dataTable);
    controlRequiringMoreBindingEditor.put("javax.swing.JSpinner",
                                          dataTable);
    controlRequiringMoreBindingEditor.put("javax.swing.JComboBox",
                                          dataTable);
    controlRequiringMoreBindingEditor.put("javax.swing.JSlider",
                                          collectionNodeDesc);
    controlRequiringMoreBindingEditor.put("javax.swing.JScrollBar",
                                          collectionNodeDesc);
    
    controlRequiringMoreBindingEditor.put("oracle.jbo.uicli.controls.JURadioButtonGroupPanel",
                                           dataTable);

    proxyClassTable.put("oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTGraphProxy", 
                                       "oracle.dss.graph.Graph");

  }

  /**
   * Adds nothing unless exactly one element is selected, it carries a subcomponent, and a page
   * definition id is found for the edited file.
   */
  public void menuWillShow(ContextMenu popup)
  {
    Editor editor = 
        EditorManager.getEditorManager().getCurrentEditor();

    if (editor instanceof UIEditor)
    {
      Element[] elements = editor.getSelection();
      if (elements.length != 1)
      {
        return;
      }
      
      Project project = editor.getContext().getProject();
      // The single selected element must be a CmtModelNode, since it is cast without a check.
      CmtModelNode mn = (CmtModelNode)elements[0];
      if (mn == null)
      {
        return;
      }
      
      CmtSubcomponent sub = mn.getSubcomponent();
      if (sub == null)
      {
        return;
      }
      
      URL documentURL = editor.getContext().getNode().getURL();
      String pageDefId = 
        JClientUtil.getPageDefIdFromSourceFile(project, documentURL);
      if (pageDefId == null)
      {
        return;
      }

      PanelToPageDefinitionMenuAction pageAction = 
        new PanelToPageDefinitionMenuAction(Res.getString(18), 
                                            OracleIcons.getIcon("uimodel.png"), editor.getContext());

      pageAction.setPageDefId(pageDefId);
      PageDefinitionUsage pageDefUsage = pageAction.findPageDefinitionUsage();
      // The page-definition entry appears only when a usage of the page definition is found.
      if (pageDefUsage != null)
      {
        JMenuItem pageItem = new JMenuItem(pageAction);
        popup.add(pageItem);
      }
      
      // Proxy classes are translated first, so a designer proxy is matched by the class it
      // represents.
      String className = 
        getOriginalClassFromProxy(sub.getLiveInstance().getClass().getName());
      
      // For a scroll pane with more than one child, the child at index 1 and its subcomponent
      // replace the pane for every item built below. The binding actions then target that child
      // rather than the pane.
      if (className != null && className.equals("javax.swing.JScrollPane"))
      {
        int childCount = mn.getChildCount();
        if (childCount > 1)
        {
          mn = (CmtModelNode)mn.getChildAt(1);
          sub = mn.getSubcomponent();
        }
      }
      
      addDialogInvocationMenuIfRequired(mn, popup, editor);            
      
      // The binding name decides the rest of the menu. When it is null, the edit items are
      // disabled and the create-binding submenu may appear; when it is set, the edit items are
      // enabled and no create-binding submenu is built.
      if (mCtrlBndNameFinder == null)
        mCtrlBndNameFinder = new ControlBindingNameFinder();

      String bindingName = 
        mCtrlBndNameFinder.getControlBindingName(sub);

      if (mEditBindingAction == null)
        mEditBindingAction = new EditBindingAction();

      // The shared action is re-pointed at this node, binding and page definition each time,
      // before a new menu item wraps it.
      mEditBindingAction.setModelNode(mn);
      mEditBindingAction.setBindingName(bindingName);
      mEditBindingAction.setPageDefId(pageDefId);
      JMenuItem item = new JMenuItem(mEditBindingAction);

      if (bindingName == null)
      {
        item.setEnabled(false);
      }

      popup.add(item);
      
      if (mEditSecurityAction == null)
        mEditSecurityAction = new EditSecurityAction();

      mEditSecurityAction.setModelNode(mn);
      mEditSecurityAction.setBindingName(bindingName);
      mEditSecurityAction.setPageDefId(pageDefId);
      JMenuItem itemSecurityEdit = new JMenuItem(mEditSecurityAction);


      if (bindingName == null)
      {
        itemSecurityEdit.setEnabled(false);
      }

      popup.add(itemSecurityEdit);
      
      // Called last, so the create-binding submenu follows the edit items. The cast requires the
      // selected node to be a ModelNode.
      buildsCreateBindingContextMenu(popup, (ModelNode)mn, editor, bindingName); 
    }
    else
    {
      // Editors other than the UI editor get only the page-definition entry. It is added whenever
      // an id is found, without the usage lookup done for the UI editor.
      URL   url        = editor.getContext().getNode().getURL();
      String pageDefId = JClientUtil.getPageDefIdFromSourceFile(editor.getContext().getProject(),  url);
      if (pageDefId != null)
      {
        PanelToPageDefinitionMenuAction pageAction = 
          new PanelToPageDefinitionMenuAction(Res.getString(18), 
                                              OracleIcons.getIcon("uimodel.png"), editor.getContext());

        pageAction.setPageDefId(pageDefId);
        JMenuItem pageItem = new JMenuItem(pageAction);
        popup.add(pageItem);
      }
    }
  }
  
  /**
   * Matches the live instance's class name exactly against JButton or JMenuItem. Subclasses do not
   * match, and no proxy translation is applied here.
   */
  private void addDialogInvocationMenuIfRequired(CmtModelNode mn, ContextMenu popup, Editor editor)
  {
    CmtSubcomponent sub = mn.getSubcomponent();
    String className = sub.getLiveInstance().getClass().getName();
    
    if (className.equals("javax.swing.JButton") ||
        className.equals("javax.swing.JMenuItem"))
    {
      InsertDialogInvocationAction insertDialogInvocationCodeAction = 
        new InsertDialogInvocationAction(Res.getString(34), 
                                         editor.getContext(), 
                                         mn);                                           

      JMenuItem insertItem = 
        new JMenuItem(insertDialogInvocationCodeAction); 

      popup.add(insertItem);
    }
  }  

  /**
   * Acts only when the control has no binding name. Example: a selected JList with a collection
   * palette item named L yields a submenu entry "L [Navigation]", marked to modify the binding and
   * carrying node type 10.
   */
  private void buildsCreateBindingContextMenu(ContextMenu popup, 
                                              ModelNode mn, 
                                              Editor editor, 
                                              String bindingName)
  {
    CmtSubcomponent sub = mn.getSubcomponent();

    if (bindingName == null)
    {
      /*
       *  when not bound to anything, say X
       *  look for binding from X like title panel etc.
       */
      XmlSettingsManager xsm = XmlSettingsManager.getXmlSettingsManager();

      String className = 
        getOriginalClassFromProxy(sub.getLiveInstance().getClass().getName());
      Hashtable bindingType = 
        getBindingTypes(className, xsm);

      if (bindingType == null ||
          className == null ||
          (className.equals("oracle.jbo.uicli.controls.JUNavigationBar")) ||
          (className.equals("oracle.jbo.uicli.controls.JUStatusBar")))
        return;

      JMenu mainMenu = null;
      boolean bindingFlag = false;
      // Entries appear in Hashtable enumeration order, not in the order the palette lists were
      // read. The submenu is created on the first key but is added to the popup only if at least
      // one entry passes the binding-container check below.
      for (Enumeration bindingEnum = bindingType.keys(); bindingEnum.hasMoreElements(); ) 
      {
        if (mainMenu == null)
        {
          mainMenu = popup.createMenu(Res.getString(11), 
                                      null);
        }
        Object nameFor_Menu = bindingEnum.nextElement();
        
        Hashtable bindingInformation = 
                (Hashtable)bindingType.get(nameFor_Menu);
        PaletteItemDefinition pid = 
                (PaletteItemDefinition)bindingInformation.get(PALLETTE_KEY);
        
        // Every entry in bindingType holds a palette item under PALLETTE_KEY, because
        // getBindingFromNodesList puts one into each entry it creates.
        Icon icon = pid.getIcon();

        CreateBindingMenuAction cbma = 
          new CreateBindingMenuAction(nameFor_Menu.toString(), icon);

        // The modify flag and node type are optional; they are set on the action only when
        // getBindingFromNodesList stored them.
        Boolean b = (Boolean)bindingInformation.get(MODIFY_KEY);
        if (b != null)
        {
          cbma.setModifyBinding(b);
        }
        
        Integer intg = (Integer)bindingInformation.get(BINDING_NODE_KEY);
        if (intg != null)
        {
          cbma.setBindingType(intg);
        }

        cbma.setPalletItemDefinition(pid);
        cbma.setEditorContext(editor);
        cbma.setVarName(sub.getVariable().getName());
        // The binding container must be created before the editor's project is checked for one. If
        // the project still has none, the entry is skipped.
        cbma.createBindingContainer();

        if (JClientBindingManager.findBindingContainer(editor.getContext().getProject()) == null)
        {
          continue;
        }
        bindingFlag = true;

        mainMenu.add(cbma);
      }

      if (mainMenu != null && bindingFlag)
        popup.add(mainMenu);
    }
  }
  
  /**
   * Returns the mapped class name for a known proxy, and the given name unchanged otherwise.
   */
  public String getOriginalClassFromProxy(String proxyName)
  {
    if (proxyClassTable.containsKey(proxyName))
    {
      return (String)proxyClassTable.get(proxyName);
    }
    
    return proxyName;
  }

  /**
   * Collects create-binding entries from three palette lists in order: collection nodes tagged
   * with node type 10, bean attributes with 50, and data methods with no node type. All three
   * write into one table keyed by display name, so a later list overwrites an earlier entry with
   * the same name. The result is never null; an empty table means nothing fits.
   */
  private Hashtable getBindingTypes(String className, 
                                    XmlSettingsManager xsm)
  {
    Hashtable bindingTypes   = new Hashtable(5);
    Vector    nodeList       = xsm.getCollectionNodeList(null);

    getBindingFromNodesList(nodeList, bindingTypes, className, 
                            new Integer(10));

    nodeList = xsm.getBeanAttributeList(null);
    getBindingFromNodesList(nodeList, bindingTypes, className, 
                            new Integer(50));

    nodeList = xsm.getDataMethodsList();
    getBindingFromNodesList(nodeList, bindingTypes, className, 
                            null);

    return bindingTypes;
  }
  
  /**
   * Adds an entry for each palette item that has a non-empty binding type name and whose class
   * resolves in the active project as the control's class or a subtype of it. If the control class
   * itself does not resolve, nothing is added. Any exception is printed and ends the scan, keeping
   * the entries added so far.
   */
  private void getBindingFromNodesList(Vector nodeList, 
                                       Hashtable bindingTypes, 
                                       String className,
                                       Integer nodeType)
  {
    Iterator iter     = nodeList.iterator();
    try
    {
      JavaManager manager = JavaManager.getJavaManager(Ide.getActiveProject());
      JavaClass cls = manager.getClass(className);
      while (iter.hasNext() && cls != null)
      {
        PaletteItemDefinition pid = 
                (PaletteItemDefinition)iter.next();
        
        String bindingTypeName = pid.getBindingTypeName();
        if (bindingTypeName == null || bindingTypeName.equals(""))
        {
          continue;
        }
                        
        // The palette class is resolved before its name is checked for emptiness; either failure
        // skips the item.
        JavaClass parentCls = manager.getClass(pid.getClassName());
        if (parentCls == null)
        {
          continue;
        }
                    
        String paletteClassName = 
                 pid.getClassName();
                 
        if (paletteClassName == null || paletteClassName.length() <= 0)
        {
          continue;
        }
                
        if (cls.isAssignableFrom(parentCls))
        {
           Hashtable bindingInformationHash = new Hashtable(3);
           bindingInformationHash.put(PALLETTE_KEY, pid);
           
           Object obj = 
             controlRequiringMoreBindingEditor.get(className);
           
           // The node type is stored only for controls listed in
           // controlRequiringMoreBindingEditor, and only from lists that pass a node type.
           // Data-method entries and other controls get a plain entry under the item's name.
           if (obj != null && nodeType != null)
           {
             Hashtable dataTable = (Hashtable)obj;
             Object nameExt = dataTable.get(nodeType);

             bindingInformationHash.put(BINDING_NODE_KEY, nodeType);
             
             // With no suffix for this node type, the plain name is used, and only an item named
             // "Multi Select List" (in any case) is marked to modify. With a suffix, for example
             // "Navigation" for node type 10, the key becomes "name [Navigation]" and the entry is
             // marked to modify.
             if (nameExt == null)
             {
               if (pid.toString().equalsIgnoreCase("Multi Select List"))
               {
                 bindingInformationHash.put(MODIFY_KEY,new Boolean(true));
               }
               bindingTypes.put(pid.toString(), 
                                bindingInformationHash);
             }
             else
             {               
                 bindingInformationHash.put(MODIFY_KEY,new Boolean(true));
                 bindingTypes.put(pid.toString() + " [" + nameExt.toString() + "]", 
                                  bindingInformationHash);
             }   
           }
           else
           {
             bindingTypes.put(pid.toString(), bindingInformationHash);
           }         
        }
      }
    }
    catch (Exception exp)
    {
      exp.printStackTrace();
    }
  }
  
  /**
   * Starts at the parent of the given node, not the node itself, and returns true at the first
   * ancestor whose component type is a JClient panel in the project or a JClient frame. The walk
   * ends when a parent is not a ModelNode, which includes null.
   */
  public static boolean isParentJClientPanelORFrame(CmtModelNode modelNode, Project project)
  {
    CmtModelNode parent = (CmtModelNode)modelNode.getParent();

    JClientPanelChecker jpck = 
            new JClientPanelChecker();

    while (parent instanceof ModelNode)
    {
      CmtComponent comp = parent.getCmtModel().getComponent();

      if (jpck.isJClientPanel(comp.getType(), project) || 
          jpck.isJClientFrame(comp.getType()))
      {
        return true;
      }

      parent = (CmtModelNode)parent.getParent();
    }

    return false;
  }

  /**
   * Uses the same ancestor walk as isParentJClientPanelORFrame, but returns the nearest matching
   * ancestor's component, or null if there is none.
   */
  public static CmtComponent getParentJClientCmtComponet(CmtModelNode modelNode, 
                                                         Project project)
  {
    CmtModelNode parent = (CmtModelNode)modelNode.getParent();

    JClientPanelChecker jpck = 
            new JClientPanelChecker();

    while (parent instanceof ModelNode)
    {
      CmtComponent comp = parent.getCmtModel().getComponent();

      if (jpck.isJClientPanel(comp.getType(), project) || 
          jpck.isJClientFrame(comp.getType()))
      {
        return comp;
      }

      parent = (CmtModelNode)parent.getParent();
    }

    return null;
  }

  /**
   * Like isParentJClientPanelORFrame, except that the walk starts at the given node, so a node
   * that is itself a panel or frame counts.
   */
  public static boolean isJClientPanelORFrame(CmtModelNode modelNode, Project project)
  {
      JClientPanelChecker jpck = new JClientPanelChecker();

      while (modelNode instanceof ModelNode)
      {
        CmtComponent comp = modelNode.getCmtModel().getComponent();
        
        if (jpck.isJClientPanel(comp.getType(), project) ||
            jpck.isJClientFrame(comp.getType()))
        {
          return true;
        }
        
        modelNode = (CmtModelNode)modelNode.getParent();
      }
      
      return false;
  }
  
  public void menuWillHide(ContextMenu popup)
  {
  }
  
  /**
   * Returns true for every context without inspecting it.
   */
  public boolean handleDefaultAction(Context context)
  {
    return true;
  }
}
