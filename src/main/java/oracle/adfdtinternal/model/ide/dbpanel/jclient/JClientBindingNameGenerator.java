/*
 * Picks unused binding names for a page definition when controls are dropped. With a tree node, a
 * name taken from that node is made unique by getUniqueBindingName using an underscore suffix.
 * Without one, the given control name is renumbered until neither a control binding nor a variable
 * in the container uses it. getUniqueBindingName does its lookups in a task run under the
 * container's transaction manager read lock. If an action binding sits under the chosen name, it
 * keeps advancing the suffix until that action represents the same tree node or the name is free.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.ModelServices;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.Variable;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.dbpanel.BindingNameGenerator;

public class JClientBindingNameGenerator implements BindingNameGenerator
{
  /**
   * Only action bindings are reported as reusable; any other binding type, and null, gives false.
   */
  public boolean reuseExistingBinding(ControlBinding binding)
  {
    if(binding instanceof CtrlAction)
    {
      return true;
    }
    return false;
  }
  
   public String generateControlBindingName(PageDefinition container,
                                           DataControlTreeNode treeNode,
                                           String sControlName, 
                                           String sIteratorName,
                                           String sBindingType)
  {
    // With a tree node, the node supplies the starting name and the underscore form is used, so a
    // taken name such as "Commit" is next tried as "Commit_1".
    if(treeNode != null)
    {
      String intialControlName  = JClientUtil.getInitialControlName(treeNode);
      return getUniqueBindingName(container,  treeNode, intialControlName,
                                  sIteratorName, sBindingType,true);
    }
    else
    {
      // Without a tree node the name is first cleaned up as an object id, then both control
      // bindings and variables are checked, since a clash with either blocks the name.
      sControlName = ModelServices.cleanUpObjectId(sControlName);
      ControlBinding binding = container.findControlBinding(sControlName);
      Variable variable;
      boolean hasVariable=false;
      variable= container.findVariable(sControlName);
      if(variable!=null)
       hasVariable=true;
      
      String sBaseBindingName=sControlName;
      int nIndex=1;
      int controlNameLength=sBaseBindingName.length();
      // The helper's result on the starting name is kept to decide, on every pass, between
      // appending to the base and cutting characters off the end of the base.
      Integer intInBaseBindingName=oracle.jbo.dt.jclient.dtutil.JavaFile.getFullNumber(sControlName);
      
      while(binding!=null || hasVariable)
      {
       Integer integer=oracle.jbo.dt.jclient.dtutil.JavaFile.getFullNumber(sControlName);
       // When the helper gives null for the current candidate, a counter starting at 1 is appended
       // to the unchanged base, so "dept" is tried as "dept1".
       if(integer==null)
       {
        sControlName=sBaseBindingName+nIndex++;
        
       }
       else
       {
         int intLength=String.valueOf(integer).length();
         // If the base gave null but the candidate gives a number, the base gets that number plus
         // one appended.
         if(intInBaseBindingName==null)
            sControlName=sBaseBindingName+(integer.intValue()+1);
         else
         {
            // Otherwise characters are cut from the end of the base and the incremented number is
            // appended. For base "emp9" and a value of 9, one character is cut and "emp10"
            // results. For a multi-digit value, one character fewer than its digit count is cut.
            if(String.valueOf(integer).length()==1)
             intLength=1;
           else
            intLength=String.valueOf(integer).length()-1;
           sControlName=sBaseBindingName.substring(0,controlNameLength-(intLength))+(integer.intValue()+1);
         }
       }
       // Both lookups are repeated for the new candidate; the loop ends only when neither a
       // binding nor a variable has the name.
       binding=container.findControlBinding(sControlName);
       Variable nextVariable= container.findVariable(sControlName);
      if(nextVariable!=null)
       hasVariable=true;
      else
       hasVariable=false;
      }
      
      return sControlName;
    }
  }
    
  /**
   * Same as the six-argument form but with plain numeric suffixes, e.g. "Commit1" rather than
   * "Commit_1".
   */
  public String getUniqueBindingName(PageDefinition container,
                                     final DataControlTreeNode treeNode, 
                                     String sControlName, 
                                     String sIteratorName,
                                     String sBindingType)
  {
   return getUniqueBindingName(container,treeNode,
                               sControlName,
                               sIteratorName,
                               sBindingType,
                               false);
 }
  
  public String getUniqueBindingName(PageDefinition container,
                                     final DataControlTreeNode treeNode, 
                                     String sControlName, 
                                     String sIteratorName,
                                     String sBindingType, boolean useUnderScore)
  {
    // Parameters are copied to final locals so the anonymous task can read them.
    final String sControlName_ = sControlName;
    final PageDefinition container_ = container;
    final boolean useUnderScore_ = useUnderScore;
    
    FetchingTask task = new FetchingTask(){
                public Object run()
                {
                  // make sure name is unique
                  int nIndex = 0;
                  String sBaseControlName = ModelServices.cleanUpObjectId(sControlName_);
                  String sValue = sBaseControlName;
                  ControlBinding binding = container_.findControlBinding(sBaseControlName);
                  boolean bNameTaken = container_.isBindingIdTaken(sBaseControlName);
                  
                  // Repeat as long as we have determined that the name is not OK
                  while(bNameTaken)
                  {
                    // The first pass re-tests the unchanged base and only then sets the counter to
                    // 1, so suffixes start at 1: with "Commit" and "Commit_1" taken, the result is
                    // "Commit_2".
                    if(nIndex > 0)
                    {
                      if(useUnderScore_)
                        sValue = sBaseControlName + "_" + nIndex;
                      else
                        sValue = sBaseControlName + nIndex;
                    }
                    else
                      sValue = sBaseControlName;
                    nIndex++;
                    bNameTaken = container_.isBindingIdTaken(sValue);
                  }
                  //if invoke action code alraedy exists, check if it is for the same treeNode.
                  binding = container_.findControlBinding(sValue);
                  // A CtrlAction under the chosen name is accepted only if it represents the given
                  // tree node. Otherwise the counter keeps advancing until no control binding has
                  // the name or the found action matches.
                  if((binding != null) && (binding instanceof CtrlAction))
                  {
                    CtrlAction action = (CtrlAction)binding;
                    while((binding !=  null) && !treeNode.actionRepresentsNode(action))
                    {
                      if(nIndex > 0)
                      {
                        if(useUnderScore_)
                          sValue = sBaseControlName + "_" + nIndex++;
                        else
                          sValue = sBaseControlName + nIndex++;
                      }
                      else
                      {
                        sValue = sBaseControlName;
                        nIndex++;
                      }
                      binding = container_.findControlBinding(sValue);
                      // The action is replaced only when the new name holds another action, so a
                      // non-action binding there is tested against the last action found.
                      if(binding instanceof CtrlAction)
                      {
                        action = (CtrlAction)binding;
                      }
                    }
                  }                 
                
                return sValue;
             } };
    
    // The whole search, including every lookup, runs while the transaction manager's read lock is
    // held.
    return (String)container.getTransactionManager().fetchUnderReadLock(task);
  
  }

  
}
