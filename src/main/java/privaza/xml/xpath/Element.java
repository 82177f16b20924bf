/*
 * Holds an element's name, SAX attributes and root flag so XPath steps can test it.
 */
package privaza.xml.xpath;

import org.xml.sax.AttributeList;

public class Element {
  private String elementName;
  private AttributeList attrList;
  private boolean isRoot;
  
  public Element(String name,AttributeList list,boolean b) {
    elementName = name;
    attrList = list;
    isRoot = b;
  }

  public String getAttribute(String att) {
    // An absent attribute yields null, which AttributeStep.compare reads as no match.
    return attrList.getValue(att);
  }
  
  public String getName() {
    return elementName;
  }
  
  public boolean isRoot() {
    return isRoot;
  }
}
