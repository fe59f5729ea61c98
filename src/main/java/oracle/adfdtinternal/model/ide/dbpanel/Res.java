package oracle.adfdtinternal.model.ide.dbpanel;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * The strings of the control selector panels. Strings are looked up by array index, so the
 * comment on each entry gives the index its callers pass.
 */
public final class Res extends ArrayResourceBundle 
{
  //-------------------------------------------------------------------------
  public static final ArrayResourceBundle getInstance()
    { return resources; }

  /**
   * The array itself is returned and ids are positions in it. Adding a string means appending
   * after 61 or filling an empty slot. Removing one means leaving an empty string in its place, or
   * every later id shifts.
   */
  protected Object[] getContents() 
    { return contents; }

  /** Return the string associated with a resource id */
  public static String getString(int resId)
    { return resources.getStringImpl(resId); }

  /** Return the char associated with a resource id */
  public static char getChar(int resId)
    { return resources.getCharImpl(resId); }

  /** Return the Integer associated with a resource id */
  public static Integer getInteger(int resId)
    { return resources.getIntegerImpl(resId); }

  //-------------------------------------------------------------------------
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle) BundleLoader.getBundle(Res.class.getName(),
                                                 Res.class.getClassLoader());
  /**
   * Entries 00 to 14, 20, 31, 44 and 57 are not used and stay empty, so that every later entry
   * keeps the index its callers pass. A "&" marks the mnemonic of a label or button.
   */
  private static final Object[] contents =
  {
    /* 00 */ "", //$NOI18N
    /* 01 */ "", //$NOI18N
    /* 02 */ "", //$NOI18N
    /* 03 */ "", //$NOI18N
    /* 04 */ "", //$NOI18N
    /* 05 */ "", //$NOI18N
    /* 06 */ "", //$NOI18N
    /* 07 */ "", //$NOI18N
    /* 08 */ "", //$NOI18N
    /* 09 */ "", //$NOI18N
    /* 10 */ "", //$NOI18N
    /* 11 */ "", //$NOI18N
    /* 12 */ "", //$NOI18N
    /* 13 */ "", //$NOI18N
    /* 14 */ "", //$NOI18N
    /* 15 */ "Attribute",
    /* 16 */ "Control",
    /* 17 */ "Binding",
    /* 18 */ "Label",
    /* 19 */ "Select Controls for Master-Detail",
    /* 20 */ "", //$NOI18N
    /* 21 */ "Select Controls",
    /* 22 */ "Select Controls Error",
    /* 23 */ "Select at least one attribute.",
    /* 24 */ "Choose the attributes to show and the control to create for each. The rows are laid out in the panel in the order of the table.",
    /* 25 */ "&Add",
    /* 26 */ "&Remove",
    /* 27 */ "Move &Down",
    /* 28 */ "Move to &Bottom",
    /* 29 */ "Move to &Top",
    /* 30 */ "Move &Up",
    /* 31 */ "", //$NOI18N
    /* 32 */ "&Selected Attributes:",
    /* 33 */ "Move the selected rows to the top",
    /* 34 */ "Move the selected rows to the bottom",
    /* 35 */ "Move the selected rows up",
    /* 36 */ "Move the selected rows down",
    /* 37 */ "Add a row for an attribute",
    /* 38 */ "Remove the selected rows",
    /* 39 */ "Master",
    /* 40 */ "Details",
    /* 41 */ "Choose the controls of the master on the Master tab and, for each detail to include, on the Details tab. Each one is generated as a panel of its own, and the Master-Detail panel below holds them.",
    /* 42 */ "Master-Detail &File Name",
    /* 43 */ "Choose the attributes to show as the columns of the table.",
    /* 44 */ "", //$NOI18N
    /* 45 */ "The attribute to bind",
    /* 46 */ "The control to create for the attribute",
    /* 47 */ "Create a label for the control",
    /* 48 */ "Create Status Bar for the Master-Detail Panel",
    /* 49 */ "Enter Filename for the Master-Detail Panel",
    /* 50 */ "Select at least one detail.",
    /* 51 */ "The Master-Detail file name must differ from the master file name.",
    /* 52 */ "The Master-Detail file name must differ from the file name of each detail.",
    /* 53 */ "The master file name must differ from the file name of each detail.",
    /* 54 */ "Two details cannot have the same file name.",
    /* 55 */ "Display T&ype:",
    /* 56 */ "Check this detail in the tree to choose its controls.",
    /* 57 */ "", //$NOI18N
    /* 58 */ "Detail &Nodes:",
    /* 59 */ "Include this detail",
    /* 60 */ "The details of the master; check the ones to include",
    /* 61 */ "Show the rows as an edit form or as a table",
  };
}
