/*
 * Provides the shared plumbing for property editors whose value is an ADF binding proxy. setValue
 * keeps the raw value and unwraps the proxy to its binding definition, which is pushed into the
 * wrapped JUDTObjectEditor whenever one exists. The editor is created lazily through the
 * subclass's createEditor on the first getCustomEditor call, wrapped in a VetoableEditor and
 * reused afterwards. The page definition captured from the panel binding lets supportsCustomEditor
 * refuse the editor, with an error dialog, when no binding resolved or its id is no longer found.
 * buildJavaInitializationString emits the generated bindUIControl call.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.JPanel;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.ide.Ide;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.ADFProxy;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTPanelBinding;
import oracle.jdeveloper.cmt.CmtPropertyState;
import oracle.jdeveloper.cmt.CmtSubcomponent;

/**
 * Superclass of model extensions that edit ADF bindings
 */
public abstract class ADFBaseModelExtension extends BaseModelExtension  {
  protected final String EMPTY_STRING = "";
  /**
   * Null until the first getCustomEditor call and kept afterwards; while it is null, setDef and
   * saveChanges leave the editor alone.
   */
  VetoableEditor mVetoableEditor;
  /**
   * Binding definition unwrapped from mValue; null when the value was not an ADFProxy.
   */
  BaseObject mDef;
  Object mValue;
  /**
   * Set only from the panel binding found during setPropertyState; while it is null, every binding
   * id is reported as deleted.
   */
  PageDefinition mBindingContainer;

  @Override
  protected void doNewDTPanelBinding(CmtPropertyState ps, CmtSubcomponent subComponent, 
                                     DTPanelBinding dtPanelBinding) {
    // Reached from the base class setPropertyState for the first DTPanelBinding found; this
    // container is what checkBindingHasBeenDeleted searches.
    mBindingContainer = dtPanelBinding.getDTBaseBindingContainer();
  }


  @Override
  public void setValue(Object value) {
    // The value is kept exactly as given, so getValue returns the same object even when no
    // definition could be unwrapped from it.
    mValue = value;
    this.setDef(getADFBindingFromProxy(value));
  }

  @Override
  public Object getValue() {
    return mValue;
  }

  public PageDefinition getBindingContainer() {
    return mBindingContainer;
  }

  public Component getCustomEditor() {
    return(findOrCreateVetoableEditPanel());
  }

  protected void setDef(BaseObject def) {
    this.mDef = def;
    // Only an editor that already exists is updated here.
    if (this.mVetoableEditor != null) {
      this.mVetoableEditor.getWrappedEditor().setJUDTObject(def);
    }
  }

  protected BaseObject getDef() {
    return this.mDef;
  }

  protected Component findOrCreateVetoableEditPanel() {
    if (this.mVetoableEditor == null) {
      this.mVetoableEditor = createVetoableEditor(createEditor());
    }
    // prepareEditor runs on every request, not only on creation, so a reused editor is refreshed
    // before its panel is shown again.
    this.mVetoableEditor.getWrappedEditor().prepareEditor();
    return(this.mVetoableEditor.getEditPanel());
  }

  protected abstract JUDTObjectEditor createEditor();

  protected VetoableEditor createVetoableEditor(JUDTObjectEditor editor) {
    return new VetoableEditor(editor);
  }

  /**
   * Copies edits back into the definition through saveToDef; does nothing if the editor was never
   * created.
   */
  protected void saveChanges() {
    if (this.mVetoableEditor != null) {
      this.mVetoableEditor.getWrappedEditor().saveToDef();
    }
  }

  /**
   * Returns null for null or any non-ADFProxy object, such as a plain String, so callers must
   * handle a missing definition.
   */
  protected BaseObject getADFBindingFromProxy(Object o) {
    if ((o == null) || (o instanceof ADFProxy == false)) {
      return null;
    } else {
      ADFProxy p = (ADFProxy)o;
      return p.getADFBinding();
    }
  }

  /**
   * A binding counts as present if its id matches either a control binding or an executable in the
   * page definition.
   */
  public boolean checkBindingHasBeenDeleted(String id) {
    if (mBindingContainer == null) {
      return true;
    } else {
      if ((mBindingContainer.findControlBinding(id) == null) &&
          (mBindingContainer.findExecutable(id) == null)) {
        return true;
      } else {
        return false;
      }
    }
  }

  /**
   * Returning false after the dialog keeps the custom editor closed for an unresolved or stale
   * binding.
   */
  public boolean supportsCustomEditor() {
    String errorMessage = null;
    BaseObject baseObject = getDef();

    if (baseObject == null) {
       // No binding has been resolved from the current value.
       errorMessage = Res.getString(1);
    } else if(checkBindingHasBeenDeleted(baseObject.getId())){
      // The binding may have been deleted but the bean on the page still has the
      // reference to the binding.
      errorMessage = Res.format(0, baseObject.getId(),
                                mBindingContainer != null ? mBindingContainer.getId() : null);
    }

    if (errorMessage != null) {
      MessageDialog.error(Ide.getMainWindow(), 
                          errorMessage,
                          Res.getString(2),
                          null);
      return false;
    }

    return true;
  }

  /**
   * For model class M, panel binding variable panelBinding, binding id b1 and variable field1 this
   * yields (M)panelBinding.bindUIControl("b1", field1); getDef must be non-null when it is called.
   */
  protected String buildJavaInitializationString (String modelClassName) {
    StringBuffer sbuf = new StringBuffer();
    
    sbuf.append("(");
    sbuf.append(modelClassName);
    sbuf.append(")");
    sbuf.append(getPanelBindingVariableName());
    sbuf.append(".bindUIControl(\"");
    sbuf.append(getDef().getId());
    sbuf.append("\", ");
    sbuf.append(getVariableName());
    sbuf.append(")");

    return(sbuf.toString());
    
   }
  
  /**
   * A simple wrapper class that is used to encapsulate a 
   * JUDTObjectEditor when our model extension is returning a 
   * value from the getCustomEditor() method. It validates the
   * edit panel when a change is vetoable.
   */
  class VetoableEditor implements VetoableChangeListener {
    JUDTObjectEditor mWrappedEditor;

    VetoableEditor(JUDTObjectEditor editor) {
      this.mWrappedEditor = editor;
    }

    JUDTObjectEditor getWrappedEditor() {
      return this.mWrappedEditor;
    }

    JPanel getEditPanel() {
      return this.mWrappedEditor.getEditPanel();
    }

    // From the VetoableChangeListener interface

    public void vetoableChange(PropertyChangeEvent evt) throws 
      PropertyVetoException {
      // Any veto can only come from validateEditPanel; this listener adds no checks of its own.
      this.mWrappedEditor.validateEditPanel();
    }

  }

  

}
