/*
 * Shows a shuttle control that lets the user choose extra libraries from every library
 * JLibraryManager reports. onEntry loads all library names plus the names PreferencesManager has
 * stored. onExit writes the chosen names back through PreferencesManager.setAdditionalLibraries,
 * so the stored list changes only when the panel is left.
 */
package oracle.jbo.dt.ui.jui.preferences;

import java.awt.GridLayout;
import java.util.Iterator;
import java.util.List;

import oracle.ide.help.HelpSystem;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.jbo.dt.common.controls.ShuttlePanel;
import oracle.jbo.dt.common.controls.ShuttleValue;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryManager;

/**
 * Allows one to choose additional libraries
 */
public class LibsPanel extends DefaultTraversablePanel
{
  /**
   * Starts with empty available and selected lists; onEntry replaces this value with real data
   * each time the panel is entered.
   */
  ShuttlePanel _shuttle = new ShuttlePanel(new ShuttleValue(new String[0], new String[0]), PreferencesArb.getString(PreferencesArb.AVAIL_LIBS), PreferencesArb.getString(PreferencesArb.SELECTED_LIBS), PreferencesArb.getString(PreferencesArb.DEFINE_LIBS), 3);

  public LibsPanel()
  {
       HelpSystem.getHelpSystem().registerTopic(this, "f1_prefjclientaddlibraries_html");
    // A no-argument GridLayout gives its only component, the shuttle, the whole panel.
    setLayout(new GridLayout());
    add(_shuttle);
  }

  public void onEntry(TraversableContext dc)
  {
    // Rebuilt on every entry, so libraries defined since the last visit appear and the selection
    // reflects what is currently stored.
    _shuttle.setValue(new ShuttleValue(_getAllLibraries(), PreferencesManager.getAdditionalLibraries()));
  }

  public void onExit(TraversableContext dc) throws TraversalException
  {
    ShuttleValue props = (ShuttleValue)_shuttle.getValue();
    Object[] values = props.getSelectedValues();
    // getSelectedValues returns Object[], which cannot be cast as a whole to String[]; copying
    // with a cast on each element builds the String[] the setter takes, and an empty selection
    // stores an empty array.
    String[] selValues = new String[values.length];
    for (int i = 0; i < values.length; i++)
    {
      selValues[i] = (String)values[i];
    }

    PreferencesManager.setAdditionalLibraries(selValues);
  }

  private String[] _getAllLibraries()
  {
    List list = JLibraryManager.getLibraries();
    // The array is sized from the list first and then filled in iteration order, one name per
    // element, so a list of 3 libraries gives indexes 0 to 2; each element is cast to JLibrary.
    String[] libs = new String[list.size()];
    int i = 0;
    for (Iterator iter = list.iterator(); iter.hasNext(); )
    {
       libs[i++] = ((JLibrary) iter.next()).getName();
    }
    return libs;
  }
}
