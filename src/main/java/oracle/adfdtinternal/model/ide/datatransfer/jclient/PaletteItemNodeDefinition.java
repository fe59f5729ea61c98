/*
 * Adapts an IDE palette model item to the PaletteItem interface so it can travel as drag-and-drop
 * data. Editor, library, labels, technology scope and the item's own attributes are read from and
 * written to the wrapped item. Class path, initializer and tool tip are kept on the wrapper
 * itself. The get/setItem* pairs give direct access to the wrapped item's attributes, while the
 * PaletteItem methods describe a single leaf with no children, attributes or observers. The item
 * is fixed in the constructor and must be non-null for any delegating call.
 */
package oracle.adfdtinternal.model.ide.datatransfer.jclient;

import java.util.Iterator;

import javax.swing.Icon;

import oracle.ide.model.Attributes;
import oracle.ide.model.Observer;
import oracle.ide.model.UpdateMessage;
import oracle.ide.palette.PaletteItem;
import oracle.ideimpl.palette.model.Item;

public class PaletteItemNodeDefinition implements PaletteItem
{

    /**
     * Keeps a reference to the given item; hasItem reports whether it was null.
     */
    public PaletteItemNodeDefinition(Item item)
    {
        _item = item;
    }

    

    public String getEditor()
    {
        return _item.getEditor();
    }

    public void setEditor(String editor)
    {
        _item.setEditor(editor);
    }

    /**
     * The wrapped item's long label serves as the class name, so this and getLongLabel return the
     * same text.
     */
    public String getClassName()
    {
        return getLongLabel();
    }

    public String getClassPath()
    {
        return classPath;
    }

    public void setClassPath(String path)
    {
        classPath = path;
    }

    public String getLibrary()
    {
        return _item.getLibrary();
    }

    public String getInitializer()
    {
        return initializer;
    }

    public void setInitializer(String initializer)
    {
        this.initializer = initializer;
    }

    public boolean isPointer()
    {
        return false;
    }

    public boolean canShow()
    {
        return true;
    }

    public void setCanShow(boolean canShow)
    {
    }

    public String getShortLabel()
    {
        return _item.getShortLabel();
    }

    public String getLongLabel()
    {
        return _item.getLongLabel();
    }

    public String getToolTipText()
    {
        return mToolTipText;
    }

    public void setToolTipText(String toolTipText)
    {
        mToolTipText = toolTipText;
    }

    /**
     * A leaf: it reports no children, and getChildren returns null rather than an empty iterator.
     */
    public boolean mayHaveChildren()
    {
        return false;
    }

    public Iterator getChildren()
    {
        return null;
    }

    public Attributes getAttributes()
    {
        return null;
    }

    /**
     * The wrapper itself is the transferred payload, so receivers get this object and reach the
     * wrapped item's attributes through the getItem* accessors.
     */
    public Object getData()
    {
        return this;
    }
    public void setTechnologyScope(String techScope) {
        _item.setTechnologyScope(techScope);
    }
    public String getTechnologyScope() {
        return _item.getTechnologyScope();
    }
    public Icon getIcon()
    {
        return null;
    }

    /**
     * Callers can test this first, since every method that delegates to the wrapped item would
     * throw a NullPointerException when it returns false.
     */
    public boolean hasItem()
    {
        return _item != null;
    }

    

    /**
     * The wrapped item's icon is a string, distinct from the Swing Icon handled by getIcon and
     * setIcon.
     */
    public String getItemIcon()
    {
        return _item.getIcon();
    }

    public void setItemIcon(String icon)
    {
        _item.setIcon(icon);
    }

    public String getItemShortLabel()
    {
        return _item.getShortLabel();
    }

    public void setItemShortLabel(String shortLabel)
    {
        _item.setShortLabel(shortLabel);
    }

    public String getItemLongLabel()
    {
        return _item.getLongLabel();
    }

    public void setItemLongLabel(String longLabel)
    {
        _item.setLongLabel(longLabel);
    }

    public String getItemInfo()
    {
        return _item.getInfo();
    }

    public void setItemInfo(String info)
    {
        _item.setInfo(info);
    }

    public String getItemType()
    {
        return _item.getType();
    }

    public void setItemType(String type)
    {
        _item.setType(type);
    }

    public float getItemWeight()
    {
        return _item.getWeight();
    }

    public void setItemWeight(float weight)
    {
        _item.setWeight(weight);
    }

    public String getItemEditor()
    {
        return _item.getEditor();
    }

    public void setItemEditor(String editor)
    {
        _item.setEditor(editor);
    }

    public String getItemLibrary()
    {
        return _item.getLibrary();
    }

    public void setItemLibrary(String library)
    {
        _item.setLibrary(library);
    }

    public String getItemBeanInfo()
    {
        return _item.getBeanInfo();
    }

    public void setItemBeanInfo(String beanInfo)
    {
        _item.setBeanInfo(beanInfo);
    }

    public String getItemCodeSnippet()
    {
        return _item.getCodeSnippet();
    }

    public void setItemCodeSnippet(String s)
    {
        _item.setCodeSnippet(s);
    }

    public boolean getItemIsPersistent()
    {
        return _item.getIsPersistent();
    }

    public void setItemIsPersistent(boolean persist)
    {
        _item.setIsPersistent(persist);
    }

    public String getItemHelpable()
    {
        return _item.getHelpable();
    }

    public void setItemHelpable(String help)
    {
        _item.setHelpable(help);
    }

    public String getItemProjectConfiguration()
    {
        return _item.getProjectConfiguration();
    }

    public void setItemProjectConfiguration(String projectConfiguration)
    {
        _item.setProjectConfiguration(projectConfiguration);
    }
    public String getItemTechnologyScope() {
        return _item.getTechnologyScope();
    }
    public void setItemTechnologyScope(String techScope) {
        _item.setTechnologyScope(techScope);
    }
    public boolean getItemCanRemove()
    {
        return _item.getCanRemove();
    }

    public void setItemCanRemove(boolean cr)
    {
        _item.setCanRemove(cr);
    }

    public boolean isResetItem()
    {
        return false;
    }

    /**
     * Observer registration is accepted and ignored, and notifyObservers does nothing, so no
     * change notifications are sent.
     */
    public void attach(Observer observer)
    {
    }

    public void detach(Observer observer)
    {
    }

    public void notifyObservers(Object object, UpdateMessage change)
    {
    }

    /**
     * Stores the label on the wrapper only; getShortLabel still reads the wrapped item, and
     * setItemShortLabel is what changes the value it returns.
     */
    public void setShortLabel(String shortLabel)
    {
        this.shortLabel = shortLabel;
    }

    public void setLongLabel(String longLabel)
    {
        this.longLabel = longLabel;
    }

    public void setIcon(Icon icon)
    {
        _icon = icon;
    }

    /**
     * Wrapped model entry, package-visible, read by most accessors; the fields after it hold
     * values kept on the wrapper alone.
     */
    Item _item;
    Icon _icon;
    private String initializer;
    private String shortLabel;
    private String longLabel;
    private String classPath;
    private String mToolTipText;
    {initializer = null;}
}
