/*
 * Reacts to removals in the UI designer and cleans up related code and bindings. For each removed
 * CmtModelNode, handleChildDeleted checks the type of the live instance. For a Component, it
 * resolves the control binding name and removes that binding from the page definition found
 * through the source file URL. For a JMenuItem, it removes statements that start with the
 * variable's name from a no-argument menuItemsUpdate method. For a JUStatusBar, it cuts the
 * "<var>.release();" call out of the no-argument constructor. The two finder objects are created
 * on first use and then reused.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import java.awt.Component;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JMenuItem;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.ide.model.UpdateMessage;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.statement.SourceExpressionStatement;
import oracle.jbo.uicli.controls.JUStatusBar;
import oracle.jdeveloper.cmt.CmtComponent;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtMethod;
import oracle.jdeveloper.cmt.CmtModelNode;
import oracle.jdeveloper.cmt.CmtSubcomponent;

/**
 * Refactors the delete events
 */
class DeleteHandler
{
  /**
   * Created on first use by handleChildDeleted(CmtModelNode) and kept for later deletions.
   */
  private ControlBindingNameFinder mControlBindingNameFinder;
  /**
   * Created on first use by removeControlBindingFromDefFile and kept for later lookups.
   */
  private BindingContainerFinder mCF;
  
  DeleteHandler()
  {
  }
  
  /**
   * Objects in the removal list that are not CmtModelNodes are ignored; because isADFPanel returns
   * true, every observed object is processed.
   */
  void handleChildDeleted(Object observed, UpdateMessage change)
  {    
    if (isADFPanel(observed))
    {
      List removedList = change.getRemoveObjects();
      Iterator iter = removedList.iterator();
      while (iter.hasNext())
      {
        Object elem = iter.next();
        if (elem instanceof CmtModelNode)
        {
          CmtModelNode mn = (CmtModelNode) elem;
          CmtSubcomponent sub = mn.getSubcomponent();
          // A node with no subcomponent or no live instance gets null here, and none of the
          // branches below run.
          Object obj = sub != null ? sub.getLiveInstance() : null;
          if (obj instanceof Component )
          {
            // A JMenuItem is also a Component, so a deleted menu item goes through both binding
            // removal and menu cleanup.
            handleChildDeleted(mn);
          }
          if (sub != null  && obj instanceof JMenuItem)
          {
            handleDataBaseMenuDelete(sub);
          }

          if (sub != null  && obj instanceof JUStatusBar)
          {
            handleStatusBarDelete(sub);
          }

        }
      }
    }
  }

  
  public void handleDataBaseMenuDelete(CmtSubcomponent sub)
  {
    // find  database menu delete 
    // get subcomponent variable name, property value
    // find the method "menuItemsUpdate"
    // edit the source of that method
    // remove if  there are any this <jmenu var> property changes 
    String menuVar = sub.getName();

    // The empty type array selects the overload of menuItemsUpdate that takes no arguments; when
    // there is none, nothing is edited.
    JavaType[] jTypes = new JavaType[0];
    CmtMethod menuMeth=  sub.getOuterComponent().getMethod("menuItemsUpdate", jTypes);
    if (menuMeth != null)
    {
      menuItemsUpdateMethod(((SourceMethod)menuMeth.getJotMethod()).getBlock(), menuVar);
    }
  }

  
  public void handleStatusBarDelete(CmtSubcomponent sub)
  {
    // get statusbar variable
    String statusBarVar = sub.getName();

    JavaType[] jTypes = new JavaType[0];
    CmtComponent outerComp = sub.getOuterComponent();
    // Runs only when the outer component's file is a SourceFile; the class is looked up by the
    // component type's name, and the constructor that takes no arguments is edited.
    if (outerComp.getFile() instanceof SourceFile)
    {
      SourceClass scrCls = ((SourceFile)outerComp.getFile()).getSourceClass(outerComp.getType().getName());   
      SourceMethod scrMthd =  scrCls.getSourceConstructor(jTypes);
      if (scrMthd != null)
      {
        statusBarUpdateMethod(scrMthd.getBlock(), statusBarVar );
      }
    }
    return;    
  }
  
  
  /**
   * For each element that contains "<var>.release();", removes the original and, when text remains
   * after that call is cut out, builds a new statement from it and inserts it in the original's
   * place. The index and
   * the bound step past each inserted statement, so it is not visited. Only the first occurrence in
   * each element is cut.
   */
  public static void statusBarUpdateMethod(SourceBlock codeBlock, String str)
  {
    SourceFile jotfile = (SourceFile)codeBlock.getOwningSourceFile();
    SourceFactory factory = jotfile.getFactory();

    List elems = codeBlock.getCodeElements();

    int oldElemSize = elems.size();
    ArrayList uiList = new ArrayList();
    String sourceEleText = null;
    for( int i=0 ; i< oldElemSize ; i++ )
    {
      Object obj=  elems.get(i); 
      if (obj instanceof SourceElement)
      {
        sourceEleText = ((SourceElement)obj).getText();
        
        // Example: for variable "bar", the element "x(); bar.release();" leaves "x(); " and is
        // rebuilt, while "bar.release();" alone leaves only whitespace and is dropped without a
        // replacement.
        if (sourceEleText.indexOf(str + ".release();" ) != -1)
        {
          uiList.add((SourceElement)obj);   
          StringBuffer sb = new StringBuffer(sourceEleText.substring(0, sourceEleText.indexOf(str + ".release();")));
          sb.append(sourceEleText.substring(sourceEleText.indexOf(str + ".release();") + (str + ".release();" ).length() ));
          
          if (sb.toString().trim().length() > 0)
          {
            SourceExpression expr = factory.createExpression(sb.toString());
            SourceExpressionStatement stmt =  factory.createExpressionStatement(expr);
            List elems1 = codeBlock.getCodeElements();
            // Example: a match at index 3 puts the new statement at 3 and pushes the original to
            // 4; i becomes 4, and the loop's own increment moves on to 5.
            elems1.add(i++, stmt);
            oldElemSize++;
          }
        }       
      }
    }
    // Originals are removed only after the loop, so the indices used during the scan do not shift.
    elems.removeAll(uiList);
  } 


