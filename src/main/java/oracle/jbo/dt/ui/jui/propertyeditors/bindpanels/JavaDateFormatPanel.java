package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

/**
 * 
 * This class assembles a SimpleDateFormat like selection panel.  It using the Components
 * defined in the BasePanel Class.  
 *
 */
class JavaDateFormatPanel extends BasePanel {

    /* this is the mapping table that expresses the rules used by the class 
     * java.text.SimpleDateFormat.
     */
    FormatInfo fi[] = {
            new FormatInfo("Day",new String[]{"dd","E","EEEE"}),
            new FormatInfo("Month",new String[]{"M","MM","MMMM"}),
            new FormatInfo("Year",new String[]{"yy","yyyy"}),
            new FormatInfo("Era",new String[]{"G"}),
            new FormatInfo("-----------",new String[]{""}),
            new FormatInfo("Hour",new String[]{"H","k","K","h"}),
            new FormatInfo("Minutes",new String[]{"m"}),
            new FormatInfo("Seconds",new String[]{"s"}),
            new FormatInfo("AM/PM",new String[]{"a"}),
            new FormatInfo("Time Zone",new String[]{"z","Z"}),
            new FormatInfo("-----------",new String[]{""}),
            new FormatInfo("Seperator",new String[]{"/",":"," "}),
        };
     
    JavaDateFormatPanel(FormatPanelState fps) {
        super(fps,"Java Format Pattern : ") ;
        // The fi table is assigned only after super(...) returns, so anything that reads the
        // categories has to run here rather than from the BasePanel constructor.
        init();
    }
   
    /* (non-Javadoc)
     * The pattern is already a Java pattern, so the string is returned unchanged
     */
    String mapToJavaFormatString(String sqlString) {
        // Both directions return their argument, so a pattern makes the round trip to and from
        // Java form unchanged.
        return sqlString;
    }
    
    /* (non-Javadoc)
     * Just like the To routine, we don't need to map this
     */
    String mapFromJavaFormatString(String javaString) {
        return javaString;
    }
    
    /* (non-Javadoc)
     * @see oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.BasePanel#getDetailsList(int)
     * returns the detail formats of the category at the given index
     */
    String[] getDetailsList(int i) {
        // i must be a position from getCategoryList, 0 to fi.length - 1. The "-----------" rows
        // return one empty string, and an out-of-range index throws.
        return fi[i].detailsList;
    }
    
    /* (non-Javadoc)
     * @see oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.BasePanel#getCategoryList()
     * returns the names of all categories
     */
    String[] getCategoryList() {
        // A new array is built on every call, so callers may change it without affecting fi.
        return FormatInfo.createCategoryList(fi);
    }
}
