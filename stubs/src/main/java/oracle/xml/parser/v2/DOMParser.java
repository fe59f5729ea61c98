// Stand-in for the host's XML DOM parser: parses with the JDK's namespace-aware parser into an XMLDocument.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DOMParser
{
  private boolean validating;
  private XMLDocument document;

  public void setValidationMode(boolean validating)
  {
    this.validating = validating;
  }

  public void parse(InputStream in) throws IOException, SAXException
  {
    parse(new InputSource(in));
  }

  public void parse(Reader in) throws IOException, SAXException
  {
    parse(new InputSource(in));
  }

  public void parse(URL url) throws IOException, SAXException
  {
    InputSource src = new InputSource(url.toExternalForm());
    parse(src);
  }

  public void parse(InputSource src) throws IOException, SAXException
  {
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      f.setValidating(validating);
      DocumentBuilder b = f.newDocumentBuilder();
      document = new XMLDocument(b.parse(src));
    }
    catch (ParserConfigurationException e)
    {
      throw new IOException(e);
    }
  }

  public XMLDocument getDocument()
  {
    return document;
  }

  public void reset()
  {
    document = null;
  }
}
