/*
 * Edits a formatted text field binding through a FormatTabComboBoxPanel, which holds an attribute
 * panel and a format panel with mask, date, number and regular-expression sub-panels. initFromDef
 * and saveToDef mirror each other, using one overload per panel type. They copy iterator,
 * attributes, every format and the active formatter index between binding and panels.
 * validateEditPanel vetoes with a PropertyVetoException on a bad attribute selection, number
 * pattern or regex, or on an empty regex when that formatter is chosen.
 */
package oracle.adfdtinternal.model.ide.objects.jui.editors;

import java.awt.Component;
import java.beans.PropertyVetoException;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

import javax.swing.JPanel;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdtinternal.model.ide.objects.bindpanels.DateFormatPanel;
import oracle.adfdtinternal.model.ide.objects.bindpanels.FormatAttributeBindPanel;
import oracle.adfdtinternal.model.ide.objects.bindpanels.FormatBindPanel;
import oracle.adfdtinternal.model.ide.objects.bindpanels.FormatTabComboBoxPanel;
import oracle.adfdtinternal.model.ide.objects.bindpanels.MaskFormatPanel;
import oracle.adfdtinternal.model.ide.objects.bindpanels.NumberFormatPanel;
import oracle.adfdtinternal.model.ide.objects.bindpanels.RegExpFormatPanel;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTControlValueEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTFormattedTextField;
import oracle.bali.ewt.dialog.JEWTDialog;

/**
 * Editor that implements the UI and code for editing the attribute
 * and format settings of a formatted text field binding.
 */
public class JUDTFormatEditor extends JUDTControlValueEditor
{
  public JUDTFormatEditor(ControlBinding def)
  {
    super(def);
    setHelpUrl("f1_modelformat_html");
  }

  /**
   * Returns before touching any panel when there is no binding; the attribute panel is filled
   * before the format panel.
   */
  public void initFromDef()
  {
    FormatTabComboBoxPanel fp              = (FormatTabComboBoxPanel)getEditPanel();
    JUDTFormattedTextField def          = (JUDTFormattedTextField)getControlDef();
    
    if ( def == null ) return;
    
    // initialize editor 
    if ( fp != null ) 
    {
      FormatAttributeBindPanel abp = fp.getAttributeBindPanel();
      FormatBindPanel fbp = fp.getFormatBindPanel();
      initFromDef(abp, def);
      initFromDef(fbp, def);
    }
  }
  
  /**
   * The overload is chosen by the static panel type. Only the first attribute name is selected,
   * and setSelectedAttr is skipped when the names array is null or empty.
   */
  void initFromDef(FormatAttributeBindPanel abp, JUDTFormattedTextField def)
  {
    String[] attrs = def.getAttrNames();   
    if ( abp != null ) 
    {      
      abp.setBaseObjectDef(def);
      abp.setSelectedIterator(def.getIterBindingName());
      if(attrs != null && attrs.length > 0)
      {
        abp.setSelectedAttr(attrs[0]);
      }      
    }
  }
  
  /**
   * Fills all four format sub-panels whatever formatter is active, and only then sets the active
   * formatter and refreshes.
   */
  void initFromDef(FormatBindPanel fbp, JUDTFormattedTextField def)
  {
    MaskFormatPanel mfp = fbp.getMaskFormatPanel();
    DateFormatPanel dfp = fbp.getDateFormatPanel();
    NumberFormatPanel nfp = fbp.getNumberFormatPanel();
    RegExpFormatPanel rfp = fbp.getRegExpFormatPanel();
    
    initFromDef(mfp, def);
    initFromDef(dfp, def);
    initFromDef(nfp, def);
    initFromDef(rfp, def);
      
    fbp.setFormatter( def.getActiveFormatter() );
    fbp.refresh();
  }
  
