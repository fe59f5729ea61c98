// Stand-in for the data-binding design time's page definition: a <Name>PageDef.xml document of parameters, executables, bindings and variables.
package oracle.adfdt.model.objects;

import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.model.managers.FactoryManager;
import oracle.adfdtinternal.model.ide.addins.EventHandlerRegistry;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PageDefinition extends BaseObject
{
  public static final String TAG = "pageDefinition";
  public static final String PACKAGE = "Package";
  public static final String PARAMETERS = "parameters";
  public static final String EXECUTABLES = "executables";
  public static final String BINDINGS = "bindings";
  public static final String VARIABLES = "variables";

  private final List<CtrlParameter> mParameters = new ArrayList<CtrlParameter>();
  private final List<Executable> mExecutables = new ArrayList<Executable>();
  private final List<ControlBinding> mBindings = new ArrayList<ControlBinding>();
  private final List<Variable> mVariables = new ArrayList<Variable>();
  private Application mApplication;
  private Object mNodeObject;

  /** An empty page definition in a document of its own. */
  public PageDefinition()
  {
    this(newDocument());
  }

  /** The page definition of a document: the document's root, made when the document is empty. */
  public PageDefinition(Document document)
  {
    super(rootOf(document));
    readSections();
  }

  private static Element rootOf(Document document)
  {
    Element root = document.getDocumentElement();
    if (root == null)
    {
      root = document.createElementNS(UIMODEL_NAME_SPACE, TAG);
      document.appendChild(root);
    }
    return root;
  }

  /** Builds the objects of the sections from their elements. */
  private void readSections()
  {
    Element section = getChildElement(PARAMETERS, false);
    for (Element el : childElements(section, null))
    {
      CtrlParameter p = new CtrlParameter(el);
      p.setBindingContainer(this);
      mParameters.add(p);
    }
    section = getChildElement(EXECUTABLES, false);
    for (Element el : childElements(section, null))
    {
      BaseObject obj = readObject(el);
      if (obj instanceof Executable)
      {
        mExecutables.add((Executable)obj);
      }
    }
    section = getChildElement(BINDINGS, false);
    for (Element el : childElements(section, null))
    {
      BaseObject obj = readObject(el);
      if (obj instanceof ControlBinding)
      {
        mBindings.add((ControlBinding)obj);
      }
    }
    section = getChildElement(VARIABLES, false);
    for (Element el : childElements(section, null))
    {
      Variable v = new Variable(el);
      v.setBindingContainer(this);
      mVariables.add(v);
    }
  }

  private BaseObject readObject(Element el)
  {
    BaseObject obj = FactoryManager.getInstance().createObject(getAppControlBindingFactory(), el);
    if (obj == null)
    {
      String tag = el.getLocalName() != null ? el.getLocalName() : el.getTagName();
      obj = tag.toLowerCase().endsWith("iterator") ? new IteratorBinding() : new ControlBinding();
    }
    obj.initializeFromElement(getTransactionManager(), el);
    obj.setDesigntimeContext(getDesigntimeContext());
    if (obj instanceof BaseElementObject)
    {
      ((BaseElementObject)obj).setBindingContainer(this);
    }
    return obj;
  }

  public Application getApplication()
  {
    return mApplication;
  }

  public void setApplication(Application application)
  {
    mApplication = application;
  }

  /** The IDE-side object (node object) that holds the page definition. */
  public Object getNodeObjectAsObject()
  {
    return mNodeObject;
  }

  public void setNodeObject(Object nodeObject)
  {
    mNodeObject = nodeObject;
  }

  public String getPackageName()
  {
    return getAttributeValue(PACKAGE);
  }

  public void setPackageName(String packageName)
  {
    setAttributeValue(PACKAGE, packageName);
  }

  /** The page definition's dotted path, its package and id, e.g. "view.pageDefs.Form1PageDef". */
  public String getFullName()
  {
    String id = getId();
    return id == null || id.indexOf('.') >= 0 || getPackageName() == null ? id : getPackageName() + "." + id;
  }

  /** The id given; a dotted id is a full name, whose last part is the id and the rest the package. */
  public void setId(String id) throws PropertyVetoException
  {
    if (id != null && id.lastIndexOf('.') > 0)
    {
      setPackageName(id.substring(0, id.lastIndexOf('.')));
      id = id.substring(id.lastIndexOf('.') + 1);
    }
    super.setId(id);
  }

  /** The application's binding factory, else the registered ones, else the built-in one. */
  public DefaultBindingFactoryImpl getAppControlBindingFactory()
  {
    DefaultBindingFactoryImpl f = mApplication == null ? null : mApplication.getControlBindingFactory();
    if (f == null)
    {
      List factories = FactoryManager.getInstance().getFactories();
      f = factories.isEmpty() ? FactoryManager.getInstance().getDefaultFactory()
        : (DefaultBindingFactoryImpl)factories.get(factories.size() - 1);
    }
    return f;
  }

  private Element section(String name)
  {
    Element el = getChildElement(name, false);
    if (el == null)
    {
      el = getDocument().createElementNS(getElement().getNamespaceURI(), name);
      // Sections keep the order parameters, executables, bindings, variables.
      String[] order = {PARAMETERS, EXECUTABLES, BINDINGS, VARIABLES};
      Element before = null;
      boolean after = false;
      for (String s : order)
      {
        if (after && before == null)
        {
          before = getChildElement(s, false);
        }
        if (s.equals(name))
        {
          after = true;
        }
      }
      getElement().insertBefore(el, before);
    }
    return el;
  }

  private void attach(String sectionName, BaseElementObject obj)
  {
    adoptChild(section(sectionName), obj);
    obj.setBindingContainer(this);
    if (obj.getDesigntimeContext() == null)
    {
      obj.setDesigntimeContext(getDesigntimeContext());
    }
  }

  // ---- control bindings

  /** A new binding of a factory type on an element of this document (the given one, else a new one); not yet added. */
  public ControlBinding createControlBinding(String type, Element element)
  {
    ControlBinding binding = createDefaultControlBinding(type);
    if (binding == null)
    {
      return null;
    }
    if (element == null)
    {
      element = getDocument().createElementNS(binding.getNameSpaceUrl(), binding.getXMLElementTag());
    }
    binding.initializeFromElement(getTransactionManager(), element);
    binding.setDesigntimeContext(getDesigntimeContext());
    binding.setBindingContainer(this);
    return binding;
  }

  /** A new binding of a factory type with no element yet; null for an unknown type. */
  public ControlBinding createDefaultControlBinding(String type)
  {
    BindingFactoryItem item = getAppControlBindingFactory().getFactoryItem(type);
    if (item == null)
    {
      item = FactoryManager.getInstance().findFactoryItemForType(getAppControlBindingFactory(), type);
    }
    if (item == null)
    {
      return null;
    }
    BaseObject obj = item.createObject();
    return obj instanceof ControlBinding ? (ControlBinding)obj : null;
  }

  public void addControlBinding(ControlBinding binding)
  {
    if (binding == null || mBindings.contains(binding))
    {
      return;
    }
    attach(BINDINGS, binding);
    mBindings.add(binding);
    firePropertyChange(BINDINGS, null, binding);
  }

  public void removeControlBinding(ControlBinding binding)
  {
    removeControlBinding(binding, 0, true);
  }

  /** Removes the binding (as a control binding or an executable); listeners hear of it when asked. */
  public void removeControlBinding(ControlBinding binding, int reason, boolean notify)
  {
    if (binding == null)
    {
      return;
    }
    boolean removed = mBindings.remove(binding);
    removed |= mExecutables.remove(binding);
    if (removed)
    {
      removeElement(binding);
      firePropertyChange(BINDINGS, binding, null);
      if (notify)
      {
        EventHandlerRegistry.fireCtrlBindingDeleted(this, binding);
      }
    }
  }

  /** The control binding of that id, as the runtime container hands it out. */
  public Object get(String id)
  {
    return findControlBinding(id);
  }

  public ControlBinding findControlBinding(String id)
  {
    if (id == null)
    {
      return null;
    }
    for (ControlBinding b : mBindings)
    {
      if (id.equals(b.getId()))
      {
        return b;
      }
    }
    for (Executable e : mExecutables)
    {
      if (e instanceof ControlBinding && id.equals(e.getId()))
      {
        return (ControlBinding)e;
      }
    }
    return null;
  }

  /** A binding already in the page that binds the same things as the given one. */
  public ControlBinding findBindingDefinition(ControlBinding binding)
  {
    for (ControlBinding b : mBindings)
    {
      if (b != binding && b.getClass() == binding.getClass() && binding.isSameBinding(b))
      {
        return b;
      }
    }
    return null;
  }

  public ArrayList getControlDefs()
  {
    return new ArrayList<ControlBinding>(mBindings);
  }

  public List getControlBindings()
  {
    return getControlDefs();
  }

  /** Whether any binding, executable, variable or parameter has the id. */
  public boolean isBindingIdTaken(String id)
  {
    return findControlBinding(id) != null || findExecutable(id) != null || findVariable(id) != null
      || findParameter(id) != null;
  }

  // ---- executables

  public void addExecutable(Executable executable)
  {
    if (executable == null || mExecutables.contains(executable))
    {
      return;
    }
    attach(EXECUTABLES, (BaseElementObject)executable);
    mExecutables.add(executable);
    firePropertyChange(EXECUTABLES, null, executable);
  }

  public void removeExecutable(Executable executable)
  {
    if (mExecutables.remove(executable))
    {
      removeElement((BaseObject)executable);
      firePropertyChange(EXECUTABLES, executable, null);
    }
  }

  public Executable findExecutable(String id)
  {
    if (id == null)
    {
      return null;
    }
    for (Executable e : mExecutables)
    {
      if (id.equals(e.getId()))
      {
        return e;
      }
    }
    return null;
  }

  public ArrayList getExecutables()
  {
    return new ArrayList<Executable>(mExecutables);
  }

  public void addIterator(IteratorBinding iterator)
  {
    addExecutable(iterator);
  }

  public IteratorBinding findIteratorBinding(String id)
  {
    Executable e = findExecutable(id);
    return e instanceof IteratorBinding ? (IteratorBinding)e : null;
  }

  public List getIteratorBindings()
  {
    List list = new ArrayList();
    for (Executable e : mExecutables)
    {
      if (e instanceof IteratorBinding)
      {
        list.add(e);
      }
    }
    return list;
  }

  /** A new nested page usage on an element of this document; not yet added. */
  public PageDefinitionUsage createPageDefinitionUsage()
  {
    PageDefinitionUsage usage = new PageDefinitionUsage();
    usage.initializeFromElement(getTransactionManager(), getDocument().createElementNS(UIMODEL_NAME_SPACE, "page"));
    usage.setBindingContainer(this);
    return usage;
  }

  public void addNestedContainer(PageDefinitionUsage usage)
  {
    addExecutable(usage);
  }

  /** The nested usage of the id, else the one whose page definition has that name. */
  public PageDefinitionUsage findNestedContainer(String id)
  {
    Executable e = findExecutable(id);
    if (!(e instanceof PageDefinitionUsage))
    {
      e = mExecutables.stream().filter(x -> x instanceof PageDefinitionUsage && ((PageDefinitionUsage) x).isNamed(id)).findFirst().orElse(null);
    }
    return (PageDefinitionUsage) e;
  }

  // ---- variables and parameters

  public Variable createVariable()
  {
    Variable v = new Variable();
    v.initializeFromElement(getTransactionManager(), getDocument().createElementNS(UIMODEL_NAME_SPACE, "variable"));
    v.setBindingContainer(this);
    return v;
  }

  public void addVariable(Variable variable)
  {
    if (variable == null || mVariables.contains(variable))
    {
      return;
    }
    attach(VARIABLES, variable);
    mVariables.add(variable);
    firePropertyChange(VARIABLES, null, variable);
  }

  public Variable findVariable(String name)
  {
    if (name == null)
    {
      return null;
    }
    for (Variable v : mVariables)
    {
      if (name.equals(v.getName()))
      {
        return v;
      }
    }
    return null;
  }

  public List getVariables()
  {
    return new ArrayList<Variable>(mVariables);
  }

  public CtrlParameter createParameter()
  {
    CtrlParameter p = new CtrlParameter();
    p.initializeFromElement(getTransactionManager(), getDocument().createElementNS(UIMODEL_NAME_SPACE, "parameter"));
    p.setBindingContainer(this);
    return p;
  }

  public void addParameter(CtrlParameter parameter)
  {
    if (parameter == null || mParameters.contains(parameter))
    {
      return;
    }
    attach(PARAMETERS, parameter);
    mParameters.add(parameter);
    firePropertyChange(PARAMETERS, null, parameter);
  }

  public CtrlParameter findParameter(String id)
  {
    for (CtrlParameter p : mParameters)
    {
      if (id != null && id.equals(p.getId()))
      {
        return p;
      }
    }
    return null;
  }

  public ArrayList getParameters()
  {
    return new ArrayList<CtrlParameter>(mParameters);
  }
}
