package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

/**
 * 
 *
 * An object that holds a primary string and then a list of strings that
 * covers the details or variations of the primary string.
 * For example, the primary string might be "Hours", and the details could
 * then be a list of the formats that are related to hours
 */
class FormatInfo {
    String category;
    String[] detailsList;
    
    FormatInfo(String category, String[] detailsList) {
        this.category = category; 
        this.detailsList = detailsList;
    }
    
    //assembles the string of Primaries
    static String[] createCategoryList(FormatInfo[] fi) {
        // One entry per FormatInfo, in the same order, so list index i names fi[i]. An empty array
        // gives an empty list.
        String[] list = new String[fi.length];
        for (int i=0; i<fi.length; i++)
            list[i] = fi[i].category;
        return list;
    }
}
