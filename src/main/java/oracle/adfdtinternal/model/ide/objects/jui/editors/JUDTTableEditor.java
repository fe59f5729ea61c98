/*
 * Edits a table control binding. It loads the iterator name, the attribute names and each
 * attribute's width and editor from a JUDTTable into a TableBindingPanel and its nested
 * TableAttrPropBindPanel, and writes them back. Initialization fills the panel; validateEditPanel
 * checks the iterator, the attributes and each column's editor before saveToDef writes the
 * definition. Attribute property rows are keyed by attribute name: the panel stores one editor
 * object (an editor prop or a region) per name, and saving finds the matching XML child through
 * its "name" attribute. The dialog lookup also retitles the inherited mDlg according to whether
 * the definition is new.
 */
package oracle.adfdtinternal.model.ide.objects.jui.editors;

import java.awt.Component;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JPanel;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdtinternal.model.ide.objects.bindpanels.TableAttrPropBindPanel;
import oracle.adfdtinternal.model.ide.objects.bindpanels.TableBindingPanel;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTControlRangeEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTLOVEditorProp;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTRegion;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTTable;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.binding.meta.StructureDefinition;

import org.w3c.dom.Element;

/**
 * The ADFDT Table UI editor.
 */
public class JUDTTableEditor extends JUDTControlRangeEditor {

    /** 
   * Constructs an editor for the given Control definition.
   *
   * @param def a Control definition.
   */
    public JUDTTableEditor(ControlBinding def) {
        super(def);

        // Set Help ID
        setHelpUrl("f1_modeltable_html");
    }

    /** 
   * Initializes the editor from the definition.
   */
    public void initFromDef() {
        // A missing definition or a missing edit panel leaves the panel untouched, with no error.
        JUDTTable def = (JUDTTable)getControlDef();
        if (def == null)
            return;

        // The same attribute array is selected both in the main panel and in the attribute
        // property panel.
        String[] attrs = def.getAttrNames();
        TableBindingPanel tbp = (TableBindingPanel)getEditPanel();
        if (tbp == null) {
            return;
        }

        tbp.setSelectedIteratorName(def.getIterBindingName());
        tbp.setSelectedAttributes(attrs);

        TableAttrPropBindPanel tapp = tbp.getTableAttrPropPanel();
        // The property grid is filled only when that panel exists and the iterator binding
        // resolves to a structure definition; otherwise only the iterator and attribute selections
        // are shown.
        if (tapp != null && def.getIteratorBinding() != null && def.getIteratorBinding().getDefinition() != null) {
            
            tapp.setSelectedViewName(def.getIteratorBinding().getDefinition().getName());
            StructureDefinition sDef = def.getIteratorBinding().getDefinition();
            if (sDef != null)
            tapp.setAttributeDefinitions(sDef.getAttributeDefinitions());            
            tapp.setSelectedAttribute(attrs);            
            tapp.setBindingContainer(def.getBindingContainer());
            // Rows are inserted only after the view name, the attribute definitions and the
            // binding container have been set on the panel.
            initFromDef(tapp, def);

        }
    }

    /**
     * Inserts one row per stored attribute property, in list order, as {name, width text, editor
     * text}. A width of zero or less, or a child that is neither an editor prop nor a region,
     * shows TableAttrPropBindPanel.DEFAULT. For example, width 120 with an editor prop gives "120"
     * and the editor name, and width 0 with a region gives DEFAULT and the region title.
     */
    void initFromDef(TableAttrPropBindPanel tapp, JUDTTable def) {
        ArrayList propList = def.getAttrPropList();
        // With no stored property list, no rows are added and the panel is not refreshed.
        if (propList == null)
            return;

        Iterator iter = propList.iterator();
        for (int row = 0; iter.hasNext(); row++) {
            JUDTTable.JUDTAttrProperties attrProp =
                (JUDTTable.JUDTAttrProperties)iter.next();
            String widthStr = TableAttrPropBindPanel.DEFAULT;
            String editorStr = TableAttrPropBindPanel.DEFAULT;

            if (attrProp.getWidth() > 0)
                widthStr = Integer.toString(attrProp.getWidth());

            // Editor props and regions are registered under the attribute name, which is how
            // saving and validation look them up later; both also receive the table's binding
            // container. Any other child type is not registered.
            Object childDef = attrProp.getRegionOrEditorDef();
            if (childDef != null &&
                childDef instanceof JUDTTable.JUDTEditorProp) {
                JUDTTable.JUDTEditorProp editorProp =
                    (JUDTTable.JUDTEditorProp)childDef;
                tapp.addEditorProp(attrProp.getAttrName(), editorProp);
                editorStr = editorProp.getEditorName();
                editorProp.setBindingContainer(def.getBindingContainer());
            }
            else if (childDef != null && childDef instanceof JUDTRegion) {
                JUDTRegion region = (JUDTRegion)childDef;
                tapp.addEditorProp(attrProp.getAttrName(), region);
                region.setBindingContainer(def.getBindingContainer());
                editorStr = region.getTitle();
            }

            tapp.insertRow(row,
                           new Object[] { attrProp.getAttrName(), widthStr,
                                          editorStr });
        }

        tapp.refresh();
    }

