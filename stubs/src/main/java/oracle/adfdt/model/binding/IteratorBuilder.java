// Stand-in for the data-binding design time's iterator builder: finds or adds the iterator a binding reads through.
package oracle.adfdt.model.binding;

import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import oracle.adfdt.model.objects.CtrlMethodAction;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.Variable;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.binding.meta.StructureDefinition;

public class IteratorBuilder
{
  private static final IteratorBuilder sInstance = new IteratorBuilder();

  public static IteratorBuilder getInstance()
  {
    return sInstance;
  }

  /** The dotted accessor names from the data control down to the accessor, e.g. "Nested.EmpView1". */
  public static String getAccessorPath(Definition def)
  {
    List<String> names = new ArrayList<String>();
    for (Definition d = def; d instanceof NamedDefinition && !(d instanceof DataControlDefinition);
         d = ((NamedDefinition)d).getDefinitionParent())
    {
      if (d instanceof AccessorDefinition)
      {
        names.add(0, ((NamedDefinition)d).getName());
      }
    }
    StringBuilder sb = new StringBuilder();
    for (String n : names)
    {
      sb.append(sb.length() == 0 ? "" : ".").append(n);
    }
    return sb.toString();
  }

  /** The iterator over the accessor's rows: the page's iterator of the same data control and path, else a new one. */
  public IteratorBinding build(CreateContext ctx, AccessorDefinition accessor, boolean createUnique)
  {
    return findOrAdd(ctx, "iterator", getAccessorPath(accessor), accessor.getName());
  }

  /** The iterator over the data control's root. */
  public IteratorBinding build(CreateContext ctx, DataControlDefinition dc, boolean createUnique)
  {
    return findOrAdd(ctx, "iterator", null, dc.getName());
  }

  /** The iterator over a method's result, read through a method action for it (added when missing). */
  public IteratorBinding build(CreateContext ctx, OperationDefinition op, Collection attrNames, boolean createUnique)
  {
    PageDefinition pageDef = ctx.getPageDefinition();
    CtrlMethodAction action = findMethodAction(pageDef, op);
    if (action == null)
    {
      action = (CtrlMethodAction)pageDef.createControlBinding("DCMethodAction", null);
      action.initializeFromOperationDefinition(ctx.getDataControl(), op);
      setId(action, ctx.getNameGenerator().generateBindingId(pageDef, action, op.getName()));
      pageDef.addControlBinding(action);
    }
    addAttributeNames(op.getOperationReturnType() == null ? null : op.getOperationReturnType().getStructure(), attrNames);
    return findOrAdd(ctx, "methodIterator", action.getId() + ".result", op.getName());
  }

  /** The latest method action of the page that calls the method, or null. */
  private static CtrlMethodAction findMethodAction(PageDefinition pageDef, OperationDefinition op)
  {
    CtrlMethodAction action = null;
    for (Object o : pageDef.getControlDefs())
    {
      if (o instanceof CtrlMethodAction && op.getName().equals(((CtrlMethodAction)o).getMethodName()))
      {
        action = (CtrlMethodAction)o;
      }
    }
    return action;
  }

  /** The iterator for what a definition leads to: an accessor, an operation, a parameter, a structure's accessor or the data control. */
  public IteratorBinding build(CreateContext ctx, Definition def, Collection attrNames, boolean createUnique)
  {
    if (def.getDefinitionType() == Definition.TYPE_PARAMETER)
    {
      return build(ctx, (ParameterDefinition)def, attrNames, createUnique);
    }
    if (def instanceof AccessorDefinition)
    {
      addAttributeNames(((AccessorDefinition)def).getStructure(), attrNames);
      return build(ctx, (AccessorDefinition)def, createUnique);
    }
    if (def instanceof OperationDefinition)
    {
      return build(ctx, (OperationDefinition)def, attrNames, createUnique);
    }
    if (def instanceof DataControlDefinition)
    {
      return build(ctx, (DataControlDefinition)def, createUnique);
    }
    if (def instanceof StructureDefinition)
    {
      addAttributeNames((StructureDefinition)def, attrNames);
      Definition parent = ((StructureDefinition)def).getDefinitionParent();
      if (parent != null)
      {
        return build(ctx, parent, null, createUnique);
      }
    }
    if (def instanceof NamedDefinition && ((NamedDefinition)def).getDefinitionParent() != null)
    {
      return build(ctx, ((NamedDefinition)def).getDefinitionParent(), attrNames, createUnique);
    }
    return null;
  }

