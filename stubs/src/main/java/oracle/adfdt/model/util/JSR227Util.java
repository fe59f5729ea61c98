// Stand-in for the data-binding design time's metadata helpers: structures behind definitions and the hints of attributes.
package oracle.adfdt.model.util;

import java.util.StringTokenizer;

import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AccessorParameterDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.binding.meta.StructureDefinition;

public final class JSR227Util
{
  public static final String LABEL = "label";
  public static final String TOOLTIP = "tooltip";
  public static final String CONTROL_TYPE = "controltype";
  public static final String DISPLAY_WIDTH = "displaywidth";
  public static final String DISPLAY_HEIGHT = "displayheight";
  public static final String FORMAT = "format";
  public static final String PRECISION = "precision";
  public static final String MANDATORY = "mandatory";
  public static final String MODEL_OBJECT = "ModelObject";
  public static final String LOV_NAME = "LOVName";

  private JSR227Util()
  {
  }

  /** A built-in operation of a collection needs an iterator; methods and data-control operations do not. */
  public static boolean operationRequiresIterator(OperationDefinition op)
  {
    if (op == null || op.getOperationId() == OperationDefinition.METHOD)
    {
      return false;
    }
    Definition parent = op.getDefinitionParent();
    if (parent instanceof DataControlDefinition)
    {
      return false;
    }
    if (parent instanceof NamedDefinition && ((NamedDefinition)parent).getDefinitionParent() instanceof DataControlDefinition)
    {
      return false;
    }
    return true;
  }

  /** The structure a definition stands for or leads to; null when it has none. */
  public static StructureDefinition getStructure(Definition def)
  {
    if (def instanceof StructureDefinition)
    {
      return (StructureDefinition)def;
    }
    if (def instanceof AccessorDefinition)
    {
      return ((AccessorDefinition)def).getStructure();
    }
    if (def instanceof DataControlDefinition)
    {
      return ((DataControlDefinition)def).getStructure();
    }
    if (def instanceof AccessorParameterDefinition)
    {
      return ((AccessorParameterDefinition)def).getStructure();
    }
    if (def instanceof OperationReturnDefinition)
    {
      return ((OperationReturnDefinition)def).getStructure();
    }
    if (def instanceof OperationDefinition && ((OperationDefinition)def).getOperationReturnType() != null)
    {
      return ((OperationDefinition)def).getOperationReturnType().getStructure();
    }
    return null;
  }

  /** The structure reached from the data control's root by a dotted path of accessors, e.g. "Nested.EmpView1"; the root for none. */
  public static StructureDefinition findStructure(DataControlDefinition dc, String path)
  {
    StructureDefinition s = dc.getStructure();
    if (path == null || path.length() == 0)
    {
      return s;
    }
    for (StringTokenizer st = new StringTokenizer(path, "."); st.hasMoreTokens() && s != null; )
    {
      String name = st.nextToken();
      Object acc = s.getAccessorDefinitions() == null ? null : s.getAccessorDefinitions().find(name);
      if (acc == null && s.getOperationDefinitions() != null)
      {
        acc = s.getOperationDefinitions().find(name);
      }
      s = getStructure((Definition)acc);
    }
    return s;
  }

  private static Object property(NamedDefinition def, String name)
  {
    return def == null ? null : def.getProperty(name);
  }

  private static int intProperty(NamedDefinition def, String name, int defaultValue)
  {
    Object value = property(def, name);
    if (value instanceof Number)
    {
      return ((Number)value).intValue();
    }
    try
    {
      return value == null ? defaultValue : Integer.parseInt(value.toString().trim());
    }
    catch (NumberFormatException e)
    {
      return defaultValue;
    }
  }

  private static String stringProperty(NamedDefinition def, String name)
  {
    Object value = property(def, name);
    return value == null ? null : value.toString();
  }

  /** The label hint, else the name. */
  public static String getPromptProperty(NamedDefinition def)
  {
    String label = stringProperty(def, LABEL);
    return label != null ? label : (def == null ? null : def.getName());
  }

  public static String getToolTipProperty(NamedDefinition def)
  {
    return stringProperty(def, TOOLTIP);
  }

  /** The control type hint; 0 (default) when not given. */
  public static int getControlTypeProperty(NamedDefinition def)
  {
    return intProperty(def, CONTROL_TYPE, 0);
  }

  /** The display width hint in characters; 0 when not given. */
  public static int getDisplayWidthProperty(NamedDefinition def)
  {
    return intProperty(def, DISPLAY_WIDTH, 0);
  }

  /** The display height hint in lines; 0 when not given. */
  public static int getDisplayHeightProperty(NamedDefinition def)
  {
    return intProperty(def, DISPLAY_HEIGHT, 0);
  }

  public static String getFormatProperty(NamedDefinition def)
  {
    return stringProperty(def, FORMAT);
  }

  public static int getPrecisionProperty(NamedDefinition def)
  {
    return intProperty(def, PRECISION, 0);
  }

  /** The design-time object the definition was made from (e.g. a view usage). */
  public static Object getModelObjectProperty(NamedDefinition def)
  {
    return property(def, MODEL_OBJECT);
  }

  public static String getLovName(Definition def)
  {
    return def instanceof NamedDefinition ? stringProperty((NamedDefinition)def, LOV_NAME) : null;
  }
}
