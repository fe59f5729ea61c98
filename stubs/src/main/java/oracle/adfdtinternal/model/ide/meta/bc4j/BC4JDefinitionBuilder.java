// Stand-in for the data-binding design time's business-components metadata: a data control definition read from an application module.
package oracle.adfdtinternal.model.ide.meta.bc4j;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdtinternal.model.ide.meta.AccessorDefinitionImpl;
import oracle.adfdtinternal.model.ide.meta.AttributeDefinitionImpl;
import oracle.adfdtinternal.model.ide.meta.DataControlDefinitionImpl;
import oracle.adfdtinternal.model.ide.meta.OperationDefinitionImpl;
import oracle.adfdtinternal.model.ide.meta.OperationReturnDefinitionImpl;
import oracle.adfdtinternal.model.ide.meta.ParameterDefinitionImpl;
import oracle.adfdtinternal.model.ide.meta.StructureDefinitionImpl;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class BC4JDefinitionBuilder
{
  // Codes of the built-in operations.
  public static final int EXECUTE = 2;
  public static final int NEXT = 10;
  public static final int PREVIOUS = 11;
  public static final int FIRST = 12;
  public static final int LAST = 13;
  public static final int DELETE = 30;
  public static final int CREATE = 40;
  public static final int CREATE_INSERT = 41;
  public static final int COMMIT = 100;
  public static final int ROLLBACK = 101;

  private BC4JDefinitionBuilder()
  {
  }

  /** The definition of a data control over the module: its view usages (collections), nested modules, client methods, Commit and Rollback. */
  public static DataControlDefinition build(String dataControlName, JboAppModule module)
  {
    StructureDefinitionImpl root = moduleStructure(module);
    root.addOperation(new OperationDefinitionImpl("Commit", COMMIT, root));
    root.addOperation(new OperationDefinitionImpl("Rollback", ROLLBACK, root));
    return new DataControlDefinitionImpl(dataControlName, root);
  }

  private static StructureDefinitionImpl moduleStructure(JboAppModule module)
  {
    StructureDefinitionImpl s = new StructureDefinitionImpl(module.getName(), module.getFullName(), null);
    s.setProperty(JSR227Util.MODEL_OBJECT, module);
    for (Object o : module.getViewReferenceList())
    {
      JboViewReference ref = (JboViewReference)o;
      AccessorDefinitionImpl acc = new AccessorDefinitionImpl(ref.getName(), viewStructure(ref, module, new HashSet()), true, s);
      acc.setProperty(JSR227Util.MODEL_OBJECT, ref);
      s.addAccessor(acc);
    }
    for (Object o : module.getModuleList())
    {
      JboAppModuleReference ref = (JboAppModuleReference)o;
      JboAppModule nested = ref.getAppModule();
      if (nested != null)
      {
        BC4JNestedAppModuleDefinition acc = new BC4JNestedAppModuleDefinition(ref.getName(), moduleStructure(nested), s);
        acc.setProperty(JSR227Util.MODEL_OBJECT, ref);
        s.addAccessor(acc);
      }
    }
    for (Element m : module.getClientMethodList())
    {
      s.addOperation(method(m, s));
    }
    return s;
  }

  /** A client method: a METHOD operation with a parameter per <Parameter> child and its return type. */
  private static OperationDefinitionImpl method(Element m, StructureDefinitionImpl parent)
  {
    OperationDefinitionImpl op = new OperationDefinitionImpl(m.getAttribute("Name"), OperationDefinition.METHOD, parent);
    for (Node n = m.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element && "Parameter".equals(n.getNodeName()))
      {
        Element p = (Element)n;
        op.addParameter(new ParameterDefinitionImpl(p.getAttribute("Name"), p.getAttribute("Type"), op, false));
      }
    }
    String type = m.getAttribute("ReturnType");
    op.setOperationReturnType(new OperationReturnDefinitionImpl("Return", type.length() == 0 ? "void" : type, null, op));
    return op;
  }

  /** A view usage's attributes and operations, and an accessor per detail usage linked to it (not back up the chain). */
  private static StructureDefinitionImpl viewStructure(JboViewReference ref, JboAppModule module, Set chain)
  {
    chain.add(ref.getName());
    JboView view = ref.getView();
    StructureDefinitionImpl s = new StructureDefinitionImpl(view == null ? ref.getViewName() : view.getName(),
                                                            view == null ? ref.getViewName() : view.getFullName(), null);
    s.setProperty(JSR227Util.MODEL_OBJECT, ref);
    if (view != null)
    {
      for (Iterator it = view.getMergedAttributesList().iterator(); it.hasNext(); )
      {
        s.addAttribute(attribute((JboAttribute)it.next()));
      }
    }
    for (Object o : module.getExtendedViewLinkUsagesList())
    {
      JboViewLinkUsage link = (JboViewLinkUsage)o;
      JboViewReference detail = link.getDstViewRef();
      if (link.getSrcViewRef() == ref && detail != null && !chain.contains(detail.getName()))
      {
        String name = link.getViewLink() == null ? null : link.getViewLink().getDestinationAccessorName();
        AccessorDefinitionImpl acc = new AccessorDefinitionImpl(name == null ? detail.getName() : name,
                                                                viewStructure(detail, module, new HashSet(chain)), true, s);
        acc.setProperty(JSR227Util.MODEL_OBJECT, detail);
        s.addAccessor(acc);
      }
    }
    String[] names = {"Create", "CreateInsert", "Delete", "Execute", "First", "Last", "Next", "Previous"};
    int[] ids = {CREATE, CREATE_INSERT, DELETE, EXECUTE, FIRST, LAST, NEXT, PREVIOUS};
    for (int i = 0; i < names.length; i++)
    {
      s.addOperation(new OperationDefinitionImpl(names[i], ids[i], s));
    }
    return s;
  }

  private static AttributeDefinitionImpl attribute(JboAttribute attr)
  {
    AttributeDefinitionImpl a = new AttributeDefinitionImpl(attr.getName(), attr.getJavaType(), null);
    a.setProperty(JSR227Util.LABEL, attr.getLabel(null));
    a.setProperty(JSR227Util.TOOLTIP, attr.getTooltip(null));
    a.setProperty(JSR227Util.CONTROL_TYPE, Integer.valueOf(attr.getControlType(null)));
    a.setProperty(JSR227Util.DISPLAY_WIDTH, Integer.valueOf(attr.getDisplayWidth(null)));
    a.setProperty(JSR227Util.DISPLAY_HEIGHT, Integer.valueOf(attr.getDisplayHeight(null)));
    a.setProperty(JSR227Util.FORMAT, attr.getFormat(null));
    a.setProperty(JSR227Util.MANDATORY, Boolean.valueOf(attr.isMandatory()));
    a.setProperty(JSR227Util.MODEL_OBJECT, attr);
    return a;
  }
}
