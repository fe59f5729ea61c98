/*
 * Registers the preferences add-in's pages into an emptied host registry, then enters and exits
 * them the way the host's preferences dialog does, checking what PreferencesManager stores and
 * what a new page shows. Each enter builds a new page instance and calls onEntry, so values seen
 * on re-entry come from the stored preferences, not from an earlier panel. onExit is where values
 * are checked and stored.
 */
package oracle.jbo.dt.ui.jui.preferences;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.ide.config.IdeSettings;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.jbo.dt.common.controls.ShuttleValue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PreferencesAddinTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * One traversal context is shared by every entry and exit within a test, as in one dialog
   * session.
   */
  private final TraversableContext tc = new TraversableContext();

  @Before
  public void setUp()
  {
    // The system folder is the temporary root, so the libraries folder the test writes there is
    // where the libraries page looks.
    System.setProperty("ide.system.dir", tmp.getRoot().getPath());
    // Emptied first, so the add-in's parent page is the first registered UI that enter reads.
    IdeSettings.getRegisteredUIs().clear();
    new PreferencesAddin().initialize();
  }

  /** Finds the page among the registered ones and enters it, as the host's preferences dialog does. */
  private DefaultTraversablePanel enter(Class pageClass) throws Exception
  {
    Navigable parent = IdeSettings.getRegisteredUIs().get(0);
    // The parent itself is checked too, since the page asked for may be the parent rather than one
    // of its children.
    List<Navigable> navs = new ArrayList<Navigable>(parent.getChildNavigables());
    navs.add(parent);
    for (Navigable nav : navs)
    {
      if (nav.getTraversableClass() == pageClass)
      {
        DefaultTraversablePanel page = (DefaultTraversablePanel) pageClass.getDeclaredConstructor().newInstance();
        page.onEntry(tc);
        return page;
      }
    }
    throw new AssertionError(pageClass + " is not registered");
  }

  @Test
  public void registeredPagesStoreWhatIsChangedAndShowItAgain() throws Exception
  {
    GenPrefsPanel gen = (GenPrefsPanel) enter(GenPrefsPanel.class);
    assertTrue(gen._fieldDefault.isSelected());
    // Choosing the bold label style is stored as ShowFieldLabel 2, checked below.
    gen._fieldBold.setSelected(true);
    gen._genAppConstructor.setSelected(true);
    gen.onExit(tc);

    ClassPanel classes = (ClassPanel) enter(ClassPanel.class);
    assertEquals("JUNavigationBar", classes._navBarDefinition.getText());
    classes._textfieldDefinition.setText("my.MyField");
    classes.onExit(tc);

    ImportsPanel imports = (ImportsPanel) enter(ImportsPanel.class);
    imports._imports.setListOfStrings(new String[] { "java.awt.BorderLayout" });
    imports.onExit(tc);

    File libs = new File(tmp.getRoot(), "libraries");
    libs.mkdirs();
    // A file named Extra.library makes the library Extra appear among the shuttle's values.
    Files.write(new File(libs, "Extra.library").toPath(), Arrays.asList("/opt/extra.jar"));
    LibsPanel libsPanel = (LibsPanel) enter(LibsPanel.class);
    assertArrayEquals(new Object[] { "Extra" }, libsPanel._shuttle.getValue().getValues());
    // Extra is put on the selected side so that exit stores it as an additional library.
    libsPanel._shuttle.setValue(new ShuttleValue(new String[] { "Extra" }, new String[] { "Extra" }));
    libsPanel.onExit(tc);

    assertEquals("2", PreferencesManager.getProperty("ShowFieldLabel"));
    assertEquals("true", PreferencesManager.getProperty("GenApplicationConstructor"));
    assertEquals("my.MyField", PreferencesManager.getProperty("TextField"));
    assertArrayEquals(new String[] { "java.awt.BorderLayout" }, PreferencesManager.getAdditionalImports());
    assertArrayEquals(new String[] { "Extra" }, PreferencesManager.getAdditionalLibraries());

    GenPrefsPanel again = (GenPrefsPanel) enter(GenPrefsPanel.class);
    assertTrue(again._fieldBold.isSelected());
    assertTrue(again._genAppConstructor.isSelected());
    assertArrayEquals(new String[] { "java.awt.BorderLayout" }, ((ImportsPanel) enter(ImportsPanel.class))._imports.getListOfStrings());
  }

  @Test
  public void anInvalidImportIsRefusedAndNotStored() throws Exception
  {
    ImportsPanel imports = (ImportsPanel) enter(ImportsPanel.class);
    // The second name contains a space, so the whole list is refused and not even the valid
    // java.util.List is stored.
    imports._imports.setListOfStrings(new String[] { "java.util.List", "java.awt.Border Layout" });
    try
    {
      imports.onExit(tc);
      fail("an invalid class name must be refused");
    }
    catch (TraversalException e)
    {
      assertEquals(PreferencesArb.getString(PreferencesArb.INVALID_PACK_MESSAGE), e.getMessage());
    }
    assertEquals(0, PreferencesManager.getAdditionalImports().length);
  }
}
