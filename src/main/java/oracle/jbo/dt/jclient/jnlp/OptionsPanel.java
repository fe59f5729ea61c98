/*
 * A wizard page with two checkboxes that choose whether graph jars and intermedia jars are
 * included. enter copies the Boolean flags "IncludeGraphJars" and "IncludeIntermediaJars" from the
 * shared wizard state into the boxes, treating a missing value as unchecked. leave writes both
 * flags back and never blocks navigation.
 */
package oracle.jbo.dt.jclient.jnlp;

import javax.swing.Box;
import javax.swing.JCheckBox;

import oracle.ide.Context;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.common.wizard.LabelledOracleWizardPanel;

public class OptionsPanel extends LabelledOracleWizardPanel {
   Context             context;

    JCheckBox           intermedia;
    JCheckBox           graph;

    public OptionsPanel(Context context) {
        this.context = context;
        initUI();
    }

    void initUI() {
        setDescriptiveText(Res.getString(60));
        setContents(createUI());
    }

    Box createUI() {
        Box box = Box.createVerticalBox();

        intermedia  = new JCheckBox(Res.getString(64));
        // The mnemonic is the first character of the resource string; an empty string would throw
        // StringIndexOutOfBoundsException.
        intermedia.setMnemonic(Res.getString(65).charAt(0));
        intermedia.setToolTipText(Res.getString(66));

        graph = new JCheckBox(Res.getString(61));
        graph.setMnemonic(Res.getString(63).charAt(0));
        graph.setToolTipText(Res.getString(62));

        intermedia.setName("CheckboxIntermedia");
        graph.setName("CheckboxGraph");

        // 10 pixel struts space the boxes vertically; graph is shown above intermedia even though
        // intermedia is created first.
        box.add(Box.createVerticalStrut(10));
        box.add(graph);
        box.add(Box.createVerticalStrut(10));
        box.add(intermedia);

        return box;
    }

    public void enter() {
        getWizardPage().setAccessibleDescription(Res.getString(60) );
        // Reloading on each entry shows values that other pages may have stored under these keys.
        loadUserData();
    }

    public boolean leave() {
        saveUserData();
        // Always true, so leaving the page is never refused.
        return true;
    }

    // save the new data into the state
    void saveUserData() {
        BaseWizardState cws = getWizardState();
        // Stored as Boolean objects; loadUserData casts them back, so any other writer of these
        // keys must also store a Boolean.
        cws.putValue("IncludeIntermediaJars", new Boolean(intermedia.isSelected()));
        cws.putValue("IncludeGraphJars", new Boolean(graph.isSelected()));
    }

    // update the UI with the new data
    void loadUserData() {
        BaseWizardState cws = getWizardState();

        Object o = cws.getValue("IncludeIntermediaJars");
        if (o == null) {
            intermedia.setSelected(false);
        } else {
            intermedia.setSelected(((Boolean)o).booleanValue());
        }
        o = cws.getValue("IncludeGraphJars");
        if (o == null) {
            graph.setSelected(false);
        } else {
            graph.setSelected(((Boolean)o).booleanValue());
        }
    }
}
