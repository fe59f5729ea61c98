// Stand-in for the host's palette manager: the one component palette.
package oracle.ide.palette;

public class PaletteManager
{
  private static final PaletteManager INSTANCE = new PaletteManager();

  private final Palette palette = new Palette();

  public static PaletteManager getPaletteManager()
  {
    return INSTANCE;
  }

  public Palette getPalette()
  {
    return palette;
  }
}
