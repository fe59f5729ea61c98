package oracle.jbo.dt.jclient.jnlp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.MessageFormat;
import java.util.Properties;

import javax.swing.JMenuItem;

import oracle.ide.Context;
import oracle.ide.log.LogManager;
import oracle.ide.model.Node;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.dt.ui.wizards.common.ZipFileUtil;
import oracle.xml.parser.v2.DOMParser;

class DeployMenu    extends JMenuItem implements ActionListener{

  Context currentContext = null;
  DOMParser parser = JboXMLUtil.createDOMParser(false);


  public DeployMenu() {
    super(Res.getString(55));
      addActionListener(this);
  }

  
  public void setContext(Context context) {
    currentContext = context;
  }

    /**
     * actionPerformed interface method handle the deploy request.
     * locate the JClientDeployNode instance from the current context and 
     * archive its directory into the output file
     * @param e event that cause this method to get called back
     */
  @Override
  public void actionPerformed(ActionEvent e) {
    // Nothing happens unless the selected node is a JClientDeployNode.
    Node doc = currentContext != null ? currentContext.getNode() : null;
    if(doc == null)
      return;
    if(doc instanceof JClientDeployNode) {
        try {
            // get a handle to deploy node, which will have a file name and name of the directory to 
        // archive.
        JClientDeployNode jcn = (JClientDeployNode)doc;
        // The node's file holds its two settings as attributes of its root element.
        parser.parse(jcn.getURL());
        jcn.setDirToArchive(parser.getDocument().getDocumentElement().getAttribute("dirToArchive"));
        jcn.setOutFileName(parser.getDocument().getDocumentElement().getAttribute("outFileName"));
        // get the fully qualified output file name
        String fname = jcn.getOutFileName();
        fname = removeTrailingPathSeperator(fname);
        // get the name of the directory to archive
        String dirToArchive = jcn.getDirToArchive();
        dirToArchive = removeTrailingPathSeperator(dirToArchive);
        
        File f = new File(dirToArchive);
        String srcdir = f.getParent();
        // The path relative to the parent: for "/a/b/app" srcdir is "/a/b" and dir is "app", so
        // the archive entries start at "app". A path with no parent makes srcdir null and throws.
        String dir = dirToArchive.substring(srcdir.length() + 1);

        // create instance of the zip file util class that does most 
        // of the work
        ZipFileUtil mgr = new ZipFileUtil();
        mgr.setSourceRootDir(srcdir);

        Properties p = new Properties();
        p.put("dir", dir);

        // A folder that cannot be archived (e.g. missing) is reported in the log below.
        if (!mgr.createZipFile(fname, p, false))
          throw new java.io.IOException(dirToArchive + " not archived");
        String fmtStr = Res.getString(54);
        String msg = MessageFormat.format(fmtStr,new Object[] {fname});
        LogManager.getIdeLogWindow().log(msg);
        LogManager.getIdeLogWindow().log(Res.getString(56));
       }
       catch(Exception exc){
        LogManager.getIdeLogWindow().log("error occured archiving: " + exc.getMessage());
         exc.printStackTrace();
       }
    }

  }
    /**
     * Removes at most one trailing '/' or '\'. An empty string throws.
     */
    private String removeTrailingPathSeperator(String s){
        int len = s.length();
        int lastChar = s.charAt(len -1);
        if((lastChar == '/') || (lastChar == '\\') ){
            return s.substring(0,len-1);
        }
        return s;
    }
}
