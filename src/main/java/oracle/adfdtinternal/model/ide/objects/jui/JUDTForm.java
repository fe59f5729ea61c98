package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.PageDefinition;

import org.w3c.dom.Document;

/**
 * The page definition of a Swing client form or panel: its iterators and the bindings of its Swing
 * controls.
 */
public class JUDTForm extends PageDefinition
{
  /** An empty form definition in a document of its own. */
  public JUDTForm()
  {
    super();
  }

  /** The form definition of a page definition document. */
  public JUDTForm(Document document)
  {
    // Builds on the given document instead of making a new one.
    super(document);
  }
}
