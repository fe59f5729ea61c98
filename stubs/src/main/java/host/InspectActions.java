// Host example: the "inspect" action, the property inspector on a component of a panel open in the visual editor: it
// drives the editor extension the addins registered for the property's type and writes its setting into jbInit.
package host;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.expr.CastExpr;
import com.github.javaparser.ast.expr.EnclosedExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.MethodCallExpr;
import com.github.javaparser.ast.expr.NameExpr;
import com.github.javaparser.ast.expr.StringLiteralExpr;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.managers.NodeManager;
import oracle.ide.AddinManager;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jbo.uicli.jui.JUPanelBinding;
import oracle.jdeveloper.cmt.CmtComponentManager;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtExtension;
import oracle.jdeveloper.cmt.CmtPropertyState;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdevimpl.uieditor.UIEditorImpl;

public class InspectActions
{
  static final String EXTENSION_KEY = "jdeveloper.editorextension.";

  /**
   * Opens the panel's source (a path under the project folder, or absolute) in the visual editor, inspects the
   * component's property with the registered editor extension and, on OK, writes the extension's initialization
   * string as the property's setting in jbInit and saves the source and the panel's page definition. The tag is
   * the binding kind to pick (null: the user picks when there is a choice). Returns the string written, or null.
   */
  public static String inspect(Context context, String source, String component, String property, String tag)
  {
    Project project = context.getProject();
    File file = new File(source);
    if (!file.isAbsolute())
    {
      file = new File(project.getBaseDirectory(), source);
    }
    if (!file.isFile())
    {
      System.out.println("no file " + file);
      return null;
    }
    Node node = NodeFactory.findOrCreate(URLFactory.newFileURL(file.getAbsolutePath()));
    node.open();
    context.setNode(node);
    CmtComponentSource panel = (CmtComponentSource) CmtComponentManager.getCmtComponents(project).getComponent(node.getURL());
    UIEditorImpl editor = new UIEditorImpl();
    editor.setComponentSource(panel);
    editor.setContext(new Context(context));
    EditorManager.getEditorManager().setCurrentEditor(editor);

    CmtSubcomponent sub = panel.getSubcomponent(component);
    CmtPropertyState state = sub == null ? null : sub.getPropertyState(property);
    if (state == null)
    {
      System.out.println("no property " + property + " on " + component);
      return null;
    }
    String classes = (String) AddinManager.getAddinManager().getProductProperties().get(EXTENSION_KEY + state.getProperty().getType());
    if (classes == null)
    {
      System.out.println("no editor extension for " + state.getProperty().getType());
      return null;
    }
    // The inspector sets each extension up with the property and its current value, and offers their tags.
    Object value = currentValue(panel, sub, property);
    List<CmtExtension> extensions = new ArrayList<CmtExtension>();
    List<String> tags = new ArrayList<String>();
    List<CmtExtension> owners = new ArrayList<CmtExtension>();
    for (String name : classes.split(";"))
    {
      CmtExtension ext = newExtension(name.trim());
      ext.setPropertyState(state);
      ext.setValue(value);
      extensions.add(ext);
      String[] t = ext.getTags();
      for (int i = 0; t != null && i < t.length; i++)
      {
        tags.add(t[i]);
        owners.add(ext);
      }
    }
    CmtExtension ext = null;
    if (!tags.isEmpty())
    {
      if (tag == null)
      {
        tag = tags.size() == 1 ? tags.get(0) : (String) JOptionPane.showInputDialog(Ide.getMainWindow(), property, component + "." + property,
                                                                               JOptionPane.QUESTION_MESSAGE, null, tags.toArray(), tags.get(0));
      }
      if (!tags.contains(tag))
      {
        System.out.println("no binding kind " + tag + " among " + tags);
        return null;
      }
      ext = owners.get(tags.indexOf(tag));
    }
    else
    {
      // Without tags, the extension that implements the current value's class edits it.
      ext = extensions.get(0);
      for (CmtExtension e : extensions)
      {
        for (Class c : e.getImplementationClasses() == null ? new Class[0] : e.getImplementationClasses())
        {
          if (c.isInstance(value) && ext == extensions.get(0))
          {
            ext = e;
          }
        }
      }
    }
    // The inspector writes only what was set: the value the extension reports as changed (by the chosen tag or its
    // editor), or the extension's value once its custom editor was accepted.
    final Object[] changed = { null };
    ext.addPropertyChangeListener(evt -> changed[0] = evt.getNewValue());
    if (tags.contains(tag))
    {
      ext.setSelectedTag(tag);
    }
    boolean edited = ext.supportsCustomEditor();
    if (edited && !showEditor(ext.getCustomEditor(), component + "." + property))
    {
      return null;
    }
    if (changed[0] == null && !edited)
    {
      System.out.println("no value set for " + component + "." + property);
      return null;
    }
    if (changed[0] != null)
    {
      ext.setValue(changed[0]);
    }
    String init = ext.getJavaInitializationString();
    System.out.println("display: " + ext.getDisplayString());
    if (init == null || init.length() == 0)
    {
      return null;
    }
    panel.beginTrans();
    state.setValueSource(init);
    panel.commit();
    save(node);
    savePageDefinitions(project, panel);
    System.out.println("set " + component + "." + property + ": " + init);
    return init;
  }

