/*
 * Keeps the jbInit method of a JClient panel's Java source in step with edits to its page
 * definition. Each event handler first derives the panel source URL from the page definition's
 * location, which also sets javaFileName; the update and reload code reads that field afterwards,
 * so getJavaFileURL must run first. Renamed or deleted control binding ids are rewritten or
 * removed in jbInit statements that mention one of the names in methodNames. When attribute names
 * are added, the panel node is reloaded, then other project Java sources whose subcomponents hold
 * live instances of a reloaded class are reloaded, round by round.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient.listeners;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.ProjectManager;
import oracle.adfdtinternal.model.ide.xmled.listeners.CtrlBindingChangeEvent;
import oracle.adfdtinternal.model.ide.xmled.listeners.CtrlBindingDeleteEvent;
import oracle.adfdtinternal.model.ide.xmled.listeners.CtrlValueBindingAttrNameChangeEvent;
import oracle.adfdtinternal.model.ide.xmled.listeners.CtrlValueBindingListener;
import oracle.ide.index.Index;
import oracle.ide.index.IndexManager;
import oracle.ide.index.QueryCriteria;
import oracle.ide.index.task.BackgroundTask;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLPath;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.statement.SourceStatement;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jdeveloper.cmt.CmtComponent;
import oracle.jdeveloper.cmt.CmtComponentManager;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtComponents;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.java.TransactionDescriptor;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.model.PathsConfiguration;

public class JClientCtrlBindingListener implements CtrlValueBindingListener
{
    /**
     * Simple class name derived from the page definition file name, such as DeptPanel from
     * DeptPanelPageDef.xml; set as a side effect of getJavaFileURL and kept between events.
     */
    private String javaFileName = null;
    /**
     * A jbInit statement is touched only if its text contains one of these names as a substring.
     */
    private String []methodNames = {"bindUIControl", "createViewBinding", "findCtrlValueBinding", "findControlBinding", "findCtrlBinding"};

    public void ctrlBindingIdChanged(CtrlBindingChangeEvent e)
    {
        String oldCtrlBindingId = e.getOldCtrlBindingId();
        String newCtrlBindingId = e.getNewCtrlBindingId();
        PageDefinition container = e.getPageDef();
        URL url = getJavaFileURL(container);
        // A rename rewrites the quoted old id to the new id and keeps the statement.
        updateOrDeleteAllReferenceinJbInitMethodOfClass(url, JdevUtils.getPageDefinitionProject(container),
                                                        oldCtrlBindingId, newCtrlBindingId, false);
    }

    public void ctrlBindingDeleted(CtrlBindingDeleteEvent e)
    {
        String ctrlBindingId = e.getCtrlBindingId();
        PageDefinition container = e.getPageDef();
        URL url = getJavaFileURL(container);
        // A delete removes each matching statement, so no new id is needed.
        updateOrDeleteAllReferenceinJbInitMethodOfClass(url, JdevUtils.getPageDefinitionProject(container),
                                                        ctrlBindingId, null, true);
    }

    // checks if no changes have happened between property sheet apply and cancel 
    private boolean noChange(ArrayList addedItems, ArrayList deletedItems, HashMap modifiedItems)
    {
        if (!modifiedItems.isEmpty())
            return false;
        // True only when nothing was modified, both lists have the same size and every added item
        // is also in the deleted list; for example added [a, b] and deleted [b, a] give true,
        // while added [a] and deleted [c] give false.
        boolean result = false;
        if (addedItems.size() == deletedItems.size())
        {
            result = true;
            for (int i = 0; i < addedItems.size(); i++)
            {
                if (!deletedItems.contains(addedItems.get(i)))
                {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    public void ctrlValueBindingAttrNamesChanged(CtrlValueBindingAttrNameChangeEvent e)
    {
        // Only events with at least one added attribute name are handled; deletions or
        // modifications alone do nothing here.
        if (e.getAddedAttrNames() != null && e.getAddedAttrNames().size() > 0) //added attribute names
        {
            String ctrlBindingId = e.getCtrlBindingId();
            PageDefinition container = e.getPageDef();
            //need to return without doing anything if property sheet is canceled i.e. nothing has changed.
            if (noChange(e.getAddedAttrNames(), e.getDeletedAttrNames(), e.getModifiedAttrNames()))
            {
                return;
            }
            ControlBinding binding = null;
            if (ctrlBindingId != null)
            {
                binding = container.findControlBinding(ctrlBindingId);
            }

            Node node = null;
            // Called before the javaFileName check below because this call is what sets
            // javaFileName.
            URL javaFileURl = getJavaFileURL(container);
            Project project = JdevUtils.getPageDefinitionProject(container) ;
            JavaManager javaMgr = JavaManager.getJavaManager(project);
            CmtComponentSource cmtSource = null;
            if (javaFileName == null)
                return;
            SourceFile srcFile = javaMgr.getSourceFile(javaFileURl);
            if (srcFile == null)
                return;
            CmtComponents components = CmtComponentManager.getCmtComponents(project);
            if (components != null)
            {
                CmtComponent cmtComponent = components.getComponent(srcFile);
                if (cmtComponent instanceof CmtComponentSource)
                {
                    cmtSource = (CmtComponentSource)cmtComponent; // get CmtSource
                }
            }
            if (cmtSource == null)
                return;
            if (binding == null || binding instanceof ControlBinding) // in case of CMTDataControl there will be no ControlBinding
            {
                try
                {
                    // A failed lookup is printed and treated as no node; the dependent reload
                    // below still runs.
                    node = NodeFactory.find(javaFileURl);
                }              
                catch (Exception ex)
                {
                    node = null;
                    ex.printStackTrace();
                }
                if (node != null && node instanceof JavaSourceNode)
                {
                    node.notifyObservers(node, new UpdateMessage(UpdateMessage.OBJECT_RELOADED, null)); //reload                    
                }             
                reloadDependentCmtSources(cmtSource, project, components);
            }
        }
    }

    /**
     * Queries the project's Java content index for every .java file, keeps the JavaSourceNodes
     * other than the changed file, and starts recursiveRefresh with the changed source as the only
     * seed. The index is released in the finally block even when the query fails; an interrupted
     * or failed query leaves the node list empty, and the refresh then does nothing.
     */
    private void reloadDependentCmtSources(CmtComponentSource cmtSource, 
                                            Project project, 
                                            CmtComponents components)
    {
        ContentSet content = PathsConfiguration.getInstance(project).getJavaContentSet();
        Index index = IndexManager.getIndexManager().getIndex(project, content);
        URL sourceUrl = cmtSource.getFile().getURL(); // url of the changed source file
        ArrayList<Node> javanodes = new ArrayList<Node>();
        try
        {
            QueryCriteria criteria = new QueryCriteria();
            criteria.put("file.extension", ".java");
            BackgroundTask<URL[]> future = index.query(criteria);
            try
            {
                // Blocks until the background index query has finished.
                URL[] foundURLs = (URL[])future.get();
                if (foundURLs != null && foundURLs.length > 0)
                {
                    for (int i = 0; i < foundURLs.length; i++)
                    {
                        if (!sourceUrl.equals(foundURLs[i])) //skip the changed source file itself
                        {
                            Node node = NodeFactory.find(foundURLs[i]);
                            if (node instanceof JavaSourceNode)
                                javanodes.add(node);
                        }
                    }
                }
            }
            catch (InterruptedException iex)
            {
                iex.printStackTrace();
            }
            catch (ExecutionException eex)
            {
                eex.printStackTrace();
            }

        }
        finally
        {
            index.release();
        }
        ArrayList<CmtComponentSource> cmtSourcesList = new ArrayList<CmtComponentSource>();
        cmtSourcesList.add(cmtSource);
        recursiveRefresh(javanodes, cmtSourcesList, components);   //pass node list and list of changed sources   
    }

    /**
     * Each round reloads every remaining node that holds a live instance of a class from
     * cmtSources, removes it from javanodes and seeds the next round with it. Example: A changed,
     * B holds an A instance and C holds a B instance; round one reloads B, round two reloads C,
     * and round three has no remaining nodes and stops. A round either removes at least one node
     * or passes an empty list, so the recursion always ends.
     */
    private void recursiveRefresh(ArrayList<Node> javanodes, ArrayList<CmtComponentSource> cmtSources, 
                                  CmtComponents components)
    {
        //cmtsources are dependencies that needs to be refreshed. 
        //javanodes represents files which have not been refreshed.
        //newCmtSourcesForNxtRecursion: if a javanode loaded sources from list cmtSources then that needs to 
        //be added to list for next recursion so that other files depending on javanodes[i] gets refreshed.
        //hence should not matter what class it is but to be able to load the class it depends
        ArrayList<CmtComponentSource> newCmtSourcesForNxtRecursion = new ArrayList<CmtComponentSource>();
        ArrayList<Node> javaNodesToBeRemovedForNxtRecursion = new ArrayList<Node>();
        if (cmtSources != null && cmtSources.size() > 0 && javanodes != null && javanodes.size() > 0)
        {
            for (int i = 0; i < javanodes.size(); i++)
            {
                boolean shouldBreak = false;
                Node javaNode = javanodes.get(i);
                for (int j = 0; !shouldBreak && j < cmtSources.size(); j++)
                {
                    Class srcClass = null;
                    String className = cmtSources.get(j).getName();
                    try
                    {
                        // A class that fails to load is printed and skipped, so it cannot trigger
                        // reloads.
                        srcClass = className == null ? null : 
                                   components.getPackages().loadClass(className, true);
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                    if (srcClass != null)
                    {
                        CmtComponent cmtComponent = components.getComponent(javaNode.getURL());
                        // Leaves only the loop over sources, so this node is skipped for the rest
                        // of this round but is still checked in later rounds.
                        if (!(cmtComponent instanceof CmtComponentSource))
                            break;
                        CmtSubcomponent[] cmtSubcs = cmtComponent.getSubcomponents();
                        for (int k = 0; cmtSubcs != null && k < cmtSubcs.length; k++)
                        {
                            Object liveInstance = cmtSubcs[k].getLiveInstance();
                            // The test checks whether the live instance is an instance of the
                            // changed class or of one of its subclasses.
                            if (liveInstance != null && srcClass.isInstance(liveInstance))
                            {
                                javaNode.notifyObservers(javaNode, 
                                     new UpdateMessage(UpdateMessage.OBJECT_RELOADED, null)); //reload
                                newCmtSourcesForNxtRecursion.add((CmtComponentSource)cmtComponent);
                                javaNodesToBeRemovedForNxtRecursion.add(javaNode);
                                // Stops checking further sources for this node, so a node is
                                // reloaded at most once per round.
                                shouldBreak = true;
                                break;
                            }
                        }
                    }
                }
            }
            //refreshed nodes are not checked again in the next recursion
            for (int i = 0; i < javaNodesToBeRemovedForNxtRecursion.size(); i++)
            {
                javanodes.remove(javaNodesToBeRemovedForNxtRecursion.get(i));
            }
            recursiveRefresh(javanodes, newCmtSourcesForNxtRecursion, components);
        }
    }


    /**
     * Derives the panel source URL from the PageDef location. Example: a PageDef file
     * DeptPanelPageDef.xml in package app.view.pageDefs, with sub-package "pageDefs" and source root
     * /p/src, gives /p/src/app/view/DeptPanel.java.
     */
    private URL getJavaFileURL(PageDefinition container)
    {
        URL containerURL = JdevUtils.getPageDefinitionNode(container).getURL();
        String urlPath = containerURL.getPath();
        String containerPackage = container.getPackageName();
        // The package path is tried first with the platform separator and, if the page definition
        // path does not contain it, with '/'.
        String containerPackagePath = containerPackage.replace('.', File.separator.charAt(0));

        if (urlPath.lastIndexOf(containerPackagePath) < 0)
            containerPackagePath = containerPackage.replace('.', '/');


        Project proj = JdevUtils.getPageDefinitionProject(container);
        URLPath urlpath = ProjectManager.getProjectSourcePath(proj);
        URL sourceUrl = null;
        String fileSourcePath = null;
        if (urlpath != null)
        {
            // The first entry of the project source path is the source root; without one, the
            // project base directory plus "src" is used.
            sourceUrl = urlpath.getFirstEntry();
            if (sourceUrl != null)
                fileSourcePath = sourceUrl.getPath();
        }
        if (fileSourcePath == null)
            fileSourcePath = proj.getBaseDirectory() + File.separator + "src";
        String pageDefSubPackage = ProjectManager.getPageDefinitionSubPackage(proj);
        // For example "app.view.pageDefs" with sub-package "pageDefs" gives "app.view".
        String javaPackageName = trimLastIndexOfString(containerPackage, "." + pageDefSubPackage);
        File file = new File(urlPath);
        // Side effect: the field read by the other handlers is set here.
        javaFileName = trimLastIndexOfString(file.getName(), "PageDef");

        // Adds a separator only when the root lacks one, so "/p/src" and "/p/src/" give the same
        // file path.
        if (!fileSourcePath.endsWith(File.separator) && !fileSourcePath.endsWith("/"))
            fileSourcePath += File.separator;
        String javaFilePath = fileSourcePath + javaPackageName.replace('.', File.separatorChar) + File.separator + javaFileName + ".java";
        return URLFactory.newFileURL(javaFilePath);
    }

    /**
     * Cuts parent at the last occurrence of child; no match, or a match at index 0, leaves it
     * unchanged. For example ("DeptPanelPageDef.xml", "PageDef") gives "DeptPanel", while
     * ("PageDef.xml", "PageDef") stays "PageDef.xml".
     */
    private String trimLastIndexOfString(String parent, String child)
    {
        if (parent != null && child != null)
        {
            int i = parent.lastIndexOf(child);
            if (i > 0)
                parent = parent.substring(0, i);
        }
        return parent;
    }

    /**
     * Edits the jbInit statements of class javaFileName in the given source, deleting or rewriting
     * every qualifying statement that contains the old id in double quotes. Returns without change
     * when the name, source file, class or jbInit is missing.
     */
    private void updateOrDeleteAllReferenceinJbInitMethodOfClass(URL javaFileURl, Project project, String oldId,
                                                                 String newId, boolean deleteStatement)
    {
        JavaManager javaMgr = JavaManager.getJavaManager(project);
        if (javaFileName == null)
            return;
        SourceFile srcFile = javaMgr.getSourceFile(javaFileURl);
        if (srcFile == null)
            return;
        SourceClass cls = srcFile.getSourceClass(javaFileName);
        if (cls == null)
            return;
        SourceMethod jbInitMethod = getJBInitMethodFromClass(cls);
        // Nothing is updated if the class has no no-argument jbInit, because
        // getJBInitMethodFromClass then returns null.
        if (jbInitMethod == null)
            return;
        List codeElements = jbInitMethod.getBlock().getCodeElements();

        if (codeElements != null)
        {
            // An open transaction on the source is joined; otherwise one is begun here, and only
            // that one is committed at the end.
            SourceTransaction trans = srcFile.getTransaction();
            boolean transflag = false;
            if (trans == null)
            {
                trans = srcFile.beginTransaction();
                transflag = true;
            }

            for (int i = 0; i < codeElements.size(); i++)
            {
                Object obj = codeElements.get(i);
                if (obj instanceof SourceStatement)
                {
                    SourceStatement statement = (SourceStatement)obj;

                    String exprString = statement.getText();
                    // The quotes make the match exact, so an old id DeptId matches "DeptId" but
                    // not "DeptId2".
                    int pos = exprString.indexOf("\"" + oldId + "\"");
                    if (pos != -1 && shouldUpdateorDelete(exprString))
                    {
                        if (deleteStatement)
                        {
                            statement.removeSelf();
                            // Stepping i back keeps the element that moves into this index after
                            // the removal from being skipped.
                            i--;
                        }
                        else
                        {
                            // Every quoted occurrence in the statement is replaced; the new text
                            // is parsed into a fresh statement that takes the old one's place.
                            exprString = exprString.replaceAll("\"" + oldId + "\"", "\"" + newId + "\"");
                            SourceFactory factory = srcFile.getFactory();
                            SourceStatement newStmt = factory.createStatement(exprString);
                            statement.replaceSelf(newStmt);
                        }
                    }
                }
            }

            if (transflag)
                javaMgr.commitTransaction(trans, new TransactionDescriptor(""));          

        }
    }

    private boolean shouldUpdateorDelete(String text)
    {
        // A null statement text never qualifies.
        if (text == null)
            return false;
        for (int i = 0; i < methodNames.length; i++)
        {
            if (text.indexOf(methodNames[i]) >= 0)
                return true;
        }

        return false;
    }

    /**
     * Returns the first jbInit overload with no parameters, or null when the class has none.
     */
    private SourceMethod getJBInitMethodFromClass(SourceClass cls)
    {
        Collection methods = cls.getSourceMethods("jbInit");
        for (Iterator iterator = methods.iterator(); iterator.hasNext(); )
        {
            SourceMethod method = (SourceMethod)iterator.next();
            JavaType[] parameters = method.getParameterTypes();
            if (parameters == null || parameters.length <= 0)
                return method;
        }
        return null;
    }
}
