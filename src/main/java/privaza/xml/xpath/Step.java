package privaza.xml.xpath;

import java.io.PrintWriter;

import privaza.xml.dtd.Outputable;

/**
 * A class that represents a single element in the XML path.
 * 
 * @see privaza.xml.xpath.XPath
 */
public abstract class Step implements Outputable {
  private String path;
  protected Predicate predicate;
  /**
   * Both flags default to false. Subclasses set them through the protected setters, and XPath
   * reads them to choose separators and matching rules.
   */
  private boolean isTopLevel;
  private boolean isDescendant;
  
  /**
   * A null predicate means the step has no extra condition.
   */
  public Step(String str,Predicate pred) {
    path = str;
    predicate = pred; 
  }

  /**
   * Compares the current element to the current Step. If the element matches
   * true is returned, otherwise not. The Predicate must also start its check of
   * this element. An implementation must be provided be the concrete XPath
   * steps for each type.
   * 
   * @param  other the element we check against
   * @return true iff the element matches, false otherwise
   */
  public abstract boolean compare(Element other);

  /**
   * If this is a "//", then <code>isDescendant()</code> returns true.
   * 
   * @return true iff this is a descendant
   */
  public boolean isDescendant() {
    return isDescendant;
  }

  /**
   * The top level is the root ("/").
   * 
   * @return true iff this is the top level
   */
  public boolean isTopLevel() {
    return isTopLevel;
  }
   
  public void output(PrintWriter out) {
    // For example, path "item" with a predicate prints "item[" followed by the expression and "]".
    out.print(path);
    if (predicate != null) {
      out.print("[");
      predicate.output(out);
      out.print("]");
    }
  }

  protected void setDescendant(boolean b) {
    isDescendant = b;
  }

  protected void setTopLevel(boolean b) {
    isTopLevel = b;
  }
}
