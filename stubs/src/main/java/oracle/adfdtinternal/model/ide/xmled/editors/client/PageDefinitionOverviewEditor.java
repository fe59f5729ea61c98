// Stand-in for the data-binding design time's page definition overview editor: a Swing view listing a page definition's executables and bindings.
package oracle.adfdtinternal.model.ide.xmled.editors.client;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.ide.Context;
import oracle.ide.editor.Editor;

public class PageDefinitionOverviewEditor extends Editor
{
  private final DefaultListModel mExecutables = new DefaultListModel();
  private final DefaultListModel mBindings = new DefaultListModel();
  private JPanel mGui;

  public PageDefinitionOverviewEditor()
  {
  }

  public void setContext(Context context)
  {
    super.setContext(context);
    refresh();
  }

  /** The page definition of the context's node, when it is a page definition node. */
  public PageDefinition getPageDefinition()
  {
    Context ctx = getContext();
    return ctx != null && ctx.getNode() instanceof BindingContainerXmlNode
      ? ((BindingContainerXmlNode)ctx.getNode()).getContainer() : null;
  }

  /** Lists the page definition's executables and control bindings again. */
  public void refresh()
  {
    mExecutables.clear();
    mBindings.clear();
    PageDefinition pageDef = getPageDefinition();
    if (pageDef == null)
    {
      return;
    }
    for (Object o : pageDef.getExecutables())
    {
      mExecutables.addElement(o instanceof BaseObject ? ((BaseObject)o).getId() : String.valueOf(o));
    }
    for (Object o : pageDef.getControlBindings())
    {
      mBindings.addElement(((BaseObject)o).getId());
    }
  }

  public Component getGUI()
  {
    if (mGui == null)
    {
      mGui = new JPanel(new GridLayout(1, 2, 8, 8));
      mGui.add(titled("Executables", new JList(mExecutables)));
      mGui.add(titled("Bindings", new JList(mBindings)));
    }
    return mGui;
  }

  private static JPanel titled(String title, JList list)
  {
    JPanel p = new JPanel(new BorderLayout());
    p.setBorder(BorderFactory.createTitledBorder(title));
    p.add(new JScrollPane(list), BorderLayout.CENTER);
    return p;
  }
}
