/*
 * Reacts to a component-model update in which a label showing an icon was added to a visual
 * design, and rewrites the enclosing class's jbInit code to suit the image. isImageDropped accepts
 * the update only when its first added object is a model node whose live instance is a JLabel and
 * whose variable initializer mentions "Icon". processImageDrop then takes the enclosing component
 * source's class and walks the jbInit statements that name the label as a whole identifier, as
 * decided by containsName. It removes statements calling setText and rebuilds setBounds calls with
 * the icon's width and height.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JLabel;

import oracle.ide.model.UpdateMessage;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.statement.SourceStatement;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtModelNode;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.java.util.SourceUtils;

public class ImageDropHandler
{
    public ImageDropHandler()
    {
    }
    
    public static boolean isImageDropped(UpdateMessage change)
    {
        // Only the first added object is inspected, so the update's add list must hold at least
        // one element.
        Object o=change.getAddObjects().get(0);

        if(!(o instanceof CmtModelNode))
            return false;

        CmtModelNode node=(CmtModelNode) o;
        CmtSubcomponent subc=node.getSubcomponent();
        Object c=(subc!=null)?subc.getLiveInstance():null;
        if(!(c instanceof JLabel))
            return false;

        String initializer= subc.getVariable().getInitializer().getText();
        if(initializer==null||initializer.equals(""))
            return false;
        // Any occurrence of "Icon" in the initializer text passes, for example an initializer that
        // builds an ImageIcon.
        if(initializer.indexOf("Icon")==-1)
            return false;
        
        return true;
    }

  
    /**
     * observed is expected to be the CmtComponentSource being edited; the drop check runs first so
     * non-image updates return before any cast.
     */
    public void processImageDrop(Object observed,UpdateMessage change)
    {
        if(!isImageDropped(change)) return;
        
        Object obj=change.getAddObjects().get(0);
        if(!(obj instanceof CmtModelNode)) return;
        
        CmtModelNode node=(CmtModelNode) obj;
        
        // Any exception from the casts, lookups or rewrite is printed and the update is otherwise
        // ignored.
        try
        {
            CmtComponentSource container=(CmtComponentSource) observed;
            if(container==null)
                return;
            
            CmtSubcomponent subc=node.getSubcomponent();
            CmtComponentSource compSource=
                (subc!=null)?(CmtComponentSource) subc.getOuterComponent():null;
            
            JavaClass cls=compSource.getType();
            SourceClass srcCls=(SourceClass) cls.getSourceElement();

            refactorJbInitMethod(srcCls,node); 
        }
        catch(Exception e)
        {
            e.printStackTrace();  
        }
    }
    
    
    /**
     * Matches name only where the characters on both sides are not Java identifier parts. With
     * name "jLabel1", "jLabel10.setText(x)" fails because '0' follows the match, while
     * "jLabel1.setText(x)" succeeds.
     */
    static boolean containsName(String text,String name)
    {
        int pos=text.indexOf(name);
        while(pos!=-1)
        {
            int end=pos+name.length();
            boolean startOk=pos==0||!Character.isJavaIdentifierPart(text.charAt(pos-1));
            boolean endOk=end>=text.length()||!Character.isJavaIdentifierPart(text.charAt(end));
            if(startOk&&endOk)
                return true;
            // The search resumes one character after the last match start, so later occurrences
            // are still checked.
            pos=text.indexOf(name,pos+1);
        }
        return false;
    }

    private void refactorJbInitMethod(SourceClass srcCls,CmtModelNode droppedLabelNode)
    {
        SourceMethod jbInitMethod=JClientUtil.getJBInitMethodFromClass(srcCls);
        SourceBlock block=jbInitMethod.getBlock();
        
        String droppedLabelName=droppedLabelNode.getName();
        SourceFactory factory=SourceUtils.getFactory(block);
        
        // traverse the source block. Refactor the lines related to the 
        // label
        List elems=block.getCodeElements();
        if (elems!=null)
        {
            for (int i=0;i<elems.size();i++)            
            {
                Object obj=elems.get(i);
                
            
                if(obj instanceof SourceStatement)
                {
                    SourceStatement stm=(SourceStatement) obj;
                    String exprString=stm.getText();
                    // The label's name must appear as a whole identifier, so a statement naming
                    // another component whose name contains the label's name is left alone.
                    int pos=containsName(exprString,droppedLabelName)?0:-1;
                    if(pos!=-1)
                    {
                        // remove set text

                        pos =exprString.indexOf("setText");
                        if(pos!=-1)
                        {
                            // A statement holding both setText and setBounds is still checked for
                            // setBounds below after its removal.
                            stm.removeSelf();
                            i--;
                        }

                        // modify set bound
                        pos =exprString.indexOf("setBounds");
                        if(pos!=-1)
                        {
                            if(!(droppedLabelNode.getSubcomponent().getLiveInstance() instanceof JLabel))
                                continue;
                            
                            JLabel label=(JLabel) droppedLabelNode.getSubcomponent().getLiveInstance();
                            // Splits the call on commas. With an icon of 32 by 32,
                            // "jLabel1.setBounds(new Rectangle(10, 20, 100, 30));" becomes
                            // "jLabel1.setBounds(new Rectangle(10, 20, 32, 32));". The first two
                            // tokens are kept, the new width and height are inserted, the old
                            // width is dropped, and the last token read supplies the closing
                            // parentheses.
                            StringTokenizer st=new StringTokenizer(exprString,",",false);
                            
                            exprString="";
                            // With fewer than four comma-separated parts, the method returns at
                            // once and all later jbInit statements are left unchanged.
                            if(!st.hasMoreTokens())
                                return;
                            exprString+=st.nextToken();
                            exprString+=","; //token1
                            
                            if(!st.hasMoreTokens())
                                return;
                            exprString+=st.nextToken();
                            exprString+=",";//token2.
                            
                            // The label's icon must be non-null here; its pixel size replaces the
                            // original width and height.
                            exprString+=" "+label.getIcon().getIconWidth()+","; //width token3
                            exprString+=" "+label.getIcon().getIconHeight(); //height token4
                            
                            if(!st.hasMoreTokens())
                                return;
                            st.nextToken(); // skip the original width token
                            if(!st.hasMoreTokens())
                                return;
                            // Delimiters are returned as tokens, so " 30));" yields two ")"
                            // tokens, and two closing parentheses are appended. The old height and
                            // anything after the fourth token are discarded.
                            st=new StringTokenizer(st.nextToken(),")",true); // count the closing parentheses of the last token
                            int count_paranthesis=0;
                            while(st.hasMoreTokens())
                            {
                                if(st.nextToken().indexOf(")")!=-1)
                                    count_paranthesis++;
                            }
                            for(int j=0;j<count_paranthesis;j++)
                                exprString+=")";
                            
                            exprString+=";";

                            // The rebuilt text is parsed by the factory that belongs to the jbInit
                            // block and then takes the old statement's place.
                            SourceStatement newStmt=factory.createStatement(exprString);
                            stm.replaceSelf(newStmt);
                        }
                    }
                }
            }
        }
    } 
    
    

}
