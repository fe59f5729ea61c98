// Stand-in for the data-binding design time's page definition migration: the registered migrators replace old control elements.
package oracle.adfdtinternal.model.ide.xmled.migration;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdtinternal.model.ide.managers.NodeManager;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.model.Project;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class PageDefinitionMigrator
{
  private PageDefinitionMigrator()
  {
  }

  /**
   * Migrates each <Name>PageDef.xml under the project's sources: every element of the old namespace that a
   * registered migrator claims is replaced by the element the migrator returns; a changed file is saved.
   * Answers the number of elements replaced, by page definition path.
   */
  public static Map<String, Integer> migrate(Project project) throws IOException
  {
    Map<String, Integer> migrated = new LinkedHashMap<String, Integer>();
    List<String> paths = new ArrayList<String>();
    collect(project.getSourceDirectory(), "", paths);
    for (String path : paths)
    {
      BindingContainerXmlNode node = NodeManager.getInstance().findPageDefinitionNode(project, path);
      Document doc = node.getContainer().getDocument();
      XmlContext context = new XmlContext(doc);
      NodeList list = doc.getElementsByTagNameNS(BaseObject.UIMODEL_NAME_SPACE, "*");
      List<Element> old = new ArrayList<Element>();
      for (int i = 0; i < list.getLength(); i++)
      {
        old.add((Element)list.item(i));
      }
      int count = 0;
      for (Element oldElement : old)
      {
        DCControlBindingMigrator migrator = MigratorFactory.getMigrator(oldElement);
        if (migrator != null && oldElement.getParentNode() != null)
        {
          oldElement.getParentNode().replaceChild(migrator.migrate(context, oldElement), oldElement);
          count++;
        }
      }
      if (count > 0)
      {
        node.save();
        node.close();
        migrated.put(path, count);
      }
    }
    return migrated;
  }

  private static void collect(File dir, String pkg, List<String> paths)
  {
    File[] files = dir.listFiles();
    if (files == null)
    {
      return;
    }
    for (File f : files)
    {
      if (f.isDirectory())
      {
        collect(f, pkg + f.getName() + ".", paths);
      }
      else if (f.getName().endsWith(PageDefinitionManager.PAGE_DEF_SUFFIX + ".xml"))
      {
        paths.add(pkg + f.getName().substring(0, f.getName().length() - 4));
      }
    }
  }
}
