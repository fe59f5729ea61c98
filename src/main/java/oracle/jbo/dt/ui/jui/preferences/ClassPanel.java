/*
 * Edits four string preferences, NavigationBar, StatusBar, TextField and TextArea, through one
 * text field each. The constructor lays out the labelled fields in a grid beneath an explanatory
 * text. onEntry copies the stored values into the fields, and onExit writes every field back. The
 * four fields are the only state the two calls share.
 */
package oracle.jbo.dt.ui.jui.preferences;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.help.HelpSystem;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;

public class ClassPanel extends DefaultTraversablePanel
{
    JPanel _outerPanel = new JPanel();

    /**
     * One field per property; onEntry and onExit pair each field with its key by hand, so adding a
     * field needs matching lines in both methods.
     */
    JTextField _navBarDefinition=new JTextField();
    JTextField _statusBarDefinition=new JTextField();
    JTextField _textfieldDefinition=new JTextField();
    JTextField _textareaDefinition=new JTextField();
    
    public ClassPanel()
    {
        HelpSystem.getHelpSystem().registerTopic(this, "f1_prefjclientclassdef_html");
        _outerPanel.setLayout(new BorderLayout());

        JPanel compPanel = new JPanel();
        compPanel.setLayout(new GridBagLayout());

        JLabel label = new JLabel();
        // The caption comes from PreferencesArb with ": " appended, and resLabel also receives the
        // text field so the label is associated with it.
        ResourceUtils.resLabel(label, _navBarDefinition, PreferencesArb.getString(1) + ": ");
        label.setHorizontalAlignment(SwingConstants.LEFT);
        label.setBorder(new EmptyBorder(0, 2, 2, 2));
        // setColumns(30) sets a preferred width of about 30 characters, which fixes the field
        // width because the grid is later shown at its preferred size.
        _navBarDefinition.setColumns(30);

        // Labels occupy grid columns 0–1 with no weight and no fill, anchored west. Fields occupy
        // columns 2–4 with weightx 1.0 and horizontal fill, so any extra grid width goes to the
        // fields. Rows 0, 1, 3 and 4 order the entries top to bottom.
        compPanel.add(label, new GridBagConstraints(
                               0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, 
                               new Insets(0, 0, 0, 0), 0, 0));
        compPanel.add(_navBarDefinition,    
                               new GridBagConstraints(
                               2, 0, 3, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                               new Insets(0, 0, 0, 0), 0, 0));


        label = new JLabel();
        ResourceUtils.resLabel(label, _statusBarDefinition, PreferencesArb.getString(2) + ": ");
        label.setHorizontalAlignment(SwingConstants.LEFT);
        label.setBorder(new EmptyBorder(0, 2, 2, 2));
        _statusBarDefinition.setColumns(30);
        compPanel.add(label,  new GridBagConstraints(
                               0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, 
                               new Insets(0, 0, 0, 0), 0, 0));
        compPanel.add(_statusBarDefinition, 
                              new GridBagConstraints(
                              2, 1, 3, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                              new Insets(0, 0, 0, 0), 0, 0));

        // Row 2 holds two 20-pixel vertical struts across both column spans, leaving a gap between
        // the bar fields in rows 0–1 and the text component fields in rows 3–4.
        compPanel.add(Box.createVerticalStrut(20), 
                              new GridBagConstraints(
                              0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, 
                              new Insets(0, 0, 0, 0), 0, 0));
        compPanel.add(Box.createVerticalStrut(20), 
                              new GridBagConstraints(
                              2, 2, 3, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                              new Insets(0, 0, 0, 0), 0, 0));

        label = new JLabel();
        ResourceUtils.resLabel(label, _textfieldDefinition, PreferencesArb.getString(3) + ": ");  
        label.setHorizontalAlignment(SwingConstants.LEFT);
        label.setBorder(new EmptyBorder(0, 2, 2, 2));
        _textfieldDefinition.setColumns(30);
        compPanel.add(label,  new GridBagConstraints(
                              0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, 
                              new Insets(0, 0, 0, 0), 0, 0));
        compPanel.add(_textfieldDefinition, 
                              new GridBagConstraints(
                              2, 3, 3, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                              new Insets(0, 0, 0, 0), 0, 0));


        label = new JLabel();
        ResourceUtils.resLabel(label, _textareaDefinition, PreferencesArb.getString(4) + ": ");
        label.setHorizontalAlignment(SwingConstants.LEFT);
        label.setBorder(new EmptyBorder(0, 2, 2, 2));
        _textareaDefinition.setColumns(30);
        compPanel.add(label,  new GridBagConstraints(
                              0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, 
                              new Insets(0, 0, 0, 0), 0, 0));
        compPanel.add(_textareaDefinition, 
                              new GridBagConstraints(
                              2, 4, 3, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                              new Insets(0, 0, 0, 0), 0, 0));


        setLayout(new BorderLayout());
        // The left-aligned FlowLayout wrapper gives the grid its preferred size and keeps it at
        // the top left, instead of BorderLayout.CENTER stretching it over the whole page.
        JPanel wrapPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        wrapPanel.add(compPanel);
        add(wrapPanel, BorderLayout.CENTER);

        // Explanatory text from PreferencesArb entry 5, sized to three rows, sits above the grid.
        JMultiLineLabel mlabel = new JMultiLineLabel();
        mlabel.setText(PreferencesArb.getString(5));
        mlabel.setPreferredRows(3);
        add(mlabel, BorderLayout.NORTH);


    }

    // Create a wrapper panel that will put a label and a component on the same row with the
    // label on the left and the component on the right.
  JPanel createNameValuePair(JLabel label, JComponent component)
  {
    JPanel retPanel = new JPanel();

    retPanel.setLayout(new BorderLayout());
    // A fixed 100x20 preferred size gives every label passed in the same width, so stacked pairs
    // line up their components, and each component fills the remaining width in CENTER.
    label.setPreferredSize(new Dimension(100, 20));
    // setLabelFor associates the label with the component, so the label's mnemonic moves focus to
    // that component.
    label.setLabelFor(component);
    retPanel.add(label, BorderLayout.WEST);
    retPanel.add(component, BorderLayout.CENTER);
    return retPanel;
  }

 /**
  * Each stored value is shown unchanged in its field; the property keys here must match those
  * written in onExit.
  */
 public void onEntry(TraversableContext ctx)
   {
     _navBarDefinition.setText(PreferencesManager.getProperty("NavigationBar"));
     _statusBarDefinition.setText(PreferencesManager.getProperty("StatusBar"));
     _textfieldDefinition.setText(PreferencesManager.getProperty("TextField"));
     _textareaDefinition.setText(PreferencesManager.getProperty("TextArea"));
  
     
   }

/**
 * All four fields are written back whether edited or not. Because the fields start empty, calling
 * onExit before any onEntry would store empty strings over the existing values.
 */
public void onExit(TraversableContext ctx) throws TraversalException
   {
    PreferencesManager.setProperty("NavigationBar", _navBarDefinition.getText());
    PreferencesManager.setProperty("StatusBar", _statusBarDefinition.getText());
    PreferencesManager.setProperty("TextField", _textfieldDefinition.getText());
    PreferencesManager.setProperty("TextArea", _textareaDefinition.getText());
    }
}
