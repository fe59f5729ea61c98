/*
 * Registers the ADF Swing preferences pages with the IDE settings when the add-in initializes. A
 * root page backed by GenPrefsPanel gets child pages for ClassPanel, ImportsPanel and LibsPanel,
 * each titled with a string from PreferencesArb.
 */
package oracle.jbo.dt.ui.jui.preferences;

import oracle.ide.Addin;
import oracle.ide.config.IdeSettings;
import oracle.ide.panels.Navigable;

public class PreferencesAddin implements Addin {
    public PreferencesAddin() {
    }

    public void initialize() {
        Navigable nav =
            new Navigable(PreferencesArb.getString(PreferencesArb.PREFERENCES),
                          GenPrefsPanel.class);
        IdeSettings.registerUI(nav);

        Navigable classDefs =
            new Navigable(PreferencesArb.getString(PreferencesArb.CLASS_DEFS),
                          ClassPanel.class);
        // The children are attached to the same Navigable object that was passed to registerUI,
        // one after another in the order written here.
        nav.addChildNavigable(classDefs);

        Navigable importDefs =
            new Navigable(PreferencesArb.getString(PreferencesArb.ADD_IMPS),
                          ImportsPanel.class);
        nav.addChildNavigable(importDefs);

        Navigable libsDefs =
            new Navigable(PreferencesArb.getString(PreferencesArb.ADD_LIBS), LibsPanel.class);
        nav.addChildNavigable(libsDefs);
    }
}
