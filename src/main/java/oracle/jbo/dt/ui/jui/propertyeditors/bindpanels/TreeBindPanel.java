/*
 * A Swing wizard panel for editing a tree binding, which is a root view reference name plus a list
 * of node rules. Each rule ties a view object to a display attribute and an optional view link
 * accessor, and a polymorphic rule also carries a discriminator attribute and value. One tab shows
 * the root and the rule table (TreeRulesPanel), and the other builds a rule from the view,
 * attribute and accessor lists and a polymorphic checkbox, then adds or modifies it. Choosing a
 * view refills the attribute and accessor lists, and selecting a table row loads that rule back
 * into the editor. setValue loads a binding, getValue builds one, and vetoableChange blocks a
 * "closed" change while the binding is incomplete.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJTreeBinding;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJTreeBindingDef;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJTreeNodeAccessorRule;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJTreeNodeDiscriminatorRule;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJTreeNodeRule;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.wizards.util.Bc4jDT;

/**
 * One instance serves as the shared listener for the three lists and the discriminator text
 * document; those callbacks only recompute whether Add and Modify are enabled.
 */
public class TreeBindPanel extends BaseOracleWizardPanel implements ListSelectionListener, DocumentListener,
                                                                    ChangeListener, VetoableChangeListener {
  JPanel _showRulesPanel = new JPanel();
  JLabel _rootValue = new JLabel();
  /**
   * Rule table shown on the first tab; Add and Modify write into it and getValue reads its rules
   * back.
   */
  TreeRulesPanel _rules = null;

  /**
   * Holds either the view names in _viewData or the JboViewReference objects in _referenceData,
   * depending on _isRoot, so every reader of its selected value must check _isRoot before casting.
   */
  JList _views = null;
  /**
   * Same order as _viewData, so a selected index in name mode maps straight back to its JboView.
   */
  ArrayList _viewsList;
  JList _attributes = new JList();
  JList _accessors = new JList();

  JPanel _viewPanel = new JPanel();
  JPanel _attributePanel = new JPanel();
  JPanel _accessorPanel = new JPanel();
  JPanel _polymorphicPanel = new JPanel(new BorderLayout());
  /**
   * When checked, the view list offers view references, and the next rule added or modified makes
   * the chosen reference's name the tree root.
   */
  JCheckBox _isRoot = new JCheckBox(BindPanelsArb.getString(10));
  boolean _isRootValue = false; // true while the view list shows view references

  JCheckBox _polymorphic = new JCheckBox(BindPanelsArb.getString(8), false);
  JPanel _discValuePanel = new JPanel(new GridLayout(2, 1));
  JComboBox _discValueAttribute = new JComboBox();
  JTextField _discValueTF = new JTextField();
  JPanel _editButtonPanel = new JPanel();
  JButton _modifyButton = new JButton(BindPanelsArb.getString(11));
  JButton _addButton = new JButton(BindPanelsArb.getString(12));
  JPanel _rulePanel = new JPanel();

  JTabbedPane _tabbedPane = new JTabbedPane();

  String[] _viewData = null;
  JboViewReference[] _referenceData = null;

  /**
   * With a null app module the constructor returns before building any component.
   */
  public TreeBindPanel(JboAppModule appModule, String[] iconNames) {
    if (appModule == null) {
      return;
    }
    HashMap allViews = appModule.getXMLContainer().getAllViewsMap();

    _rules = new TreeRulesPanel(iconNames);

    // create and populate an arraylist to read JboViews
    _viewsList = new ArrayList(allViews.values());
    // One display name per view, at the same index as in _viewsList.
    _viewData = new String[(_viewsList == null) ? 0 : _viewsList.size()];
    for (int i = 0; i < _viewsList.size(); i++)
      _viewData[i] = ((JboBaseObject)_viewsList.get(i)).getFullName();

    // get the view reference
    ArrayList queryass = appModule.getViewReferenceList();
    // The application module's view references, used as list data while Is Root is checked and to
    // validate the root on close.
    _referenceData = new JboViewReference[queryass.size()];
    queryass.toArray(_referenceData);

    setLayout(new GridLayout());
    _showRulesPanel.setLayout(new BorderLayout());

    //-- 1 add the top panel displaying root value
    JPanel topPanel = new JPanel(new BorderLayout());
    JPanel topLabelPanel = new JPanel();
    topLabelPanel.add(Box.createRigidArea(new Dimension(35, 15)));
    topLabelPanel.add(new JLabel(BindPanelsArb.getString(13) + " "));
    JPanel topTFPanel = new JPanel(new GridLayout());
    new JTextField();
    Font fnt = _rootValue.getFont();
    // Shows the root name in bold, keeping the label's font name, size and other style bits.
    _rootValue.setFont(new Font(fnt.getFontName(), fnt.getStyle() | Font.BOLD, fnt.getSize()));
    topTFPanel.add(_rootValue);
    topPanel.add(topLabelPanel, BorderLayout.WEST);
    topPanel.add(topTFPanel, BorderLayout.CENTER);
    topPanel.add(Box.createRigidArea(new Dimension(85, 15)), BorderLayout.EAST);
    _showRulesPanel.add(topPanel, BorderLayout.NORTH);

    // Exactly one selected row shows Modify and loads that rule into the editor; no selection or a
    // multi-row selection hides Modify.
    _rules.addListSelectionListener(new ListSelectionListener() {
        public void valueChanged(ListSelectionEvent e) {
          if (_rules.getSelectedRowCount() == 1) {
            _modifyButton.setVisible(true);
            // load the selected rule into the editor
            _initializeEditor(_rules.getSelectedRule());
          } else {
            _modifyButton.setVisible(false);
          }
        }
      });
    // Once the table holds no rules there is nothing to modify, so Modify is hidden.
    _rules.addTableModelListener(new TableModelListener() {
        public void tableChanged(TableModelEvent e) {
          if (_rules.getRules().length == 0) {
            _modifyButton.setVisible(false);
          }
        }
      });
    _showRulesPanel.add(_rules, BorderLayout.CENTER);


    //-- 2 add list of all Views
    _viewPanel.setLayout(new BorderLayout(25, 5));
    // List for View
    JPanel viewlistPanel = new JPanel() {
        public Dimension getPreferredSize() {
          return getMinimumSize();
        }

        public Dimension getMinimumSize() {
          return new Dimension(175, 50);
        }
      };
    viewlistPanel.setLayout(new GridLayout());
    _views = new JList(_viewData);
    _views.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // This instance only re-checks the buttons; the listener added below refills the dependent
    // lists.
    _views.addListSelectionListener(this);
    JScrollPane scrollPane = new JScrollPane(_views);
    viewlistPanel.add(scrollPane);
    viewlistPanel.setBorder(new TitledBorder(new EmptyBorder(5, 5, 5,
                                                             5), BindPanelsArb.getString(14)));
    // A cleared selection empties the attribute list, the discriminator combo and the accessor
    // list and disables the polymorphic controls. Otherwise the JboView comes from the selected
    // reference in root mode or from _viewsList by index, and the polymorphic state is adjusted
    // before the lists are refilled.
    _views.addListSelectionListener(new ListSelectionListener() {
        public void valueChanged(ListSelectionEvent e) {
          if (_views.getSelectedIndex() == -1) {
            _attributes.setListData(new Object[0]);
            _discValueAttribute.setModel(new DefaultComboBoxModel(new Object[0]));
            _accessors.setListData(new Object[0]);
            _adjustPolymorphicUI(null);
          } else {
            JboView view = null;
            if (_isRoot.isSelected()) {
              view = ((JboViewReference)_views.getSelectedValue()).getView();
            } else {
              view = (JboView)_viewsList.get(_views.getSelectedIndex());
            }
            _adjustPolymorphicUI(view);
            _populateAttributeList(view);
            _populateAccessorList(view);
          }
        }
      });
    _viewPanel.add(viewlistPanel, BorderLayout.CENTER);
    _viewPanel.setBorder(new TitledBorder(BorderFactory.createEmptyBorder(),
                                          BindPanelsArb.getString(15)));

    //-- 3 add list of all the attributes
    _attributePanel.setLayout(new BorderLayout(25, 5));
    JPanel attributelistPanel = new JPanel() {
        public Dimension getPreferredSize() {
          return getMinimumSize();
        }

        public Dimension getMinimumSize() {
          return new Dimension(175, 50);
        }
      };
    attributelistPanel.setLayout(new GridLayout());
    _attributes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    _attributes.addListSelectionListener(this);
    scrollPane = new JScrollPane(_attributes);
    attributelistPanel.add(scrollPane);
    attributelistPanel.setBorder(new TitledBorder(new EmptyBorder(5, 5, 5,
                                                                  5), BindPanelsArb.getString(16)));
    _attributePanel.add(attributelistPanel, BorderLayout.CENTER);
    _discValuePanel.setVisible(false);
    _attributePanel.setBorder(new TitledBorder(BorderFactory.createEmptyBorder(),
                                               BindPanelsArb.getString(18)));

    //-- 4 add list of all the accessors
    _accessorPanel.setLayout(new BorderLayout(25, 5));
    JPanel accessorlistPanel = new JPanel() {
        public Dimension getPreferredSize() {
          return getMinimumSize();
        }

        public Dimension getMinimumSize() {
          return new Dimension(175, 50);
        }
      };
    accessorlistPanel.setLayout(new GridLayout());
    _accessors.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    _accessors.addListSelectionListener(this);
    scrollPane = new JScrollPane(_accessors);
    accessorlistPanel.add(scrollPane);
    accessorlistPanel.setBorder(new TitledBorder(new EmptyBorder(5, 5, 5, 5),
                                                 BindPanelsArb.getString(19)));
    _accessors.setSelectedIndex(0);
    _accessorPanel.add(accessorlistPanel, BorderLayout.CENTER);

    _accessorPanel.setBorder(new TitledBorder(BorderFactory.createEmptyBorder(), BindPanelsArb.getString(20)));

    //-- 5 add configuration for checkbox to decide if rule is polymorphic
    JPanel polyPanel = new JPanel(new BorderLayout());
    polyPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
    // Toggling re-checks the buttons, shows or hides the discriminator fields, and clears the
    // value in both cases so a value typed for one state is not kept.
    _polymorphic.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          _enableButtons();
          if (_polymorphic.isSelected()) {
            _discValuePanel.setVisible(true);
            _discValueTF.setText("");
          } else {
            _discValuePanel.setVisible(false);
            _discValueTF.setText("");
          }
        }
      });
    polyPanel.add(_polymorphic, BorderLayout.NORTH);
    JPanel discValueOuter = new JPanel(new BorderLayout());
    _discValuePanel.add(_discValueAttribute);
    _discValuePanel.add(_discValueTF);
    // Typing or deleting in the discriminator value re-checks the buttons through insertUpdate and
    // removeUpdate.
    _discValueTF.getDocument().addDocumentListener(this);
    _discValuePanel.setBorder(new TitledBorder(new EmptyBorder(0, 15, 5, 15),
                                               BindPanelsArb.getString(17)));
    discValueOuter.add(_discValuePanel, BorderLayout.NORTH);
    polyPanel.add(discValueOuter, BorderLayout.CENTER);

    _polymorphicPanel.add(polyPanel, BorderLayout.CENTER);

    JPanel cbPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    // A checkbox ChangeEvent also fires on rollover and press, so _isRootValue tracks which data
    // the list holds and skips reloading when the selected state has not changed. Reloading would
    // replace the model and lose the view selection.
    _isRoot.addChangeListener(new ChangeListener() {
        public void stateChanged(ChangeEvent e) {
          if (_isRoot.isSelected()) {
            if (_isRootValue)
              return;
            // show list of view references
            _views.setListData(_referenceData);
            _isRootValue = true;
          } else {
            if (!_isRootValue)
              return;
            // show list of views
            _views.setListData(_viewData);
            _isRootValue = false;
          }
        }
      });
    cbPanel.add(_isRoot);
    _polymorphicPanel.add(cbPanel, BorderLayout.SOUTH);


    //-- 6 add panel to show edit buttons
    _editButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
    _editButtonPanel.add(_modifyButton);
    _editButtonPanel.add(_addButton);
    _modifyButton.setVisible(false);

    // Checks the new rule against every existing rule with the same view type. A different rule
    // class is rejected with message 25, and two non-discriminator rules are rejected with message
    // 26, so only discriminator rules may share a view. For example, if an accessor rule exists
    // for view A, a new discriminator rule for A fails the first test, and a new accessor rule for
    // A fails the second.
    _addButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // first check for validity
        // 1. check if there is a duplicate rule for this VO

        // same VO should not be used for recursive rules.
        //     It is ok, if the rules are all polymorphic rules.
        DTJTreeNodeRule rule = _getDefinedRule();
        String ruleClsName = rule.getClass().getName();
        DTJTreeNodeRule[] rules = _rules.getRules();
        if (rules != null) {
          for (int i = 0; i < rules.length; i++) {
            if (rules[i].getVOType().equals(rule.getVOType()) &&
                !rules[i].getClass().getName().equals(ruleClsName)) {
              DtuUtil.errorMessageDialog(TreeBindPanel.this, BindPanelsArb.getString(25),
                                         null);
              return;
            } else if (rules[i].getVOType().equals(rule.getVOType()) &&
                       !(rules[i] instanceof DTJTreeNodeDiscriminatorRule) &&
                       !(rule instanceof DTJTreeNodeDiscriminatorRule)) {
              DtuUtil.errorMessageDialog(TreeBindPanel.this, BindPanelsArb.getString(26),
                                         null);
              return;
            }
          }
        }

        // In root mode, the chosen reference's name becomes the root, and unchecking Is Root
        // switches the list back to view names.
        _rules.addRule(rule);

        if (_isRoot.isEnabled() && _isRoot.isSelected()) {
          _rootValue.setText(((JboViewReference)_views.getSelectedValue()).getName());
          _isRoot.setSelected(false);
        }

        // Clearing the selection empties the attribute and accessor lists, which leaves the editor
        // ready for the next rule.
        _views.clearSelection();

      }
    });

    // Hands the edited rule to the table without the duplicate checks that Add performs, applies
    // the same root handling, then returns to the rules tab.
    _modifyButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        _rules.modifyRule(_getDefinedRule());

        if (_isRoot.isEnabled() && _isRoot.isSelected()) {
          _rootValue.setText(((JboViewReference)_views.getSelectedValue()).getName());
          _isRoot.setSelected(false);
        }

        _tabbedPane.setSelectedIndex(0);
      }
    });

    _rulePanel.setLayout(new BorderLayout());
    // A 2x2 grid with views and attributes on the top row and accessors and the polymorphic
    // options on the bottom row.
    JPanel rulePanel = new JPanel(new GridLayout(2, 2));
    rulePanel.add(_viewPanel);
    rulePanel.add(_attributePanel);
    rulePanel.add(_accessorPanel);
    rulePanel.add(_polymorphicPanel);
    _rulePanel.add(rulePanel, BorderLayout.CENTER);
    _rulePanel.add(_editButtonPanel, BorderLayout.SOUTH);

    _tabbedPane.addTab(BindPanelsArb.getString(21), _showRulesPanel);
    _tabbedPane.addTab(BindPanelsArb.getString(22), _rulePanel);

    add(_tabbedPane);

    // Nothing is selected yet, so this disables both buttons.
    _enableButtons();

    // when no root is set yet, start with Is Root selected
    _isRoot.setSelected(_rootValue.getText().trim().equals(""));
    
    // Opens on the editor tab; setValue switches to the rules tab when an existing binding is
    // loaded.
    _tabbedPane.setSelectedIndex(1);
  }


  /**
   * A null binding changes nothing. If a root name is present it fills the root label and unchecks
   * Is Root; otherwise Is Root is checked so the first rule added sets the root. The rules are
   * loaded only when the definition has them, and the rules tab is then shown.
   */
  public void setValue(DTJTreeBinding value) {
    if (value == null)
      return;
    if (value.getDefinition() != null && value.getDefinition().getRootViewName() != null) {
      _rootValue.setText(value.getDefinition().getRootViewName());
      _isRoot.setSelected(false);
    } else {
      _isRoot.setSelected(true);
    }
    if (value.getDefinition() != null && value.getDefinition().getRules() != null)
      _rules.setRules(value.getDefinition().getRules());
    _tabbedPane.setSelectedIndex(0);
  }


  /**
   * Returns null while the root text is blank or the table returns null rules. An empty rules
   * array still yields a binding, and vetoableChange rejects that case separately.
   */
  public DTJTreeBinding getValue() {
    String rootName = _rootValue.getText();
    DTJTreeNodeRule[] rules = _rules.getRules();

    if (rootName != null && !rootName.trim().equals("") && rules != null)
      return new DTJTreeBinding(new DTJTreeBindingDef(rootName, rules));

    return null;
  }


  /**
   * The controls are enabled only for a view with a discriminator column, and a null view disables
   * them. A checked box on a view without one is unchecked and its fields are hidden. An unchecked
   * box leaves the fields' visibility as it is.
   */
  protected void _adjustPolymorphicUI(JboView view) {
    boolean enable = (view != null) ? view.hasDiscriminatorColumn() : false;
    _discValuePanel.setEnabled(enable);
    _polymorphic.setEnabled(enable);
    if (_polymorphic.isSelected()) {
      if (!enable) {
        _polymorphic.setSelected(false);
        _discValuePanel.setVisible(false);
      } else
        _discValuePanel.setVisible(true);
    }
  }

  /**
   * The attribute names fill both the attribute list and the discriminator combo. The combo gets a
   * new DefaultComboBoxModel, which selects the first name when there is one.
   */
  protected void _populateAttributeList(JboView view) {
    ArrayList attlist = Bc4jDT.getAttributeList(view);
    String[] data = new String[attlist.size()];
    for (int i = 0; i < attlist.size(); i++) {
      data[i] = ((JboViewAttr)attlist.get(i)).getName();
    }
    _attributes.setListData(data);
    _discValueAttribute.setModel(new DefaultComboBoxModel(data));
  }

  /**
   * A placeholder entry is inserted at index 0 and selected, and _getDefinedRule maps index 0 to a
   * null accessor. Because something is always selected here, the accessor list never blocks the
   * buttons once a view is chosen.
   */
  protected void _populateAccessorList(JboView view) {
    ArrayList accessorList = view.getMergedViewLinkAccessorNames();
    accessorList.add(0, BindPanelsArb.getString(23));
    String[] accessors = new String[accessorList.size()];
    accessorList.toArray(accessors);
    _accessors.setListData(accessors);
    _accessors.setSelectedIndex(0);
  }

  /**
   * The minimum size returns the same 550x450 value, so the panel does not shrink below it.
   */
  public Dimension getPreferredSize() {
    return new Dimension(550, 450);
  }


  public Dimension getMinimumSize() {
    return getPreferredSize();
  }


  /**
   * Handles selection changes from the view, attribute and accessor lists.
   */
  public void valueChanged(ListSelectionEvent e) {
    _enableButtons();
  }


  public void insertUpdate(DocumentEvent e) {
    _enableButtons();
  }


  public void removeUpdate(DocumentEvent e) {
    _enableButtons();
  }


  /**
   * Plain text fields do not fire attribute changes, so nothing is done here.
   */
  public void changedUpdate(DocumentEvent e) {
  }


  public void stateChanged(ChangeEvent e) {
    _enableButtons();
  }


  /**
   * Acts only when "closed" is set to true. The checks run in order, and each one shows a dialog
   * and then throws a veto. First the binding must exist (message 24), then it needs at least one
   * rule (27), then the root must name a view reference of the module (28), and then some rule
   * must use the view behind that reference (29). For example, if root R references view P.Dept
   * but the only rules are for P.Emp, the close is vetoed with message 29.
   */
  public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
    if ("closed".equals(evt.getPropertyName()) &&
        ((Boolean)evt.getNewValue()).booleanValue()) {
      if (getValue() == null) {
        DtuUtil.errorMessageDialog(TreeBindPanel.this, BindPanelsArb.getString(24),
                                   null);
        throw new PropertyVetoException(BindPanelsArb.getString(24), null);
      }

      // Calls getValue again to get a new binding built from the same panel state that passed the
      // null check.
      DTJTreeBindingDef bindingdef = getValue().getDefinition();
      DTJTreeNodeRule[] rules = bindingdef.getRules();
      String rootViewRefName = bindingdef.getRootViewName();

      // 1. There should at least be one rule
      if (rules.length == 0) {
        DtuUtil.errorMessageDialog(TreeBindPanel.this, BindPanelsArb.getString(27),
                                   null);
        throw new PropertyVetoException(BindPanelsArb.getString(27), null);
      }

      // find the root view reference
      JboViewReference root = null;
      // A linear search by reference name that stops at the first match.
      for (int i = 0; i < _referenceData.length; i++) {
        if (_referenceData[i].getName().equals(rootViewRefName)) {
          root = _referenceData[i];
          break;
        }
      }

      // the root must be a view reference of the application module
      if (root == null) {
        DtuUtil.errorMessageDialog(TreeBindPanel.this, BindPanelsArb.getString(28),
                                   null);
        throw new PropertyVetoException(BindPanelsArb.getString(28),
                                        null);
      }

      // 2. There should be at least one rule with root as the VO for that view
      String rootViewName = root.getView().getFullName();
      boolean notfound = true;
      for (int i = 0; i < rules.length; i++) {
        if (rootViewName.equals(rules[i].getVOType())) {
          notfound = false;
          break;
        }
      }

      if (notfound) {
        DtuUtil.errorMessageDialog(TreeBindPanel.this, BindPanelsArb.getString(29),
                                   null);
        throw new PropertyVetoException(BindPanelsArb.getString(29),
                                        null);
      }


    }
  }


  // ------------------------- Private Methods -----------------------------------------



  private void _initializeEditor(DTJTreeNodeRule rule) {
    if (rule == null)
      return;
    if (rule instanceof DTJTreeNodeDiscriminatorRule) {
      _polymorphic.setSelected(true);
      DTJTreeNodeDiscriminatorRule _rule = (DTJTreeNodeDiscriminatorRule)rule;
      _views.setSelectedValue(_rule.getVOType(), true);
      _attributes.setSelectedValue(_rule.getVOAttribute(), true);
      // Sets the combo selection through the model from the rule's discriminator attribute.
      _discValueAttribute.getModel().setSelectedItem(_rule.getDiscAttribute());
      _discValueTF.setText(_rule.getDiscValue());
      _accessors.setSelectedValue(_rule.getAccessor(), true);
      _discValuePanel.setVisible(true);
    } else {
      _polymorphic.setSelected(false);
      DTJTreeNodeAccessorRule _rule = (DTJTreeNodeAccessorRule)rule;
      _views.setSelectedValue(_rule.getVOType(), true);
      _attributes.setSelectedValue(_rule.getVOAttribute(), true);
      _accessors.setSelectedValue(_rule.getAccessor(), true);
      _discValuePanel.setVisible(false);
    }
  }

  /**
   * In root mode the view name is the full name of the selected reference's view; otherwise it is
   * the selected list entry. An accessor at index 0 is the placeholder and becomes null. The
   * method expects a view, an attribute and an accessor to be selected, which is what
   * _enableButtons checks before enabling Add and Modify.
   */
  private DTJTreeNodeRule _getDefinedRule() {
    String viewName = "";
    if (_isRoot.isSelected())
      viewName = ((JboViewReference)_views.getSelectedValue()).getView().getFullName();
    else
      viewName = _views.getSelectedValue().toString();

    if (_polymorphic.isSelected())
      return new DTJTreeNodeDiscriminatorRule(viewName, _attributes.getSelectedValue().toString(),
                                              _discValueAttribute.getSelectedItem().toString(),
                                              _discValueTF.getText(),
                                              ((_accessors.getSelectedIndex() == 0) ? null :
                                               _accessors.getSelectedValue().toString()));
    return new DTJTreeNodeAccessorRule(viewName, _attributes.getSelectedValue().toString(),
                                       ((_accessors.getSelectedIndex() == 0) ? null :
                                        _accessors.getSelectedValue().toString()));

  }


  ///////////////////////////////////////////////////////////////////////////
  /**
   * Enables the add and modify buttons only while a view, an attribute and
   * an accessor are selected.
   */
  private void _enableButtons() {
    // The discriminator attribute and value are not part of this test, so an empty discriminator
    // value still enables the buttons.
    if (_views.getSelectedIndex() != -1 && _attributes.getSelectedIndex() != -1 &&
        _accessors.getSelectedIndex() != -1) {
      _modifyButton.setEnabled(true);
      _addButton.setEnabled(true);
    } else {
      _modifyButton.setEnabled(false);
      _addButton.setEnabled(false);
    }
  }
}
