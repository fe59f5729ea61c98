package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.text.DecimalFormat;

/**
 * Number format of a formatted text field: a java.text.DecimalFormat pattern, chosen from common
 * patterns or typed, with a sample number formatted by it.
 */
public class NumberFormatPanel extends PatternFormatPanel
{
  private static final String[] COMMON_PATTERNS =
  {
    "#,##0", "#,##0.00", "0.00", "#,##0.###", "#,##0.00;(#,##0.00)", "0%", "0.00%",
    "\u00a4#,##0.00", "0.###E0"
  };

  private static final double SAMPLE = -1234567.891;

  public NumberFormatPanel()
  {
  }

  String[] getCommonPatterns()
  {
    return COMMON_PATTERNS;
  }

  String formatSample(String pattern)
  {
    DecimalFormat format = new DecimalFormat(pattern);
    // Formats both the positive and the negative sample, so a pattern with a negative subpattern
    // shows both forms. For example, "#,##0.00" gives "1,234,567.89   -1,234,567.89".
    return format.format(-SAMPLE) + "   " + format.format(SAMPLE);
  }
}
