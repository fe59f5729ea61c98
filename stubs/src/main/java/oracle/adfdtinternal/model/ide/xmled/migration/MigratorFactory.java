// Stand-in for the data-binding design time's registry of control binding migrators, by new element (namespace, tag) and by old SubType.
package oracle.adfdtinternal.model.ide.xmled.migration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

public final class MigratorFactory
{
  private static final Map<String, DCControlBindingMigrator> sByElement = new LinkedHashMap<String, DCControlBindingMigrator>();
  private static final Map<String, DCControlBindingMigrator> sBySubType = new LinkedHashMap<String, DCControlBindingMigrator>();

  private MigratorFactory()
  {
  }

  /** A later migrator for the same element or SubType replaces the earlier one. */
  public static synchronized void registerMigrator(DCControlBindingMigrator migrator)
  {
    sByElement.put(key(migrator.getURI(), migrator.getElementTagName()), migrator);
    if (migrator.getSubType() != null)
    {
      sBySubType.put(migrator.getSubType(), migrator);
    }
  }

  /** The migrator that makes elements of that namespace and tag. */
  public static synchronized DCControlBindingMigrator getMigrator(String uri, String tagName)
  {
    return sByElement.get(key(uri, tagName));
  }

  /** The migrator of an old element's SubType, e.g. "DCSlider". */
  public static synchronized DCControlBindingMigrator getMigratorForSubType(String subType)
  {
    return subType == null ? null : sBySubType.get(subType);
  }

  /** The migrator for an old control binding element, by its SubType attribute. */
  public static DCControlBindingMigrator getMigrator(Element oldElement)
  {
    return oldElement == null || !oldElement.hasAttributeNS(null, "SubType") ? null
      : getMigratorForSubType(oldElement.getAttributeNS(null, "SubType"));
  }

  public static synchronized List<DCControlBindingMigrator> getMigrators()
  {
    return new ArrayList<DCControlBindingMigrator>(sByElement.values());
  }

  private static String key(String uri, String tagName)
  {
    return (uri == null ? "" : uri) + "|" + tagName;
  }
}
