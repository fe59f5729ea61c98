package oracle.adfdtinternal.model.ide.objects.jui;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdt.model.objects.TreeAccessorTypeBinding;

import org.w3c.dom.Element;

/**
 * The binding of a tree to an iterator's rows, with its rules (type bindings): for each type of
 * row the attributes shown and the accessors followed to the child rows. The rules are the
 * tree's child elements.
 */
public class JUDTTree extends CtrlValue
{
  public static final String TAG = "tree";

  public JUDTTree()
  {
    setDefaultTag(JCLIENT_NAME_SPACE, TAG);
  }

  /** The rules, in order. */
  public ArrayList getTypeBindings()
  {
    ArrayList list = new ArrayList();
    // A new rule wrapper per element on every call, bound to this tree's container and context.
    for (Element el : getChildElements(getRuleTag()))
    {
      TreeAccessorTypeBinding rule = new TreeAccessorTypeBinding();
      rule.initializeFromElement(getTransactionManager(), el);
      rule.setBindingContainer(getBindingContainer());
      rule.setDesigntimeContext(getDesigntimeContext());
      list.add(rule);
    }
    return list;
  }

  /** Makes the given rules the tree's rules: rules not in the list are removed, the others added in order. */
  public void setTypeBindings(ArrayList rules)
  {
    // The elements of the given rules, used to tell which existing rules stay.
    List<Element> keep = new ArrayList<Element>();
    // A null list keeps nothing, so every rule is removed.
    if (rules != null)
    {
      for (Object o : rules)
      {
        keep.add(((TreeAccessorTypeBinding)o).getElement());
      }
    }
    for (Element el : getChildElements(getRuleTag()))
    {
      // Removes every rule element that is not among the given rules.
      if (!keep.contains(el))
      {
        getElement().removeChild(el);
      }
    }
    if (rules != null)
    {
      for (Object o : rules)
      {
        TreeAccessorTypeBinding rule = (TreeAccessorTypeBinding)o;
        // Every given rule is appended in list order, also those already in the tree.
        appendChild(rule);
        rule.setBindingContainer(getBindingContainer());
      }
    }
  }

  /** The tree's editor chooses the iterator and the rules. */
  public boolean hasCustomDialog()
  {
    return true;
  }

  /** A dropped tree gets a default rule for the dropped collection. */
  public boolean showEditorDialogAfterDragNDrop()
  {
    return false;
  }

  private static String getRuleTag()
  {
    // The rule tag comes from a fresh TreeAccessorTypeBinding on each call.
    return new TreeAccessorTypeBinding().getXMLElementTag();
  }
}
