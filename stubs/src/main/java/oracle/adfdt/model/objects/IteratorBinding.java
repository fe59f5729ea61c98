// Stand-in for the data-binding design time's iterator binding: the rows of a data control's collection a page works on.
package oracle.adfdt.model.objects;

import java.beans.PropertyVetoException;

import oracle.adfdt.model.util.JSR227Util;
import oracle.binding.meta.StructureDefinition;

import org.w3c.dom.Element;

public class IteratorBinding extends BaseElementObject implements Executable
{
  public static final String BINDS = "Binds";
  public static final String DATA_CONTROL = "DataControl";
  public static final String RANGE_SIZE = "RangeSize";

  public IteratorBinding()
  {
  }

  public IteratorBinding(Element element)
  {
    super(element);
  }

  /** The collection the iterator walks: a dotted accessor path from the data control, e.g. "Nested.EmpView1". */
  public String getVOName()
  {
    return getAttributeValue(BINDS);
  }

  public void setVOName(String name)
  {
    setAttributeValue(BINDS, name);
  }

  public String getDataControlName()
  {
    return getAttributeValue(DATA_CONTROL);
  }

  public void setDataControlName(String name)
  {
    setAttributeValue(DATA_CONTROL, name);
  }

  public void setRangeSize(int size)
  {
    setIntValue(RANGE_SIZE, size);
  }

  public DataControl getDataControl()
  {
    Application app = getApplication();
    String name = getDataControlName();
    return app == null || name == null ? null : app.findDataControl(name);
  }

  /** The data control and collection path, e.g. "AppModuleDataControl.DeptView1". */
  public String getModelPath()
  {
    String dc = getDataControlName();
    String vo = getVOName();
    if (dc == null)
    {
      return vo;
    }
    return vo == null ? dc : dc + "." + vo;
  }

  /** The structure of the rows, found by following the collection path through the data control's definition. */
  public StructureDefinition getDefinition()
  {
    DataControl dc = getDataControl();
    if (dc == null || dc.getDefinition() == null)
    {
      return null;
    }
    return JSR227Util.findStructure(dc.getDefinition(), getVOName());
  }

  public void setId(String id) throws PropertyVetoException
  {
    super.setId(id);
  }
}
