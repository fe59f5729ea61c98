package oracle.adfdtinternal.model.ide.dbpanel;

import javax.swing.JComboBox;

/**
 * The list of palette items that can show a data control node, used as the control column's
 * editor in the control selectors.
 */
public class DataBindingComponentList extends JComboBox
{
}
