package privaza.xml.xpath;

/**
 * A class that represents a "no step occured right now" in the XML path.
 * Empty Steps always return true if compared to anything else.
 * 
 * @see privaza.xml.xpath.XPath
 * @see privaza.xml.xpath.Step
 */
public class EmptyStep extends Step {
  public EmptyStep() {
    // The path text is empty, so output prints only the separator for this step.
    super("",null);
  }

  public boolean compare(Element other) {
    return true;
  }
}
