package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.TreeAccessorTypeBinding;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTTree;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.objects.JboViewReference;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Modifies Tree Control Definition object
 */
class JUDTTreeDefModifier extends DefModifier
{
  // Name of the selected tree node
  String mSelectedNodeInstanceName;

  private static String EMPTY_STRING = "";

  JUDTTreeDefModifier(ControlBinding bind)
  {
    super(bind);
  }

  private JUDTTree getMyBinding()
  {
    return (JUDTTree) getControlBinding();
  }

  void setSelectedNodeInstanceName(String s)
  {
    mSelectedNodeInstanceName = s;
  }

  String getSelectedNodeInstanceName()
  {
    return mSelectedNodeInstanceName;
  }

  void modifyBinding()
  {
    JUDTTree def = getMyBinding();

    ArrayList typeBindings = def.getTypeBindings();
    // A default rule is created only when no type bindings exist; otherwise the existing list is
    // set back unchanged.
    if (typeBindings == null || typeBindings.size() < 1)
    {
      // Create default TypeBinding Rules element with path set and
      // set the path to the name of model.

      ArrayList r = createDefaultBindings(def);
      def.setTypeBindings(r);
    }
    else
    {
      def.setTypeBindings(typeBindings);
    }


  }

  // Creates a default TreeTypeRules element with a default Rules element
  // under it.
  ArrayList createDefaultBindings(JUDTTree def)
  {

    TreeAccessorTypeBinding child = new TreeAccessorTypeBinding();
    Document doc = def.getOwnerDocument();
    // create a new element in the document and initialize the object.
    Element element = doc.createElementNS(child.getNameSpaceUrl(),
      child.getXMLElementTag());
    // The child must be initialized from the new element before its setters are called, so that
    // the values are written into that element.
    child.initializeFromElement(def.getTransactionManager(),
      element);
    // As the rule is newly created in the document
    // we need to writeout the namespace attributes so that we have nice code.
    child.saveNameSpace();

    String viewDefName = getViewDefName(def);

    child.setViewDefName(viewDefName);

    // The rule name is the control id followed by ".0"; for example, "tree1" gives "tree1.0".
    child.setTypebindingName(def.getId() + ".0");
    
    // Set the ViewInstance from the selected node.
    child.setViewInstanceName(getSelectedNodeInstanceName());

    // If the iterator binding has no definition, no attribute is used; only the first attribute
    // definition is used.
    StructureDefinition iterDef = def.getIteratorBinding().getDefinition();
    Iterator itr = (iterDef == null) ? null : iterDef.getAttributeDefinitions().iterator();

    String attrName = null;

    if (itr != null && itr.hasNext())
    {
      NamedDefinition obj = (NamedDefinition) itr.next();
      attrName = obj.getName();
    }

    if (attrName != null)
    {

      child.setAttrNames(new String[]
      { attrName });
    }
    else
    {
      // When no attribute exists, an empty string is used so the rule still has one attribute
      // name.
      child.setAttrNames(new String[]
      {EMPTY_STRING });
    }

    child.setAccessorNamesArray(null);

    // The child is appended to the tree definition as well as returned in the one-element list.
    def.appendChild(child);

    ArrayList r = new ArrayList(1);
    r.add(child);
    return r;

  }

  String getViewDefName(JUDTTree def)
  {
    // The name comes from the view reference, then from a structure definition model, then from
    // the iterator's own definition, and finally falls back to an empty string.
    StructureDefinition sDef = def.getIteratorBinding().getDefinition();
    Object model = JSR227Util.getModelObjectProperty(sDef);
    if (model instanceof JboViewReference)
    {
      JboViewReference ref = (JboViewReference) model;
      return ref.getView().getFullName();
    }
    else if (model instanceof StructureDefinition)
    {
      StructureDefinition bean = (StructureDefinition) model;
      return bean.getFullName();
    }

    if (sDef != null)
    {
      return sDef.getFullName();
    }

    return EMPTY_STRING;

  }

  String getRulesNodeId(String viewDefName)
  {
    // For example, "pkg.EmpView" gives "EmpViewNode".
    return JboNameUtil.getLastPartOfName(viewDefName) + "Node";
  }
}
