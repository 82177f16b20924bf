package privaza.xml.xpath;

/**
 * A class that represents a Step in the XML path that looks for
 * elements.
 * 
 * @see privaza.xml.xpath.XPath
 * @see privaza.xml.xpath.Step
 */
public class ElementStep extends Step {
  private String name;
  
  public ElementStep(String name) {
    super(name,null);
    this.name = name;
  }
  
  public ElementStep(String name,Predicate pred) {
    super(name,pred);
    this.name = name;
  }

  public boolean compare(Element other) {
    // Names are compared exactly and case-sensitively, with no wildcard handling. A null element
    // name throws.
    if (other.getName().equals(name)) {
      if (predicate != null) {
        return predicate.isTrue(other);
      } else {
        return true;
      }
    } else {
      return false;
    }
  }
}
