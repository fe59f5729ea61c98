package oracle.adfdtinternal.model.ide.dbpanel;

import java.net.URL;
import java.util.Collection;

import oracle.adfdt.model.binding.CreateContext;
import oracle.adfdt.model.binding.IteratorBuilder;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientUtil;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.binding.meta.Definition;
import oracle.ide.model.Project;

/**
 * Helpers for the bindings a drop generates: the page definition of the document dropped on, the
 * iterator over a collection, and the first name of a control binding.
 */
public final class ADFBindingGeneratorUtil
{
  /**
   * Only static helpers, so the class is never instantiated.
   */
  private ADFBindingGeneratorUtil()
  {
  }

  /**
   * The page definition of the document, created with its usage in the project's application when
   * it has none.
   */
  public static PageDefinition findOrCreateBindingContainer(Project project, URL documentUrl,
                                                            DataControlTreeNode node)
  {
    // The project's application is found or created first and passed to the usage lookup.
    PageDefinitionUsage usage = JClientUtil.findOrCreatePageDefinitionUsage(
        ApplicationManager.findOrCreateApplication(project), project, documentUrl);
    // A null usage gives null, so callers must handle a document that gets no page definition.
    return usage == null ? null : usage.getPageDefinition();
  }

  /**
   * The iterator over the definition's rows in the context's page definition: an existing one with
   * the same source, or a new one.
   */
  public static IteratorBinding findOrCreateIterator(IteratorBuilder builder, CreateContext ctx,
                                                     Definition def, Collection attrNames,
                                                     boolean createUnique)
  {
    // Finding an existing iterator and creating a new one are both left to the builder;
    // createUnique is passed on as it is.
    return builder.build(ctx, def, attrNames, createUnique);
  }

  /**
   * The name a new control binding starts from for this node, as JClientUtil gives it.
   */
  public static String getInitialControlName(DataControlTreeNode treeNode)
  {
    return JClientUtil.getInitialControlName(treeNode);
  }
}
