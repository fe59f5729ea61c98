package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Vector;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.SingleTableGraph;
import oracle.adfdtinternal.model.ide.dbpanel.DbPanelBindingConfigurer;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;
import oracle.dss.addins.graphExt.GraphNode;
import oracle.dss.graph.Graph;
import oracle.ide.model.Project;
import oracle.ide.net.DefaultNameGenerator;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.jbo.uicli.jui.JUSingleTableGraphDef;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * Sets up a dropped single-table graph binding: writes an empty graph definition file into the
 * project's default package and points the binding at it, with numeric attributes as data columns
 * and a text attribute as series label.
 */
public class ADFSwingGraphDnDHandler implements DbPanelBindingConfigurer {
  /**
   * The list of data types that are considered to be numeric.
   */
  private static final String[] numericTypeList = {"Number", "java.lang.Number", "java.lang.Byte",
                                                   "java.lang.Double", "java.lang.Float", "java.lang.Integer",
                                                   "java.lang.Long", "java.lang.Short", "java.math.BigDecimal",
                                                   "java.math.BigInteger", "oracle.jbo.domain.Number"};

  /**
   * The list of data types that are considered to be text.
   */
  private static final String[] textTypeList = {"String", "java.lang.String"};

  public ADFSwingGraphDnDHandler() {
    super();
  }

  public void configureProject(Project project, ControlBinding binding) {
    String graphDefFileName = getRecommendedBIGraphDefFileName(project);

    String fname = createBIGraphDefinitionFile(project, graphDefFileName);

    // The cast comes before the null check below, so a binding of another type fails here with a
    // ClassCastException rather than being skipped.
    SingleTableGraph gbind = (SingleTableGraph)binding;
    // setup the BIGraphDef as well. - set the valid AttrNames, and SeriesLabel
    setupGraphDef(gbind);

    if (gbind != null) {
      // If the graph file could not be created, fname is null and the stored name ends in ".null".
      gbind.setGraphPropertiesFileName(getProjectPackageName(project) + "." + fname);
    }

    binding.setDefClassName(JUSingleTableGraphDef.class.getName());
  }

  protected void setupGraphDef(SingleTableGraph gbind) {

    // reset the attr names based on this iteratorBinding
    String[] numericAttrs = findNumericAttrs(gbind);
    // findNumericAttrs never returns null, so this always runs; an iterator without numeric
    // attributes leaves the graph with an empty attribute list.
    if (numericAttrs != null) {
      gbind.setAttrNames(numericAttrs);
      gbind.setColumnLabels(numericAttrs);
    }

    // reset the seriesLabelAttrName based on this iteratorBinding
    String seriesLabel = findFirstStringAttr(gbind);
    if (seriesLabel != null) {
      gbind.setSeriesLabelAttrName(seriesLabel);
    }

  }

  public void commitChanges() {
    //no-op
  }

  /**
   * Returns the created file's name without extension, or null when the package URL cannot be
   * formed.
   */
  String createBIGraphDefinitionFile(Project proj, String filename) {

    // create the empty graph def and save it to the specified file
    Graph g = new Graph();

    try {
      URL projURL = getPackageURL(proj);
      GraphNode node = GraphNode.create(proj, g, projURL, filename, GraphNode.class, false);
      URL nodeURL = node.getURL();
      return getFileNameNoExt(nodeURL);
    } catch (MalformedURLException exc) {
      //ignore
    }
    return null;
  }

  protected URL getPackageURL(Project project) throws MalformedURLException {
    URL projURL = getProjectSource(project);
    String projPkgName = getProjectPackageName(project);

    // The default package becomes a directory path, e.g. "com.acme.view" gives "com/acme/view"
    // under the first source root.
    String newPkgName = projPkgName.replace('.', '/');

    return URLFactory.newDirURL(projURL, newPkgName);
  }

  protected URL getProjectSource(Project project) throws MalformedURLException {
    // get the source paths for the project
    URLPath urlPath = PathsConfiguration.getInstance(project).getProjectSourcePath();
    return urlPath.getFirstEntry();
  }

  String getProjectPackageName(Project project) {
    return JavaProject.getInstance(project).getDefaultPackage();
  }

