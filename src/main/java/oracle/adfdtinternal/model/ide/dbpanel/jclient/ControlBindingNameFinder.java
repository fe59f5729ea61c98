package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import java.util.ArrayList;

import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.jdeveloper.cmt.CmtComponent;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtMethodCall;
import oracle.jdeveloper.cmt.CmtMethodSource;
import oracle.jdeveloper.cmt.CmtModelNode;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.cmt.CmtValue;

/**
 * Helper class used when a component is deleted, to find the control binding name
 * for the subcomponent.
 */
public class ControlBindingNameFinder {

  /**
   * Constructor.
   */
  public ControlBindingNameFinder() {
    super();
  }

  /**
   * Find the control binding for the model node.
   * @param mn The model node
   * @return the control binding name for the model node, or null is it cannot be found
   */
  String getControlBindingName(CmtModelNode mn) {
    // Throws if mn is null; the subcomponent overload itself accepts null.
    return getControlBindingName(mn.getSubcomponent());
  }

  /**
   * find the control binding for the subcomponent
   * @param comp The subcomponent
   * @return the control binding name, or null is it cannot be found
   */
  public String getControlBindingName(CmtSubcomponent comp) {
    CmtMethodSource init = getInitMethod(comp);
    if (init != null) {
      return getControlBindingName(init, comp);
    }
    return null;
  }

  /**
 * Find the initialization method, if it exists.
 * @param comp
 * @return The initialization method, or null if it cannot be found
 */
  public CmtMethodSource getInitMethod(CmtSubcomponent comp) {
    
    if (comp != null) {
      CmtComponent outerComp = comp.getOuterComponent();
      // Only source-backed outer components have an init method to scan.
      if (outerComp instanceof CmtComponentSource) {
        CmtComponentSource src = (CmtComponentSource)outerComp;
        CmtMethodSource initMethod = src.getInitMethod();
        return initMethod;
      }
    }
    return null;
  }

  /**
   * Find the control binding name from the init method
   * @param comp the subcomponent
   * @param init the init method
   * @return the control binding name, or null if it cannot be found
   * this finds the method calls which reference the subcomponent, and which contain the
   * text "bindUIControl", followed by the binding name in quotes
   */
  String getControlBindingName(CmtMethodSource init, CmtSubcomponent comp) {
    CmtMethodCall[] methods = init.getMethodCalls();
    ArrayList list = getMethodCallsForDeletedComponent(methods, comp);

    for (int i = 0; i < list.size(); i++) {
      CmtMethodCall thisCall = (CmtMethodCall)list.get(i);
            
      CmtValue[] args = thisCall.getArguments();

      for (int argIndex = 0; argIndex < args.length; argIndex++) {
        SourceExpression expr = args[argIndex].getExpression();
        String exprString = expr.getText();
        // An argument counts if its text contains the bind call; for setModel calls, a nested
        // panel binding lookup is accepted instead.
        int pos = exprString.indexOf(BIND_METHOD_NAME);
        
        if (pos == -1) {
          if (thisCall.getMethodName().equals("setModel")) {
            pos = exprString.indexOf(NESTED_PANEL_BINDING);
          }
        }  
                
        if (pos != -1) {
          // Returns at the first argument holding the marker, even if it has no quoted name, in
          // which case the result is null.
          return findBindingName(exprString, pos);
        }
      }
    }
    return null;
  }

  private static final String BIND_METHOD_NAME = "bindUIControl";
  private static final String NESTED_PANEL_BINDING = "findNestedPanelBinding";
  
  /**
   * Find the control binding name, by searching for the term "bindUIControl", and
   * then searching for string in quotes, e.g. "myBinding"
   * @param expr the string to be searched
   * @param pos the position of the call "bindUIControl" in the string
   * @return the control binding name, without the quotes, or null if it cannot be found
   */
  String findBindingName(String expr, int pos) {
    // Takes the first quoted string after the marker, e.g. bindUIControl("DeptName", x) at pos
    // gives DeptName; escaped quotes inside the name are not handled.
    int bindNameStartPos = expr.indexOf("\"", pos);
    if (bindNameStartPos != -1) {
      int bindNameEndPos = expr.indexOf("\"", bindNameStartPos + 1);
      if (bindNameEndPos != -1) {
        return expr.substring(bindNameStartPos + 1, bindNameEndPos);
      }
    }
    return null;
  }

  /**
   * @param methodCalls the source for methodCalls
   * @param lookFor the component to look for
   * @return the method calls for the deleted component
   */
  ArrayList getMethodCallsForDeletedComponent(CmtMethodCall[] methodCalls, CmtSubcomponent lookFor) {
    ArrayList filteredMethodList = new ArrayList(5);

    for (int i = 0; i < methodCalls.length; i++) {
      CmtMethodCall thisCall = methodCalls[i];

      // Identity comparison: only calls on this exact subcomponent object are kept.
      if (thisCall.getSubcomponent() == lookFor) {
        filteredMethodList.add(thisCall);
      }
    }
    return filteredMethodList;
  }

  String getVariableNameOfDeletedComponent(CmtSubcomponent comp) {
    return comp.getVariable().getName();
  }

  public SourceExpression getControlBindingExp(CmtMethodSource init, CmtSubcomponent comp) {
    CmtMethodCall[] methods = init.getMethodCalls();
    ArrayList list = getMethodCallsForDeletedComponent(methods, comp);

    for (int i = 0; i < list.size(); i++) {
      CmtMethodCall thisCall = (CmtMethodCall)list.get(i);
      CmtValue[] args = thisCall.getArguments();

      for (int argIndex = 0; argIndex < args.length; argIndex++) {
        SourceExpression expr = args[argIndex].getExpression();
        String exprString = expr.getText();
        int pos = exprString.indexOf(BIND_METHOD_NAME);

        if (pos != -1) {
          // Unlike getControlBindingName, the setModel nested panel form is not matched here.
          return expr;
        }
      }
    }
    return null;

  }


}