    /** 
   * Validates the panel when the OK button is pressed.
   *
   * @throws PropertyVetoException if the selection is not valid.
   */
    public void validateEditPanel() throws PropertyVetoException {
        // Validation runs the list checks with several attributes allowed, then the per-column
        // editor checks; the first failure throws and stops.
        validateAttributeListBindPanel(false);
        validateAttrPropPanel();
    }

    /** 
    * Populate the definition from the dialog.
    */
    public void saveToDef() {
        // Unlike initialization, nothing here is null-checked, so the definition and the edit
        // panel must exist when saving.
        JUDTTable def = (JUDTTable)getControlDef();
        TableBindingPanel tbp = (TableBindingPanel)getEditPanel();
        TableAttrPropBindPanel tapp = tbp.getTableAttrPropPanel();

        String[] attr = tbp.getSelectedAttributes();
        def.setIterBindingName(tbp.getSelectedIteratorName());
        // A null selection leaves the stored attribute names as they were.
        if (attr != null)
            def.setAttrNames(attr);
        if (tapp != null) {
            saveToDef(tapp, def);
        }
    }

    /**
     * Each panel row either removes its attribute property element or creates or updates one. The
     * element is found by a "name" attribute equal to the row's attribute name, and is null when
     * no such element exists.
     */
    void saveToDef(TableAttrPropBindPanel tapp, JUDTTable def) {
        int rowCount = tapp.getRowCount();

        for (int i = 0; i < rowCount; i++) {
            String widthStr = tapp.getWidth(i);
            String attrName = tapp.getAttrName(i);
            Object attrEditor = tapp.getEditorProp(attrName);

            Element attrPropElement = def.findChildWithAttribute("name", attrName);
            // A row is treated as default when its width is DEFAULT and it has no registered
            // editor; any existing element for it is removed, and nothing is added.
            if (TableAttrPropBindPanel.DEFAULT.equals(widthStr) && attrEditor == null) {
                    if (attrPropElement != null) {
                        def.removeChild(attrPropElement);
                    }
                }
            else {
                JUDTTable.JUDTAttrProperties attrDef = def.createJUDTAttrProperties(attrPropElement);
                attrDef.setAttrName(attrName);

                // When the width is DEFAULT, setWidth is not called. Non-numeric text such as
                // "abc" stores 0, because the parse error is swallowed.
                if (!widthStr.equals(TableAttrPropBindPanel.DEFAULT)) {
                    int width = 0;
                    try {
                        width = Integer.parseInt(widthStr);
                    }
                    catch (NumberFormatException nfe) {
                        // ignored
                    }
                    attrDef.setWidth(width);
                }
                
                if (attrEditor != null && attrEditor instanceof JUDTTable.JUDTEditorProp) {
                    
                    // Check if the existing child is a different kind of editor
                    if (attrDef.getRegionOrEditorDef() != null) {
                        
                        // An existing child is cleared when it is a region or an editor with a
                        // different editor name; when the editor name matches, its nodes are kept
                        // before the new editor element is appended.
                        if (!(attrDef.getRegionOrEditorDef() instanceof JUDTTable.JUDTEditorProp) || 
                            !((JUDTTable.JUDTEditorProp)attrEditor).getEditorName().equals(attrDef.getEditorProp().getEditorName())) {
                            
                            // Remove existing child nodes
                            attrDef.removeChildNodes();
                            
                        }
                    }
                    attrDef.appendEditorPropElement((JUDTTable.JUDTEditorProp)attrEditor);
                }
                else if (attrEditor != null && attrEditor instanceof JUDTRegion) {
                    
                    JUDTRegion region = (JUDTRegion)attrEditor;                    
                    // An existing region child is kept as it is; any other kind of child is
                    // removed and replaced by the region, and a missing child is simply appended.
                    // In every region case a page entry is then created from the region's
                    // container, page-def id, package and name.
                    if (attrDef.getRegionOrEditorDef() != null) {
                        
                        if (!(attrDef.getRegionOrEditorDef() instanceof JUDTRegion)) {                            
                            // Remove existing child nodes
                            attrDef.removeChildNodes();
                            attrDef.appendRegionElement((JUDTRegion)attrEditor);
                        }
                    } else {
                        attrDef.appendRegionElement((JUDTRegion)attrEditor);
                    }
                    
                    // Add the new page definition
                    JUDTRegion.createPageEntry(region.getBindingContainer(), 
                                               region.getPageDefId(), region.getPageDefPackageName(),
                                               region.getPageDefName());                    
                }

                // Runs for every non-default row, whether its element was found or newly created.
                def.appendAttrPropElement(attrDef);
            }
        }
    }

