/*
 * Drives a dialog table in which each selected data-control attribute gets a row with a chosen UI
 * control, an optional control binding and a create-label flag; from it the class generates a
 * panel Java class and its page definition. setTableDataForPanel and addTableRow build the rows,
 * and the warning methods, renderer and editor recompute each row's binding-button state from the
 * chosen control. validateData gates acceptance, and execute turns the rows into
 * ControlAttributeObjects, registers the page definition usage, generates, saves and optionally
 * compiles the file. The fields container, _state, javaFile and the Swing widgets are shared
 * across these steps, so getAdditionalComponent (which runs initJavaFile and initState) must come
 * before row building and execute.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyVetoException;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.BeanAccessorAttribute;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.ModelServices;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.dbpanel.AbstractControlSelectorHelperImpl;
import oracle.adfdtinternal.model.ide.dbpanel.ControlsSelectorPanel;
import oracle.adfdtinternal.model.ide.dbpanel.ControlsSelectorPanelInterface;
import oracle.adfdtinternal.model.ide.dbpanel.DataBindingComponentList;
import oracle.adfdtinternal.model.ide.dbpanel.filter.AttrTypeDragDropFilter;
import oracle.adfdtinternal.model.ide.dbpanel.filter.DragDropFilter;
import oracle.adfdtinternal.model.ide.dbpanel.filter.ViewDragDropFilter;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.managers.ProjectManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.objects.PageDefinitionNodeObject;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTEditorFactory;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.bali.share.nls.StringUtils;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AccessorParameterDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.jclient.dacform.DACFormState;
import oracle.jbo.dt.jclient.dacform.JCTechnologyScope;
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jbo.dt.jclient.templategen.CodeGen;
import oracle.jbo.dt.jclient.templategen.ControlAttributeObject;
import oracle.jbo.dt.jclient.templategen.CustomCodeGenInterface;
import oracle.jbo.dt.jclient.templategen.CustomControlCode;
import oracle.jbo.dt.jclient.templategen.CustomPanelState;
import oracle.jbo.dt.jclient.templategen.PalleteItemCodeGen;
import oracle.jbo.dt.jclient.veltemplate.TemplateBasedFileGeneratorHelper;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jdeveloper.compiler.JCompiler;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.uieditor.UIEditor;

/**
 * This class manages the panel in which user can specify which panel to create 
 * and specification for each attribute, like UI control, binding.
 **/ 
public class JClientControlSelectorHelperImpl extends AbstractControlSelectorHelperImpl
{
    /** Constants to track table column header indexes. */
    public static final int ATTRIBUTE_COLUMN_INDEX       = 0;
    /**
     * Column whose cell holds the row's control choice; addTableRow stores the selected
     * PaletteItemDefinition, but readers also accept a DataBindingComponentList and take its
     * selected item.
     */
    public static final int ATTRIBUTE_TYPE_COLUMN_INDEX  = 1;
    /**
     * Column whose cell holds a ButtonEditorValue carrying the row's ControlBinding (null until
     * one is made) and whether its binding-editor button is enabled.
     */
    public static final int BINDING_COLUMN_INDEX         = 2;
    /**
     * Column holding a Boolean; addTableRow stores true and createControlAttrObj casts it to
     * Boolean, so the cell must never hold null or another type.
     */
    public static final int CREATE_LABEL_COLUMN_INDEX    = 3;

    /**
     * Created only in getAdditionalComponent; getCreateNavBarCheckBox, setCreateNavBarCheckBox and
     * execute dereference it, so they need that call to have run.
     */
    private JCheckBox createNavBarCheckBox               = null;
    /**
     * Created only when shudcreateStatusBar is true at the time getAdditionalComponent runs;
     * execute checks it for null before reading it.
     */
    private JCheckBox createStatusBarCheckBox            = null;

    /** The filters that can filter drag-and-drop data based on class name. */
    private DragDropFilter[]  mDragDropFilters;

    /** the container that we are working, one for each ADF panel. This is null if there are no bindings*/
    private PageDefinition container;

    /**
     * Every name handed out by getVariableName, so generated field names stay unique across rows
     * and calls; nothing here ever clears it.
     */
    private ArrayList variableNames = new ArrayList();
    /**
     * Set by initJavaFile and, when no container exists yet, by handleButtonAction; execute passes
     * this field to the compile listener.
     */
    private JavaFile javaFile;
    /**
     * Replaced with a fresh CustomPanelState on every initState call, so values put into an
     * earlier state are not carried over.
     */
    private CustomPanelState _state;
    private JTextField nameText = new JTextField(25);
    private boolean shouldCompile=true;
    /**
     * Generator execute falls back to when template-based generation returns null; the fallback
     * only happens if this object implements CustomCodeGenInterface.
     */
    private CodeGen codeGen= new CustomControlCode();
    private Node _javaNode;
    /**
     * Display names of palette items (matched against PaletteItemDefinition.toString()) whose rows
     * need a binding edited before validateData accepts them; filled by initWarningArrayList.
     */
    private ArrayList controlsWhichReqWarning = new ArrayList(4);
    /**
     * Subset of the warning names whose warning is waived when the attribute definition already
     * carries an LOV name, as checked by hasServerSideBinding.
     */
    private ArrayList controlsWhichCanHaveServerLOV = new ArrayList(4);
    /**
     * Created in getAdditionalComponent; addTableRow and the warning methods write into it, so
     * rows must not be added before that component exists.
     */
    private JLabel controlWarningLabel;
    /**
     * Decides both whether the status-bar check box is built and where the nav-bar check box is
     * placed; must be set before getAdditionalComponent runs.
     */
    private boolean shudcreateStatusBar = true;
    /**
     * When true, both combo item listeners added by addTableRow ignore selection events, letting
     * callers change selections without disposing bindings or recomputing warnings.
     */
    private boolean doNotImplementItemStateChanged = false;

    /** Indicates if DataControl usage already exists for controlAttributeList selected.  */
    private boolean dataControlUsageAlreadyExists = true;

    /** Number of TextField with LOV controls. */
    private int numOfTextFieldWithLovControls = 0;

    /**
     * Cache filled by getTextFieldPaletteItemDef; reused for any node while its class still ends
     * in JTextField.
     */
    private PaletteItemDefinition txtFieldPaletteItemDef = null;
    /**
     * Cache filled by getButtonLovPaletteItemDef; reused for any node while its class still ends
     * in JButton.
     */
    private PaletteItemDefinition lovButtonPaletteItemDef = null;


   /** 
     *This class is the default helper implementation for binding the controls to 
     * the adf metadata
     **/
 
    public JClientControlSelectorHelperImpl() 
    {
    }

    public JClientControlSelectorHelperImpl(ArrayList selectedNodes) {
        super(selectedNodes);
    }

    public JavaFile getJavaFile()
    {
        return javaFile;
    } 
    public void setShouldCompile(boolean value)
    {
       this.shouldCompile = value;
    }

    public void setDoNotImplementItemStateChanged(boolean value)
    {
       this.doNotImplementItemStateChanged = value;
    }

    public boolean getDoNotImplementItemStateChanged()
    {
       return this.doNotImplementItemStateChanged;
    }


    public DACFormState getState()
    {
        return this._state;
    } 
    
    /**
     * Returns codeGen 
     **/
    public CodeGen getCodeGen()
    {
      return codeGen;
    }
    /**
     * Sets the codegen. 
     **/
    public void setCodeGen(CodeGen cGen)
    {
      this.codeGen = cGen;
    }
    /**
     * Sets the Container. 
     **/
    public void setContainer(PageDefinition cntr)
    {
      this.container = cntr;
    }

    /**
     * Returns the Container. 
     **/
    public PageDefinition getBindingContainer( )
    {
      return this.container ;
    }
    public void setShudCreateStatusBar(boolean value)
    {
         shudcreateStatusBar = value;
    }
    /**
     * Sets the textField with lov control count. 
     **/
    public void setTextFieldWithLovControlCount(int count)
    {
         numOfTextFieldWithLovControls = count;
    }
    /**
     * Returns the textField with lov control count. 
     **/
    public int getTextFieldWithLovControlCount()
    {
         return numOfTextFieldWithLovControls;
    }
    /** 
     * Returns the valid list of controls (PalleteItems)that are valid for the selected attribute.
     **/ 
    public Vector getControlListForNode( DataControlTreeNode dataControlTreenode)
    {
        // A null node yields an empty vector rather than null, so callers can test isEmpty without
        // a null check.
        if (dataControlTreenode == null)
        {
            return new Vector(1);
        }

        int nodeType = dataControlTreenode.getNodeType();
        switch (nodeType)
        {
            // Only node type 50 produces palette items; every other node type falls to the default
            // branch and gets an empty list.
            case  50:
            {
                XmlSettingsManager settingsManager=  XmlSettingsManager.getXmlSettingsManager();
                // Takes the settings manager's palette items for the node and keeps only
                // PaletteItemDefinition entries that isComponentSupported accepts; before
                // initDragDropFilters runs, every such entry passes because no filters exist.
                Vector itemCount = settingsManager.getBeanAttributeList(dataControlTreenode, true);   
                Vector items = new Vector();

                for (int k = 0; k<itemCount.size(); k++)
                {
                    Object itemObj = itemCount.get(k);
                    if (itemObj instanceof PaletteItemDefinition)
                    {
                        PaletteItemDefinition itemDef = (PaletteItemDefinition)itemObj;
                        if (isComponentSupported(itemDef.getClassName(), itemDef.getBindingTypeName(), dataControlTreenode))
                        {
                          items.add(itemObj);
                        }
                    }
                }
              return items;
            }
            default:
            {
              return new Vector(1);
            }
        }
    }

    /**
     * Returns if there is an additonal tab.
     **/
    public boolean hasAdditonalPanel()
    {
         // Always true, so the dialog always asks for and shows the panel built by
         // getAdditionalComponent.
         return true;
    }


    public String getHelpURL()
    {
        return "f1_jclientcreateeditform_html"; 
     
    }

    public String getNameText()
    {
        return nameText.getText();
    }

    public void setNameText(String name)
    {
        nameText.setText(name); 
    }
    
    public boolean getCreateNavBarCheckBox()
    {
        // Requires getAdditionalComponent to have run first, because the check box is created
        // there.
        return createNavBarCheckBox.isSelected();
    }

    public void setCreateNavBarCheckBox(boolean _selected)
    {
        createNavBarCheckBox.setSelected(_selected);
    }

    public JTextField getFieldNameText()
    {
        return nameText;
    }

