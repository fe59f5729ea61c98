/*
 * Abstract base for a format-pattern editor: a group list drives a format list, and
 * double-clicking a format appends it to a text field. Every edit to the field is translated to a
 * Java format string and stored in the shared FormatPanelState. Subclasses supply the lists and
 * the two-way mapping and must call init to build the components. State changes flow back into the
 * field through FormatTextFieldRefresher once enableStateListener(true) registers it, and bDisable
 * suppresses that refresh while the panel's own edit is being stored.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

abstract class BasePanel extends JPanel {
    /**
     * Shared state holding the Java format string; this panel writes it on every edit and, while
     * listening, reads it back.
     */
    FormatPanelState fps;

    JTextField formatTextField;
    JList cList, fList;
    JLabel hints, formatLabel;

    final static String SEPERATOR = "-----------";

    /**
     * True only while FormatTextDocument.update is pushing the field's text into fps.
     */
    boolean bDisable = false;

    FormatTextFieldRefresher textFieldRefresher;

    BasePanel( FormatPanelState fps) {
	this( fps, "SQL Format Pattern : ");
    }

    BasePanel( FormatPanelState fps,
                        String labelForFormat) {
	this.fps = fps;
	this.formatLabel = new JLabel( labelForFormat );
    }

    //
    // return predefined sql format strings (eg. Fraction Digits)
    //

    abstract String[] getCategoryList();

    //
    // return predefined sql format strings (eg. .0(0) )
    //

    abstract String[] getDetailsList( int index);

    //
    //  eg. ".0(0)" --> "#.000#"
    //

    abstract String mapToJavaFormatString( String text );

    //
    //  eg. "#.000#" --> ".0(0)"
    //

    abstract String mapFromJavaFormatString( String text );

    /**
     * Neither constructor calls this, and it relies on the abstract getCategoryList, so the
     * subclass calls it once its data is ready. It must run before enableStateListener, because
     * textFieldRefresher is only created in registerListener.
     */
    protected void init() {
	//	setup components
	formatTextField = new JTextField();
	formatTextField.setDocument( new FormatTextDocument() );

	cList = new JList( getCategoryList() );
	fList = new JList();
	hints = new JLabel();
	layoutUI();
	registerListener();
	// Selecting the first group after the listeners exist fills fList for that group.
	cList.setSelectedIndex( 0 );
    }

    void layoutUI() {
	setLayout( new BorderLayout( 5, 5 ) );
	setBorder( BorderFactory.createEmptyBorder( 5, 5, 3, 3 ) );
	add( createSQLFormatPanel(), BorderLayout.NORTH );
	add( createListPanel( "Group", cList ), BorderLayout.WEST );
	add( createListPanel( "Format", fList ), BorderLayout.CENTER );
	// Pins the group list 50 pixels wider than its natural preferred width.
	Dimension d = cList.getPreferredSize();
	cList.setPreferredSize( new Dimension( (int)d.getWidth()+50, (int)d.getHeight() ));
    }

    JPanel createSQLFormatPanel() {
	JPanel p = new JPanel();
	p.setLayout( new BorderLayout( 5, 5 ) );
	p.add( formatLabel, BorderLayout.WEST);
	p.add( formatTextField, BorderLayout.CENTER);
	p.setBorder( BorderFactory.createEmptyBorder( 0, 0, 10, 0 ) );
	return p;
    }

    JPanel createListPanel( String label, JList list ) {
	JPanel p = new JPanel();
	p.setLayout( new BorderLayout( 5, 5) );
	JLabel l = new JLabel( label );
	p.add( l, BorderLayout.NORTH );
	p.add( new JScrollPane( list ), BorderLayout.CENTER);
	return p;
    }

    /**
     * Adds or removes the refresher on fps, so only a panel that is registered mirrors state
     * changes into its field.
     */
    void enableStateListener( boolean b ) {
      if( b ) {
	fps.addProperyChangeListener( textFieldRefresher );
      }
      else {
	fps.removePropertyChangeListener( textFieldRefresher );
      }
    }

    /**
     * Goes through the document, so appended text is mapped and stored in fps just like typed
     * text.
     */
    void appendSQLFormat( String s ) {
      formatTextField.setText( formatTextField.getText() + s );
    }

    private void setJavaFormatStringInternal( String s ) {
      fps.setJavaFormatString( s );
    }

    void registerListener() {

	cList.addListSelectionListener( new CategoryListListener() );

	// Not registered here: the panel that is shown registers it through enableStateListener(true).
	textFieldRefresher = new FormatTextFieldRefresher();

	fList.addMouseListener( new FormatSelectionListener() );
    }

    class CategoryListListener implements ListSelectionListener {
	public void valueChanged( ListSelectionEvent e ) {
	    // Acts only on the final event of a selection gesture, then shows that group's formats and
	    // selects the first one.
	    if( !e.getValueIsAdjusting() ) {
		fList.setListData( getDetailsList( cList.getSelectedIndex()) );
		fList.setSelectedIndex( 0 );
	    }
	}
    }

    //
    // get the format text that is selected in the fList and then
    // set the text to the formatTextField when double clicked.
    //

    class FormatSelectionListener extends MouseAdapter {
	public void mouseClicked(MouseEvent e) {
	    if( e.getClickCount() == 2){
		// A double click appends the format to the existing text, not replacing it; an empty
		// selection is ignored.
		Object value = fList.getSelectedValue();
		if( value == null ) {
		    return;
		}
		String sel = value.toString();
		appendSQLFormat( sel );
	    }
	}
    }

    class FormatTextFieldRefresher implements PropertyChangeListener {
	public void propertyChange(PropertyChangeEvent e) {
	    // Maps the state's Java string back to this panel's pattern text, e.g. "#.000#" to
	    // ".0(0)". The result is discarded while bDisable is set, so the text being typed is left
	    // alone.
	    String fmt = mapFromJavaFormatString( fps.getJavaFormatString());
	    if( !bDisable ) {
		formatTextField.setText( fmt );
	    }
	}
    }
    //
    //  monitor textfield changes and set result to state.JavaFormatString
    //

    class FormatTextDocument extends PlainDocument {

	public void insertString( int offs, String text, AttributeSet as)
	    throws BadLocationException {
	    super.insertString( offs, text, as );
	    update();
	}

	public void remove(int offs, int len) throws BadLocationException {
	    super.remove( offs, len );
	    update();
	}

	/**
	 * Maps the whole current text, not just the change. A replacement such as setText runs remove
	 * and then insertString, so fps can first receive the mapping of an intermediate text before
	 * the final one.
	 */
	void update() throws BadLocationException {
	    bDisable = true;
	    String s = super.getText( 0, super.getLength() );
	    String fmt = mapToJavaFormatString( s );
	    setJavaFormatStringInternal( fmt );
	    bDisable = false;
	}
    }
}
