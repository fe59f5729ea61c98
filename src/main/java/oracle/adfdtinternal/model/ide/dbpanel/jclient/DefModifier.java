/*
 * Base for classes that change a control binding: each subclass implements modifyBinding, while
 * this class holds the binding and helpers that read it. getDefinition goes from the binding
 * through its iterator binding to the structure definition. isDateType looks an attribute up in
 * that definition and checks whether its Java type name is in KNOWN_DATE_TYPE.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.StructureDefinition;

/**
 * Generic class to modify the IteratorBinding definitions
 */
abstract
class DefModifier
{

  ControlBinding mBinding;

  /**
   * Matched by exact string equality, so only these four spellings count, including the
   * unqualified name "Date".
   */
  final static String[]  KNOWN_DATE_TYPE = 
    {
      "oracle.jbo.domain.Date",
      "java.util.Date",
      "java.sql.Date",
      "Date"
    };

  DefModifier(ControlBinding bind)
  {
    mBinding = bind;
  }
    
  ControlBinding getControlBinding()
  {
    return mBinding;    
  }

  abstract void modifyBinding();

  IteratorBinding getIteratorBinding()
  {
    return mBinding.getIteratorBinding();
  } 

  StructureDefinition getDefinition()
  {
    IteratorBinding bind = getIteratorBinding();
    // A binding with no iterator gives a null definition, and isDateType then returns false.
    return bind==null? null: bind.getDefinition();
  }

  /**
   * Returns false when there is no definition or no attribute with that name.
   */
  boolean isDateType(String attr)
  {
    StructureDefinition sDef = getDefinition();
    if (sDef != null)
    {
      AttributeDefinition attrDef = (AttributeDefinition)sDef.getAttributeDefinitions().find(attr);
      if (attrDef != null)
      {
        return isMatchFound(attrDef.getJavaTypeString(), KNOWN_DATE_TYPE);
      }
    }

    return false;
  }

  /**
   * matchWhat must be non-null, since equals is called on it.
   */
  boolean isMatchFound(String matchWhat, String[] matchIn)
  {
    for(int ii=0;ii<matchIn.length;++ii)
      if(matchWhat.equals(matchIn[ii]))  return true;

    return false;
  }

}
