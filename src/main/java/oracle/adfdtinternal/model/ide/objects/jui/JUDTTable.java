package oracle.adfdtinternal.model.ide.objects.jui;

import java.util.ArrayList;

import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.CtrlValue;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The binding of a table to an iterator's rows and the attributes shown as columns. Columns with
 * settings of their own have an AttrProperties child (attribute name, width) that may hold the
 * column's cell editor: an EditorDef (formatted text field, combo box or spinner) or a RegionDef
 * (a region panel).
 */
public class JUDTTable extends CtrlValue
{
  public static final String TAG = "table";
  public static final String ATTR_PROPERTIES = "AttrProperties";

  public JUDTTable()
  {
    setDefaultTag(JCLIENT_NAME_SPACE, TAG);
  }

  /** The column settings, in order. */
  public ArrayList getAttrPropList()
  {
    ArrayList list = new ArrayList();
    // Each call wraps every AttrProperties child anew, so the list is a snapshot and adding to it
    // adds no column.
    for (Element el : getChildElements(ATTR_PROPERTIES))
    {
      list.add(createJUDTAttrProperties(el));
    }
    return list;
  }

  /** The first child element whose attribute has the value; null when there is none. */
  public Element findChildWithAttribute(String name, String value)
  {
    for (Element el : getChildElements(null))
    {
      // hasAttribute keeps an absent attribute from matching, since DOM getAttribute returns an
      // empty string for it; a null value never matches.
      if (el.hasAttribute(name) && el.getAttribute(name).equals(value))
      {
        return el;
      }
    }
    return null;
  }

  public void removeChild(Element child)
  {
    // Only a direct child of this table is removed; null, or another element's child, is left
    // alone.
    if (child != null && child.getParentNode() == getElement())
    {
      getElement().removeChild(child);
    }
  }

  /** Column settings on the given AttrProperties element, else on a new one not yet in the table. */
  public JUDTAttrProperties createJUDTAttrProperties(Element element)
  {
    if (element == null)
    {
      // Made in the table's own namespace, like the existing AttrProperties children; it joins the
      // table only through appendAttrPropElement.
      element = getDocument().createElementNS(getElement().getNamespaceURI(), ATTR_PROPERTIES);
    }
    JUDTAttrProperties props = new JUDTAttrProperties();
    attach(props, element);
    return props;
  }

  /** Adds the column settings to the table unless they are in it already. */
  public void appendAttrPropElement(JUDTAttrProperties props)
  {
    // The parent check keeps the same column from being appended twice.
    if (props.getElement().getParentNode() != getElement())
    {
      appendChild(props);
    }
  }

  /** The table's editor chooses the iterator, the columns and their settings. */
  public boolean hasCustomDialog()
  {
    return true;
  }

  /** A dropped table shows every attribute of the dropped collection. */
  public boolean showEditorDialogAfterDragNDrop()
  {
    return false;
  }

  private void attach(BaseElementObject obj, Element element)
  {
    // The wrapper shares this table's transaction manager, binding container and design-time
    // context.
    obj.initializeFromElement(getTransactionManager(), element);
    obj.setBindingContainer(getBindingContainer());
    obj.setDesigntimeContext(getDesigntimeContext());
  }

  /** The settings of one column: its attribute (name), its width and its cell editor. */
  public class JUDTAttrProperties extends BaseElementObject
  {
    public static final String NAME = "name";
    public static final String WIDTH = "width";

    public String getAttrName()
    {
      return getAttributeValue(NAME);
    }

    public void setAttrName(String name)
    {
      setAttributeValue(NAME, name);
    }

    /** The width; 0 when not set (the default width). */
    public int getWidth()
    {
      // A missing width attribute reads as 0, which stands for the default width.
      return getIntValue(WIDTH, 0);
    }

    public void setWidth(int width)
    {
      setIntValue(WIDTH, width);
    }

    /** The cell editor: a JUDTEditorProp for an EditorDef child, a JUDTRegion for a RegionDef child, else null. */
    public Object getRegionOrEditorDef()
    {
      for (Element el : getChildElements(null))
      {
        // getLocalName is null for elements created without a namespace, so the tag name is used
        // then.
        String tag = el.getLocalName() != null ? el.getLocalName() : el.getTagName();
        BaseElementObject obj = null;
        if (JUDTEditorProp.TAG.equals(tag))
        {
          // An EditorDef is wrapped as a LOV editor or a formatted one, as isLovEditor tells.
          obj = JUDTLOVEditorProp.isLovEditor(el) ? new JUDTLOVEditorProp() : new JUDTFormatEditorProp();
        }
        else if (JUDTRegion.TAG.equals(tag))
        {
          obj = new JUDTRegion();
        }
        // The first EditorDef or RegionDef child wins; other children are passed over.
        if (obj != null)
        {
          attach(obj, el);
          return obj;
        }
      }
      return null;
    }

    /** The cell editor when it is an editor (not a region); else null. */
    public JUDTEditorProp getEditorProp()
    {
      Object obj = getRegionOrEditorDef();
      // A region cell editor also gives null here.
      return obj instanceof JUDTEditorProp ? (JUDTEditorProp)obj : null;
    }

    public void removeChildNodes()
    {
      Element el = getElement();
      // Removes every child, text nodes included, so the cell editor goes too.
      while (el.getFirstChild() != null)
      {
        el.removeChild(el.getFirstChild());
      }
    }

    /** Makes the editor the column's cell editor, in place of any other. */
    public void appendEditorPropElement(JUDTEditorProp editor)
    {
      setCellEditor(editor);
    }

    /** Makes the region the column's cell editor, in place of any other. */
    public void appendRegionElement(JUDTRegion region)
    {
      setCellEditor(region);
    }

    private void setCellEditor(BaseElementObject editor)
    {
      for (Element el : getChildElements(null))
      {
        String tag = el.getLocalName() != null ? el.getLocalName() : el.getTagName();
        // The new editor's own element is kept, so passing the current editor again does not drop
        // it; any other EditorDef or RegionDef is removed.
        if (el != editor.getElement() && (JUDTEditorProp.TAG.equals(tag) || JUDTRegion.TAG.equals(tag)))
        {
          getElement().removeChild(el);
        }
      }
      Node parent = editor.getElement().getParentNode();
      // Appended only when not yet a child, so an editor already in place keeps its position.
      if (parent != getElement())
      {
        appendChild(editor);
      }
    }
  }

  /**
   * A column's cell editor (EditorDef element), named by the editor chosen for the column, e.g.
   * "Formatted TextField", "ComboBox" or "Spinner".
   */
  public static class JUDTEditorProp extends BaseElementObject
  {
    public static final String TAG = "EditorDef";
    public static final String EDITOR_NAME = "EditorName";

    public String getEditorName()
    {
      return getAttributeValue(EDITOR_NAME);
    }

    public void setEditorName(String name)
    {
      setAttributeValue(EDITOR_NAME, name);
    }
  }
}
