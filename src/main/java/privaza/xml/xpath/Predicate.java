package privaza.xml.xpath;

import java.io.PrintWriter;

import privaza.xml.dtd.Outputable;

/**
 * XPath can define additional predicates to select certain elements.
 * The predicate is called on a series of element (one at a time) and 
 * returns true for all elements that match the predicate.
 */
public abstract class Predicate implements Outputable {
  private String expr;

  public Predicate(String expr) {
    this.expr = expr;
  }

  /**
   * Gets one element at a time and must decide on that element alone.
   */
  public abstract boolean isTrue(Element other);
  
  /**
   * Prints only the expression text; Step adds the surrounding brackets.
   */
  public void output(PrintWriter out) {
    out.print(expr);
  }
}
