/*
 * Lets the user pick a layout generator for the master part of a form and, for master-detail
 * forms, for the detail part. Each half loads its own instances of the template classes by
 * reflection and lists their labels in a combo box. Each half also keeps a card panel that holds
 * every generator's parameter panel under its label, plus an empty card. On enter() the generators
 * are read from the wizard state and selected in the boxes, and picking an entry swaps the current
 * generator and shows its card. On leave(), which also runs when the wizard moves back one page,
 * the selected parameter panels are left and the chosen generators are written back to the state.
 */
package oracle.jbo.dt.jclient.dacform;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.jclient.templategen.CodeGen;
import oracle.jbo.dt.jclient.templategen.SingleColsAboveParamPanel;
import oracle.jbo.dt.jclient.templategen.SingleColsParamPanel;

/**
 * Wizard panel for choosing the master and detail layout templates of a form.
 */
public class DACFormLayoutPanel extends BaseOracleWizardPanel  {
  /**
   * Card name shown when the current generator has no parameter panel.
   */
  static final String EMPTY_PANEL = "ORACLE_EmptyPanel";

  /**
   * Classes instantiated for each half. Position i here is position i in the template arrays and
   * in the combo boxes, so a selected index picks the generator directly.
   */
  String[] _externalTemplateDefs =
    {"oracle.jbo.dt.jclient.templategen.SingleCols",
     "oracle.jbo.dt.jclient.templategen.SingleColsAbove",
     "oracle.jbo.dt.jclient.templategen.GridGen"};
  JPanel _masterPanel;
  private CardLayout _masterCardLayout;
  private JPanel _masterCardPanel;
  private Object[] _masterTemplates = null;
  private JComboBox _masterTemplatebox = null;
  private CodeGen _masterGen = null;

  JPanel _detailPanel;
  JPanel _detailBoxPanel = null;
  private CardLayout _detailCardLayout;
  private JPanel _detailCardPanel;
  private Object[] _detailTemplates = null;
  private JComboBox _detailTemplatebox = null;
  private CodeGen _detailGen = null;

  JLabel _masterLabel = new JLabel();
  JLabel _detailLabel = new JLabel();

