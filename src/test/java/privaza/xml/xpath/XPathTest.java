/*
 * Drives XPath the way a SAX handler would, passing compareStep Elements built from a name, an
 * optional id attribute and a root flag, and checking each result code. Small Step subclasses set
 * the top-level and descendant flags or add an id predicate. The tests cover written text,
 * collected values, matching per step kind, when the path may be edited, and the lexer's token
 * codes.
 */
package privaza.xml.xpath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.xml.sax.helpers.AttributeListImpl;

@SuppressWarnings("deprecation")
public class XPathTest {

  /** A caller's "/" step. */
  static class TopLevelStep extends ElementStep {
    /**
     * setTopLevel makes the step match only an element created with the root flag set, as
     * matchesByStepKind shows.
     */
    TopLevelStep(String name) {
      super(name);
      setTopLevel(true);
    }
  }

  /** A caller's "//" step. */
  static class DescendantStep extends ElementStep {
    /**
     * setDescendant makes the step write as "//title". Once that step is reached, it keeps
     * matching through unrelated elements such as em.
     */
    DescendantStep(String name) {
      super(name);
      setDescendant(true);
    }
  }

  /** Holds for elements whose id attribute has the given value. */
  static class IdPredicate extends Predicate {
    private String id;

    IdPredicate(String id) {
      // The string given to Predicate is what output writes between brackets, as in
      // book[@id='b1'].
      super("@id='" + id + "'");
      this.id = id;
    }

    public boolean isTrue(Element other) {
      return id.equals(other.getAttribute("id"));
    }
  }

  /**
   * With a null id, no attribute is added at all.
   */
  private static Element element(String name, String id, boolean root) {
    AttributeListImpl atts = new AttributeListImpl();
    if (id != null) atts.addAttribute("id", "CDATA", id);
    return new Element(name, atts, root);
  }

  private static XPath path(Step[] steps) {
    XPath xpath = new XPath();
    for (int i = 0; i < steps.length; i++) xpath.addStep(steps[i]);
    return xpath;
  }

  private static String text(XPath xpath) {
    StringWriter sw = new StringWriter();
    xpath.output(new PrintWriter(sw, true));
    return sw.toString();
  }

  @Test
  public void writesPath() {
    XPath xpath = path(new Step[] {new TopLevelStep("shelf"),
      new ElementStep("book", new IdPredicate("b1")), new DescendantStep("title"),
      new AttributeStep("lang")});
    assertEquals("/shelf/book[@id='b1']//title@lang" + System.lineSeparator(), text(xpath));
  }

  @Test
  public void collectsAttributeValues() {
    XPath xpath = path(new Step[] {new ElementStep("shelf"), new ElementStep("book"),
      new AttributeStep("id")});
    // getResults is null, not an empty list, until a value has been collected.
    assertNull(xpath.getResults());
    Element shelf = element("shelf", null, true);
    // An element that matched is compared again against the next step: shelf then fails against
    // book. A second comparison of book reaches the attribute step and records b1. Later books go
    // straight to MATCHES_ATTVALUE, and title changes nothing.
    assertEquals(XPath.MATCHES, xpath.compareStep(shelf));
    assertEquals(XPath.DOES_NOT_MATCH, xpath.compareStep(shelf));
    Element book = element("book", "b1", false);
    assertEquals(XPath.MATCHES, xpath.compareStep(book));
    assertEquals(XPath.MATCHES_ATTVALUE, xpath.compareStep(book));
    assertEquals(XPath.DOES_NOT_MATCH, xpath.compareStep(element("title", null, false)));
    assertEquals(XPath.MATCHES_ATTVALUE, xpath.compareStep(element("book", "b2", false)));
    assertEquals(Arrays.asList(new String[] {"b1", "b2"}), xpath.getResults());
  }