  static CmtExtension newExtension(String name)
  {
    try
    {
      return (CmtExtension) Class.forName(name).getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /**
   * The property's value as the visual editor has it after running jbInit: the setting's call on a subcomponent
   * (literal and subcomponent arguments) made on the live instances, else the live component's getter.
   */
  static Object currentValue(CmtComponentSource panel, CmtSubcomponent sub, String property)
  {
    Object target = sub.getLiveInstance();
    String getter = "get" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
    Object[] args = new Object[0];
    String text = sub.getPropertyState(property).getValueSource();
    if (text != null)
    {
      Expression e = StaticJavaParser.parseExpression(text);
      while (e instanceof CastExpr || e instanceof EnclosedExpr)
      {
        e = e instanceof CastExpr ? ((CastExpr) e).getExpression() : ((EnclosedExpr) e).getInner();
      }
      if (!(e instanceof MethodCallExpr) || !((MethodCallExpr) e).getScope().filter(s -> s instanceof NameExpr).isPresent())
      {
        return null;
      }
      MethodCallExpr call = (MethodCallExpr) e;
      CmtSubcomponent scope = panel.getSubcomponent(((NameExpr) call.getScope().get()).getNameAsString());
      target = scope == null ? null : scope.getLiveInstance();
      getter = call.getNameAsString();
      args = new Object[call.getArguments().size()];
      for (int i = 0; i < args.length; i++)
      {
        Expression a = call.getArgument(i);
        CmtSubcomponent s = a instanceof NameExpr ? panel.getSubcomponent(((NameExpr) a).getNameAsString()) : null;
        args[i] = a instanceof StringLiteralExpr ? ((StringLiteralExpr) a).asString() : s != null ? s.getLiveInstance() : null;
      }
    }
    for (Method m : target == null ? new Method[0] : target.getClass().getMethods())
    {
      if (m.getName().equals(getter) && m.getParameterCount() == args.length)
      {
        try
        {
          return m.invoke(target, args);
        }
        catch (ReflectiveOperationException | IllegalArgumentException ex)
        {
          // Try the next overload.
        }
      }
    }
    return null;
  }

  /** Shows the custom editor in a modal dialog; OK sends the vetoable "closed" event to it, and a veto keeps it open. */
  static boolean showEditor(Component editor, String title)
  {
    final JDialog dialog = new JDialog(Ide.getMainWindow(), title, true);
    final boolean[] ok = { false };
    JButton okButton = new JButton("OK");
    okButton.addActionListener(e -> {
      if (editor instanceof VetoableChangeListener)
      {
        try
        {
          ((VetoableChangeListener) editor).vetoableChange(new PropertyChangeEvent(editor, "closed", Boolean.FALSE, Boolean.TRUE));
        }
        catch (PropertyVetoException ex)
        {
          return;
        }
      }
      ok[0] = true;
      dialog.dispose();
    });
    JButton cancel = new JButton("Cancel");
    cancel.addActionListener(e -> dialog.dispose());
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(okButton);
    buttons.add(cancel);
    if (editor != null)
    {
      dialog.getContentPane().add(editor, BorderLayout.CENTER);
    }
    dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
    dialog.pack();
    dialog.setLocationRelativeTo(null);
    dialog.setVisible(true);
    return ok[0];
  }

  static void save(Node node)
  {
    try
    {
      node.save();
    }
    catch (IOException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** Saves the page definitions of the panel bindings of the panel (by their usage ids in the application). */
  static void savePageDefinitions(Project project, CmtComponentSource panel)
  {
    Application app = ApplicationManager.findApplication(project);
    for (CmtSubcomponent s : panel.getSubcomponents())
    {
      Object live = s.getLiveInstance();
      PageDefinitionUsage usage = app == null || !(live instanceof JUPanelBinding) ? null
        : app.findPageDefinitionUsage(((JUPanelBinding) live).getName());
      Node pageDef = usage == null ? null : NodeManager.getInstance().findPageDefinitionNode(project, usage.getPath());
      if (pageDef != null)
      {
        save(pageDef);
      }
    }
  }
}
