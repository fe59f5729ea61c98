/*
 * Edits the format settings of a table column's formatted-text editor prop. It loads the mask,
 * date, number and regular-expression values and the active formatter into the sub-panels of a
 * FormatBindPanel, and writes all of them back on save. attrPropBindPanel is set only in
 * showEditorInDialog, and the default-formatter branch of initialization reads it, so that branch
 * requires showEditorInDialog to have run first with a TableAttrPropBindPanel parent.
 */
package oracle.adfdtinternal.model.ide.objects.jui.editors;

import java.awt.Component;
import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import oracle.adfdtinternal.model.ide.objects.bindpanels.DateFormatPanel;
import oracle.adfdtinternal.model.ide.objects.bindpanels.FormatBindPanel;
import oracle.adfdtinternal.model.ide.objects.bindpanels.MaskFormatPanel;
import oracle.adfdtinternal.model.ide.objects.bindpanels.NumberFormatPanel;
import oracle.adfdtinternal.model.ide.objects.bindpanels.RegExpFormatPanel;
import oracle.adfdtinternal.model.ide.objects.bindpanels.TableAttrPropBindPanel;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTFormatEditorProp;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTFormattedTextField;
import oracle.ide.help.HelpSystem;

public class JUDTTableFormatEditor extends JUDTObjectEditor {
  /**
   * Holds the parent panel passed to showEditorInDialog; it is null until that call.
   */
  TableAttrPropBindPanel attrPropBindPanel = null;

  /**
   * Exact, case-sensitive type names that isDateType treats as dates.
   */
  private static final String KNOWN_DATE_TYPE[] =
  {"oracle.jbo.domain.Date", "java.util.Date", "java.sql.Date", "Date"};

  public JUDTTableFormatEditor(JUDTFormatEditorProp formatEditorPropDef) {
    super(formatEditorPropDef);
  }

  public void initFromDef() {
    JUDTFormatEditorProp def = getFormatEditorPropDef();
    initFormatBindPanel(def);
  }

  @Override
  public void saveToDef() {
    // All four format kinds are saved whichever one is active; only setActiveFormatter records the
    // choice.
    JUDTFormatEditorProp def = getFormatEditorPropDef();
    FormatBindPanel _fbPanel = (FormatBindPanel)getEditPanel();
    MaskFormatPanel mfp = _fbPanel.getMaskFormatPanel();
    DateFormatPanel dfp = _fbPanel.getDateFormatPanel();
    NumberFormatPanel nfp = _fbPanel.getNumberFormatPanel();
    RegExpFormatPanel rfp = _fbPanel.getRegExpFormatPanel();

    JUDTFormattedTextField.JUDTMaskFormat maskFormat = def.getMaskFormat();
    maskFormat.setPhoneNumerSelected(mfp.isPhoneNumberSelected());
    maskFormat.setSocSecuritySelected(mfp.isSocSecuritySelected());
    maskFormat.setFormatString(mfp.getFormatString());

    def.getDateFormat().setFormatString(dfp.getFormatString());
    def.getNumberFormat().setFormatString(nfp.getFormatString());

    def.getRegExpFormat().setPattern(rfp.getPattern());
    def.getRegExpFormat().setFlag(rfp.getFlag());

    def.setActiveFormatter(_fbPanel.getFormatter());
  }

  @Override
  public void validateEditPanel() throws PropertyVetoException {
  }

  @Override
  protected JPanel createEditPanel() {
    FormatBindPanel fbPanel = new FormatBindPanel();
    HelpSystem.getHelpSystem().registerTopic(fbPanel,
                                                  "f1_bindingdialogformattedtextfield_html");
    return fbPanel;
  }

  @Override
  public boolean showEditorInDialog(Component parent, String title) {
    // The cast throws ClassCastException if the parent is not a TableAttrPropBindPanel.
    attrPropBindPanel = (TableAttrPropBindPanel)parent;
    return super.showEditorInDialog(parent, title);
  }

  JUDTFormatEditorProp getFormatEditorPropDef() {
    return (JUDTFormatEditorProp)getJUDTObject();
  }

  private void initFormatBindPanel(JUDTFormatEditorProp def) {
    FormatBindPanel _fbPanel = (FormatBindPanel)getEditPanel();
    MaskFormatPanel mf = _fbPanel.getMaskFormatPanel();
    DateFormatPanel df = _fbPanel.getDateFormatPanel();
    NumberFormatPanel nf = _fbPanel.getNumberFormatPanel();
    RegExpFormatPanel rf = _fbPanel.getRegExpFormatPanel();

    JUDTFormattedTextField.JUDTMaskFormat maskFormat = def.getMaskFormat();
    mf.setSocSecuritySelected(maskFormat.isSocSecuritySelected());
    mf.setPhoneNumberSelected(maskFormat.isPhoneNumerSelected());
    mf.setFormatString(maskFormat.getFormatString());
    mf.refresh();

    df.setFormatString(def.getDateFormat().getFormatString());
    df.refresh();

    nf.setFormatString(def.getNumberFormat().getFormatString());
    nf.refresh();

    rf.setPattern(def.getRegExpFormat().getPattern());
    rf.setFlag(def.getRegExpFormat().getFlag());
    rf.refresh();

    // A stored ActiveFormatter attribute wins; the type-based default is used only when it is
    // absent.
    if (def.hasAttribute("ActiveFormatter")) {
      _fbPanel.setFormatter(def.getActiveFormatter());
    } else {
      // No stored formatter: choose one from the attribute type
      int formatter = 2;
      String attrType = attrPropBindPanel.getSelectedAttrType();

      // The attribute type must not be null, since isDateType calls equals on it.
      if (isDateType(attrType)) {
        formatter = 0;
      }

      // Number masks are only enabled for non-String attributes
      if ("java.lang.String".equals(attrType)) {
        _fbPanel.getMaskFormatPanel().enableNumFormat(false);
      } else {
        _fbPanel.getMaskFormatPanel().enableNumFormat(true);
      }

      _fbPanel.setFormatter(formatter);
    }

    // The panel is refreshed after the formatter has been chosen, whether it was stored or
    // defaulted.
    _fbPanel.refresh();
  }
  
  private boolean isDateType(String attrType) {
    for (int i=0; i < KNOWN_DATE_TYPE.length; i++) {
      if (attrType.equals(KNOWN_DATE_TYPE[i]))
        return true;      
    }
    return false;
  }
  
}