  /**
   * Removes every code element whose text begins with the variable name, which covers statements
   * such as "<var>.setEnabled(...)"; the removal waits until after the scan so indices stay
   * stable.
   */
  public static void menuItemsUpdateMethod(SourceBlock codeBlock, String str)
  {
    SourceFile jotfile = (SourceFile)codeBlock.getOwningSourceFile();
    SourceFactory factory = jotfile.getFactory();

    List elems = codeBlock.getCodeElements();

    int oldElemSize = elems.size();
    ArrayList uiList = new ArrayList();
    for( int i=0 ; i< oldElemSize ; i++ )
    {
      Object obj=  elems.get(i); 
      if (obj instanceof SourceElement)
      {
        String sourceEleText = ((SourceElement)obj).getText();
        if (sourceEleText.startsWith(str))        {
          uiList.add((SourceElement)obj);
        }
      }
    }
    elems.removeAll(uiList);
  }  
    
  /**
   * Returns true for any argument, so handleChildDeleted processes every update it receives.
   */
  boolean isADFPanel(Object observed)
  {
    if (observed instanceof CmtComponentSource)
    {
      CmtComponentSource container = (CmtComponentSource)observed;
    }
    return true;    
  }
  
  void handleChildDeleted(CmtModelNode mn)
  {
    
    // Handle the controlBinding deletion case
    if(mControlBindingNameFinder == null)
      mControlBindingNameFinder = new ControlBindingNameFinder();
    // A null name means the node has no control binding, and nothing is removed.
    String bindingName = mControlBindingNameFinder.getControlBindingName(mn);
    if (bindingName != null)
    {
      // The user has deleted a typed control from the palette.
      CmtSubcomponent deletedComponent = mn.getSubcomponent();
      removeControlBindingFromDefFile(mn, deletedComponent, bindingName);
    }
  }
  
  /**
   * The page definition is located through the URL of the file that holds the deleted component's
   * outer component.
   */
  void removeControlBindingFromDefFile(CmtModelNode node, CmtSubcomponent deletedComp, String name)
  {
    CmtComponent comp =  deletedComp.getOuterComponent();
    URL javanodeURL = comp.getFile().getURL();
    removeControlBindingFromDefFile(javanodeURL, name);
  }
  
  void removeControlBindingFromDefFile(URL javanodeURL, String name)
  {
    if(mCF == null)
    {
      mCF = new BindingContainerFinder();
    }
    // When no page definition matches the URL, or it has no binding with that name, the method
    // returns without changes.
    PageDefinition container = mCF.findBindingContainer(javanodeURL);
    if (container != null)
    {     
      ControlBinding bnd = container.findControlBinding(name);
      if (bnd != null)
      {
        container.removeControlBinding(bnd, 2, true);
      }
    }    
  }  
}
