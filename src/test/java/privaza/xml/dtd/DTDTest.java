/*
 * Checks the DTD model against one small DTD rebuilt before every test. The tests examine its
 * written text, its lookups and iterators, the child names an element can hold, equality of
 * attribute types and defaults, and the measures of a Hiearchy tree. Helpers build particles,
 * content specifications and attribute types from short arguments and capture any Outputable's
 * text.
 */
package privaza.xml.dtd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

public class DTDTest {

    /**
     * Reassigned by buildDtd before each test, so no test sees changes another test made to these
     * objects.
     */
    private DTD dtd;
    private Element book;
    private Element memo;
    private Element cd;
    private AttList bookAtts;

    private static NameContentParticle name (String name, int number) {
        NameContentParticle cp = new NameContentParticle(name);
        cp.setNumber(number);
        return cp;
    }

    private static ChildrenContentSpecification children (ContentParticle cp) {
        ChildrenContentSpecification cs = new ChildrenContentSpecification();
        cs.setContentParticle(cp);
        return cs;
    }

    /**
     * Splits on single spaces, so "oak pine" adds oak and then pine, in that order.
     */
    private static EnumeratedType enumerated (String tokens) {
        EnumeratedType type = new EnumeratedType();
        for (Iterator i = Arrays.asList(tokens.split(" ")).iterator(); i.hasNext();) {
            type.addToken((String)i.next());
        }
        return type;
    }

    private static NotationType notation (String notations) {
        NotationType type = new NotationType();
        for (Iterator i = Arrays.asList(notations.split(" ")).iterator(); i.hasNext();) {
            type.addNotationChoice((String)i.next());
        }
        return type;
    }

