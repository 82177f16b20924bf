package privaza.xml.xpath;

/**
 * A class that represents a Step in the XML path that looks for
 * attributes.
 * 
 * @see privaza.xml.xpath.XPath
 * @see privaza.xml.xpath.Step
 */
public class AttributeStep extends Step {
  private String attribute;
  
  public AttributeStep(String name) {
    // The path text carries the "@" prefix for output, while attribute keeps the bare name for
    // lookups.
    super("@" + name,null);
    attribute = name;
  }
  
  public AttributeStep(String name,Predicate pred) {
    super("@" + name,pred);
    attribute = name;
  }

  /**
   * Matches only when the element has the attribute. A predicate, if present, is then checked
   * against the whole element.
   */
  public boolean compare(Element other) {
    if (other.getAttribute(attribute) != null) {
      if (predicate == null || predicate.isTrue(other)) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }
  
  public String getContent(Element el) {
    return el.getAttribute(attribute);
  }
}
