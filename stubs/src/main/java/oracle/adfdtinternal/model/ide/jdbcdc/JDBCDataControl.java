// Stand-in for the data-binding design time's database data control: tables (with their columns) as collections.
package oracle.adfdtinternal.model.ide.jdbcdc;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdtinternal.model.ide.meta.AccessorDefinitionImpl;
import oracle.adfdtinternal.model.ide.meta.AttributeDefinitionImpl;
import oracle.adfdtinternal.model.ide.meta.DataControlDefinitionImpl;
import oracle.adfdtinternal.model.ide.meta.OperationDefinitionImpl;
import oracle.adfdtinternal.model.ide.meta.StructureDefinitionImpl;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.meta.bc4j.BC4JDefinitionBuilder;
import oracle.binding.meta.DataControlDefinition;

/**
 * Holds added tables and builds a fresh definition tree on each getDefinition call: the id as root
 * structure, one collection accessor per table with its columns as attributes and seven row
 * operations, plus root Commit and Rollback.
 */
public class JDBCDataControl extends DataControl
{
  public static final String TAG = "JDBCDataControl";

  private final List<DataControlCreator.Table> mTables = new ArrayList<DataControlCreator.Table>();

  public JDBCDataControl()
  {
    setDefaultTag(APPLICATION_NAME_SPACE, TAG);
  }

  public void addTable(DataControlCreator.Table table)
  {
    mTables.add(table);
  }

  /** A collection per table, its columns as attributes, the row operations, and Commit and Rollback. */
  public DataControlDefinition getDefinition()
  {
    StructureDefinitionImpl root = new StructureDefinitionImpl(getId(), getId(), null);
    for (DataControlCreator.Table table : mTables)
    {
      StructureDefinitionImpl s = new StructureDefinitionImpl(table.getName(), table.getName(), null);
      for (String[] column : table.getColumns())
      {
        AttributeDefinitionImpl a = new AttributeDefinitionImpl(column[0], column[1], s);
        a.setKey(Boolean.parseBoolean(column[2]));
        s.addAttribute(a);
      }
      String[] names = {"Create", "Delete", "Execute", "First", "Last", "Next", "Previous"};
      int[] ids = {BC4JDefinitionBuilder.CREATE, BC4JDefinitionBuilder.DELETE, BC4JDefinitionBuilder.EXECUTE,
                   BC4JDefinitionBuilder.FIRST, BC4JDefinitionBuilder.LAST, BC4JDefinitionBuilder.NEXT,
                   BC4JDefinitionBuilder.PREVIOUS};
      for (int i = 0; i < names.length; i++)
      {
        s.addOperation(new OperationDefinitionImpl(names[i], ids[i], s));
      }
      AccessorDefinitionImpl acc = new AccessorDefinitionImpl(table.getName(), s, true, root);
      s.setDefinitionParent(acc);
      root.addAccessor(acc);
    }
    root.addOperation(new OperationDefinitionImpl("Commit", BC4JDefinitionBuilder.COMMIT, root));
    root.addOperation(new OperationDefinitionImpl("Rollback", BC4JDefinitionBuilder.ROLLBACK, root));
    return new DataControlDefinitionImpl(getId(), root);
  }
}
