package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.swing.table.AbstractTableModel;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTTable;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;

/**
 * DTJTableBinding is a table model that can handle the needs of a range
 * scrolling binding.
 */
public class DTJTableBinding extends AbstractTableModel
	    implements ADFProxy {
	// ****************************************************************************
	// VARIABLES
	// ****************************************************************************

	private String _bindName = null;
	/**
	 * When this is non-null, the column names and count come from here and not from the ADF
	 * binding. setBindName always sets it, so the definition path runs only when no name was ever
	 * set.
	 */
	private ArrayList colNames = null;
	private boolean _isSorting = false;
	BaseObject mBinding;
	String EMPTY_STRING = "";
	private BindingDataProvider dataProvider = new BindingDataProvider();

	// ****************************************************************************
	// CONSTRUCTORS
	// ****************************************************************************

	/**
	 * The constructor.
	 */
	public DTJTableBinding() {
		super();
	}

	/**
	 * The constructor.
	 *
	 * @param bindName the name of the binding
	 */
	public DTJTableBinding(String bindName) {
		super();

		// A null name throws NullPointerException in setBindName.
		setBindName(bindName);
	}

	/**
	 * The constructor.
	 *
	 * @param bindName the name of the binding
	 * @param isSorting is sorting applied yet
	 */
	public DTJTableBinding(String bindName, boolean isSorting) {
		this(bindName);

		_isSorting = isSorting;
	}

	// ****************************************************************************
	// METHODS
	// ****************************************************************************

	/**
	 * This method sets the binding name.
	 *
	 * @param bindName the binding name
	 */
	public void setBindName(String bindName) {
		_bindName = bindName;

		// This rebuilds the column list from scratch each time the name changes.
		colNames = new ArrayList();

		// Everything up to and including the first "." is dropped. If there is no ".", indexOf
		// returns -1 and the whole name is kept. For example, "Emp.Name,Sal" gives the columns
		// "Name" and "Sal".
		bindName = bindName.substring(bindName.indexOf(".") + 1);
		StringTokenizer sttok = new StringTokenizer(bindName, ",");

		while (sttok.hasMoreElements()) {
			// StringTokenizer skips empty tokens, so "a,,b" gives two columns.
			colNames.add(sttok.nextElement());
		}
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
	 * Overriden method to print class name.
	 *
	 * @return string representation of the class
	 */
	public String toString() {
		if (mBinding == null) {
			return "DTJTableBinding : " + _bindName;
		}
		JUDTTable def = (JUDTTable) mBinding;
		return "DTJTableBinding : " + def.getId();

	}

	/**
	 * Overriden method to compare for equality.
	 *
	 * @param object the object to compare
	 */
	public boolean equals(Object object) {
		if ((object == null) || (!(object instanceof DTJTableBinding)))
			return false;

		// Names are compared so that a null name is equal only to another null name. The sorting flag must also match.
		String otherName = ((DTJTableBinding) object)._bindName;
		return ((otherName == null ? _bindName == null : otherName.equals(_bindName))
				&& ((DTJTableBinding) object)._isSorting == _isSorting);
	}

	/**
	 * Overriden method.
	 *
	 * @param col the column
	 * @return the column name
	 */
	public String getColumnName(int col) {
		String prompt = null;

		if (colNames != null)
			return (String) colNames.get(col);
		JUDTTable def = (JUDTTable) getADFBinding();
		if (def != null) {
			DefinitionContainer attrDefs = def.getAttributeDefinitions();

			if (attrDefs != null) {
				AttributeDefinition attrDef = null;
				Iterator iter = attrDefs.iterator();
				int count = 0;

				// Walks the definitions up to index col. count ends at col + 1 only if that many
				// exist.
				while (iter.hasNext() && (count <= col)) {
					attrDef = (AttributeDefinition) iter.next();
					prompt = JSR227Util.getPromptProperty(attrDef);
					count++;
				}

				// If there are fewer definitions than col + 1, the result is an empty string and
				// not an exception.
				if (count <= col) {
					return EMPTY_STRING;
				}

				if (prompt == null) {
					return EMPTY_STRING;
				} else {
					return prompt;
				}
			} else {
				return EMPTY_STRING;
			}
		} else {
			return EMPTY_STRING;
		}
	}

	/**
	 * Overriden method.
	 *
	 * @return the row count
	 */
	public int getRowCount() {
		return dataProvider.getRowCount();
	}

	/**
	 * Overriden method.
	 *
	 * @return the column count
	 */
	public int getColumnCount() {

		if (colNames != null)
			return colNames.size();
		JUDTTable def = (JUDTTable) getADFBinding();
		if (def != null) {
			// The count comes from the binding's attribute names, not from its attribute
			// definitions.
			return def.getAttrNames().length;
		} else {
			return 0;
		}
	}

	/**
	 * Overriden method.
	 *
	 * @param row the row
	 * @param col the column
	 * @return the value at the cell
	 */
	public Object getValueAt(int row, int col) {
		// The table column is mapped to the view's attribute position before the provider is read,
		// so a reordered table still shows the correct attribute.
		return dataProvider.getValueAt(row, this.getActualColumnPositionInView(col));
	}

	/**
	 * This method sets the is sorting value.
	 *
	 * @param isSorting whether sorting is applied
	 */
	public void setIsSorting(boolean isSorting) {
		_isSorting = isSorting;
	}

	/**
	 * This method gets the is sorting value.
	 *
	 * @return whether sorting is applied
	 */
	public boolean getIsSorting() {
		return _isSorting;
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
	public void setADFBinding(oracle.adfdt.model.objects.BaseObject def) {
		mBinding = def;
		if (mBinding != null) {
			JUDTTable tableDef = (JUDTTable) mBinding;
			// The data provider is only pointed at the iterator when a binding is set. Clearing
			// the binding keeps the previous iterator.
			dataProvider.setIteratorBinding(tableDef.getIteratorBinding());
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

	/**
	 * Maps a table column to the index of its attribute in the view's
	 * attribute list, falling back to the column itself.
	 */
	private int getActualColumnPositionInView(int col) {
		JboView view = this.dataProvider.getView();
		// Without a static list or a view, the column index is used unchanged.
		if(this.dataProvider.getStaticList()==null || view == null)
			return col;
		JboAttributeList attributesList = view.getAttributesList();
		if(attributesList ==null)
			return col;
		String colName = this.getActualAttributeName(col);
		if(colName == null || colName.equals(EMPTY_STRING))
			return col;
		// A linear search by attribute name. If no match is found, the method falls back to col.
		for(int i =0; i< attributesList.size(); i++){
			JboViewAttr attr = (JboViewAttr) attributesList.get(i);
			if(colName.equals(attr.getName()))
				return i;
		}
		return col;
	}

	/**
	 * Returns the name of the bound attribute at the given column, or an
	 * empty string if there is none.
	 */
	private String getActualAttributeName(int col){
		
		JUDTTable def = (JUDTTable) getADFBinding();
		if (def != null) {
			DefinitionContainer attrDefs = def.getAttributeDefinitions();

			if (attrDefs != null) {
				AttributeDefinition attrDef = null;
				Iterator iter = attrDefs.iterator();
				int count = 0;

				// Advances to the definition at index col. It stops early if the container has
				// fewer entries.
				while (iter.hasNext() && (count <= col)) {
					attrDef = (AttributeDefinition) iter.next();
					count++;
				}

				if (count <= col) {
					return EMPTY_STRING;
				}

				// An empty container leaves attrDef null. A short one is already handled by the
				// count check above.
				if (attrDef == null) {
					return EMPTY_STRING;
				} else {
					return attrDef.getName();
				}
			} else {
				return EMPTY_STRING;
			}
		} else {
			return EMPTY_STRING;
		}

	}

}
