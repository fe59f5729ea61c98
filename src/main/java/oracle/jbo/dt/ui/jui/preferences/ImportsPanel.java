/*
 * Edits the list of additional imports through a list-of-strings control. onEntry loads the list
 * from PreferencesManager. onExit checks every entry with JotNames.isValidClassName and saves the
 * list only if all of them pass, so one invalid name blocks leaving the page.
 */
package oracle.jbo.dt.ui.jui.preferences;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.help.HelpSystem;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.jbo.dt.common.controls.ListOfStringsField;
import oracle.jdeveloper.java.legacy.JotNames;

public class ImportsPanel extends DefaultTraversablePanel
{
    ListOfStringsField _imports = new ListOfStringsField();

    public ImportsPanel()
    {
        HelpSystem.getHelpSystem().registerTopic(this, "f1_prefjclientaddimports_html");
        setLayout(new BorderLayout());

        // An empty label placed above the list; nothing here gives it text.
        JLabel importsLabel=new JLabel();
        JMultiLineLabel label = new JMultiLineLabel();
        label.setText(PreferencesArb.getString(7));
        label.setPreferredRows(3);

        add(label, BorderLayout.NORTH);

        JPanel importsPanel = new JPanel(new BorderLayout());
        importsPanel.add(_imports, BorderLayout.CENTER);
        importsPanel.add(importsLabel, BorderLayout.NORTH);
        add(importsPanel, BorderLayout.CENTER);
    }

    public void onEntry(TraversableContext ctx)
    {
        _imports.setListOfStrings(PreferencesManager.getAdditionalImports());
    }

    public void onExit(TraversableContext ctx) throws TraversalException
    {
        String[] impStrings = _imports.getListOfStrings();
        boolean bad = false;
        // Stops at the first name that fails; an empty list passes and is saved as empty.
        for (int i = 0; i < impStrings.length; i++)
        {
            if (!JotNames.isValidClassName(impStrings[i]))
            {
                bad = true;
                break;
            }
        }

        if (bad)
        {
            // Focus returns to the list, and the TraversalException carrying PreferencesArb entry
            // 9 ends onExit before anything is saved.
            _imports.requestFocus();
            throw new TraversalException(PreferencesArb.getString(9));
        }
        PreferencesManager.setAdditionalImports(_imports.getListOfStrings());
    }
}
