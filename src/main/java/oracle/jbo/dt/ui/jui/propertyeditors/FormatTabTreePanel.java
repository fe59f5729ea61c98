/*
 * Presents an attribute bind panel and a format bind panel as two pages of a tab tree, named
 * "FormatBinding". The bind name accessors go to the attribute page, and the formatter type and
 * format mask accessors go to the format page. The constructor builds both pages through init, so
 * every accessor can rely on the two panel fields being set. After the pages are added, the tree
 * is fully expanded and row 1 is selected.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import javax.swing.Icon;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.AttributeBindPanel;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.FormatBindPanel;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.TabTreePanel;

class FormatTabTreePanel extends TabTreePanel
{
    AttributeBindPanel abPanel;
    FormatBindPanel fbPanel;

    FormatTabTreePanel(JboAppModule am)
    {
        super("FormatBinding");
        init(am);
    }

    private void init(JboAppModule am)
    {
        abPanel = new AttributeBindPanel(am);
        fbPanel = new FormatBindPanel();

        // Both pages are added with a null icon and are labelled only by their titles.
        includePanel(abPanel,
                     "Attribute",
                     (Icon) null);
        includePanel(fbPanel,
                     "Format",
                     (Icon) null);
        // Expanding first makes the child rows visible, so that the row index used for selection
        // counts them.
        getTree().expandAllNodes();
        getTree().setSelectionRow(1);
    }

    void setBindName(String bindName)
    {
        abPanel.setBindName(bindName);
    }

    String getBindName()
    {
        return abPanel.getBindName();
    }

    public void setFormatter(String formatterType)
    {
        fbPanel.setFormatter(formatterType);
    }

    public String getFormatter()
    {
        return fbPanel.getFormatter();
    }

    public void setFormatString(String formatMask)
    {
        fbPanel.setFormatString(formatMask);
    }

    public String getFormatString()
    {
        return fbPanel.getFormatString();
    }

    /**
     * Leaves it to the attribute page to refresh its bind name display.
     */
    void updateBindName()
    {
        abPanel.updateBindName();
    }
}
