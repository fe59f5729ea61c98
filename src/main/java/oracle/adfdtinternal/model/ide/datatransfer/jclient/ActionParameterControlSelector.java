/*
 * Builds the rows of a two-column parameter table in a dialog, where each row pairs an operation
 * parameter (a tree node or a plain name) with either a combo of palette controls or an EL
 * expression editor, and fills a separate result combo when the operation has a return-value
 * child. showControlsSelectPanel creates the panel and must run before anything else, because
 * setTableDataForPanel, the row builders and the read-back methods all use the _selectorPanel
 * field rather than any argument. Control choices come from XmlSettingsManager and are filtered
 * through the drag-drop filters that setTableDataForPanel rebuilds on each fill. After the dialog,
 * getControlList and getResultControlPaletteItem read back the choices.
 */
package oracle.adfdtinternal.model.ide.datatransfer.jclient;

import java.awt.Component;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import oracle.adf.model.adapter.dataformat.ParamDef;
import oracle.adfdt.model.meta.bean.BeanMethodDefinition;
import oracle.adfdt.model.meta.bean.BeanParameterDefinition;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.controls.ContainerNode;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.ParametersFolder;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.JSR227OperationParameterNode;
import oracle.adfdtinternal.model.ide.dbpanel.DataBindingComponentList;
import oracle.adfdtinternal.model.ide.dbpanel.PropertyDescriptorFinder;
import oracle.adfdtinternal.model.ide.dbpanel.filter.AttrTypeDragDropFilter;
import oracle.adfdtinternal.model.ide.dbpanel.filter.DragDropFilter;
import oracle.adfdtinternal.model.ide.dbpanel.filter.ScalarParameterDragDropFilter;
import oracle.adfdtinternal.model.ide.dbpanel.filter.ViewDragDropFilter;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientUtil;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.PaletteItemDefinition;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.XmlSettingsManager;
import oracle.adfdtinternal.model.ide.objects.bindpanels.ELCellEditor;
import oracle.binding.meta.Definition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.system.SysIde;

public class ActionParameterControlSelector {
    /**
     * Null until initDragDropFilters runs; while null, isComponentSupported accepts every control
     * that has a non-empty class name or binding type name.
     */
    private DragDropFilter[] mDragDropFilters;

    /**
     * Operation node whose parameter folder and return-value child become table rows; when null,
     * setTableDataForPanel adds no rows and returns before the result panel check.
     */
    private DataControlTreeNode _actionNode;
    /**
     * Set only by showControlsSelectPanel, and dereferenced without a null check by every method
     * that builds or reads rows.
     */
    private ParametersControlsSelectorPanel _selectorPanel = null;
    /**
     * Return-value child found while filling the table; if none is found, the result panel is
     * removed.
     */
    private DataControlTreeNode _resultNode;
    /**
     * EL-only mode is taken only when this is true and mShowResult is false; every other
     * combination walks the node tree.
     */
    private boolean mShowOnlyElExpression = false; 
    private boolean mShowResult = true;

    /**
     * Added as the last entry of the result combo; it is a String, not a PaletteItemDefinition, so
     * choosing it makes getResultControlPaletteItem return null.
     */
    private String NO_CONTROL_FOR_RESULT = Res.getString(7);

    /**
     * Type names accepted when expanding accessor parameters into per-property rows; filled by
     * setRequiredFieldTypes, and because it is a set, repeated fills add nothing.
     */
    HashSet fieldTypeSet = new HashSet();


    /**
     * Default mode: control pickers for the parameters plus the result combo.
     */
    public ActionParameterControlSelector(DataControlTreeNode actionNode) {
        this( actionNode , false, true);
    }

    public ActionParameterControlSelector(DataControlTreeNode actionNode, boolean showOnlyElExpression, boolean showResult) {
        super();
        _actionNode = actionNode;
        mShowResult = showResult;
        mShowOnlyElExpression = showOnlyElExpression; 
    }

