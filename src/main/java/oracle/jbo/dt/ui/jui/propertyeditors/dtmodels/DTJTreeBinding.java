package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import oracle.adfdt.model.objects.BaseObject;

/**
 * DTJTreeBinding is a tree model for a JTree bound to an iterator, described
 * by a DTJTreeBindingDef.
 */
public class DTJTreeBinding extends DefaultTreeModel
implements ADFProxy{

	// ****************************************************************************
	// VARIABLES
	// ****************************************************************************
	private DTJTreeBindingDef _definition = null;
	private BaseObject mBinding = null;

	// ****************************************************************************
	// CONSTRUCTORS
	// ****************************************************************************
	/**
	 * The constructor.
	 */
	public DTJTreeBinding(){
		// The root node holds the empty string until a definition is supplied.
		super(new DefaultMutableTreeNode(""));
	}

	public DTJTreeBinding(DTJTreeBindingDef definition){
		// The root label is the definition's toString, for example "root : Dept + ( 2 rules )".
		super(new DefaultMutableTreeNode(definition == null ? "" : definition.toString()));

		// The definition is kept only for toString and equals. No child nodes are built from it
		// here.
		_definition = definition;
	}

	// ****************************************************************************
	// METHODS
	// ****************************************************************************

	/**
	 * This method returns the definition
	 *
	 * @return the definition
	 */
	public DTJTreeBindingDef getDefinition() {
		return _definition;
	}

	/**
	 * Overriden method.
	 *
	 * @return String representation
	 */
	public String toString() {
		if (_definition == null) {
			return "";
		} else {
			return _definition.toString();
		}
	}

	/**
	 * Overriden method to compare for equality.
	 *
	 * @param object
	 *            the object to compare
	 * @count true if equals
	 */
	public boolean equals(Object object) {
		// A null definition makes the model unequal to everything, itself included.
		if ((object == null) || (!(object instanceof DTJTreeBinding)) || (_definition == null)) {
			return false;
		}

		return _definition.equals(((DTJTreeBinding) object).getDefinition());
	}

	//****************************************************************************
	// METHODS IMPLEMENTING ADF PROXY 
	//****************************************************************************

	/**
	 * This method sets the model's ADF binding.
	 *
	 * @param def the ADF binding
	 */
	public void setADFBinding (oracle.adfdt.model.objects.BaseObject def)
	{
		mBinding = def;
	}

	/**
	 * This method ets the model's ADF binding.
	 * 
	 * @return the ADF binding
	 */
	public BaseObject getADFBinding ()
	{
		return mBinding;
	}
}