  public DACFormLayoutPanel(DACFormState state) {
    this.setLayout(new GridLayout(2, 1, 5, 5));
    _masterPanel = new JPanel(new BorderLayout());
    // The master and detail halves each build their own instances, so parameter settings made in
    // one half do not touch the other.
    _masterTemplates = new Object[_externalTemplateDefs.length];
    Class cls;
    for (int i = 0; i < _externalTemplateDefs.length; i++) {
      try {
        // Each class is loaded and built with its no-argument constructor; exceptions from either
        // step are caught here.
        cls = Class.forName(_externalTemplateDefs[i]);
        _masterTemplates[i] = cls.newInstance();
      } catch (Exception e) {
      }
    }

    _masterCardLayout = new CardLayout();
    _masterCardPanel = new JPanel(_masterCardLayout);
    // Fallback card for generators whose getParamPanel() returns null.
    _masterCardPanel.add(new JPanel(), EMPTY_PANEL);

    JPanel outerBoxPanel = new JPanel(new BorderLayout());
    JPanel topBoxPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    JPanel boxPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

    CodeGen cg;
    _masterTemplatebox = new JComboBox();
    for (int i = 0; i < _masterTemplates.length; i++) {
      cg = (CodeGen)_masterTemplates[i];
      _masterTemplatebox.addItem(cg.getLabel());
      // The card is named by the generator label, the same key that _updateMaster and
      // _updateDetail pass to show().
      if (cg.getParamPanel() != null)
        _masterCardPanel.add(cg.getParamPanel().getPanel(), cg.getLabel());
    }

    topBoxPanel.add(_masterLabel);
    boxPanel.add(_masterTemplatebox);
    outerBoxPanel.add(topBoxPanel, BorderLayout.NORTH);
    outerBoxPanel.add(boxPanel, BorderLayout.CENTER);
    _masterPanel.add(outerBoxPanel, BorderLayout.NORTH);
    _masterPanel.add(_masterCardPanel, BorderLayout.CENTER);

    _detailPanel = new JPanel(new BorderLayout());
    _detailTemplates = new Object[_externalTemplateDefs.length];
    for (int i = 0; i < _externalTemplateDefs.length; i++) {
      try {
        cls = Class.forName(_externalTemplateDefs[i]);
        _detailTemplates[i] = cls.newInstance();
      } catch (Exception e) {
      }

    }

    _detailCardLayout = new CardLayout();
    _detailCardPanel = new JPanel(_detailCardLayout);
    _detailCardPanel.add(new JPanel(), EMPTY_PANEL);
    outerBoxPanel = new JPanel(new BorderLayout());
    topBoxPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    _detailBoxPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    _detailTemplatebox = new JComboBox();
    for (int i = 0; i < _detailTemplates.length; i++) {
      cg = (CodeGen)_detailTemplates[i];
      _detailTemplatebox.addItem(cg.getLabel());
      if (cg.getParamPanel() != null) {
        // Detail parameter panels of these two types are given the column-count label text
        // returned by DACFormArb.getString(30); the master ones keep their own text.
        if (cg.getParamPanel() instanceof SingleColsAboveParamPanel) {
          SingleColsAboveParamPanel scap =
            (SingleColsAboveParamPanel)cg.getParamPanel();
          scap.setNoOfColsLabelText(DACFormArb.getString(30));
        }
        if (cg.getParamPanel() instanceof SingleColsParamPanel) {
          SingleColsParamPanel scp =
            (SingleColsParamPanel)cg.getParamPanel();
          scp.setNoOfColsLabelText(DACFormArb.getString(30));
        }
        _detailCardPanel.add(cg.getParamPanel().getPanel(), cg.getLabel());
      }
    }
    topBoxPanel.add(_detailLabel);
    boxPanel.add(_detailTemplatebox);
    outerBoxPanel.add(topBoxPanel, BorderLayout.NORTH);
    outerBoxPanel.add(_detailBoxPanel, BorderLayout.CENTER);
    _detailBoxPanel.add(_detailTemplatebox);
    _detailPanel.add(outerBoxPanel, BorderLayout.NORTH);
    _detailPanel.add(_detailCardPanel, BorderLayout.CENTER);
  
    add(_masterPanel);
    add(_detailPanel);
  
    // assign the gen's before setting the box choice
    _masterGen = state.getMasterGen();
    _detailGen = state.getDetailGen();

    // put these listeners in last
    _masterTemplatebox.addActionListener(new ActionListener() {
        // Registered only after the boxes are filled, so filling them cannot trigger this handler.
        public void actionPerformed(ActionEvent e) {
          int index = _masterTemplatebox.getSelectedIndex();
          // The template array has the same order as the combo, so the selection maps straight to
          // a generator; the new generator's parameter panel is then entered and its card shown.
          _masterGen = (CodeGen)_masterTemplates[index];
          _updateMaster(false);
        }
      });
    _detailTemplatebox.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          int index = _detailTemplatebox.getSelectedIndex();
          _detailGen = (CodeGen)_detailTemplates[index];
          _updateDetail(false);
        }
      });
    _masterTemplatebox.setName("MasterTemplateBox");
    _detailTemplatebox.setName("DetailTemplateBox");
    _masterLabel.setName("MasterLabel");
    _detailLabel.setName("DetailLabel");
  }

  private boolean pageEntered = false;

  public synchronized void enter() {
    DACFormState state = (DACFormState)this.getWizardState();

    // Single-table forms hide the detail half and label only the master box. Master-detail forms
    // show both halves, each with its own label text.
    if (state.getFormType() == DACFormState.SINGLE_TABLE) {
      _detailPanel.setVisible(false);
      _detailPanel.setBorder(null);
      ResourceUtils.resLabel(_masterLabel, _masterTemplatebox, DACFormArb.getString(24));
    } else {
      ResourceUtils.resLabel(_masterLabel, _masterTemplatebox, DACFormArb.getString(25));
      _detailPanel.setVisible(true);
      ResourceUtils.resLabel(_detailLabel, _detailTemplatebox, DACFormArb.getString(26));
    
    }
    _masterGen = state.getMasterGen();      

    // JComboBox.setSelectedItem fires the box's action listener, so _masterGen is then replaced by
    // this panel's own instance whose label matches the one read from the state.
    _masterTemplatebox.setSelectedItem(_masterGen.getLabel());
    // The detail generator is read from the state only for master-detail forms.
    if (state.getFormType() != DACFormState.SINGLE_TABLE) {
      _detailGen =  state.getDetailGen();
      _detailTemplatebox.setSelectedItem(_detailGen.getLabel());
    }
    this._updatePanel();
    // Marks the page as entered, so wizardSelectionChanged knows that a later backward move must
    // save the selections.
    pageEntered = true;
  }

  public synchronized boolean leave() {
    DACFormState state = (DACFormState)this.getWizardState();
    // The generator is taken from the box's current index rather than from _masterGen, and its
    // parameter panel is left before the generator is stored.
    int index = _masterTemplatebox.getSelectedIndex();
    CodeGen cg = (CodeGen)_masterTemplates[index];
    if (cg.getParamPanel() != null) {
      // term param panel
      cg.getParamPanel().leave();
      state.setMasterGen(cg);
    } else {
      state.setMasterGen(cg);
    }
    // For single-table forms the state's detail generator is left as it was.
    if (state.getFormType() != DACFormState.SINGLE_TABLE) {
      index = _detailTemplatebox.getSelectedIndex();
      cg = (CodeGen)_detailTemplates[index];
      if (cg.getParamPanel() != null) {
        // term param panel
        cg.getParamPanel().leave();
        state.setDetailGen(cg);
      } else {
        state.setDetailGen(cg);
      
      }
    }
    // Cleared so that another navigation event does not call leave() again until the page is
    // entered anew.
    pageEntered = false;
    return true;
  }

  private void _updatePanel() {
    this._updatePanel(false);
  }

  /**
   * With reset true the parameter panel is reset instead of entered; all callers here pass false.
   */
  private void _updateMaster(boolean reset) {
    if (_masterGen.getParamPanel() != null) {
      if (reset)
        _masterGen.getParamPanel().resetPanel();
      else
        _masterGen.getParamPanel().enter();
      _masterCardLayout.show(_masterCardPanel, _masterGen.getLabel());
    } else{
      _masterCardLayout.show(_masterCardPanel, EMPTY_PANEL);
  }
  }

  private void _updateDetail(boolean reset) {
    if (_detailGen.getParamPanel() != null) {
      if (reset)
        _detailGen.getParamPanel().resetPanel();
      else 
        _detailGen.getParamPanel().enter();
      _detailCardLayout.show(_detailCardPanel, _detailGen.getLabel());
    } else
      _detailCardLayout.show(_detailCardPanel, EMPTY_PANEL);
  }

  /**
   * In single-table mode only the detail card is switched to empty; the detail generator's
   * parameter panel is not entered.
   */
  private void _updatePanel(boolean reset) {
    DACFormState state = (DACFormState)this.getWizardState();
    _updateMaster(reset);
    if (state.getFormType() == DACFormState.SINGLE_TABLE)
      _detailCardLayout.show(_detailCardPanel, EMPTY_PANEL);
    else
      _updateDetail(reset);
  }

  public synchronized void wizardSelectionChanged(WizardEvent event) {
    // Events without a page are ignored before they reach the superclass.
    if (event.getPage() == null)
      return;
    super.wizardSelectionChanged(event);

    // When the wizard moves to the page just before this one and this page was entered, leave() is
    // called so the chosen generators still reach the state on a backward move.
    if ((event.getPage().getIndex() == this.getWizardPage().getIndex() - 1)
        && pageEntered)
      leave();
  }
}
