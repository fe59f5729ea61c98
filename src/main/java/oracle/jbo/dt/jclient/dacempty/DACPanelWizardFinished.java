package oracle.jbo.dt.jclient.dacempty;

import java.net.URL;
import java.util.ArrayList;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientUtil;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTForm;
import oracle.adfdtinternal.model.ide.objects.jui.JUIDTNodeObjectFactory;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.jbo.dt.jclient.configurers.JClientProject;
import oracle.jbo.dt.jclient.dacform.CompileThread;
import oracle.jbo.dt.jclient.dacform.DACFormState;
import oracle.jbo.dt.jclient.dacform.JCTechnologyScope;
import oracle.jbo.dt.jclient.dacform.JotFormGen;
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jbo.dt.jclient.templategen.FormDefGen;
import oracle.jbo.dt.jclient.veltemplate.TemplateBasedFileGenerator;

/**
 * Runs the finish step of the empty panel wizard: configures the project, registers the page
 * definition usage, generates the panel source and starts a compile of it.
 */
public class DACPanelWizardFinished {
	protected Node node = null;
	DACPanelWizardState _state;

	public DACPanelWizardFinished(DACFormState state) {
		// The cast fails with a ClassCastException unless the state passed in is a
		// DACPanelWizardState.
		_state = (DACPanelWizardState) state;
	}

