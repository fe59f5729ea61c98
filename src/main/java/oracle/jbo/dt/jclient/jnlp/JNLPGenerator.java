/*
 * Writes a JNLPFile's rendered text into a project node. The single-argument createAndWriteToNode
 * uses the project of the context given at construction. The two-argument form creates the
 * project's HTML root directory, asks before overwriting an existing file, adds the node to the
 * project, opens it, replaces its text through _writeToBuffer and saves it.
 */
package oracle.jbo.dt.jclient.jnlp;

import java.net.URL;
import java.text.MessageFormat;

import javax.swing.JOptionPane;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.buffer.TextBuffer;
import oracle.jdeveloper.model.J2eeSettings;

public class JNLPGenerator
{

    public JNLPGenerator(Context ctx)
    {
        context = ctx;
    }

    public boolean createAndWriteToNode(JNLPFile jnlpFile)
    {
        return createAndWriteToNode(context.getProject(), jnlpFile);
    }

    /**
     * Returns true when the project is null and nothing is written, when the user declines to
     * overwrite, and after writing. Any Throwable other than ThreadDeath gives false; ThreadDeath
     * is rethrown.
     */
    public boolean createAndWriteToNode(Project project, JNLPFile jnlpFile)
    {
        try
        {
            if(project != null)
            {
                URLFileSystem.mkdirs(J2eeSettings.getInstance(project).getHtmlRootDirectory());
                URL jnlpURL = URLFactory.newURL(jnlpFile.getFileName());
                boolean generateFile = true;
                if(URLFileSystem.exists(jnlpURL))
                {
                    String fmt = Res.getString(57);
                    String msg = MessageFormat.format(fmt, new String[] {
                        jnlpFile.getFileName()
                    });
                    // Option type 0 is YES_NO_OPTION; any answer other than YES (0), including
                    // closing the dialog, keeps the existing file.
                    int option = JOptionPane.showConfirmDialog(Ide.getMainWindow(), msg, Res.getString(7), 0);
                    if(option != 0)
                        generateFile = false;
                }
                if(generateFile)
                {
                    Node jnlpNode = NodeFactory.findOrCreate(jnlpURL);
                    project.add(jnlpNode, true);
                    jnlpNode.open();
                    _writeToBuffer(jnlpNode, jnlpFile.createJNLP());
                    jnlpNode.save();
                }
            }
            return true;
        }
        catch(Throwable t)
        {
            if(t instanceof ThreadDeath)
                throw (ThreadDeath)t;
            else
                return false;
        }
    }

    /**
     * Replaces the whole buffer content: it clears the buffer when it is not empty, then inserts
     * the new text at offset 0. Non-text nodes are left alone, and exceptions are only printed, so
     * the caller still saves and reports success.
     */
    private void _writeToBuffer(Node node, StringBuffer buf)
    {
        TextBuffer textBuffer = null;
        try
        {
            if(node instanceof TextNode)
            {
                TextNode tn = (TextNode)node;
                textBuffer = tn.acquireTextBuffer();
                if(textBuffer.getLength() > 0)
                    textBuffer.remove(0, textBuffer.getLength());
                String outputString = buf.toString();
                char outputChars[] = outputString.toCharArray();
                textBuffer.insert(0, outputChars);
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    Context context;
}
