/*
 * Builds a small DTD and a three-step XPath in memory, writes both to standard output, then parses
 * the XML file named by the first argument with SAX. Each start tag becomes an Element and is fed
 * to the XPath, which advances step by step and collects the matched attribute values that are
 * printed at the end.
 */
import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.AttributeList;
import org.xml.sax.HandlerBase;

import privaza.xml.dtd.AttDef;
import privaza.xml.dtd.AttList;
import privaza.xml.dtd.ChildrenContentSpecification;
import privaza.xml.dtd.DTD;
import privaza.xml.dtd.Element;
import privaza.xml.dtd.NameContentParticle;
import privaza.xml.dtd.RequiredDecl;
import privaza.xml.dtd.SequenceContentParticle;
import privaza.xml.dtd.TokenizedType;
import privaza.xml.xpath.AttributeStep;
import privaza.xml.xpath.ElementStep;
import privaza.xml.xpath.XPath;

/**
 * Writes a small DTD and an XPath, then prints the values the XPath matches in the XML file
 * named on the command line.
 */
@SuppressWarnings({"deprecation", "unchecked"})
public class Example {

    public static void main (String[] args) throws Exception {
        PrintWriter out = new PrintWriter(System.out, true);

        // By the numbering in ContentParticle, 3 writes "+" and 2 writes "?", so shelf holds book+
        // then br?.
        SequenceContentParticle books = new SequenceContentParticle();
        NameContentParticle book = new NameContentParticle("book");
        book.setNumber(3);
        books.addContentParticle(book);
        NameContentParticle br = new NameContentParticle("br");
        br.setNumber(2);
        books.addContentParticle(br);
        ChildrenContentSpecification shelfContent = new ChildrenContentSpecification();
        shelfContent.setContentParticle(books);
        List bookAtts = new ArrayList();
        bookAtts.add(new AttDef("id", new TokenizedType("ID"), new RequiredDecl()));

        DTD dtd = new DTD();
        dtd.addPart(new Element("shelf", shelfContent));
        dtd.addPart(new Element("br"));
        dtd.addPart(new AttList("book", bookAtts));
        dtd.output(out);

        final XPath xpath = new XPath();
        xpath.addStep(new ElementStep("shelf"));
        xpath.addStep(new ElementStep("book"));
        xpath.addStep(new AttributeStep("id"));
        xpath.output(out);

        // Without a command-line argument, args[0] throws before parsing starts.
        SAXParserFactory.newInstance().newSAXParser().parse(new File(args[0]), new HandlerBase() {
            // True only until the first start tag, so only the document element is built with the
            // root flag set.
            private boolean root = true;

            public void startElement (String name, AttributeList attributes) {
                privaza.xml.xpath.Element el = new privaza.xml.xpath.Element(name, attributes, root);
                root = false;
                // A later book reaches the attribute step directly, returns MATCHES_ATTVALUE and
                // records its id, so it gets no second call.
                if (xpath.compareStep(el) == XPath.MATCHES) {
                    // the next step, an attribute step perhaps, sees this element too
                    xpath.compareStep(el);
                }
            }
        });
        // Prints null if no value was collected, because getResults is null until the first value
        // arrives.
        out.println(xpath.getResults());
    }

}
