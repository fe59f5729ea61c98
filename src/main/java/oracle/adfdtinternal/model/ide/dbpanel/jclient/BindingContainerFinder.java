package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import java.net.URL;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.managers.NodeManager;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.managers.ProjectManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

/**
 * Finds the page definition for an edited file by trying three naming styles in order.
 */
class BindingContainerFinder {
    /**
     * Creates a new <code>BindingContainerFinder</code> object.
     */
    BindingContainerFinder() {
        super();
    }

    private static final String BINDING_CONTAINER_SUFFIX = "PageDef.xml";

    /**
     * Gets the BindingContainer for the Edited node (java, jspx ect)
     * @param javanodeURL edited node (java, jspx ect)
     * @return the BindingContainer
     */
    PageDefinition findBindingContainer(URL javanodeURL) {
        Object node = findNode(javanodeURL);
        // Null when no node is found or the node found is not a binding-container node.
        if (node != null && node instanceof BindingContainerXmlNode) {
            return ((BindingContainerXmlNode)node).getContainer();
        }
        return null;
    }

    /**
     * Gets the BindingContainerXmlNode for the Edited node (java, jspx ect)
     * @param javanodeURL edited node (java, jspx ect)
     * @return BindingContainerXmlNode
     */
    Object findNode(URL javanodeURL) {
        URL url, urlNew;
        Object obj = null;
        url = findBindingNodeURL(javanodeURL);
        if (url != null) {
            // First try a "PageDef.xml" file beside the edited file, e.g. "/src/view/Form1.java"
            // gives "/src/view/Form1PageDef.xml".
            obj = NodeFactory.find(url);
            if (obj == null) {
                // try to find from ADF BC RI 11.0 style
                urlNew = findNewBindingNodeURL_11_0(javanodeURL);
                if (urlNew != null) {
                    obj = NodeFactory.find(urlNew);
                }

                if (obj == null) {
                    // try to find from 1012 or 1013 style
                    urlNew = findNewBindingNodeURL_1013(javanodeURL);
                    if (urlNew != null)
                        obj = NodeFactory.find(urlNew);
                }
            }
        }
        return obj;
    }

    /**
     * Gets the BindingContainerXmlNode URL for the Edited node (java, jspx ect)
     * @param url edited node (java, jspx ect)
     * @return BindingContainerXmlNode
     */
    URL findBindingNodeURL(URL url) {
        String bindingContainerName;
        String s = URLFileSystem.getPathNoExt(url);
        // The suffix replaces the extension, so the name is the path without extension plus
        // "PageDef.xml".
        bindingContainerName = s + BINDING_CONTAINER_SUFFIX;
        return URLFactory.newFileURL(bindingContainerName);
    }

    /**
     * Find the new PageDef URL, named for both 1012 and 1013
     * @param url the PageDef URL.
     * @return new PageDef URL.
     */
    URL findNewBindingNodeURL_1013(URL url) {
        String bindingContainerName;
        StringBuffer sb;
        String s = URLFileSystem.getPathNoExt(url);
        bindingContainerName = s + BINDING_CONTAINER_SUFFIX;

        sb = new StringBuffer(bindingContainerName);
        // Inserts the project's page-definition sub-package as a directory after the last '/',
        // e.g. "/src/view/FormPageDef.xml" becomes "/src/view/<subpkg>/FormPageDef.xml".
        return URLFactory.newFileURL(sb.insert(sb.lastIndexOf("/") +
                                               1, ProjectManager.getPageDefinitionSubPackage(Ide.getActiveProject()) +
                                               "/").toString());
    }

    /**
     * Find the URL of the new page defin Files named for 11.0 ADFBC RI
     * @param url the page URL
     * @return the New PageDef URL.
     */
    URL findNewBindingNodeURL_11_0(URL url) {
        URL requiredUrl = null;

        try {
            Application app = ApplicationManager.getDTApplication(Ide.getActiveProject());
            String artefactPath = JClientUtil.getRelativePath(Ide.getActiveProject(), url);
            String pageUsageName = app.findPageMapEntry(artefactPath);

            // The page map is searched first by relative path, then by its Java qualified form.
            if (pageUsageName == null) {
                pageUsageName =
                        app.findPageMapEntry(PageDefinitionManager.getJavaQualifiedName(artefactPath));
            }

            PageDefinitionUsage pageDefUsage =
                    app.findPageDefinitionUsage(pageUsageName);

            NodeManager mgr = NodeManager.getInstance();
            // Any null along this chain is caught below and gives a null URL.
            requiredUrl =
                    mgr.findPageDefinitionNode(Ide.getActiveProject(),
                                               pageDefUsage.getPath()).getURL();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return requiredUrl;
    }
}