       /**
     * Returns additional component to be showm in 
     * dialog. 
     **/
    public Component getAdditionalComponent() 
    {
       // Builds a grid of name label, class-name field and check boxes, then wraps it in a
       // BorderLayout panel with the warning label underneath.
       JPanel finalAdditionalPanel = new JPanel();
       JPanel additionalPanel = new JPanel();

       GridBagLayout gridbag = new GridBagLayout();
       GridBagConstraints c = new GridBagConstraints();
       additionalPanel.setLayout(gridbag);
        

       // The label text is taken with its mnemonic marker stripped, and the mnemonic key is
       // derived from the same resource string, so both stay in step.
       JLabel nameLabel = new JLabel(StringUtils.stripMnemonic(Res.getString(9)));
        
       nameLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(9)));
       nameLabel.setLabelFor(nameText);
	
       c.weightx= 0.0;      
       c.gridwidth = 1;
       c.gridx = 0;
       c.gridy = 0;
       c.anchor = GridBagConstraints.WEST;
       c.insets = new Insets(0, 0, 5, 5);
       gridbag.setConstraints(nameLabel, c);
       additionalPanel.add(nameLabel);

       // Seeds the class name from the first selected node, dropping any argument list: a node
       // shown as "findEmp(int id)" gives "PanelfindEmpHelper". This call also runs initState, so
       // _state exists from here on.
       initJavaFile("Panel"+getMethodNameWithoutArgument(((Object)getSelectedNodes().get(0)).toString())+"Helper");

       // Shows the class name JavaFile settled on, which validateData later compares against
       // whatever the user types.
       nameText.setText(javaFile.getClassName());
       nameText.setToolTipText(Res.getString(51));
             

        // The name field spans three grid columns and takes all extra horizontal width because its
        // weightx is 1.0.
        c.gridwidth = 3;
        c.gridx = 1;
        c.gridy = 0;
        c.weightx= 1.0; 
       gridbag.setConstraints(nameText, c);
       additionalPanel.add(nameText);
       // The nav-bar box is created selected, so a navigation bar is requested unless the user
       // clears it.
       createNavBarCheckBox = new JCheckBox(StringUtils.stripMnemonic(Res.getString(6)), true);

       createNavBarCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(6)));
       createNavBarCheckBox.setToolTipText(Res.getString(52));
       c.gridwidth = 2;
       c.gridx = 0;
       c.gridy = 1;
       c.weightx= 0.0;        
       gridbag.setConstraints(createNavBarCheckBox, c);

       // With a status bar the two check boxes go on the second grid row; without one the nav-bar
       // box moves to the first row at column 4, right of the name field, with a 10-pixel left
       // inset.
       if(shudcreateStatusBar)
       {
              additionalPanel.add(createNavBarCheckBox);
              createStatusBarCheckBox = new JCheckBox(StringUtils.stripMnemonic(Res.getString(7)), false);
              createStatusBarCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(7)));
              createStatusBarCheckBox.setToolTipText(Res.getString(53));
                c.gridwidth = 2;
                c.gridx = 1;
                c.gridy = 1;
                c.weightx= 1.0;
                c.anchor = GridBagConstraints.CENTER;
              gridbag.setConstraints(createStatusBarCheckBox, c);
              additionalPanel.add(createStatusBarCheckBox);
      }
      else
      {
              c.gridx = 4;
              c.gridy = 0;
              c.weightx= 1.0; 
              c.insets = new Insets(0, 10, 5, 5);
             
             gridbag.setConstraints(createNavBarCheckBox, c);
             additionalPanel.add(createNavBarCheckBox);

      }
     
        // The grid sits at the top and the warning label fills the centre, with a 7-pixel vertical
        // gap between them.
        finalAdditionalPanel.setLayout(new BorderLayout(0,7));       
        controlWarningLabel = new JLabel();
        controlWarningLabel.setText(Res.getString(45));
        // The run of spaces is the same string the warning methods use to clear the warning, so
        // the label looks empty while keeping its sized space in the layout.
        controlWarningLabel.setText("                                                                                ");
        controlWarningLabel.setForeground(Color.RED);     
        controlWarningLabel.setVisible(true);
        controlWarningLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
        
        finalAdditionalPanel.add(additionalPanel, BorderLayout.NORTH);
        finalAdditionalPanel.add(controlWarningLabel, BorderLayout.CENTER);

       return finalAdditionalPanel;
      
    }

    /** 
     * currently not used.
     **/
    public void setDataForAdditonalComponent()
    {
  
    }

    
    /**
     * Specific implementation method that is used to add 
     * rows to panel. It should add DataBindingcomponentList
     * as value and one row per attribute selected.
     **/
    public void  setTableDataForPanel(ControlsSelectorPanelInterface ctrlpanel)
    {

         // Refills both warning lists; repeated calls append duplicates, which leaves every
         // contains check used here unchanged.
         initWarningArrayList();
        // The binding column shows a button per row and is capped at 72 pixels wide.
        _selectorPanel.getTable().getColumnModel().getColumn(BINDING_COLUMN_INDEX).setCellRenderer( new ButtonRenderer());
        _selectorPanel.getTable().getColumnModel().getColumn(BINDING_COLUMN_INDEX).setMaxWidth(72);
        ArrayList dataControlTreeNodes = getSelectedNodes();
        // Filters must exist before addTableRow, because getControlListForNode and addTableRow
        // filter palette items through isComponentSupported.
        initDragDropFilters();

        if( dataControlTreeNodes != null && !dataControlTreeNodes.isEmpty())
        {

            for (int j=0;j<dataControlTreeNodes.size();j++)
            {
                DataControlTreeNode node =( DataControlTreeNode) (DataControlTreeNode)dataControlTreeNodes.get(j);
                // Node types 10 and 20 are treated as folders: each direct DataControlTreeNode
                // child gets its own row, one level deep only. Any other node type gets a row
                // itself.
                if ( node.getNodeType() != 10
                     && node.getNodeType() != 20)
                {
                  addTableRow(node);  
                }       
                else
                { 
                  // If a folder node is selected, add all its children
                  int count = node.getChildCount();
                  for (int i=0; i< count; i++)
                  {

                    Object obj = node.getChildAt(i);
                    if(obj instanceof DataControlTreeNode)
                    addTableRow((DataControlTreeNode)obj); 
                 
                  }
                }   
                            
            }
          
        }
    }

    /** 
     * Creates and adds DragDropFilter  
     */
    public void initDragDropFilters()
    {
           // Order matters: isComponentSupported lets the first filter that supports a control
           // class decide alone, so the attribute-type filter is consulted before the view filter.
           mDragDropFilters = new DragDropFilter[] {new AttrTypeDragDropFilter(), new ViewDragDropFilter()};
    }


    /**
     * This checks if the warning need to be enabled for the row at the given index
     * and enables/disables warning button, text in the button and also the warning label.
     */
    public boolean enableWarningIfBindingEditorRequired(int row, boolean disableWarningIfNotRequired) 
    {
        boolean isReq = false;
        // Reads the row's control choice and attribute node from the model, and the button cell
        // through the table itself.
        Object obj = _selectorPanel.getTable().getModel().getValueAt(row, ATTRIBUTE_TYPE_COLUMN_INDEX);
        Object attrNode = _selectorPanel.getTable().getModel().getValueAt(row, ATTRIBUTE_COLUMN_INDEX);
        Object obj1 = _selectorPanel.getTable().getValueAt(row, BINDING_COLUMN_INDEX);            
        

        if (obj instanceof PaletteItemDefinition)
        {
          PaletteItemDefinition item = (PaletteItemDefinition) obj;
          // A warning is needed when the control is in the warning list and the attribute has no
          // server-side LOV for it; for example, "Spinner" always warns while "List" does not once
          // an LOV name is set.
          isReq = controlsWhichReqWarning.contains(item.toString()) && !hasServerSideBinding((DataControlTreeNode)attrNode, item.toString());
        }
         else if (obj instanceof DataBindingComponentList)
        {
           String value = ((DataBindingComponentList)obj).getSelectedItem().toString();
           isReq = controlsWhichReqWarning.contains(value) && !hasServerSideBinding((DataControlTreeNode)attrNode, value);
         }

        // On a warning the label text is set and the button enabled. Otherwise the button is
        // disabled, but the label is cleared only when disableWarningIfNotRequired is true, so a
        // caller walking many rows can keep a warning raised by an earlier row.
        if (isReq) 
        {
          controlWarningLabel.setText(Res.getString(45));
          ((ButtonEditorValue)obj1).setButtonEnabled(true);    
        }  
        else
        {
          if (disableWarningIfNotRequired)
          {
            controlWarningLabel.setText("                                                                                ");
          } 
          ((ButtonEditorValue)obj1).setButtonEnabled(false);    
        }    
     
        return isReq;
    }
    
    /**
     * disposes Binding from the table at the given row index.
     */
    public void disposeBinding(int row)
    {
        // Only a ButtonEditorValue cell can carry a binding; any other cell content is replaced in
        // the else branch below.
        Object obj = _selectorPanel.getTable().getModel().getValueAt(row, BINDING_COLUMN_INDEX);  
        if (obj instanceof ButtonEditorValue)
        {
             ButtonEditorValue editorValue= (ButtonEditorValue)obj;
             ControlBinding binding = editorValue.getBinding();
 
             // The binding is removed from the page definition only when both exist; the cell's
             // binding is cleared either way.
             if (binding != null && container != null)
             {  
               boolean isBaseBindingXmlNode=false;   
               boolean oldEnableWarningDialog=true;     
               BindingContainerXmlNode basebindingXmlNode=null;
               // When the container's node object is a BindingContainerXmlNode, its warning
               // display is switched off for the removal and restored to its earlier value
               // afterwards, so deleting the binding does not trigger warnings.
               if(container.getNodeObjectAsObject() instanceof PageDefinitionNodeObject &&
                  ((PageDefinitionNodeObject)container.getNodeObjectAsObject()).getNode() instanceof BindingContainerXmlNode)
               {
                 isBaseBindingXmlNode = true; 
                 basebindingXmlNode = (BindingContainerXmlNode)((PageDefinitionNodeObject)container.getNodeObjectAsObject()).getNode();     
                 oldEnableWarningDialog = basebindingXmlNode.getDisplayWarningsFlag();
                 basebindingXmlNode.setDisplayWarningsFlag(false);
                }
                 container.removeControlBinding(binding);
                
                if (isBaseBindingXmlNode && basebindingXmlNode!=null)
                {
                  basebindingXmlNode.setDisplayWarningsFlag(oldEnableWarningDialog);
                }
            }
            
            // important to set binding to null for tableModel to become dirty and 
            // so the binding isnt created on ok again
            editorValue.setBinding(null);
            // Writes the same object back so the table model registers a change for this cell.
            _selectorPanel.getTable().getModel().setValueAt(obj, row, BINDING_COLUMN_INDEX);
        }
        else
        {
          // A cell without a ButtonEditorValue gets a fresh disabled one, so after this call
          // column 2 of the row always holds a ButtonEditorValue.
          _selectorPanel.getTable().getModel().setValueAt(new ButtonEditorValue(null, false), row, BINDING_COLUMN_INDEX);     
        }
 
    }

    /**
     * Sets the Default Control in the drop down, based on first the control type hint and then 
     * on the control class mapping returned by JClientControlTypes.getControlClass().
     */
    public void setDefaultControl(DataBindingComponentList combo, String varName)
    {
             // Finds the attribute definition named varName and selects a default control; if the
             // structure definition cannot be found nothing changes.
             DefinitionContainer attrDefs = getStructureDefinition();  
             if (attrDefs != null)
             {
                    AttributeDefinition attrDef = (AttributeDefinition)attrDefs.find(varName);
                    int ctrlTypeHint = getControlTypeCtrlHint(attrDef);
                    String ctrlClass = controlType(attrDef); 

    	              boolean isInputTxtWithLov = false;
					  // A control-type hint of 108 makes the "TextField with LOV" entry the only
					  // acceptable default; no class-name match is tried in that case.
					  if (ctrlTypeHint == 108) 
					  {    	              
                          isInputTxtWithLov = true;
					  }
					  
             
                    // Picks the first item whose short or full class name equals the class from
                    // controlType, so "JCheckBox" matches an item with class
                    // "javax.swing.JCheckBox". With no match the combo keeps its current
                    // selection, which for a freshly filled DefaultComboBoxModel is its first
                    // element.
                    for (int i=0; i<combo.getItemCount(); i++) 
                     {
                       PaletteItemDefinition itemDef = (PaletteItemDefinition)combo.getItemAt(i);
                       String controlClassName = JboNameUtil.getLastPartOfName(itemDef.getClassName());
                       String controlName = itemDef.toString();

		                 if (isInputTxtWithLov) 
						 {
	      	               if ( "TextField with LOV".equals(controlName) )
				           {
                              combo.setSelectedItem(itemDef);
   			                  return;
               	            }
                         }
					     else if (controlClassName.equals(ctrlClass) || itemDef.getClassName().equals(ctrlClass)) 
							{                          
    						    combo.setSelectedItem(itemDef);
                                return;
                        }
                      }
              }
    }


  
   /**
    * Check if the ControlName given is supported by the Drag and Drop filter.
    */

   public boolean isComponentSupported(String controlClassName, String bindingTypeName, DataControlTreeNode dataControlTreeNode)
    {
        // With no filters, or when no filter supports the control class, every control is allowed.
        // Otherwise the first filter that supports the class alone decides, and later filters are
        // never consulted.
        if  (mDragDropFilters != null)
        {
             for(int i=0;i<mDragDropFilters.length;i++)
             {
               if (mDragDropFilters[i].isSupportsControlClass(controlClassName, dataControlTreeNode))
               {
                if (mDragDropFilters[i].isAllowControlDrop(bindingTypeName, controlClassName, dataControlTreeNode))
                {
                 return true;
                }
                else
                {
                 return false;
                }
               }                      
             }
        }

       return true;
    }


    /**
     * Overrides super class implementation, to work and manage additional components 
     * of table design. This 
     * has to be done in proper order else the binding and panel code will not work,
     * basically tableModel has to be updated even before the editor is set for table
     * cell.
     */
    public void addTableRow(DataControlTreeNode dtn)
    {
        // The control combo is created empty; its model is filled further down only when the node
        // offers palette items.
        DataBindingComponentList combo = new DataBindingComponentList();

        JComboBox attributesComboBox = new JComboBox();
        
        JComboBox bindingEditorButtonCombo = new JComboBox();
        // The attribute combo lists every available attribute with this row's node preselected, so
        // the user can retarget the row to another attribute.
        populateAttributeComboBox(attributesComboBox);
        attributesComboBox.setSelectedItem(dtn);
        ButtonEditorValue bindingValue = new ButtonEditorValue(null, false);
        // When the node offers no palette items the method adds no row at all, so such nodes never
        // appear in the table.
        Vector itemCount = getControlListForNode(dtn);              
       
        if (itemCount != null &&  !itemCount.isEmpty())
        {
  
           DefaultComboBoxModel model = new DefaultComboBoxModel();
           for (int k = 0; k<itemCount.size(); k++)
           {
             Object itemObj = itemCount.get(k);
             // Palette items are filtered again through isComponentSupported; entries of any other
             // type are added unfiltered.
             if (itemObj instanceof PaletteItemDefinition)
             {
                PaletteItemDefinition itemDef = (PaletteItemDefinition)itemObj;
                if (isComponentSupported(itemDef.getClassName(), itemDef.getBindingTypeName(), dtn))
                {
                  model.addElement(itemDef); 
                }
             }
             else
             {
              model.addElement(itemObj);
             }

           } 
         
           combo.setModel(model); 
           // The default control is chosen by the node's string form, which is treated as the
           // attribute name in the structure definition.
           setDefaultControl(combo, ((Object)dtn).toString());

    		// When the chosen default control needs a binding editor and the attribute has no
    		// server-side LOV, the warning is shown and the row's button starts enabled.
    		if ((controlsWhichReqWarning.contains(combo.getSelectedItem().toString())) 
                    && !hasServerSideBinding(dtn, combo.getSelectedItem().toString())) 
            {
     		    controlWarningLabel.setText(Res.getString(45));
                bindingValue.setButtonEnabled(true);
     	    } 

            // The binding editor is a combo holding only this row's ButtonEditorValue;
            // ButtonEditor wraps it, and the same object also goes into the table cell, so later
            // changes show in both places.
            DefaultComboBoxModel bindingValueModel = new DefaultComboBoxModel();
            bindingValueModel.addElement(bindingValue);
            bindingValueModel.setSelectedItem(bindingValue);
      
            bindingEditorButtonCombo.setModel(bindingValueModel); 
            bindingEditorButtonCombo.setSelectedItem(bindingValue);

          _selectorPanel.setRenderer(attributesComboBox);
          attributesComboBox.addItemListener(new ItemListener()
          {
            public void itemStateChanged(ItemEvent e) 
            {
                // Only SELECTED events are forwarded to the panel, so a selection change, which
                // also fires a DESELECTED event, is handled once.
                if(!getDoNotImplementItemStateChanged())
                {
                 if (e.getStateChange() == ItemEvent.SELECTED) 
                 {                  
                    _selectorPanel.attributesComboBoxSelectionChanged(((JComboBox)e.getSource()));
                 }
                }
             }
           });
        
          // initially add the table row model with empty values for that row to make sure 
          // following operations dont run out of bounds
          ((DefaultTableModel)_selectorPanel.getTable().getModel()).addRow(new Object[] {dtn, combo.getSelectedItem(), bindingValue, new Boolean(true)});                   
            
          // The new row's index is getRowCount()-1, which is only correct because addRow above has
          // already run; each cell gets its own editor instance.
          _selectorPanel.addEditorForCell(_selectorPanel.getTable().getRowCount()-1, ATTRIBUTE_TYPE_COLUMN_INDEX, new DefaultCellEditor(combo));
	     
          _selectorPanel.addEditorForCell(_selectorPanel.getTable().getRowCount()-1, ATTRIBUTE_COLUMN_INDEX, new DefaultCellEditor(attributesComboBox));

          _selectorPanel.addEditorForCell(_selectorPanel.getTable().getRowCount()-1, BINDING_COLUMN_INDEX, new ButtonEditor(bindingEditorButtonCombo));
        
          // Changing the control drops the binding of the table's selected row, since that binding
          // was created for the previous control, and then recomputes warnings for every row.
          combo.addItemListener(new ItemListener()
          {
             public void itemStateChanged(ItemEvent e) 
             {
                if(!doNotImplementItemStateChanged)
                {
                 if (e.getStateChange() == ItemEvent.SELECTED) 
                 {
                   disposeBinding(_selectorPanel.getTable().getSelectedRow());
                   manageWarningLabelAndButtonEnable();
                 }
                }
             }
          });

        }            
    }


       /**
       * check whether this control requires to have an LOV on me
       * @param componentType name of the component to check
       * @return true if there is an LOV existing for given component type
       */
    public boolean hasServerSideBinding(DataControlTreeNode dtn, String componentType)
    {



        // Only controls in controlsWhichCanHaveServerLOV can be waived; for them the definition
        // must carry a non-empty LOV name. All other control names always return false.
        if (controlsWhichCanHaveServerLOV.contains(componentType)) 
        {
            String lovName = JSR227Util.getLovName(dtn.getDefinition());

            if (lovName != null && lovName.length() > 0) 
            {
              return true;
            }
        }
        return false;
    }

   /**
    * Populates the attributeCombox with all available atributes.
    * Items added for the combox are expected to be of type DataControlTreeNode
    * I did this because, we have a renderer for the combox, which will return
    * string representaion of the dtn via node.toString() 
    */

    void populateAttributeComboBox( JComboBox combo)
    {
         // Items are added in the panel's order; the combo's renderer expects each one to be a
         // DataControlTreeNode.
         ArrayList availableAttrList =  _selectorPanel.getAvailableAttributes();

         for (int i=0;i<availableAttrList.size();i++)
         {
            combo.addItem(availableAttrList.get(i)); 
         }

    }

    public void manageWarningLabelAndButtonEnable()
    {
        // Starts from a cleared label so a warning appears only if some row still needs one after
        // the loop.
        controlWarningLabel.setText("                                                                                ");
        
        for(int i=0;i<_selectorPanel.getTable().getRowCount();i++)
        {
            // Reads the control choice from the row's cell-editor combo rather than from the
            // model, which assumes every row has the DefaultCellEditor over a JComboBox that
            // addTableRow installs.
            Object obj =((JComboBox)((DefaultCellEditor)_selectorPanel.getTable().getCellEditor(i, ATTRIBUTE_TYPE_COLUMN_INDEX)).getComponent()).getSelectedItem();
            String value = null;
            if (obj instanceof PaletteItemDefinition)
            {
               value = ((PaletteItemDefinition)obj).toString();
            }
            else if (obj instanceof DataBindingComponentList)
            {
               value = ((DataBindingComponentList)obj).getSelectedItem().toString();
            }
            else
            {
               value = "";
            }

            Object obj1 = _selectorPanel.getTable().getValueAt(i, BINDING_COLUMN_INDEX);            
            Object attrNode = _selectorPanel.getTable().getValueAt(i, ATTRIBUTE_COLUMN_INDEX);
            if ((controlsWhichReqWarning.contains(value)) && !hasServerSideBinding((DataControlTreeNode)attrNode, value)) 
            {
                if (obj1 instanceof ButtonEditorValue)
                {
                  // The label is set only while the binding is missing or still marked new,
                  // meaning the binding editor was never accepted; the button stays enabled either
                  // way so the binding can be re-edited.
                  if (((ButtonEditorValue)obj1).getBinding() == null || ((ButtonEditorValue)obj1).getBinding().isNewInstance()){
     			    controlWarningLabel.setText(Res.getString(45)); 
                  }
                  ((ButtonEditorValue)obj1).setButtonEnabled(true);    
                  // Writing the value back makes the table model register the changed enabled
                  // flag.
                  _selectorPanel.getTable().setValueAt(obj1, i, BINDING_COLUMN_INDEX);            
                }
                else
                {     
                  controlWarningLabel.setText(Res.getString(45));
                  // A cell without a ButtonEditorValue is replaced with a fresh enabled one
                  // carrying no binding.
                  _selectorPanel.getTable().setValueAt(new ButtonEditorValue(null, true), i, BINDING_COLUMN_INDEX);             
                }             
             }
             else
             {
                if (obj1 instanceof ButtonEditorValue)
                {
                   ((ButtonEditorValue)obj1).setButtonEnabled(false);    
                   _selectorPanel.getTable().setValueAt(obj1, i, BINDING_COLUMN_INDEX);    
                }
                else
                { 
                  // Rows that need no warning end with a disabled button; a binding already held
                  // in the cell is kept.
                  _selectorPanel.getTable().setValueAt(new ButtonEditorValue(null, false), i, BINDING_COLUMN_INDEX);   
                }   
              }          
        }
        
        // Repaint so the renderer shows the updated enabled flags straight away.
        _selectorPanel.getTable().repaint();


    }
    

    public void initWarningArrayList()
    {
        // "Combo Box", "Button LOV", "List" and "TextField with LOV" warn unless a server-side LOV
        // exists; "Spinner" and "Check Box" always warn.
        String ctrlname = new String("Combo Box");
        controlsWhichReqWarning.add(ctrlname);
        controlsWhichCanHaveServerLOV.add(ctrlname);
        ctrlname = new String("Button LOV");
        controlsWhichReqWarning.add(ctrlname);
        controlsWhichCanHaveServerLOV.add(ctrlname);
        ctrlname = new String("List");
        controlsWhichReqWarning.add(ctrlname);
        controlsWhichCanHaveServerLOV.add(ctrlname);

        ctrlname = new String("Spinner");
        controlsWhichReqWarning.add(ctrlname);
 
        ctrlname = new String("Check Box");
        controlsWhichReqWarning.add(ctrlname);

        ctrlname = new String("TextField with LOV");
        controlsWhichReqWarning.add(ctrlname);
        controlsWhichCanHaveServerLOV.add(ctrlname);        
    }


    
    /**
     * Validate data from base class and additional data for this class
     * provide appropriate compiling for this class.
     **/
    public void validateData() throws PropertyVetoException
    {
        // Checks run in order and stop at the first failure: name longer than 200 characters,
        // empty name, invalid class name, then a class name JavaFile changed from what was typed.
        // Each failure shows an error dialog and throws PropertyVetoException.
        final String title = oracle.adfdtinternal.model.ide.dbpanel.Res.getString(22);
        if (nameText.getText().length() > 200)
        {
            String error = Res.getString(24);
            getSelectorPanel().showErrorDialog(title, error);
            throw new PropertyVetoException(error, null);
        }
        else if (nameText.getText().length() <=0)
        {
            String error = Res.getString(23);
            getSelectorPanel().showErrorDialog(title, error);
            throw new PropertyVetoException(error, null);

        } 
        else
        {
          //if there are no issues, then create the JavaFile reference
          initJavaFile();
          if(!javaFile.isClassNameValid())
          {
              String error = Res.getString(25);
              getSelectorPanel().showErrorDialog(title, error);
              throw new PropertyVetoException(error, null);
          }
          // JavaFile may alter the requested name; a mismatch is rejected instead of silently
          // generating a class under another name.
          if (!nameText.getText().equals(javaFile.getClassName()))
          {
            String error = Res.getString(26);
            getSelectorPanel().showErrorDialog(title, error);
            throw new PropertyVetoException(error, null);
          }  
        }
        // check if any of the rows need an LOV that is not there.
        if (getSelectorPanel() instanceof ControlsSelectorPanel)
        {
           JTable table = _selectorPanel.getTable();  
           // Ends up as the last offending row, which is selected after the error dialog so the
           // user lands on it.
           int rowToSelectAfterErrorDialog=0;
           ArrayList attrNames = new ArrayList();
           ArrayList controlNames = new ArrayList();
           for (int i=0;i<table.getRowCount();i++)
           {
             Object obj = table.getModel().getValueAt(i, BINDING_COLUMN_INDEX);
             if (obj instanceof ButtonEditorValue)
             {
                boolean isEnabled = ((ButtonEditorValue)obj).getButtonEnabled();
                if (isEnabled)
                {
                   ControlBinding binding = ((ButtonEditorValue)obj).getBinding();
                   if (binding == null || binding.isNewInstance())
                   {
                     attrNames.add(table.getModel().getValueAt(i, ATTRIBUTE_COLUMN_INDEX).toString());
                     controlNames.add(table.getModel().getValueAt(i, ATTRIBUTE_TYPE_COLUMN_INDEX).toString());  
                     rowToSelectAfterErrorDialog = i;   
                   }
                }
             }       
             else
             {   
                String controlName = new String(table.getModel().getValueAt(i, ATTRIBUTE_TYPE_COLUMN_INDEX).toString());
                if (controlsWhichReqWarning.contains(controlName))
                {
                  attrNames.add(table.getModel().getValueAt(i, ATTRIBUTE_COLUMN_INDEX).toString());
                  controlNames.add(table.getModel().getValueAt(i, ATTRIBUTE_TYPE_COLUMN_INDEX).toString());   
                  rowToSelectAfterErrorDialog = i;   
                }
             }
          }
          if (attrNames.size()>0 && controlNames.size()>0)
          {
            String error = Res.getString(47);
            for (int i=0;i<attrNames.size();i++)
            {
              // Each offending row adds one line: rows ("DeptId", "Combo Box") and ("Status",
              // "List") append "DeptId, Combo Box \nStatus, List \n" to the message.
              error = error + (String)attrNames.get(i) +", "+ (String)controlNames.get(i) + " \n";
            }
            getSelectorPanel().showErrorDialog(title, error);
            table.getSelectionModel().setSelectionInterval(rowToSelectAfterErrorDialog,rowToSelectAfterErrorDialog);
            throw new PropertyVetoException(error, null);
          }
        }
    }

    public void initJavaFile()
    {
        // Passing null makes initJavaFile take the class name from the name field.
        initJavaFile(null);
    }

    /**
     * initialises the java file that corresponds to this panel
     */
    public void initJavaFile(String fileName)
    {
       // Always starts a fresh panel state, so anything stored in the previous state is dropped.
       initState();
       if (fileName == null || fileName.equals(""))
         fileName = nameText.getText();
        Project project = _state.getActiveProject();
        // This local variable shadows the container field; only the package name is read from it
        // and the field is left unchanged.
        PageDefinition container = JClientBindingManager.findBindingContainer(project);
        String defaultPageDefPackage = ProjectManager.getPageDefinitionSubPackage(project);
        String fullPackageName = container.getPackageName();
        // Strips the page-definition subpackage from the container's package:
        // "model.view.pageDefs" with subpackage "pageDefs" gives "model.view". The package must
        // contain "." followed by the subpackage, otherwise lastIndexOf returns -1 and substring
        // throws.
        String packName = fullPackageName.substring(0, fullPackageName.lastIndexOf("."+defaultPageDefPackage));
        
        javaFile = new JavaFile(fileName, packName, PathsConfiguration.getInstance(project).getProjectSourcePath());
        // The state's master java file is what getFormDefName, execute and
        // addPageDefUsageToApplicationIfReq read later.
        _state.setMasterJavaFile(javaFile);
    }

    /**
     * Set the ClassName and LongName properties to previously selected node in the Palette
     **/
    public void setPaletteItemProperties() 
    {
        // Writes the generated class's fully qualified name into the className and longLabel
        // attributes of the selected palette item's XML node; the selected user object must be a
        // PaletteItemDefinition whose node has both attributes.
        PaletteItemDefinition item = (PaletteItemDefinition)getSelectedUserObject();
        String className = javaFile.getPackageName()+"."+javaFile.getClassName();
        item.getNode().getAttributes().getNamedItem("className").setNodeValue(className);
        item.getNode().getAttributes().getNamedItem("longLabel").setNodeValue(className);
    }

    /**
     * Clear the ClassName and LongName properties on the previously selected node in the Palette
     **/
    public void clearPaletteItemProperties() 
    {
        // Nulls the same two attributes; it has the same preconditions as
        // setPaletteItemProperties.
        PaletteItemDefinition item = (PaletteItemDefinition)getSelectedUserObject();
        item.getNode().getAttributes().getNamedItem("className").setNodeValue(null);
        item.getNode().getAttributes().getNamedItem("longLabel").setNodeValue(null);
    }
    /**
     * strips the argument part of the string to get the right name of the node.
     */
    public static String getMethodNameWithoutArgument(String methodName)
    {
        // "findEmp(int id)" becomes "findEmp"; a name without '(' is returned unchanged and null
        // is returned as null.
        if (methodName!= null)
        {
          int index = methodName.indexOf('(');  
          if (index != -1)
          {
            methodName = methodName.substring(0,index);
          }
        }

        return methodName;
    }



   protected void initState(){
            // Takes the context from the current editor and adds the JClient technology scope to
            // its project before building the state.
            Context context = JClientUtil.getContextFromEditor();

            Project project = context.getProject();
            updateTechnologyScope(project);

          _state = new CustomPanelState(context);

            Application application = ApplicationManager.getDTApplication(_state.getActiveProject());  
            // Records whether the first node's data control was already in the application, so
            // closeContainerNodeIfExists removes it on cancel only if it was added during this
            // dialog.
            DataControl dcontrol =(DataControl) application.findDataControl(((DataControlTreeNode)getSelectedNodes().get(0)).getDataControl());
            if(dcontrol == null)
            {
              dataControlUsageAlreadyExists = false;
            }
            else
            {
              dataControlUsageAlreadyExists = true;
            }
   }

    protected void updateTechnologyScope(Project project) 
    {
        JCTechnologyScope.addJClientTechnologyScope(project);
    }

    public void addPageDefUsageToApplicationIfReq()
    {   
        // Without a container there is nothing to register.
        if (container == null)
        {
          return;
        }
        Project project = _state.getProject();
        // Derives the page-definition path from the generated panel class; if the application
        // already has a usage with that path, the whole registration below is skipped.
        URL bindingContainerURL = getUrl(project, getFormDefName(_state));
        //find or create the page definition for this view id.
        String packageString = _state.getMasterJavaFile().getPackageName();
        String sBaseContainerName = generateDefaultPageDefinitionName(project,bindingContainerURL,packageString);
        String sPath = sBaseContainerName;
        // The usage name comes from the panel's file name: "PanelEmpHelper.java" gives
        // "PanelEmpHelperPageDef".
        String sUsageName = createDefaultUsageName(project,bindingContainerURL);

        URL url = getPageDefinitionNodeUrl(project,sPath);

        Application application = ApplicationManager.getDTApplication(project);



        PageDefinitionUsage containerRef = application.getPageDefinitionUsageWithPath(sPath);
        BindingContainerXmlNode node = JdevUtils.getPageDefinitionNode(container);  
        if (containerRef == null)
        {
          try
          {
           containerRef = (PageDefinitionUsage)application.createPageDefinitionUsage();
           //make sure the ID is unique, so that usages with the same page definiton path
           //and different ids can exist uniquely.
           String sGenName = sUsageName;
           int nIndex = 1;
           // Appends a counter until the name is free: "PanelEmpHelperPageDef", then
           // "PanelEmpHelperPageDef1", "PanelEmpHelperPageDef2", and so on.
           while (application.findPageDefinitionUsage(sGenName) !=null)
           {
             sGenName = sUsageName + nIndex;
             nIndex++;
           }
           String  refId = packageString +"_"+ sGenName;
		   // Dots become underscores: package "model.view" with name "XPageDef" gives the id
		   // "model_view_XPageDef".
		   refId = refId.replace('.', '_');
           containerRef.setId(refId);
           containerRef.setPath(sPath);
           application.addPageDefinitionUsage(containerRef);  
           // If a different node is already loaded at the target URL, that node is moved to a
           // numbered URL so the container's own node can take this one.
           Node node2 = NodeFactory.find(url);
           if (node2 != null && node2 != node)
           {
             checkAndChangeIfThisUrlNodeAlreadyExists(node2);
           }
           // The container's in-memory node is moved to the target URL and bound to the project,
           // and the container is re-read from it before its id is set.
           node.setURL(url);
           node.setProject(project);
           container = node.getContainer();
           container.setId(sPath);   
           try
           {
             // A failed save is logged and printed, but registration continues.
             node.save();
           }catch (java.io.IOException ioe )
           {
              LogUtil.getLogger().throwing("oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientControlSelectorHelperImpl", "addPageDefUsageToApplicationIfReq", ioe);
              ioe.printStackTrace();
           }
           // The node is added to the project, with listeners notified, only when it is not
           // already a child.
           if (!project.containsChild(node))
           {
             project.add(node, true);
             UpdateMessage.fireChildAdded(project, node);
           }
           // The package is the path minus its last segment: "model.view.pageDefs.XPageDef" gives
           // "model.view.pageDefs". A path without a dot uses the metadata package from the
           // project settings.
           if (sPath.lastIndexOf('.') != -1)
           {
              container.setPackageName(sPath.substring(0, sPath.lastIndexOf('.')));
           }
           else
           {
             container.setPackageName(ADFMSettings.getInstance(project).getMetaDataPackage());
           }
           containerRef.setBindingContainer(container);

          }catch(Exception e)
          {
              // Any other failure is logged and swallowed, which can leave the usage already added
              // to the application while later steps did not run.
              LogUtil.getLogger().throwing("oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientControlSelectorHelperImpl", "addPageDefUsageToApplicationIfReq", e);
              e.printStackTrace();
          }
        }
    }
    
    public void checkAndChangeIfThisUrlNodeAlreadyExists(Node node2)
    {
      int  index = 1;
       // Strips ".xml" and tries numbered names until NodeFactory.find returns nothing:
       // ".../XPageDef.xml" moves to ".../XPageDef1.xml" unless that is taken. The path must
       // contain ".xml" or substring throws.
       String partialUrl = node2.getURL().getPath().substring(0, node2.getURL().getPath().lastIndexOf(".xml"));
       URL newUrl = URLFactory.newFileURL(partialUrl + index + ".xml"); 
       Node node3 = NodeFactory.find(newUrl);
       // Each retry counts up: "x1", "x2", "x3", ...
       while(node3 != null)
       {
           index++;
           newUrl = URLFactory.newFileURL(partialUrl + index + ".xml"); 
           node3 = NodeFactory.find(newUrl);
       }
       node2.setURL(newUrl);
    }

    private PaletteItemDefinition getTextFieldPaletteItemDef(DataControlTreeNode dtn)
    {
        // The cached item is reused for any node while its short class name is still JTextField;
        // otherwise it is looked up again for this node and cached.
        if (txtFieldPaletteItemDef!= null && "JTextField".equals(JboNameUtil.getLastPartOfName(txtFieldPaletteItemDef.getClassName())))
        {
          return txtFieldPaletteItemDef;
        }

       txtFieldPaletteItemDef = getPaletteItemDef("JTextField", dtn);
       return txtFieldPaletteItemDef;
    }
    
    private PaletteItemDefinition getButtonLovPaletteItemDef(DataControlTreeNode dtn)
    {
       // Same caching rule as the text field lookup, keyed on the short class name JButton.
       if (lovButtonPaletteItemDef != null && "JButton".equals(JboNameUtil.getLastPartOfName(lovButtonPaletteItemDef.getClassName())))
       {
         return lovButtonPaletteItemDef;
       }
       lovButtonPaletteItemDef = getPaletteItemDef("JButton",dtn);
       return lovButtonPaletteItemDef;
    }

    /**
     * Returns the first item whose short or full class name equals className, or null when
     * className is null or nothing matches; unlike getControlListForNode, no drag-and-drop
     * filtering is applied.
     */
    private PaletteItemDefinition getPaletteItemDef(String className, DataControlTreeNode dataControlTreenode)
    {
       if (className == null)
       {
         return null;
       }

       XmlSettingsManager settingsManager=  XmlSettingsManager.getXmlSettingsManager();
       Vector itemCount = settingsManager.getBeanAttributeList(dataControlTreenode, true);   
       for (int k = 0; k<itemCount.size(); k++)
       {
         Object itemObj = itemCount.get(k);
         if (itemObj instanceof PaletteItemDefinition)
         {
            PaletteItemDefinition itemDef = (PaletteItemDefinition)itemObj;
            if ( className.equals(JboNameUtil.getLastPartOfName(itemDef.getClassName())) || className.equals(itemDef.getClassName()))
            {
              return itemDef;
            }
         }
       } 
       return null;
    }


    /**
     * Builds the list of ControlAttributeObjects, one for each row of the table,
     * creating the binding container if it does not exist yet.
     **/
    public ArrayList getControlList(String packageName)
    {
        // Committing open cell editors first makes pending edits reach the model before the rows
        // are read.
        _selectorPanel.closeCellEditors(true);
        Vector dataVector = ((DefaultTableModel)_selectorPanel.getTable().getModel()).getDataVector();

        ArrayList elementList = new ArrayList(dataVector.size());
        // The id also becomes the master user object id, and it prefixes every generated variable
        // name through getVariableName.
        String id = getId();
        _state.setMasterUserObjectId(id);
        DefinitionContainer attrDefs = getStructureDefinition();
        // Creating the container here lets createControlBinding add bindings to it for each row.
        if(container == null)
        {
          createBindingContainer( packageName);
        }
		int numTextFieldWithLovControls = 0;
        for(int i = 0; i < dataVector.size(); i++)
        {
            Vector row = (Vector)dataVector.elementAt(i);
            // Each row's attribute is looked up by its node's string form in the first selected
            // node's structure definition.
            String varName = row.elementAt(ATTRIBUTE_COLUMN_INDEX).toString();

            AttributeDefinition attrDef = (AttributeDefinition)attrDefs.find(varName);
            // With id "EmpView" the name "Ename" becomes "mEmpView_Ename"; a second "Ename"
            // becomes "mEmpView_Ename1".
            String variableName = getVariableName(id, varName);
			
			String controlName = "JTextField";
            Object obj = row.elementAt(ATTRIBUTE_TYPE_COLUMN_INDEX);
            String bindingText = "";   
            String bindingTypeName = "DCTextField";

            boolean isSecondaryControlObj = false;
            String controlComboSelection = null;         
            PaletteItemDefinition _paletteItemm = null;
            Object dtn = row.elementAt(ATTRIBUTE_COLUMN_INDEX);
            Object buttonEditorValue = row.elementAt(BINDING_COLUMN_INDEX);
            Object createLabel = row.elementAt(CREATE_LABEL_COLUMN_INDEX);

            boolean  setRequiresLabelToFalse = false;
            boolean  shouldSetDefaultText = false;

            // The control cell may hold either the combo or its selected item; both reduce to one
            // PaletteItemDefinition.
            if (obj instanceof DataBindingComponentList)
            {
               DataBindingComponentList comboBox = (DataBindingComponentList)row.elementAt(ATTRIBUTE_TYPE_COLUMN_INDEX);
               PaletteItemDefinition item = (PaletteItemDefinition)comboBox.getSelectedItem();               
               _paletteItemm = item;
             
            }
            else if (obj instanceof PaletteItemDefinition)
            {
              PaletteItemDefinition item = (PaletteItemDefinition)obj;
              _paletteItemm = item;
            }

		ControlAttributeObject cObjj = createControlAttrObj(dtn, _paletteItemm, buttonEditorValue, createLabel, attrDef, variableName);
                // These flags keep their defaults here, so every object is marked not secondary,
                // without default text, and keeps its label requirement.
                cObjj.setIsSecondaryControlObj(isSecondaryControlObj);
                cObjj.setShouldSetDefaultText(shouldSetDefaultText);
                if (setRequiresLabelToFalse)
                {
                   cObjj.setRequiresLabel(false);
                }
                elementList.add(cObjj);
                              
         }

         // Stores the count so execute can pass it into the state under
         // "numOfTxtFieldWithLovControls".
         setTextFieldWithLovControlCount(numTextFieldWithLovControls);
         return elementList;
   }

	private ControlAttributeObject createControlAttrObj(Object dtn, 
                                                            Object paletteItem, 
                                                        Object buttonEditorValue, 
                                                        Object createLabel,
                                                            AttributeDefinition attrDef,  
                                                        String variableName)                                                       {
			ControlBinding binding = null;
			Hashtable attrValues = new Hashtable();
                        PaletteItemDefinition item = (PaletteItemDefinition)paletteItem;
                        String controlName = JboNameUtil.getLastPartOfName(item.getClassName());
                        String bindingText = item.getTemplateText();
                        String bindingTypeName = item.getBindingTypeName();
                        String controlComboSelection = item.toString();
		        // The cell's binding is reused only for controls that need the binding editor and
		        // have no server-side LOV, since only those bindings were edited by the user.
		        // Every other row gets a fresh binding from createControlBinding.
		        if ((controlsWhichReqWarning.contains(controlComboSelection)) && !hasServerSideBinding((DataControlTreeNode)dtn, controlComboSelection)) 
                        {
                	          Object valueObj = buttonEditorValue;
                		      if (valueObj instanceof ButtonEditorValue) 
                              {
				               ButtonEditorValue editorValue= (ButtonEditorValue)valueObj;
				               binding = editorValue.getBinding();
				            }
			     }
                             
				if (binding == null)
				{
					binding = createControlBinding((DataControlTreeNode)dtn, item);
				}                
                        // Matched case-insensitively against the control's display name; only that
                        // control gets the multi-select list setup.
                        if(paletteItem != null && paletteItem.toString().equalsIgnoreCase("Multi Select List")){
                            configureMultiSelectListBinding(binding);
                        }

				// Template variables are BindingName, FieldName and ActionMethodName;
				// ActionMethodName becomes "..." when the attribute has no name.
				attrValues.put("BindingName", binding.getId());
				attrValues.put("FieldName", variableName);
  
				String attrName = attrDef.getName();
				if (attrName == null)
				{
					attrValues.put("ActionMethodName", "..."); 
				}
				else
				{
					attrValues.put("ActionMethodName", attrDef.getName());
				}

				// The expanded template text becomes the object's binding snippet, stored together
				// with the binding id.
				bindingText = JdevUtils.processVelocityTemplate(bindingText, attrValues); 
                                // The create-label cell must hold a Boolean for this cast to
                                // succeed.
                                ControlAttributeObject object=new ControlAttributeObject(variableName, controlName, ((Boolean)createLabel).booleanValue(), attrDef);
				object.setAdfBinding(bindingText);
				object.setAdfBindingId(binding.getId());		
           return object;
    }
    public void configureMultiSelectListBinding(ControlBinding binding){
        try {
          // A binding that is not a CtrlList fails this cast; the exception is printed and the
          // binding is left unchanged.
          CtrlList list=(CtrlList)binding;
          list.setListOperMode(2);
          // Display attribute names are copied from the list's attribute names, so the same
          // attributes are shown and bound.
          list.setListDisplayAttrNames(list.getAttrNames());
        } catch (Exception e) {
          e.printStackTrace();
        }
        
    }

    /**
     * Returns id for this user object.
     **/
    public String getId()
    {
        // The master user object is seeded from the first selected node when the state has none
        // yet.
        Object userObject = _state.getMasterUserObject(); 
        if(userObject == null)
        {
            DataControlTreeNode tNode =(DataControlTreeNode)getSelectedNodes().get(0);   
            userObject = tNode.getUserObject();              
            _state.setMasterUserObject(userObject);    
        }
        if(userObject != null)
        {
            // A view reference yields its name, a bean structure its id and a bean accessor its
            // bean's id; anything else, or no user object, yields "", which makes getVariableName
            // drop the id prefix.
            if(userObject instanceof JboViewReference)
            {
                JboViewReference vRef =(JboViewReference)userObject;
                return vRef.getName();
            }
            else if(userObject instanceof BeanStructure)
            {
                BeanStructure bean = (BeanStructure)userObject;
                return bean.getId();                   
            }
            else if(userObject instanceof BeanAccessorAttribute)
            {
                BeanAccessorAttribute accessor= (BeanAccessorAttribute)userObject;
                BeanStructure bean = accessor.getBeanDefinition();
                return bean.getId();   
            }
        }
        return "";
    }

    private DefinitionContainer getStructureDefinition()
    {
        DataControlTreeNode tNode =(DataControlTreeNode)getSelectedNodes().get(0);  
        // Always resolves from the first selected node's iterator source; a null definition yields
        // null.
        Definition def = tNode.getIteratorSourceNode().getDefinition();
        if (def == null) 
          return null;
        
        StructureDefinition sDef=null;
        // Structure, accessor, data-control and accessor-parameter definitions each lead to a
        // structure whose attribute definitions are returned.
        if (def instanceof StructureDefinition) 
        {
           sDef = (StructureDefinition) def;
         } 
         else if (def instanceof AccessorDefinition)
         {
           sDef = ((AccessorDefinition) def).getStructure();
         } 
         else if (def instanceof DataControlDefinition) 
         {
                sDef = ((DataControlDefinition) def).getStructure();
         } 
         else if (def instanceof AccessorParameterDefinition) 
         {
                 sDef = ((AccessorParameterDefinition) def).getStructure();
         }   
         return  sDef.getAttributeDefinitions();
    }

    /**
     * Returns the fully qualified name of the panel java file.
     **/
    public  String getFormDefName(DACFormState state)
    {
      JavaFile panelJavaFile = state.getMasterJavaFile();
      // Package "model.view" with class "PanelEmpHelper" gives "model.view.PanelEmpHelper".
      return panelJavaFile.getPackageName()+"."+panelJavaFile.getClassName();
    }
    
    /**
     * Get variable id for given name.
     **/
    public  String getVariableName(String id, String varName)
    {
        // Adds 1, 2, ... until the name is unused and records it. With id "EmpView", "Ename" gives
        // "mEmpView_Ename", a second "Ename" gives "mEmpView_Ename1", and an empty id gives
        // "mEname".
        String tempVarName = varName;
        int counter = 1;
        while ( variableNames.contains(tempVarName))
        {
            tempVarName = varName+counter;
            counter++;  
        }
        variableNames.add(tempVarName);
        if(id == null || id.trim().equals(""))
        return "m"+tempVarName;
        else
        return "m"+id+"_"+tempVarName;

    }

    public Node getJavaNode()
    {
      return _javaNode;
    }
    /**
     * Executes the panel creation code
     * and compiles it if requested.
     **/
    public void execute()
    {
        Node node = null;
        Context context;
       
        // Reads the java file from the state rather than the field; both were last set together by
        // initJavaFile.
        JavaFile javaFile = _state.getMasterJavaFile();      
        ArrayList elementList = new ArrayList(1);
        context = _state.getContext();

        DataControlTreeNode mNode = (DataControlTreeNode)getSelectedNodes().get(0);
 
        _state.setMasterIterId(mNode.getIteratorSourceNode().getIteratorName());
        // Needs createNavBarCheckBox from getAdditionalComponent; the status bar is only requested
        // when its box was built.
        _state.setCreateNavBar(createNavBarCheckBox.isSelected());
	   if(shudcreateStatusBar && createStatusBarCheckBox != null)
       {
          	 _state.setCreateStatusBar(createStatusBarCheckBox.isSelected());
       }
       else
       {
              _state.setCreateStatusBar(false);
       }

            // When no container exists yet, getControlList creates one through
            // createBindingContainer, which finds or creates the usage itself.
            if(container != null)
            {
               addPageDefUsageToApplicationIfReq();
            }
            ArrayList controlsList = getControlList(javaFile.getPackageName());
            // The page reference id joins the panel package with the container id and turns dots
            // into underscores: "model.view" plus "model.view.pageDefs.XPageDef" gives
            // "model_view_model_view_pageDefs_XPageDef".
            String sUsageName = javaFile.getPackageName()+"_"+container.getId();
            sUsageName = sUsageName.replace('.', '_');
            _state.setMasterPageRefId(sUsageName);  
            _state.setMasterGen(codeGen);
            _state.putValue("ControlAttributeObjectList", controlsList);
            _state.setBindingContainer(container);
            _state.putValue("numOfTxtFieldWithLovControls", new Integer(getTextFieldWithLovControlCount()));
            // Template-based generation is tried first; the palette-item generator runs only when
            // it returns null and codeGen implements CustomCodeGenInterface.
            node = TemplateBasedFileGeneratorHelper.generatePanelFileForDragAndDrop(_state);
            if(node == null && codeGen instanceof CustomCodeGenInterface)
            {
              node = (Node)PalleteItemCodeGen.generate(javaFile, (CustomCodeGenInterface)codeGen,_state, controlsList);  
            }

            // save the node:
            try
            {
              // Save failures are printed and not rethrown, so execute carries on to selection and
              // compilation.
              node.save();
            }catch   (Exception e)
            {
              e.printStackTrace();
            }
            _javaNode  = node;
            elementList.add(node);

        Element[] els = new Element[elementList.size()];
        elementList.toArray(els);
        // The generated node becomes the IDE selection before the compile context is copied from
        // the state context.
        context.setSelection(els);
        Context ctx = new Context(_state.getContext());

        // The project is configured for JClient and for the node's data control before compiling.
        configureClientProj(mNode, ctx);
             // we need to compile the file (if user chose to)
        if (shouldCompile)
       {
           // On the event thread the compile runs only when the current editor is a UIEditor, with
           // a listener given that editor, the selected palette item and the javaFile field. Off
           // the event thread, compile is called with the wait cursor shown around it.
           if (SwingUtilities.isEventDispatchThread())
            {
      // If the editor is the UI editor, recompile it
                 Editor editor = EditorManager.getEditorManager().getCurrentEditor();
                  if (editor instanceof UIEditor)
                   {
                     JCompiler.getInstance().compile(ctx,false,  new HelperClassCompileListener((UIEditor)editor,(PaletteItemDefinition)getSelectedUserObject(), this.javaFile)
                            ,true);
                   }   
           }  
           else
           {
             Ide.getWaitCursor().show();
             JCompiler.getInstance().compile(ctx,true,true);
             Ide.getWaitCursor().hide();
           }
       }
    }

    public void configureClientProj(DataControlTreeNode _node, Context ctx)
    {
         JClientUtil.configureJClientProject(ctx);
         _node.getDataControl().configureClientProject(ctx, ctx.getProject());
    }

    public void createBindingContainer(String packageName)
    {
        Project project = _state.getProject();
        // Finds or creates the page definition usage and page definition for the panel source URL
        // built from the state's java file.
        URL bindingContainerURL = getUrl(project, getFormDefName(_state));
        //find or create the page definition for this view id.
        Application application = ApplicationManager.getDTApplication(project);
        container = JClientUtil.findOrCreatePageDefinitionUsage(application, project, bindingContainerURL).findOrCreatePageDefinition();  
    }
	  
  /**
   * Returns URL for given fully qualified name.
   **/
  public static URL getUrl(Project project, String sFullName)
  {
        String srcPath= null;
        try
        {
          // Uses the first project source path entry; any exception falls back to the base
          // directory plus "/src/".
          srcPath =  PathsConfiguration.getInstance(project).getProjectSourcePath().getFirstEntry().getPath();
        }
        catch(Exception ex)
        {
          srcPath = project.getBaseDirectory()+"/src/";
        }

        if(!srcPath.endsWith("/"))
        srcPath = srcPath+"/";
    
        // Source path "/p/src" and name "model.view.PanelEmpHelper" give
        // "/p/src/model/view/PanelEmpHelper.java".
        String sFile = srcPath + sFullName.replace('.', '/') + ".java";
    
        return URLFactory.newFileURL(sFile);    
  }
     /**
     * Creates a ControlBinding for  currently selected node and PalleteItem.
     **/
    public ControlBinding createControlBinding(DataControlTreeNode node, PaletteItemDefinition item)
    {
        // Creates the container on first use, so a binding always has a page definition to live
        // in.
        if(container == null )
        {
            createBindingContainer(null);
        }
        Context context = _state.getContext();
        if(context == null)
        {
          // Falls back to the current editor's context when the state has none.
          context = JClientUtil.getContextFromEditor();
        }    
        return JClientBindingManager.createControlBinding(node, item, container, context, false);
    }

    /**
     * Get a string property, returns "null" if not set
     *
     * @param def The Definition that has the property
     *
     * @param propertyName The name of the property
     *
     */
    private static String getStringProperty(NamedDefinition def, String propertyName) 
    {
      // default return value
      String ret = null;
      // Returns null for a null definition or for a property that is absent or not a String.
      if (def != null) {
        Object o = (Object) def.getProperty(propertyName);
        if (o instanceof String) {
          ret = (String) o;
        }
      }

      return ret;
    }

    /**
     *return the "CONTROLTYPE" int hint for the given attribute definition
     * @param adef the aboject to inpsect for the hint
     * @return int value represennting the hint found, 100 if null
     */
    public int getControlTypeCtrlHint(AttributeDefinition adef) 
    {
      // Defaults to 100 when the attribute has no CONTROLTYPE string; otherwise the name is
      // resolved to an int by JboNameUtil.
      String ctrlType = getStringProperty(adef, "CONTROLTYPE");
      int ctrlTypeInt = 100;
      if (ctrlType != null) 
      {
        ctrlTypeInt = JboNameUtil.resolveControlType(ctrlType);
      }
      return ctrlTypeInt;
    }
    /**
     * Return the control class name 
     * @param adef attribute definition for the attribute i
     * @return control class name to use
     */
    public String controlType(AttributeDefinition adef) 
    {
      int ctrlTypeInt = getControlTypeCtrlHint(adef);
      // Maps the resolved hint and the attribute to a control class name that setDefaultControl
      // compares with palette items.
      return JClientControlTypes.getControlClass(ctrlTypeInt, adef);
    }

    /**
     * Closes the container node if, any exception happens, file generation exceptions or dialog cancel.
     * Also removes the DataControl usage if it did not exist before.
     */
    public void closeContainerNodeIfExists()
    {
        if(container!=null)
        {
            // Every row's binding is disposed first, removing it from the container before the
            // page definition node closes.
            for (int i=0; i<_selectorPanel.getTable().getRowCount(); i++)
            {
              disposeBinding(i);
            }

            try
            {
              JdevUtils.getPageDefinitionNode(container).close();
              // The container is cleared only if closing succeeds; after a failure it stays set.
              container = null;
            }
            catch (Exception e)
            {
              e.printStackTrace();
            }
        }
        // Removes the data control only if it was absent when initState ran, i.e. added during
        // this dialog.
        if (!dataControlUsageAlreadyExists)
        {
          Application app = ApplicationManager.getDTApplication(_state.getActiveProject());  
          DataControl dcontrol =(DataControl) app.findDataControl(((DataControlTreeNode)getSelectedNodes().get(0)).getDataControl());
          if(dcontrol != null)
          {
            try
            {
              app.removeDataControl(dcontrol.toString());
            }catch (Exception e)
            {
                e.printStackTrace();
            }
          }
          
        }

    }

    /** 
     * shows binding editor for the binding of the given row, creating the binding if needed.
     */
    public void handleButtonAction(DataControlTreeNode dtn, PaletteItemDefinition item, JTable table, int row) 
    {
        if(container == null )
        {
        // With no container yet, the class name comes from the name field, falling back to
        // "abcPageDef" when it is empty.
        String fileName = nameText.getText(); 
        if (fileName == null || fileName.length()<=0)
                fileName = "abcPageDef";  

        Project project = _state.getActiveProject();
        PageDefinition _container = JClientBindingManager.findBindingContainer(project);
        String defaultPageDefPackage = ProjectManager.getPageDefinitionSubPackage(project);
        String fullPackageName = _container.getPackageName();
        // Derives the package exactly as initJavaFile does and replaces the javaFile field.
        String packName = fullPackageName.substring(0, fullPackageName.lastIndexOf("."+defaultPageDefPackage));
        
        javaFile = new JavaFile(fileName, packName, PathsConfiguration.getInstance(project).getProjectSourcePath());
        String packageName = javaFile.getPackageName(); 
        String  bindingContainerFileName =  packageName + "."+javaFile.getClassName();

        // The page definition node is created in memory only and not added to the project; the
        // method returns without editing if it cannot be made.
        URL bindingContainerURL = findUniqueBindingContainerURL(project, bindingContainerFileName, packageName);
        //find or create the page definition for this view id.
      
        Node pageDefNode = findOrcreateBindingContainerNodeInMemory(project,bindingContainerURL,packageName);
 
           if (pageDefNode != null)
           {
            container  = ((BindingContainerXmlNode)pageDefNode).getContainer();
           }
           if(pageDefNode == null || container == null)
           {
             return;
           }
     }

      
      ButtonEditorValue editorValue= (ButtonEditorValue)table.getModel().getValueAt(row, BINDING_COLUMN_INDEX) ;
      ControlBinding binding = editorValue.getBinding();
      boolean bRet = true;

      // A newly created binding is marked new, so warnings and validateData keep treating the row
      // as unconfirmed until the editor is accepted.
      if(binding == null)
      {
         binding = createControlBinding(dtn, item);
         if(binding != null)
            binding.setNewInstance(true);
      }
      // Open the dialog only If the binding has a UDT editor.
      if(binding != null && binding.hasCustomDialog())
      {
          // List bindings have some modes hidden, and a new list with no server list binding name
          // defaults to a static list.
          if (binding instanceof CtrlList)
          {
             ((CtrlList)binding).setShowAllModes(false);

             if  (binding.isNewInstance() && ((CtrlList)binding).getServerListBindingName() ==null)
               ((CtrlList)binding).setStaticList(true);            
          }
          JUDTObjectEditor bindingEditor = JUDTEditorFactory.getInstance().getEditorForBinding(binding);                                        
          // Accepting the dialog clears the new flag, which stops the row's warning and its
          // validation error.
          bRet = bindingEditor.showEditorInDialog(Ide.getMainWindow(), binding.getCustomDialogTitle());
          if(bRet)
                  binding.setNewInstance(false);
      }

      // The binding is stored even when the dialog is cancelled; it stays marked new, so the row
      // keeps warning.
      editorValue.setBinding(binding);   
      table.getModel().setValueAt(editorValue, row, BINDING_COLUMN_INDEX) ;
     
      // Warnings are refreshed only when the dialog was accepted or no dialog was shown, since
      // bRet starts out true.
      if(bRet)
     {
         manageWarningLabelAndButtonEnable();
     }
      
    }


    /**
     * find a unique binding container url by calling findBindingContainerNodeInMemory and finds the 
     * first unique url/id combination.
    */
    public static URL findUniqueBindingContainerURL(Project project, String bindingContainerFileName,String packageName)
    {
        // "model.view.X" taken leads to trying "model.view.X1", "model.view.X2" and so on; the
        // first name without a loaded page definition node wins and its java-file URL is returned.
        URL bindingContainerURL = getUrl(project, bindingContainerFileName);
        Node node = findBindingContainerNodeInMemory(project,bindingContainerURL,packageName);
        int num = 0;
        // Each loop counts up, "X1", "X2", ... until no loaded node matches.
        while (node!= null)
        {
          num++;
          bindingContainerURL = getUrl(project, bindingContainerFileName + num); 
          node = findBindingContainerNodeInMemory(project,bindingContainerURL,packageName);
        }
        return bindingContainerURL;
    }
 
    /**
     * Finds or creates the page definition node for the given document.
     * This method does not add this node to project UI.
     */
    public static Node findOrcreateBindingContainerNodeInMemory(Project project, URL documentUrl, String packageString)
    {
      // ask label provider for default name and package of container
      String sBaseContainerName = generateDefaultPageDefinitionName(project,documentUrl,packageString);
         // The XML path comes from generateDefaultPageDefinitionName, so an existing usage's page
         // definition is reused before a new name is made.
         PageDefinition container = null;
         String sPath = sBaseContainerName;
          URL url = getPageDefinitionNodeUrl(project,sPath);
           BindingContainerXmlNode node = null;
  
           try
           {
              // On any exception the error is logged and the node, which may be null or only
              // partly set up, is still returned.
              node = (BindingContainerXmlNode)NodeFactory.findOrCreate(BindingContainerXmlNode.class, url);
              node.setProject(project);
              container = node.getContainer();
              container.setId(sPath);
              if (sPath.lastIndexOf('.') != -1)
              {
                container.setPackageName(sPath.substring(0, sPath.lastIndexOf('.')));
              }
              else
              {
                container.setPackageName(ADFMSettings.getInstance(project).getMetaDataPackage());
              }

           }catch (Exception e)
           {
              LogUtil.getLogger().throwing("oracle.adfdtinternal.model.ide.dbpanel.JClientControlSelectorHelperImpl", "findOrcreateBindingContainerNodeInMemory", e);
              e.printStackTrace();
           }
        
        return node;
    }


    /**
     * Returns the page definition node for the given document if it is already loaded,
     * otherwise null. This method does not add this node to project UI.
     */
    public static Node findBindingContainerNodeInMemory(Project project, URL documentUrl, String packageString)
    {
      // ask label provider for default name and package of container
      String sBaseContainerName = generateDefaultPageDefinitionName(project,documentUrl,packageString);
           String sPath = sBaseContainerName;
          URL url = getPageDefinitionNodeUrl(project,sPath);
            BindingContainerXmlNode node = null;         
             try
             {           
                 // Only looks up a node already known to NodeFactory; nothing is created, and null
                 // means none was found.
                 node = (BindingContainerXmlNode)NodeFactory.find( url);            
            }catch (Exception e)
            {
                LogUtil.getLogger().throwing("oracle.adfdtinternal.model.ide.dbpanel.JClientControlSelectorHelperImpl", "findBindingContainerNodeInMemory", e);
                e.printStackTrace();
            }
        return node;
    }

    

     /**
     * Return URL Path for PageDef xml.
     **/
    private static URL getPageDefinitionNodeUrl(Project project, String sName)
    {
        URLPath path = PathsConfiguration.getInstance(project).getProjectSourcePath();
        

        String sSourcePath ;
        // A missing first source path entry falls back to the base directory plus "/src/".
        // "model.view.pageDefs.XPageDef" gives "<src>/model/view/pageDefs/XPageDef.xml".
        if(path.getFirstEntry() == null)
        {
          sSourcePath =  project.getBaseDirectory()+"/src/";
        }
        else       
        {
        sSourcePath =  path.getFirstEntry().getPath();
        }
      
      if(!sSourcePath.endsWith("/"))
      sSourcePath = sSourcePath+"/";

      sName = sName.replace('.', '/');
      String name = sSourcePath+sName+".xml";

      return URLFactory.newFileURL(name); 
    }
 
    /** 
     * Generate default container name for given document and package.
     **/
    private static String createDefaultName(Project project, URL documentUrl, String packageString)
    {
      String sContainerName = null;
      String sBaseContainerName  = null;
  
      // Strips the extension and inserts the page-definition subpackage before the last dotted
      // segment, or prefixes it when there is no dot.
      sContainerName = URLFileSystem.getFileName(documentUrl);
      sBaseContainerName = sContainerName.substring(0, sContainerName.lastIndexOf('.'));
      sBaseContainerName = ModelServices.cleanUpObjectId(sBaseContainerName);
      int nLastDot = sBaseContainerName.lastIndexOf('.');
      String sNewName = null;
      if(nLastDot != -1){
          sNewName = sBaseContainerName.substring(0,nLastDot);
          sNewName = sNewName+"."+ProjectManager.getPageDefinitionSubPackage(project);
          sNewName = sNewName+sBaseContainerName.substring(nLastDot);
      }
      else
      sNewName = ProjectManager.getPageDefinitionSubPackage(project)+"."+sBaseContainerName;

      if (packageString == "")
      {  
        packageString = null;
      }   
      // A null package falls back to the project's ADF package, and an empty result means no
      // prefix is added.
      String packageInitial = packageString == null ? ProjectManager.getADFPackageName(project) :packageString; 
      if (packageInitial.equals(""))
        packageInitial = null;


      // Documents other than .xml get a "PageDef" suffix. If cleanUpObjectId leaves the name
      // unchanged, "PanelEmpHelper.java" with subpackage "pageDefs" and package "model.view" gives
      // "model.view.pageDefs.PanelEmpHelperPageDef".
      if  (documentUrl.getPath().endsWith(".xml"))
      {
         if (packageInitial != null)
         {
           sBaseContainerName = packageInitial  +"."+ sNewName;
         }
         else
         {
           sBaseContainerName =  sNewName;
         }
      }
      else
      {
          if (packageInitial != null)
          {
            sBaseContainerName = packageInitial + "."+sNewName +"PageDef";
          }
          else
          {
           sBaseContainerName =  sNewName +"PageDef";
          }
      }
      sContainerName = sBaseContainerName;          
      return sContainerName;
    }
 
     /** 
     * Generate default usage name for given document.
     **/
    private static String createDefaultUsageName(Project project, URL documentUrl)
    {
      String sContainerName = null;
      String sBaseContainerName  = null;

        sContainerName = URLFileSystem.getFileName(documentUrl);
        // Keeps only the file name without extension and after the last '/'; non-.xml documents
        // get "PageDef" appended, so "PanelEmpHelper.java" gives "PanelEmpHelperPageDef".
        sBaseContainerName = sContainerName.substring(0, sContainerName.lastIndexOf('.'));

        // strip the path id to a simple name:
        if (sBaseContainerName.indexOf('/') != -1)
        {
          sBaseContainerName = sBaseContainerName.substring(sBaseContainerName.lastIndexOf('/') + 1);
        }
        sBaseContainerName = ModelServices.cleanUpObjectId(sBaseContainerName);
        if  (!documentUrl.getPath().endsWith(".xml"))
        {
           sBaseContainerName = sBaseContainerName +"PageDef";
        }


         sContainerName = sBaseContainerName;          
         return sContainerName;
    }
 

   /**
     * Generate default container name for given document and package.
     **/
    private static String generateDefaultPageDefinitionName(Project project, URL documentUrl, String packageString)
    {
        String pageUsageName = null;
		// May create the application for the project; an existing usage's page definition full
		// name wins over a generated default.
		Application application = ApplicationManager.findOrCreateApplication(project );

          String path = documentUrl.getPath();
          PageDefinitionUsage usage = null;
          if (path != null)
          {
            // The page map is keyed by the class's qualified name, e.g. "dir.Emp", which this lookup builds.
            pageUsageName = JClientUtil.getPanelBindingId(project, documentUrl);
          }

          if (pageUsageName != null)
          {
   		    usage = application.findPageDefinitionUsage(pageUsageName);
          }
          else
          {
            // Without a panel binding id, the usage is searched by the document URL instead.
            usage = JClientUtil.findPageDefinitionUsage(application, project, documentUrl);
          }
           
          if (usage != null)
          {
              PageDefinition pageDef = usage.getPageDefinition();
              if (pageDef != null){
                return pageDef.getFullName();
              } 
          }
 
	  return createDefaultName(project,documentUrl, packageString);     
    }

    /**
     * When the cell lacks a ButtonEditorValue, the renderer computes the enabled state from the
     * control column and writes a fresh ButtonEditorValue into the model while painting, so column
     * 2 is normalised after the first paint.
     */
    class ButtonRenderer extends JButton implements TableCellRenderer
    { 
        public ButtonRenderer()
        {
            setOpaque(true); 
        }
        public Component getTableCellRendererComponent(JTable table, Object value,
                        boolean isSelected, boolean hasFocus, int row, int column) 
        {
            if (value instanceof ButtonEditorValue)
            {
                setEnabled(((ButtonEditorValue)value).getButtonEnabled());
            }
            else
            {
                Object comp = table.getModel().getValueAt(row, ATTRIBUTE_TYPE_COLUMN_INDEX);
                Object attrNode = table.getModel().getValueAt(row, ATTRIBUTE_COLUMN_INDEX);
                if (comp instanceof DataBindingComponentList)
                {
                 DataBindingComponentList combo  = (DataBindingComponentList)comp; 
                 if (controlsWhichReqWarning.contains(combo.getSelectedItem().toString())&& !hasServerSideBinding((DataControlTreeNode)attrNode,combo.getSelectedItem().toString()) )
                 {
                     setEnabled(true);
                 }
                 else
                 {
                     setEnabled(false);
                 }
                }
                else if (comp instanceof PaletteItemDefinition)
                {
                   String val = ((PaletteItemDefinition)comp).toString();
		      if (controlsWhichReqWarning.contains(val) && !hasServerSideBinding((DataControlTreeNode)attrNode, val) )
                   {
                     setEnabled(true);
		      }
                   else
                   {
		     setEnabled(false);
		      }
    	         }
                 else 
                 {
                    setEnabled(false);   
                 }
                table.getModel().setValueAt(new ButtonEditorValue(null, isEnabled()), row, BINDING_COLUMN_INDEX); 
            }
           
            // The caption is fixed; the tooltip depends on the enabled state, and the colours
            // follow row selection.
            setText(Res.getString(48));
            if (isEnabled())
            {
              setToolTipText((String)Res.getString(49));
            }
            else
            {
              setToolTipText((String)Res.getString(50));
            }
 
            if (isSelected) {
                setForeground(table.getSelectionForeground());
                setBackground(table.getSelectionBackground());
            } else{
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }
            return this;
        }
    }

    /**
     * The combo is passed only to satisfy DefaultCellEditor; the editing component is a separate
     * button whose click uses the table and row stored by the last getTableCellEditorComponent
     * call.
     */
    class ButtonEditor extends DefaultCellEditor 
    {
        protected JButton button;
        protected JTable _table;
        protected int  _row;
        public ButtonEditor(JComboBox comboBox) 
        {
            super(comboBox);
            button = new JButton();
            button.setOpaque(true);
            button.addActionListener(new ActionListener() 
            {
                public void actionPerformed(ActionEvent e) 
                {
                  // The control column is cast to PaletteItemDefinition, which is what addTableRow
                  // stores in that column.
                  handleButtonAction((DataControlTreeNode)_table.getModel().getValueAt(_row, ATTRIBUTE_COLUMN_INDEX), 
                                               (PaletteItemDefinition)_table.getModel().getValueAt(_row, ATTRIBUTE_TYPE_COLUMN_INDEX),
                                               _table, _row);
                }
            });
        }

        
        public Component getTableCellEditorComponent(JTable table,
                Object value, boolean isSelected, int row, int column)
         {
            // Same enabled rule as ButtonRenderer; the computed value is written back to the model
            // when the cell lacks a ButtonEditorValue.
            if (value instanceof ButtonEditorValue)
            {
                button.setEnabled(((ButtonEditorValue)value).getButtonEnabled());
            }
            else
            {
             Object comp = table.getModel().getValueAt(row, ATTRIBUTE_TYPE_COLUMN_INDEX);

              Object attrNode = table.getModel().getValueAt(row, ATTRIBUTE_COLUMN_INDEX);

             if (comp instanceof DataBindingComponentList)
             {
              DataBindingComponentList combo  = (DataBindingComponentList)comp; 
              if (controlsWhichReqWarning.contains(combo.getSelectedItem().toString()) && !hasServerSideBinding((DataControlTreeNode)attrNode,combo.getSelectedItem().toString()) )
              {
                  button.setEnabled(true);
              }
              else
              {
                 button.setEnabled(false);
              }
          
             }
             else if (comp instanceof PaletteItemDefinition)
             {
                String val = ((PaletteItemDefinition)comp).toString();
		         if (controlsWhichReqWarning.contains(val)&& !hasServerSideBinding((DataControlTreeNode)attrNode, val))
                {
		         button.setEnabled(true);	
		        }
                else
                {
		         button.setEnabled(false);	
		        }
            
    	     }
              else 
              {
               button.setEnabled(false);
              }
             table.getModel().setValueAt(new ButtonEditorValue(null, button.isEnabled()), row, BINDING_COLUMN_INDEX);
            }

			// Remembers table and row so the action listener knows which row was clicked.
			_table = table;
            _row = row;
            button.setText(Res.getString(48));
            if (button.isEnabled())
            {
              button.setToolTipText((String)Res.getString(49));
            }
            else
            {
              button.setToolTipText((String)Res.getString(50));
            }
 
            return button;
        }

        /**
         * Returns the button instead of the wrapped combo, so the table shows the button while
         * editing.
         */
        public Component getComponent()
        {
            return button;
        }
      
        /**
         * Returns the model's own cell value at the editing row, so stopping the edit writes the
         * same ButtonEditorValue back.
         */
        public Object getCellEditorValue() 
        {
            return  _selectorPanel.getTable().getModel().getValueAt(_selectorPanel.getTable().getEditingRow(),2);
        }
    }

    /**
     * Mutable pair of an optional binding and a button flag; addTableRow puts the same instance in
     * both the combo model and the table cell.
     */
    class ButtonEditorValue
    {
        private ControlBinding binding;    
        private boolean buttonEnabled;
        
    
        public ButtonEditorValue()
        {
    
        }
        public  ButtonEditorValue(ControlBinding _binding, boolean _enabled)
        {
            binding = _binding;
            buttonEnabled = _enabled;
        }
        public ControlBinding getBinding() 
        {
            return binding;
        }
        
        public void setBinding(ControlBinding _binding) 
        {
            binding = _binding;
        }
    
        public boolean getButtonEnabled() 
        {
            return buttonEnabled;
        }
    
        public void setButtonEnabled(boolean enabled) 
        {
            buttonEnabled=enabled;
        }
    
    }


}
