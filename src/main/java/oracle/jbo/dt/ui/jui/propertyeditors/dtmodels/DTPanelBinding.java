/*
 * Answers design-time questions about bound controls (labels, tooltips, display hints, control
 * types, sizes and formats) and turns Swing controls into design-time models, reading either from
 * a page definition or from an application module's view references. The constructors pick the
 * source: a non-null PageDefinition is stored directly and marks the binding as ADF, otherwise
 * setAppName first tries to resolve an application module and then falls back to a page definition
 * usage of the same name. Each attribute query checks _bindingContainer first, then goes through
 * _findAttribute over _viewRefs, and returns a fixed default when neither yields an attribute.
 * bindUIControl combines findBinding with ProxyFactory and falls back to the control's own
 * document or model.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

import oracle.adf.model.BindingContext;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientUtil;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.log.LogManager;
import oracle.jbo.JboException;
import oracle.jbo.LocaleContext;
import oracle.jbo.common.DefLocaleContext;
import oracle.jbo.common.JboBeanUtils;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.uicli.binding.JUCtrlValueBinding;
import oracle.jbo.uicli.jui.JUPanelBinding;

/** Design-time version of JUPanelBinding that supplies binding objects for controls
  * from a page definition or an application module.
  * 
  */
public class DTPanelBinding extends JUPanelBinding {

    /**
     * Replaced by each _getAppModule call with a wizard state built from the active project and
     * workspace; after configuration it supplies the selected application module.
     */
    protected BaseWizardState _state = null;
    protected JboAppModule _module = null;
    /**
     * When non-null, every attribute query, control binding lookup and nested panel lookup goes
     * through this page definition, and _viewRefs is not consulted.
     */
    protected PageDefinition _bindingContainer = null;
    /**
     * Set only in setAppName, and only when a module was resolved; it stays null in page
     * definition mode, which makes _findViewReference find nothing.
     */
    protected ArrayList _viewRefs = null;
    /**
     * Substituted whenever a caller passes a null LocaleContext to one of the module-based
     * attribute queries.
     */
    protected LocaleContext _locale = new DefLocaleContext(Locale.getDefault());
    /**
     * Set to true whenever no module was resolved, even if no page definition was found either, so
     * a true value does not guarantee a non-null _bindingContainer.
     */
    protected boolean _adfProject = false;

    BindingContext _bctx = null;
    
    public DTPanelBinding() {
        super();
    }

    public DTPanelBinding(JPanel panel) {
        super(panel);
    }

    /**
     * Supplies a fresh JPanel, so resolution goes through setAppName just as in the (String,
     * JPanel) constructor.
     */
    public  DTPanelBinding(String appName) {
        this(appName, new JPanel());
    }
    
    /**
     * A non-null bindingContainer skips module lookup entirely, and appName is then only handed to
     * the superclass; a null one behaves like the (String, JPanel) constructor.
     */
    public  DTPanelBinding(String appName, PageDefinition bindingContainer) {
        super(appName, new JPanel());
        if (bindingContainer == null) {
            setAppName(appName);
        } else {
            _adfProject = true;
            _bindingContainer = bindingContainer;
        }
    }

    public DTPanelBinding(String appName, JPanel pl) {
        super(appName, pl);
        setAppName(appName);
    }

    /**
     * Joins the names with a dot, e.g. "App" and "AM" become "App.AM", which _getAppModule splits
     * again and treats the second segment as the data control name.
     */
    public DTPanelBinding(String appName, String amName, JPanel pl) {
        this(appName + "." + amName, pl);
    }

    /**
     * Also assigned inside _getAppModule; on the fallback path the usage is looked up first in the
     * active project's application, then through JClientUtil in projects the context project
     * depends on. When neither lookup finds it, _bindingContainer stays null.
     */
    protected void setAppName(String appName) {
        _module = _getAppModule(appName);
        if (_module != null) {
            _viewRefs = _module.getExtendedViewReferenceList();
            _adfProject = false;
        } else {
            // Reached only when no application module was resolved; the active project is read
            // directly, since _state is assigned inside _getAppModule only after a non-null name.
            Application appDef = ApplicationManager.findOrCreateApplication(Ide.getActiveProject());
            PageDefinitionUsage bcRef =  appDef.findPageDefinitionUsage(appName); 
            if ( bcRef == null ) {
                bcRef = JClientUtil.findPageDefinitionUsageIncludingDependableProjects(JClientUtil.getContext().getProject(), appName);
            }
            if ( bcRef != null ) {
                _bindingContainer = bcRef.getPageDefinition(); 
            }
            _adfProject = true;
        }
    }

