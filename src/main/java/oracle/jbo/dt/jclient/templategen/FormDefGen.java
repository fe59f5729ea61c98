/*
 * Builds binding definitions for generated forms: generateChildDefs runs, in one page-definition
 * transaction, the iterator and control-binding creation that it hands to an AttributeCodeGen or
 * RowSetCodeGen, and the remaining methods locate data controls and page definitions. The held
 * Application is set by initializeFromProject or setApplication, while the page-definition lookups
 * read the active IDE project's application instead. Data-control lookups either take the first
 * registered name or scan all names for a BC4J data control whose package and configuration match.
 */
package oracle.jbo.dt.jclient.templategen;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdt.transaction.Task;
import oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTForm;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTJClientControlBindingFactory;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jbo.dt.jclient.dacform.DACFormState;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboViewReference;

public class FormDefGen
{
   /**
    * This class generates form and binding definitions used in the java file.
    **/
   Application          dtApplication;

   public  void         initializeFromProject (Project p)
   {
      Application app;

      // Finds or creates the project's application and installs the JClient control binding
      // factory on it, so bindings made later through that application come from that factory.
      app = ApplicationManager.findOrCreateApplication (p);
      setApplication (app);
      // set control binding factory
      app.setControlBindingFactory (JUDTJClientControlBindingFactory.getInstance());
   }

   public  void         setApplication(Application app)
   {
      dtApplication = app;
   }
   public  Application  getApplication()
   {
      return dtApplication;
   }

   public void generateChildDefs(final DataControl      dc, 
                                 final DACFormState     state, 
                                 final PageDefinition   form,  
                                 final CodeGen          cg, 
                                 final JboViewReference viewRef,
                                 final String[]         columnNames)
   {
      Task                 task;

      // Both steps run as one task so they share a single transaction; iterators are created
      // before the control bindings, which in GridGen refer to the iterator by its id.
      task = new Task()
      {
         public void run()
         {
            generateIteratorDef(dc, state, form, cg, viewRef, columnNames);
            generateControlBindingDef(form, cg, viewRef, columnNames);      
         }
      };
      form.getTransactionManager().runTaskUnderTransaction("genChildDefs", task);
   } /* generateChildDefs */
   

   private  void  generateIteratorDef(DataControl         dc, 
                                      DACFormState        state, 
                                      PageDefinition      form, 
                                      CodeGen             cg, 
                                      JboViewReference    viewRef,
                                      String[]            columnNames)
   {
      // The two checks are independent, so a generator implementing both interfaces gets both
      // calls and one implementing neither adds nothing; in GridGen the nested module name
      // qualifies the iterator's view name.
      if ( (cg instanceof AttributeCodeGen) )
      {
         AttributeCodeGen  acg = (AttributeCodeGen)cg;
         // Need to manage iterator binding based on nested module
         acg.getIteratorBindings(form, dc, viewRef, state.getNestedAppModuleName());
      }
    
      if ( (cg instanceof RowSetCodeGen) )
      {
         RowSetCodeGen  rcg = (RowSetCodeGen)cg;
         // Need to manage iterator binding based on nested module
         rcg.getIteratorBindings(form, dc, viewRef, state.getNestedAppModuleName());
      }
   } /*generateIteratorDef */
   
   private  void  generateControlBindingDef(PageDefinition      form, 
                                            CodeGen             cg, 
                                            JboViewReference    viewRef,
                                            String[]            columnNames)
   {
      if (cg instanceof AttributeCodeGen )
      {
         AttributeCodeGen  acg = (AttributeCodeGen)cg;

         // Each column name is looked up in the view's merged attribute list and gets its own
         // control binding; names with no matching attribute are skipped without error.
         ArrayList mergedAttributes = viewRef.getView().getMergedAttributesList();
         for (int i = 0; i < columnNames.length; i++)
         {
            JboAttribute adef = (JboAttribute) CodeGenUtil.getAttribute(mergedAttributes, columnNames[i]);
            if (adef != null)
            {
               acg.getControlBinding(form, viewRef, adef);
            }
         }
      }
    
      if ( (cg instanceof RowSetCodeGen) )
      {
         RowSetCodeGen  rcg = (RowSetCodeGen)cg;

         // Row-set generators take all columns at once and create one binding for the whole set.
         rcg.getControlBinding(form, viewRef, columnNames);
      }
   } /*generateControlBindingDef */


