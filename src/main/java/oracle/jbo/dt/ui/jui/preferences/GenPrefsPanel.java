/*
 * Edits code generation preferences. Three checkboxes each store the string true or false under
 * their own property, and three mutually exclusive radio buttons store ShowFieldLabel as 0, 1 or
 * 2. onEntry turns the stored strings into selections, and onExit turns the selections back into
 * strings under the same keys.
 */
package oracle.jbo.dt.ui.jui.preferences;

import java.awt.BorderLayout;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;

import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.help.HelpSystem;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;

public class GenPrefsPanel extends DefaultTraversablePanel
{

      JCheckBox _openUIEditor = new JCheckBox();
  
      JCheckBox _genAppConstructor = new JCheckBox();
      
      JCheckBox _genOneNavBar = new JCheckBox();
   
      /**
       * Grouping the radio buttons allows at most one selection, which lets onExit write a single
       * ShowFieldLabel value.
       */
      ButtonGroup fieldGroup = new ButtonGroup();
      JRadioButton _fieldDefault = new JRadioButton();
      JRadioButton _fieldIdent = new JRadioButton();
      JRadioButton _fieldBold = new JRadioButton();

   public GenPrefsPanel()
     {
          HelpSystem.getHelpSystem().registerTopic(this, "f1_prefjclientcodegen_html");
          setLayout(new BorderLayout());

          fieldGroup.add(_fieldDefault);
          fieldGroup.add(_fieldIdent);
          fieldGroup.add(_fieldBold);

          // Captions come from PreferencesArb: entries 22–24 label the radio buttons for values 0,
          // 1 and 2, entries 19–21 label the checkboxes, and entry 25 is the heading above the
          // radio buttons.
          ResourceUtils.resButton(_fieldDefault, PreferencesArb.getString(22));
          ResourceUtils.resButton(_fieldIdent, PreferencesArb.getString(23));
          ResourceUtils.resButton(_fieldBold, PreferencesArb.getString(24));

          ResourceUtils.resButton(_openUIEditor, PreferencesArb.getString(19));
          ResourceUtils.resButton(_genAppConstructor, PreferencesArb.getString(20));
          ResourceUtils.resButton(_genOneNavBar, PreferencesArb.getString(21));

          // A vertical box stacks the three checkboxes, followed by the radio group panel with its
          // heading.
          JPanel innerpanel = new JPanel();
          innerpanel.setLayout (new BoxLayout (innerpanel, BoxLayout.Y_AXIS));

          JMultiLineLabel mlabel = new JMultiLineLabel();
          mlabel.setText(PreferencesArb.getString(18));
          mlabel.setPreferredRows(3);
          add(mlabel, BorderLayout.NORTH);

          innerpanel.add(_openUIEditor);
          innerpanel.add(_genAppConstructor);
          innerpanel.add(_genOneNavBar);

          JLabel mfieldlabel= new JLabel();
          mfieldlabel.setText(PreferencesArb.getString(25));

          JPanel fieldspanel = new JPanel();
          fieldspanel.setLayout (new BoxLayout (fieldspanel, BoxLayout.Y_AXIS));
          fieldspanel.add(mfieldlabel);
          fieldspanel.add(_fieldDefault);
          fieldspanel.add(_fieldIdent);
          fieldspanel.add(_fieldBold);
          // A 5-pixel margin above and below separates the radio group from the checkboxes.
          fieldspanel.setBorder(new EmptyBorder(5, 0, 5, 0));

          innerpanel.add(fieldspanel);

          add (innerpanel, BorderLayout.CENTER);
     }



    public void onEntry(TraversableContext ctx)
     {

          // The comparison ignores case, so TRUE or True also check the box, while false, an empty
          // string or any other value leaves it clear. The stored values must be non-null because
          // equalsIgnoreCase is called on them.
          _openUIEditor.setSelected(PreferencesManager.getProperty("OpenUIEditor").equalsIgnoreCase("true")); // NOI18N
          _genAppConstructor.setSelected(PreferencesManager.getProperty("GenApplicationConstructor").equalsIgnoreCase("true")); // NOI18N
          _genOneNavBar.setSelected(PreferencesManager.getProperty("GenerateOneNavBar").equalsIgnoreCase("true")); // NOI18N
          // Each radio button is set from its own comparison, so a ShowFieldLabel value other than
          // 0, 1 or 2 leaves none selected.
          _fieldDefault.setSelected(PreferencesManager.getProperty("ShowFieldLabel").equalsIgnoreCase("0")); 
          _fieldIdent.setSelected(PreferencesManager.getProperty("ShowFieldLabel").equalsIgnoreCase("1"));
          _fieldBold.setSelected(PreferencesManager.getProperty("ShowFieldLabel").equalsIgnoreCase("2")); 
     }


        public void onExit(TraversableContext ctx) throws TraversalException
     {
          PreferencesManager.setProperty("OpenUIEditor", _openUIEditor.isSelected() ? "true" : "false"); // NOI18N
          PreferencesManager.setProperty("GenApplicationConstructor", _genAppConstructor.isSelected() ? "true" : "false"); // NOI18N
          PreferencesManager.setProperty("GenerateOneNavBar", _genOneNavBar.isSelected() ? "true" : "false"); // NOI18N
          // The final else covers both a selected third button and no selection at all. For
          // example, a stored value of 5, which left every button clear on entry, is saved as 2 on
          // exit.
          if (_fieldDefault.isSelected())
          {
              PreferencesManager.setProperty("ShowFieldLabel", "0");
          }
          else if (_fieldIdent.isSelected())
          {
              PreferencesManager.setProperty("ShowFieldLabel", "1");
          }
          else
          {
              PreferencesManager.setProperty("ShowFieldLabel", "2");
          }
     }

}