  /**
   * Copies both preset flags and the mask string into the panel, then refreshes it.
   */
  void initFromDef(MaskFormatPanel mfp, JUDTFormattedTextField def)
  {
    JUDTFormattedTextField.JUDTMaskFormat mf=def.getMaskFormat();
    mfp.setSocSecuritySelected( mf.isSocSecuritySelected() );
    mfp.setPhoneNumberSelected( mf.isPhoneNumerSelected() );
    mfp.setFormatString(mf.getFormatString());
    mfp.refresh();
  }
  
  void initFromDef(DateFormatPanel dfp, JUDTFormattedTextField def)
  {
    JUDTFormattedTextField.JUDTDateFormat df = def.getDateFormat();    
    String f = df.getFormatString();
    dfp.setFormatString(f);  
    // The same stored date string goes to both setFormatString and setFormat.
    dfp.setFormat(f);
    dfp.refresh();
  }
  
  void initFromDef(NumberFormatPanel nfp, JUDTFormattedTextField def)
  {
    JUDTFormattedTextField.JUDTNumberFormat nf = def.getNumberFormat();
    String f = nf.getFormatString();
    nfp.setFormatString(f);
    nfp.refresh();
  }

  /**
   * Pattern and flag are copied as stored; the pattern is checked later in validateEditPanel,
   * while the flag never is.
   */
  void initFromDef(RegExpFormatPanel rfp, JUDTFormattedTextField def)
  {
    JUDTFormattedTextField.JUDTRegExpFormat rf = def.getRegExpFormat();
    String pattern = rf.getPattern();
    int flag       = rf.getFlag();
    
    rfp.setPattern(pattern);
    rfp.setFlag(flag);
    rfp.refresh();
  }

  /**
   * Every check here is made whatever formatter is active. For example, an invalid number pattern
   * blocks the dialog even when the date formatter is selected.
   */
  public void validateEditPanel() throws  PropertyVetoException
  {
    FormatTabComboBoxPanel ftPan = (FormatTabComboBoxPanel)getEditPanel();
    FormatAttributeBindPanel abp = ftPan.getAttributeBindPanel();

    // The attribute selection is checked before any format.
    checkSingleAttributeSelected(abp.getSelectedAttributes());
    
    String formatString = ftPan.getFormatBindPanel().getNumberFormatPanel().getFormatString();

    // make sure the number format is valid
    try
    {
      // A null number format is tested as the empty string instead of null; any pattern
      // DecimalFormat rejects lands in the catch.
      new DecimalFormat( (formatString == null)?"":formatString );
    }
    catch (Exception e)
    {
      String error = Res.getString(5);
      String title = getParentTitle(getEditPanel());
      showErrorDialog(title, error);

      throw new PropertyVetoException(error, null);
    }

    // make sure the regular expression is valid
    String patternString = ftPan.getFormatBindPanel().getRegExpFormatPanel().getPattern();
    try
    {
        // A null pattern fails here with NullPointerException, which is caught as Exception; an
        // empty pattern compiles and must be caught by the next check.
        Pattern.compile(patternString);
    }
    catch (Exception e)
    {
      String error = Res.getString(6);
      String title = getParentTitle(getEditPanel());
      showErrorDialog(title, error);

      throw new PropertyVetoException(error, null);
    }
    // An empty pattern is rejected only when the regex formatter is active, so it may be stored
    // with other formatters.
    FormatBindPanel fbp = ftPan.getFormatBindPanel();
    // 4 selects the regular expression formatter
    if( (fbp.getFormatter() == 4) &&
        ((patternString.equals("")) || (patternString == null) ) )
    {
      String error = Res.getString(6);
      String title = getParentTitle(getEditPanel());
      showErrorDialog(title, error);

      throw new PropertyVetoException(error, null);
    }
    
  }

  /**
   * Saving happens only when the panel exists: the attribute panel is written first, then the
   * format panel.
   */
  public void saveToDef()
  {
    FormatTabComboBoxPanel fp              = (FormatTabComboBoxPanel)getEditPanel();
    JUDTFormattedTextField def          = (JUDTFormattedTextField)getControlDef();

    // save to object
    if ( fp != null ) 
    {
      FormatAttributeBindPanel abp = fp.getAttributeBindPanel();
      FormatBindPanel fbp = fp.getFormatBindPanel();
      saveToDef(abp, def);
      saveToDef(fbp, def);
    }
  }

