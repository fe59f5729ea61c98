/*
 * Shows a preview of the current date formatted with a SimpleDateFormat pattern, and refreshes it
 * when the shared format state reports a "JavaFormat" change. The superclass constructor registers
 * the panel as a listener, then init builds three read-only label and field rows and applies
 * "MM/dd/yy" as the starting pattern. Every later pattern goes through applyPattern.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

class SampleDateFormatPanel extends SampleFormatPanel {

  JLabel dateLabel = new JLabel("Date : ");
  JLabel sampleLabel = new JLabel("Formatted Output : ");
  JTextField unformattedDateField = new JTextField();
  JTextField dateField = new JTextField();
  SimpleDateFormat sdf = new SimpleDateFormat();
  /**
   * Captured once at construction, so every preview formats the same instant and only the pattern
   * changes the output.
   */
  Date dateValue = Calendar.getInstance().getTime();
    
  JLabel sdfFormatLabel = new JLabel("Format Pattern :");
  JTextField sdfFormatField = new JTextField();

  SampleDateFormatPanel(final FormatPanelState fps) {
    super(fps);
    init();
  }
    
  protected void applyPattern(final String fmt) {
    // An invalid pattern shows the error message in the output field
    try {
      sdf.applyPattern(fmt);
      dateField.setText(sdf.format(dateValue));
      // Reached only after formatting succeeds, so a rejected pattern does not overwrite the
      // pattern shown here.
      sdfFormatField.setText(fmt);
    } catch (Exception exc) {
      dateField.setText(exc.getMessage());
    }
  }

  void createUI() {
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS)); 
    add(createNameValuePair(dateLabel, unformattedDateField));
    add(createNameValuePair(sampleLabel, dateField));
    add(createNameValuePair(sdfFormatLabel, sdfFormatField));
    unformattedDateField.setText(dateValue.toString());
    // All three fields are display-only; the pattern arrives through property change events, not
    // typing.
    dateField.setEnabled(false);
    unformattedDateField.setEnabled(false);
    sdfFormatField.setEnabled(false); 
    applyPattern("MM/dd/yy"); // Make sure we have a default pattern 
    setBorder(BorderFactory.createLineBorder(Color.gray));
  }

  JPanel createNameValuePair(final JLabel l, final JComponent c) {
    JPanel p = new JPanel();
    p.setLayout(new BorderLayout());
    // A fixed preferred width of 100 in the WEST slot keeps the three value fields aligned in one
    // column.
    l.setPreferredSize(new Dimension(100, 25));
    p.add(l, BorderLayout.WEST);
    p.add(c, BorderLayout.CENTER);
    return p;
  }

  public void propertyChange(PropertyChangeEvent pce) {
    // Events for any other property name are ignored.
    if (pce.getPropertyName().equals("JavaFormat")) {
      applyPattern(fps.getJavaFormatString());
    }
  }
}
