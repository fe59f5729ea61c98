package oracle.adfdtinternal.model.ide.datatransfer.jclient;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.TransferHandler;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.Variable;
import oracle.adfdt.transaction.Task;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.dbpanel.DataBindingComponentList;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientBindingManager;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientUtil;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.PaletteItemDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.ide.Ide;
import oracle.ide.palette.PaletteItem;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.statement.SourceStatement;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jdeveloper.cmt.CmtComponent;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtMethod;
import oracle.jdeveloper.cmt.CmtMethodCall;
import oracle.jdeveloper.cmt.CmtMethodSource;
import oracle.jdeveloper.cmt.CmtModel;
import oracle.jdeveloper.cmt.CmtModelNode;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.java.TransactionDescriptor;
import oracle.jdeveloper.uieditor.UIEditor;
import oracle.jdeveloper.uieditor.datatransfer.AbstractSingleFlavorOperation;
import oracle.jdeveloper.uieditor.datatransfer.DataAndPositions;
import oracle.jdeveloper.uieditor.datatransfer.UIPosition;
import oracle.jdevimpl.uieditor.UIEditorController;

/**
 * Drop operation for the palette-item flavor. When a data-control method is dropped on a
 * container, it builds a JPanel with a JGoodies FormLayout. The panel holds one label/control row
 * per parameter, a method button and an optional result row, with the bindings behind them.
 */
public class JClientMethodsOperation extends AbstractSingleFlavorOperation {


  // reference to the UiEditor being used for design. Will be used to drop
  // items onto the design window

  private UIEditor _editor;

  private String[] classesThatNeedScrollPane = {
                                               "javax.swing.JTable", "javax.swing.JList",
                                               "oracle.dss.graph.Graph"
  };

  public JClientMethodsOperation(UIEditor view) {
    super();
    _editor = view;
  }

  /**
   * Returns an empty list when there is no editor. Only the first JClientBindingsProviderInfo in
   * dataInfos is used; any later ones are ignored.
   */
  public List getApplicableDataAndPositionsImpl(CmtModel model, List positions, List dataInfos) {
    if (_editor == null) {
      return Collections.EMPTY_LIST;
    }

    Iterator itor = dataInfos.iterator();

    while (itor.hasNext()) {
      TransferDataInfo info = (TransferDataInfo)itor.next();
      if (info instanceof JClientBindingsProviderInfo) {
        JClientBindingsProviderInfo jclientInfo = (JClientBindingsProviderInfo)info;
        return getMenuItemsForDataBindingPanelDrop(jclientInfo, positions, dataInfos);
      }
    }
    return Collections.EMPTY_LIST;
  }


  public List getMenuItemsForDataBindingPanelDrop(JClientBindingsProviderInfo jclientInfo,
                                                  List positions,
                                                  List dataInfos) {
    if (jclientInfo == null) {
      return Collections.EMPTY_LIST;
    }
    DataControlTreeNode node = jclientInfo.getNode();
    if (!((DataControlTreeNode)node).getAllowsChildren()) {
      return Collections.EMPTY_LIST;
    }
    Iterator parameters = getParameters(node);
    if (parameters == null || !parameters.hasNext()) {
      return Collections.EMPTY_LIST;
    }

    // get palette items suitable for display selection
    // Here we will select palette items for method parameters
    JClientBindingManager jcMgr = JClientBindingManager.getInstance();

    // Make the method node the selected node so that the control list is
    // computed for the method
    jcMgr.setSelectedNode(node);
    Vector items = jcMgr.getControlListFortheNode(node.getNodeType());
    if (items == null) {
      return Collections.EMPTY_LIST;
    }
    List ret = new ArrayList();
    for (int i = 0; i < items.size(); i++) {
      PaletteItemDefinition item = (PaletteItemDefinition)items.get(i);

      if (item.isMethodControl()) {
        JClientBindingsProviderInfo info =
          new JClientBindingsProviderInfo(item, (DataControlTreeNode)node);
        // Created fresh for each method item, so one location can be offered once per item. It is
        // not shared across the whole list of items.
        HashSet alreadyUsed = new HashSet(17);

        // only container positions are valid. Make sure that we only use a
        // location once
        List validPositions = new ArrayList(positions.size());
        Iterator posItor = positions.iterator();
        while (posItor.hasNext()) {
          // add() runs before isContainer(), so the first position seen at a location claims it. A
          // later container position at the same location is dropped.
          UIPosition pos = (UIPosition)posItor.next();
          if (pos != null && alreadyUsed.add(pos.getLocation()) &&
              pos.getModelNode().isContainer())
            validPositions.add(pos);
        }

        // Items with no usable container position are left out entirely, so the result can be
        // empty even when method items exist.
        if (!validPositions.isEmpty()) {
          ((ArrayList)validPositions).trimToSize();
          ret.add(new DataAndPositions(info, validPositions));
        }
      }
      // Non method items are ignored
    }
    return ret;
  }