    /**
     * Get the vector of various controls for the given tree node
     * @param dataControlTreenode
     * @return vector of controls
     */
    public Vector getControlListForNode(DataControlTreeNode dataControlTreenode) {
        //Populate the collection by looking at the data control
        if (dataControlTreenode == null) {
            // An empty vector leads setModelToCombo to leave the combo's model unchanged.
            return new Vector(1);
        }
        
        // The returned list may be null or empty; setModelToCombo handles both by not touching the
        // combo.
        XmlSettingsManager settingsManager = XmlSettingsManager.getXmlSettingsManager();
        
        // Get the vector created by the manager...
        return settingsManager.getBeanAttributeList(dataControlTreenode);
    }

    public String getHelpId() {
        return "f1_selectcontrols_html";
    }
 
    /**
     * The panel argument is not read; rows go to _selectorPanel's table. Each parameter row keeps
     * its node (or name) in column 0, and column 1 gets an editor registered at the index of the
     * row just added.
     */
    public void setTableDataForPanel(ParametersControlsSelectorPanel panel) {
        initDragDropFilters();

        if (_actionNode == null) {
            return;
        }
        // EL-only mode: one EL row per named parameter definition, keyed by the name string
        // instead of a tree node.
        if (mShowOnlyElExpression && (!mShowResult)) {
            // Only EL expression rows, one per parameter definition

            Iterator iter =  JClientUtil.getParametersDefinitions(_actionNode);
            // A null iterator adds no rows, and since _resultNode stays null, the result panel is
            // removed below.
            if (iter != null) {
                while (iter.hasNext()) {

                    Object obj = iter.next();
                    // Definitions without a name are skipped.
                    if (obj instanceof NamedDefinition) {
                        addElPickerRow(((NamedDefinition)obj).getName());
                    }
                } //while
            }     //if     
        } else { 
            // Child nodes are loaded before getChildCount so that the count covers all the
            // operation's children.
            if (_actionNode instanceof ContainerNode) {
                ((ContainerNode)_actionNode).loadChildNodes();
            }
            int count = _actionNode.getChildCount();
            for (int i = 0; i < count; i++) {
                Object obj = _actionNode.getChildAt(i);
                if (obj instanceof ParametersFolder) {
                    ParametersFolder paramFolder = (ParametersFolder)obj;
                    // Same for the folder: load its parameter nodes before counting them.
                    paramFolder.loadChildNodes();
                    int paramCount = paramFolder.getChildCount();
                    for (int chld = 0; chld < paramCount; chld++) {
                        Object paramNode = paramFolder.getChildAt(chld);
                        if (paramNode instanceof DataControlTreeNode) {
                            DataControlTreeNode dtNode = (DataControlTreeNode)paramNode;
                            Definition definition = dtNode.getDefinition();
                            // 70: parameter definition
                            if (definition != null &&
                                definition.getDefinitionType() == 70) {
                                ParameterDefinition paramDef =
                                    (ParameterDefinition)definition;
                                // An accessor parameter of bean or ParamDef kind is expanded into
                                // one row per settable property, any other accessor gets a free EL
                                // text row, and a non-accessor parameter gets a single control
                                // picker row.
                                if (paramDef.isAccessor()) {
                                   
                                    if (paramDef instanceof BeanParameterDefinition || paramDef instanceof  ParamDef)
                                          addControlRowForCollections(dtNode);
                                     else 
                                          addElPickerRow(dtNode);
                                } else {
                                    addControlPickerRow(dtNode);
                                }
                            }
                        }
                    }
                } else if (obj instanceof DataControlTreeNode) {
                    // Children outside a parameter folder are considered only as the return value.
                    DataControlTreeNode dtNode = (DataControlTreeNode)obj;
                    Definition definition = dtNode.getDefinition();
                    // 100: return value definition
                    if (definition != null &&
                        definition.getDefinitionType() == 100) {
                        // If more than one child matches, the last one is kept, and each match
                        // refills the same result combo.
                        _resultNode = dtNode;
                        DataBindingComponentList combo =
                            _selectorPanel.getResultCombo();
                        setModelToCombo(dtNode, combo);
                        // Appended after setModelToCombo has picked its default, so the JTextField
                        // entry stays selected when it exists, and this text sits last in the
                        // list.
                        combo.addItem(NO_CONTROL_FOR_RESULT);
                    }
                }
            }
        }
        // In EL-only mode nothing sets _resultNode, so the result panel is removed unless an
        // earlier fill on this instance set it.
        if (_resultNode == null) {
            _selectorPanel.removeResultPanel();
        }
    }
    