    public JboAppModule getAppModule() {
        return _module;
    }

    public PageDefinition getDTBaseBindingContainer() {
        return _bindingContainer;
    }
    
    public boolean isAdfProject() {
        return _adfProject; 
    }


    /**
     * The segment before the first dot is discarded, the next one names the data control and any
     * rest is a path of nested module references. Example: "App.Sess.Inner.Deep" gives sessionName
     * "Sess" and nested "Inner.Deep"; "App.Sess" gives "Sess" and ""; a name with no dot is used
     * whole, since indexOf returns -1 and the substring starts at 0.
     */
    private JboAppModule _getAppModule(String appModuleName) {
        String nestedAppModuleName = "";
        if (appModuleName == null)
            return null;

        String sessionName = appModuleName.substring(appModuleName.indexOf(".") + 1);
        if (sessionName.indexOf(".") != -1) {
            nestedAppModuleName = sessionName.substring(sessionName.indexOf(".") + 1);
            sessionName = sessionName.substring(0, sessionName.indexOf("."));
        }

        Context ctx = Context.newIdeContext();
        ctx.setProject(Ide.getActiveProject());
        ctx.setWorkspace(Ide.getActiveWorkspace());
        _state = new BaseWizardState(ctx);
        Application appDef = ApplicationManager.getDTApplication(_state.getActiveProject());
        if (appDef != null) {
            DataControl sessDef = appDef.findDataControl(sessionName);
            if (sessDef != null) {
                try {
                    // Only a JUDTBC4JDataControl initializes the state from its configuration; for
                    // other data control types the selected module is read from the state as
                    // constructed.
                    if (sessDef instanceof JUDTBC4JDataControl) {
                    _state.initializeFromConfigInfo(sessDef.getPackageName(), ((JUDTBC4JDataControl)sessDef).getConfiguration());
                    }
                } catch (JboException jboexc) {
                    // A JboException is only logged and lookup continues; any other exception
                    // returns null and leaves _module as it was.
                    LogManager.getLogManager().getMsgPage().log(jboexc.getMessage());
                } catch (Exception e) {
                    return null;
                }
                JboAppModule module = _state.getSelectedAppModule();
                if (!nestedAppModuleName.equals("")) {
                    // walk the dotted path of nested application module references
                    try {
                        StringTokenizer sttok = new StringTokenizer(nestedAppModuleName, ".");
                        while (sttok.hasMoreElements()) {
                            // Each token is looked up among the current module's contained
                            // objects; a missing name or a non-reference object throws inside the
                            // try, so the method returns null.
                            module =
                                    ((JboAppModuleReference)module.findContainedObjectByName((String)sttok.nextElement())).getAppModule();
                        }
                    } catch (Exception exp) {
                        return null;
                    }
                }
                _module = module;
            }
        }

        // The field is returned rather than a local, so when the application or data control is
        // not found the result is whatever _module already held, which is null on a constructor's
        // first call.
        return _module;
    }

    /**
     * Finds nothing until _viewRefs is set, which happens only after a module was resolved; exact,
     * case-sensitive name match.
     */
    protected JboViewReference _findViewReference(String viewName) {
        // viewName must be non-null once the list has entries, since equals is called on it.
        for (int i = 0; _viewRefs != null && i < _viewRefs.size(); i++) {
            if (viewName.equals(((JboNamedObject)_viewRefs.get(i)).getName()))
                return (JboViewReference)_viewRefs.get(i);
        }
        return null;
    }

    protected JboAttribute _findAttribute(String viewName, String attName) {
        JboViewReference viewRef = _findViewReference(viewName);
        if (viewRef == null)
            return null;
        return viewRef.getView().getViewAttr(attName);
    }

    
  /**
   * Callers must check _bindingContainer for null first. The control binding is looked up under
   * the attribute name itself; for a CtrlValue the definition with that name is preferred,
   * otherwise the first definition in its container is used, so an attribute named differently
   * from its binding still resolves to something.
   */
  private AttributeDefinition getAttributeDefinition( String attrName ) {

      ControlBinding ctrl = _bindingContainer.findControlBinding(attrName);

      if (ctrl instanceof CtrlValue) {

          DefinitionContainer attrDefs = (( CtrlValue ) ctrl).getAttributeDefinitions();

          if( attrDefs != null ) {
              AttributeDefinition attrDef = ( AttributeDefinition ) attrDefs.find(attrName);
              if( attrDef != null ) 
                  return attrDef; 
              Iterator iter = attrDefs.iterator();
              if( iter.hasNext()) 
                  return ( AttributeDefinition ) iter.next();
             
          } 
      
      }

      return null;
  }
  