   public DataControl        findFirstDataControl (Application app)
   {
      String                        name;
      ArrayList                     dcNames;

      // Returns null when there is no application, no data control names, or the first name is
      // null; only the first name is ever considered.
      if (app == null)
         return null;
      dcNames = app.getDataControlNames();
      if (dcNames == null || dcNames.size() == 0)
         return null;
      name = (String)dcNames.get(0);
      if (name != null)
         return (DataControl)app.findDataControl(name);
      return null;
   } /* findFirstDataControl () */

   public JUDTForm           getForm(DataControl dc, String name)
   {
      return (JUDTForm)getBaseBindingContainer(dc, name);
   }

   public PageDefinition     getBaseBindingContainer (DataControl dc, String name)
   {
      // The lookup goes through the active IDE project's application rather than dtApplication,
      // and the dc argument is not read; the page definition is created on demand from its usage.
      PageDefinitionUsage ref = ApplicationManager.getDTApplication(Ide.getActiveProject()).findPageDefinitionUsage(name);
      return ref == null ? null : ref.findOrCreatePageDefinition();
   }

   public JUDTForm           findFirstForm (DataControl dc)
   {
      // Casts the first page definition to JUDTForm; a null result passes through as null.
      PageDefinition form = findFirstBindingContainer (dc);
      return form != null ? (JUDTForm)form : null;
   } /* findFirstForm () */

   public PageDefinition     findFirstBindingContainer (DataControl dc)
   {
      PageDefinitionUsage ref = findFirstBindingContainerReference(dc);
      return ref == null ? null : ref.findOrCreatePageDefinition();
   } /* findFirstBindingContainer () */

   private PageDefinitionUsage findFirstBindingContainerReference(DataControl dc)
   {
      HashMap hm = ApplicationManager.getDTApplication(Ide.getActiveProject()).getPageDefinitionUsages();

      // Takes whichever usage the map's iterator yields first, and returns null when there are
      // none; the data control argument is not used.
      if (hm.isEmpty())
         return null;
      return (PageDefinitionUsage)hm.values().iterator().next();

   }

   public DataControl        findMatchingDataControl (Application app, String selpkgName, String selcfgName)
   {
      DataControl                   dc;
      ArrayList                     dcNames;

      if (app == null)
         return null;
      dcNames = app.getDataControlNames();
      if (dcNames == null || dcNames.size() == 0)
         return null;
   
      // Scans the names in list order and returns the first match, or null when none matches or
      // the list is empty.
      for (int i = 0; i < dcNames.size(); i++)
      {
         dc = (DataControl)app.findDataControl(dcNames.get(i).toString());
         if (isDataControlMatch (dc, selpkgName, selcfgName) )
            return dc;
      }
      return null;
   } /* findMatchingDataControl () */

   boolean                   isDataControlMatch (DataControl dc, String selpkg, String selcfg)
   {
      JUDTBC4JDataControl           bcdc;
      String                        pkgname, cfgname;

      // Only BC4J data controls can match, and both package name and configuration must equal the
      // selected values exactly.
      if (dc instanceof JUDTBC4JDataControl)
      {
         bcdc = (JUDTBC4JDataControl)dc;
         cfgname = bcdc.getConfiguration();
         pkgname = bcdc.getPackageName();
         if (pkgname.equals(selpkg) && cfgname.equals(selcfg))
            return true;
      }
      return false;
   } /* isDataControlMatch () */

}