    /**
     * Expands one accessor parameter into rows named parameter_property, one for each writable
     * property whose type name is in fieldTypeSet; for example, an accessor "emp" with a writable
     * String property "name" gives a row "emp_name", while a java.util.Date property gives no row.
     * The combo and editor built first are replaced for every row, so each row has its own combo
     * and editor.
     */
    private void addControlRowForCollections(DataControlTreeNode dtn){
       // The type set must be filled before the validateFieldsTobePopulated checks below.
       setRequiredFieldTypes();
       DataBindingComponentList combo =  new DataBindingComponentList();
       setModelToCombo(dtn, combo);
       // Each generated row gets its own combo and editor built from this parameter's node, so a
       // selection made in one row stays in that row.
       DefaultCellEditor ed = new DefaultCellEditor(combo);
       Definition definition = dtn.getDefinition();
       if(definition != null && definition.getDefinitionType() == 70){
          ParameterDefinition paramDef = (ParameterDefinition)definition;

          if(paramDef instanceof BeanParameterDefinition)
          {
            // The parameter's declared class is introspected for its properties.
            Class cls = ((BeanParameterDefinition)paramDef).getParamClass();
            PropertyDescriptorFinder propFinder = new PropertyDescriptorFinder(cls);
            PropertyDescriptor[] pds = propFinder.getPropertyDescriptors();
            for(int i = 0; i < pds.length; i++){
               // Read-only properties are skipped, and so are properties whose type name is not in
               // the set.
               if(pds[i].getWriteMethod() != null && validateFieldsTobePopulated(fieldTypeSet,(pds[i].getPropertyType().getName()))){
                  // The new definition keeps the original parameter's method definition and bean,
                  // so it is treated as another parameter of the same operation.
                  ParameterDefinition newBeanDef  = (ParameterDefinition) BeanParameterDefinition.create((BeanMethodDefinition)paramDef.getDefinitionParent(), pds[i].getPropertyType(), paramDef.getName()+"_"+pds[i].getName(), ((BeanParameterDefinition)paramDef).getBean());
                  DefaultDataControlTreeNode operationDefinitionNode=null;
                  // The parameter node sits either in a parameters folder, whose parent is the
                  // operation node, or directly under the operation node.
                  if(dtn.getParent( ) instanceof ParametersFolder){
                       operationDefinitionNode = (DefaultDataControlTreeNode)((DefaultDataControlTreeNode)dtn.getParent( )).getParent( );
                  }
                  else{
                       operationDefinitionNode = (DefaultDataControlTreeNode)dtn.getParent( );
                  }
                  JSR227OperationParameterNode opNode = new JSR227OperationParameterNode(dtn.getModel(), dtn.getDataControl(), operationDefinitionNode , newBeanDef);
                  opNode.setDefinition(newBeanDef);
                  // The control list is computed from the original accessor node dtn, not from the
                  // new per-property node, so every expanded row offers the same controls.
                  combo = new DataBindingComponentList();
                  setModelToCombo(dtn, combo);
                  ed = new DefaultCellEditor(combo);
                  ((DefaultTableModel)_selectorPanel.getTable().getModel()).addRow(new Object[] {opNode, combo});
                  // getRowCount() - 1 is the row that addRow just appended.
                  _selectorPanel.addEditorForCell(_selectorPanel.getTable().getRowCount() - 1, 1,ed );
                  // The renderer draws the cell's own combo, so the selected control shows when
                  // the cell is not being edited.
                  _selectorPanel.setRendererForCell(_selectorPanel.getTable().getRowCount() - 1, 1, new ComboxRenderer());
                }
              }
         }
          else if(paramDef instanceof ParamDef)
          {
            // Any exception in this block is caught and discarded: rows added before it stay, and
            // the parameter's remaining properties get no rows.
            try{
               // With no Java type string, this parameter gets no rows.
               if(((ParamDef)paramDef).getJavaTypeString() != null){
                           // The type is resolved in the IDE's active project first, then in the
                           // data control's definition project.
                           Class cls = SysIde.getJavaUtil().loadJavaClass((Project)SysIde.getInstance().getIdeActiveProject(),((ParamDef)paramDef).getJavaTypeString());
                           if(cls == null){
                             DataControl defDc =  dtn.getDataControl();
                             if(defDc != null){
                                     Project defProj = (Project)defDc.getDefProject();
                                     cls = SysIde.getJavaUtil().loadJavaClass(defProj,((ParamDef)paramDef).getJavaTypeString());

                               }
                                // If the class cannot be loaded from either project, the parameter
                                // is left without rows.
                                if(cls == null){
                                   return;
                                }
                             }
                              PropertyDescriptorFinder propFinder = new PropertyDescriptorFinder(cls);
                              PropertyDescriptor[] pds = propFinder.getPropertyDescriptors();
                              for(int i = 0; i < pds.length; i++){
                                 if(pds[i].getWriteMethod() != null && validateFieldsTobePopulated(fieldTypeSet,(pds[i].getPropertyType().getName()))){
                                    // A ParamDef is built from the property's type name and
                                    // attached to the same operation definition as the original
                                    // parameter.
                                    ParamDef newDef = new ParamDef(paramDef.getName()+"_"+pds[i].getName(), pds[i].getPropertyType().getName(), (OperationDefinition)paramDef.getDefinitionParent(), false  );
                                    DefaultDataControlTreeNode operationDefinitionNode=null;
                                     if(dtn.getParent( ) instanceof ParametersFolder){
                                          operationDefinitionNode = (DefaultDataControlTreeNode)((DefaultDataControlTreeNode)dtn.getParent( )).getParent( );
                                     }
                                     else{
                                          operationDefinitionNode = (DefaultDataControlTreeNode)dtn.getParent( );
                                     }
                                    JSR227OperationParameterNode opNode = new JSR227OperationParameterNode(dtn.getModel(), dtn.getDataControl(), operationDefinitionNode , newDef);
                                    opNode.setDefinition(newDef);
                                    combo = new DataBindingComponentList();
                                    setModelToCombo(dtn, combo);
                                    ed = new DefaultCellEditor(combo);
                                    ((DefaultTableModel)_selectorPanel.getTable().getModel()).addRow(new Object[] {opNode, combo});
                                    _selectorPanel.addEditorForCell(_selectorPanel.getTable().getRowCount() - 1, 1,ed );
                                    _selectorPanel.setRendererForCell(_selectorPanel.getTable().getRowCount() - 1, 1, new ComboxRenderer());
                                  }
                                }                               }
                               }catch(Exception e){}

                  ;}
                  }
                  }
                  /**
                   * Column 1 starts as an empty string. When editing begins, the editor loads the
                   * cell's current text into the ELCellEditor and returns that whole component in
                   * place of the bare text field. No renderer is set, so the cell shows as plain
                   * text.
                   */
                  private void addElPickerRow(DataControlTreeNode dtn) {
                      final ELCellEditor elCellEditor = new ELCellEditor(_selectorPanel.getTable());
                      DefaultCellEditor cell_Editor =
                          new DefaultCellEditor(elCellEditor.getEditorTextField()) {
                          public Component getTableCellEditorComponent(JTable table,
                                                                       Object value,
                                                                       boolean isSelected,
                                                                       int row,
                                                                       int column) {
                              // The cast expects column 1 to hold a String, which the "" placed by
                              // addRow provides.
                              elCellEditor.setExpressionText((String)value);
                              return elCellEditor;
                          }
                      };
                      ((DefaultTableModel)_selectorPanel.getTable().getModel()).addRow(new Object[] {dtn,
                                                                "" });
                      _selectorPanel.addEditorForCell(_selectorPanel.getTable().getRowCount() -
                                                      1, 1, cell_Editor);
                  }


