// Stand-in for the data-binding design time's binding editor: an edit panel over one binding, shown in a modal OK/Cancel dialog.
package oracle.adfdtinternal.model.ide.objects.editors;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.beans.PropertyVetoException;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.bali.ewt.dialog.JEWTDialog;

public abstract class JUDTObjectEditor
{
  protected JEWTDialog mDlg;
  private BaseObject mDef;
  private JPanel mEditPanel;

  public JUDTObjectEditor()
  {
  }

  public JUDTObjectEditor(BaseObject def)
  {
    mDef = def;
  }

  public BaseObject getJUDTObject()
  {
    return mDef;
  }

  public void setJUDTObject(BaseObject def)
  {
    mDef = def;
  }

  /** The edited object as a control binding; null when it is something else. */
  public ControlBinding getControlDef()
  {
    return mDef instanceof ControlBinding ? (ControlBinding)mDef : null;
  }

  /** The page definition the edited binding belongs to. */
  public PageDefinition getPageDefinition()
  {
    return mDef instanceof BaseElementObject ? ((BaseElementObject)mDef).getBindingContainer() : null;
  }

  /** Help does nothing here. */
  public void setHelpUrl(String helpUrl)
  {
  }

  /** The edit panel, made on first use. */
  public JPanel getEditPanel()
  {
    if (mEditPanel == null)
    {
      mEditPanel = createEditPanel();
    }
    return mEditPanel;
  }

  protected abstract JPanel createEditPanel();

  /** Copies the binding's values into the edit panel. */
  public abstract void initFromDef();

  /** Copies the edit panel's values into the binding. */
  public abstract void saveToDef();

  /** Throws when the panel's values cannot be saved (after telling the user why). */
  public abstract void validateEditPanel() throws PropertyVetoException;

  /** Makes the panel and fills it from the binding. */
  public void prepareEditor()
  {
    getEditPanel();
    initFromDef();
  }

  /** Shows the panel in a modal dialog; OK validates (a veto keeps it open) and saves. True on OK. */
  public boolean showEditorInDialog(Component parent, String title)
  {
    prepareEditor();
    JEWTDialog dlg = findOrCreateEditDialog(parent, title);
    if (!dlg.runDialog())
    {
      return false;
    }
    saveToDef();
    return true;
  }

  protected JEWTDialog findOrCreateEditDialog(Component parent, String title)
  {
    if (mDlg == null)
    {
      mDlg = new JEWTDialog(parent, title, JEWTDialog.BUTTON_OK | JEWTDialog.BUTTON_CANCEL);
      mDlg.setContent(getEditPanel());
      mDlg.addVetoableChangeListener(evt ->
        {
          try
          {
            validateEditPanel();
          }
          catch (PropertyVetoException e)
          {
            // the editor has told the user already; an empty message keeps the dialog quiet
            throw new PropertyVetoException("", evt);
          }
        });
    }
    else
    {
      mDlg.setTitle(title);
    }
    return mDlg;
  }

  protected void showErrorDialog(String title, String message)
  {
    if (GraphicsEnvironment.isHeadless())
    {
      return;
    }
    Component parent = mDlg != null ? mDlg : mEditPanel;
    JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
  }

  /** The title of the window holding the component; empty when it has none. */
  protected String getParentTitle(Component c)
  {
    Window w = c == null ? null : (c instanceof Window ? (Window)c : SwingUtilities.getWindowAncestor(c));
    String title = null;
    if (w instanceof Dialog)
    {
      title = ((Dialog)w).getTitle();
    }
    else if (w instanceof Frame)
    {
      title = ((Frame)w).getTitle();
    }
    return title == null ? "" : title;
  }

  protected void validateIteratorName(String name) throws PropertyVetoException
  {
    if (name == null || name.trim().length() == 0)
    {
      fail(Res.getString(Res.NO_ITERATOR));
    }
  }

  protected void validateAttributes(String[] attrs) throws PropertyVetoException
  {
    if (attrs == null || attrs.length == 0)
    {
      fail(Res.getString(Res.NO_ATTRIBUTE));
    }
  }

  protected void checkSingleAttributeSelected(String[] attrs) throws PropertyVetoException
  {
    if (attrs == null || attrs.length != 1)
    {
      fail(Res.getString(Res.ONE_ATTRIBUTE));
    }
  }

  /** Tells the user and vetoes. */
  protected void fail(String message) throws PropertyVetoException
  {
    showErrorDialog(getParentTitle(mEditPanel), message);
    throw new PropertyVetoException(message, null);
  }

  /** The collection (view object usage) the page definition's iterator of that name runs over. */
  protected String getVONameFromIterator(String iteratorName)
  {
    PageDefinition pageDef = getPageDefinition();
    IteratorBinding iter = pageDef == null || iteratorName == null ? null : pageDef.findIteratorBinding(iteratorName);
    return iter == null ? null : iter.getVOName();
  }
}
