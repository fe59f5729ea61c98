package oracle.adfdtinternal.model.ide.objects.bindpanels;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.objects.editors.IteratorBindPanel;

/**
 * Attribute part of the formatted text field editor: the iterator of the binding's page definition
 * and the one attribute the field shows.
 */
public class FormatAttributeBindPanel extends IteratorBindPanel
{
  private BaseObject _def;

  public FormatAttributeBindPanel(BaseObject def)
  {
    super(BindPanelUtils.getPageDefinition(def), true, false, false);
    _def = def;
  }

  /** The binding edited; its page definition's iterators are listed. */
  public void setBaseObjectDef(BaseObject def)
  {
    _def = def;
    PageDefinition pageDef = BindPanelUtils.getPageDefinition(def);
    // Compared by identity, so setPageDefinition runs only for a different object, including a
    // change to or from null.
    if (pageDef != getPageDefinition())
    {
      setPageDefinition(pageDef);
    }
  }

  public BaseObject getBaseObjectDef()
  {
    return _def;
  }

  public void setSelectedIterator(String iterName)
  {
    setSelectedIteratorName(iterName);
  }

  public void setSelectedAttr(String attrName)
  {
    // A null name passes null, not an array holding null.
    setSelectedAttributes(attrName == null ? null : new String[] { attrName });
  }

  /** The Java type of the chosen attribute; null when none is chosen or its type is not known. */
  public String getSelectedAttrType()
  {
    String[] attrs = getSelectedAttributes();
    // Only the first chosen attribute counts, since the field shows one attribute.
    return attrs == null || attrs.length == 0 ? null
      : BindPanelUtils.getAttributeType(getSelectedIterator(), attrs[0]);
  }
}