                  /**
                   * Same EL row as above but keyed by a plain parameter name; used only in EL-only
                   * mode, where no tree node is at hand.
                   */
                  private void addElPickerRow(String name) {
                      final ELCellEditor elCellEditor = new ELCellEditor(_selectorPanel.getTable());
                      DefaultCellEditor cell_Editor =
                          new DefaultCellEditor(elCellEditor.getEditorTextField()) {
                          public Component getTableCellEditorComponent(JTable table,
                                                                       Object value,
                                                                       boolean isSelected,
                                                                       int row,
                                                                       int column) {
                              elCellEditor.setExpressionText((String)value);
                              return elCellEditor;
                          }
                      };
                      ((DefaultTableModel)_selectorPanel.getTable().getModel()).addRow(new Object[] {name,
                                                                "" });
                      _selectorPanel.addEditorForCell(_selectorPanel.getTable().getRowCount() -
                                                      1, 1, cell_Editor);
                  }


                  /**
                   * An exact string match on the class name: "java.lang.String" passes, while
                   * "java.util.Date" and "byte" do not.
                   */
                  public boolean validateFieldsTobePopulated(HashSet set, String fieldType) {

                  return set.contains(fieldType);
                  }

                      /**
                       * Adds one row whose column 1 holds a combo of the controls allowed for this
                       * node, with matching editor and renderer, so that column 1's value is the
                       * combo itself.
                       */
                      private void addControlPickerRow(DataControlTreeNode dtn) {
                          DataBindingComponentList combo =
                              new DataBindingComponentList();
                          setModelToCombo(dtn, combo);
                          DefaultCellEditor ed = new DefaultCellEditor(combo);

                          ((DefaultTableModel)_selectorPanel.getTable().getModel()).addRow(new Object[] {dtn,
                                                                    combo});
                          _selectorPanel.addEditorForCell(_selectorPanel.getTable().getRowCount() -
                                                          1, 1, ed);
                          _selectorPanel.setRendererForCell(_selectorPanel.getTable().getRowCount() -
                                                            1, 1,
                                                            new ComboxRenderer());
                      }
    /**
     * Gets the control list for the node, keeps PaletteItemDefinition entries that pass
     * isComponentSupported and any other entry as is, installs the result as a new model and
     * selects the JTextField entry when it is present. A null or empty list returns early and
     * leaves the combo as it was.
     */
    private void setModelToCombo(DataControlTreeNode dtn, DataBindingComponentList combo) {
        Vector itemCount =
            getControlListForNode(dtn);
        if (itemCount == null || itemCount.isEmpty()) {
            return;
        }
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        for (int k = 0; k < itemCount.size(); k++) {
            Object itemObj = itemCount.get(k);
            if (itemObj instanceof PaletteItemDefinition) {
                PaletteItemDefinition itemDef =
                    (PaletteItemDefinition)itemObj;
                boolean isComponentSupported =
                    isComponentSupported(itemDef.getClassName(),
                                         itemDef.getBindingTypeName(), dtn);
                if (isComponentSupported) {
                    model.addElement(itemDef);
                }
            } else {
                model.addElement(itemObj);
            }
        }
        // The model is replaced, not merged, so items added to the combo earlier are dropped.
        combo.setModel(model);
        setDefaultControl(combo, dtn.toString());
    }

