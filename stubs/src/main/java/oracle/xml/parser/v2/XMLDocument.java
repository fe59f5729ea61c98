// Stand-in for the host's XML parser document: a DOM document that hands every call on to a JDK DOM document, and prints itself.
package oracle.xml.parser.v2;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * Every DOM call is forwarded unchanged to one wrapped JDK document, which the public constructor
 * builds empty and namespace-aware. Printing and toString share one path that runs a JAXP identity
 * Transformer with indentation set to two spaces, writing to the given stream or writer. Before
 * each write the wrapped document's standalone flag is set to true, so printing changes what
 * getXmlStandalone returns afterwards. Only an OutputStream target or a PrintWriter is flushed
 * after writing, and transform or flush failures surface as IllegalStateException.
 */
public class XMLDocument implements Document
{
  private final Document doc;

  public XMLDocument()
  {
    this(newDocument());
  }

  XMLDocument(Document doc)
  {
    this.doc = doc;
  }

  private static Document newDocument()
  {
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      return f.newDocumentBuilder().newDocument();
    }
    catch (ParserConfigurationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public void print(OutputStream out)
  {
    StreamResult result = new StreamResult(out);
    write(result);
  }

  public void print(PrintWriter out)
  {
    write(new StreamResult(out));
    out.flush();
  }

  public void print(Writer out)
  {
    write(new StreamResult(out));
  }

  private void write(StreamResult result)
  {
    try
    {
      doc.setXmlStandalone(true);
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
      t.transform(new DOMSource(doc), result);
      if (result.getOutputStream() != null)
      {
        result.getOutputStream().flush();
      }
    }
    catch (TransformerException | java.io.IOException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public String toString()
  {
    StringWriter sw = new StringWriter();
    print(sw);
    return sw.toString();
  }

  public org.w3c.dom.Node adoptNode(org.w3c.dom.Node a0) throws org.w3c.dom.DOMException
  {
    return doc.adoptNode(a0);
  }

  public org.w3c.dom.Node appendChild(org.w3c.dom.Node a0) throws org.w3c.dom.DOMException
  {
    return doc.appendChild(a0);
  }

  public org.w3c.dom.Node cloneNode(boolean a0)
  {
    return doc.cloneNode(a0);
  }

  public short compareDocumentPosition(org.w3c.dom.Node a0) throws org.w3c.dom.DOMException
  {
    return doc.compareDocumentPosition(a0);
  }

  public org.w3c.dom.Attr createAttributeNS(java.lang.String a0, java.lang.String a1) throws org.w3c.dom.DOMException
  {
    return doc.createAttributeNS(a0, a1);
  }

  public org.w3c.dom.Attr createAttribute(java.lang.String a0) throws org.w3c.dom.DOMException
  {
    return doc.createAttribute(a0);
  }

  public org.w3c.dom.CDATASection createCDATASection(java.lang.String a0) throws org.w3c.dom.DOMException
  {
    return doc.createCDATASection(a0);
  }

  public org.w3c.dom.Comment createComment(java.lang.String a0)
  {
    return doc.createComment(a0);
  }

  public org.w3c.dom.DocumentFragment createDocumentFragment()
  {
    return doc.createDocumentFragment();
  }

  public org.w3c.dom.Element createElementNS(java.lang.String a0, java.lang.String a1) throws org.w3c.dom.DOMException
  {
    return doc.createElementNS(a0, a1);
  }

  public org.w3c.dom.Element createElement(java.lang.String a0) throws org.w3c.dom.DOMException
  {
    return doc.createElement(a0);
  }

  public org.w3c.dom.EntityReference createEntityReference(java.lang.String a0) throws org.w3c.dom.DOMException
  {
    return doc.createEntityReference(a0);
  }

  public org.w3c.dom.ProcessingInstruction createProcessingInstruction(java.lang.String a0, java.lang.String a1) throws org.w3c.dom.DOMException
  {
    return doc.createProcessingInstruction(a0, a1);
  }

  public org.w3c.dom.Text createTextNode(java.lang.String a0)
  {
    return doc.createTextNode(a0);
  }

  public org.w3c.dom.NamedNodeMap getAttributes()
  {
    return doc.getAttributes();
  }

  public java.lang.String getBaseURI()
  {
    return doc.getBaseURI();
  }

  public org.w3c.dom.NodeList getChildNodes()
  {
    return doc.getChildNodes();
  }

  public org.w3c.dom.DocumentType getDoctype()
  {
    return doc.getDoctype();
  }

  public org.w3c.dom.Element getDocumentElement()
  {
    return doc.getDocumentElement();
  }

  public java.lang.String getDocumentURI()
  {
    return doc.getDocumentURI();
  }

  public org.w3c.dom.DOMConfiguration getDomConfig()
  {
    return doc.getDomConfig();
  }

  public org.w3c.dom.Element getElementById(java.lang.String a0)
  {
    return doc.getElementById(a0);
  }

  public org.w3c.dom.NodeList getElementsByTagNameNS(java.lang.String a0, java.lang.String a1)
  {
    return doc.getElementsByTagNameNS(a0, a1);
  }

  public org.w3c.dom.NodeList getElementsByTagName(java.lang.String a0)
  {
    return doc.getElementsByTagName(a0);
  }

  public java.lang.Object getFeature(java.lang.String a0, java.lang.String a1)
  {
    return doc.getFeature(a0, a1);
  }

  public org.w3c.dom.Node getFirstChild()
  {
    return doc.getFirstChild();
  }

  public org.w3c.dom.DOMImplementation getImplementation()
  {
    return doc.getImplementation();
  }

  public java.lang.String getInputEncoding()
  {
    return doc.getInputEncoding();
  }

  public org.w3c.dom.Node getLastChild()
  {
    return doc.getLastChild();
  }

  public java.lang.String getLocalName()
  {
    return doc.getLocalName();
  }

  public java.lang.String getNamespaceURI()
  {
    return doc.getNamespaceURI();
  }

  public org.w3c.dom.Node getNextSibling()
  {
    return doc.getNextSibling();
  }

  public java.lang.String getNodeName()
  {
    return doc.getNodeName();
  }

  public short getNodeType()
  {
    return doc.getNodeType();
  }

  public java.lang.String getNodeValue() throws org.w3c.dom.DOMException
  {
    return doc.getNodeValue();
  }

  public org.w3c.dom.Document getOwnerDocument()
  {
    return doc.getOwnerDocument();
  }

  public org.w3c.dom.Node getParentNode()
  {
    return doc.getParentNode();
  }

  public java.lang.String getPrefix()
  {
    return doc.getPrefix();
  }

  public org.w3c.dom.Node getPreviousSibling()
  {
    return doc.getPreviousSibling();
  }

  public boolean getStrictErrorChecking()
  {
    return doc.getStrictErrorChecking();
  }

  public java.lang.String getTextContent() throws org.w3c.dom.DOMException
  {
    return doc.getTextContent();
  }

  public java.lang.Object getUserData(java.lang.String a0)
  {
    return doc.getUserData(a0);
  }

  public java.lang.String getXmlEncoding()
  {
    return doc.getXmlEncoding();
  }

  public boolean getXmlStandalone()
  {
    return doc.getXmlStandalone();
  }

  public java.lang.String getXmlVersion()
  {
    return doc.getXmlVersion();
  }

  public boolean hasAttributes()
  {
    return doc.hasAttributes();
  }

  public boolean hasChildNodes()
  {
    return doc.hasChildNodes();
  }

  public org.w3c.dom.Node importNode(org.w3c.dom.Node a0, boolean a1) throws org.w3c.dom.DOMException
  {
    return doc.importNode(a0, a1);
  }

  public org.w3c.dom.Node insertBefore(org.w3c.dom.Node a0, org.w3c.dom.Node a1) throws org.w3c.dom.DOMException
  {
    return doc.insertBefore(a0, a1);
  }

  public boolean isDefaultNamespace(java.lang.String a0)
  {
    return doc.isDefaultNamespace(a0);
  }

  public boolean isEqualNode(org.w3c.dom.Node a0)
  {
    return doc.isEqualNode(a0);
  }

  public boolean isSameNode(org.w3c.dom.Node a0)
  {
    return doc.isSameNode(a0);
  }

  public boolean isSupported(java.lang.String a0, java.lang.String a1)
  {
    return doc.isSupported(a0, a1);
  }

  public java.lang.String lookupNamespaceURI(java.lang.String a0)
  {
    return doc.lookupNamespaceURI(a0);
  }

  public java.lang.String lookupPrefix(java.lang.String a0)
  {
    return doc.lookupPrefix(a0);
  }

  public void normalizeDocument()
  {
    doc.normalizeDocument();
  }

  public void normalize()
  {
    doc.normalize();
  }

  public org.w3c.dom.Node removeChild(org.w3c.dom.Node a0) throws org.w3c.dom.DOMException
  {
    return doc.removeChild(a0);
  }

  public org.w3c.dom.Node renameNode(org.w3c.dom.Node a0, java.lang.String a1, java.lang.String a2) throws org.w3c.dom.DOMException
  {
    return doc.renameNode(a0, a1, a2);
  }

  public org.w3c.dom.Node replaceChild(org.w3c.dom.Node a0, org.w3c.dom.Node a1) throws org.w3c.dom.DOMException
  {
    return doc.replaceChild(a0, a1);
  }

  public void setDocumentURI(java.lang.String a0)
  {
    doc.setDocumentURI(a0);
  }

  public void setNodeValue(java.lang.String a0) throws org.w3c.dom.DOMException
  {
    doc.setNodeValue(a0);
  }

  public void setPrefix(java.lang.String a0) throws org.w3c.dom.DOMException
  {
    doc.setPrefix(a0);
  }

  public void setStrictErrorChecking(boolean a0)
  {
    doc.setStrictErrorChecking(a0);
  }

  public void setTextContent(java.lang.String a0) throws org.w3c.dom.DOMException
  {
    doc.setTextContent(a0);
  }

  public java.lang.Object setUserData(java.lang.String a0, java.lang.Object a1, org.w3c.dom.UserDataHandler a2)
  {
    return doc.setUserData(a0, a1, a2);
  }

  public void setXmlStandalone(boolean a0) throws org.w3c.dom.DOMException
  {
    doc.setXmlStandalone(a0);
  }

  public void setXmlVersion(java.lang.String a0) throws org.w3c.dom.DOMException
  {
    doc.setXmlVersion(a0);
  }

}
