package host;

import java.awt.Dialog;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import static org.junit.Assert.assertTrue;

import oracle.ide.Context;
import oracle.jbo.uicli.controls.JUPanel;
import oracle.jbo.dt.common.datadef.DataDefWizard;

/** Test inputs made as a user makes them: a copied folder, and the sample project's data form. */
public final class SampleForm
{
  private SampleForm()
  {
  }

  public static void copy(Path from, Path to) throws Exception
  {
    try (Stream<Path> files = Files.walk(from))
    {
      for (Path p : (Iterable<Path>) files::iterator)
      {
        // Resolved from a string so the two paths may belong to different file systems.
        Path t = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p))
        {
          Files.createDirectories(t);
        }
        else
        {
          // Files.copy fails on an existing target, so the destination must not already hold these
          // files.
          Files.copy(p, t);
        }
      }
    }
  }

  /** Copies the sample project into the folder and runs the client data model and data form wizards on it with their defaults. */
  public static void make(File hr) throws Exception
  {
    copy(Paths.get("src/test/resources/sample"), hr.toPath());
    Host.loadAddins();
    Context ctx = Host.openProject(hr);
    DialogDriver d = new DialogDriver();
    // The data model wizard runs on the event thread; Next twice then Finish accepts its defaults.
    d.start(() -> new DataDefWizard().invoke(ctx));
    Dialog dialog = d.dialog("Client Data Model");
    d.click(dialog, "Next >");
    d.click(dialog, "Next >");
    d.click(dialog, "Finish");
    d.result();
    // Host.wizard waits on the event thread itself, so it is started off it.
    d.startOffEdt(() -> { Host.wizard("DACFormWizard", ctx); return null; });
    dialog = d.dialog("Form");
    // Six Next clicks walk the form wizard to its last page with the default choices.
    for (int i = 0; i < 6; i++)
    {
      d.click(dialog, "Next >");
    }
    d.click(dialog, "Finish");
    d.result();
  }

  /** Opens a master-detail container in the visual editor, which runs its jbInit: master and detail are bound to their nested usages. */
  public static void assertMasterAndDetailBound(Context context, String file) throws Exception
  {
    DialogDriver.onEdt(() -> {
      for (String panel : new String[] { "masterViewPanel", "detailViewPanel" })
      {
        JUPanel live = (JUPanel) EditorActions.open(context, file).getComponentSource().getSubcomponent(panel).getLiveInstance();
        assertTrue(panel, live.getPanelBinding().getPanel() == live);
      }
    });
  }
}
