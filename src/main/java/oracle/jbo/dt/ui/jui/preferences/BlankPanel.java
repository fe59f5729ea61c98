/*
 * A preferences page that shows a heading and ties three theme radio buttons to the
 * ShowTesterTheme property. onEntry reads the stored value and selects the matching button. The
 * inner RadioButtonThemes panel groups those same button fields and writes the chosen name back on
 * each click, so the value is saved at selection time and onExit does nothing.
 */
package oracle.jbo.dt.ui.jui.preferences;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.ide.help.HelpSystem;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;

public class BlankPanel extends DefaultTraversablePanel
{
    /**
     * Each string is both a button caption and the exact value stored in and compared against
     * ShowTesterTheme, so renaming one also changes the stored value.
     */
    static String defaultString = "Default";
    static String sandyString = "Sandy";
    static String blueString = "Blue";

    /**
     * Kept as fields so that onEntry and the inner panel's listeners act on the same three
     * buttons.
     */
    JRadioButton defaultButton = new JRadioButton(defaultString);
    JRadioButton sandyButton = new JRadioButton(sandyString);
    JRadioButton blueButton = new JRadioButton(blueString);

    public BlankPanel() 
    {
        HelpSystem.getHelpSystem().registerTopic(this, "f1_prefjclientpage_html");
        setLayout(new BorderLayout());

        JPanel topPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 10));
        topPanel.add(new JLabel(PreferencesArb.getString(0)));
        add(topPanel, BorderLayout.NORTH);
    }

    /**
     * equals is called on the stored value, so ShowTesterTheme must be non-null. Any value other
     * than Sandy or Blue, including Default or an unknown name, selects the default button.
     */
    public void onEntry(TraversableContext ctx)
    {
        String themes = PreferencesManager.getProperty("ShowTesterTheme");
        if (themes.equals(sandyString))
            sandyButton.setSelected(true);
        else if (themes.equals(blueString)) 
            blueButton.setSelected(true);
        else
            defaultButton.setSelected(true); 
    }

    public void onExit(TraversableContext ctx) throws TraversalException
    { 
    }

    /**
     * A non-static inner class: it needs a BlankPanel instance and uses that instance's button
     * fields rather than creating its own.
     */
    public class RadioButtonThemes extends JPanel
    {
        public RadioButtonThemes()
        {
            // 1 column 
            setLayout(new GridLayout(0, 1));

            // create and add radio buttons to button group
            ButtonGroup buttonGroup = new ButtonGroup();
            // One ButtonGroup keeps at most one theme selected, matching the single value the
            // listeners store.
            buttonGroup.add(defaultButton);
            buttonGroup.add(sandyButton);
            buttonGroup.add(blueButton);
    
            // add action listeners
            defaultButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    PreferencesManager.setProperty("ShowTesterTheme", defaultString);
                }
            });
            sandyButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e) 
                {
                    PreferencesManager.setProperty("ShowTesterTheme", sandyString);
                }
            });
            blueButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    PreferencesManager.setProperty("ShowTesterTheme", blueString);
                }
            });



            add(defaultButton);	
            add(sandyButton);	
            add(blueButton);	

            setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
        }
    }

}