  /**
   * The iterator a parameter's operation gives; a parameter of a method the page has a method action for is read
   * through the page variable "<action id>_<parameter>" (added when missing, of the parameter's type), which becomes
   * the action's parameter value ("${bindings.<variable>}") and the attribute name, over the page's "variables".
   */
  public IteratorBinding build(CreateContext ctx, ParameterDefinition param, Collection attrNames, boolean createUnique)
  {
    PageDefinition pageDef = ctx.getPageDefinition();
    Definition op = param.getDefinitionParent();
    CtrlMethodAction action = op instanceof OperationDefinition
      && ((OperationDefinition)op).getOperationId() == OperationDefinition.METHOD ? findMethodAction(pageDef, (OperationDefinition)op) : null;
    if (action == null)
    {
      return build(ctx, op, attrNames, createUnique);
    }
    String name = action.getId() + "_" + param.getName();
    if (pageDef.findVariable(name) == null)
    {
      Variable v = pageDef.createVariable();
      v.setName(name);
      v.setType(param.getJavaTypeString());
      pageDef.addVariable(v);
    }
    action.setParameterValue(param.getName(), "${bindings." + name + "}");
    if (attrNames != null)
    {
      attrNames.add(name);
    }
    IteratorBinding variables = new IteratorBinding();
    variables.initializeFromElement(pageDef.getTransactionManager(),
                                    pageDef.getDocument().createElementNS(variables.getNameSpaceUrl(), "variableIterator"));
    setId(variables, "variables");
    return variables;
  }

  private static void addAttributeNames(StructureDefinition s, Collection attrNames)
  {
    if (s == null || attrNames == null || s.getAttributeDefinitions() == null)
    {
      return;
    }
    for (Iterator it = s.getAttributeDefinitions().iterator(); it.hasNext(); )
    {
      String name = ((NamedDefinition)it.next()).getName();
      if (!attrNames.contains(name))
      {
        attrNames.add(name);
      }
    }
  }

  private IteratorBinding findOrAdd(CreateContext ctx, String tag, String binds, String baseName)
  {
    PageDefinition pageDef = ctx.getPageDefinition();
    DataControl dc = ctx.getDataControl();
    String dcName = dc == null ? null : dc.getId();
    for (Object o : pageDef.getIteratorBindings())
    {
      IteratorBinding it = (IteratorBinding)o;
      if (same(dcName, it.getDataControlName()) && same(binds, it.getVOName()))
      {
        return it;
      }
    }
    IteratorBinding iter = new IteratorBinding();
    iter.initializeFromElement(pageDef.getTransactionManager(),
                               pageDef.getDocument().createElementNS(iter.getNameSpaceUrl(), tag));
    iter.setBindingContainer(pageDef);
    iter.setVOName(binds);
    iter.setDataControlName(dcName);
    iter.setRangeSize(10);
    String base = (baseName == null ? "root" : baseName) + "Iterator";
    String id = base;
    for (int i = 1; pageDef.isBindingIdTaken(id); i++)
    {
      id = base + i;
    }
    setId(iter, id);
    pageDef.addIterator(iter);
    return iter;
  }

  private static boolean same(String a, String b)
  {
    return a == null ? b == null : a.equals(b);
  }

  private static void setId(oracle.adfdt.model.objects.BaseObject obj, String id)
  {
    try
    {
      obj.setId(id);
    }
    catch (PropertyVetoException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
