/*
 * Generates Java source into an existing method so that, before a method action binding runs, its
 * non-scalar accessor parameters are built from page variables. The three-argument constructor
 * takes the binding, the data control tree node and the target method, and derives the method's
 * block, its source file and that file's factory. The generating methods need all of these.
 * generateRequiredCode first declares a local holding the looked-up control binding, then adds an
 * if statement that registers a listener. The listener body comes from
 * codeToComputeNonScalarParamVal, which walks the node's parameters and emits setter calls
 * filtered by the type set from setRequiredFieldTypes.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Iterator;

import oracle.adf.model.adapter.dataformat.MethodDef;
import oracle.adf.model.adapter.dataformat.ParamDef;
import oracle.adfdt.model.meta.bean.BeanMethodDefinition;
import oracle.adfdt.model.meta.bean.BeanParameterDefinition;
import oracle.adfdt.model.objects.CtrlMethodAction;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.dbpanel.PropertyDescriptorFinder;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.OperationDefinition;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.jbo.dt.jclient.templategen.CodeGenUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jdeveloper.java.util.SourceUtils;

public class JClientMethodParamHelper 
{
    CtrlMethodAction _binding;
    DataControlTreeNode _node;
    SourceMethod _scrMthd;
    SourceBlock codeBlock;
    SourceFile sourceFile;
    SourceFactory factory;
    /**
     * Property type names whose setters get generated; filled by setRequiredFieldTypes when
     * parameter code is built.
     */
    HashSet fieldTypeSet = new HashSet();
    
    /**
     * The generating methods need the other constructor, since they read the binding, node, block
     * and factory it sets.
     */
    public JClientMethodParamHelper(){}
  
    public JClientMethodParamHelper(CtrlMethodAction binding , DataControlTreeNode node , SourceMethod scrMthd)
    {
      _binding = binding;
      _node  = node;
      _scrMthd = scrMthd;
      // Block, owning file and factory are derived once here and reused for every generated
      // statement.
      codeBlock=_scrMthd.getBlock();
      sourceFile=codeBlock.getOwningSourceFile();
      factory = sourceFile.getFactory();
    }
    
    
    public void generateRequiredCode()
    {
      // For CtrlMethodAction binding add a block of code to initialize the variable within a try catch 
      //and add the code to populate the Method Parameters for Non scalar parameters from the model fro JClient Invocation.
      generateActionBindingref();
      // Order matters: the if statement emitted second refers to the local variable declared
      // first.
      generateIfBlock();
    }
    
    public void generateActionBindingref()
    {
      // For binding id "findEmp" this declares Object findEmp_actionBinding =
      // panelBinding.findCtrlBinding("findEmp"); the target method must have panelBinding in
      // scope.
      SourceUtils.addLocalVariableDeclaration(codeBlock,"Object",getActionBndRefName(),
                                              "panelBinding.findCtrlBinding(\""+getActionBndId()+"\")");
    }
    
    public void generateIfBlock()
    {
     // The listener code is built in a separate block that becomes the body of the if statement.
     // Class names in the generated text are unqualified, so the target file has to resolve them.
     SourceBlock ifBlock = factory.createBlock();
     SourceUtils.addLocalVariableDeclaration(ifBlock, "JUCtrlActionBinding", "assignManager",
                                                  "(JUCtrlActionBinding)"+getActionBndRefName());
     
     CodeGenUtil.appendCode(ifBlock,"assignManager.addActionBindingListener(new JUCtrlActionBindingAdapter(){public void beforeActionPerformed(JUCtrlActionBindingEvent ev){super.beforeActionPerformed(ev);" 
                                       + "oracle.jbo.VariableValueManager variableManager = panelBinding.getVariableManager();"
                                       + codeToComputeNonScalarParamVal()+"}" 
                                       +"})");
    
     // The guard lets the cast inside the block run only when the lookup returned a
     // JUCtrlActionBinding.
     SourceUtils.addIfStatement(codeBlock, getActionBndRefName()+ " != null && "+ getActionBndRefName() +" instanceof JUCtrlActionBinding" ,ifBlock);
                  
    }
  
    
    public String getActionBndId()
    {
      return _binding.getId();
    }
    
     public String getActionBndRefName()
    {
      return _binding.getId()+"_actionBinding";
    }
    
     /**
      * Builds the listener body as one string wrapped in try and an empty catch, so any exception
      * the generated code throws at run time is ignored. Non-accessor parameters are skipped, and
      * other definition kinds produce just the empty try block.
      */
     public String codeToComputeNonScalarParamVal()
     {
         StringBuffer sb = new StringBuffer("try{"); 
         // The type set is filled before any property is filtered; repeated calls only re-add the
         // same names.
         setRequiredFieldTypes();
         if(_node.getDefinition() instanceof BeanMethodDefinition)
         {
           DefinitionContainer defContain = ((BeanMethodDefinition)_node.getDefinition()).getOperationParameters();
           Iterator itr = defContain.iterator();
           while(itr.hasNext())
           {
             BeanParameterDefinition beanParamDef = (BeanParameterDefinition)itr.next();
             if((beanParamDef).isAccessor())
             {
                 
                 Class cls = beanParamDef.getParamClass();
                 // The generated declaration creates the parameter object through Class.forName
                 // and newInstance, so its class needs a no-argument constructor reachable at run
                 // time.
                 sb.append(cls.getName()+" "+beanParamDef.getName() + "= ("+cls.getName()+")Class.forName(\""+cls.getName()+"\").newInstance();");
                 PropertyDescriptorFinder propFinder = new PropertyDescriptorFinder(cls);
                 PropertyDescriptor[] pds = propFinder.getPropertyDescriptors();
                 PropertyDescriptor fld;
                 Class clsType;
                 String fieldTypeName;
                 String fieldName;
                 for(int i=0;i<pds.length;i++)
                 {
                    // Only properties with a setter and a type name in the set get a line. For
                    // binding "find", parameter "crit" and int property "deptNo" with setter
                    // setDeptNo, the line is
                    // crit.setDeptNo(((Integer)variableManager.getVariableValue("find_crit_deptNo")).intValue());
                    if(pds[i].getWriteMethod()!=null && validateFieldsTobePopulated(fieldTypeSet,pds[i].getPropertyType().getName()))
                    {
                      fld = pds[i];
                      clsType=fld.getPropertyType();
                      fieldTypeName=clsType.getName();
                      fieldName=fld.getName();
                      sb.append(beanParamDef.getName()+"."+fld.getWriteMethod().getName()+"(((" 
                                        +getFieldTypeObject(fieldTypeName)+")variableManager.getVariableValue(\""+_binding.getId()+"_"+beanParamDef.getName()+"_"+fieldName+"\")"+")"+getFieldConvertStr(fieldTypeName)+");");
                      
                         }
                   
                   }
                  // The filled object is stored back under the binding id and parameter name
                  // joined by an underscore, e.g. "find_crit".
                  sb.append( "variableManager.setVariableValue( \""+_binding.getId()+"_"+beanParamDef.getName()+"\","+beanParamDef.getName()+");");
            }
            
           
            
           }
         }
         else if(_node.getDefinition() instanceof MethodDef )
            {
              DefinitionContainer defContain = ((OperationDefinition)_node.getDefinition()).getOperationParameters();
              Iterator itr = defContain.iterator();
              while(itr.hasNext())
              {
                ParamDef beanParamDef = (ParamDef)itr.next();
                if(beanParamDef.isAccessor() && beanParamDef.getJavaTypeString()!=null)
                {
                    // Here the type comes from the parameter's Java type string, and the
                    // declaration is emitted before the class is loaded, so it appears even when
                    // loading fails.
                    sb.append(beanParamDef.getJavaTypeString()+" "+beanParamDef.getName() + "= ("+beanParamDef.getJavaTypeString()+")Class.forName(\""+beanParamDef.getJavaTypeString()+"\").newInstance();");
                    // The class is loaded through the active project first, then through the
                    // project defining the node's data control. If both fail, no setter lines and
                    // no setVariableValue call are emitted for this parameter.
                    Class cls = SysIde.getJavaUtil().loadJavaClass((Project)SysIde.getInstance().getIdeActiveProject(),beanParamDef.getJavaTypeString());
                    if(cls==null)
                    {
                                //Fall back to the project that defines the data control
                                DataControl defDc = _node.getDataControl();
                                if(defDc !=null)
                                  {
                                    Project defProj = (Project)defDc.getDefProject();
                                    cls = SysIde.getJavaUtil().loadJavaClass(defProj,beanParamDef.getJavaTypeString());
                                  }
                    }
                    if(cls!=null)
                    {
                    PropertyDescriptorFinder propFinder = new PropertyDescriptorFinder(cls);
                    PropertyDescriptor[] pds = propFinder.getPropertyDescriptors();
                    PropertyDescriptor fld;
                    Class clsType;
                    String fieldTypeName;
                    String fieldName;
                    for(int i=0;i<pds.length;i++)
                    {
                      if(pds[i].getWriteMethod()!=null && validateFieldsTobePopulated(fieldTypeSet,pds[i].getPropertyType().getName()))
                      {
                        fld = pds[i];
                        clsType=fld.getPropertyType();
                        fieldTypeName=clsType.getName();
                        fieldName=fld.getName();
                        // Unlike the bean branch, no unboxing suffix is appended, so the value
                        // stays cast to the wrapper type name.
                        sb.append(beanParamDef.getName()+"."+fld.getWriteMethod().getName()+"("
                                  +"((" + getFieldTypeObject(fieldTypeName)+")variableManager.getVariableValue(\""+_binding.getId()+"_"+beanParamDef.getName()+"_"+fieldName+"\")"+")"+");");
                        
                        
                      }
                    }
                    sb.append( "variableManager.setVariableValue( \""+_binding.getId()+"_"+beanParamDef.getName()+"\","+beanParamDef.getName()+");");
                  }
                
                }
            }
         }
         sb.append("}catch(Exception e) {}");
         return sb.toString();
     }
     
     /**
      * Membership test of a property's Class name, such as "int" or "java.lang.String", against
      * the given set.
      */
     public boolean validateFieldsTobePopulated(HashSet set,String fieldType)
     {
       return set.contains(fieldType);
       
     }
     
     /**
      * Maps primitive names to their wrapper's simple name for the generated cast; anything else,
      * such as "java.lang.String", is returned unchanged.
      */
     public String getFieldTypeObject(String fieldName)
     {
      if(fieldName.equals("int"))
        return "Integer";
      if(fieldName.equals("float"))
        return "Float";
      if(fieldName.equals("boolean"))
        return "Boolean";
      if(fieldName.equals("double"))
        return "Double";
      if(fieldName.equals("byte"))
        return "Byte";
      if(fieldName.equals("char"))
        return "Character";
      
      return fieldName;
         
     }
     
     /**
      * Gives the unboxing call that follows the cast, e.g. ".intValue()" for "int"; every other
      * name gets an empty suffix.
      */
     public String getFieldConvertStr(String fieldName)
     {
      if(fieldName.equals("int"))
        return ".intValue()";
      if(fieldName.equals("float"))
        return ".floatValue()";
      if(fieldName.equals("boolean"))
        return ".booleanValue()";
      if(fieldName.equals("double"))
        return ".doubleValue()";
      if(fieldName.equals("java.util.Date"))
        return "";
      if(fieldName.equals("byte"))
        return ".byteValue()";
      if(fieldName.equals("char"))
        return ".charValue()";
      if(fieldName.equals("String"))
        return "";
      
      return "";
     }
     
     /**
      * Adds primitive names, java.lang wrapper names in full, and the simple names of those
      * wrappers.
      */
     public void setRequiredFieldTypes()
     {
          fieldTypeSet.add("boolean");
          fieldTypeSet.add("int");
          fieldTypeSet.add("long");
          fieldTypeSet.add("char");
          fieldTypeSet.add("short");
          fieldTypeSet.add("double");
          fieldTypeSet.add("float");
          fieldTypeSet.add("java.lang.Boolean");
          fieldTypeSet.add("java.lang.Integer");
          fieldTypeSet.add("java.lang.Long");
          fieldTypeSet.add("java.lang.Character");
          fieldTypeSet.add("java.lang.Double");
          fieldTypeSet.add("java.lang.Float");
          fieldTypeSet.add("java.lang.Short");
          fieldTypeSet.add("java.lang.String");
          fieldTypeSet.add("Boolean");
          fieldTypeSet.add("Integer");
          fieldTypeSet.add("Long");
          fieldTypeSet.add("Character");
          fieldTypeSet.add("Double");
          fieldTypeSet.add("Float");
          fieldTypeSet.add("Short");
          fieldTypeSet.add("String");
          
     }
     
}