	//This method implements the action taken by the system when the OK button
	//in the dialog is clicked.
	public void onOK() {
		// fully qualified name of the binding container reference
		String qualifiedBindingContainerRefName = generateQualifiedBindingContainerRefName();
		// "simple" name:
		String bindingContainerRefName = generateBindingContainerRefName(qualifiedBindingContainerRefName);
		// configure the project for JClient
		JClientProject configurer = new JClientProject();
		// Project configuration and the technology scope are set up before any file is generated,
		// so the generated code lands in a project already set up for JClient.
		configurer.configureProject(_state, _state.getProject());

		updateTechnologyScope(_state.getProject());

		// the project's default package follows the layout Java file
		_state.setActiveProjectDefaultPackage(_state.getLayoutJavaFile()
			.getPackageName());

		// next settings remain in context for the following
		// finalization routines:
		Context context = new Context(_state.getContext());

		// build a list of all Elements we want to activate:
		ArrayList elementList = new ArrayList(4);

		// register the page definition usage and the page map entry for the
		// layout Java file
		generateEmptyFormDef(_state, _state.getLayoutJavaFile());

		// store the region panel choice for the template generator
		if (_state.getIsRegionPanel())
			_state.putValue("IsRegionPanel", new Boolean(true));
		else
			_state.putValue("IsRegionPanel", new Boolean(false));

		//now generate code
		TemplateBasedFileGenerator generator =
			new TemplateBasedFileGenerator(_state);

		// the template generator may produce the main panel file itself
		node = (Node) generator.generateEmptyPanelWizardFile();
		// A null node means the template generator produced nothing, so the panel and, when
		// requested, the frame are built here from source model calls instead.
		if (node == null) {
			// The Frame only gets generated if the frame java file has been
			// set in the state.
			if (_state.getFrameJavaFile() != null) {
				// The frame is added to the list before the panel, so it comes first in the
				// selection.
				elementList.add(JotFormGen.generateFrame(_state, elementList,
														 bindingContainerRefName));
			}
			// If the Panel has not been generated in the TemplateBasedFileGenerator, we go ahead and generate it here.
			if (_state.getGenerateInternalFrame()) {

			    JotEmptyJInternalGen jotInt = new JotEmptyJInternalGen(_state);
			    node=(Node)jotInt.createJInternalPanel();
			} else {
				// Passing this lets the generator reach getPageDefFileNameNoExtension on this
				// finisher.
				node = (Node) JotEmptyGen.generateEmptyPanel(_state, this);
			}
		}

		// the internal frame class the frame uses is saved with the others, as the data form saves it
		if (_state.getGenerateInternalFrame() && _state.getInternalFrameNode() != null) {
			elementList.add(0, _state.getInternalFrameNode());
		}
		// the generated nodes become the context selection
		elementList.add(node);
		// Converts the collected elements to an array because the context selection takes an
		// Element array.
		Element[] els = new Element[elementList.size()];
		elementList.toArray(els);
		context.setSelection(els);
		try {
			// Throws NullPointerException if every generation path returned null; any exception
			// from the save is only printed, so onOK still returns normally.
			for (int i = 0; i < els.length; i++) {
				((Node) els[i]).save();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// start the compile thread for the generated node once it is saved
		CompileThread ct = new CompileThread(context, node);
		ct.start();

	}

	// *** *** end onOK()

	private String generateBindingContainerRefName(String qualifiedName) {

		// Takes the part after the last dot: "pkg.sub.PanelPageDef" gives "PanelPageDef".
		// Returns null for a null name or a name without a dot.
		if (qualifiedName != null) {
			int dot = qualifiedName.lastIndexOf('.');
			if (dot != -1) {
				return qualifiedName.substring(dot + 1);
				// return simple name.
			}
		}
		return null;
		// can't parse
	}

	private String generateQualifiedBindingContainerRefName() {
		String formname = getFormDefName(_state);
		// The result is the layout package name, a dot and the page definition file name without
		// extension.
		return formname;
		// fully-qualified
		// == package name + "." + form name
	}

	protected void updateTechnologyScope(Project project) {
		// add the JClient technology scope to the project
		JCTechnologyScope.addJClientTechnologyScope(project);
	}

	public void
		generateEmptyFormDef(
		DACFormState state,
		JavaFile javaFile) {
		FormDefGen formDefGen = new FormDefGen();
		formDefGen.initializeFromProject(state.getProject());
		Application app = formDefGen.getApplication();
		// With a null Java file no usage or page map entry is made, but the client type is still
		// set to "JClient".
		if (null != javaFile) {

			URL url = javaFile.getURL();

			PageDefinitionUsage ref =

				JClientUtil.findOrCreatePageDefinitionUsage(app,
															state.getProject(),
															url);
			String refId = ref.getId();
			// The usage id is stored in the state; the generated panelBinding field is initialized
			// with it.
			state.setLayoutPageRefId(refId);
			JClientUtil.addPageMapEntry(state.getProject(), url, refId);
			JdevUtils.getPageDefinitionNodeObject(ref.getPageDefinition()).saveAndAddToProject();
		}

		// Throws NullPointerException if the project yields no application, since only the Java
		// file is checked for null.
		app.setClientType("JClient");
		JdevUtils.getApplicationNodeObject(app).saveAndAddToProject();
	}

	void
		generateEmptyFormDef(
		DACFormState state, String bindingContainerRefName) {
		FormDefGen formDefGen = new FormDefGen();
		formDefGen.initializeFromProject(state.getProject());
		Application app = formDefGen.getApplication();
		// Nothing is created or saved when the project yields no application.
		if (app != null) {
			String name = getFormDefName(state);
			JUDTForm form =
				JUIDTNodeObjectFactory.findOrCreateJUForm(state.getProject(),
														  name);

			JUDTForm formDef = form;
			JdevUtils.getPageDefinitionNodeObject(formDef).setProject(state.
					 getProject());

			try {
				// Failures setting either id are swallowed, so the form and usage are still saved
				// with whatever id they had before.
				formDef.setId(name);
			} catch (Exception ex) {
			}
			PageDefinitionUsage ref = new PageDefinitionUsage();

			try {
				ref.setId(bindingContainerRefName);
			} catch (Exception ex) {
			}

			ref.setPageDefinition(formDef);
			app.addPageDefinitionUsage(ref);
			// The page definition is saved before the application that refers to it.
			JdevUtils.getPageDefinitionNodeObject(formDef).saveAndAddToProject();

			// save the application
			JdevUtils.getApplicationNodeObject(app).saveAndAddToProject();
		}
	}

	String getFormDefName(DACFormState state) {
		JavaFile panelJavaFile = state.getLayoutJavaFile();
		// Example: package "view" and class "Panel1" give "view.Panel1" followed by the page
		// definition suffix. An empty package still produces a leading dot.
		return panelJavaFile.getPackageName() + "." +
			getPageDefFileNameNoExtension(state);
	}

	String getPageDefFileNameNoExtension(DACFormState state) {
		JavaFile panelJavaFile = state.getLayoutJavaFile();

		return (panelJavaFile.getClassName() + DACFormState.getPageDefFileNameSuffix());
	}

}