    //Methods for drag and Drop Filter

    public void initDragDropFilters() {

        // A new array on each call; order matters, because isComponentSupported lets the first
        // filter that supports a control class decide.
        mDragDropFilters = new DragDropFilter[] {
            new AttrTypeDragDropFilter(), new ViewDragDropFilter(),
            new ScalarParameterDragDropFilter() };

    }

    /**
     * Selects the first item whose last class-name part is "JTextField", so
     * "javax.swing.JTextField" matches; if nothing matches, the selection is left as the model set
     * it. Each item is cast to PaletteItemDefinition.
     */
    private void setDefaultControl(DataBindingComponentList combo, String varName) {
        //set default control
        for (int i = 0; i < combo.getItemCount(); i++) {
            PaletteItemDefinition itemDef =
                (PaletteItemDefinition)combo.getItemAt(i);
            String controlName =
                JboNameUtil.getLastPartOfName(itemDef.getClassName());
            if (controlName.equals("JTextField")) {
                combo.setSelectedItem(itemDef);
                break;
            }
        }
    }


    /**
     * Null names are treated as empty, and when both are empty the result is false. Otherwise the
     * first filter that supports the control class decides through isAllowControlDrop. If no
     * filter supports it, or the filters are not built yet, the control is accepted.
     */
    public boolean isComponentSupported(String controlClassName,
                                        String bindingTypeName,
                                        DataControlTreeNode dataControlTreeNode) {

        if (controlClassName == null) {
            controlClassName = "";
        }
        if (bindingTypeName == null) {
            bindingTypeName= "";
        }
        if (controlClassName.equals("") && bindingTypeName.equals("")) {
            return false;
        }
        //check drag drop filters
        if (mDragDropFilters != null) {
            for (int i = 0; i < mDragDropFilters.length; i++) {
                //the first filter that handles this control class decides

                if (mDragDropFilters[i].isSupportsControlClass(controlClassName,dataControlTreeNode)) {

                    if (mDragDropFilters[i].isAllowControlDrop(bindingTypeName,
                                                               controlClassName,
                                                               dataControlTreeNode)) {
                        return true;
                    }
                    return false;
                }

            }
        }
        return true;
    }
    /**
     * A new panel is created on each call, replacing any earlier one along with its table and
     * result combo; the dialog's result is passed through.
     */
    public boolean showControlsSelectPanel() {
        _selectorPanel = new ParametersControlsSelectorPanel(this);

        return _selectorPanel.showPanelInDialog(Ide.getMainWindow(),
                                                Res.getString(3));
    }