  /**
   * Consumes the iterator. Returns true for an empty iterator and skips elements that are not
   * ParameterDefinitions.
   */
  private static boolean allParameterNonScalar(Iterator parameters) {
    while (parameters.hasNext()) {
      Object paramObject = parameters.next();
      if (paramObject instanceof ParameterDefinition) {
        ParameterDefinition paramDef = (ParameterDefinition)paramObject;
        if (!paramDef.isAccessor())
          return false;
      }
    }
    return true;
  }


  /**
   * A null return type, a null type string or exactly "void" all count as having no result.
   */
  public static boolean hasResult(DataControlTreeNode node) {
    OperationReturnDefinition returnType = getReturnType(node);
    if (returnType == null) {
      return false;
    }

    if (returnType.getJavaTypeString() != null &&
        !returnType.getJavaTypeString().equals("void")) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Returns null, never an empty iterator, when the node is not an operation or has no parameters.
   * Callers must check for null before calling hasNext().
   */
  public static Iterator getParameters(DataControlTreeNode node) {
    Definition definition = node.getDefinition();
    if (definition == null) {
      return null;
    }
    if (!(definition instanceof OperationDefinition)) {
      return null;
    }
    OperationDefinition methodOperation = (OperationDefinition)definition;
    DefinitionContainer parametersContainer = methodOperation.getOperationParameters();
    // The parameter container is taken to be non-null for every OperationDefinition.
    if (parametersContainer.isEmpty()) {
      return null;
    }
    return parametersContainer.iterator();

  }


  /**
   * Null when the node has no definition or its definition is not an operation.
   */
  public static OperationReturnDefinition getReturnType(DataControlTreeNode node) {
    Definition definition = node.getDefinition();
    if (definition == null) {
      return null;
    }
    if (!(definition instanceof OperationDefinition)) {
      return null;
    }
    OperationDefinition methodOperation = (OperationDefinition)definition;
    return methodOperation.getOperationReturnType();
  }


  public DataFlavor getRequiredDataFlavor() {
    return PaletteItem.PALETTE_ITEM_FLAVOR;
  }

  public int getSupportedActions() {
    return TransferHandler.COPY;
  }

  /**
   * Uses the short description metadata when it is present. Otherwise it falls back to a fixed
   * label.
   */
  public String getDisplayName(CmtModel model, TransferDataInfo info) {
    String result = (info == null) ? null :
                    (String)info.getMetadata(TransferDataInfo.METADATA_SHORT_DESCRIPTION);
    if (result == null) {
      return "Add Method Form";
    }
    return "Add " + result;
  }


  /**
   * The fixed rank that competing drop operations are compared against.
   */
  public float getSuitabilityRank() {
    return 0.9f;
  }

  // ------------------------------------------------------------------------------------------------
  // apply - this is the meat of everything. In case of JClient method drop, you get following
  // information
  // JClientBindingProviderInfo => dropped method (info.getNode() gives you the
  // DataControlTreeNode for the method)
  // UIPosition => dropped position (pos.getLocation())
  // ------------------------------------------------------------------------------------------------

  public boolean apply(CmtModel model, UIPosition pos,
                       TransferDataInfo data) throws IOException {

    try {
      if (!(data instanceof JClientBindingsProviderInfo)) {
        return false;
      }

      JClientBindingsProviderInfo info = (JClientBindingsProviderInfo)data;
      JClientBindingManager jcMgr = JClientBindingManager.getInstance();

      // We don't want binding editor to be called yet
      // Binding editor will be called once all the processing is done
      jcMgr.setShowBindingEditor(false);
      // Marks the manager as being inside a method-panel drop; cleared when apply ends.
      jcMgr.setMethodPanelDrop(true);
      jcMgr.setUIPosition(pos);
      // begin by grabbing the picked palette item from the source.
      PaletteItemDefinition item =
        (PaletteItemDefinition)data.getData(FetchMode.NO_SIDE_EFFECTS, false);
      if (item == null || !item.isMethodControl()) {
        return false;
      }
      // set cursor to Busy cursor to indicate that we are doing something in
      // background for the user

      Ide.getWaitCursor().show();
      // node selected on drop
      DataControlTreeNode node = info.getNode();
      // The original drop point is captured here. The outer scroll pane or the panel is placed at
      // this point.
      Point oldLoc = pos.getLocation();


      // Step 1. Popup the panel to show data controls for parameters and results
      ActionParameterControlSelector contrlModel =
        new ActionParameterControlSelector(node);
      // Modal selection dialog. Everything below runs only when the user confirms it.
      boolean okSelected = contrlModel.showControlsSelectPanel();

      // Step 2. Handle OK action
      if (okSelected) {
        // name of the component on which the drop took place
        String modelComponentName = pos.getModelNode().getName();

        // Get list from the dialog for mapping of parameters and their corresponding
        // palette item combo boxes
        // The list contains Vectors with each vector containing 2 elements
        //         1st element out of 2 => parameter node
        //         2nd element out of 2 => Either a combo box that contains palette items for that
        //                                 parameter, a palette item or a value for the parameter
        Vector controlsVector = contrlModel.getControlList();

        // parameter name => dummy parameter value
        Hashtable dummyParameterValues = new Hashtable();
        //A hash set to store the names of the variables to create: the part of the parameter
        //name before the last "_"
         HashSet objectParameterValues = new HashSet();

        // First pass over the dialog rows. It collects the dummy values passed to createBinding
        // and the variable names for object parameters.
        for (int i = 0; i < controlsVector.size(); i++) {
          Vector firstRow = (Vector)controlsVector.elementAt(i);
          DataControlTreeNode firstParamNode = (DataControlTreeNode)firstRow.elementAt(0);

          ParameterDefinition tempParameterDefinition = (ParameterDefinition)firstParamNode.getDefinition();
          String tempParameterName = tempParameterDefinition.getName();
          // For a row the selector expanded from an object parameter ("<parameter>_<property>", not
          // one of the method's own parameters), everything before the last "_" becomes a variable
          // name. For example "dept_emp_id" gives "dept_emp". The HashSet collapses repeats.
          int indexVal= isMethodParameter(node, tempParameterDefinition) ? -1 : tempParameterName.lastIndexOf("_");
          if (indexVal!=-1)
          {
            String tempObjParamName = (tempParameterName.substring(0, indexVal));
            objectParameterValues.add(tempObjParamName);//checks for duplicates by itself ;
          } else
          {

            if (tempParameterName == null ||
                tempParameterName.equals("")) {
              tempParameterName = "Args - " + (i + 1);
            }
          }
          // The value is "param" plus the row index, so the third row maps to "param2". The key is
          // the parameter name, or "Args - <row number>" for an unnamed parameter.
          dummyParameterValues.put(tempParameterName, "param" + i);
        }


        // now set the palette item for creating the method on the
        // binding manager as we need to do binding for that
        // palette item in order to link its parameters
        PaletteItemDefinition methodItem = (PaletteItemDefinition)item.getMethodInvoker();
        // The method invoker item must be selected before createBinding, because the manager binds
        // whatever item is currently selected.
        jcMgr.setSelectedItem(methodItem);

        //The final parameter dummyParameterValues is a hashmap containing of key value pairs
        //with key = Parameter Name and value = "param"+paramNumber
        jcMgr.createBinding(node, dummyParameterValues);


        //Create a list to store the parameters that require control to
        // show to the user
        ArrayList paramsThatRequireControls = new ArrayList(5);
        // Reads the binding that createBinding just produced. The manager holds only the most
        // recent binding, so this must come before any further createBinding call.
        CtrlAction methodActionBinding = (CtrlAction)
                                         jcMgr.getBinding();

        //Task will create the variables for the object parameters
        Iterator objParamItr = objectParameterValues.iterator();
        // The transaction runs only when at least one underscore-derived name exists. The task
        // consumes this same iterator.
        if (objParamItr.hasNext())
        {
          AddVariableTask task = new AddVariableTask(methodActionBinding, objParamItr );
          methodActionBinding.getBindingContainer().getTransactionManager().runTaskUnderTransaction("createVariable", task);
        }

        // now iterate through each parameter information to get combo boxes

        int numberOfParamsWithControls = 0;
        // Counts parameters that get a control. The layout sizing below adds the method and result
        // rows to this total.
        int totalParametersWithControls = 0;
        // Second pass. Combo-box rows and fixed palette-item rows both get a bound control and are
        // queued for layout. Any other row value is written straight into the action as a literal
        // parameter value, via toString().
        for (int i = 0; i < controlsVector.size(); i++) {
          // each element is a vector containing row
          Vector row = (Vector)controlsVector.elementAt(i);
          DataControlTreeNode paramNode = (DataControlTreeNode)row.elementAt(0);
          Object paramControl = row.elementAt(1);
          // Check if parameter control is a combo box
          if (paramControl instanceof DataBindingComponentList) {
            DataBindingComponentList comboBox =
              (DataBindingComponentList)paramControl;
            // get palettem item selected from combo box
            PaletteItemDefinition paramItem =
              (PaletteItemDefinition)comboBox.getSelectedItem();
            // now simulate the drop of Palette Item
            jcMgr.setSelectedItem(paramItem);
            // create the binding
            jcMgr.createBindingAndAssoicateWithMethod(paramNode,
                                                      methodActionBinding);

            ArrayList bindingItemList = new ArrayList(5);
            bindingItemList.add(paramNode);
            bindingItemList.add(paramItem);
            // Each queued entry is [parameter node, palette item, binding]. The layout loop reads
            // these back by index 0, 1 and 2.
            bindingItemList.add(jcMgr.getBinding());
            paramsThatRequireControls.add(bindingItemList);
            numberOfParamsWithControls++;
            totalParametersWithControls++;
          } else if (paramControl instanceof PaletteItemDefinition) {
            PaletteItemDefinition paramItem =
              (PaletteItemDefinition)paramControl;
            // now simulate the drop of Palette Item
            jcMgr.setSelectedItem(paramItem);
            jcMgr.createBindingAndAssoicateWithMethod(paramNode,
                                                      methodActionBinding);
            ArrayList bindingItemList = new ArrayList(5);
            bindingItemList.add(paramNode);
            bindingItemList.add(paramItem);
            bindingItemList.add(jcMgr.getBinding());
            paramsThatRequireControls.add(bindingItemList);
            numberOfParamsWithControls++;
            totalParametersWithControls++;

          } else {
            //parameter is set to a value that was selected by the user on the
            // dialog for data controls; an empty EL row leaves it without a value
            methodActionBinding.setParameterValue(paramNode.getDefinition().getName(),
                                                  "".equals(paramControl) ? null : paramControl.toString());
          }
        }


        // Now do result binding
        // Check if ActionParameterControlSelector has a control for result
        PaletteItemDefinition returnItem =
          contrlModel.getResultControlPaletteItem();
        DataControlTreeNode resultNode = contrlModel.getResultNode();

        ControlBinding resultBinding = null;
        IteratorBinding resultNavIteratorBinding = null;


        String returnItemBindingType = null;
        boolean isScrollPaneRequired = false;

        // A result row is built only when the dialog offered both a result item and a result node.
        if ((returnItem != null) && (resultNode != null)) {
          // now simulate the drop of Palette Item
          jcMgr.setSelectedItem(returnItem);
          //Now associate the action binding with result
          jcMgr.createBindingAndAssoicateWithMethod(resultNode,
                                                    methodActionBinding);


          resultBinding = jcMgr.getBinding();
          returnItemBindingType = returnItem.getBindingTypeName();
          // Only a navigation bar needs the separate iterator binding. It is later passed through
          // setIteratorBindingForNavBar.
          if (returnItemBindingType.equals("DCNavigationBar")) {
            resultNavIteratorBinding = jcMgr.getIteratorBindingForNavigation();
          }

          //check if the item requires a scroll pane
          //else add the control directly
          isScrollPaneRequired =
              requiresScrollPane(returnItem.getLongLabel());
        }

        // Step 3. Now set the currently selected node to be original node on
        // which the drop took place as we are going to add call to that
        // component
        jcMgr.setSelectedNode((DataControlTreeNode)node);

        // At this stage we know whether result needs binding or not and
        //   How many paramaters require controls to be added in the panel
        // Depending on that we will now compute the size of formLayout and set the
        // cell constraints

        // Initialize the layout with default parameters
        String formLayoutInitializer =
          "new FormLayout(\"f:max(p;80px):n, f:min(p;100dlu):n,\", \"";

        String initializer = null;
        String layoutName = null;

        // Adds one "c:p:n" row per parameter with a control. With two parameters the row spec
        // starts "c:p:n,c:p:n,", then gets the 3dlu gap and the button row.
        for (int i = 1; i <= numberOfParamsWithControls; i++) {
          formLayoutInitializer += "c:p:n,";
        }


        //add the row for the method button
        formLayoutInitializer += "f:3dlu:n,c:p:n";

        if (resultBinding == null && resultNavIteratorBinding == null) {
          formLayoutInitializer += "\")";
        } else if (isScrollPaneRequired) {
          // The scroll-pane result gets a gap row and then a row with a minimum height of 75px.
          // Any other result gets a gap row and a preferred-height row.
          formLayoutInitializer += ",f:3dlu, f:max(m;75px):n\")";
          totalParametersWithControls += 3; //count methodName, scrollpane, result but not formlayout
        } else {
          formLayoutInitializer += ",f:3dlu:n,c:p:n\")";
          totalParametersWithControls += 1; //count methodName, result but not formlayout
        }


        // get reference to outer most component where we will add form layout
        CmtComponent cmtComp = model.getComponent();
        CmtMethodSource initMethod = null;
        if (cmtComp instanceof CmtComponentSource) {
          CmtComponentSource cmtCompSource =
            (CmtComponentSource)cmtComp;
          initMethod = (CmtMethodSource)cmtCompSource.getInitMethod();
          try {
            //  Add imports necessary for FormLayout
            cmtCompSource.beginTrans();
            cmtCompSource.addImport("com.jgoodies.forms.layout.FormLayout");
            cmtCompSource.addImport("com.jgoodies.forms.layout.CellConstraints");

            CmtSubcomponent formLayoutComp =
              cmtCompSource.addSubcomponent("com.jgoodies.forms.layout.FormLayout",
                                            null, formLayoutInitializer,
                                            2);
            if (formLayoutComp != null) {
              layoutName = formLayoutComp.getName();
              initializer = "new JPanel(" + layoutName + ")";
            }
            cmtCompSource.commit("Imported layouts statements.");
            // Cleared after commit so the catch block does not abort a transaction that was
            // already committed.
            cmtCompSource = null;
          } catch (Exception e) {
            // On failure layoutName stays null. The later setLayout step is then skipped.
            if (cmtCompSource != null) {
              cmtCompSource.abort();
            }
            LogUtil.getLogger().throwing(this.getClass().getName(), "apply",
                                         e);
            e.printStackTrace();
          }
        }


        // Now add the JComponent controls to the visual design time using the
        // information created above
        // The parameter labels go in the first column, the parameter controls,
        // the method button and the result in the second column

        // The cell constraints of the added controls are collected in a hashtable
        // (subcomponent name => cell constraints) and applied at the end
        int rowCounter = 1;
        Hashtable controlsAddedName = new Hashtable(5,5);
        // Looked up by name, because the model node captured on drop may no longer be current
        // after the source edits above.
        CmtModelNode modelNode = _editor.getComponentSource().getCmtModelNode(modelComponentName);          
        //if controls are too many increase the initial size of the panel
        Dimension methodControlDimension = new Dimension(220, 120);
        // Larger panel size. For example, two parameters plus a plain result gives 3, which stays
        // at 220x120. Three parameters plus a plain result gives 4, which switches to 240x180.
        if ((totalParametersWithControls > 3 && !isScrollPaneRequired)||(totalParametersWithControls > 2 && isScrollPaneRequired)) {
          methodControlDimension = new Dimension(240, 180);
        }
        //Put the panel in a scroll pane if there are many controls
        boolean mainPanelRequiresScrollPane = false;
        // Above these totals the whole panel is wrapped in a JScrollPane added at the drop point.
        if ((totalParametersWithControls > 4 && !isScrollPaneRequired)||(totalParametersWithControls > 5 && isScrollPaneRequired)) {
          mainPanelRequiresScrollPane = true;
        }
        
        String mainScrollPaneNodeName =  null;
        if(mainPanelRequiresScrollPane)
        {        
          // clear the selected item and binding so that a plain scroll pane is added
          jcMgr.setSelectedItem(null);
          jcMgr.setBinding(null);
          jcMgr.setDropFromBindingWindow(true);
          UIEditorController.getInstance().addNode(_editor, "javax.swing.JScrollPane", null,
                                                  null, null, modelNode, oldLoc, methodControlDimension);        
          // getCmtSubCompName reports the node added most recently, so it must be read straight
          // after each addNode.
          mainScrollPaneNodeName =  jcMgr.getCmtSubCompName();        
        }
        CmtModelNode nodeToAddPanel = mainPanelRequiresScrollPane?(_editor.getComponentSource().getCmtModelNode(mainScrollPaneNodeName)):modelNode;
        //Add the panel that will hold the controls
        jcMgr.setSelectedItem(item);
        jcMgr.setBinding(null);
        jcMgr.setDropFromBindingWindow(true);
        UIEditorController.getInstance().addNode(_editor, item.getLongLabel(), null,
                                                          item.getLibrary(), item.getTechnologyScope(), nodeToAddPanel, oldLoc, mainPanelRequiresScrollPane?null:methodControlDimension); 
        CmtModelNode targetNode = null;
        // Name of the new panel. Controls are added to it by name, and its add() statements are
        // rewritten later.
        String tragetNodeName = jcMgr.getCmtSubCompName();
        Point startLoc = new Point(0,0);
        Point loc = startLoc;
        for (int i = 0; i < paramsThatRequireControls.size(); i++) {
          ArrayList paramBindingList =
            (ArrayList)paramsThatRequireControls.get(i);
          DataControlTreeNode paramNode = (DataControlTreeNode)paramBindingList.get(0);
          
          //Find the name of the parameter for this binding. This will be used to display to user
          //the name for parameter next to the control
          ParameterDefinition parameterDefinition = (ParameterDefinition)paramNode.getDefinition();
          String parameterName = parameterDefinition.getName();

          //If parameter is unnamed, then name it "Args - "+rowCounter else use their actual name
          if (parameterName == null ||
              parameterName.equals("")) {
            parameterName = "Args - " + rowCounter;
          }
          jcMgr.setParameterName(" " + parameterName+": ");

          ArrayList parameterItems = item.getParameterItems();
          // Add the parameter label at the first cell
          PaletteItemDefinition paramLabelItem = (PaletteItemDefinition)parameterItems.get(0);
          jcMgr.setSelectedItem(paramLabelItem);
          jcMgr.setDropFromBindingWindow(true);
          // The target node is looked up again before every addNode, because each insertion
          // changes the component source.
          targetNode =  _editor.getComponentSource().getCmtModelNode(tragetNodeName);
          UIEditorController.getInstance().addNode(_editor,
                                                   paramLabelItem.getLongLabel(),
                                                   paramLabelItem.getInitializer() ,
                                                   paramLabelItem.getLibrary(),
                                                   paramLabelItem.getTechnologyScope(), targetNode, loc, null);
          //add an entry to the hashmap containing the subcomponent name for the added 
          //control and its constraints
          controlsAddedName.put(jcMgr.getCmtSubCompName(),
                              "new CellConstraints("+"\"1,"+ rowCounter + ",1,1,default,default\""+")");
          
          jcMgr.setSelectedItem(null);
          // The pixel locations only order the drop. The final placement comes from the cell
          // constraints applied in modifyCellConstraints.
          loc =
              new Point((int)startLoc.getX() + 75, (int)loc.getY());

          //Add the parameter attribute control in the next cell so that the user can fill from there
          PaletteItemDefinition paramControlItem = (PaletteItemDefinition)paramBindingList.get(1);
          jcMgr.setSelectedItem(paramControlItem);
          // The binding created for this parameter in the second pass is reattached, so the
          // control is generated bound to it.
          jcMgr.setBinding((ControlBinding)paramBindingList.get(2));
          jcMgr.setDropFromBindingWindow(true);
          jcMgr.setSelectedNode(paramNode);
          
          targetNode =  _editor.getComponentSource().getCmtModelNode(tragetNodeName);
          UIEditorController.getInstance().addNode(_editor,
                                                   paramControlItem.getLongLabel(),
                                                   paramControlItem.getInitializer() ,
                                                   paramControlItem.getLibrary(),
                                                   paramControlItem.getTechnologyScope(), targetNode, loc, null);
          //add an entry to the hashmap containing the subcomponent name for the added 
          //control and its constraints
          controlsAddedName.put(jcMgr.getCmtSubCompName(),
                              "new CellConstraints("+"\"2,"+ rowCounter + ",1,1,default,default\""+")");
          
            //move to the next row
            loc = new Point((int)startLoc.getX(), (int)loc.getY() + 10);
            rowCounter++;

        }
        //Add the button for executing the method
        jcMgr.setSelectedItem(methodItem);
        jcMgr.setBinding(methodActionBinding);
        jcMgr.setSelectedNode(node);
        loc =
            new Point((int)startLoc.getX() + 100, (int)loc.getY() + 20);
        // Skips the gap row. With two parameters, rowCounter leaves the loop at 3 and the button
        // goes in row 4.
        rowCounter++;
        //Create the button for method action controlling execution
        targetNode =  _editor.getComponentSource().getCmtModelNode(tragetNodeName);
        jcMgr.setDropFromBindingWindow(true);
        
        UIEditorController.getInstance().addNode(_editor, methodItem.getLongLabel(), methodItem.getInitializer(), methodItem.getLibrary(), methodItem.getTechnologyScope(), targetNode, loc, null);     
                           
        String buttonNodeName =  jcMgr.getCmtSubCompName();
        
        controlsAddedName.put(buttonNodeName, "new CellConstraints("+"\"2,"+ rowCounter + ",1,1,default,default\""+")");  
          
        
        //Nullify the previous reference to selected Item to avoid
        // confusion
        jcMgr.setSelectedItem(null);
        
        // No result: the cell constraints are applied now and the binding editor is turned back on
        // before the method returns.
        if (resultBinding == null && resultNavIteratorBinding == null) {
          
          //set the final cell constraints for the newly added subcomponents to
          //the initially generated formlayout
          modifyCellConstraints(initMethod, _editor.getComponentSource().getCmtModelNode(tragetNodeName).getSubcomponent(), 
                                controlsAddedName, tragetNodeName, layoutName, modelComponentName);         
          
          jcMgr.setShowBindingEditor(true);
          Ide.getWaitCursor().hide();
          return true;
        } else {

          //Add the Label for adding the result from the method action in next row  
          rowCounter = rowCounter+2;
          loc =
              new Point((int)startLoc.getX(), (int)loc.getY() + 60);
          
          ArrayList resultItems = item.getAttributeResultItems();
          // Add the result label at the first cell
          PaletteItemDefinition resultLabelItem = (PaletteItemDefinition)resultItems.get(0);
          jcMgr.setSelectedItem(resultLabelItem);
          jcMgr.setDropFromBindingWindow(true);
          targetNode =  _editor.getComponentSource().getCmtModelNode(tragetNodeName);
          UIEditorController.getInstance().addNode(_editor,
                                                   resultLabelItem.getLongLabel(),
                                                   resultLabelItem.getInitializer() ,
                                                   resultLabelItem.getLibrary(),
                                                   resultLabelItem.getTechnologyScope(), targetNode, loc, null);
          //add an entry to the hashmap containing the subcomponent name for the added 
          //control and its constraints
          controlsAddedName.put(jcMgr.getCmtSubCompName(),
                              "new CellConstraints("+"\"1,"+ rowCounter + ",1,1,default,default\""+")");          
          loc =
              new Point((int)startLoc.getX() + 100, (int)loc.getY());
          //Draw scroll pane required for the item control in next cell
          String scrollPaneNodeName = null;
          // The scroll pane takes the column 2 cell, and the result control is then added inside
          // the scroll pane.
          if (isScrollPaneRequired) {
            targetNode =  _editor.getComponentSource().getCmtModelNode(tragetNodeName);
            jcMgr.setSelectedItem(null);
            jcMgr.setBinding(null);
            jcMgr.setDropFromBindingWindow(true);
            UIEditorController.getInstance().addNode(_editor,
                                                     "javax.swing.JScrollPane",
                                                     null, null, null, targetNode, loc,
                                                     null);
                                                     
                                                     
            scrollPaneNodeName = jcMgr.getCmtSubCompName();
            controlsAddedName.put(scrollPaneNodeName,
                                "new CellConstraints("+"\"2,"+ rowCounter + ",1,1,default,default\""+")");  
          }
          String targetNodeForResult = isScrollPaneRequired?scrollPaneNodeName:tragetNodeName;         
          
          // now simulate the drop of Palette Item for Return value
          jcMgr.setSelectedItem(returnItem);
          jcMgr.setBinding(resultBinding);
          // Null unless the result item is a navigation bar.
          jcMgr.setIteratorBindingForNavBar(resultNavIteratorBinding);
          jcMgr.setDropFromBindingWindow(true);
          jcMgr.setSelectedNode(contrlModel.getResultNode());
          // add the control for the binding corresponding to result,
          // inside the scroll pane if one is required
          targetNode =  _editor.getComponentSource().getCmtModelNode(targetNodeForResult);
          UIEditorController.getInstance().addNode(_editor,
                                                   returnItem.getLongLabel(),
                                                   returnItem.getInitializer() ,
                                                   returnItem.getLibrary(),                                                                                                      
                                                   returnItem.getTechnologyScope(), targetNode, loc, null);                                                    
          //Now attach cell constraint for that node only if the scroll pane is not in picture         
          if(isScrollPaneRequired == false)
          {
            controlsAddedName.put(jcMgr.getCmtSubCompName(), 
                                  "new CellConstraints("+"\"2,"+ rowCounter + ",1,1,default,default\""+")");              
          }
          
          modifyCellConstraints(initMethod, _editor.getComponentSource().getSubcomponent(tragetNodeName), 
                                controlsAddedName, tragetNodeName, layoutName, modelComponentName); 
          jcMgr.setShowBindingEditor(true);
          Ide.getWaitCursor().hide();
        }
        return true;
      } else {
        Ide.getWaitCursor().hide();
        return false;
      }

    } catch (Exception ex) {
      // Resets the manager flags so a failed drop does not leave the editor suppressed or the
      // panel-drop mode on.
      JClientBindingManager.getInstance().setShowBindingEditor(true);
      JClientBindingManager.getInstance().setMethodPanelDrop(false);
      ex.printStackTrace();
      Ide.getWaitCursor().hide();
      return false;

    } finally {
      JClientBindingManager.getInstance().setMethodPanelDrop(false);
    }
  }

  /** Whether the definition is one of the method's own parameters (not a row expanded from one). */
  private static boolean isMethodParameter(DataControlTreeNode node, Object definition) {
    for (Iterator it = getParameters(node); it != null && it.hasNext(); ) {
      if (it.next() == definition) {
        return true;
      }
    }
    return false;
  }
/**
 * Exact, case-sensitive match on the fully qualified class name.
 */
private boolean requiresScrollPane(String className )
{
  for(int i = 0; i < this.classesThatNeedScrollPane.length; i++)
  {
    if(this.classesThatNeedScrollPane[i].equals(className ))
    {
      return true;
    }
  }
  return false;
}
/**
 * Returns the first jbInit with no parameters, or null if there is none.
 */
private SourceMethod getJBInitMethodFromClass(SourceClass cls)
{
  SourceMethod method;
  JavaType[] parameters;
  Collection methodArr = cls.getSourceMethods("jbInit");
  Iterator i = methodArr.iterator();              
  while(i.hasNext())
  {
    method = (SourceMethod)i.next();
    parameters = method.getParameterTypes();            
    if (parameters == null || parameters.length <= 0)
    {                  
      return method;                                        
    }      
  }
  return null;  
}

/**
 * Rewrites each "<panel>.add(...)" statement in jbInit as "<panel>.add(name, constraints)", then
 * sets the panel's layout.
 */
private void modifyCellConstraints2(SourceMethod jbInitMethod, Hashtable childComponentCellConstraintsMap, CmtComponentSource mainPanelComponent, SourceFile sourcefile, String panelNodeName, String layoutName, String modelComponentName)
{
  List elems = jbInitMethod.getBlock().getCodeElements();
  SourceTransaction trans  = null;
  if(elems == null)
    return;
  // Opens a transaction only when none is active. trans stays null otherwise, so this method then
  // neither commits nor aborts.
  if(!mainPanelComponent.hasTrans())
  {
    mainPanelComponent.beginTrans();
    trans = sourcefile.getTransaction();
  }
  
  try
  {                
    for(int i = 0;i<elems.size();i++)
    {      
      Object obj = elems.get(i);
      if(obj instanceof SourceStatement)
      {
        SourceStatement stm = (SourceStatement)obj;
        String exprString = stm.getText();  
        boolean trailingsemiColon = exprString.endsWith(";");
        if(exprString.indexOf(panelNodeName+".add") != -1)
        {
          //Redo the add statement with the correct constraints
          String controlName = exprString.substring(exprString.indexOf("(")+1, exprString.indexOf(","));                    
          controlName = controlName.trim();
          Object cellConstraint = childComponentCellConstraintsMap.get(controlName);
          // Statements for controls not in the map, such as a control inside the result scroll
          // pane, are left unchanged.
          if(cellConstraint != null)
          {
            String newExpr  = panelNodeName + ".add("+controlName+","+cellConstraint.toString()+")";
            // Keeps the trailing semicolon if the original statement had one.
            newExpr = trailingsemiColon?newExpr+";":newExpr;
            SourceFactory factory = sourcefile.getFactory();
            SourceStatement newStmt = factory.createStatement(newExpr);             
            stm.replaceSelf(newStmt);
          }
        }
      }
    }
  }
  catch(Exception e)
  {
    if(trans!= null)
      trans.abort();
    return;
  }
  
  
  try
  {  
    CmtModelNode panelNode = _editor.getComponentSource().getCmtModelNode(panelNodeName);
    // The layout is set only when the FormLayout field was created and the panel node can still be
    // found by name.
    if(panelNode != null && layoutName != null)
    {
      setLayoutPropertyForSubComponent(panelNode.getSubcomponent(), layoutName, modelComponentName);    
    }
  }
  catch(Exception e)
  {
    if(trans!= null)
      trans.abort();
    
  }
    
  if(trans!= null)
    JavaManager.getJavaManager(JClientUtil.getContextFromEditor().getProject()).commitTransaction(trans, new TransactionDescriptor("Re-Set Cell Constraints."));
  
}

/**
 * Finds jbInit in the primary class of the file that owns the panel. It does nothing if that class
 * has no parameterless jbInit.
 */
private void modifyCellConstraints(CmtMethodSource jbInitMethod, CmtSubcomponent parentComponetName, 
                                   Hashtable childComponentCellConstraintsMap, String panelNodeName, String layoutName, String modelComponentName)
{

  List methodCalls = null;
  CmtComponentSource mainPanelComponent = (CmtComponentSource)parentComponetName.getOuterComponent();
  SourceFile sourcefile =  (SourceFile) mainPanelComponent.getFile();
  
  if(methodCalls != null && !methodCalls.isEmpty())
    return;
  SourceClass cls = (SourceClass)sourcefile.getSourcePrimaryClass();
  SourceMethod jbInitMethod2 = getJBInitMethodFromClass(cls);
  if(jbInitMethod2 != null)
    modifyCellConstraints2(jbInitMethod2, childComponentCellConstraintsMap, mainPanelComponent, sourcefile, panelNodeName, layoutName, modelComponentName);                                  
        
}

private void setLayoutPropertyForSubComponent(CmtSubcomponent sub, String layoutName, String modelComponentName)
{
  CmtComponentSource cmtCompSource = _editor.getComponentSource();
  if (cmtCompSource != null) {
    try 
    {
      CmtMethod initMethod = sub.getInitMethod();
      if (initMethod instanceof CmtMethodSource) 
      {
        CmtMethodSource methodSource = (CmtMethodSource)initMethod;
        CmtMethodCall methodCall = null;
        // When the panel's init method already has calls, the new setLayout call is inserted
        // relative to an existing call. It uses the drop target's setLayout call if there is one,
        // otherwise the first call.
        List methodCalls = methodSource.getMethodCalls(false);
        if (methodCalls != null && methodCalls.size() > 0) 
        {
            CmtSubcomponent subcomponent = cmtCompSource.getCmtModelNode(modelComponentName).getSubcomponent();
            List parentAddCall = methodSource.getMethodCalls(subcomponent, "setLayout", true);
            CmtMethodCall relativeMethodCall = null;
            if (parentAddCall != null && !parentAddCall.isEmpty()) 
            {
              relativeMethodCall = (CmtMethodCall)parentAddCall.get(0);
            } 
            else 
            {
              relativeMethodCall = (CmtMethodCall)methodCalls.get(0);
            }
            methodCall = 
                methodSource.addMethodCall(relativeMethodCall, false, false, 
                                           sub, "setLayout");
        } 
        else 
        {
            methodCall = methodSource.addMethodCall(sub, 
                                                    "setLayout");
        }
          // The argument is the FormLayout field name, so the generated call reads
          // "<panel>.setLayout(<layoutName>)".
          methodCall.addArgument(null, false, layoutName);
      }
    } 
    catch (Exception e) 
    {
        e.printStackTrace();
    }

  }
      
}
/**
 * Run under the binding container's transaction. For each name it binds the parameter to
 * "${bindings.<id>_<name>}" and declares a java.lang.Object variable with that same name.
 */
class AddVariableTask extends Task {
  private CtrlAction methodActionBinding;
  private Iterator objParamItr;

  public AddVariableTask(CtrlAction methodAction, Iterator objParams){
    methodActionBinding = methodAction;
    // The iterator is kept rather than copied, so run() can walk it only once.
    objParamItr = objParams;
  }

  public void run() {
    PageDefinition container = (PageDefinition)methodActionBinding.getBindingContainer();
   
    while (objParamItr.hasNext()) {
      // For example, action id "m1" and name "dept" give the parameter value "${bindings.m1_dept}"
      // and a variable named "m1_dept".
      String methodObjParam = objParamItr.next().toString();
      methodActionBinding.setParameterValue(methodObjParam,
                                            "${bindings." +
                                            methodActionBinding.getId() +
                                            "_" + methodObjParam + "}");
      Variable varTemp = (Variable)container.createVariable();
      varTemp.setName(methodActionBinding.getId() + "_" + methodObjParam);
      varTemp.setType("java.lang.Object");
      container.addVariable(varTemp);
    }
    }
  }
}