    /** 
  * Creates an instance of the edit panel for this editor.
  *
  * @return a TableBindingPanel instance.
  */
    protected JPanel createEditPanel() {
        // The header text is read from this package's resource bundle by index.
        TableBindingPanel tbp = new TableBindingPanel(getJUDTObject());
        tbp.setToHeader(Res.getString(1));
        return tbp;
    }

    /**
   * Verifies that current selection is valid. An iterator must be
   * seleted, and if <code>singleAttribute is true</code>, one
   * attribute must be selected.
   * 
   * @param singleAttribute Boolean to validate whether user must select one attribute
   * @throws PropertyVetoException
   */
  public void validateAttributeListBindPanel( boolean singleAttribute ) throws PropertyVetoException {
    // The iterator name is always checked first; singleAttribute then chooses between the
    // single-attribute check and the general attribute check. validateEditPanel passes false.
    TableBindingPanel tbp = (TableBindingPanel)getEditPanel();
    validateIteratorName(tbp.getSelectedIteratorName());

    if ( singleAttribute) {
      checkSingleAttributeSelected(tbp.getSelectedAttributes());
    } else {
      validateAttributes(tbp.getSelectedAttributes());
    }
  }
    
    /**
   * Validates entries on the Attribute Property Panel.  If columns are defined with an editor LOV then
   * binding must be already defined.
   *  
   * @throws PropertyVetoException
   */  
  public void validateAttrPropPanel() throws PropertyVetoException {
    
    // Stops at the first invalid row: it shows an error dialog titled with the parent's title,
    // then throws PropertyVetoException with the same message. An LOV editor needs a binding name
    // that is not blank (whitespace only counts as blank), and a region needs a region panel class
    // that is not blank; other editor types pass.
    TableBindingPanel tbp = (TableBindingPanel)getEditPanel();
    TableAttrPropBindPanel tapp = tbp.getTableAttrPropPanel();
    if (tapp == null)
      return;

    int rowCount = tapp.getRowCount();
    for (int i = 0; i < rowCount; i++) {
      String attrName = tapp.getAttrName(i);
      Object editorDef = tapp.getEditorProp(attrName);
      if (editorDef != null) {
        
        if (editorDef instanceof JUDTLOVEditorProp) {
          String lovBinding =
              ((JUDTLOVEditorProp)editorDef).getLovBinding();
          if (lovBinding == null || lovBinding.trim().length() == 0) {
            String title = getParentTitle(tbp);
            Object[] args = new Object[] { attrName };
            // The message is formatted with the attribute name as its only argument.
            String error = Res.format(3, args);
            showErrorDialog(title, error);
            throw new PropertyVetoException(error, null);
          }
        } else if (editorDef instanceof JUDTRegion) {
          String selectedClass = ((JUDTRegion)editorDef).getRegionPanelClass();
          if (selectedClass == null || selectedClass.trim().length() ==0){
            String title = getParentTitle(tbp);
             // The region message is joined from two resource strings around a space and the
             // attribute name.
             String error = oracle.adfdtinternal.model.ide.objects.jui.Res.getString(28) + " " 
                               + attrName + oracle.adfdtinternal.model.ide.objects.jui.Res.getString(29);             
             showErrorDialog(title,error);
             throw new PropertyVetoException(error,null);
          }
        }
        }
    }
  }
    
      /**
       * Finds or creates the edit dialog and sets its title from the
       * state of the control definition.
       * @param parent Component that is the parent to this dialog
       * @param title String that represents the title of the dialog
       * @return the edit dialog.
       */
      @Override
      protected JEWTDialog findOrCreateEditDialog(Component parent, String title) {
        
        // The superclass return value is not used; the dialog is read back from the inherited
        // mDlg, which setDefaultControlTitle also uses, so the title is set only after the dialog
        // exists.
        super.findOrCreateEditDialog(parent, title);
        
        // create new title for the dialog
        setDefaultControlTitle();
        return mDlg;
    }
    
    /**
     * Sets the default dialog title based on object state.
     */
    private void setDefaultControlTitle() {
        // set the dialog title
        Object obj = this.getControlDef();
        // A null definition leaves the dialog with the title it already has.
        if (null != obj) {
            // A new instance and an existing one each get their own resource string as the dialog
            // title.
            if (((BaseObject)obj).isNewInstance()) {
                 mDlg.setTitle(oracle.adfdtinternal.model.ide.objects.editors.Res.getString(103));
            } else {
                 mDlg.setTitle(oracle.adfdtinternal.model.ide.objects.editors.Res.getString(104));
            }
        }
    }
   
}
