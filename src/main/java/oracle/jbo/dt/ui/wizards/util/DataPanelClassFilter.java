/*
 * Narrows a class and package browser to JClient panel classes found in the open workspace.
 * setContext must run first: it clears and refills two lists, taking every Java source in the
 * active project and, from each other project in the workspace, only sources whose class declares
 * bindNestedContainer with a JUPanelBinding parameter. acceptPackage and acceptClass then answer
 * from those lists, and a class passes only when it was collected and lists one of the two marker
 * interfaces among its interfaces.
 */
package oracle.jbo.dt.ui.wizards.util;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.ide.Context;
import oracle.ide.index.Index;
import oracle.ide.index.IndexManager;
import oracle.ide.index.ResultCallback;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jdeveloper.dialogs.ClassPackageBrowserFilter2V2;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.model.JavaSourceNode;

public class DataPanelClassFilter implements ClassPackageBrowserFilter2V2
  {
    // The interfaces that the Jclient Source Panel should implement
    //  JClientPanel - the executable version for generated panel
    //  JUPanel      - for the specialized JUxx components
    static final String INTERFACE = "oracle.jbo.uicli.controls.JClientPanel";

    
    /**
     * Package names seen by setContext, each kept once; acceptPackage matches requests against
     * them by prefix.
     */
    ArrayList _packageNames = null;
    /**
     * Qualified class names built from package plus file name; entries are not de-duplicated,
     * which acceptClass tolerates since it only tests membership.
     */
    ArrayList _classNames   = null;
    
    //interface to be implemented by a JClient regions.
    static final String[] JCLIENT_PANEL_MARKER_INTERFACES =
                                                    new String[]{"oracle.jbo.uicli.controls.JClientPanel",
                                                                 "oracle.jbo.uicli.controls.JUPanel"};
    
    /**
     * Both lists start empty, so every package and class is rejected until setContext fills them.
     */
    public DataPanelClassFilter()
      {
        _packageNames = new ArrayList();
        _classNames   = new ArrayList();
      }

    /**
     * Accepts pkg when any collected package name begins with it, so parents of a collected
     * package pass too: with "com.acme.ui" collected, "com" and "com.acme" pass while "com.other"
     * does not. The test is a plain string prefix, so "com.ac" passes as well.
     */
    public boolean acceptPackage(String pkg)
      {
        Iterator iter = _packageNames.iterator();
          
          while(iter.hasNext())
          {
            String pName =  (String)iter.next();
            if (pName.startsWith(pkg))
              return true;
          }
        return false;
      }

    /**
     * A class from the workspace still fails unless JClientPanel or JUPanel appears among the
     * interfaces that getInterfaces returns for it.
     */
    public boolean acceptClass(JavaClass cls)
      {
        if (_classNames.contains(cls.getQualifiedName()))
        {
          
         
          Iterator it= cls.getInterfaces().iterator();
          while(it.hasNext())
          {
            JavaType jt = (JavaType)it.next();
            
            if (isJClientPanelMarkerInterface(jt.getQualifiedName()))
                return true;
          }
          return false;
        }
        else
          return false;
        
      }

    /**
     * Exact string comparison against the qualified names in JCLIENT_PANEL_MARKER_INTERFACES; no
     * subtype relation is consulted.
     */
    private boolean isJClientPanelMarkerInterface(final String interfaceName)
    {
      for (int i=0; i<JCLIENT_PANEL_MARKER_INTERFACES.length; i++)
      {
        if (interfaceName.equals(JCLIENT_PANEL_MARKER_INTERFACES[i]))
          return true;
      }
      return false;
    }
    
    /**
     * Any two DataPanelClassFilter instances compare equal, whatever lists they hold.
     */
    public boolean equals(Object filter)
      {
        return (filter instanceof DataPanelClassFilter);
      }

    public String toString()
      {
        return "JClient DataPanel";
      }

    /**
     * Clearing first keeps names from an earlier context out of the new result.
     */
    public void setContext(Context context)
      {
        _packageNames.clear();
        _classNames.clear();
        Project project = context.getProject();        
        IndexManager indexManager = IndexManager.getIndexManager();
        Index index = indexManager.getIndex(project);
        try
        {
          index.findNodes(JavaSourceNode.class,
                          new ResultCallback<Node>()
                          {
                            public void result(Node node)
                            {
                              if ( node instanceof JavaSourceNode )
                              {
                                JavaSourceNode jsn = (JavaSourceNode)node;
                                String filename = jsn.getSourceFile();
                                String packageName = jsn.getPackage();
                                // Example: package "com.acme" and file "MyPanel.java" give
                                // "com.acme.MyPanel"; the file name is cut at its first dot.
                                String fullClassName = packageName + "." + filename.substring(0, filename.indexOf("."));
                                if (!_packageNames.contains(packageName))
                                    _packageNames.add(packageName);
                                _classNames.add(fullClassName);
                              }
                            }

                            public void done()
                            {
                            }
                          });
        }
        finally
        {
          // Paired with getIndex so the index is released even when findNodes throws.
          index.release();
        }
       // Runs after the active project has been scanned, so the other projects only add to the
       // lists.
       addPanelFromWorkSpace(context.getWorkspace(),project); 
      }

    /**
     * Walks the workspace's direct children; non-Project children are ignored and the active
     * project is skipped, since setContext already took all of its sources without the region
     * check.
     */
    private void addPanelFromWorkSpace(Workspace ws,Project activeProject)
      {
      
        Iterator it = ws.getChildren();
        
        while (it.hasNext())
        {
          Object o = it.next();
          if(o instanceof Project)
          {
            // Declared final so the anonymous callback can use it to reach this project's
            // JavaManager.
            final Project proj = (Project)o;
            if(proj.equals(activeProject)) 
                continue;
            IndexManager indexManager = IndexManager.getIndexManager();
            Index index = indexManager.getIndex(proj);
            try
            {
              index.findNodes(JavaSourceNode.class,            
                              new ResultCallback<Node>()
                              {
                                public void result(Node node)
                                {
               
                                  if ( node instanceof JavaSourceNode )
                                  {
                                    
                                    JavaSourceNode jsn = (JavaSourceNode)node;
                                    String filename = jsn.getSourceFile();
                                    String packageName = jsn.getPackage();
                                    JavaManager manager = JavaManager.getJavaManager(proj);
                                    // Parses the node's file so its class can be inspected; the
                                    // class looked up is the one named after the file.
                                    SourceFile srcFile = (SourceFile) manager.getSourceFile(jsn.getURL());
                                    String className = filename.substring(0, filename.indexOf("."));                                    
                                    SourceClass aClass = srcFile.getSourceClass(className);
        
                                    // From projects other than the active one, only classes that
                                    // can host nested regions are added.
                                    if(JClientEditorListener.classSupportRegions(aClass))
                                    { 
                                    
                                      String fullClassName = packageName + "." + className;
                                      
                                      if (!_packageNames.contains(packageName))
                                        _packageNames.add(packageName);
                                      
                                      _classNames.add(fullClassName);
                                      
                                    }
                                  }
                                }

                                public void done()
                                {
                                }
                              });
            }
            finally
            {
              index.release();
            }
            
          }
        }
    }
      
    
  }
