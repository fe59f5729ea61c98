// Stand-in for the data-binding design time's graph binding over one iterator's rows.
package oracle.adfdt.model.objects;

import org.w3c.dom.Element;

public class SingleTableGraph extends ControlBinding
{
  public SingleTableGraph()
  {
  }

  public SingleTableGraph(Element element)
  {
    super(element);
  }

  public void setColumnLabels(String[] labels)
  {
    setArrayValue("ColumnLabels", labels);
  }

  public String getSeriesLabelAttrName()
  {
    return getAttributeValue("SeriesLabel");
  }

  public void setSeriesLabelAttrName(String name)
  {
    setAttributeValue("SeriesLabel", name);
  }

  public String getGraphPropertiesFileName()
  {
    return getAttributeValue("GraphPropertiesFile");
  }

  public void setGraphPropertiesFileName(String name)
  {
    setAttributeValue("GraphPropertiesFile", name);
  }
}
