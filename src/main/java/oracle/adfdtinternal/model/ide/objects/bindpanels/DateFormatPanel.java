package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date format of a formatted text field: a java.text.SimpleDateFormat pattern, chosen from common
 * patterns or typed, with today's date as the sample.
 */
public class DateFormatPanel extends PatternFormatPanel
{
  private static final String[] COMMON_PATTERNS =
  {
    "yyyy-MM-dd", "dd-MMM-yyyy", "MM/dd/yyyy", "dd/MM/yyyy", "dd.MM.yyyy", "EEEE, MMMM d, yyyy",
    "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy hh:mm a", "HH:mm:ss", "hh:mm a"
  };

  public DateFormatPanel()
  {
  }

  String[] getCommonPatterns()
  {
    return COMMON_PATTERNS;
  }

  String formatSample(String pattern)
  {
    // The sample uses the current date, so it changes from day to day. An invalid pattern makes
    // SimpleDateFormat throw IllegalArgumentException.
    return new SimpleDateFormat(pattern).format(new Date());
  }
}
