/*
 * Pairs one category's SQL elements (detailsList) with a parallel array of Java patterns and maps
 * a string across by its first matching index; an unlisted string comes back unchanged.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

class SQLFormatInfo
  extends FormatInfo
{
  String[]            javaFormatList;

  SQLFormatInfo(String category, String[] detailsList, String[] javaFormatList)
  {
    super(category, detailsList);
    this.javaFormatList = javaFormatList;
  }
  String mapToJava(String sqlString)
  {
    for (int i = 0; i < detailsList.length; i++)
    {
      if (detailsList[i].equals(sqlString))
      {
        return javaFormatList[i];
      }
    }
    return sqlString;
  }
  String mapToSQL(String javaString)
  {
    for (int i = 0; i < javaFormatList.length; i++)
    {
      if (javaFormatList[i].equals(javaString))
      {
        return detailsList[i];
      }
    }
    return javaString;
  }

}
