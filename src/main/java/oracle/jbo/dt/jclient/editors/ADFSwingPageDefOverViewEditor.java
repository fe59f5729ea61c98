/*
 * Shows the page definition overview for the node in an IDE context, or a centred "Bindings does
 * not exist" label when no page definition can be found for it. setContext works on a new Context
 * built from the incoming one. For a node that is not a binding container XML node, it looks up
 * the page definition usage through the design-time application and points that context at the
 * page definition's node. The _pageDefNotExist flag it sets decides what getGUI returns, so
 * setContext has to run before getGUI.
 */
package oracle.jbo.dt.jclient.editors;

import java.awt.Component;
import java.net.URL;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientUtil;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.xmled.editors.client.PageDefinitionOverviewEditor;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;

public class ADFSwingPageDefOverViewEditor extends  PageDefinitionOverviewEditor {
  
  private boolean _pageDefNotExist = false;
  
  /**
   * Static, so every editor instance whose page definition is missing returns this same label
   * component from getGUI.
   */
  private static final JLabel _label_page_def_does_not_exist =
      new JLabel("Bindings does not exist", SwingConstants.CENTER);

  public synchronized void setContext(Context context) {


    Context ctx = context;
    ctx = new Context(context);

    Node node = context.getNode();
    if (node instanceof BindingContainerXmlNode) {
      ctx.setView(this);
      _pageDefNotExist = false;
    } else {
      PageDefinitionUsage pageDefinitionUsage = findPageDefinitionUsage(context);
      if (pageDefinitionUsage == null) {
        ctx.setView(this);
        _pageDefNotExist = true;
      } else {
        PageDefinition pageDefinition = pageDefinitionUsage.getPageDefinition();
        ctx.setNode(JdevUtils.getPageDefinitionNode(pageDefinition));
        ctx.setView(this);
        _pageDefNotExist = false;
      }
    }
    super.setContext(ctx);
  }

  public Component getGUI() {
    if (_pageDefNotExist)
      return _label_page_def_does_not_exist;
    return super.getGUI();
  }

  protected PageDefinitionUsage findPageDefinitionUsage(Context context) {
    Project project = context.getProject();
    URL documentUrl = context.getNode().getURL();
    Application app = ApplicationManager.getDTApplication(project);
    // Without a design-time application for the project no usage can be looked up, so null is
    // returned and setContext falls back to the label.
    if (app == null)
      return null;
    return JClientUtil.findPageDefinitionUsage(app, project, documentUrl);
  }
}