    /**
     * In page definition mode viewName and locale are ignored and the prompt property is returned
     * as is; in module mode a null label becomes "", as does the case where no attribute resolves.
     */
    public String getLabel(String viewName, String attName, LocaleContext locale) {

          if( _bindingContainer != null ) {
              AttributeDefinition info = getAttributeDefinition(attName);
              if( info != null ) {
                  return JSR227Util.getPromptProperty(info);
              }
          } else if (_viewRefs != null) {
              JboAttribute adef = _findAttribute(viewName, attName);
              if (adef != null) {
                  String retValue = adef.getLabel(locale == null ? _locale : locale);
                  return retValue == null ? "" : retValue;
              }
          }

          return "";

    }

    /**
     * Unlike getLabel, the else branch does not test _viewRefs, but the result is the same because
     * _findViewReference returns null for a null list.
     */
    public String getTooltip(String viewName, String attName, LocaleContext locale) {
        
        if( _bindingContainer != null ) {
            AttributeDefinition info = getAttributeDefinition(attName);
            if( info != null ) {
                return JSR227Util.getToolTipProperty(info);
            }
        } else {
                JboAttribute adef = _findAttribute(viewName, attName);
                if (adef != null) {
                    String retValue = adef.getTooltip(locale == null ? _locale : locale);
                    return retValue == null ? "" : retValue;
                }
        }

        return "";
    }

    /**
     * In page definition mode the answer is "Display" whether or not an attribute definition is
     * found; only module mode can yield another hint.
     */
    public String getDisplayHint(String viewName, String attName, LocaleContext locale) {

        if( _bindingContainer != null ) {
            AttributeDefinition info = getAttributeDefinition(attName);
            if( info != null ) {  
                return "Display";
            } 
        } else {
            JboAttribute adef = _findAttribute(viewName, attName);
            if (adef != null) {
                return adef.getDisplayHint(locale == null ? _locale : locale);
            }
        }

        return "Display";

    }

    /**
     * 100 is returned when no attribute resolves in either mode.
     */
    public int getControlType(String viewName, String attName, LocaleContext locale) {

        if( _bindingContainer != null ) {
            AttributeDefinition info = getAttributeDefinition(attName);
            if( info != null ) {
                return JSR227Util.getControlTypeProperty(info);
            }
        } else {
            JboAttribute adef = _findAttribute(viewName, attName);
            if (adef != null) {
                return adef.getControlType(locale == null ? _locale : locale);
            }
        }

        return 100;
    }

    /**
     * Falls back to 0 here, while getDisplayHeight falls back to 1.
     */
    public int getDisplayWidth(String viewName, String attName, LocaleContext locale) {

        if( _bindingContainer != null ) {
            AttributeDefinition info = getAttributeDefinition(attName);
            if( info != null ) {
                return JSR227Util.getDisplayWidthProperty(info);
            } 
        } else {
            JboAttribute adef = _findAttribute(viewName, attName);
            if (adef != null) {
                return adef.getDisplayWidth(locale == null ? _locale : locale);
            }
        }

        return 0;
    }

    public int getDisplayHeight(String viewName, String attName, LocaleContext locale) {

        if( _bindingContainer != null ) {
            AttributeDefinition info = getAttributeDefinition(attName);
            if( info != null ) {
                return JSR227Util.getDisplayHeightProperty(info);
            } 
        } else {
            JboAttribute adef = _findAttribute(viewName, attName);
            if (adef != null) {
                return adef.getDisplayHeight(locale == null ? _locale : locale);
            }
        }

        return 1;
    }

    /**
     * In page definition mode format information means only that the format property is non-null.
     */
    public boolean hasFormatInformation(String viewName, String attName, LocaleContext locale) {
        
        if( _bindingContainer != null ) {
            AttributeDefinition info = getAttributeDefinition(attName);
            if( info != null ) {
                return JSR227Util.getFormatProperty(info)!=null;
            } 
        } else {
            JboAttribute adef = _findAttribute(viewName, attName);
            if (adef != null) {
                return adef.hasFormatInformation(locale == null ? _locale : locale);
            }
        }

        return false;
    }
     
    /**
     * In page definition mode any resolved attribute definition answers true.
     */
    public boolean displayInShortForm(String viewName, String attName, LocaleContext locale) {

         if( _bindingContainer != null ) {
             AttributeDefinition info = getAttributeDefinition(attName);
             if( info != null ) {
                return true; 
              } 
         } else {
            JboAttribute adef = _findAttribute(viewName, attName);
            if (adef != null) {
                return adef.displayInShortForm(locale == null ? _locale : locale);
            }
        }

        return false;
    }


