// Stand-in for the business-components gallery's resource strings: the gallery descriptions of the client wizards.
package oracle.jbo.dt.common.gallery;

public class ResPanel
{
  private static final String[] STRINGS =
  {
    "", "", "", "", "", "", "", "", "", "",
    "Creates a Swing form bound to a data control: a single table or a master-detail form.",
    "Creates a Swing panel bound to the views of a data control.",
    "Creates an empty Swing panel ready for data binding.",
    "Creates an empty Swing form ready for data binding."
  };

  /** The string at that index, or "" past the end. */
  public static String getString(int index)
  {
    return index >= 0 && index < STRINGS.length ? STRINGS[index] : "";
  }
}
