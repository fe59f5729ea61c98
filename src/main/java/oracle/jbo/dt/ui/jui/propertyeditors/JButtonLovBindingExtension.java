/*
 * Edits the model binding of a button that opens a list of values dialog, and turns the edited
 * binding back into a JULovButtonBinding.createLovBinding source call. setPropertyState inspects
 * the existing call in the component's init method to decide whether the twelve-argument custom
 * form is in use. That flag then decides both which panel is built and which call form is
 * generated. The inner panel wraps a LovBindPanel and reports each change as a whole
 * DTJLovButtonBinding through the shared PropertyChangeSupport. It also converts the location text
 * to and from a Point.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.help.HelpSystem;
import oracle.ide.util.Assert;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceListExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceMethodCallExpression;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.jui.HintTextArb;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.LovBindPanel;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJLovBindingDef;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJLovButtonBinding;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtPropertySetting;
import oracle.jdeveloper.cmt.CmtPropertyState;
import oracle.jdeveloper.cmt.CmtSubcomponent;

public class JButtonLovBindingExtension extends BC4JBaseModelExtension
{
  /**
   * Outer editor panel, replaced by setValue, getCustomEditor and setApplicationModule;
   * getJavaInitializationString reads it directly, so a panel must have been built before code is
   * generated.
   */
  private _lovBindPanel _bindPanel;
  /**
   * Text returned by getDisplayString: the binding definition's toString after a binding is set,
   * empty otherwise.
   */
  private String _text = "";
  JboAppModule _appModule = null;
  /**
   * Supplied by the owner; the inner panel fires every accepted change through it.
   */
  private PropertyChangeSupport _support = null;
  /**
   * Source text of the twelfth argument of an existing custom call, copied verbatim into the
   * regenerated custom form; the literal text null when there is none.
   */
  String _lastParam = "null";
  /**
   * Set once the existing call has twelve arguments; it drops the Dialog settings tab and selects
   * the custom output form.
   */
  boolean _hasCustomPanel = false;

  public JButtonLovBindingExtension(PropertyChangeSupport support)
  {
    super();
    _support = support;
  }

  public void setPropertyState(CmtPropertyState ps)
  {
    // Without a subcomponent there is no source to inspect, so the previous state and flags are
    // kept.
    if ( ps == null ||ps.getSubcomponent() == null )
       return;
    super.setPropertyState(ps);
    // Reset before parsing so a value from a previously edited component is not carried over.
    _lastParam = "null";
    //Let's check if JUCustomBinding is used in the source code
    CmtSubcomponent subComponent = ps.getSubcomponent();
    CmtComponentSource outerComponent = (CmtComponentSource)subComponent.getOuterComponent();
    // The setting found is the statement assigning the model property in the outer component's
    // init method; null means no such statement exists yet.
    CmtPropertySetting pSetting = outerComponent.getInitMethod().getPropertySetting(subComponent, "model");
    if (pSetting != null)
    {
      try{
        // Walks from the model setter call to its first argument, which must itself be a method
        // call; a failed cast or a short argument list lands in the catch.
        SourceMethodCallExpression jmc = pSetting.getMethodCall().getJotMethodCall();
        SourceListExpression elist = jmc.getArgumentList();
        List jexp = elist.getOperands();
        jmc = (SourceMethodCallExpression)jexp.get(0);
        elist = jmc.getArgumentList();
        jexp = elist.getOperands();
        // The custom form has twelve arguments against fourteen for the standard form, so the
        // count alone tells them apart; index 11 is the last custom argument.
        if (jexp.size() == 12) //JUCustomBinding is used (+UIHints = 12)
        {
          _hasCustomPanel = true;
          _lastParam = ((SourceExpression)jexp.get(11)).getText();
        } else
        {
          _hasCustomPanel = false;
        }  
      } catch (Exception exp)
      {
        // Any parse failure falls back to writing a literal null as the last argument.
        _lastParam = "null";
      }
    }
  }
  
  public void setValue(Object o)
  {
    try
    {
      // A button binding is pushed into the current panel and its definition text shown; anything
      // else, null included, gets a fresh empty panel.
      if (o instanceof DTJLovButtonBinding)
      {
        _bindPanel.setValue((DTJLovButtonBinding)o);
        _text = ((DTJLovButtonBinding)o).getBindingDef().toString();
      } else
      {
        _bindPanel = new _lovBindPanel(_appModule, _hasCustomPanel);
        _bindPanel.setHintText(HintTextArb.getString(44));
        _text = "";
      }       
    } catch (Exception exc)
    {
      // Failures, such as a binding arriving before any panel exists, are logged instead of
      // thrown.
      Assert.println(getClass().getName() + exc.getMessage());
    }
  }

  public Object getValue()
  {
    if (_bindPanel != null)
    {
      try
      {
        // Returns the inner panel's DTJLovButtonBinding; any exception while reading the fields
        // yields null.
        return _bindPanel.getValue();
      } catch (Exception e) {}
    }
    return null;
  }

  public String getDisplayString()
  {
    return _text;
  }  

  public Component getCustomEditor()
  {
    // Read from the old panel before it is replaced, so edits made so far carry into the new
    // panel.
    Object o = getValue();
    // A new panel each time picks up the latest application module and custom flag.
    _bindPanel = new _lovBindPanel(_appModule, _hasCustomPanel);
    _bindPanel.setHintText(HintTextArb.getString(44));
    if (o instanceof DTJLovButtonBinding)
       _bindPanel.setValue((DTJLovButtonBinding)o);
    HelpSystem.getHelpSystem().registerTopic(_bindPanel, "f1_jclientmodellov_html"); //NOI18
    return _bindPanel;
  }

  public String getJavaInitializationString()
  {
    // The panel rebuilds the binding from its fields on each call, so the generated code reflects
    // the current UI state.
    DTJLovButtonBinding binding = _bindPanel.getValue();
    if (binding == null) return null;
    DTJLovBindingDef def = binding.getBindingDef();
    if (!_hasCustomPanel)
    {
       // A null location means relative to the button and is written as null; otherwise the
       // coordinates are cast to int, e.g. (120.0, 80.0) gives new Point(120, 80).
       String locationString = (binding.getLocation() == null)?"null":"new Point("+(int)binding.getLocation().getX()+", "+(int)binding.getLocation().getY()+")";
       // Fourteen arguments: for target view Emp and LOV view Dept this writes "Emp", null,
       // "EmpIter", the target attributes, "Dept", then "DeptLOVIter" twice, the two attribute
       // arrays, the search flag, the quoted title and the location.
       StringBuffer buf = new StringBuffer("JULovButtonBinding.createLovBinding("). //NOI18N
                          append(getPanelBindingVariableName()).append(", "). //NOI18N
                          append(getVariableName()).append(", \""). //NOI18N
                          append(def.getTargetView()).append("\", null, \""). //NOI18N
                          append(def.getTargetView()).append("Iter\", "). //NOI18N
                          append(_genStringArray(def.getTargetAttributes())).append(", \""). //NOI18N
                          append(def.getLovView()).append("\", \""). //NOI18N
                          append(def.getLovView()).append("LOVIter").append("\", \""). //NOI18N
                          append(def.getLovView()).append("LOVIter").append("\", "). //NOI18N
                          append(_genStringArray(def.getLovAttributes())).append(", "). //NOI18N
                          append(_genStringArray(def.getLovDisplayedAttributes())). //NOI18N
                          append(", "). //NOI18N
                          append(binding.getSearchAbility()).
                          append(", \""). //NOI18N
                          append(binding.getTitle()).
                          append("\", "). //NOI18N
                          append(locationString).
                          append(")"); //NOI18N
       return buf.toString();
    }
    // The custom-panel form ends with the preserved last argument.
    StringBuffer buf = new StringBuffer("JULovButtonBinding.createLovBinding("). //NOI18N
                       append(getPanelBindingVariableName()).append(", "). //NOI18N
                       append(getVariableName()).append(", \""). //NOI18N
                       append(def.getTargetView()).append("\", null, \""). //NOI18N
                       append(def.getTargetView()).append("Iter\", "). //NOI18N
                       append(_genStringArray(def.getTargetAttributes())).append(", \""). //NOI18N
                       append(def.getLovView()).append("\", \""). //NOI18N
                       append(def.getLovView()).append("LOVIter").append("\", \""). //NOI18N
                       append(def.getLovView()).append("LOVIter").append("\", "). //NOI18N
                       append(_genStringArray(def.getLovAttributes())).append(", "). //NOI18N
                       append(_genStringArray(def.getLovDisplayedAttributes())). //NOI18N
                       append(", "). //NOI18N
                       append(_lastParam).    //NOI18N
                       append(")"); //NOI18N
    return buf.toString();
  }

  public void setApplicationModule(JboAppModule appModule)
  {
    // Built with the custom flag as it stands now; setValue and getCustomEditor rebuild later with
    // the flag current at that time.
    _bindPanel = new _lovBindPanel(appModule, _hasCustomPanel);
    _appModule = appModule;
  }

  /**
   * Wraps a LovBindPanel and, only without a custom panel, adds a tab for search, title and
   * location settings. The "closed" check is the wrapped panel's; the change fired is the whole
   * button binding.
   */
  class _lovBindPanel extends BaseOracleWizardPanel implements VetoableChangeListener
  {

    public _lovBindPanel(JboAppModule appModule, boolean hasCustomPanel)
    {
      // This field shadows the outer _bindPanel, so inside this class the name refers to the
      // wrapped LovBindPanel.
      _bindPanel = new LovBindPanel(appModule);
      setLayout(new GridLayout());
      add(_bindPanel);
      // The extra tab appears only for the standard form, since the custom call carries no search,
      // title or location arguments.
      if (!hasCustomPanel)
      {
        JPanel dialogPanel = new JPanel( new FlowLayout(FlowLayout.CENTER)  );
        // dialog settings tab
        JPanel additionalPanel = new JPanel();
        additionalPanel.setLayout(new GridBagLayout());
        // _gc is one shared constraints object changed before each add; GridBagLayout copies it
        // when a component is added, so the order of settings and adds decides each cell.
        _gc.insets = new Insets(50,10,0,0);
        additionalPanel.add(_searchabilityLabel, _gc);
        _gc.gridx = 1;
        additionalPanel.add(_searchability, _gc);
        //Set mnemonic for required label
        _searchabilityLabel.setLabelFor(_searchability);
        _gc.insets = new Insets(0, 10,0,0);
        _gc.gridy = 1; _gc.gridx = 0;
        additionalPanel.add(_titleLabel, _gc);
        _gc.gridx = 1;
        additionalPanel.add(_title, _gc);
        //Set mnemonic for required text field
        _titleLabel.setLabelFor(_title);
        _title.setColumns(15);
        _gc.gridy = 2;  _gc.gridx = 0;
        _gc.insets = new Insets(5,0,0,0);
        additionalPanel.add(_locBox, _gc);
        // Hides the absolute location fields while the relative box is ticked; it reacts only to
        // changes, so the starting visibility follows the setSelected calls in setValue.
        _locBox.addItemListener(new java.awt.event.ItemListener(){
           public void itemStateChanged(ItemEvent event)
           {
             if (_locBox.isSelected()) {
                _locationLabel.setVisible(false);
                _location.setVisible(false);
             } else
             {
               _locationLabel.setVisible(true);
               _location.setVisible(true);
             }
           }
        });

        _gc.gridy = 3;  _gc.gridx = 0;
        _gc.insets = new Insets(0, 10,0,0);  
        additionalPanel.add(_locationLabel, _gc);
        _gc.gridx = 1;
        additionalPanel.add(_location, _gc);
        //Set mnemonic for required text field
        _locationLabel.setLabelFor(_location);
        _location.setColumns(15);
        dialogPanel.add(additionalPanel);
        // The tab goes into the wrapped panel's own tabbed pane.
        _bindPanel._tabbedPane.addTab("Dialog settings", dialogPanel); //NOI18N
      }
    }

    public Dimension getPreferredSize()
    {
      return new Dimension(570,450);
    }

    /**
     * Delegates first so a veto from the wrapped panel propagates and skips the fire; otherwise
     * fires with no property name and a null old value, so PropertyChangeSupport never drops it as
     * unchanged.
     */
    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
    {
      _bindPanel.vetoableChange(evt);
      _support.firePropertyChange(null, null, getValue());
    }
    
    protected void setValue(DTJLovButtonBinding value)
    {
      // Marks the panel initialized; getValue clears the flag again.
      _initialized = true;
      _bindPanel.setValue(value.getBindingDef());
      _searchability.setSelected(value.getSearchAbility());
      _title.setText(value.getTitle());
      Point p = value.getLocation();
      // A null point means the location is relative to the button; the field is seeded with 50, 50
      // for when the box is cleared.
      if (p == null)
      {
        _locBox.setSelected(true);
        _location.setText("50, 50");  //NOI18N
      } else
      {
        _locBox.setSelected(false);
        // Written as x,y, e.g. Point(100, 40) becomes "100,40", the form getValue parses back.
        _location.setText(new String(p.x+","+p.y));
      }  
    }

    protected DTJLovButtonBinding getValue()
    {
      _initialized = false;
      int x = -1, y = -1;
      // Splits on commas, so "100, 40" gives the tokens "100" and " 40", each trimmed before
      // parsing; tokens past the second are ignored.
      StringTokenizer sttok = new StringTokenizer(_location.getText().trim(),",");
      Point p = null;
      // While the relative box is ticked the field text is ignored and the location stays null.
      if (!_locBox.isSelected())
      {
        try
        {
          x = Integer.valueOf(sttok.nextToken().trim());
          y = Integer.valueOf(sttok.nextToken().trim());
          p = new Point(x,y);
        } catch (Exception e)
        {
          // A missing token or a non-number gives the same null location as the relative option.
          p = null;
        }
      }  
      // Builds a new binding on every call from the wrapped definition and the current field
      // values.
      return new DTJLovButtonBinding(_bindPanel.getValue(), _searchability.isSelected(),_title.getText(), p);
    }

    public boolean _initialized = false;
    private JLabel _searchabilityLabel = new JLabel(PropEditArb.getString(22));
    private JCheckBox _searchability = new JCheckBox();
    private JLabel _titleLabel = new JLabel(PropEditArb.getString(23));
    private JTextField _title = new JTextField();
    private JLabel _locationLabel = new JLabel(PropEditArb.getString(24));
    private JTextField _location = new JTextField();
    private JCheckBox  _locBox = new JCheckBox("Location relative to Button Control");
    LovBindPanel _bindPanel = null;
    GridBagConstraints _gc = new GridBagConstraints(
                              0,0,1,1,0,0,
                              GridBagConstraints.WEST,
                              -1,
                              new Insets(0,0,0,5),
                              1,1);
  }
}