    /**
     * Maps the platform line separator to \n so the expected strings hold on every platform.
     */
    private static String text (Outputable part) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        part.output(pw);
        pw.flush();
        return sw.toString().replace(System.lineSeparator(), "\n");
    }

    private static List list (Iterator i) {
        List list = new ArrayList();
        while (i.hasNext()) {
            list.add(i.next());
        }
        return list;
    }

    @Before
    public void buildDtd () {
        // Number 1 gives the "*" in "(cd | lp)*", and number 2 gives the "?" in "memo?" below, as
        // the expected text of writesDeclarationsInOrder shows.
        ChoiceContentParticle media = new ChoiceContentParticle();
        media.addContentParticle(name("cd", 0));
        media.addContentParticle(name("lp", 0));
        media.setNumber(1);
        SequenceContentParticle bookContent = new SequenceContentParticle();
        bookContent.addContentParticle(name("label", 0));
        bookContent.addContentParticle(media);
        bookContent.addContentParticle(name("memo", 2));
        book = new Element("book", children(bookContent));

        ChoiceContentParticle memoChoice = new ChoiceContentParticle();
        memoChoice.addContentParticle(name("em", 0));
        // A choice inside mixed content is written with #PCDATA first, giving "(#PCDATA | em)".
        MixedContentSpecification mixed = new MixedContentSpecification();
        mixed.setContentParticle(memoChoice);
        memo = new Element("memo", mixed);

        cd = new Element("cd");

        // FixedDecl with one argument writes only the quoted value 'oak', while the two-argument
        // form with true adds #FIXED, as the expected output shows.
        bookAtts = new AttList("book", Arrays.asList(new AttDef[] {
            new AttDef("code", new TokenizedType("ID"), new RequiredDecl()),
            new AttDef("wood", enumerated("oak pine"), new FixedDecl("oak")),
            new AttDef("cover", notation("gif png"), new FixedDecl("gif", true)),
            new AttDef("note", new TokenizedType("CDATA"), new ImpliedDecl())}));

        // Declarations are written and iterated in the order they are added here.
        dtd = new DTD();
        dtd.addPart(book);
        dtd.addPart(bookAtts);
        dtd.addPart(memo);
        dtd.addPart(cd);
    }

    @Test
    public void writesDeclarationsInOrder () {
        assertEquals("<!ELEMENT book (label, (cd | lp)*, memo?)>\n"
                + "<!ATTLIST book code ID #REQUIRED wood (oak | pine) 'oak'"
                + " cover (gif | png) #FIXED 'gif' note CDATA #IMPLIED>\n"
                + "<!ELEMENT memo (#PCDATA | em)>\n"
                + "<!ELEMENT cd EMPTY>\n", text(dtd));
    }

    @Test
    public void looksDeclarationsUp () {
        assertSame(memo, dtd.getElementByName("memo"));
        assertNull(dtd.getElementByName("label"));
        assertSame(bookAtts, dtd.getAttListByName("book"));
        // getElementByName returns null for an unknown name, but an unknown attribute list comes
        // back as an empty list named after the element.
        AttList absent = dtd.getAttListByName("cd");
        assertEquals("cd", absent.getElementName());
        assertEquals(0, absent.size());
        // getElements and getAttLists each keep only their own kind of part, in insertion order.
        assertEquals(Arrays.asList(new Object[] {book, memo, cd}), list(dtd.getElements()));
        assertEquals(Arrays.asList(new Object[] {bookAtts}), list(dtd.getAttLists()));
        assertEquals(Arrays.asList(new Object[] {book, bookAtts, memo, cd}),
                list(dtd.getParts()));

        // next works without hasNext, a repeated hasNext skips nothing, and the end throws
        Iterator elements = dtd.getElements();
        assertSame(book, elements.next());
        assertTrue(elements.hasNext());
        assertTrue(elements.hasNext());
        assertSame(memo, elements.next());
        assertSame(cd, elements.next());
        assertFalse(elements.hasNext());
        try {
            elements.next();
            fail();
        } catch (NoSuchElementException expected) {
        }
    }

    @Test
    public void listsChildElementNames () {
        // Names are listed depth first through nested particles, so the choice (cd | lp)
        // contributes cd and lp between label and memo. The mixed memo yields em without #PCDATA,
        // and EMPTY yields nothing.
        assertEquals(Arrays.asList(new Object[] {"label", "cd", "lp", "memo"}),
                list(book.getSubElements()));
        assertEquals(Arrays.asList(new Object[] {"em"}), list(memo.getSubElements()));
        assertFalse(cd.getSubElements().hasNext());

        ContentParticle other = new ContentParticle() {
            public void output (PrintWriter pw) {}
        };
        ContentSpecification otherSpec = new ContentSpecification() {
            public void output (PrintWriter pw) {}
        };
        // An unknown particle kind inside children content and an unknown specification kind both
        // make getSubElements throw IllegalArgumentException; the element's name serves as the
        // failure message.
        Element[] unknown = {new Element("x", children(other)), new Element("y", otherSpec)};
        for (int i = 0; i < unknown.length; i++) {
            try {
                unknown[i].getSubElements();
                fail(unknown[i].getName());
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void comparesTypesAndDefaults () {
        // Enumerated and notation types compare as sets of tokens, so order and repeats do not
        // matter but a missing token does. hashCode must agree with equals for these HashSet
        // lookups to succeed.
        Set set = new HashSet(Arrays.asList(new Object[] {enumerated("x y"), notation("a b"),
            new FixedDecl("v", true), new RequiredDecl()}));
        assertTrue(set.contains(enumerated("y x x")));
        assertTrue(set.contains(notation("b b a")));
        assertFalse(set.contains(enumerated("x")));
        assertTrue(set.contains(new FixedDecl("v", true)));
        // The #FIXED flag takes part in equality, so the same value without it is a different
        // default.
        assertFalse(set.contains(new FixedDecl("v")));
        assertTrue(set.contains(new RequiredDecl()));
        assertFalse(set.contains(new ImpliedDecl()));
        assertEquals(new ImpliedDecl(), new ImpliedDecl());
        assertNotEquals(new ImpliedDecl(), new RequiredDecl());
    }

    @Test
    public void measuresHierarchy () {
        // Builds a root with two leaf children. Each node shows the element name of its attribute
        // list, and the right leaf holds the empty list for cd.
        Hiearchy left = new Hiearchy(null, null);
        left.setAttList(bookAtts);
        Hiearchy right = new Hiearchy(null, null);
        right.setAttList(dtd.getAttListByName("cd"));
        Hiearchy root = new Hiearchy(left, right);
        root.setAttList(new AttList("memo", Arrays.asList(new AttDef[] {
            new AttDef("lang", new TokenizedType("NMTOKEN"), new ImpliedDecl())})));

        assertEquals(3, root.size());
        assertEquals(5, root.codeSize());
        // The test does not fix the node numbers; the regex only requires that the L and R numbers
        // of the root line, captured as groups 1 and 2, begin the lines for book and cd.
        assertTrue(root.toString(), root.toString().matches(
                "\\d+: memo -> L:(\\d+) R:(\\d+)\n\\1: book -> \n\\2: cd -> \n"));
    }

}