  /**
   * Attribute names change only when the panel returns a non-null array; the iterator name is
   * always written.
   */
  void saveToDef(FormatAttributeBindPanel abp, JUDTFormattedTextField def)
  {
    String[] attr = abp.getSelectedAttributes();
    def.setIterBindingName(abp.getSelectedIteratorName());
    if (attr != null) def.setAttrNames(attr);
  }
  
  /**
   * All four formats are saved, not only the active one, so the binding also keeps the values of
   * inactive formatters; the active formatter index is set last.
   */
  void saveToDef(FormatBindPanel fbp, JUDTFormattedTextField def)
  {
    MaskFormatPanel mfp = fbp.getMaskFormatPanel();
    DateFormatPanel dfp = fbp.getDateFormatPanel();
    NumberFormatPanel nfp = fbp.getNumberFormatPanel();
    RegExpFormatPanel rfp = fbp.getRegExpFormatPanel();
    
    saveToDef(mfp, def);
    saveToDef(dfp, def);
    saveToDef(nfp, def);
    saveToDef(rfp, def);
      
    def.setActiveFormatter( fbp.getFormatter() );
  }
  
  /**
   * Writes into the mask format object the binding returns rather than setting a new one on the
   * binding.
   */
  void saveToDef(MaskFormatPanel mfp, JUDTFormattedTextField def)
  {
    JUDTFormattedTextField.JUDTMaskFormat mf=def.getMaskFormat();
    mf.setFormatString( mfp.getFormatString() );
    mf.setPhoneNumerSelected( mfp.isPhoneNumberSelected() );
    mf.setSocSecuritySelected( mfp.isSocSecuritySelected() );
  }

  /**
   * Only the format string is stored; the setFormat call made in initFromDef has no save
   * counterpart.
   */
  void saveToDef(DateFormatPanel dfp, JUDTFormattedTextField def)
  {
    JUDTFormattedTextField.JUDTDateFormat f = def.getDateFormat();
    f.setFormatString( dfp.getFormatString() );
  }
  
  void saveToDef(NumberFormatPanel nfp, JUDTFormattedTextField def)
  {
    JUDTFormattedTextField.JUDTNumberFormat f = def.getNumberFormat();
    f.setFormatString( nfp.getFormatString() );
  }  

  /**
   * Saves the pattern as typed; it is compiled only in validateEditPanel.
   */
  void saveToDef(RegExpFormatPanel rfp, JUDTFormattedTextField def)
  {
    JUDTFormattedTextField.JUDTRegExpFormat f = def.getRegExpFormat();
    
    f.setPattern( rfp.getPattern() );
    f.setFlag( rfp.getFlag() );
  }  

  protected JPanel createEditPanel()
  {
    return new FormatTabComboBoxPanel(getJUDTObject());
  }
  
  /**
   * Create the editor dialog, and set its title to match the
   * context.
   */
  protected JEWTDialog findOrCreateEditDialog(Component parent,
                                              String titleKey)
  {
    // The base class finds or builds the dialog into mDlg, and this method then retitles it.
    super.findOrCreateEditDialog(parent, titleKey);

    // more initialization for this case:
    setDefaultControlTitle();
    return mDlg;
  }

  
  /**
   * Set the title of our editor dialog according to whether this control
   * already exists (edit) or not (create).
   */
  private void setDefaultControlTitle()
  {
    // With no binding, the title is left as the base class set it.
    Object obj = getControlDef();
    if (obj != null)
    {
      if (((BaseObject)obj).isNewInstance())
      {
        mDlg.setTitle(
          oracle.adfdtinternal.model.ide.objects.editors.Res.getString(107));
      }
      else
      {
        mDlg.setTitle(
          oracle.adfdtinternal.model.ide.objects.editors.Res.getString(108));
      }
    }
  }  

}
