// Stand-in for the host's palette item definition: a bean of its labels, icon, type, library and the like.
package oracle.ideimpl.palette.model;

public class Item
{
  private String editor;
  private String library;
  private String shortLabel;
  private String longLabel;
  private String technologyScope;
  private String icon;
  private String info;
  private String type;
  private float weight;
  private String beanInfo;
  private String codeSnippet;
  private boolean isPersistent;
  private String helpable;
  private String projectConfiguration;
  private boolean canRemove;

  public String getEditor()
  {
    return editor;
  }

  public void setEditor(String editor)
  {
    this.editor = editor;
  }

  public String getLibrary()
  {
    return library;
  }

  public void setLibrary(String library)
  {
    this.library = library;
  }

  public String getShortLabel()
  {
    return shortLabel;
  }

  public void setShortLabel(String shortLabel)
  {
    this.shortLabel = shortLabel;
  }

  public String getLongLabel()
  {
    return longLabel;
  }

  public void setLongLabel(String longLabel)
  {
    this.longLabel = longLabel;
  }

  public String getTechnologyScope()
  {
    return technologyScope;
  }

  public void setTechnologyScope(String technologyScope)
  {
    this.technologyScope = technologyScope;
  }

  public String getIcon()
  {
    return icon;
  }

  public void setIcon(String icon)
  {
    this.icon = icon;
  }

  public String getInfo()
  {
    return info;
  }

  public void setInfo(String info)
  {
    this.info = info;
  }

  public String getType()
  {
    return type;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  public float getWeight()
  {
    return weight;
  }

  public void setWeight(float weight)
  {
    this.weight = weight;
  }

  public String getBeanInfo()
  {
    return beanInfo;
  }

  public void setBeanInfo(String beanInfo)
  {
    this.beanInfo = beanInfo;
  }

  public String getCodeSnippet()
  {
    return codeSnippet;
  }

  public void setCodeSnippet(String codeSnippet)
  {
    this.codeSnippet = codeSnippet;
  }

  public boolean getIsPersistent()
  {
    return isPersistent;
  }

  public void setIsPersistent(boolean isPersistent)
  {
    this.isPersistent = isPersistent;
  }

  public String getHelpable()
  {
    return helpable;
  }

  public void setHelpable(String helpable)
  {
    this.helpable = helpable;
  }

  public String getProjectConfiguration()
  {
    return projectConfiguration;
  }

  public void setProjectConfiguration(String projectConfiguration)
  {
    this.projectConfiguration = projectConfiguration;
  }

  public boolean getCanRemove()
  {
    return canRemove;
  }

  public void setCanRemove(boolean canRemove)
  {
    this.canRemove = canRemove;
  }
}
