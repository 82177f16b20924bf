package privaza.xml.xpath;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import privaza.xml.dtd.Outputable;

/**
 * The XPath represents the complete set of steps for one path. To build it,
 * just add all the steps from the left to the right and once the XPath is
 * complete, you can start to compare elements until a complete match is found
 * for the complete XPath.
 * 
 * @see privaza.xml.xpath.Step
 * @see privaza.xml.xpath.AttributeStep
 * @see privaza.xml.xpath.ElementStep
 * @see privaza.xml.xpath.Predicate
 */
public class XPath implements Outputable {
  /**
   * Steps are added before matching starts. A non-null currentStep means matching is in progress,
   * and addStep and removeLastStep refuse to run.
   */
  protected List steps;
  protected Step currentStep;
  protected ListIterator iterator;
  /**
   * Stays null until the first content is added.
   */
  protected List results;
  
  public static final int DOES_NOT_MATCH = 1;
  public static final int MATCHES        = 2;
  public static final int MATCHES_ATTVALUE = 3;
  public static final int MATCHES_CONTENT        = 4;
  

  /**
   * Called with the content of a matched element or attribute; the content
   * is added to the results.
   * 
   * @param  content the matched content
   */
  public void addContent(String content) {
    addResult(content);
  }

  protected void addResult(String result) {
    if (results == null) results = new ArrayList();
    results.add(result);
  }

  // external methods

  /**
   * Add a step to our xpath.
   * 
   * @param  step The step to add.
   * @exception IllegalStateException   if the XPath is currently compared
   */
  public void addStep(Step step) throws IllegalStateException {
    if (currentStep != null) {
      throw new IllegalStateException("We have started processing, until we have finished\n" +
        "processing you may not add Steps to the XPath: " + currentStep);
    }
    if (steps == null) steps = new ArrayList();
    steps.add(step);
  }  

  /**
   * Main function to driver the XPath engine. Compares the element against
   * the current step. If the current step is an attribute step and matches,
   * the attribute value is added via addContent.
   * 
   * @param  el the element we check against
   * @return one of DOES_NOT_MATCH, MATCHES, MATCHES_ATTVALUE or MATCHES_CONTENT
   */
  public int compareStep(Element el) {
    // A top-level step can only match the root element.
    if (currentStep().isTopLevel() && el.isRoot() == false) {
      // the current element is not root, but we are supposed to match
      // the root so this won't work
      return DOES_NOT_MATCH;
    }

    // A matching descendant step does not advance, so later elements are still tested against it.
    if (currentStep().isDescendant()) {
      if (currentStep().compare(el)) {
        // we know we're on a descendant step here        
        return MATCHES_CONTENT;
      } else {
        // we need a step back to be able to test multi-level descendants
        if (iterator.hasPrevious()) {
          // Moves the cursor back to just before the descendant step. For example, [a, //b]
          // becomes [a, Empty, //b] after the add, and next() returns //b again. Only the working
          // copy that the iterator walks gains the EmptyStep; steps and output stay as built.
          iterator.previous();
        } else {
          iterator = new ArrayList(steps).listIterator();
        }
        // To make sure we don't proceed to the next step, we
        // add an empty step and call next().
        iterator.add(new EmptyStep());
        iterator.next();
        
        return MATCHES;
      }
    } else {
      // Attribute steps never advance. The value is recorded and the cursor stays put.
      if (currentStep() instanceof AttributeStep) {
        AttributeStep step = (AttributeStep) currentStep();
        if (step.compare(el)) {
          addContent(step.getContent(el));
          return MATCHES_ATTVALUE;
        } else {
          return DOES_NOT_MATCH;
        }
      } else {
        if (currentStep().compare(el)) {
          // After the last step, nextStep clears the state, so the next call starts again at the
          // first step.
          nextStep();
          return MATCHES;
        } else {
          return DOES_NOT_MATCH;
        }
      }
    }
  }

  /**
   * Returns the matched contents in the order they were added, or null
   * until the first content is added.
   * 
   * @return the list of matched contents
   */
  public List getResults() {
    return results;
  }

  protected Step currentStep() throws NoSuchElementException {
    ensureInitialized();
    return currentStep;
  }
  
  /**
   * Sets up lazily on first use, walking a copy of the steps. An XPath with no steps throws
   * NoSuchElementException here.
   */
  protected void ensureInitialized() throws NoSuchElementException {
    if (currentStep == null) {
      if (steps == null) steps = new ArrayList();
      iterator = new ArrayList(steps).listIterator();
      if (iterator.hasNext() == false) {
        throw new NoSuchElementException("There are no steps in this "
          + "XPath, it is malformed");
      }
      currentStep = (Step) iterator.next();
    }
  }

  protected boolean nextStep() throws NoSuchElementException {
    ensureInitialized();
    if (iterator.hasNext()) {
      currentStep = (Step) iterator.next();
      return true;
    } else {
      // Reaching the end unlocks addStep and removeLastStep.
      currentStep = null;
      iterator = null;
      return false;
    }
  }


  // Output'able

  
  public void output(PrintWriter out) {
    // Separators are "/" for top-level steps, "//" for descendants and none for attributes. For
    // example, root a, element b and attribute id print "/a/b@id".
    Iterator iter = steps.iterator();
    while(iter.hasNext()) {
      Step step = (Step) iter.next();
      if (step.isTopLevel()) {
        out.print("/");
      } else if (step.isDescendant()) {
        out.print("//");
      } else {
        if (step instanceof AttributeStep) {
          // attribute steps are printed without a separator
        } else {
          out.print("/");
        }
      }
      step.output(out);
    }
    out.println();
  }

  
  // This moves us back one step in our xpath.
  public void previousStep() throws IllegalStateException {
    // Only the iterator cursor moves. currentStep is unchanged until the next next() call returns
    // the step just passed back over.
    if (iterator.hasPrevious()) {
      iterator.previous();
    } else {
      throw new IllegalStateException("Trying to return to a " +
        "previous state when there is no previous state.");
    }
  }

  // This removes the last step in the xpath
  public void removeLastStep() throws IllegalStateException {
    if (currentStep != null) {
      throw new IllegalStateException("We have started processing, until we have finished\n" +
        "processing you may not add Steps to the XPath: " + currentStep);
    }
    if (steps == null) return;
    // On an empty list this throws IndexOutOfBoundsException.
    steps.remove(steps.size()-1);
  }
}
