/*
 * When fired for a dropped palette component, creates a binding in the page definition held in
 * _container and opens the binding's custom dialog. On OK it generates the binding code into the
 * sub-component's init method inside a source transaction; on cancel it removes the binding again.
 * createBindingContainer must run after setEditorContext and before actionPerformed, because
 * actionPerformed does nothing while _container is null. setPalletItemDefinition and setVarName
 * supply the palette item and target variable; setModifyBinding and setBindingType optionally
 * adjust the list mode of list bindings.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JOptionPane;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.BindingFactoryItem;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.DefaultBindingFactoryImpl;
import oracle.adfdt.model.objects.Executable;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.ShuttleRegion;
import oracle.adfdt.transaction.Task;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTJClientControlBindingFactory;
import oracle.adfdtinternal.model.ide.objects.jui.editors.JClientCustomizer;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.Editor;
import oracle.ide.model.Project;
import oracle.ide.resource.IdeArb;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtModelNode;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.java.TransactionDescriptor;
import oracle.jdeveloper.uieditor.UIEditor;

/**
 * Action class to create the binding for a dropped component.
 */
public class CreateBindingMenuAction extends AbstractAction {

  /**
   * Binding type name taken from the palette item; it selects the factory item in actionPerformed.
   */
  String _dcdef = null;
  Context _context = null;
  PageDefinition _container = null;
  BindingFactoryItem _item = null;
  PaletteItemDefinition _pid = null;
  CmtModelNode _modelNode = null;
  ControlBinding _binding = null;
  Editor _editor = null;
  /**
   * Variable name of the sub-component whose init method receives the generated code.
   */
  String _varName = null;
  private boolean modify = false;
  /**
   * Starts at -1000; modifyBinding only tells the value 50 apart from every other value.
   */
  private int mBindingType = -1000;

  public CreateBindingMenuAction(String s, Icon icon) {
    super(s, icon);

  }

  public void setPalletItemDefinition(PaletteItemDefinition pid) {
    _pid = pid;
  }

  public PaletteItemDefinition getPalletItemDefinition() {
    return _pid;
  }

  /**
   * Caches the editor's context. When the dialog is accepted, actionPerformed casts this editor to
   * UIEditor.
   */
  public void setEditorContext(Editor editor) {
    _editor = editor;
    _context = editor.getContext();
  }

  public Context getContext() {
    return _context;
  }

  public void setVarName(String varName) {
    _varName = varName;
  }

  public void setModifyBinding(boolean b) {
    modify = b;
  }
  
 public void setBindingType(int nodeType){
    mBindingType = nodeType;
  }

  /**
   * Only CtrlList bindings change. Any type but 50 gives list mode 1. Type 50 gives mode 2 when
   * the chosen label is "Multi Select List", otherwise 0.
   */
  private void modifyBinding() {
    if (_binding instanceof CtrlList) {                
        if(mBindingType!=50)
            ((CtrlList)_binding).setListOperMode(1);
        else{
            String listChoice = null;
            if (_pid != null)
                listChoice = _pid.toString();
            // The action's NAME replaces the palette item's label only if the palette item gave a
            // non-null label first; with no palette item the label stays null and the mode is 0.
            if ((listChoice != null) && (getValue(Action.NAME) instanceof String))
                listChoice = (String) getValue(Action.NAME);
            if ((listChoice != null) && (listChoice.equalsIgnoreCase("Multi Select List")))
                ((CtrlList)_binding).setListOperMode(2);
            else
                ((CtrlList)_binding).setListOperMode(0);
        }
    }
  }

  /**
   * return a unique string which is an id and can be used to bind to the control.
   * @return
   */
  public String getUniqueBindingId() {
    // The counter keeps rising across both loops. Example: type Foo, with an executable Foo and a
    // control binding Foo1: the first loop yields Foo1, the second yields Foo2.
    int nIndex = 1;
    String sBindingId = _item.getType();
    while (_container.findExecutable(sBindingId) != null) {
      sBindingId = _item.getType() + nIndex++;
    }
    while (_container.findControlBinding(sBindingId) != null) {
      sBindingId = _item.getType() + nIndex++;
    }
    return sBindingId;
  }