  @Test
  public void matchesByStepKind() {
    XPath xpath = path(new Step[] {new TopLevelStep("shelf"),
      new ElementStep("book", new IdPredicate("b2")), new DescendantStep("title")});
    // The top-level step rejects a shelf without the root flag, and the predicate rejects book b1
    // before b2 matches. Once title reaches the descendant step, em still returns MATCHES and the
    // next title again returns MATCHES_CONTENT.
    assertEquals(XPath.DOES_NOT_MATCH, xpath.compareStep(element("shelf", null, false)));
    assertEquals(XPath.MATCHES, xpath.compareStep(element("shelf", null, true)));
    assertEquals(XPath.DOES_NOT_MATCH, xpath.compareStep(element("book", "b1", false)));
    assertEquals(XPath.MATCHES, xpath.compareStep(element("book", "b2", false)));
    assertEquals(XPath.MATCHES_CONTENT, xpath.compareStep(element("title", null, false)));
    assertEquals(XPath.MATCHES, xpath.compareStep(element("em", null, false)));
    assertEquals(XPath.MATCHES_CONTENT, xpath.compareStep(element("title", null, false)));
    // Matching leaves the written path unchanged.
    assertEquals("/shelf/book[@id='b2']//title" + System.lineSeparator(), text(xpath));

    AttributeStep idStep = new AttributeStep("id", new IdPredicate("b2"));
    // An attribute step with a predicate holds only when the predicate holds for the element.
    assertEquals(false, idStep.compare(element("book", "b1", false)));
    assertEquals(true, idStep.compare(element("book", "b2", false)));

    XPath twoSteps = path(new Step[] {new ElementStep("a"), new ElementStep("b")});
    // Both rounds give identical results, so after the last step matches, b alone fails again and
    // a must come first.
    for (int round = 0; round < 2; round++) {
      assertEquals(XPath.DOES_NOT_MATCH, twoSteps.compareStep(element("b", null, false)));
      assertEquals(XPath.MATCHES, twoSteps.compareStep(element("a", null, false)));
      assertEquals(XPath.MATCHES, twoSteps.compareStep(element("b", null, false)));
    }
  }

  @Test
  public void editsOnlyWhenNotMatching() {
    XPath xpath = path(new Step[] {new ElementStep("a"), new ElementStep("b")});
    // While a match is in progress, adding or removing a step throws IllegalStateException.
    xpath.compareStep(element("a", null, true));
    try {
      xpath.addStep(new ElementStep("c"));
      fail();
    } catch (IllegalStateException expected) {
    }
    try {
      xpath.removeLastStep();
      fail();
    } catch (IllegalStateException expected) {
    }
    // After the single match of a, two previousStep calls succeed and a third throws.
    xpath.previousStep();
    xpath.previousStep();
    try {
      xpath.previousStep();
      fail();
    } catch (IllegalStateException expected) {
    }
    xpath.compareStep(element("b", null, false));
    xpath.compareStep(element("a", null, false));
    // Once the last step has matched, editing is allowed again, and the new step writes as /c.
    assertEquals(XPath.MATCHES, xpath.compareStep(element("b", null, false)));
    xpath.removeLastStep();
    xpath.addStep(new ElementStep("c"));
    assertEquals("/a/c" + System.lineSeparator(), text(xpath));
  }

  @Test
  public void tokenCodesAreUnique() throws IllegalAccessException {
    Field[] fields = AbbreviatedXPathLexerTokenTypes.class.getFields();
    Set codes = new HashSet();
    for (int i = 0; i < fields.length; i++) {
      // get(null) reads each public static field, and no two fields may share a code.
      codes.add(fields[i].get(null));
    }
    assertEquals(fields.length, codes.size());
    // With codes 4 to 49 removed, only EOF and NULL_TREE_LOOKAHEAD may remain, so every other
    // token uses a code in that range.
    for (int code = 4; code <= 49; code++) {
      codes.remove(Integer.valueOf(code));
    }
    assertEquals(new HashSet(Arrays.asList(new Integer[] {
      AbbreviatedXPathLexerTokenTypes.EOF,
      AbbreviatedXPathLexerTokenTypes.NULL_TREE_LOOKAHEAD})), codes);
  }
}