    /**
     * The view names and locale are ignored; the label is the last dotted segment, e.g.
     * "Dept.Loc.City" gives "City", and a null or undotted name is returned unchanged. getTooltip
     * below follows the same rule.
     */
    public String getLabel(String voName, String voAttrName, String objectAttrName, LocaleContext locale) {
        if (objectAttrName != null && objectAttrName.indexOf('.') > -1) {
            return objectAttrName.substring(objectAttrName.lastIndexOf('.') + 1);
        } else {
            return objectAttrName;
        }
    }

    public String getTooltip(String voName, String voAttrName, String objectAttrName, LocaleContext locale) {
        if (objectAttrName != null && objectAttrName.indexOf('.') > -1) {
            return objectAttrName.substring(objectAttrName.lastIndexOf('.') + 1);
        } else {
            return objectAttrName;
        }
    }

    /**
     * Returns objectAttrName unchanged whatever hint name is requested.
     */
    public String getHint(String voName, String voAttrName, String objectAttrName, LocaleContext locale, String sHintName) {
        return objectAttrName;
    }


    /**
     * A binding is found only in page definition mode. Any exception from proxy creation is
     * swallowed and control falls to the document or model fallback, but a null returned by
     * createProxy is passed back as is. Text components yield their Document; anything else yields
     * its "model" bean property.
     */
    public Object bindUIControl(String controlBindingName, Object control) {

        Object binding = findBinding(controlBindingName);

        if (binding != null && binding instanceof BaseObject ) {

            BaseObject adfDef = ( BaseObject ) binding;

            try {
                Object dtProxy = ProxyFactory.createProxy(adfDef, control, controlBindingName);
                if (dtProxy instanceof ADFProxy) {
                    ((ADFProxy)dtProxy).setADFBinding(adfDef);
                }
                return dtProxy;
            } catch (Exception exc) {
            }

        }

        // Fall back to the control's document or model
        if (control instanceof JTextComponent) {

            return ((JTextComponent)control).getDocument();

        } else {

            return JboBeanUtils.getProperty(control, "model");
            
        }

    }

    /**
     * The panel argument is not used; only the binding context is set, and this is returned so
     * calls can be chained.
     */
    public JUPanelBinding setup(BindingContext ctx, Object panel) {
        super.setBindingContext(ctx);
        return this;
    }

    /**
     * Each call wraps the CtrlValue in a new DTJUCtrlValueBinding; module mode and non-value
     * bindings give null.
     */
    public JUCtrlValueBinding findCtrlValueBinding(String name) {

        if( _bindingContainer != null ) {
            ControlBinding bind = _bindingContainer.findControlBinding(name);
            if (bind instanceof CtrlValue) {
                return new DTJUCtrlValueBinding((CtrlValue)bind);
            }
        }

        return null;

    }

    private Object findBinding(String name) {

        if( _bindingContainer != null ) {
           ControlBinding bind = _bindingContainer.findControlBinding(name);
           return bind;
        }

        return null;

    }

    @Override
    public BindingContext getBindingContext() {
      
        BindingContext ctx = super.getBindingContext();
        if (ctx == null) {
            // When the superclass has no context, _bctx is used, and if that is null too a new
            // empty BindingContext is created on every call.
            return _bctx == null ? new BindingContext() : _bctx;
        }
        
        return ctx;
      
    }
    
    /**
     * Region bindings known to the superclass win. Otherwise the nested usage's path is resolved
     * in the active project, then in the JClientUtil context project, and wrapped in a new
     * page-definition-mode DTPanelBinding keyed by the definition id; nothing is cached, so
     * repeated calls build new instances.
     */
    public JUPanelBinding findNestedPanelBinding(String name) {
       JUPanelBinding panelBinding = (JUPanelBinding) super.findRegionBinding( name );
        if( panelBinding == null && _bindingContainer != null ) {
            PageDefinitionUsage nestedUsage = _bindingContainer.findNestedContainer(name);
            if (nestedUsage == null) {
                return null;
            }
            String path = nestedUsage.getPath();
            PageDefinition pageCont = JClientUtil.findPageDefinationIncludingDependableProject(Ide.getActiveProject(), path);
            if ( pageCont == null) {
                pageCont = JClientUtil.findPageDefinationIncludingDependableProject(JClientUtil.getContext().getProject(), path);
            }
            if (pageCont == null) {
                return null;
            }
            panelBinding = new DTPanelBinding(pageCont.getId(), pageCont);
        }
        
        return panelBinding;
        
    }
    
}
