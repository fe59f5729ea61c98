package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTTextField;

/**
 * DTJTextFieldBinding is a styled document that handles the needs of the
 * value binding.
 */
public class DTJTextFieldBinding extends DefaultStyledDocument
implements ADFProxy {
	// ****************************************************************************
	// VARIABLES
	// ****************************************************************************

	private String _bindName = null;
	private BaseObject mBinding = null;
	/**
	 * Text that the control sets takes precedence. An empty string means the bound value is shown
	 * instead.
	 */
	String mText = "";
	private BindingDataProvider dataProvider = new BindingDataProvider();
	private String mBindingAttrsName = null;

	// ****************************************************************************
	// CONSTRUCTORS
	// ****************************************************************************

	/**
	 * The default constructor.
	 */
	DTJTextFieldBinding() {
		this(null);
	}

	/**
	 * The constructor.
	 *
	 * @param bindName
	 *            the binding name
	 */
	public DTJTextFieldBinding(String bindName) {
		super();

		// A null name is stored as "", so equals never sees null in _bindName.
		_bindName = bindName == null ? "" : bindName;
	}

	void setValueFromControl(String s) {
		this.mText = s;
	}

	/**
	 * Returns the text set from the control, or the bound attribute's value
	 * when no text has been set.
	 */
	public String getText(int offset, int length) throws BadLocationException {
		// The offset and length are ignored. The method returns the whole control text, or else
		// the bound attribute's value from row 0.
		if (this.mText == null || this.mText.equals("")) {
			if(mBindingAttrsName != null)
				return dataProvider
				.getValueAt(
						0,
						dataProvider
						.getActualColumnPositionInView(this.mBindingAttrsName));
		}
		return this.mText;
	}

	// ****************************************************************************
	// METHODS
	// ****************************************************************************

	/**
	 * This method sets the binding name.
	 *
	 * @param bindName
	 *            the binding name
	 */
	public void setBindName(String bindName) {
		_bindName = bindName == null ? "" : bindName;
	}

	/**
	 * This method gets the binding name.
	 *
	 * @return binding name
	 */
	public String getBindName() {
		return _bindName;
	}

	/**
	 * Overriden method.
	 *
	 * @return a string
	 */
	public String toString() {
		if (mBinding == null) {
			return "DTJTextFieldBinding : " + _bindName;
		}
		JUDTTextField def = (JUDTTextField) mBinding;
		return "DTJTextFieldBinding : " + def.getId();
	}

	/**
	 * Overriden method.
	 *
	 * @param object
	 *            the object to compare
	 */
	public boolean equals(Object object) {
		if ((object == null) || (!(object instanceof DTJTextFieldBinding)))
			return false;

		// Only the names are compared, and they are never null because of the constructor and the
		// setter.
		return (((DTJTextFieldBinding) object)._bindName.equals(_bindName));
	}

	// ****************************************************************************
	// METHODS IMPLEMENTING ADF PROXY
	// ****************************************************************************

	/**
	 * This method sets the model's ADF binding.
	 *
	 * @param def
	 *            the ADF binding
	 */
	public void setADFBinding(BaseObject def) {
		this.mBinding = def;
		if (mBinding != null) {
			JUDTTextField tDef = (JUDTTextField) mBinding;
			// The provider must point at the iterator before row 0 can be read below.
			dataProvider.setIteratorBinding(tDef.getIteratorBinding());
			String[] attrs = tDef.getAttrNames();
			if (attrs != null && attrs.length > 0) {
				// Only the first attribute name is used. Any others are ignored.
				this.mBindingAttrsName = attrs[0];
				// Fills the document with the row 0 value. Any failure is swallowed, so the
				// document keeps its previous content.
				try {
				if (this.mBindingAttrsName != null)
					this.replace(
							0,
							this.getLength(),
							dataProvider
							.getValueAt(
									0,
									dataProvider
									.getActualColumnPositionInView(this.mBindingAttrsName)),
									null);
				} catch (Exception e) {}
			}
		}
	}

	/**
	 * This method gets the model's ADF binding.
	 *
	 * @return the ADF binding
	 */
	public BaseObject getADFBinding() {
		return mBinding;
	}
}
