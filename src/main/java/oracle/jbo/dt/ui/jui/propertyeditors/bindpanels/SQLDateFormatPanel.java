/*
 * Converts date formats between SQL format elements and Java date pattern letters using the fi
 * table. Each category row pairs SQL elements with Java patterns at the same index.
 * mapToJavaFormatString finds SQL elements with an alternation regex and replaces each with its
 * Java pattern. mapFromJavaFormatString finds runs of one repeated letter and replaces each with
 * its SQL element, falling back to a single letter; text neither scan matches is copied unchanged.
 * getCategoryList and getDetailsList expose the row names and SQL elements from the same table.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Panel that maps SQL date format elements to Java date format patterns
// and back.
class SQLDateFormatPanel 
  extends BasePanel 
{
  /**
   * Compiled from regex by the constructor, before init() runs.
   */
  Pattern          pattern;
  // Matches a run of one repeated letter in a Java date pattern, such as "dd", "MMM" or "HH".
  Pattern          javaPattern = Pattern.compile("([A-Za-z])\\1*");
  /**
   * Alternatives are tried left to right at each position, so longer elements come before their
   * prefixes: DAY before DY and D{1,3}, MONTH before MON, HH24 and HH12 before HH. D{1,3} is
   * greedy, so "DDD" is one match. Matching is case-sensitive, so lowercase elements pass through
   * as text, and "YYYY" matches YY twice. No Seperator entry appears here, so "/", ":" and spaces
   * are copied as plain text.
   */
  String              regex   = "DAY|DY|D{1,3}|MONTH|MON|MM|IYYY|YY|IW|AD|BC|HH24|HH12|HH|MI|SS|AM|PM";

  /**
   * Field initializers, fi included, run after super(fps) returns and before the lines below, so
   * both the table and the compiled pattern are ready when init() is called.
   */
  SQLDateFormatPanel(FormatPanelState fps)
  {
    super(fps);
    pattern = Pattern.compile(regex);
    init();
  }
  /**
   * Example: "DD-MON-YYYY" gives "d-MMM-yyyy": DD maps to d, MON to MMM, each YY to yy, and the
   * hyphens are copied. "DD/MM/YY" gives "d/M/yy", and an empty string returns empty.
   */
  String mapToJavaFormatString(String sqlString)
  {
    // find scans left to right without overlap, each search starting where the previous match
    // ended.
    Matcher m = pattern.matcher(sqlString);
    StringBuffer sbuf = new StringBuffer();

    // While there is another match in the input
    while (m.find())
    {
      // Append everything up to this match
      int start = m.start();
      int end = m.end();
      // The substring equals m.group(). appendReplacement copies the text since the previous match
      // and then the replacement, which must contain no '$' or backslash because those are read as
      // group references and escapes; no entry in fi has either.
      String matched = sqlString.substring(start, end);
      m.appendReplacement(sbuf, findJavaReplacementString(matched));
    }
    // Copies whatever follows the last match, or the whole input when nothing matched.
    m.appendTail(sbuf);
    return (sbuf.toString());
  }
  /**
   * Asks each row in fi order and returns the first result that differs from s. A row mapping s to
   * itself, such as the separator entries "/" and ":", counts as no match, but the fallback
   * returns s anyway, so the result is the same.
   */
  String findJavaReplacementString(String s)
  {
    for (int i = 0; i < fi.length; i++)
    {
      String js = fi[i].mapToJava(s);
      if (!js.equals(s))
      {
        return js;
      }
    }
    return s;
  } 
  /**
   * Example: "HH:mm:ss" gives "HH24:MI:SS" and "dd/MM/yyyy" gives "DD/MM/IYYY"; every run there
   * goes through the single-letter fallback except "yyyy", which is listed whole. Non-letters are
   * copied, but quoted literals are not skipped: "'at'" becomes "'AMt'" because "a" maps to AM.
   */
  String mapFromJavaFormatString(String javaString)
  {
    // The scan finds each run of one repeated Java letter and looks it up on the Java side of the
    // tables. For example, "DD" is found on the Java side of the Day row and becomes "DDD". A run
    // not listed, such as "dd" or "HH", maps as its single letter does.
    Matcher m = javaPattern.matcher(javaString);
    StringBuffer sbuf = new StringBuffer();

    // While there is another match in the input
    while (m.find())
    {
      // Append everything up to this match
      int start = m.start();
      int end = m.end();
      String matched = javaString.substring(start, end);
      String sql = findSQLReplacementString(matched);
      // The fallback runs only for runs of two or more letters that no row lists whole, so "MMM"
      // or "yyyy" map directly. "EEE" is unlisted, so its letter "E" is tried and gives "DY".
      if (sql.equals(matched) && matched.length() > 1)
      {
        String one = matched.substring(0, 1);
        String mapped = findSQLReplacementString(one);
        // If the single letter is unlisted too, the whole run is kept, so "zz" stays "zz"; a lone
        // unlisted letter such as Java "D" is kept as well.
        if (!mapped.equals(one))
        {
          sql = mapped;
        }
      }
      // Replacements are SQL elements or the matched letters, none containing '$' or backslash.
      m.appendReplacement(sbuf, sql);
    }
    // Round trip example: SQL "DD-MON-YYYY" goes to "d-MMM-yyyy" and back to "DD-MON-IYYY", since
    // Java "yyyy" is listed only against IYYY.
    m.appendTail(sbuf);
    return (sbuf.toString());
  }
  /**
   * The first row whose Java side lists s wins, and within a row the first index, so letters
   * listed twice resolve to the earlier SQL element: "G" gives AD, "h" gives HH, "a" gives AM.
   */
  String findSQLReplacementString(String s)
  {
    for (int i = 0; i < fi.length; i++)
    {
      String sqlString = fi[i].mapToSQL(s);
      if (!sqlString.equals(s))
      {
        return sqlString;
      }
    }
    return s;
  } 
  /**
   * Returns row i's SQL element array itself rather than a copy, so changes made by the caller
   * alter the table; i must be a valid row index.
   */
  String[] getDetailsList(int i)
  {
    return fi[i].detailsList;
  }
  String[] getCategoryList()
  {
    return FormatInfo.createCategoryList(fi); 
  }


  /**
   * Rows in order: Day, Month, Year, Era, a divider, Hour, Minutes, Seconds, AM/PM, a divider and
   * Seperator. In each row the SQL array and the Java array are parallel, so they must keep equal
   * length and order; for example, Day maps D, DD, DDD, DAY and DY to F, d, DD, EEEE and E. The
   * divider rows hold only empty strings, which neither scan can produce. Both lookups scan rows
   * top to bottom, so reordering rows changes which entry wins for a shared Java letter.
   */
  SQLFormatInfo[] fi = {
                      new SQLFormatInfo("Day",
                                        new String[]
                                        {
                                        "D",
                                        "DD",
                                        "DDD",
                                        "DAY",
                                        "DY",
                                        }
                                        ,
                                        new String[]
                                        {
                                        "F",
                                        "d",
                                        "DD",
                                        "EEEE",
                                        "E",
                                        }), new SQLFormatInfo("Month",
                                                              new String[]
                                                              {
                                                              "MM",
                                                              "MON",
                                                              "MONTH",
                                                              }
                                                              ,
                                                              new String[]
                                                              {
                                                              "M",
                                                              "MMM",
                                                              "MMMM",
                                                              }), new SQLFormatInfo("Year",
                                                                                    new String[]
                                                                                    {
                                                                                    "YY"
                                                                                    , "IYYY", "IW"
                                                                                    }
                                                                                    ,
                                                                                    new String[]
                                                                                    {
                                                                                    "yy",
                                                                                    "yyyy",
                                                                                    "w" 
                                                                                    }), new SQLFormatInfo("Era",
                                                                                                          new String[]
                                                                                                          {
                                                                                                          "AD"
                                                                                                          , "BC"
                                                                                                          }
                                                                                                          ,
                                                                                                          new String[]
                                                                                                          {
                                                                                                          "G"
                                                                                                          , "G"
                                                                                                          }), new SQLFormatInfo("-----------",
                                                                                                                                new String[]
                                                                                                                                {
                                                                                                                                ""
                                                                                                                                }
                                                                                                                                ,
                                                                                                                                new String[]
                                                                                                                                {
                                                                                                                                "" 
                                                                                                                                }), new SQLFormatInfo("Hour",
                                                                                                                                                      new String[]
                                                                                                                                                      {
                                                                                                                                                      "HH",
                                                                                                                                                      "HH12",
                                                                                                                                                      "HH24" 
                                                                                                                                                      }
                                                                                                                                                      ,
                                                                                                                                                      new String[]
                                                                                                                                                      {
                                                                                                                                                      "h",
                                                                                                                                                      "h", 
                                                                                                                                                      "H" 
                                                                                                                                                      }), new SQLFormatInfo("Minutes",
                                                                                                                                                                            new String[]
                                                                                                                                                                            {
                                                                                                                                                                            "MI" 
                                                                                                                                                                            }
                                                                                                                                                                            ,
                                                                                                                                                                            new String[]
                                                                                                                                                                            {
                                                                                                                                                                            "m" 
                                                                                                                                                                            }), new SQLFormatInfo("Seconds",
                                                                                                                                                                                                  new String[]
                                                                                                                                                                                                      {
                                                                                                                                                                                                      "SS" 
                                                                                                                                                                                                      }
                                                                                                                                                                                                      ,
                                                                                                                                                                                                      new String[]
                                                                                                                                                                                                      {
                                                                                                                                                                                                      "s" 
                                                                                                                                                                                                      }), new SQLFormatInfo("AM/PM",
                                                                                                                                                                                                                            new String[]
                                                                                                                                                                                                                            {
                                                                                                                                                                                                                            "AM"
                                                                                                                                                                                                                            , "PM"
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            ,
                                                                                                                                                                                                                            new String[]
                                                                                                                                                                                                                            {
                                                                                                                                                                                                                            "a", "a" 
                                                                                                                                                                                                                            }), new SQLFormatInfo("-----------",
                                                                                                                                                                                                                                                  new String[]
                                                                                                                                                                                                                                                  {
                                                                                                                                                                                                                                                  "" 
                                                                                                                                                                                                                                                  }
                                                                                                                                                                                                                                                  ,
                                                                                                                                                                                                                                                  new String[]
                                                                                                                                                                                                                                                  {
                                                                                                                                                                                                                                                  "" 
                                                                                                                                                                                                                                                  }), new SQLFormatInfo("Seperator",
                                                                                                                                                                                                                                                                        new String[]
                                                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                                                        "/" 
                                                                                                                                                                                                                                                                        , ":", "space" 
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                        ,
                                                                                                                                                                                                                                                                        new String[]
                                                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                                                        "/" 
                                                                                                                                                                                                                                                                        , ":", " " 
                                                                                                                                                                                                                                                                        })
  };
  

}
