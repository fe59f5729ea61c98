/*
 * Static helpers for reading and rewriting the bindUIControl call that ties a Swing component to a
 * control binding. isBindUICallExistsForComp and modifyBinding use ControlBindingNameFinder to
 * locate a component's binding call. modifyBinding swaps the quoted binding name inside a
 * transaction on the owning component source. isBindingExists and getInitialBindingName look up or
 * propose binding names through the ADF binding generator.
 */
package oracle.adfdtinternal.model.ide.datatransfer.jclient;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.dbpanel.ADFBindingGeneratorUtil;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.ControlBindingNameFinder;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientUtil;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.jdeveloper.cmt.CmtComponent;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtMethodSource;
import oracle.jdeveloper.cmt.CmtSubcomponent;

public class JClientOperationHelper
{
  private static final String BIND_METHOD_NAME = "bindUIControl";
  
  /**
   * Returns the text between the first "(" and the last ")"; for example, "jButton1 (saveButton)"
   * gives "saveButton". Returns null when the input is null or either parenthesis is absent.
   */
  public static String getSelectedComponentName(String compStr)
  {
    if ((compStr != null) && 
      (compStr.indexOf("(") >= 0) && 
      (compStr.lastIndexOf(")") >= 0))
    {
      String str = compStr.substring(compStr.indexOf("(") + 1, compStr.lastIndexOf(")"));
      


      return str;
    }
    return null;
  }
  
  /**
   * Exact, case-sensitive match on the two simple class names; compName must not be null.
   */
  public static boolean isPanelOrFrame(String compName)
  {
    return (compName.equals("JPanel")) || (compName.equals("JFrame"));
  }
  
  /**
   * True only when the finder reports a non-empty binding name for the component.
   */
  public static boolean isBindUICallExistsForComp(CmtSubcomponent sub)
  {
    ControlBindingNameFinder mCtrlBndNameFinder = new ControlBindingNameFinder();
    String bindingName = mCtrlBndNameFinder.getControlBindingName(sub);
    if ((bindingName != null) && (bindingName.length() > 0)) {
      return true;
    }
    return false;
  }
  
  /**
   * Replaces the first quoted string after "bindUIControl" in the component's binding expression
   * with newBindingID, then swaps in a newly parsed expression. Example: bindUIControl("OldName",
   * x) with NewName becomes bindUIControl("NewName", x). The prefix keeps the opening quote, and
   * the suffix starts at the closing quote.
   */
  public static void modifyBinding(CmtSubcomponent sub, String newBindingID)
  {
    ControlBindingNameFinder mCtrlBndNameFinder = new ControlBindingNameFinder();
    CmtMethodSource methScr = mCtrlBndNameFinder.getInitMethod(sub);
    SourceExpression initExp = mCtrlBndNameFinder.getControlBindingExp(methScr, sub);
    SourceElement scrParent = initExp.getParent();
    
    StringBuffer sb = new StringBuffer(initExp.getText());
    int pos = sb.indexOf("bindUIControl");
    int bindNameStartPos = sb.indexOf("\"", pos);
    

    int bindNameEndPos = 0;
    if (bindNameStartPos != -1) {
      bindNameEndPos = sb.indexOf("\"", bindNameStartPos + 1);
    }
    String FinalExpression = sb.substring(0, bindNameStartPos + 1) + newBindingID + sb.substring(bindNameEndPos);
    

    // The replacement is created by the factory of the source file that owns the init method.
    SourceFile jotfile = ((SourceMethod)methScr.getJotMethod()).getBlock().getOwningSourceFile();
    SourceFactory factory = jotfile.getFactory();
    SourceExpression finalExpr = factory.createExpression(FinalExpression);
    
    CmtComponent outerComp = sub.getOuterComponent();
    CmtComponentSource src = (CmtComponentSource)outerComp;
    // The new expression is added to the old one's parent before the old one is removed, both in
    // one transaction. On any exception the transaction is aborted and the exception is not passed
    // on, so the caller gets no sign of failure.
    try
    {
      src.beginTrans();
      
      finalExpr.addSelf(scrParent);
      initExp.removeSelf();
      
      src.commit();
    }
    catch (Exception e)
    {
      src.abort();
    }
  }
  
  /**
   * Looks up sControlName in the page definition that findOrCreateBindingContainer returns for the
   * editor's current node URL and _node. The active project is used when the context has none.
   */
  public static boolean isBindingExists(String sControlName, DataControlTreeNode _node)
  {
    Context context = JClientUtil.getContextFromEditor();
    Project project = context.getProject();
    if (project == null) {
      project = Ide.getActiveProject();
    }
    PageDefinition container = ADFBindingGeneratorUtil.findOrCreateBindingContainer(project, context.getNode().getURL(), _node);
    ControlBinding binding = container.findControlBinding(sControlName);
    if (binding != null) {
      return true;
    }
    return false;
  }
  
  public static String getInitialBindingName(DataControlTreeNode treeNode)
  {
    return ADFBindingGeneratorUtil.getInitialControlName(treeNode);
  }
}
