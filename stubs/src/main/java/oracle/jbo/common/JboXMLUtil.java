// Stand-in for the business-components XML helper: makes DOM parsers.
package oracle.jbo.common;

import oracle.xml.parser.v2.DOMParser;

public class JboXMLUtil
{
  public static DOMParser createDOMParser(boolean validating)
  {
    DOMParser parser = new DOMParser();
    parser.setValidationMode(validating);
    return parser;
  }
}