  /**
   * Create the binding for the palette item and generate its code.
   * @param e
   */
  public void actionPerformed(ActionEvent e) {
    if (_container == null) {
      return;
    }

    DefaultBindingFactoryImpl factory = _container.getAppControlBindingFactory();
    _dcdef = _pid.getBindingTypeName();
    _item = factory.getFactoryItem(_dcdef);

    //Retrieve the component instance & create new binding
    String sBindingId = getUniqueBindingId();
    _binding = createBindingWithId(sBindingId);
    // Only these two control classes are recorded on the binding; other classes leave the
    // binding's default.
    if (_pid.getClassName() != null) {
      String controlClass = _pid.getClassName();
      if (controlClass.equals("oracle.jbo.uicli.controls.JUImageControl")) {
        _binding.setControlClassName("oracle.jbo.uicli.controls.JUImageControl");
      } else if (controlClass.equals("oracle.jbo.uicli.controls.JUArrayComboBox")) {
        _binding.setControlClassName("oracle.jbo.uicli.controls.JUArrayComboBox");
      }
    }
    // Shuttle regions are registered as executables, all other bindings as control bindings. The
    // cast through Object lets the compiler accept the conversion.
    if ((Object)_binding instanceof ShuttleRegion) {
      _container.addExecutable((Executable)(Object)_binding);
    } else {
      _container.addControlBinding(_binding);
    }

    if (modify) {
      modifyBinding();
    }

    // Only bindings with a custom dialog get the dialog and code generation; others stay in the
    // container with no code written.
    if ((_binding != null) && _binding.hasCustomDialog()) {
      // The binding is flagged new while the dialog is open and unflagged once it is accepted.
      _binding.setNewInstance(true);
      if (_binding instanceof CtrlList)
        ((CtrlList)_binding).setShowAllModes(false);

      JClientBindingManager manager = JClientBindingManager.getInstance();
      manager.clearAttributes();

      JUDTObjectEditor bindingEditor =
        JClientCustomizer.getEditorFactory(_binding.getNameSpaceUrl()).getEditorForBinding(_binding);
      boolean bRet = bindingEditor.showEditorInDialog(Ide.getMainWindow(), _binding.getCustomDialogTitle());

      if (bRet) {
        _binding.setNewInstance(false);
        SourceMethod method = null;
        CmtComponentSource container = ((UIEditor)(Object)_editor).getComponentSource();
        SourceTransaction trans = null;

        try {
          SourceFile jotfile = (SourceFile)container.getFile();
          trans = jotfile.beginTransaction();
          CmtSubcomponent sub = container.getSubcomponent(_varName);
          method = (SourceMethod)sub.getInitMethod().getJotMethod();
          // A binding already held by the manager is kept; this one is used only when none is set.
          if (manager.getBinding() == null)
            manager.setControlBinding(_binding);
          manager.setPaletteItemDefinition(_pid);
          manager.generateCodeForNewControl(sub, container, _varName, method);

          Context context = _editor.getContext();
          Project prj = context.getProject();
          JavaManager mgr = JavaManager.getJavaManager(prj);
          TransactionDescriptor desc = new TransactionDescriptor(null);
          mgr.commitTransaction(trans, desc);
          // Clearing trans keeps the catch block from aborting a transaction that has already been
          // committed.
          trans = null;
        } catch (Exception x) {
          // Aborting discards partial source edits; the exception itself is not reported.
          if (trans != null)
            trans.abort();
        } 
      } else if ((Object)_binding instanceof ShuttleRegion) {
        // On cancel the binding is removed from the same list it was added to, leaving the
        // container as it was before.
        _container.removeExecutable((Executable)(Object)_binding);
      } else {
        _container.removeControlBinding(_binding);
      }
    }

  }

  /**
   * Strips everything up to the first dot: pkg.EmpView gives EmpView, and a.b.EmpView gives
   * b.EmpView.
   */
  private String getCollectionName(IteratorBinding iter) {
    String s = iter.getVOName();
    int dotLocn = s.indexOf('.');
    if (dotLocn != -1) { // found package name
      return s.substring(dotLocn + 1);
    } else { // No package name => just return what we found
      return s;
    }
  }


  private boolean isIteratorBinding() {
    return _item.getType().equals("DCMethodIterator") ||
      _item.getType().equals("DCIterator");
  }


  /**
   * Returns null for iterator types. Otherwise it creates and initializes the default binding for
   * the item type. If setting the id fails, the error is logged and shown, and the binding is
   * still returned without that id.
   */
  private ControlBinding createBindingWithId(String sId) {
    ControlBinding binding = null;

    if (isIteratorBinding()) {
      // iterator bindings are not created from the palette
      return null;
    } else {
      binding = _container.createDefaultControlBinding(_item.getType());
      JClientBindingManager.initializeElement(_container, binding);
      try {
        binding.setId(sId);
      } catch (Exception e) {
        LogUtil.getLogger().throwing(this.getClass().getName(), "createBindingWithId", e);
        e.printStackTrace();
        JOptionPane.showMessageDialog(Ide.getMainWindow(), e.getMessage(), IdeArb.getString(236),
                                      JOptionPane.ERROR_MESSAGE);
      }
    }
    return binding;
  }


  /**
   * Prepares the project's design-time application, installs the JClient control binding factory
   * inside a named transaction, then looks up the project's page definition into _container. It
   * reads _context, so setEditorContext must come first.
   */
  public void createBindingContainer() {
    _context.getNode().getURL();
    Project project = _context.getProject();
    JClientUtil.configureDTApplication(project);
    final Application application = JClientUtil.getDTApplication(project);
    if (application != null) {
      Task task = new Task() {
          public void run() {
            application.setControlBindingFactory(JUDTJClientControlBindingFactory.getInstance());
          }
        };
      application.getTransactionManager().runTaskUnderTransaction("setControlBindingFactory", task);
    }

    _container = JClientBindingManager.findBindingContainer(project);

  }


}
