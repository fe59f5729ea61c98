// Stand-in for the data-binding design time's maker of a data control for dropped database tables.
package oracle.adfdtinternal.model.ide.jdbcdc;

/*
 * The columns of a table come from a description in the project, not from a database: any *.xml
 * file under the project's source folder whose root element is
 *
 *   <Table Name="DEPT">
 *     <Column Name="DEPTNO" Type="java.lang.Integer" Key="true"/>
 *     <Column Name="DNAME" Type="java.lang.String"/>
 *   </Table>
 *
 * (Type defaults to java.lang.String). A table with no description has no columns.
 */

import java.beans.PropertyVetoException;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.db.model.DBObjectNode;
import oracle.ide.model.Project;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DataControlCreator
{
  public static final String DATA_CONTROL_SUFFIX = "DataControl";

  private String mSelectedTableName;
  private DataControl mDataControl;
  private DataControlTreeNode mSelectedNode;

  public DataControlCreator()
  {
  }

  /** The tables a drop of one table brings: the table itself. */
  public static DBObjectNode[] createRelationalNodesArr(DBObjectNode tableNode)
  {
    return tableNode == null ? new DBObjectNode[0] : new DBObjectNode[] { tableNode };
  }

  public void setSelectedTableName(String name)
  {
    mSelectedTableName = name;
  }

  public String getSelectedTableName()
  {
    return mSelectedTableName;
  }

  /**
   * Makes a data control over the tables, named after the first (e.g. "DEPTDataControl"), and puts it in the project's
   * application in place of one of that id read from an earlier session (which knows no tables).
   */
  public DataControl createDataControl(DBObjectNode[] tables, Context context)
  {
    if (tables == null || tables.length == 0)
    {
      return null;
    }
    Project project = context != null && context.getProject() != null ? context.getProject() : Ide.getActiveProject();
    JDBCDataControl dc = new JDBCDataControl();
    try
    {
      dc.setId(tables[0].getObjectName() + DATA_CONTROL_SUFFIX);
    }
    catch (PropertyVetoException e)
    {
      throw new IllegalArgumentException(e.getMessage(), e);
    }
    for (DBObjectNode t : tables)
    {
      dc.addTable(readTable(project, t.getObjectName()));
    }
    mDataControl = dc;
    if (project != null)
    {
      ApplicationManager.findOrCreateApplication(project).addDataControl(dc);
    }
    mSelectedNode = null;
    return dc;
  }

  public DataControl getDataControl()
  {
    return mDataControl;
  }

  /** The palette node of the selected table's collection (the first table when none is selected). */
  public DataControlTreeNode getSelectedNode()
  {
    if (mSelectedNode == null && mDataControl != null)
    {
      DefaultDataControlTreeNode root = DefaultDataControlTreeNode.createDataControlNode(new TreeNodesChooser(), mDataControl);
      for (int i = 0; i < root.getChildCount(); i++)
      {
        Object child = root.getChildAt(i);
        if (child instanceof DataControlTreeNode && ((DataControlTreeNode)child).getNodeType() == DataControlTreeNode.COLLECTION
            && (mSelectedNode == null || ((DataControlTreeNode)child).getNodeText().equals(mSelectedTableName)))
        {
          mSelectedNode = (DataControlTreeNode)child;
        }
      }
    }
    return mSelectedNode;
  }

  /** The table's description found in the project; no columns when there is none. */
  public static Table readTable(Project project, String tableName)
  {
    Table table = new Table(tableName);
    File dir = project == null ? null : project.getSourceDirectory();
    Element root = dir == null ? null : findDescription(dir, tableName);
    for (Node n = root == null ? null : root.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element && "Column".equals(n.getNodeName()))
      {
        Element col = (Element)n;
        String type = col.getAttribute("Type");
        table.addColumn(col.getAttribute("Name"), type.length() == 0 ? "java.lang.String" : type,
                        "true".equalsIgnoreCase(col.getAttribute("Key")));
      }
    }
    return table;
  }

  private static Element findDescription(File dir, String tableName)
  {
    File[] files = dir.listFiles();
    for (int i = 0; files != null && i < files.length; i++)
    {
      File f = files[i];
      Element found = null;
      if (f.isDirectory())
      {
        found = findDescription(f, tableName);
      }
      else if (f.getName().endsWith(".xml"))
      {
        try
        {
          DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
          Element root = factory.newDocumentBuilder().parse(f).getDocumentElement();
          if ("Table".equals(root.getNodeName()) && tableName.equalsIgnoreCase(root.getAttribute("Name")))
          {
            found = root;
          }
        }
        catch (Exception e)
        {
          // not a description
        }
      }
      if (found != null)
      {
        return found;
      }
    }
    return null;
  }

  /** A table's name and its columns (name, Java type, key flag). */
  public static class Table
  {
    private final String mName;
    private final List<String[]> mColumns = new ArrayList<String[]>();

    public Table(String name)
    {
      mName = name;
    }

    public String getName()
    {
      return mName;
    }

    public void addColumn(String name, String javaType, boolean key)
    {
      mColumns.add(new String[] { name, javaType, String.valueOf(key) });
    }

    public List<String[]> getColumns()
    {
      return mColumns;
    }
  }
}