    public void closeCellEditors() {
        _selectorPanel.closeCellEditors(true);

    }

    /**
     * Returns null when nothing is selected or when the no-control text is selected.
     */
    public PaletteItemDefinition getResultControlPaletteItem() {
        Object obj = _selectorPanel.getResultCombo().getSelectedItem();
        if (obj instanceof PaletteItemDefinition) {
            return (PaletteItemDefinition)obj;
        }
        return null;
    }
    
    
    public DataControlTreeNode getResultNode() {
        return _resultNode;
    }

    /**
     * Open cell editors are closed before the data is read. The returned vector is the table
     * model's backing data vector: one row vector per parameter, holding the node or name, then
     * the combo or the EL text.
     */
    public Vector getControlList() {
        _selectorPanel.closeCellEditors(true);
        DefaultTableModel model;

        model =
                (DefaultTableModel)_selectorPanel.getTable().getModel();
        Vector dataVector = model.getDataVector();
    
        return dataVector;
    }
    
    /**
     * Draws cells with a combo: a combo value is returned itself, and any other value is shown in
     * a new one-item combo with that item selected.
     */
    class ComboxRenderer extends DefaultTableCellRenderer {

        public ComboxRenderer() {
            super();
        }

        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row,
                                                       int column) {

            if (value instanceof DataBindingComponentList) {
                return (DataBindingComponentList)value; 
            } else {
                DataBindingComponentList cb =
                    new DataBindingComponentList();
                cb.addItem(value);
                cb.setSelectedItem(value);
                return cb;
            }
        }
    }
    
    /**
     * For primitive properties, Class.getName gives names like "int", and for wrappers names like
     * "java.lang.Integer", so both forms are listed; the byte types are absent, so byte properties
     * get no rows.
     */
    public void setRequiredFieldTypes(){
    fieldTypeSet.add("boolean");
    fieldTypeSet.add("int");
    fieldTypeSet.add("long");
    fieldTypeSet.add("char");
    fieldTypeSet.add("short");
    fieldTypeSet.add("double");
    fieldTypeSet.add("float");
    fieldTypeSet.add("java.lang.Boolean");
    fieldTypeSet.add("java.lang.Integer");
    fieldTypeSet.add("java.lang.Long");
    fieldTypeSet.add("java.lang.Character");
    fieldTypeSet.add("java.lang.Double");
    fieldTypeSet.add("java.lang.Float");
    fieldTypeSet.add("java.lang.Short");
    fieldTypeSet.add("java.lang.String");
    
    fieldTypeSet.add("Boolean");
    fieldTypeSet.add("Integer");
    fieldTypeSet.add("Long");
    fieldTypeSet.add("Character");
    fieldTypeSet.add("Double");
    fieldTypeSet.add("Float");
    fieldTypeSet.add("Short");
    fieldTypeSet.add("String");
   
    }
}