  private String getFileNameNoExt(URL url) {
    String filename = URLFileSystem.getFileName(url);
    // Assumes the name has an extension; with no '.' lastIndexOf gives -1 and substring throws.
    String name = filename.substring(0, filename.lastIndexOf('.'));
    return name;
  }


  // utility methods - that find column name and find whether a column is number etc

  /**
   *
   * @return returns the list of numeric attributes found in the iter
   */
  String[] findNumericAttrs(SingleTableGraph bind) {
    IteratorBinding iterBind = bind.getIteratorBinding();
    return buildNumericColumnList(iterBind.getDefinition());
  }

  /**
   *
   * @return returns the first text attribute found in the iter, or the first attribute of the binding
   */
  String findFirstStringAttr(SingleTableGraph bind) {
    IteratorBinding iterBind = bind.getIteratorBinding();
    String[] list = buildTextColumnList(iterBind.getDefinition());

    // Falls back to the binding's first attribute when no String-typed attribute exists, so the
    // series label may be non-text.
    if (list != null && list.length > 0) {
      return list[0];
    }
    return bind.getFirstAttribute();
  }

  static final private String[] emptyStringArr = new String[0];

  static String[] buildTextColumnList(StructureDefinition sDef) {
    return buildColumnList(sDef, textTypeList);
  }

  static String[] buildNumericColumnList(StructureDefinition sDef) {
    return buildColumnList(sDef, numericTypeList);
  }

  /**
   * Returns the names of attributes whose Java type matches one of ofType, ignoring case, in the
   * definition's order; never returns null, and a null definition gives an empty array.
   */
  static String[] buildColumnList(StructureDefinition sDef, String[] ofType) {
    if (sDef == null) {
      return emptyStringArr;
    }

    // We need a Vector to collect the names and
    // then we'll dump them into a String[] for
    // the return value.
    //
    Vector matchingNames = new Vector();
    DefinitionContainer attributes = sDef.getAttributeDefinitions();
    if (attributes != null) {

      for (Iterator iter = attributes.iterator(); iter.hasNext(); ) {

        AttributeDefinition attrDef = (AttributeDefinition)iter.next();

        // The type string is compared as given, so "Number" and "java.lang.Number" are listed
        // separately; a null type string would throw here.
        String type = attrDef.getJavaTypeString();
        for (int typeIndex = 0; typeIndex < ofType.length; typeIndex++) {
          if (type.equalsIgnoreCase(ofType[typeIndex])) {
            matchingNames.addElement(attrDef.getName());  // found a match!
            // Stop at the first matching type so an attribute is added at most once.
            break;
          }
        }
      }
    }

    String[] columns = new String[matchingNames.size()];
    matchingNames.copyInto(columns);

    return columns;
  }


  void notifyError(String error) {
    //NOTE we need to log error
  }

  protected void debug(String s) {
  }

  static String getRecommendedBIGraphDefFileName(Project project) {
    return getRecommendedFileName(project, "BIGraphDef", "xml");
  }

  static String getRecommendedFileName(Project project, String prefix, String suffix) {
    DefaultNameGenerator nameGenerator = new DefaultNameGenerator(prefix, suffix);
    // As in getPackageURL, the package name becomes a directory path, so the unique-name check
    // looks in the directory the file is written to.
    URL pkgURL =
      URLFactory.newDirURL(getProjectSrcPathURL(project), JavaProject.getInstance(project).getDefaultPackage().replace('.', '/'));
    URL newURL = URLFactory.newUniqueURL(pkgURL, nameGenerator);

    String filename = URLFileSystem.getFileName(newURL);

    // Drops the extension, e.g. "BIGraphDef1.xml" gives "BIGraphDef1".
    String className = filename.substring(0, filename.lastIndexOf('.'));
    className = removeLeadingPathSeperator(className);
    return className;
  }

  static URL getProjectSrcPathURL(Project project) {
    // get the source paths for the project
    URLPath urlPath = PathsConfiguration.getInstance(project).getProjectSourcePath();
    return urlPath.getFirstEntry();
  }

  static String removeLeadingPathSeperator(String s) {
    // Throws on an empty string; callers pass a name that already had its extension stripped.
    int firstChar = s.charAt(0);
    if (firstChar == '/' || firstChar == '\\') {
      return s.substring(1);
    }
    return s;
  }

}
