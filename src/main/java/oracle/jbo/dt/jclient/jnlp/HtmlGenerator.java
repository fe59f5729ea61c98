/*
 * Generates an HTML file from a template by replacing {%name%} placeholders with values from a
 * Hashtable, then writes it into the project as an HTML source node. createHTMLNode reads
 * templates/template.xml from the extension's user home folder and runs processTemplate over it.
 * It writes the result under the project's HTML root directory, asking before it overwrites an
 * existing file. setHashTable and setFileName must be called first: the table supplies the values
 * and the file name gives the target.
 */
package oracle.jbo.dt.jclient.jnlp;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Hashtable;

import javax.swing.JOptionPane;

import oracle.ide.AddinManager;
import oracle.ide.Ide;
import oracle.ide.editor.EditorUtil;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.buffer.TextBuffer;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdevimpl.webapp.html.HtmlSourceNode;

public class HtmlGenerator 
{
  private Hashtable h;
  String fname=null;
  String TEMPLATE_FNAME=null;
  
  public void setHashTable( Hashtable t )
  {
    h=t;
  }
  
  public Hashtable getHashTable()
  {
    return h;
  }
  
  public void setFileName(String fname)
  {
    this.fname=fname;
  }
  
  public String getFileName()
  {
    return fname;
  }  

  public boolean createHTMLNode(Project project)
  {
    String contents = createHTML();
    // A missing template makes getTemplateFile return null; processTemplate then fails on its
    // first read, catches that and returns null, so nothing is written and false is returned.
    if (contents == null)
      return false;
    String qfname = J2eeSettings.getInstance(project).getHtmlRootDirectory() + File.separator + getFileName();
        
    return createAndWriteToNode(project,qfname,contents);
  }
  
  private String createHTML()
  {
    Reader r=getTemplateFile();
    String s=processTemplate(getHashTable(),r);
                
    return s;
  }
  
  private Reader getTemplateFile()
  {    
    try
    {      
      // Failures here, such as a missing template file, are printed and produce null rather than
      // an exception.
      URL url = AddinManager.getAddinManager().getExtensionUserHomeURL("oracle.BC4J");
      // The template path is built from the extension's user home folder plus
      // "templates/template.xml".
      StringBuffer fname = new StringBuffer(new File(url.toURI()).getPath() + File.separator);
      fname.append("templates/");
      fname.append("template");
      fname.append(".xml");

      // Keeps the last template path that was resolved.
      TEMPLATE_FNAME = fname.toString();

      String sFullName = TEMPLATE_FNAME;

      FileInputStream fis = null;
      fis = new FileInputStream(sFullName);
      return new InputStreamReader(fis);
    }    
    catch(Exception exc)
    {
      exc.printStackTrace();
    }
    
    return null;    
  }
  
  /**
   * Returns true after writing, and also when the project is null or the user declines to
   * overwrite; only a thrown error gives false.
   */
  private boolean createAndWriteToNode(Project project,String fname,String contents)
  {
    try
    {
      if (project != null)
      {
        // Creates the HTML root directory first so the new node can be saved into it.
        URLFileSystem.mkdirs(J2eeSettings.getInstance(project).getHtmlRootDirectory());

        URL htmlURL = URLFactory.newURL(fname);
        boolean generateFile = true;
        if (URLFileSystem.exists(htmlURL))
        {
          /*
           * file exists, prompt the user
           */
          String fmt = Res.getString(57);
          String msg = MessageFormat.format(fmt, new String[]{fname});
          final int option =
            JOptionPane.showConfirmDialog(Ide.getMainWindow(), msg, Res.getString(7),
                                          JOptionPane.YES_NO_OPTION);
          
          // Any answer but Yes, including closing the dialog, leaves the existing file as it is.
          if (option != JOptionPane.YES_OPTION )
            generateFile=false;
        }

        if (generateFile)
        {
          // create a text node which represents the html file.
          TextNode jnlpNode = (TextNode)NodeFactory.findOrCreate(HtmlSourceNode.class, htmlURL);
          // The node is added, opened in an editor, filled and then saved, so the file on disk
          // receives the generated text.
          project.add(jnlpNode,true);

          jnlpNode.open();                    
          EditorUtil.openDefaultEditorInFrame(jnlpNode);
          _writeToBuffer(jnlpNode, contents);

          jnlpNode.save();
        }
      } 
      
      return true;
    }
    catch (Throwable t)
    {
      // ThreadDeath is rethrown so a stopped thread still ends; every other error is swallowed.
      if (t instanceof ThreadDeath)
        throw (ThreadDeath)t;
    }
    
    return false;    
  }
  
  /**
   * Replaces the whole buffer by removing any existing text and inserting the new text at offset
   * 0; errors are printed, not thrown.
   */
  private void _writeToBuffer(TextNode node, String buf)
  {
    TextBuffer textBuffer=null;
    try 
    {
      textBuffer = node.acquireTextBuffer();        
      /*
       * clear what already exists in the file
       */
      if (textBuffer.getLength() > 0)
        textBuffer.remove(0,textBuffer.getLength());
      
      char[] outputChars = buf.toCharArray();
      textBuffer.insert(0, outputChars);
    }
    catch (Exception ex)  {
      ex.printStackTrace();
    }
  }
  
  
  public static String processTemplate(Hashtable table,Reader reader)
  {
      // The '%' delimiter gives placeholders of the form {%name%}.
      return processTemplate(table,reader,'%');
  }
  
  /**
   * Copies the reader character by character and swaps each placeholder for its dictionary value.
   * Example: with "title" mapped to "Demo", "<h1>{%title%}</h1>" becomes "<h1>Demo</h1>", and a
   * key not in the table prints "title(???)". Any exception is printed and null is returned.
   */
  private static String processTemplate(Hashtable dictionary,Reader r,char secondDelimiter)
  {    
    try
    {
      StringWriter outstr=new StringWriter();
      PrintWriter out = new PrintWriter(outstr);
      int nToken = r.read();
      
        while(nToken != -1)
        {          
          if (nToken == '{')
          {
            int nToken2 = r.read();
            
            if (nToken2 == secondDelimiter)
            {              
              String sItemName = "";
              // stop at end of input if the placeholder is not closed
              for(nToken2 = r.read(); nToken2 != secondDelimiter && nToken2 != -1; nToken2 = r.read())
              {
                sItemName += (char)nToken2;
              }
              
              // Discards the character after the closing delimiter, normally the '}'; whatever
              // that character is, it is not copied.
              nToken2 = r.read();
              
              String sValue = (String)dictionary.get(sItemName);
                  
                  
              if(sValue != null)
                out.print(sValue);
              else
                out.print(sItemName + "(???)");
            } else
            {
              // A '{' not followed by the delimiter is copied along with the next character, so
              // that character is never checked as the start of a placeholder.
              out.print((char)nToken);
              out.print((char)nToken2);
            }
            
          } else
          {
            out.print((char)nToken);
          }
      
          nToken = r.read();
        }

        r.close();
        
        out.close();

        return new String(outstr.getBuffer());
    } catch (Exception ex)
    {
      ex.printStackTrace(System.out);
    }
    return null;
  }
  
}
